package com.alnolor.research.inc.blobhunter;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * The game screen: a full-screen GLSurfaceView.
 */
public class PredatorComingSoonActivity extends Activity
{
	private GLSurfaceView gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		gameView = new GLSurfaceView(this);
		setContentView(gameView);
	}
}
