/*
 * Drives whole missions through MangijaSorm to check picking items up by walking, enemy alarms and
 * hunting, the blows a player takes, the end of a game and what the menu records once it returns.
 * Each test builds a MangijaSorm for one mission and skips the intro. It then moves the game on
 * with kaadrid, writing BHEngine's static fields directly to place the player, set health or
 * score, or launch a rocket, and it presses and releases touches with vajuta and lahti. Because
 * these fields are static and shared, each test sets the values its checks depend on right before
 * the frames that read them. A test ends either with lopeta or by taking the game screen down and
 * resuming the menu, after which the high-score list has one more row.
 */
package com.alnolor.research.inc.blobhunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shooter.predator.action.sniper.tablets.graphic.Settingud;
import shooter.predator.action.sniper.tablets.graphic.Vector7;

/**
 * Asjade võtmine kõndides, vaenlaste jaht ja löögid, surm ja mängu lõpp, mille menüü kirja
 * paneb.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class VaenlasedTest
{
	/** Esimene asi selle koodiga. */
	private Vector7 asi(MangijaSorm s, int kood)
	{
		// Items are matched by the code kept in angle_rad, and a taken item is left with angle_rad
		// 0, so a code is found only while that item still lies on the map; a missing one fails
		// the test with its code.
		for (Vector7 a : s.<Vector7[]>vali("asjad")) if (a.angle_rad == kood) return a;
		throw new AssertionError("asja " + kood + " pole");
	}

	/** Mängija paar sammu asjast lõuna poole, näoga tema poole (-z). */
	private void asjaEtte(Vector7 a)
	{
		BHEngine.x = a.x;
		BHEngine.z = a.z + 1.2f;
		// Angle 0 gives lx = sin 0 = 0 and lz = -cos 0 = -1, the same formula the other tests use,
		// so the player faces -z, toward the item 1.2 units ahead.
		BHEngine.angle_rad = 0f;
		BHEngine.lx = 0f;
		BHEngine.lz = -1f;
	}

	/** Vasaku pulga edasi-puude, kuni asi on võetud või mängija on selle peal. */
	private void kondiPeale(MangijaSorm s, Vector7 a)
	{
		asjaEtte(a);
		// The touch on pointer 1 is held 0.8·nScaler off the left stick's centre along y, the
		// forward push, and stays down until lahti.
		s.vajuta(BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated + 0.8f * BHEngine.nScaler, 1);
		// The walk stops after at most 60 frames, or once the item is taken (angle_rad 0), or once
		// the player's z reaches the item's; a health pack left lying at full health ends the walk
		// only by the z test.
		for (int i = 0; i < 60 && a.angle_rad != 0 && BHEngine.z > a.z; i++) s.kaadrid(1);
		s.lahti(1);
	}

	private void tulista(MangijaSorm s)
	{
		s.vajuta(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 1);
		s.kaadrid(2);
		s.lahti(1);
	}

	private void argata(MangijaSorm s)
	{
		// The 12 frames after this are what the tests count on for the soldiers and the predator
		// to be up.
		BHEngine.kellPredatorArgake = 1;
		s.kaadrid(12);
	}

	private int sessioone()
	{
		return Settingud.GetPrefInt("sessioncountvoti", BHEngine.context);
	}

	/** Menüü tuleb mänguekraanilt tagasi ja paneb mängu kirja. */
	private void menyyTagasi(MangijaSorm s)
	{
		// The game screen is taken through pause, stop and destroy before the menu is restarted,
		// started and resumed; the tests below read the new score row only after this.
		s.mang.pause().stop().destroy();
		s.menyy.restart().start().resume();
	}

	@Test
	public void asjadVoetakseKondides()
	{
		MangijaSorm s = new MangijaSorm(1);
		s.jataIntroVahele();

		Vector7 pakk = asi(s, 1);
		kondiPeale(s, pakk);
		assertEquals("täie tervisega jääb pakk maha", 1f, pakk.angle_rad, 0f);
		// With health lowered to 60 while the player stands on the pack, the next two frames take
		// it: 60 + ARSTIPAKIKE_HEALTHI_PAKIS.
		BHEngine.HEALTH = 60;
		s.kaadrid(2);
		assertEquals(0f, pakk.angle_rad, 0f);
		assertEquals(60 + BHEngine.ARSTIPAKIKE_HEALTHI_PAKIS, BHEngine.HEALTH);

		int ammo = BHEngine.AMMO;
		Vector7 kast = asi(s, 2);
		kondiPeale(s, kast);
		assertEquals(0f, kast.angle_rad, 0f);
		assertEquals(ammo + BHEngine.AMMO_KASTIS_KUULE, BHEngine.AMMO);

		ammo = BHEngine.AMMO;
		Vector7 pyss = asi(s, 3);
		kondiPeale(s, pyss);
		assertEquals(0f, pyss.angle_rad, 0f);
		assertTrue(BHEngine.MANGIJAL_ON_PYSS);
		assertEquals(ammo + BHEngine.AMMO_KASTIS_KUULE, BHEngine.AMMO);

		// Taking the crowbar starts the mission clock at INIMESI * 90, checked to within 1; with 3
		// people that is 270.
		assertFalse(BHEngine.bkell4On);
		Vector7 kang = asi(s, 7);
		kondiPeale(s, kang);
		assertEquals(0f, kang.angle_rad, 0f);
		assertTrue(BHEngine.mangija.get_KasRelvOlemas(RelvadEnum.Kang.getValue()));
		assertTrue("missiooni kell käib", BHEngine.bkell4On);
		assertEquals(BHEngine.INIMESI * 90, BHEngine.TimeRemaining, 1);

		ammo = BHEngine.AMMO;
		Vector7 uzi = asi(s, 12);
		kondiPeale(s, uzi);
		assertEquals(0f, uzi.angle_rad, 0f);
		assertTrue(BHEngine.mangija.get_KasRelvOlemas(RelvadEnum.Uzi.getValue()));
		// The Uzi brings ten boxes' worth of rounds at once.
		assertEquals(ammo + BHEngine.AMMO_KASTIS_KUULE * 10, BHEngine.AMMO);
		s.lopeta();
	}

	@Test
	public void vaenlasedJahivadJaSurmLopetabMangu()
	{
		MangijaSorm s = new MangijaSorm(1);
		s.jataIntroVahele();
		int ridu = BHEngine.hs.scorelist.size();
		assertEquals(0, sessioone());
		BHEngine.x = 0f;
		BHEngine.z = -10f;
		argata(s);
		Sodur[] sodurid = s.vali("sodurid");
		for (Sodur so : sodurid)
		{
			assertTrue(so.bElab);
			// Woken soldiers don't hunt until something raises the alarm; the shot below is that
			// alarm for every soldier.
			assertEquals("ilma häireta ei jahi", 0, so.get_JalitamineStatus());
		}

		int ammo = BHEngine.AMMO;
		tulista(s);
		assertEquals(ammo - 1, BHEngine.AMMO);
		for (Sodur so : sodurid) assertTrue("lask on häire", so.get_JalitamineStatus() != 0);

		// varem teenitud punktid; tervis madalaks, et esimene tabamus tapaks
		BHEngine.SCORE = 5;
		BHEngine.addedScore = 0;
		BHEngine.HEALTH = 10;
		for (int i = 0; i < 250 && !s.mang.get().isFinishing(); i++) s.kaadrid(6);
		assertTrue("vaenlane tabas", BHEngine.HEALTH < 1);
		assertTrue("kukkumise lõpus lõppes mäng", s.mang.get().isFinishing());
		assertFalse(BHEngine.MissionCompleted);
		assertTrue(BHEngine.bMangLopetada);
		assertTrue(BHEngine.bAktiveeriScoreScreen);
		assertEquals("reklaami ei tohtinud, sessioon juurde", 1, sessioone());

		menyyTagasi(s);
		assertFalse(BHEngine.bMangLopetada);
		assertEquals(ridu + 1, BHEngine.hs.scorelist.size());
		// The newest row sits at index 0; its fields are split on HighScores.ERALDAJA.
		String[] rida = BHEngine.hs.scorelist.get(0).split(HighScores.ERALDAJA);
		assertEquals("5", rida[0]);
		assertEquals("1", rida[3]);
		assertEquals(5, Settingud.GetPrefInt(BHEngine.MissionScoreKeys[1], BHEngine.context));
		s.menyy.pause().stop().destroy();
	}

	@Test
	public void tagasiNuppLopetabManguIlmaReklaamivarava()
	{
		MangijaSorm s = new MangijaSorm(0);
		s.jataIntroVahele();
		int ridu = BHEngine.hs.scorelist.size();
		// A back press ends the game with the session count still 0, yet the menu still records a
		// score row.
		s.mang.get().onBackPressed();
		assertTrue(s.mang.get().isFinishing());
		assertTrue(BHEngine.bMangLopetada);
		assertEquals(0, sessioone());
		menyyTagasi(s);
		assertEquals(ridu + 1, BHEngine.hs.scorelist.size());
		s.menyy.pause().stop().destroy();
	}

	@Test
	public void predatorNaebMangijatJaLoob()
	{
		MangijaSorm s = new MangijaSorm(0);
		s.jataIntroVahele();
		argata(s);
		PredatorAju pr = s.vali("predator1");
		assertTrue(pr.bElab);
		// kang predatoris: jahti alustades jääb ta jahist välja
		pr.setKang(0f, 1f);
		pr.Seisata();
		pr.setJalitamiseStatus(1);
		s.kaadrid(30);
		assertEquals(0, pr.get_JalitamineStatus());
		pr.setKangReset();
		// mängija 3 m predatori teele, näoga tema poole
		double suund = Math.atan2(pr.getTargetX() - pr.getX(), pr.getTargetZ() - pr.getZ());
		BHEngine.x = pr.getX() + 3f * (float) Math.sin(suund);
		BHEngine.z = pr.getZ() + 3f * (float) Math.cos(suund);
		BHEngine.angle_rad = (float) Math.atan2(pr.getX() - BHEngine.x, BHEngine.z - pr.getZ());
		BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
		BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);
		BHEngine.HEALTH = 5;
		boolean jahtis = false;
		for (int i = 0; i < 100 && !s.mang.get().isFinishing(); i++)
		{
			s.kaadrid(6);
			jahtis |= pr.get_JalitamineStatus() != 0;
		}
		assertTrue("nägi ja jahtis", jahtis);
		assertTrue(s.mang.get().isFinishing());
		// One blow costs LEVEL * 5 + 10; at level 0 health goes 5 → -5, and the falling player is
		// not hit again.
		assertEquals("üks löök, kukkujat enam ei lööda", 5 - (BHEngine.LEVEL * 5 + 10), BHEngine.HEALTH);
		s.lopeta();
	}

	@Test
	public void kukkujatEnamEiLooda()
	{
		MangijaSorm s = new MangijaSorm(1);
		s.jataIntroVahele();
		argata(s);
		Sodur so = s.<Sodur[]>vali("sodurid")[0];
		// mängija meeter sõdurist tema järgmise majaka poole, seljaga sõduri poole
		int j = (so.getMajakasIPraegu() + 1) % so.get_Majakaid_Length();
		float suund = (float) Math.atan2(so.get_Majakas_X(j) - so.get_X(), so.get_Majakas_Z(j) - so.get_Z());
		BHEngine.x = so.get_X() + (float) Math.sin(suund);
		BHEngine.z = so.get_Z() + (float) Math.cos(suund);
		BHEngine.angle_rad = (float) Math.PI - suund;
		BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
		BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);
		BHEngine.HEALTH = 5;
		// häire: sõdur jahib ja käib kukkujale järele
		tulista(s);
		for (int i = 0; i < 100 && !s.mang.get().isFinishing(); i++) s.kaadrid(6);
		assertEquals("üks sõduri löök", 5 - (BHEngine.LEVEL * 5 + 10), BHEngine.HEALTH);
		assertTrue("kukkumist ei alustata löökidega uuesti", s.mang.get().isFinishing());
		s.lopeta();
	}

	@Test
	public void rakettTababIgastSuunast()
	{
		MangijaSorm s = new MangijaSorm(0);
		s.jataIntroVahele();
		// rakett lendab mängija poole (x, z, suund, kaugus): 3 m eemalt igast suunast, seina ääres
		// (maja2_m0.txt "sein -8 -30 6 -30") ja välja serval, kus ta samas kaadris lendab ka seina
		// või välja; lennust läheb maha üks
		float[][] lennud = { { 0f, 16f, 1f, 0f, 3f }, { 0f, 16f, -1f, 0f, 3f }, { 0f, 16f, 0f, 1f, 3f },
				{ 0f, 16f, 0f, -1f, 3f }, { 0f, -29.9f, 0f, -1f, 0.2f }, { BHEngine.LASK_PIIRK_MAX_X - 0.05f, 16f, 1f, 0f, 0.1f } };
		for (float[] k : lennud)
		{
			BHEngine.x = k[0];
			BHEngine.z = k[1];
			BHEngine.HEALTH = 100;
			float kiirus = BHEngine.PR_RAKETT_KIIRUSKOEF + BHEngine.LEVEL * BHEngine.PR_RAKETT_KIIRUSLEVELKOEF;
			BHEngine.PR_raketid[0] = BHEngine.x - k[4] * k[2];
			BHEngine.PR_raketid[1] = 1f;
			BHEngine.PR_raketid[2] = BHEngine.z - k[4] * k[3];
			BHEngine.PR_raketid[3] = kiirus * k[2];
			BHEngine.PR_raketid[5] = kiirus * k[3];
			BHEngine.PR_raketid[8] = 2f;
			BHEngine.PR_RAKETTE_LENNUS = 1;
			s.kaadrid(25);
			String lend = "rakett " + k[0] + "," + k[1] + " suunas " + k[2] + "," + k[3];
			// Each rocket, from any side and also at the wall or the field's edge, must cost
			// exactly 25 of the 100 health and leave no rocket flying.
			assertEquals(lend, 75, BHEngine.HEALTH);
			assertEquals(lend, 0, BHEngine.PR_RAKETTE_LENNUS);
		}
		s.lopeta();
	}
}
