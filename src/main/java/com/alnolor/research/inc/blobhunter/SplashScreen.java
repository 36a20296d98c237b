/*
 * Shows a full-screen splash screen whose three text views slide in with different animation
 * durations. It appends the version name and code from the package info to the version text. A
 * background thread then waits and opens MainActivity, finishing this activity. The views and
 * animations are kept in static fields.
 */
package com.alnolor.research.inc.blobhunter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class SplashScreen extends Activity {

	public static TextView versioon;
	public static TextView tiitel;
	public static TextView tiitelalus;

	public static Animation pushLeftIn;
	public static Animation pushLeftIn2;
	public static Animation pushLeftIn3;

	private static String TAG = SplashScreen.class.getName();
	/**
	 * IntentLauncher multiplies this by 100, so the splash stays for 2000 ms.
	 */
	private static long SLEEP_TIME = 20;	// Sleep for some time

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
		versioon = (TextView)findViewById(R.id.splash_versioon);
		tiitel  = (TextView)findViewById(R.id.Tiitel);
		tiitelalus = (TextView)findViewById(R.id.Tiitelalus);
		
		// The same animation is loaded three times, so each copy can have its own duration.
		pushLeftIn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_left_inmod);
		pushLeftIn2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_left_inmod);
		pushLeftIn3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_left_inmod);
		pushLeftIn.setDuration(1000);
		pushLeftIn2.setDuration(1600);	
		pushLeftIn3.setDuration(1500);
		
		tiitel.setAnimation(pushLeftIn);
		tiitel.setVisibility(View.INVISIBLE);
		tiitel.setVisibility(View.VISIBLE);
		
		tiitelalus.setVisibility(View.INVISIBLE);
		tiitelalus.setAnimation(pushLeftIn2);
		tiitelalus.setVisibility(View.VISIBLE);
		
		versioon.setAnimation(pushLeftIn3);
		versioon.setVisibility(View.INVISIBLE);
		// Annan versiooni number android manifestilt
		try {
				PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				String versionName = pinfo.versionName;
				String versionCode = Integer.toString(pinfo.versionCode);
				// For example, layout text "Version" with versionName "1.2" and versionCode 5
				// becomes "Version 1.2.5".
				versioon.setText(versioon.getText()+" "+versionName+"."+versionCode);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

		pushLeftIn2.start();
		pushLeftIn.start();
		pushLeftIn3.start();
		versioon.setVisibility(View.VISIBLE);

		overridePendingTransition(R.layout.fadein, R.layout.fadeout);

		// Create an splash thread.
		IntentLauncher launcher = new IntentLauncher();
		launcher.start();
	}

	/**   Waits a moment, then opens the main activity     */
	private class IntentLauncher extends Thread {

		@Override
		public void run() {
			try {
				// Pausi sees, kus logo olemas on.
				Thread.sleep(SLEEP_TIME*100);

			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}
			// Runs after the sleep even if it was interrupted. finish removes the splash, so
			// pressing back does not return to it.
			Intent intent = new Intent(SplashScreen.this, MainActivity.class);
			startActivity(intent);
			SplashScreen.this.finish();
		}
	}
}
