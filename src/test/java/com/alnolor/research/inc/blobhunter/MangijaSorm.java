/*
 * Plays one mission for a test. The constructor opens the menu, clicks the chosen mission's tile,
 * follows the intent that click starts into PredatorComingSoonActivity, and wraps that activity's
 * GLSurfaceView in a GLLoimAsendaja so frames are drawn only when kaadrid asks. The touch helpers
 * turn HUD plane points into pixels and send one-pointer MotionEvents to the game activity. vali
 * reads the renderer's private fields. lopeta tears down both activities and is needed once per
 * instance.
 */
package com.alnolor.research.inc.blobhunter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Test helper: plays a mission as a user would, from the menu's Play through the game screen,
 * with the stand-in GL thread drawing the frames and touches on the HUD's controls.
 */
public class MangijaSorm
{
	public ActivityController<MainActivity> menyy;
	public ActivityController<PredatorComingSoonActivity> mang;
	public GLLoimAsendaja gl;

	public MangijaSorm(int mission)
	{
		// Every track reports a 1000 ms length, so any sound the menu or game starts can be
		// prepared.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		menyy = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity m = menyy.get();
		int[] ruudud = {R.id.img_mission1, R.id.img_mission2, R.id.img_mission3, R.id.img_mission4, R.id.img_mission5};
		// Opening the mission first keeps its tile from being refused as locked.
		BHEngine.MissionsOpened[mission] = true;
		// Other missions take two clicks, the first only selecting the tile; the assertion below
		// shows one click is enough for mission 0.
		if (mission != 0) m.findViewById(ruudud[mission]).performClick();
		m.findViewById(ruudud[mission]).performClick();
		Intent intent = shadowOf(m).getNextStartedActivity();
		assertEquals(PredatorComingSoonActivity.class.getName(), intent.getComponent().getClassName());
		menyy.pause().stop();
		mang = Robolectric.buildActivity(PredatorComingSoonActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// The game screen's content root must hold the GLSurfaceView as its first child, or this
		// cast fails.
		gl = new GLLoimAsendaja((GLSurfaceView) ((ViewGroup) mang.get().findViewById(android.R.id.content)).getChildAt(0));
		gl.looPind();
	}

	public BHGameRenderer renderer(){ return (BHGameRenderer) gl.getRenderer(); }

	/** Draws the frames and lets the game screen's half-second checks run beside them. */
	public void kaadrid(int n)
	{
		for (int i = 0; i < n; i++)
		{
			gl.joonista(1);
			// The main looper gets 100 ms after every sixth frame. kaadrid(12) idles twice, after
			// frames 6 and 12, but kaadrid(1) never idles it, so loops of single frames never run
			// the game screen's timed checks.
			if (i % 6 == 5) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/** Skips the intro with its button and plays on until the player may move. */
	public void jataIntroVahele()
	{
		for (int i = 0; i < 300 && BHEngine.ALG_Status < 2; i++) kaadrid(1);
		// The Skip Intro button is the left stick's spot mirrored across x.
		vajuta(-BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0);
		lahti(0);
		for (int i = 0; i < 300 && BHEngine.ALG_Status < 8; i++) kaadrid(1);
	}

	/** The screen pixel where the HUD's plane point (x, y) shows. */
	public float[] piksel(float x, float y)
	{
		GLSurfaceView v = (GLSurfaceView) ((ViewGroup) mang.get().findViewById(android.R.id.content)).getChildAt(0);
		// Half the HUD plane's height, 0.1 × tan 22.5° ≈ 0.0414; the half width is this times
		// width over height.
		float pool = 0.1f * (float) Math.tan(Math.toRadians(22.5));
		// For an 800 × 480 view the half width is about 0.069, so x = 0 lands on pixel 400 and x =
		// 0.069 on 800.
		float px = (x / (pool * v.getWidth() / v.getHeight()) + 1f) * v.getWidth() / 2f;
		// y is flipped because screen rows grow downward; y = 0 lands on row 240 of 480.
		float py = (1f - y / pool) * v.getHeight() / 2f;
		return new float[] { px, py };
	}

	public void vajuta(float x, float y, int sorm)
	{
		float[] p = piksel(x, y);
		puudutus(sorm == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN, p[0], p[1], sorm);
	}

	public void lahti(int sorm)
	{
		// Only the pointer id matters for a release, so it is sent at (0, 0).
		puudutus(sorm == 0 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP, 0, 0, sorm);
	}

	public void puudutus(int tegevus, float px, float py, int sorm)
	{
		long t = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] omadused = { new MotionEvent.PointerProperties() };
		omadused[0].id = sorm;
		MotionEvent.PointerCoords[] kohad = { new MotionEvent.PointerCoords() };
		kohad[0].x = px;
		kohad[0].y = py;
		// The event holds a single pointer, so an ACTION_POINTER_DOWN or ACTION_POINTER_UP refers
		// to index 0, which carries the given id.
		MotionEvent e = MotionEvent.obtain(t, t, tegevus, 1, omadused, kohad, 0, 0, 1f, 1f, 0, 0, 0, 0);
		mang.get().onTouchEvent(e);
		e.recycle();
	}

	/** Swipes across the screen from x1 to x2 pixels, a few frames apart. */
	public void lohista(float x1, float x2, int sammud)
	{
		puudutus(MotionEvent.ACTION_DOWN, x1, 200, 0);
		for (int i = 1; i <= sammud; i++)
		{
			// lohista(400, 500, 5) moves to 420, 440, 460, 480 and 500 on row 200, with two frames
			// after each, ten frames in all.
			puudutus(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / sammud, 200, 0);
			kaadrid(2);
		}
		puudutus(MotionEvent.ACTION_UP, x2, 200, 0);
	}

	@SuppressWarnings("unchecked")
	public <T> T vali(String nimi)
	{
		try
		{
			Field f = BHGameRenderer.class.getDeclaredField(nimi);
			f.setAccessible(true);
			// A wrong T only shows up as a ClassCastException where the caller uses the result.
			return (T) f.get(renderer());
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void lopeta()
	{
		// A mission that already ended may be finishing; finish is called only otherwise.
		if (!mang.get().isFinishing()) mang.get().finish();
		mang.pause().stop().destroy();
		menyy.destroy();
	}
}
