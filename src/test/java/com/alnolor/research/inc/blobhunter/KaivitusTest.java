package com.alnolor.research.inc.blobhunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The app's start as a user sees it: the splash, the menu, then the game's first frames. Run
 * alone, it is the README's start command and saves target/mainactivity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KaivitusTest
{
	@Before
	public void setUp()
	{
		// The host's side: the music tracks are known to the stand-in media player.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void splashNaitabVersioonijaAvabMenyy() throws Exception
	{
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertEquals("Version 1.0.1", ((TextView) splash.findViewById(R.id.splash_versioon)).getText().toString());

		Thread.sleep(2600);
		ShadowLooper.idleMainLooper();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MainActivity menu = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		View ekraan = menu.getWindow().getDecorView();
		Bitmap pilt = Bitmap.createBitmap(Math.max(ekraan.getWidth(), 1), Math.max(ekraan.getHeight(), 1), Bitmap.Config.ARGB_8888);
		ekraan.draw(new Canvas(pilt));
		new File("target").mkdirs();
		try (FileOutputStream valja = new FileOutputStream("target/mainactivity.png"))
		{
			pilt.compress(Bitmap.CompressFormat.PNG, 100, valja);
		}

		// Arcade starts at the first tap; the stand-in GL thread plays the game's first frames.
		menu.findViewById(R.id.img_mission1).performClick();
		PredatorComingSoonActivity mang = Robolectric.buildActivity(PredatorComingSoonActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		ShadowLooper.idleMainLooper();
		GLLoimAsendaja gl = new GLLoimAsendaja((GLSurfaceView) ((ViewGroup) mang.findViewById(android.R.id.content)).getChildAt(0));
		gl.looPind();
		gl.joonista(120);
		assertTrue(BHEngine.ALG_JOOKSEB);
		assertTrue(gl.gl.joonistamisi > 0);
		mang.finish();
		menu.finish();
	}
}
