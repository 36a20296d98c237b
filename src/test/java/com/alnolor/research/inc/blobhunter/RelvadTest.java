package com.alnolor.research.inc.blobhunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shooter.predator.action.sniper.tablets.graphic.Vector7;

/**
 * The weapons as a user fires and switches them with the HUD's buttons: the pistol and the Uzi
 * use ammo and their bullets fly, a soldier shot enough falls and scores, the UFO explodes when
 * hit where it is drawn; the weapon button cycles the weapons owned, and the crowbar swings and
 * sticks in a soldier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RelvadTest
{
	private MangijaSorm s;

	@After
	public void lopp()
	{
		if (s != null) s.lopeta();
	}

	/** Plays the mission from the menu to the player's start. */
	private void alusta(int mission)
	{
		s = new MangijaSorm(mission);
		s.jataIntroVahele();
		s.kaadrid(30);
	}

	private void tuli()
	{
		s.vajuta(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 1);
		s.kaadrid(1);
		s.lahti(1);
	}

	private void vaheta()
	{
		s.vajuta(-BHEngine.JoystickVaheta_dXCalculated, -BHEngine.JoystickVaheta_dY, 2);
		s.kaadrid(1);
		s.lahti(2);
	}

	/** Turns the player toward (x,z); a one-pixel swipe brings the hand along. */
	private void vaataPunkti(float x, float z)
	{
		BHEngine.angle_rad = (float) Math.atan2(x - BHEngine.x, -(z - BHEngine.z));
		BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
		BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);
		s.lohista(400, 401, 1);
	}

	/** Puts the player kaugus behind the soldier on its way, looking at it. */
	private void sihiSodurit(Sodur sodur, float kaugus)
	{
		double nurk = Math.toRadians(sodur.get_Nurk_Praegu());
		BHEngine.x = sodur.get_X() - kaugus * (float) Math.sin(nurk);
		BHEngine.z = sodur.get_Z() - kaugus * (float) Math.cos(nurk);
		vaataPunkti(sodur.get_X(), sodur.get_Z());
	}

	/** Wakes the soldiers now and plays until the first stands. */
	private Sodur aratSodurid()
	{
		Sodur[] sodurid = s.vali("sodurid");
		BHEngine.kellPredatorArgake = 1;
		BHEngine.kellPredatorArgakeTiksub = true;
		for (int i = 0; i < 30 && !sodurid[0].bElab; i++) s.kaadrid(1);
		assertTrue("soldiers wake in a rescue mission", sodurid[0].bElab);
		return sodurid[0];
	}

	/** Steps the player onto the first item with this code and plays until the weapon change ends. */
	private void votaAsi(int kood)
	{
		for (Vector7 a : (Vector7[]) s.vali("asjad"))
		{
			if (a.angle_rad == kood)
			{
				BHEngine.x = a.x;
				BHEngine.z = a.z;
				break;
			}
		}
		s.kaadrid(1);
		for (int i = 0; i < 60 && BHEngine.mangija.getRelvavahetuseStatus() != 0; i++) s.kaadrid(1);
	}

	/** The player runs off to the corner farthest from the enemies still up. */
	private void pogene()
	{
		Sodur[] sodurid = s.vali("sodurid");
		PredatorAju predator = s.vali("predator1");
		float parim = -1f;
		for (float nx = -30f; nx <= 30f; nx += 60f)
		{
			for (float nz = -30f; nz <= 30f; nz += 60f)
			{
				float lahim = predator.getRaadiusFrom(nx, nz);
				for (Sodur so : sodurid) if (so.bElab && !so.getKasKukub()) lahim = Math.min(lahim, so.getRaadiusFrom(nx, nz));
				if (lahim > parim)
				{
					parim = lahim;
					BHEngine.x = nx;
					BHEngine.z = nz;
				}
			}
		}
	}

	@Test
	public void pystolTababSodurKukubJaSkoorKasvab()
	{
		alusta(1);
		assertEquals(RelvadEnum.Pyss.getValue(), BHEngine.mangija.AktiivneRelv);
		Sodur sodur = aratSodurid();
		int skoor = BHEngine.SCORE;
		int lasud = 0;
		while (!sodur.getKasKukub() && lasud < 12)
		{
			for (int i = 0; i < 40 && !BHEngine.PYSS_SAAB_TULISTADA; i++) s.kaadrid(1);
			sihiSodurit(sodur, 2f);
			int ammo = BHEngine.AMMO;
			tuli();
			lasud++;
			assertEquals("a shot uses a round", ammo - 1, BHEngine.AMMO);
			s.kaadrid(1);
		}
		assertTrue("the soldier falls after " + lasud + " shots", sodur.getKasKukub());
		pogene();
		TreeSet<Integer> staatused = new TreeSet<Integer>();
		for (int i = 0; i < 900 && sodur.getKasKukub(); i++)
		{
			staatused.add(sodur.get_KukkumineStatus());
			s.kaadrid(1);
		}
		assertTrue("fall statuses " + staatused, staatused.containsAll(Arrays.asList(2, 3, 5, 6)));
		assertFalse(sodur.bElab);
		s.kaadrid(60);
		assertTrue("score rises", BHEngine.SCORE > skoor);
	}

	@Test
	public void uziTulistabKuniNuppOnAll()
	{
		alusta(1);
		votaAsi(12);
		assertEquals(RelvadEnum.Uzi.getValue(), BHEngine.mangija.AktiivneRelv);
		// no new ammo box is laid under the player's feet while the Uzi fires
		BHEngine.kellUuendaAsju = 1000;
		int ammo = BHEngine.AMMO;
		s.vajuta(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 1);
		s.kaadrid(1);
		assertEquals(ammo - 1, BHEngine.AMMO);
		int k = 0;
		while (BHEngine.PYSTOLI_kuulid[k + 8] == 0) k += 9;
		float kx = BHEngine.PYSTOLI_kuulid[k], kz = BHEngine.PYSTOLI_kuulid[k + 2];
		int maxLennus = 0;
		for (int i = 0; i < 30; i++)
		{
			s.kaadrid(1);
			maxLennus = Math.max(maxLennus, BHEngine.PYSTOLI_KUULE_LENNUS);
			if (i == 0)
			{
				// kaks sammu kaadris, vaatesuunas
				float dx = BHEngine.PYSTOLI_kuulid[k] - kx, dz = BHEngine.PYSTOLI_kuulid[k + 2] - kz;
				assertEquals(2f * BHEngine.fraction * BHEngine.kuuli_kiirus, Math.hypot(dx, dz), 0.01);
				assertTrue("the bullet flies the way the player looks", (dx * BHEngine.lx + dz * BHEngine.lz) / Math.hypot(dx, dz) > Math.cos(Math.toRadians(5)));
			}
		}
		s.lahti(1);
		assertTrue("the Uzi keeps firing: " + (ammo - BHEngine.AMMO), ammo - BHEngine.AMMO >= 4);
		assertTrue("several bullets fly at once: " + maxLennus, maxLennus >= 2);
		ammo = BHEngine.AMMO;
		s.kaadrid(30);
		assertEquals("released, it stops", ammo, BHEngine.AMMO);

		// walking and turning on the stick with two fingers, a tap on fire shoots and the turn goes on
		s.vajuta(BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated + 0.7f * BHEngine.nScaler, 0);
		s.vajuta(BHEngine.JoystickLeft_dXCalculated + 0.7f * BHEngine.nScaler, BHEngine.JoystickLeft_dYCalculated, 2);
		tuli();
		assertEquals(ammo - 1, BHEngine.AMMO);
		assertEquals(2, BHEngine.playerMovementAction2);
		s.lahti(2);
		s.lahti(0);
	}

	@Test
	public void ufoLendabJaPlahvatabTabamusest()
	{
		alusta(0);
		assertTrue(BHEngine.LEVEL < 4);
		for (int i = 0; i < 900 && BHEngine.UFO_STATUS < 3; i++) s.kaadrid(1);
		float ux = BHEngine.UFO_X, uz = BHEngine.UFO_Z;
		s.kaadrid(5);
		assertNotEquals("the UFO flies", 0f, Math.abs(BHEngine.UFO_X - ux) + Math.abs(BHEngine.UFO_Z - uz), 0.001f);
		// mängija käib vahepeal mujal: pind tehakse uuesti
		s.mang.pause().resume();
		s.gl.looPind();
		s.kaadrid(2);
		// põhja poole vaadates on joonistatud UFO keskkoht 1 paremal ja 1 lähemal
		BHEngine.x = BHEngine.UFO_X + 1f;
		BHEngine.z = BHEngine.UFO_Z + 1f + 4f;
		vaataPunkti(BHEngine.x, BHEngine.z - 1f);
		int skoor = BHEngine.SCORE;
		tuli();
		for (int i = 0; i < 20 && BHEngine.UFO_STATUS != 11; i++) s.kaadrid(1);
		assertEquals("a shot at the UFO as drawn brings it down", 11, BHEngine.UFO_STATUS);
		assertTrue("it explodes", BHEngine.PLAHVATUS_STATUS > 0);
		assertTrue(BHEngine.SCORE > skoor);
	}

	@Test
	public void relvaNuppVahetabOmatudRelvi()
	{
		alusta(1);
		votaAsi(12);
		votaAsi(7);
		assertEquals(RelvadEnum.Kang.getValue(), BHEngine.mangija.AktiivneRelv);
		int[] jarjekord = { RelvadEnum.Pyss.getValue(), RelvadEnum.Uzi.getValue(), RelvadEnum.Kang.getValue() };
		for (int uus : jarjekord)
		{
			int vana = BHEngine.mangija.AktiivneRelv;
			vaheta();
			assertTrue("the change runs", BHEngine.mangija.getRelvavahetuseStatus() > 0);
			assertTrue(BHEngine.Nupp_Vaheta_Blokeeritud);
			assertEquals("the old weapon goes down first", vana, BHEngine.mangija.AktiivneRelv);
			float madalaim = 0f;
			for (int i = 0; i < 60 && BHEngine.mangija.getRelvavahetuseStatus() != 0; i++)
			{
				s.kaadrid(1);
				madalaim = Math.min(madalaim, BHEngine.mangija.get_kasi_dY_Praegu());
			}
			assertTrue("the hand goes down out of sight", madalaim < -0.05f);
			assertEquals("and comes back up", 0f, BHEngine.mangija.get_kasi_dY_Praegu(), 0.001f);
			assertEquals(uus, BHEngine.mangija.AktiivneRelv);
			assertFalse(BHEngine.Nupp_Vaheta_Blokeeritud);
			assertEquals(uus != RelvadEnum.Kang.getValue(), BHEngine.MANGIJAL_ON_PYSS);
		}
	}

	@Test
	public void kangLoobJaJaabSodurisse()
	{
		alusta(1);
		Sodur sodur = aratSodurid();
		// kaks kuuli enne: kangi löök viib tervise alla 70
		for (int lask = 0; lask < 2; lask++)
		{
			for (int i = 0; i < 40 && !BHEngine.PYSS_SAAB_TULISTADA; i++) s.kaadrid(1);
			sihiSodurit(sodur, 2f);
			tuli();
			s.kaadrid(2);
		}
		assertEquals(70, sodur.get_Health());
		votaAsi(7);
		assertEquals(RelvadEnum.Kang.getValue(), BHEngine.mangija.AktiivneRelv);
		for (int i = 0; i < 60 && (sodur.getHaavatudJust() || BHEngine.mangija_haavatud); i++) s.kaadrid(1);
		int ammo = BHEngine.AMMO;
		sihiSodurit(sodur, 0.6f);
		TreeSet<Integer> staatused = new TreeSet<Integer>();
		// the crowbar in a soldier costs 6 on each kell2Seconds tick; a fresh count puts the
		// next tick after the swing, so only the swing's own 15 are read below
		BHEngine.kell2Seconds = BHEngine.kell2SecondsMax;
		tuli();
		for (int i = 0; i < 60 && BHEngine.mangija.getLoogiStatus() != 0; i++)
		{
			staatused.add(BHEngine.mangija.getLoogiStatus());
			s.kaadrid(1);
		}
		assertTrue("swing statuses " + staatused, staatused.containsAll(Arrays.asList(2, 4, 10)));
		assertEquals("the swing hits", 55, sodur.get_Health());
		assertTrue("the crowbar sticks in the soldier", sodur.bkasKangSees());
		assertFalse(BHEngine.mangija.get_KasRelvOlemas(RelvadEnum.Kang.getValue()));
		for (int i = 0; i < 60 && BHEngine.mangija.getRelvavahetuseStatus() != 0; i++) s.kaadrid(1);
		assertEquals(RelvadEnum.Pyss.getValue(), BHEngine.mangija.AktiivneRelv);
		s.kaadrid(30);
		assertEquals("the fire tap with the crowbar does not make the pistol fire later", ammo, BHEngine.AMMO);
	}
}
