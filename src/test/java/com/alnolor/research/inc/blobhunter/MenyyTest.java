/*
 * Runs the menu as a user would. Each test starts MainActivity through kaivita, clicks views by id
 * and checks the shown screen, tile colours, toasts, started intents, preferences and the
 * high-score file. setUp records every track handed to the media player, clears the static
 * leaderboard results and the game-over flag, because BHEngine and Games keep static state from
 * test to test. taaskaivita destroys the activity and starts a new one, so a test can check what
 * survives a restart.
 */
package com.alnolor.research.inc.blobhunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;
import java.util.ArrayList;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.games.Games;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import shooter.predator.action.sniper.tablets.graphic.Settingud;

/**
 * The menu's jobs, each run from the start of MainActivity as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class MenyyTest
{
	/**
	 * The media info callback fills this list while kuuldud polls it, so every access goes through
	 * synchronized blocks.
	 */
	private final ArrayList<DataSource> lood = new ArrayList<DataSource>();
	/**
	 * Only the latest controller is kept, and tearDown destroys only that one.
	 */
	private ActivityController<MainActivity> kontroller;
	private MainActivity menyy;

	@Before
	public void setUp()
	{
		// The host's side: every track is known to the stand-in media player, which notes each.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> {
			synchronized (lood) { lood.add(ds); }
			return new ShadowMediaPlayer.MediaInfo(1000, 0);
		});
		Games.Leaderboards.tulemused.clear();
		// A true left from another test would make the next onResume treat a game as just finished
		// and save its score.
		BHEngine.bMangLopetada = false;
	}

	@After
	public void tearDown()
	{
		// Null when the test never started the menu.
		if (kontroller != null) kontroller.pause().stop().destroy();
	}

	private MainActivity kaivita()
	{
		kontroller = Robolectric.buildActivity(MainActivity.class).setup();
		menyy = kontroller.get();
		return menyy;
	}

	private void taaskaivita()
	{
		// The new start rereads preferences and files, but BHEngine's static fields keep their
		// values.
		kontroller.pause().stop().destroy();
		kaivita();
	}

	private int ekraan()
	{
		// The screen is named by the id of the content root's first child.
		return ((ViewGroup) menyy.findViewById(android.R.id.content)).getChildAt(0).getId();
	}

	private void vajuta(int id)
	{
		// performClick returns true only when the view has a click listener, so a view without a
		// handler fails here.
		assertTrue(menyy.findViewById(id).performClick());
	}

	private int taust(int id)
	{
		// Only plain colour backgrounds work; any other drawable throws ClassCastException.
		return ((ColorDrawable) menyy.findViewById(id).getBackground()).getColor();
	}

	private ArrayList<String> toastiTekstid()
	{
		ArrayList<String> tekstid = new ArrayList<String>();
		for (Toast toast : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts())
		{
			// Every toast is expected to have a custom view with an R.id.text TextView.
			tekstid.add(((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
		}
		return tekstid;
	}

	private void salvestaEdetabel(String... read) throws Exception
	{
		// Mode 0 is MODE_PRIVATE, which replaces an existing file. Each line is written as given,
		// tab-separated fields first of all the score.
		try (FileOutputStream valja = org.robolectric.RuntimeEnvironment.getApplication().openFileOutput("edetabel.txt", 0))
		{
			for (String rida : read) valja.write((rida + "\n").getBytes("UTF-8"));
		}
	}

	@Test
	public void missioonidValitakseJaAvatudMissioonAlgabMangu()
	{
		// The locks are read at start, so the preference has to be set before kaivita.
		Settingud.SetPrefBoolean("mission2", true, org.robolectric.RuntimeEnvironment.getApplication());
		kaivita();
		assertEquals(R.id.ID_Menyyekraan_Missions, ekraan());
		assertEquals(View.INVISIBLE, menyy.findViewById(R.id.missionlukk2).getVisibility());
		assertEquals(View.VISIBLE, menyy.findViewById(R.id.missionlukk4).getVisibility());

		vajuta(R.id.img_mission3);
		assertEquals(2, BHEngine.Mission);
		assertEquals(menyy.getResources().getColor(R.color.Roheline), taust(R.id.img_mission3));
		assertEquals(menyy.getResources().getColor(R.color.Midnight_Blue55), taust(R.id.img_mission1));
		assertEquals(null, shadowOf(menyy).getNextStartedActivity());

		BHEngine.AMMO = 0;
		BHEngine.HEALTH = 3;
		BHEngine.SCORE = 40;
		// The second click on the already selected tile starts the game and resets AMMO to 5,
		// HEALTH to 100 and SCORE to 0.
		vajuta(R.id.img_mission3);
		Intent mang = shadowOf(menyy).getNextStartedActivity();
		assertEquals(PredatorComingSoonActivity.class.getName(), mang.getComponent().getClassName());
		assertEquals(5, BHEngine.AMMO);
		assertEquals(100, BHEngine.HEALTH);
		assertEquals(0, BHEngine.SCORE);

		vajuta(R.id.btnPlay);
		assertNotNull(shadowOf(menyy).getNextStartedActivity());
	}

	@Test
	public void lukusMissioonOnRoosaJaEiAlga()
	{
		kaivita();
		// uus mängija: lahti on ainult Arcade
		assertEquals(View.VISIBLE, menyy.findViewById(R.id.missionlukk).getVisibility());
		assertEquals(View.VISIBLE, menyy.findViewById(R.id.missionlukk3).getVisibility());
		vajuta(R.id.img_mission5);
		assertEquals(menyy.getResources().getColor(R.color.Roosa), taust(R.id.img_mission5));
		// The first click on a locked tile shows which mission opens it; the second click shows a
		// shorter toast.
		assertEquals("[Mission is still locked. You must complete mission Rescue 3 first!]", toastiTekstid().toString());

		vajuta(R.id.img_mission5);
		assertTrue(toastiTekstid().contains("This mission is still locked"));
		vajuta(R.id.btnPlay);
		assertEquals(null, shadowOf(menyy).getNextStartedActivity());
	}

	@Test
	public void avatudMissioonPoleLukus()
	{
		Settingud.SetPrefBoolean("mission4", true, org.robolectric.RuntimeEnvironment.getApplication());
		kaivita();
		assertEquals(View.INVISIBLE, menyy.findViewById(R.id.missionlukk4).getVisibility());
	}

	@Test
	public void edetabelAvanebJaNaitabSalvestatutSorditult() throws Exception
	{
		// With two saved records the menu opens on the score screen; with one record it opens on
		// the missions screen.
		salvestaEdetabel("300\tMari\t1.1.2026\t1", "120\tJuku\t2.1.2026\t0");
		kaivita();
		assertEquals(R.id.ID_Menyyekraan_Score, ekraan());
		ListView lv = (ListView) menyy.findViewById(R.id.ListView01);
		assertEquals(2, lv.getAdapter().getCount());

		vajuta(R.id.btnPlay);
		assertEquals(R.id.ID_Menyyekraan_Missions, ekraan());
		vajuta(R.id.btnHighscore);
		assertEquals(R.id.ID_Menyyekraan_Score, ekraan());
		vajuta(R.id.btnSettings);
		assertEquals(R.id.ID_Menyyekraan_Settings, ekraan());
		vajuta(R.id.btnHighscore);
		assertEquals(R.id.ID_Menyyekraan_Score, ekraan());
	}

	@Test
	public void yksKirjeEiAvaEdetabelit() throws Exception
	{
		salvestaEdetabel("300\tMari\t1.1.2026\t1");
		kaivita();
		assertEquals(R.id.ID_Menyyekraan_Missions, ekraan());
	}

	@Test
	public void nimiSalvestatakseJaNaidatakseJargmiselKaivitusel()
	{
		kaivita();
		assertEquals(R.id.ID_Menyyekraan_Missions, ekraan());
		vajuta(R.id.btnSettings);
		EditText nimi = (EditText) menyy.findViewById(R.id.namefield);
		assertEquals("anonymous", nimi.getText().toString());
		nimi.setText("Mari");
		vajuta(R.id.btnExit);
		assertTrue(menyy.isFinishing());
		// the stored drift speed sets its multiplier at the next start, as the forward speed does
		Settingud.SetPrefInt("TriiviKiirus", 2 * BHEngine.xTouch_Triivi_Kiirus_Default, menyy);

		taaskaivita();
		vajuta(R.id.btnSettings);
		assertEquals("Mari", ((EditText) menyy.findViewById(R.id.namefield)).getText().toString());
		// Storing twice the default speed gives a multiplier of 2 at the next start.
		assertEquals(2, BHEngine.xTouch_Triivi_Kiirus_Kordaja);
	}

	@Test
	public void lopetatudMangSalvestatakseJaLoetakseTagasi()
	{
		kaivita();
		BHEngine.SCORE = 50;
		BHEngine.Mission = 0;
		// With the flag set, a pause and resume saves SCORE for the current mission; doing it
		// twice leaves two records and a stored score of 80.
		BHEngine.bMangLopetada = true;
		kontroller.pause().resume();
		BHEngine.SCORE = 80;
		BHEngine.bMangLopetada = true;
		kontroller.pause().resume();

		// Saving clears the flag, so a later resume saves nothing more.
		assertFalse(BHEngine.bMangLopetada);
		assertEquals(80, Settingud.GetPrefInt(BHEngine.MissionScoreKeys[0], menyy));
		vajuta(R.id.btnHighscore);
		ListView lv = (ListView) menyy.findViewById(R.id.ListView01);
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals(80, HighScores.getScore((String) lv.getAdapter().getItem(0)));

		vajuta(R.id.btnExit);
		taaskaivita();
		assertEquals(R.id.ID_Menyyekraan_Score, ekraan());
		// The second record, the 50 one, starts with "50\t", three characters, so characters 3 to
		// 13 are the name field "anonymous\t".
		assertEquals("anonymous\t", BHEngine.hs.getScorelist().get(1).substring(3, 13));
	}

	@Test
	public void sisselogimineJaTulemusteEdastamine()
	{
		Settingud.SetPrefInt(BHEngine.MissionScoreKeys[0], 70, org.robolectric.RuntimeEnvironment.getApplication());
		Settingud.SetPrefInt(BHEngine.MissionScoreKeys[2], 30, org.robolectric.RuntimeEnvironment.getApplication());
		Settingud.SetPrefInt(BHEngine.MissionScoreKeys[4], 90, org.robolectric.RuntimeEnvironment.getApplication());
		Settingud.SetPrefBoolean("mission2", true, org.robolectric.RuntimeEnvironment.getApplication());
		// With startuplogin set, the menu shows its sign-in dialog at start.
		Settingud.SetPrefBoolean("startuplogin", true, org.robolectric.RuntimeEnvironment.getApplication());
		kaivita();
		Dialog dialoog = ShadowDialog.getLatestDialog();
		assertTrue(dialoog.isShowing());
		assertTrue(dialoog.findViewById(R.id.notnowID).performClick());
		assertFalse(Settingud.GetPrefBoolean("startuplogin", menyy));
		assertFalse(menyy.getApiClient().isConnected());

		vajuta(R.id.btnSettings);
		vajuta(R.id.sign_in_button);
		// Signing in sends the stored scores of opened missions: Arcade's 70 and the opened
		// mission 2's 30.
		assertTrue(menyy.getApiClient().isConnected());
		assertEquals(View.VISIBLE, menyy.findViewById(R.id.sign_out_button).getVisibility());
		assertEquals(Long.valueOf(70), Games.Leaderboards.tulemused.get(menyy.getString(R.string.leaderboard_arcade)));
		assertEquals(Long.valueOf(30), Games.Leaderboards.tulemused.get(menyy.getString(R.string.leaderboard_rescue_2)));
		// Mission 4 is still locked, so its score stays at home.
		assertEquals(null, Games.Leaderboards.tulemused.get(menyy.getString(R.string.leaderboard_rescue_4)));

		vajuta(R.id.btnHighscore);
		assertEquals(View.VISIBLE, menyy.findViewById(R.id.btnleaderboard).getVisibility());
		vajuta(R.id.btnleaderboard);
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shadowOf(menyy).getNextStartedActivityForResult().intent.getAction());
		vajuta(R.id.btnachievement);
		assertEquals(124, shadowOf(menyy).getNextStartedActivityForResult().requestCode);

		vajuta(R.id.btnSettings);
		vajuta(R.id.sign_out_button);
		assertFalse(menyy.getApiClient().isConnected());
		assertEquals(View.VISIBLE, menyy.findViewById(R.id.sign_in_button).getVisibility());
	}

	@Test
	public void kaivitusDialoogiSisselogimine()
	{
		Settingud.SetPrefBoolean("startuplogin", true, org.robolectric.RuntimeEnvironment.getApplication());
		kaivita();
		// The dialog's sign-in button both connects and sets ARA_ENAM_NAITA.
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.googlesignindID).performClick());
		assertTrue(menyy.getApiClient().isConnected());
		assertTrue(Settingud.GetPrefBoolean("ARA_ENAM_NAITA", menyy));
	}

	@Test
	public void helidJaMuusika() throws Exception
	{
		// A new process starts the ticker's count at 0; the first tick plays the intro track.
		BHEngine.Intro_counter = 0;
		kaivita();
		ShadowSoundPool heli = shadowOf(shooterHeliPool());
		vajuta(R.id.btnHighscore);
		assertTrue(heli.wasResourcePlayed(R.raw.puldihaal));
		// The intro track may start some time after the click, so this waits up to 50 × 20 ms, one
		// second.
		for (int i = 0; i < 50 && !kuuldud(R.raw.intromuusika); i++) Thread.sleep(20);
		assertTrue(kuuldud(R.raw.intromuusika));

		vajuta(R.id.btnPlay);
		// After these two Play presses the pr_intro_kuiekraanveelmust track must have been handed
		// to the media player.
		vajuta(R.id.btnPlay);
		assertTrue(kuuldud(R.raw.pr_intro_kuiekraanveelmust));
	}

	private boolean kuuldud(int rawId)
	{
		synchronized (lood) {
			// A raw resource track is recorded as an android.resource URI built from the package
			// name and the raw id.
			return lood.contains(DataSource.toDataSource("android.resource://" + menyy.getPackageName() + "/" + rawId));
		}
	}

	private android.media.SoundPool shooterHeliPool() throws Exception
	{
		java.lang.reflect.Field f = shooter.predator.action.sniper.tablets.graphic.Heli.class.getDeclaredField("heliPool");
		f.setAccessible(true);
		// heliPool is a static field, so it is read with a null instance.
		return (android.media.SoundPool) f.get(null);
	}

	@Test
	public void valjumineSalvestabJaLopetabIgaltEkraanilt()
	{
		// Exit is pressed from the missions screen, the score screen and the settings screen in
		// turn.
		int[][] teed = { {}, {R.id.btnHighscore}, {R.id.btnSettings} };
		for (int[] tee : teed)
		{
			kaivita();
			// The record exists only in memory until Exit writes it; the next start reads exactly
			// one back.
			BHEngine.hs.addRecord("Mari", "10", "1.1.2026", "0");
			for (int id : tee) vajuta(id);
			vajuta(R.id.btnExit);
			assertTrue(menyy.isFinishing());
			kontroller.pause().stop().destroy();
			kaivita();
			assertEquals(1, BHEngine.hs.scorelist.size());
			kontroller.pause().stop().destroy();
			// Deleting the file lets every pass start without records, so each count stays 1.
			org.robolectric.RuntimeEnvironment.getApplication().deleteFile("edetabel.txt");
		}
		kaivita();
		BHEngine.hs.addRecord("Mari", "10", "1.1.2026", "0");
		// The back key must save the list and finish just as Exit does.
		menyy.onBackPressed();
		assertTrue(menyy.isFinishing());
		kontroller.pause().stop().destroy();
		kaivita();
		assertEquals(1, BHEngine.hs.scorelist.size());
	}
}
