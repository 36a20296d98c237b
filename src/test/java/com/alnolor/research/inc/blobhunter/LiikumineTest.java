package com.alnolor.research.inc.blobhunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A mission starts with the helicopter's intro, which Skip Intro cuts short; the HUD writes the
 * score, the level or the time, health and ammo each frame; the left stick walks and turns the
 * player, a drag turns the view, and walls, trees and soldiers stop the walk; the game's messages
 * and hints are shown as toasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LiikumineTest
{
	@Test
	public void introLendabJaJaebVahele()
	{
		MangijaSorm s = new MangijaSorm(0);
		s.kaadrid(30);
		float kx = BHEngine.kopter.getCoords().x, kz = BHEngine.kopter.getCoords().z;
		s.kaadrid(30);
		assertTrue(BHEngine.ALG_Status >= 2 && BHEngine.ALG_Status < 5);
		assertTrue(Math.hypot(BHEngine.kopter.getCoords().x - kx, BHEngine.kopter.getCoords().z - kz) > 1f);

		s.vajuta(-BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0);
		s.lahti(0);
		s.kaadrid(1);
		assertTrue(BHEngine.ALG_Status > 5);
		assertFalse(BHEngine.bNuppSkipIntro);
		assertEquals(BHEngine.LOPP_x, BHEngine.x, 0.001f);
		assertEquals(BHEngine.LOPP_z, BHEngine.z, 0.001f);

		s.kaadrid(12);
		assertEquals(margid("SCORE:" + nr(BHEngine.SCORE), "  LVL:" + nr(BHEngine.LEVEL),
				"HEALTH:" + nr(BHEngine.HEALTH) + "%", "AMMO:" + nr(BHEngine.AMMO)), kirjaKaadris(s));
		s.lopeta();
	}

	@Test
	public void paastesKirjutabKellaKangiga()
	{
		MangijaSorm s = new MangijaSorm(1);
		s.jataIntroVahele();
		s.kaadrid(12);
		assertEquals(margid("SCORE:" + nr(BHEngine.SCORE), "HEALTH:" + nr(BHEngine.HEALTH) + "%", "AMMO:" + nr(BHEngine.AMMO)), kirjaKaadris(s));
		// the crowbar (code 7 in asjad_m1.txt) at (23, 9) starts the rescue clock
		paiguta(23f, 10f, 0f);
		hoiaPulka(s, 0f, 0.7f, 30);
		assertTrue(BHEngine.bkell4On);
		assertEquals(margid("SCORE:" + nr(BHEngine.SCORE), "TIME:" + nr(BHEngine.TimeRemaining),
				"HEALTH:" + nr(BHEngine.HEALTH) + "%", "AMMO:" + nr(BHEngine.AMMO)), kirjaKaadris(s));
		s.lopeta();
	}

	@Test
	public void vasakPulkKannabJaPoorab()
	{
		MangijaSorm s = new MangijaSorm(0);
		s.jataIntroVahele();
		float x = BHEngine.x, z = BHEngine.z, lx = BHEngine.lx, lz = BHEngine.lz;
		hoiaPulka(s, 0f, 0.7f, 30);
		float dx = BHEngine.x - x, dz = BHEngine.z - z;
		assertTrue(Math.hypot(dx, dz) > 0.8f);
		assertEquals(1f, (dx * lx + dz * lz) / Math.hypot(dx, dz), 0.01f);

		float nurk = BHEngine.angle_rad;
		s.lohista(400, 500, 5);
		assertTrue(BHEngine.angle_rad > nurk + 0.1f);
		// a new touch near where the last drag ended doesn't turn until it moves
		nurk = BHEngine.angle_rad;
		s.puudutus(MotionEvent.ACTION_DOWN, 450, 200, 0);
		s.kaadrid(2);
		s.puudutus(MotionEvent.ACTION_UP, 450, 200, 0);
		assertEquals(nurk, BHEngine.angle_rad, 0f);
		s.lohista(500, 400, 5);
		assertTrue(BHEngine.angle_rad < nurk - 0.1f);

		// the stick's right part turns faster and faster: 30 frames from 0.01 rad a frame up
		nurk = BHEngine.angle_rad;
		hoiaPulka(s, 0.7f, 0f, 30);
		assertTrue(BHEngine.angle_rad > nurk + 0.3f);

		nurk = BHEngine.angle_rad;
		hoiaPulka(s, -0.7f, 0f, 30);
		assertTrue(BHEngine.angle_rad < nurk - 0.1f);

		// let go, the player stands: the turn step queued before the release is the last
		s.kaadrid(1);
		x = BHEngine.x;
		nurk = BHEngine.angle_rad;
		s.kaadrid(12);
		assertEquals(x, BHEngine.x, 0f);
		assertEquals(nurk, BHEngine.angle_rad, 0f);
		s.lopeta();
	}

	@Test
	public void pikkLohistaminePoorabLopuni()
	{
		MangijaSorm s = new MangijaSorm(0);
		s.jataIntroVahele();
		// a 600 px drag, one pixel a frame: its last 50 px turn as much as its first 50
		s.puudutus(MotionEvent.ACTION_DOWN, 100, 200, 0);
		float[] nurgad = new float[601];
		nurgad[0] = BHEngine.angle_rad;
		for (int i = 1; i <= 600; i++)
		{
			s.puudutus(MotionEvent.ACTION_MOVE, 100 + i, 200, 0);
			s.kaadrid(1);
			nurgad[i] = BHEngine.angle_rad;
		}
		s.puudutus(MotionEvent.ACTION_UP, 700, 200, 0);
		assertTrue(nurgad[50] - nurgad[0] > 0.1f);
		assertEquals(nurgad[50] - nurgad[0], nurgad[600] - nurgad[550], 0.01f);
		s.lopeta();
	}

	@Test
	public void seinPuuJaSodurPeatavad()
	{
		MangijaSorm s = new MangijaSorm(0);
		s.jataIntroVahele();
		// maja2_m0.txt: the low wall "sein -8 -30 6 -30"; 90 free steps of 0.04 would end at z -30.6
		paiguta(0f, -27f, 0f);
		hoiaPulka(s, 0f, 0.7f, 90);
		assertTrue(BHEngine.z < -29f);
		assertTrue(BHEngine.z > -30f);

		// puud.txt: "puu 0 -36 0.4"; beyond the wall, walking -z onto the trunk
		paiguta(0f, -33f, 0f);
		hoiaPulka(s, 0f, 0.7f, 90);
		assertTrue(BHEngine.z < -34.5f);
		assertTrue(BHEngine.z > -36f + 0.4f);
		s.lopeta();

		// a soldier stops a walk along -x as far off as one along +x: 0.2 plus the step; it stands
		// still while the enemies sleep
		s = new MangijaSorm(1);
		s.jataIntroVahele();
		Sodur so = s.<Sodur[]>vali("sodurid")[0];
		so.bElab = true;
		for (float suund : new float[] { 1f, -1f })
		{
			BHEngine.kellPredatorArgake = BHEngine.kellPredatorArgakeMax * 3;
			paiguta(so.get_X() + suund, so.get_Z(), -suund * (float) Math.PI / 2f);
			s.vajuta(BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated + 0.7f * BHEngine.nScaler, 0);
			float x;
			int k = 0;
			do { x = BHEngine.x; s.kaadrid(1); } while (BHEngine.x != x && ++k < 40);
			s.lahti(0);
			assertEquals("suunas " + suund, 0.22f, Math.abs(x - so.get_X()), 0.025f);
		}
		s.lopeta();
	}

	@Test
	public void teatedJaVihjedToastina()
	{
		MangijaSorm s = new MangijaSorm(0);
		// a fresh install is the first launch, which leaves the controls hint as the intro ends
		assertEquals(1, BHEngine.iLauncher);
		s.jataIntroVahele();
		s.kaadrid(12);
		assertEquals("Use these controls to move.", tekst(ShadowToast.getLatestToast()));
		assertEquals(0, BHEngine.iInfoToast);

		// the shot that leaves 10 rounds leaves "search AMMO boxes"
		BHEngine.AMMO = 11;
		s.vajuta(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 0);
		s.kaadrid(2);
		s.lahti(0);
		assertEquals(10, BHEngine.AMMO);
		s.kaadrid(30);
		assertFalse(BHEngine.bMissionInformeeriToastiga);
		int kordi = 0;
		for (Toast t : toastid()) if ("search AMMO boxes".equals(tekst(t))) kordi++;
		assertEquals(1, kordi);
		s.lopeta();
	}

	private static List<Toast> toastid()
	{
		return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
	}

	private static String tekst(Toast t)
	{
		return ((TextView) t.getView().findViewById(R.id.text)).getText().toString();
	}

	/** Holds the left stick off its centre by (dx, dy) of its size for n frames. */
	private static void hoiaPulka(MangijaSorm s, float dx, float dy, int n)
	{
		s.vajuta(BHEngine.JoystickLeft_dXCalculated + dx * BHEngine.nScaler, BHEngine.JoystickLeft_dYCalculated + dy * BHEngine.nScaler, 0);
		s.kaadrid(n);
		s.lahti(0);
	}

	/** Puts the player at (x, z) looking along (sin nurk, -cos nurk). */
	private static void paiguta(float x, float z, float nurk)
	{
		BHEngine.x = x;
		BHEngine.z = z;
		BHEngine.angle_rad = nurk;
		BHEngine.lx = (float) Math.sin(nurk);
		BHEngine.lz = -(float) Math.cos(nurk);
	}

	/** How many glyphs one frame draws with the HUD font's texture bound. */
	private static int kirjaKaadris(MangijaSorm s)
	{
		GL10Asendaja proov = new GL10Asendaja();
		BHEngine.write.draw(proov, 0);
		final int font = proov.viimaneTekstuur;
		final int[] n = { 0 };
		s.renderer().onDrawFrame(new GL10Asendaja() {
			@Override
			public void glDrawArrays(int mood, int algus, int arv)
			{
				if (viimaneTekstuur == font) n[0]++;
			}
		});
		return n[0];
	}

	/** The glyphs the lines take: every character but spaces. */
	private static int margid(String... read)
	{
		int n = 0;
		for (String r : read) n += r.replace(" ", "").length();
		return n;
	}

	// the HUD's numbers: below 10 with a leading 0
	private static String nr(int n)
	{
		return n < 10 ? "0" + n : Integer.toString(n);
	}
}
