package com.alnolor.research.inc.blobhunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shooter.predator.action.sniper.tablets.graphic.Settingud;

/**
 * The arcade's levels open the first rescue mission, and a rescue runs from the crowbar through
 * the cage, the prisoner following the player's trail and the helicopter to the end of the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PaastmineTest
{
	private MangijaSorm s;
	private boolean bSoduridMagavad = false;

	@After
	public void lopeta()
	{
		if (s != null) s.lopeta();
	}

	@Test
	public void arkaadiKolmasTaseAvabPaastmise()
	{
		s = new MangijaSorm(0);
		s.jataIntroVahele();
		// A new player has mission 1 closed.
		assertFalse(BHEngine.MissionsOpened[1]);
		assertFalse(Settingud.GetPrefBoolean("mission1", BHEngine.context));

		// Level 2 wakes the predator and one soldier, both a shot away from death.
		BHEngine.LEVEL = 2;
		BHEngine.kellPredatorArgake = 0;
		Sodur sodur = ((Sodur[]) s.vali("sodurid"))[0];
		PredatorAju predator = s.vali("predator1");
		assertTrue(kuni(() -> predator.bElab && sodur.bElab, 60));
		predator.setHealth(10);
		sodur.setHealth(10);

		assertTrue(kuni(() -> BHEngine.mangija.AktiivneRelv == RelvadEnum.Pyss.getValue(), 300));
		for (int i = 0; i < 20 && BHEngine.Predator_Kukkumine_Status == 0; i++) tulista(predator.getX(), predator.getZ());
		for (int i = 0; i < 20 && !sodur.getKasKukub(); i++) tulista(sodur.get_X(), sodur.get_Z());
		assertEquals(2, BHEngine.LEVEL);

		assertTrue(kuni(() -> BHEngine.LEVEL == 3, 1200));
		assertFalse(predator.bElab || sodur.bElab);
		assertTrue(BHEngine.MissionsOpened[1]);
		assertTrue(Settingud.GetPrefBoolean("mission1", BHEngine.context));
		s.kaadrid(6);
		TextView teade = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
		assertEquals("Congratulations! Mission Rescue 1 is now opened.", teade.getText().toString());
	}

	@Test
	public void paastmineLopetabMissiooni()
	{
		s = new MangijaSorm(1);
		s.jataIntroVahele();
		bSoduridMagavad = true;
		assertFalse(BHEngine.MissionsOpened[2]);
		Inimene vang = ((Inimene[]) s.vali("inimesed"))[0];
		LiikuvAsi uks = ((LiikuvAsi[]) s.vali("Uks"))[0];
		LiikuvAsi kett = ((LiikuvAsi[]) s.vali("UkseKett"))[0];

		// The crowbar lies at (23, 9): a step onto it takes it and starts the clock.
		paiguta(23f, 10f, 0f);
		kai(() -> BHEngine.mangija.AktiivneRelv == RelvadEnum.Kang.getValue(), 100);
		assertEquals(RelvadEnum.Kang.getValue(), BHEngine.mangija.AktiivneRelv);
		assertTrue(BHEngine.bkell4On);

		avaPuur(vang);
		assertTrue(kuni(() -> vang.get_JalitamineStatus() != 0, 60));
		assertEquals(uks.get_LoppNurk(), uks.coords.angle_rad, 0.01f);
		assertFalse(kett.bOlemas);

		// The helicopter button calls the rescue helicopter; by the pad the prisoner boards.
		assertTrue(kuni(() -> BHEngine.bNuppKopter, 300));
		s.vajuta(BHEngine.JoystickKopter_dX, -BHEngine.JoystickFire_dY, 0);
		s.lahti(0);
		assertEquals(1, BHEngine.PAASTMINE_Status);
		paiguta(BHEngine.kopter.getH_X(), BHEngine.kopter.getH_Z() - 2.5f, (float) Math.PI);
		assertTrue(kuni(() -> vang.getKasKopterisSees(), 2000));
		assertEquals(BHEngine.kopter.getH_X(), BHEngine.kopter.getCoords().x, 0.01f);
		assertEquals(BHEngine.kopter.getH_Z(), BHEngine.kopter.getCoords().z, 0.01f);

		// Flying off with everyone aboard: the passenger bonus is paid, the clock stops.
		assertTrue(kuni(() -> BHEngine.PAASTMINE_Status == 6 && BHEngine.addedScore == 0, 300));
		assertTrue(BHEngine.mangija.getKasKopteris());
		int skoor = BHEngine.SCORE;
		int aeg = BHEngine.TimeRemaining;
		assertTrue(aeg > 0);
		assertTrue(kuni(() -> s.mang.get().isFinishing(), 1500));
		assertTrue(BHEngine.MissionCompleted);
		assertEquals(skoor + aeg, BHEngine.SCORE);
		assertTrue(BHEngine.MissionsOpened[2]);
		assertTrue(Settingud.GetPrefBoolean("mission2", BHEngine.context));

		s.menyy.restart().resume();
		assertEquals(skoor + aeg, BHEngine.MissionHighScores[1]);
		assertEquals(skoor + aeg, Settingud.GetPrefInt(BHEngine.MissionScoreKeys[1], BHEngine.context));
		assertEquals(skoor + aeg, HighScores.getScore(BHEngine.hs.getScorelist().get(0)));
	}

	@Test
	public void vangJargibRadaNurgaTaha()
	{
		s = new MangijaSorm(1);
		s.jataIntroVahele();
		bSoduridMagavad = true;
		Inimene vang = ((Inimene[]) s.vali("inimesed"))[0];
		paiguta(23f, 10f, 0f);
		kai(() -> BHEngine.mangija.AktiivneRelv == RelvadEnum.Kang.getValue(), 100);
		avaPuur(vang);

		// While the door swings open the player walks round the cage's corner, out of the
		// prisoner's sight: let out, it takes the trail the player walked.
		float[][] teekond = { { (float) Math.PI / 2f, 50 }, { 0f, 60 } };
		for (float[] loik : teekond)
		{
			paiguta(BHEngine.x, BHEngine.z, loik[0]);
			kai(() -> false, (int) loik[1]);
		}
		assertTrue(kuni(() -> vang.getRaadiusFrom(BHEngine.x, BHEngine.z) < 1f, 400));
	}

	/** From in front of the prisoner's cage, crowbar swings at the chain until it breaks. */
	private void avaPuur(Inimene vang)
	{
		LiikuvAsi kett = ((LiikuvAsi[]) s.vali("UkseKett"))[vang.getUksID()];
		paiguta(kett.coords.x, kett.coords.z + 0.9f, 0f);
		s.vajuta(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 1);
		assertTrue(kuni(() -> !kett.bOlemas, 400));
		s.lahti(1);
	}

	/** Frames, six at a time so the game screen's checks run, until the condition holds. */
	private boolean kuni(BooleanSupplier tingimus, int kaadreid)
	{
		for (int i = 0; i < kaadreid; i += 6)
		{
			if (tingimus.getAsBoolean()) return true;
			if (bSoduridMagavad) BHEngine.kellPredatorArgake = BHEngine.kellPredatorArgakeMax * 3;
			s.kaadrid(6);
		}
		return tingimus.getAsBoolean();
	}

	/** Stands on (x, z) looking at angle nurk (0 looks along -z). */
	private void paiguta(float x, float z, float nurk)
	{
		BHEngine.x = x;
		BHEngine.z = z;
		BHEngine.angle_rad = nurk;
		BHEngine.lx = (float) Math.sin(nurk);
		BHEngine.lz = -(float) Math.cos(nurk);
	}

	/** Walks ahead with the left stick until the condition holds or the frames run out. */
	private void kai(BooleanSupplier tingimus, int kaadreid)
	{
		s.vajuta(BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated + BHEngine.nScaler / 2f, 0);
		kuni(tingimus, kaadreid);
		s.lahti(0);
	}

	/** From 1.5 away, facing the target, one press of the fire button. */
	private void tulista(float x, float z)
	{
		float dx = BHEngine.x - x, dz = BHEngine.z - z;
		float d = (float) Math.sqrt(dx * dx + dz * dz);
		paiguta(x + dx / d * 1.5f, z + dz / d * 1.5f, (float) Math.atan2(-dx, dz));
		s.vajuta(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 1);
		s.kaadrid(6);
		s.lahti(1);
		s.kaadrid(6);
	}
}
