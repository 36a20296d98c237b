/*
 * Runs the game's main menu: an Android activity that inflates its score, missions, exit and
 * settings layouts in onCreate, keeps the root view of each, and switches screens by passing those
 * roots back to setContentView. Nearly all the state it reads and writes sits in static BHEngine
 * fields shared with the game screens, so flags reset before PredatorComingSoonActivity is
 * started, such as bMangLopetada, are read again in onResume when the player comes back. Mission
 * unlocks, high scores and achievement flags are kept in Settingud preferences and pushed to
 * Google Play Games leaderboards and achievements once the API client is connected. A
 * java.util.Timer drives the inner YourRunnable once a second to restart the intro music; the play
 * paths pause it before a game starts and onResume lets it run again.
 */
package com.alnolor.research.inc.blobhunter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.games.Games;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import shooter.predator.action.sniper.tablets.graphic.BaseGameActivity;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Settingud;

/**
 * Extends BaseGameActivity, whose getApiClient, beginUserInitiatedSignIn, signOut and onSignIn
 * callbacks carry the Play Games connection, and is itself the click listener for the settings
 * screen's sign-in and sign-out buttons.
 */
public class MainActivity extends BaseGameActivity implements View.OnClickListener
{

	/**
	 * Root views of the missions, settings and score screens, each taken from its own inflated
	 * layout in onCreate; handing one of them to setContentView is how the menu changes screen,
	 * and because the same view objects are reused their buttons keep the listeners attached in
	 * onCreate.
	 */
	private RelativeLayout rl_missions;
	private LinearLayout nupud;
	private LinearLayout rl_settings;
	private RelativeLayout rl_score;

	private LinearLayout scoreListVeerg ;
	private LinearLayout exitScreen;
	private LinearLayout exitscreenIncl; //exitscreen yes/no include
	private RelativeLayout rlbtn ;
	/**
	 * Name field on the settings screen; each edit copies its text into BHEngine.sYouserName
	 * through the watcher added when settings is opened, and the "UserName" preference is written
	 * only when a screen is left with bNameChanged set.
	 */
	private EditText nimeVali;
	/**
	 * Banner views for the missions and score screens, created in code in onCreate with a size
	 * chosen from the screen height in dp, placed into the ruutbannerikoht placeholders, and asked
	 * for an ad again on each onResume.
	 */
	public AdView adView_mission;

	public AdView adView_Score;
	public AdView adView_settings;

    /**
     * One request shared by both banner views, in onCreate and on every onResume.
     */
    private AdRequest adRequestRuut ;
	private AdRequest adRequestInter;	
	/**
	 * Ad unit id given to both banner views.
	 */
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

	/**
	 * Menu ticker run once a second by BHEngine.timer; the play paths, onBackPressed and onStop
	 * pause it, onResume releases it and onDestroy marks it finished.
	 */
	public YourRunnable menyyTiksuja;

	/**
	 * Mission tiles: tile n stands for BHEngine.Mission n - 1; the selected one gets the
	 * R.color.Roheline background and the others R.color.Midnight_Blue55.
	 */
	private ImageView img_mis1;
	private ImageView img_mis2;
	private ImageView img_mis3;
	private ImageView img_mis4;
	private ImageView img_mis5;
	
	/**
	 * Lock overlays for missions 1 to 4, img_lukk for mission 1, img_lukk2 for mission 2 and so
	 * on; each is hidden once BHEngine.MissionsOpened at that index is true, and mission 0 has
	 * none.
	 */
	private ImageView img_lukk;
	private ImageView img_lukk2;
	private ImageView img_lukk3;
	private ImageView img_lukk4;

	private ListView lv;
	private RelativeLayout rl_bannerikoht_onscore;
	private RelativeLayout rl_bannerikoht_on_mission;

	public boolean mInSignInFlow = false;
	public  boolean mExplicitiSignOut = false;
			
	/**
	 * Static and set on both banner views, so they fade in with the same animation stretched to
	 * 2000 ms.
	 */
	private static Animation animation_ilmuta;

	/**
	 * Set by the name field's watcher and cleared each time settings is opened; the settings exit
	 * and scores buttons save the name only while it is set.
	 */
	private Boolean bNameChanged = false;

	/**
	 * Index of the last mission tile tapped; a tap on a tile whose index already equals iSelected
	 * calls Play, so a tile needs two taps in a row to start a game.
	 */
	public int iSelected=0;
    private int iLastScore = 0;  
    public boolean bKasConnectida = false;
	
	private long lTimeHeli=0;
		
	/**
	 * Pending Play Games screen: 1 for leaderboards, 2 for achievements, 0 for none;
	 * goLeaderboards and onSignInSucceeded open the matching screen and then reset it to 0.
	 */
	public int iCommand=0;

	/**
	 * Adapter over the score list; onResume replaces it with a new one when it records a finished
	 * game.
	 */
	MyPerformanceArrayAdapter adapter;
	ArrayList<String> scorelist;      

	private int iAktiveScreen = 0;
	/**
	 * kell counts down once per ticker tick and wraps below 0 to kellMax; starting from 0 with
	 * kellMax 3 it runs 3, 2, 1, 0 and repeats every 4 ticks.
	 */
	private int kellMax=3;
    public int kell = 0;

	/**
	 * Sign-in prompt built by NaidataSignInAkentKuiVaja, held in a field so its own button
	 * listeners can dismiss it.
	 */
	public Dialog dialog;
	public Button  btn_Google_Sign_On,btn_Google_Sign_Out ;
	/**
	 * Enabled and disabled versions of the leaderboard and achievements buttons on the score
	 * screen; every toggle in this class shows one of each pair and hides the other according to
	 * getApiClient().isConnected().
	 */
	public ImageButton btnLeaderBoard_Onscore;
	public ImageButton btnAchievements_Onscore;
	public ImageButton btnLeader_Disabled;
	public ImageButton btnAchDisabled;

	private int iHighScore;
	private String sUserName;

	/**
	 * An alpha of 0 makes the background drawable of each menu ImageButton fully transparent,
	 * leaving only the button's image.
	 */
	public static final int MENU_BUTTON_ALPHA = 0;

	/**
	 * Builds every menu screen up front and wires all handlers. Order matters: BHEngine.context
	 * must be set before any Settingud, Heli or HighScores call, and each findViewById only
	 * searches the layout most recently passed to setContentView. It ends on the missions screen,
	 * or on the score screen when the score list already holds more than one entry, and then
	 * starts the one-second menu ticker.
	 */
	@SuppressWarnings("static-access")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 // Must run before the first setContentView, since Android rejects window features once
		 // content has been set.
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);		

	    this.getWindow().setFlags(
	            WindowManager.LayoutParams.FLAG_FULLSCREEN,
	            WindowManager.LayoutParams.FLAG_FULLSCREEN );		 
	    // First inflation of the score layout; rl_score is taken from this copy further down.
	    setContentView(R.layout.activity_main_scorelistiga);

		overridePendingTransition(R.layout.fadein,
				R.layout.fadeout);
		
			// BHEngine fields are static and live as long as the process, so flags left by a
			// previous menu or game are reset here.
			BHEngine.MissionCompleted = false;
			BHEngine.bAktiveeriScoreScreen = false;
		
		 // Every Settingud, Heli and HighScores call below receives BHEngine.context, so this
		 // assignment has to come first.
		 BHEngine.context = this;	
	
		// Starts the Muusika background-music service from a separate thread.
		BHEngine.musicThread = new Thread() {
		  public void run() {
			  Intent bgmusic = new Intent(getApplicationContext(), Muusika.class);
			  startService(bgmusic);
		  }
		};
		BHEngine.musicThread.start();
	
	// Loads per-mission achievement flags and high scores from preferences; it depends on
	// BHEngine.context having been set above.
	do_getLocallySavedScores();
	
	int i=1;
	// Reads each mission's unlock flag from the key "mission" plus its index, starting at 1, so
	// index 0 is never read; mission 2, for example, comes from key "mission2".
	for (i=1;i<BHEngine.MissionsOpened.length;i++)
	{
		
		try
		{
			BHEngine.MissionsOpened[i]= Settingud.GetPrefBoolean("mission"+Integer.toString(i), BHEngine.context);
			System.out.println("MissionsOpened["+i+"]="+ BHEngine.MissionsOpened[i]);
		}
		catch (Exception Error)
		{
			System.out.println("ERR võtme lugemisel.  ERR=" + Error.getMessage());
			BHEngine.MissionsOpened[1] = false;
		}
	}


	// Mission 0 has no stored flag and is always playable; Play, the play buttons and do_submitAll
	// all test this array before acting.
	BHEngine.MissionsOpened[0]=true;
	if (BHEngine.TEST==888) {
		BHEngine.MissionsOpened[1]=true;   //DEBYG CHEAT!
		BHEngine.MissionsOpened[2]=true; //DEBYG CHEAT!
		BHEngine.MissionsOpened[3]=true; //DEBYG CHEAT!
	}
	BHEngine.ReklaamOli = false;
	
	 BHEngine.pid = android.os.Process.myPid();
	 BHEngine.KasKillida = false;
     
		// Height and width are raw pixels; the banner size is chosen from dpHeight below, which
		// divides by the density instead.
		BHEngine.display = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		BHEngine.Screen_Height = BHEngine.display.getHeight();

		BHEngine.ScreenWith = BHEngine.display.getWidth();
		 
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Height in density-independent pixels: 1920 px at density 3.0 gives 640 dp, above 500, so
		// both banners become MEDIUM_RECTANGLE, while 800 px at density 2.0 gives 400 dp and
		// selects BANNER.
		float dpHeight = metrics.heightPixels / metrics.density;
			
		 BHEngine.reklaam.LoeSettingud();

		 // "edetabel.txt" is the same file name passed to every saveEdetabel call in this class.
		 BHEngine.hs = new HighScores(BHEngine.context, "edetabel.txt");
		  	
		    // Launch counter: the stored "starte" value plus one is written back, so it grows by
		    // one on every onCreate.
		    BHEngine.iLauncher= Settingud.GetPrefInt("starte", BHEngine.context);

		  BHEngine.iLauncher=BHEngine.iLauncher+1;

			Settingud.SetPrefInt("starte", BHEngine.iLauncher, BHEngine.context);
			BHEngine.bNuppSkipIntro = true;

					// lv is looked up in the score layout current at this point; the adapter is
					// attached only when the list was found.
					lv = (ListView)  findViewById(R.id.ListView01);
					
			if (lv != null)
			{
	              adapter = new MyPerformanceArrayAdapter(this, BHEngine.hs.getScorelist());
	            // bind the array adapter and list items together
	            lv.setAdapter(adapter);
	         }
			
			// The ids registered below are the numbers later passed to Heli.playSound; id 33,
			// paired with R.raw.puldihaal, is the click sound every menu handler plays.
			Heli.initSounds(BHEngine.context, 30);			
						
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_PLAHVATUS, BHEngine.HELI_PLAHVATUS_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_PREDATOR_MOIRGAB , BHEngine.HELI_PREDATOR_MOIRGAB_ID );
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_PREDATOR_LASK, BHEngine.HELI_PREDATOR_LASK_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_BLOOD, BHEngine.HELI_BLOOD_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_OHSHIET_MP3, BHEngine.HELI_OHSHIET_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_PYSS_LASK, BHEngine.HELI_PYSS_LASK_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_PREDATOR_ELEKTRO_MP3, BHEngine.HELI_PREDATOR_ELEKTRO_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_RAHA_MP3, BHEngine.HELI_RAHA_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_PREDATOR_I_GOT_YOU_MP3, BHEngine.HELI_PREDATOR_I_GOT_YOU_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_AMMO_MP3, BHEngine.HELI_AMMO_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_ARSTIPAKK_MP3, BHEngine.HELI_ARSTIPAKK_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_AUAI_MP3, BHEngine.HELI_AUAI_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_KANGIGARUI_MP3, BHEngine.HELI_KANGIGA_RUI_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_PREDATOR_KUTU_MP3, BHEngine.HELI_PREDATOR_KUTU_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_VIUH_MP3, BHEngine.HELI_VIUH_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_KOPTERMOOTOR_MP3, BHEngine.HELI_KOPTERMOOTOR_ID);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_KOPTERVILIN_MP3, BHEngine.HELI_KOPTERVILIN_ID);
			Heli.addSoundtoMap(BHEngine.context, R.raw.kettihaal , BHEngine.HELI_KETTIHAAL_ID);
			Heli.addSoundtoMap(BHEngine.context, R.raw.scream, BHEngine.HELI_SCREAM_ID);
			Heli.addSoundtoMap(BHEngine.context, R.raw.thankyou_japan, BHEngine.HELI_THANKYOU_ID);
			Heli.addSoundtoMap(BHEngine.context, R.raw.letmeout_japan, BHEngine.HELI_LETMEOUT_ID);
			Heli.addSoundtoMap(BHEngine.context, R.raw.search_kopter_japan, BHEngine.HELI_SEARCH_ID);
			Heli.addSoundtoMap(BHEngine.context, R.raw.ma_kardan, 26);
			Heli.addSoundtoMap(BHEngine.context, R.raw.maa_olen_loksus, 27);
			Heli.addSoundtoMap(BHEngine.context, R.raw.palun_oota, 28);
			Heli.addSoundtoMap(BHEngine.context, BHEngine.HELI_KUUL_KOHAL_MP3, 29);
			Heli.addSoundtoMap(BHEngine.context, R.raw.nutab, 30);
			Heli.addSoundtoMap(BHEngine.context, R.raw.samm01, 31);
			Heli.addSoundtoMap(BHEngine.context, R.raw.samm02, 32);	
			Heli.addSoundtoMap(BHEngine.context, R.raw.puldihaal, 33);	
			Heli.addSoundtoMap(BHEngine.context, R.raw.fuckercamoon, 34);					
			Heli.addSoundtoMap(BHEngine.context, R.raw.sammp1, 35);			
			Heli.addSoundtoMap(BHEngine.context, R.raw.sammp2, 36);
			Heli.addSoundtoMap(BHEngine.context, R.raw.krrr_ennelooki, 41);	
			Heli.addSoundtoMap(BHEngine.context, R.raw.predator_uaah_echoga, 42);	
			Heli.addSoundtoMap(BHEngine.context, R.raw.predator_raakimishaal, 43);	
			Heli.addSoundtoMap(BHEngine.context, R.raw.pr_onlahedal_sydameloogid, 44);	
			Heli.addSoundtoMap(BHEngine.context, R.raw.pr_uiih_kuisailaksu, 45);	
			Heli.addSoundtoMap(BHEngine.context, R.raw.pr_kangpeas_konnib_lorinaga, 46);	
			Heli.addSoundtoMap(BHEngine.context, R.raw.punanekiir_kaob, 48);	
			Heli.addSoundtoMap(BHEngine.context, R.raw.pr_kuulporkas_puust, 49);	

		// Both banner views are created in code and added to their placeholders further down, once
		// the layouts holding those placeholders have been inflated.
		adView_mission = new AdView(this);
		adView_Score = new AdView(this);

		animation_ilmuta = AnimationUtils.loadAnimation(BHEngine.context,
				R.anim.appear200);
		animation_ilmuta.setDuration(2000);
		adView_Score.setAnimation(animation_ilmuta);
		adView_mission.setAnimation(animation_ilmuta);

		// One size is chosen for both views from dpHeight.
		if (dpHeight > 500) {
			adView_mission.setAdSize(AdSize.MEDIUM_RECTANGLE);
			adView_Score.setAdSize(AdSize.MEDIUM_RECTANGLE);
		} else {
			adView_mission.setAdSize(AdSize.BANNER);
			adView_Score.setAdSize(AdSize.BANNER);
		}
		adView_mission.setAdUnitId(AD_UNIT_ID);
		adView_Score.setAdUnitId(AD_UNIT_ID);

		// Request built with the emulator and the listed devices marked as test devices.
		adRequestInter=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		   .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
					.addTestDevice("8FC711660178768D1D78E7C1B3BB3BDC")
					.addTestDevice("C786F29B9B840C1739B36E849376ADEE")
					.addTestDevice("15BE1F2EE4D56343919080DB1DF482CD").build();

		// Game-over interstitial kept in BHEngine; its listener sets binter_naidatud to false when
		// an ad finishes loading and to true once the ad is closed.
		BHEngine.inter_game_over = new InterstitialAd(this);
		BHEngine.inter_game_over.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		BHEngine.adRequestInter_gameOver=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
				.addTestDevice("8FC711660178768D1D78E7C1B3BB3BDC")
				.addTestDevice("C786F29B9B840C1739B36E849376ADEE")
				.addTestDevice("15BE1F2EE4D56343919080DB1DF482CD")			   
				.build();


		BHEngine.inter_game_over.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				System.out.println("T16 Interstitial game_over reklaam laetud");
				BHEngine.binter_naidatud =false;
			}

			@Override
			public void onAdClosed() {
				System.out.println("T16 Interstitial game over closed");
				BHEngine.binter_naidatud =true;
			}
		});

		// rl_score comes from the score layout inflated earlier, and setContentView then inflates
		// fresh copies; the banner placeholder is looked up through rl_score itself rather than
		// findViewById, so it lies in the same tree that setContentView(rl_score) shows later.
		rl_score = (RelativeLayout) findViewById(R.id.ID_Menyyekraan_Score);
		setContentView(R.layout.activity_main_scorelistiga);
		rl_bannerikoht_onscore = (RelativeLayout) rl_score
				.findViewById(R.id.ruutbannerikohtonscore);

		// From here until the exit layout is inflated, findViewById searches the missions layout,
		// so each lookup below belongs to that screen.
		setContentView(R.layout.activity_main_missionitega);
		rl_missions = (RelativeLayout) findViewById(R.id.ID_Menyyekraan_Missions);	
		
		img_mis1 = (ImageView) 	findViewById(R.id.img_mission1);
		img_mis2 = (ImageView) 	findViewById(R.id.img_mission2);
		img_mis3 = (ImageView) 	findViewById(R.id.img_mission3);
		img_mis4 = (ImageView) 	findViewById(R.id.img_mission4);
		img_mis5 = (ImageView) 	findViewById(R.id.img_mission5);
		
		img_lukk =  (ImageView) findViewById(R.id.missionlukk);
		img_lukk2 =  (ImageView) findViewById(R.id.missionlukk2);
		img_lukk3 =  (ImageView) findViewById(R.id.missionlukk3);
		img_lukk4 =  (ImageView) findViewById(R.id.missionlukk4);
		
		// Hides each lock overlay whose mission is already open; LukkudeKontroll repeats the same
		// check on every onResume.
		if (img_lukk != null)
		{
			if (BHEngine.MissionsOpened[1])
			{
				try
				{
					img_lukk.setVisibility(View.INVISIBLE);
				}
				catch (Exception Error)
				{
					 System.out.println("ERR visibilityga");
				}
			}
			 
		}

		if (img_lukk2 != null)
		{
			 if (BHEngine.MissionsOpened[2])
			 {
				 try
					{		 
					 img_lukk2.setVisibility(View.INVISIBLE);
					}
					catch (Exception Error)
					{
						 System.out.println("ERR 2 visibilityga");
				}
			 }
		}
		
		if (img_lukk3 != null)
		{
			 if (BHEngine.MissionsOpened[3])
			 {
				 try
					{		 
					 img_lukk3.setVisibility(View.INVISIBLE);
					}
					catch (Exception Error)
					{
						 System.out.println("ERR 3 visibilityga");
					}
			 }
		}

		if (img_lukk4 != null)
		{
			 if (BHEngine.MissionsOpened[4])
			 {
				 try
					{		 
					 img_lukk4.setVisibility(View.INVISIBLE);
					}
					catch (Exception Error)
					{
						 System.out.println("ERR 4 visibilityga");
					}
			 }
		}
		
		
		// Placeholder for the missions banner; adView_mission is added to it once all screens
		// exist.
		rl_bannerikoht_on_mission = (RelativeLayout) findViewById(R.id.ruutbannerikoht);
		
		scoreListVeerg = (LinearLayout) findViewById(R.id.idScoreListVeerg);
		ImageButton scores_OnMissions = (ImageButton) findViewById(R.id.btnHighscore);
		scores_OnMissions.getBackground().setAlpha(MENU_BUTTON_ALPHA);	
		
		
		ImageButton btnscores_OnMissions = (ImageButton) findViewById(R.id.btnHighscore);
		btnscores_OnMissions.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		ImageButton btnExit_OnMissions = (ImageButton) findViewById(R.id.btnExit);
		btnExit_OnMissions.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		
		
		ImageButton play_OnmissionScr = (ImageButton) findViewById(R.id.btnPlay);
		play_OnmissionScr.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		ImageButton play_OnscoreScr = (ImageButton) findViewById(R.id.btnPlay);
		play_OnscoreScr.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		
		
		ImageButton btnsettings_OnMissions = (ImageButton) findViewById(R.id.btnSettings);
		btnsettings_OnMissions.getBackground().setAlpha(MENU_BUTTON_ALPHA);

		// The exit layout is inflated only to keep its yes/no include in exitscreenIncl.
		setContentView(R.layout.exitscreen);
		exitscreenIncl = (LinearLayout) findViewById(R.id.idexitYesNo);	
		
		
		// Settings layout: the sign-in and sign-out buttons route to this activity's onClick.
		setContentView(R.layout.activity_main_settings);
		findViewById(R.id.sign_in_button).setOnClickListener(this);
		findViewById(R.id.sign_out_button).setOnClickListener(this);
		
		
		nupud = (LinearLayout) findViewById(R.id.nupud_include);
		rl_settings = (LinearLayout) findViewById(R.id.ID_Menyyekraan_Settings);
		nimeVali = (EditText) findViewById(R.id.namefield);		
		
		// Falls back to "anonymous" when the stored name has fewer than two characters, so an
		// empty name or a single letter is replaced.
		BHEngine.sYouserName= Settingud.GetPrefString("UserName", BHEngine.context);
		if (BHEngine.sYouserName.length() < 2) {
			BHEngine.sYouserName = "anonymous";
		}
		nimeVali.setText(BHEngine.sYouserName);	
		
		// A stored 0 counts as unset and is replaced by the default; the forward and drift speeds
		// below follow the same rule.
		BHEngine.xTouch_Turn_Kiirus = Settingud.GetPrefInt("turnRaadius",
				BHEngine.context);
		if (BHEngine.xTouch_Turn_Kiirus == 0) // esimese launcherga kasutusele
												// tuleb
		{
			BHEngine.xTouch_Turn_Kiirus = BHEngine.xTouch_Turn_Kiirus_Default;
		}

		BHEngine.xTouch_FWD_Kiirus = Settingud.GetPrefInt("FWDKiirus",
				BHEngine.context);
		if (BHEngine.xTouch_FWD_Kiirus == 0) // esimese launcherga kasutusele
												// tuleb
		{
			BHEngine.xTouch_FWD_Kiirus = BHEngine.xTouch_FWD_Kiirus_Default;
		}
		// Multiplier is the stored value divided by its default, so it is 1 while the default is
		// in use and 2 if twice the default was stored.
		BHEngine.xTouch_FWD_Kiirus_Kordaja = BHEngine.xTouch_FWD_Kiirus
				/ BHEngine.xTouch_FWD_Kiirus_Default;

		BHEngine.xTouch_Triivi_Kiirus = Settingud.GetPrefInt("TriiviKiirus",
				BHEngine.context);
		if (BHEngine.xTouch_Triivi_Kiirus == 0) // esimese launcherga kasutusele
												// tuleb
		{
			BHEngine.xTouch_Triivi_Kiirus = BHEngine.xTouch_Triivi_Kiirus_Default;
		}
		BHEngine.xTouch_Triivi_Kiirus_Kordaja = BHEngine.xTouch_Triivi_Kiirus
				/ BHEngine.xTouch_Triivi_Kiirus_Default;

			// Request used for both banner views, here and in onResume.
			adRequestRuut = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				  .addTestDevice("8FC711660178768D1D78E7C1B3BB3BDC")
				   .addTestDevice("C786F29B9B840C1739B36E849376ADEE")
				   .addTestDevice("15BE1F2EE4D56343919080DB1DF482CD")			   
				.build();



		setContentView(rl_score);

		// The rating prompt is offered only once mission 1 has been unlocked; any exception from
		// it is printed and ignored.
		if (BHEngine.MissionsOpened[1])
		{
			try {
				AppRater.app_launched(BHEngine.context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The two banners go into placeholders of different screens, so each appears only while
		// its screen is current.
		rl_bannerikoht_onscore.addView(adView_Score);
		rl_bannerikoht_on_mission.addView(adView_mission);
		
		
		// Settings made current so the lookups below bind the settings screen's own buttons.
		setContentView(rl_settings);

		ImageButton btnscores_Onsettings = (ImageButton) findViewById(R.id.btnHighscore);
		btnscores_Onsettings.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		ImageButton exit_settings = (ImageButton) findViewById(R.id.btnExit);
		exit_settings.getBackground().setAlpha(MENU_BUTTON_ALPHA);	
		
		ImageButton play_OnsettingsScr = (ImageButton) findViewById(R.id.btnPlay);
		play_OnsettingsScr.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		ImageButton btnsettings_Onsettings = (ImageButton) findViewById(R.id.btnSettings);
		btnsettings_Onsettings.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		
		btn_Google_Sign_On = (Button) findViewById(R.id.sign_in_button);	
		btn_Google_Sign_Out  = (Button) findViewById(R.id.sign_out_button);
		
		// Score values and the update flag start at zero for this menu session.
		BHEngine.SCORE=0;
		BHEngine.HighScore = 0;
		BHEngine.bkasTehaScoreUpdate = false;		
		
		// iSelected starts at 0 on a new instance, so this picks mission 0, highlights its tile
		// and dims the other four; the other cases mirror the tile click handlers.
		switch (iSelected)
		{
		case 0:   //ilmselt esimese sissiminemisel
		    BHEngine.Mission = iSelected;	
			img_mis1.setBackgroundColor(getResources().getColor(R.color.Roheline));
			img_mis1.invalidate();
			img_mis2.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis2.invalidate();
			img_mis3.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis3.invalidate();
			img_mis4.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis4.invalidate();
			img_mis5.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis5.invalidate();
			break;
		case 1:
			BHEngine.Mission = iSelected;	
			img_mis2.setBackgroundColor(getResources().getColor(R.color.Roheline));
			img_mis2.invalidate();
			img_mis1.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis1.invalidate();
			img_mis3.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis3.invalidate();
			img_mis4.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis4.invalidate();
			img_mis5.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis5.invalidate();

			break;
		case 2:
			BHEngine.Mission = iSelected;	
			img_mis3.setBackgroundColor(getResources().getColor(R.color.Roheline));
			img_mis3.invalidate();
			img_mis1.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis1.invalidate();
			img_mis2.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis2.invalidate();
			img_mis4.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis4.invalidate();
			img_mis5.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis5.invalidate();

			break;
		case 3:
			BHEngine.Mission = iSelected;	
			img_mis4.setBackgroundColor(getResources().getColor(R.color.Roheline));
			img_mis4.invalidate();
			img_mis1.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis1.invalidate();
			img_mis2.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis2.invalidate();
			img_mis3.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis3.invalidate();
			img_mis5.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis5.invalidate();

			break;
		case 4:
			BHEngine.Mission = iSelected;	
			img_mis5.setBackgroundColor(getResources().getColor(R.color.Roheline));
			img_mis5.invalidate();
			img_mis1.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis1.invalidate();
			img_mis2.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis2.invalidate();
			img_mis4.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis4.invalidate();
			img_mis3.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
			img_mis3.invalidate();

			break;
		default:
		
		}

		// Score screen made current again so the following lookups bind its buttons.
		setContentView(rl_score);		

		ImageButton exit_OnScore = (ImageButton) findViewById(R.id.btnExit);
		exit_OnScore.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		ImageButton btnsettings_Onscore = (ImageButton) findViewById(R.id.btnSettings);
		btnsettings_Onscore.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		btnLeaderBoard_Onscore = (ImageButton) findViewById(R.id.btnleaderboard);
		btnLeaderBoard_Onscore.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		
		btnAchievements_Onscore = (ImageButton) findViewById(R.id.btnachievement);
		btnAchievements_Onscore.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		btnAchDisabled = (ImageButton) findViewById(R.id.btnachievement_dis);
		btnAchDisabled.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		btnLeader_Disabled = (ImageButton) findViewById(R.id.btnleaderboard_dis);
		btnLeader_Disabled.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		ImageButton btnScore_Onscore = (ImageButton) findViewById(R.id.btnHighscore);
		btnScore_Onscore.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		
		ImageButton btnPlay_Onscore = (ImageButton) findViewById(R.id.btnPlay);
		btnPlay_Onscore.getBackground().setAlpha(MENU_BUTTON_ALPHA);
		
		// The score screen hides its own scores button.
		btnScore_Onscore.setVisibility(View.GONE);

		// Missions is the starting screen unless the score list already holds more than one entry,
		// in which case the score screen replaces it.
		setContentView(rl_missions);
		
		// Both banners request ads; a failure is only logged so the menu still opens.
		try {
			adView_mission.loadAd(adRequestRuut);
			adView_Score.loadAd(adRequestRuut);
		} catch (Exception e) {
			System.out.println("try Load error:Error" + e.getMessage());
		}		
			if (BHEngine.hs.scorelist.size() > 1  ) 
			    {
			    	System.out.println("edetabel juba eksisteerib");
			    	setContentView(rl_score);
			    }
	
		// At launch the sign-in prompt appears only when not connected and "startuplogin" is true;
		// onSignInSucceeded sets that preference, while onSignInFailed, the prompt's not-now
		// button and sign-out clear it.
		if (!getApiClient().isConnected())
		{
			  if (Settingud.GetPrefBoolean("startuplogin", BHEngine.context))
			  {
				  NaidataSignInAkentKuiVaja();
			  }
		}
		
		// Kept in BHEngine so onDestroy can cancel it.
		BHEngine.timer = new Timer();
	    // Created before the tile and play handlers below, which pause it before a game starts.
	    menyyTiksuja = new YourRunnable();
	    // Starts at once and ticks every 1000 ms. menyyTiksuja.run() executes on the Timer's background
	    // thread, not the UI thread.
	    BHEngine.timer.schedule(new TimerTask() {
	            @Override
	            public void run() {
	            	
	            	menyyTiksuja.run();
	            }
	    }, 0, 1000);
	   
	    
	    // Mission 0 tile: the first tap selects and highlights it, a second tap in a row calls
	    // Play. With iSelected 2, a tap sets Mission 0 without playing and stores iSelected 0; the
	    // next tap sees iSelected == 0 and plays.
	    img_mis1.setOnClickListener(new View.OnClickListener() {
	    	
	        @Override
	        public void onClick(View v) {
	        	
				BHEngine.Mission = 0;
	        	Heli.playSound(BHEngine.context,33, 0.4f);
				img_mis1.setBackgroundColor(getResources().getColor(R.color.Roheline));
				img_mis1.invalidate();
				img_mis2.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis2.invalidate();
				img_mis3.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis3.invalidate();
				img_mis4.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis4.invalidate();
				img_mis5.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis5.invalidate();			
				// Compared before iSelected is updated, which is what limits game start to a
				// repeated tap.
				if  (iSelected == BHEngine.Mission)
				{
					Play();
				}
				iSelected=0;
	            System.out.println("mission="+BHEngine.Mission);
	        }
	    });
	    
	    // Mission 1 tile: the highlight is R.color.Roheline when the mission is open and
	    // R.color.Roosa when locked. A repeated tap on a locked tile still reaches Play, which
	    // shows its own locked toast before the hint below.
	    img_mis2.setOnClickListener(new View.OnClickListener() {
	    	
	        @Override

	        public void onClick(View v) {
	        	BHEngine.Mission = 1;
	        	Heli.playSound(BHEngine.context,33, 0.4f);
	        	if (BHEngine.MissionsOpened[1])
	        	{
	        		img_mis2.setBackgroundColor(getResources().getColor(R.color.Roheline));
	        	}
	        	else
	        	{
	        		img_mis2.setBackgroundColor(getResources().getColor(R.color.Roosa));
	        	}
				img_mis2.invalidate();
				img_mis1.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis1.invalidate();
				img_mis3.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis3.invalidate();
				img_mis4.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis4.invalidate();
				img_mis5.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis5.invalidate();
				
					
				if  (iSelected == BHEngine.Mission)
				{
					Play();
				}
				iSelected=1;
				if (BHEngine.MissionsOpened[1] == false)
				{
				   BHEngine.Mission = iSelected;
				   informeeri("Mission is locked. Play Arcade to LEVELS 3 !",Color.WHITE);
				}
	        }
	    });
	    
	    // Mission 2 tile, same selection pattern; when locked it is repainted with R.color.Roosa
	    // and the hint names Rescue 1.
	    img_mis3.setOnClickListener(new View.OnClickListener() {
	    	
	        @Override
	        public void onClick(View v) {
	        	BHEngine.Mission = 2;
	        	Heli.playSound(BHEngine.context,33, 0.4f);	    
				img_mis3.setBackgroundColor(getResources().getColor(R.color.Roheline));
				img_mis3.invalidate();
				img_mis1.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis1.invalidate();
				img_mis2.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis2.invalidate();
				img_mis4.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis4.invalidate();
				img_mis5.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis5.invalidate();	

				if  (iSelected == BHEngine.Mission)
				{
					Play();
				}
				iSelected=2;
				
				
				if (BHEngine.MissionsOpened[2] == false)
				{
				   BHEngine.Mission = iSelected;
				   img_mis3.setBackgroundColor(getResources().getColor(R.color.Roosa));
				   img_mis3.invalidate();
				   informeeri("Mission is LOCKED. Complete Rescue 1 to get it UNLOCKED !",Color.WHITE);
				}
	        }
	    });
	    
	    // Mission 3 tile, same pattern; the locked hint names Rescue 2.
	    img_mis4.setOnClickListener(new View.OnClickListener() {
	    	
	        @Override
	        public void onClick(View v) {
	        	BHEngine.Mission = 3;
	        	Heli.playSound(BHEngine.context,33, 0.4f);	              
				img_mis4.setBackgroundColor(getResources().getColor(R.color.Roheline));
				img_mis4.invalidate();
				img_mis1.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis1.invalidate();
				img_mis2.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis2.invalidate();
				img_mis3.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis3.invalidate();
				img_mis5.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis5.invalidate();		
				
				if  (iSelected == BHEngine.Mission)
				{
					Play();
				}
				iSelected=3;
				
				if (BHEngine.MissionsOpened[3] == false)
				{
				   img_mis4.setBackgroundColor(getResources().getColor(R.color.Roosa));
				   img_mis4.invalidate();
				   BHEngine.Mission = iSelected;
				   informeeri("Mission is still locked. You must complete mission Rescue 2 first!",Color.WHITE);
				}
	        }
	    });

	    // Mission 4 tile, same pattern; the locked hint names Rescue 3.
	    img_mis5.setOnClickListener(new View.OnClickListener() {
	    	
	        @Override
	        public void onClick(View v) {
	        	BHEngine.Mission = 4;
	        	Heli.playSound(BHEngine.context,33, 0.4f);	              
				img_mis5.setBackgroundColor(getResources().getColor(R.color.Roheline));
				img_mis5.invalidate();
				img_mis1.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis1.invalidate();
				img_mis2.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis2.invalidate();
				img_mis4.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis4.invalidate();
				img_mis3.setBackgroundColor(getResources().getColor(R.color.Midnight_Blue55));
				img_mis3.invalidate();
				
				if  (iSelected == BHEngine.Mission)
				{
					Play();
				}
				 iSelected=4;				
				 if (BHEngine.MissionsOpened[4] == false)
				 {
				   BHEngine.Mission = 4;
				   img_mis5.setBackgroundColor(getResources().getColor(R.color.Roosa));
				   img_mis5.invalidate();
				   informeeri("Mission is still locked. You must complete mission Rescue 3 first!",Color.WHITE);
				 }
	        }
	    });

	    
	    // ----------------------
	    btnsettings_OnMissions.setOnClickListener(new View.OnClickListener() {
	    	

	        @Override
	        public void onClick(View v) {
	        	// Opens settings as the scores screen's button does, with the name field's watcher.
	        	btnsettings_Onscore.performClick();
	        }
	    });

	    exit_OnScore.setOnClickListener(new View.OnClickListener() {

	    	@Override
	        public void onClick(View v) {
	    		
	    		BHEngine.hs.saveEdetabel(MainActivity.this, "edetabel.txt");
	    		Valjumine();
	    	if (BHEngine.ReklaamOli == false)
	    	{
	    		finish();
	    	}
	        }
	    });
	    
	    
	    // Missions screen exit: saves the score table, then Valjumine finishes the activity.
	    btnExit_OnMissions.setOnClickListener(new View.OnClickListener() {
	    	
	        @Override
	        public void onClick(View v) {
	        	BHEngine.hs.saveEdetabel(MainActivity.this, "edetabel.txt");
	            Valjumine();
	            
	        }
	    });

	    // Settings exit: stores the name only if it was edited since settings opened, then saves
	    // the score table and finishes.
	    exit_settings.setOnClickListener(new View.OnClickListener() {
	    	
	        @Override
	        public void onClick(View v) {
	        	if (bNameChanged)
	        	{
	        		// salvestame user nime					     				
					Settingud.SetPrefString("UserName", BHEngine.sYouserName,  BHEngine.context);
	        	}

	        	BHEngine.hs.saveEdetabel(MainActivity.this, "edetabel.txt");
	            Valjumine();	            
	        }
	    });	    
	    

	    
	    exit_OnScore.setOnClickListener(new View.OnClickListener() {

	    	@Override
	        public void onClick(View v) {
	    		 
	        	if (bNameChanged)
	        	{
	        		// salvestame user nime					     				
					Settingud.SetPrefString("UserName", BHEngine.sYouserName,  BHEngine.context);
	        	}

	        	BHEngine.hs.saveEdetabel(MainActivity.this, "edetabel.txt");
	    		Valjumine();

	        }
	    });

	    btnPlay_Onscore.setOnClickListener(new View.OnClickListener() {

	    	@Override
	        public void onClick(View v) {
	    		 
	        	setContentView(rl_missions);

	        }
	        });
	    
	    // Starts the chosen mission only when it is open: resets per-game state in BHEngine (AMMO
	    // 5, HEALTH 100, SCORE 0), pauses the menu ticker so its intro restart cannot fire until
	    // onResume, switches to the pre-game music and starts PredatorComingSoonActivity. Play
	    // runs the same sequence.
	    play_OnmissionScr.setOnClickListener(new View.OnClickListener() {

	    	@Override
	        public void onClick(View v) {
	    		
	    		 if (BHEngine.MissionsOpened[BHEngine.Mission])
	    		 {
	    			 BHEngine.bMangLopetada = false;
	    			 BHEngine.Kukkumine_Status=0;						
	    			 BHEngine.AMMO = 5;
	    			 BHEngine.HEALTH = 100;
	    			 BHEngine.SCORE = 0;
	    			 BHEngine.HighScore = 0;
	    			 BHEngine.bkasTehaScoreUpdate = false;
	    			 BHEngine.banneripaus = false;
	    			 BHEngine.bNuppSkipIntroPressed = false; 
	    			 BHEngine.bNuppSkipIntro = true;
	    			 
	    			 menyyTiksuja.onPause();

	    			 Heli.playSound(BHEngine.context,33, 0.4f);	          
					   BHEngine.vol = 70;			
					  Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.pr_intro_kuiekraanveelmust);
					  Muusika.Play();

	    			 Intent game = new Intent(getApplicationContext(),PredatorComingSoonActivity.class);			  
	    	       
	    	         startActivity(game);
	    		 }
	    		 else
	    		 {
	    			informeeri("This mission is still locked",Color.RED);
	    		 }
	        }
	    });
	    
	    // Same start sequence as Play, with the open check written out per index: mission 0 always
	    // passes, 1 to 4 need their MissionsOpened flag, and any other Mission value does nothing
	    // and shows no toast.
	    play_OnscoreScr.setOnClickListener(new View.OnClickListener() {

	    	@Override
	        public void onClick(View v) {
	        	if ((BHEngine.Mission == 0) ||
	        		((BHEngine.Mission ==  1) && (BHEngine.MissionsOpened[1])) ||
	        		((BHEngine.Mission ==  2) && (BHEngine.MissionsOpened[2])) ||
	        		((BHEngine.Mission ==  3) && (BHEngine.MissionsOpened[3])) ||
	        		((BHEngine.Mission ==  4) && (BHEngine.MissionsOpened[4])))
	        	{
				    menyyTiksuja.onPause();		
	        		BHEngine.bMangLopetada = false;
	        		BHEngine.Kukkumine_Status=0;				
	    			 BHEngine.AMMO = 5;
	    			 BHEngine.HEALTH = 100;
	    			 BHEngine.SCORE = 0;
	    			 BHEngine.HighScore = 0;
	    			 BHEngine.bkasTehaScoreUpdate = false;
	    			 BHEngine.banneripaus = false;
	    			 BHEngine.bNuppSkipIntroPressed = false; 
	    			 BHEngine.bNuppSkipIntro = true;
	    			  menyyTiksuja.onPause();
	    			 Heli.playSound(BHEngine.context,33, 0.4f);	    
					   BHEngine.vol = 70;			
					  Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.pr_intro_kuiekraanveelmust);
					  Muusika.Play();
	        		Intent game = new Intent(getApplicationContext(),PredatorComingSoonActivity.class);				  
	    	        startActivity(game);			
	    		}
	        }
	    });
	    
	    // The settings screen's play button returns to the missions screen instead of starting a
	    // game.
	    play_OnsettingsScr.setOnClickListener(new View.OnClickListener() {

	    	@Override
	        public void onClick(View v) {
	    		Heli.playSound(BHEngine.context,33, 0.4f);	    		
	    		setContentView(rl_missions);
	        	
	        }
	    });

	    
  
	    // Opening settings: shows sign-in or sign-out according to the connection and refills the
	    // name field from BHEngine.sYouserName.
	    btnsettings_Onscore.setOnClickListener(new View.OnClickListener() {
	    	    	

	        @Override
	        public void onClick(View v) {
	            Heli.playSound(BHEngine.context,33, 0.4f);                
	            setContentView(rl_settings);
	            if (!getApiClient().isConnected())   
	            {

				        btn_Google_Sign_On.setVisibility(View .VISIBLE);
				        btn_Google_Sign_Out.setVisibility(View.GONE);

				      } 
	              else
	             {

				        btn_Google_Sign_On.setVisibility(View.GONE);
				        btn_Google_Sign_Out.setVisibility(View.VISIBLE);
	              }
	            nimeVali.setText(BHEngine.sYouserName);
	            
	             // Cleared after setText, because setText fires the watchers added on earlier
	             // visits and would otherwise mark the name as changed; each visit adds one more
	             // watcher, and all of them set the same flag and name.
	             bNameChanged = false;
	            
	            nimeVali.addTextChangedListener(new TextWatcher(){

	                @Override
	                public void onTextChanged(CharSequence s, int start, 
	                                                         int before, int count){
	                	System.out.println("on text change");
	                }

	                @Override
	                public void beforeTextChanged(CharSequence s, int start, 
	                                                 int count, int after) {
	                	
	                	System.out.println("Before text change");
	                }

	                @Override
	                public void afterTextChanged(Editable s) {
	                	// Each edit updates the shared name at once; it reaches preferences only
	                	// when a screen is left with bNameChanged set.
	                	bNameChanged = true;
	                	BHEngine.sYouserName = s.toString();	            		
	                }

	            });
			
	        }
	    });
	    
	    // Leaderboard button: records iCommand 1 so a sign-in that completes later opens
	    // leaderboards from onSignInSucceeded, shows the sign-in prompt when not connected, and
	    // calls goLeaderboards in both branches; exceptions from the Games calls are caught and
	    // logged.
	    btnLeaderBoard_Onscore.setOnClickListener(new View.OnClickListener() {
	    	    	

	        @Override
	        public void onClick(View v) {
	            Heli.playSound(BHEngine.context,33, 0.4f);                

			        bKasConnectida = true;
			        try
			        {
			        iCommand = 1;
			        if(!getApiClient().isConnected())   
			        {
							NaidataSignInAkentKuiVaja();
								goLeaderboards();

				      } 
	              else
	             {
			        goLeaderboards();
	              }
			    }
			    catch (Exception e) { System.out.println("Googlega ei saand ühendust");	                           
			            } 
			
	        }
	    });
	    
	    // Achievements button, same flow with iCommand 2.
	    btnAchievements_Onscore.setOnClickListener(new View.OnClickListener() {
	    	    	

	        @Override
	        public void onClick(View v) {
	            Heli.playSound(BHEngine.context,33, 0.4f);                

			        bKasConnectida = true;
			        try
			        {
			        iCommand = 2;
			        if(!getApiClient().isConnected())   
			        {
							NaidataSignInAkentKuiVaja();
								goLeaderboards();

				      } 
	              else
	             {
			        goLeaderboards();
	              }
			    }
			    catch (Exception e) { System.out.println(" Google API ei ole ühendatud");	                           
			            } 
			
	        }
	    });
	    
	    
	    
	    //lukus keskosa jaoks
	    btnLeader_Disabled.setOnClickListener(new View.OnClickListener() {
	    	    	

	        // Disabled leaderboard button, visible while not connected: it records iCommand 1 and
	        // shows the sign-in prompt, leaving onSignInSucceeded to open leaderboards; when
	        // already connected it only plays the click.
	        @Override
	        public void onClick(View v) {
	            Heli.playSound(BHEngine.context,33, 0.4f);                
			        bKasConnectida = true;
			        try
			        {
			        if(!getApiClient().isConnected())   
			        {
			        		iCommand = 1;
							NaidataSignInAkentKuiVaja();

				      } 
			    }
			    catch (Exception e) { System.out.println("Googlega ei saand ühendust");	                           
			            } 
			
	        }
	    });
	    
	    // Disabled achievements button, same as above with iCommand 2 and without the click sound.
	    btnAchDisabled.setOnClickListener(new View.OnClickListener() {
	    	    	

	        @Override
	        public void onClick(View v) {
			        bKasConnectida = true;
			        try
			        {
			        if(!getApiClient().isConnected())   
			        {
			        		iCommand = 2;
							NaidataSignInAkentKuiVaja();	
						
				      } 
			    }
			    catch (Exception e) { System.out.println(" Google API ei ole ühendatud");	                           
			            } 
			
	        }
	    });
	    
	    
	    
	    
	    //lukus keskosa jaoks  --END--
	    btnscores_Onsettings.setOnClickListener(new View.OnClickListener() {
	    	
	        // Settings to scores: stores the name if edited, shows the score screen and swaps the
	        // enabled and disabled Play Games buttons by connection.
	        @Override
	        public void onClick(View v) {
	        	
	        	Heli.playSound(BHEngine.context,33,0.4f);  
	        	if (bNameChanged)
	        	{
	        		// salvestame user nime					     				
					Settingud.SetPrefString("UserName", BHEngine.sYouserName,  BHEngine.context);
	        	}

	        	setContentView(rl_score);
	        	
	        	
	        	if(!getApiClient().isConnected())
				  {
				        btnAchDisabled.setVisibility(View .VISIBLE);
				        btnLeader_Disabled.setVisibility(View .VISIBLE);
				        btnAchievements_Onscore.setVisibility(View.GONE);
				        btnLeaderBoard_Onscore.setVisibility(View.GONE);
				 } else  
		         {
				        btnAchDisabled.setVisibility(View .GONE);
				        btnLeader_Disabled.setVisibility(View .GONE);
				        btnAchievements_Onscore.setVisibility(View.VISIBLE);
				        btnLeaderBoard_Onscore.setVisibility(View.VISIBLE);
			     }	 	                
	        }
	    });
	    
	    
	    
	    // Missions to scores, the same swap without any name handling.
	    btnscores_OnMissions.setOnClickListener(new View.OnClickListener() {
	    	
	        @Override
	        public void onClick(View v) {
	        	Heli.playSound(BHEngine.context,33, 0.4f);  
	        	setContentView(rl_score);
				  
				  if(!getApiClient().isConnected())
				  {
				        btnAchDisabled.setVisibility(View .VISIBLE);
				        btnLeader_Disabled.setVisibility(View .VISIBLE);
				        btnAchievements_Onscore.setVisibility(View.GONE);
				        btnLeaderBoard_Onscore.setVisibility(View.GONE);
				 } else  
		         {
				        btnAchDisabled.setVisibility(View .GONE);
				        btnLeader_Disabled.setVisibility(View .GONE);
				        btnAchievements_Onscore.setVisibility(View.VISIBLE);
				        btnLeaderBoard_Onscore.setVisibility(View.VISIBLE);
			     }
				    
	        }
	    });
	}

	/**
	 * Opens the Play Games screen picked by iCommand, leaderboards with request code 123 or
	 * achievements with 124; any other value opens nothing. The reset afterwards keeps a later
	 * sign-in from opening it again.
	 */
	public void goLeaderboards()
    {
    	  switch (iCommand)
          {
          	case  1:
          		startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()),123);	          		
          		break;
          	case 2:
          		startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()),124);
				break;
					
				 }  
          iCommand = 0;
    }
	
	/**
	 * Only logs the session count reported by BHEngine.reklaam.
	 */
	public void displayInterstitial() {

		System.out.println("EXIT: Session count="+ BHEngine.reklaam.get_SessionCountFromLast());
	}

	  /**
	   * Passes the result to BaseGameActivity and swallows any exception it throws; results of the
	   * 123 and 124 requests arrive here.
	   */
	  @Override
	    public void onActivityResult(int reqCode, int resCode, Intent data) 
	    {
		 
		  try
			{
			  super.onActivityResult(reqCode, resCode, data);	 
				System.out.println("tegelt me teame ju BHEngine.SCORE="+BHEngine.SCORE);
			
			}
			catch (Exception Error)
			{	
				 
			}
	    }
	   
	  /**
	   * Marks that a score update is due and asks the API client to reconnect when it is not
	   * connected; failures are logged.
	   */
	  public void do_activateSumbit()
	  {
		  BHEngine.bkasTehaScoreUpdate = true;
		  try
		  {
				if(!getApiClient().isConnected())
				{
					System.out.println("doActivatesubmit connect()");
					getApiClient().reconnect();
				}	
			}
			catch (Exception Error)
			{
				System.out.println("game service error:"+Error.getMessage());
			}
	  }

	/**
	 * Unlocks the current mission's achievement when BHEngine.bKasTehaUnlock is set and Play
	 * Services report SUCCESS: mission 0 unlocks achievement_rescue_1 through mission 3 with
	 * achievement_rescue_4. The flag is cleared after the switch even when no case matched, and
	 * stays set if an exception is thrown, so a later call tries again.
	 */
	public void do_unLock()
  	{

  		if (BHEngine.bKasTehaUnlock)
  		{
  			bKasConnectida = true;
  			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(BHEngine.context) == ConnectionResult.SUCCESS) {
  				try
  				{
  					switch (BHEngine.Mission) {
  					case 0:
  						Games.Achievements.unlock(getApiClient(), BHEngine.context.getString(R.string.achievement_rescue_1));
  						break;
  					case 1:
  						Games.Achievements.unlock(getApiClient(), BHEngine.context.getString(R.string.achievement_rescue_2));
  						break;
  					case 2:
  						Games.Achievements.unlock(getApiClient(), BHEngine.context.getString(R.string.achievement_rescue_3));
  						break;
  					case 3:
  						Games.Achievements.unlock(getApiClient(), BHEngine.context.getString(R.string.achievement_rescue_4));
  						break;
  					}
  					BHEngine.bKasTehaUnlock=false;
  				}
  				catch (Exception Error)
  				{
  					System.out.println("Unlock  viga:"+Error.getMessage());
  				}
  			}
  		}
  	}
	
    /**
     * Fills the in-memory achievement flags and high scores of missions 0 to 4 from preferences,
     * using the entry at the same index in MissionAchievementsKeys and MissionScoreKeys.
     */
    public void do_getLocallySavedScores()
    {
  	  int i=0;

  	       for (i=0;i<5;i++)
  	       {
  	     	  BHEngine.MissionsAchievements[i] = Settingud.GetPrefBoolean(BHEngine.MissionAchievementsKeys[i], BHEngine.context);	    		
  	     	  BHEngine.MissionHighScores[i] = Settingud.GetPrefInt(BHEngine.MissionScoreKeys[i], BHEngine.context);		
  	       }
    }

  /**
   * Zeroes the in-memory high scores only; stored preferences keep their values until
   * do_UpdateLocalScores writes the array again.
   */
  public void do_EmptyHighScores()
	{
	   try
	  	   {
	  	   int i=0;
	  	   for (i=0;i<BHEngine.MissionHighScores.length;i++)
	  	   {
	  		 BHEngine.MissionHighScores[i] =  0;
	  	   }
	  	   }
  		 catch ( Exception r)
  		 {
  		 System.out.println("Error delete gighscore");
  		 }


	}
    /**
     * Indexes of 5 and up are ignored. A negative index fails the array access and is caught. The
     * mission's entry takes the current SCORE only when it is higher.
     */
    public void do_UpdateHigscoreArray()
	 {
	 try
		{
  		if ( BHEngine.Mission < 5)
  		{  
  		 // Example: a stored 120 with SCORE 90 stays 120; SCORE 150 replaces it with 150.
  		 BHEngine.MissionHighScores [ BHEngine.Mission]  =  Math.max(BHEngine.MissionHighScores [ BHEngine.Mission], BHEngine.SCORE);
  		}
		 }
		 catch ( Exception r)
		{
		 System.out.println("Error higshcorega");
		}
	}
    
  /**
   * Writes both per-mission arrays to preferences under the same keys do_getLocallySavedScores
   * reads, so the two must share matching key arrays.
   */
  public void do_UpdateLocalScores()
    {
  	  int i=0;
  	  for (i=0;i<5;i++)
  	  {
  	     Settingud.SetPrefBoolean(BHEngine.MissionAchievementsKeys[i],BHEngine.MissionsAchievements[i],BHEngine.context);
  	     Settingud.SetPrefInt(BHEngine.MissionScoreKeys[i],BHEngine.MissionHighScores[i],BHEngine.context);
  	   } 	  
    }
	  
	 /**
	  * Pushes saved progress to Play Games only when Play Services are available and the client is
	  * connected; otherwise nothing is sent and the arrays keep their values. For each mission 0
	  * to 4 it submits the high score when above 0 and the mission is open, and unlocks its
	  * achievement when the flag is set. Only a full pass empties the high scores and clears
	  * bkasTehaScoreUpdate; an exception part way stops the loop and keeps both.
	  */
	 public void do_submitAll()
	  {
    	 System.out.println("1.do_sumbitScore");
		 int i=0;
		 System.out.println("2.do_sumbitScore");
		 if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(BHEngine.context) == ConnectionResult.SUCCESS) {
			 boolean bKasYhendatud;
			 bKasYhendatud = getApiClient().isConnected();
			  try
			  {
				  if(bKasYhendatud)
				  {
					  System.out.println("3.do_sumbitScore. Score="+BHEngine.SCORE+" highscore="+ BHEngine.HighScore);
	  				  for (i=0;i<5;i++)
	  				  {
	  					 if (BHEngine.MissionHighScores[i]>0)
	  					 {
	  						 if (BHEngine.MissionsOpened[i])
	  						 {
	  						  // Mission 0 goes to the arcade leaderboard, missions 1 to 4 to
	  						  // leaderboard_rescue_1 to leaderboard_rescue_4.
	  						  switch (i) 
	  						  {
	  						 
		  							case 0:
		  								Games.Leaderboards.submitScore(getApiClient(), BHEngine.context.getString(R.string.leaderboard_arcade),
			  								BHEngine.MissionHighScores[i]);
		  								
		  								break;
		  							case 1:
		  								Games.Leaderboards.submitScore(getApiClient(), BHEngine.context.getString(R.string.leaderboard_rescue_1),
		  										BHEngine.MissionHighScores[i]);
		  								
		  								break;
		  							case 2:
		  								Games.Leaderboards.submitScore(getApiClient(), BHEngine.context.getString(R.string.leaderboard_rescue_2),
		  										BHEngine.MissionHighScores[i]);
		  								
		  								break;									
									case 3:
										Games.Leaderboards.submitScore(getApiClient(), BHEngine.context.getString(R.string.leaderboard_rescue_3),
												BHEngine.MissionHighScores[i]);
			  								
			  								break;	
									case 4:
										Games.Leaderboards.submitScore(getApiClient(), BHEngine.context.getString(R.string.leaderboard_rescue_4),
				  										BHEngine.MissionHighScores[i]);
									
				  								break;	
	  						  }
	  					    }
	  					 }
	  					// Achievements do not check MissionsOpened; mission 0 maps to
	  					// achievement_arcade and 1 to 4 to achievement_rescue_1 to
	  					// achievement_rescue_4.
	  					if (BHEngine.MissionsAchievements[i])
	  					{
	  						switch (i) 
		  					  {
								case 0:
		  								Games.Achievements.unlock(getApiClient(), BHEngine.context.getString(R.string.achievement_arcade));
			  								break;
								  case 1:
		  								Games.Achievements.unlock(getApiClient(), BHEngine.context.getString(R.string.achievement_rescue_1));
		  								break;
		  							case 2:
		  								Games.Achievements.unlock(getApiClient(), BHEngine.context.getString(R.string.achievement_rescue_2));
		  								break;									
										case 3:
		  								Games.Achievements.unlock(getApiClient(),  BHEngine.context.getString(R.string.achievement_rescue_3));
			  							break;	
										case 4:
				  								Games.Achievements.unlock(getApiClient(),  BHEngine.context.getString(R.string.achievement_rescue_4));
				  								break;	
		  					  }
	  					}
	  			     }
	  				  // Because the array is cleared here, onResume must store scores to
	  				  // preferences before calling this method.
	  				  do_EmptyHighScores(); 
	  				  BHEngine.bkasTehaScoreUpdate = false;
				   }
			   }
			  catch (Exception Error)
			  {
			 	 System.out.println("do_submitScore() score viga:"+Error.getMessage());
			  }	  
		 }     			  
	 }
	 
	  public void get_Achivements()
	  {
	  }
	 
	  
/**
 * Shows message in the custom toast layout with the given text color and its picture hidden,
 * centered vertically and kept for the long duration.
 */
public void informeeri(String message, int varv)
 {

				 LayoutInflater inflater = getLayoutInflater();

					  // Inflated against the current screen's toast_layout_root view, when that
					  // screen has one.
					  View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast_layout_root));

					  TextView text = (TextView) layout.findViewById(R.id.text);
					  text.setText(message);
					  text.setTextColor(varv);

					    // Set the Image
					  ImageView image = (ImageView) layout.findViewById(R.id.toast_layout_PIC);
					  image.setVisibility(View.GONE);


					  Toast toast = new Toast(getApplicationContext());
					  toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					  toast.setDuration(Toast.LENGTH_LONG);
					  toast.setView(layout);
					  toast.show();
 }

	/**
	 * Starts Play Games sign-in at once when "ARA_ENAM_NAITA" is set; otherwise shows a dialog
	 * offering sign-in or not now.
	 */
	public void NaidataSignInAkentKuiVaja() {
		if (Settingud.GetPrefBoolean("ARA_ENAM_NAITA", BHEngine.context)) {
			beginUserInitiatedSignIn();
		} else {
			dialog = new Dialog(BHEngine.context);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.startup_sign_in);
			dialog.setCanceledOnTouchOutside(false);

			ImageButton dlgNotNow = (ImageButton) dialog
					.findViewById(R.id.notnowID);
			Button dlgGoogleSignIn = (Button) dialog
					.findViewById(R.id.googlesignindID);

			dlgNotNow.getBackground().setAlpha(MainActivity.MENU_BUTTON_ALPHA);

			try {

				// When the activity stored in BHEngine.context is finishing, no dialog is shown:
				// sign-in starts directly and the dialog is turned off for later calls.
				// BHEngine.context must be an Activity for the cast; a failure is only logged.
				if (!((Activity) BHEngine.context).isFinishing()) {
					dialog.show();
				} else {
					beginUserInitiatedSignIn();
					Settingud.SetPrefBoolean("ARA_ENAM_NAITA", true,
							BHEngine.context);
				}
			} catch (Exception e) {
				System.out.println("err:" + e.getLocalizedMessage());
			}

			// Not now clears "startuplogin", stopping the launch-time prompt, but leaves
			// "ARA_ENAM_NAITA" unset, so the dialog appears again the next time a Play Games
			// button asks for it.
			dlgNotNow.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Settingud.SetPrefBoolean("startuplogin", false,
							BHEngine.context);
					dialog.dismiss();
				}
			});
			// Sign-in also sets "ARA_ENAM_NAITA", so later calls skip the dialog and sign in
			// straight away.
			dlgGoogleSignIn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					System.out.println("Google SIGN IN");
					beginUserInitiatedSignIn();
					Settingud.SetPrefBoolean("ARA_ENAM_NAITA", true,
							BHEngine.context);
					dialog.dismiss();
				}
			});
		}
	}

	/**
	 * Finishes the activity and requests the fade transition.
	 */
	private void Valjumine() {
		finish();

		overridePendingTransition(R.layout.fadein,
				R.layout.fadeout);
	}
/**
 * Starts the selected mission when it is open, otherwise shows a red locked toast; the tile
 * handlers call it on a repeated tap.
 */
public void Play()
{
	if (BHEngine.MissionsOpened[BHEngine.Mission])
	 {
		 BHEngine.bMangLopetada = false;
		 BHEngine.Kukkumine_Status=0;						
		 BHEngine.AMMO = 5;
		 BHEngine.HEALTH = 100;
		 BHEngine.SCORE = 0;
		 BHEngine.HighScore = 0;
		 BHEngine.bkasTehaScoreUpdate = false;
		 BHEngine.banneripaus = false;
		 BHEngine.bNuppSkipIntroPressed = false; 
		 BHEngine.bNuppSkipIntro = true;
		 
		 menyyTiksuja.onPause();

		 Heli.playSound( BHEngine.context,33, 0.4f);	
     		       BHEngine.vol = 70;			
     			  Muusika.setMusicOptions( BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.pr_intro_kuiekraanveelmust);
     			  Muusika.Play();

		 Intent game = new Intent(getApplicationContext(),PredatorComingSoonActivity.class);			  

         startActivity(game);
	 }
	 else
	 {
		informeeri("This mission is still locked",Color.RED);
	 }
 }

/**
 * Hides the lock overlay of each open mission among 1 to 4; it only ever hides, so an overlay once
 * hidden stays hidden for this activity.
 */
private void LukkudeKontroll()
{
		if (img_lukk != null)
		{
			if (BHEngine.MissionsOpened[1])
			{
				try
				{
					img_lukk.setVisibility(View.INVISIBLE);
				}
				catch (Exception Error)
				{
					 System.out.println("ERR visibilityga");
				}
			}
			 
		}

		if (img_lukk2 != null)
		{
			 if (BHEngine.MissionsOpened[2])
			 {
				 try
					{		 
					 img_lukk2.setVisibility(View.INVISIBLE);
					}
					catch (Exception Error)
					{
						 System.out.println("ERR 2 visibilityga");
				}
			 }
		}
		
		if (img_lukk3 != null)
		{
			 if (BHEngine.MissionsOpened[3])
			 {
				 try
					{		 
					 img_lukk3.setVisibility(View.INVISIBLE);
					}
					catch (Exception Error)
					{
						 System.out.println("ERR 2 visibilityga");
					}
			 }
		}
		
		if (img_lukk4 != null)
		{
			 if (BHEngine.MissionsOpened[4])
			 {
				 try
					{		 
					 img_lukk4.setVisibility(View.INVISIBLE);
					}
					catch (Exception Error)
					{
						 System.out.println("ERR 2 visibilityga");
					}
			 }
		}
		
}

	/**
	 * Runs on first show and on each return from the game: ads are requested again, locks and the
	 * ticker are refreshed, and if the game left BHEngine.bMangLopetada set the result is
	 * recorded, shown and submitted.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("MainActivity onResume");

		
		try 
		{
			adView_mission.loadAd(adRequestRuut);
			adView_Score.loadAd(adRequestRuut);
		} 
		catch (Exception e) 
		{
			System.out.println("try Load error:Error" + e.getMessage());
		}
		
		
		
		if (BHEngine.hs.scorelist.size() < 1 && BHEngine.SCORE < 2)
		{

			System.out.println("silent start");
		}
		
		
		
		// Picks up missions unlocked while the game was running.
		LukkudeKontroll();
		
		
		  Heli.Jatka();
		  try
			{
			System.out.println(" notify..");
			// Lets the ticker run again after a play path paused it.
			menyyTiksuja.onResume();
			}
			catch (Exception Error)
			{
				 System.out.println("Timer Resume err:"+Error.getMessage());
			}

		// The game can ask for the score screen by setting this flag; it is consumed once.
		if (BHEngine.bAktiveeriScoreScreen) {
			setContentView(rl_score);
			BHEngine.bAktiveeriScoreScreen = false;
		}

		if (BHEngine.bMangLopetada) {

			// game finished: record the score and submit it
			String mydate = DateFormat.getDateTimeInstance().format(
					Calendar.getInstance().getTime());
			// Record fields are passed as strings: user name, score, the current date and time in
			// the default locale's format, and mission index.
			BHEngine.hs.addRecord(BHEngine.sYouserName, Integer.toString(BHEngine.SCORE), mydate, Integer.toString(BHEngine.Mission));
			BHEngine.hs.Sort();
			
			// A new adapter over the sorted list, so the ListView shows the added record.
			adapter = new MyPerformanceArrayAdapter(this,
			BHEngine.hs.getScorelist());
			
            // bind the array adapter and list items together
			lv.setAdapter(adapter);			

			// Cleared so a later onResume does not record the same game twice.
			BHEngine.bMangLopetada = false;
			// Order matters: the array is raised to this game's score, stored to preferences, then
			// submitted, because a connected do_submitAll empties the array and storing after it
			// would write zeros.
			do_UpdateHigscoreArray();
			do_UpdateLocalScores();
			do_submitAll();
		}
		
		// Score screen buttons follow the current connection state.
		if(!getApiClient().isConnected())
		  {
		        btnAchDisabled.setVisibility(View .VISIBLE);
		        btnLeader_Disabled.setVisibility(View .VISIBLE);
		        btnAchievements_Onscore.setVisibility(View.GONE);
		        btnLeaderBoard_Onscore.setVisibility(View.GONE);
		 } else  
         {
		        btnAchDisabled.setVisibility(View .GONE);
		        btnLeader_Disabled.setVisibility(View .GONE);
		        btnAchievements_Onscore.setVisibility(View.VISIBLE);
		        btnLeaderBoard_Onscore.setVisibility(View.VISIBLE);
	     }
	}

	/**
	 * When "startuplogin" is false the game helper is limited to 0 automatic sign-in attempts;
	 * analytics tracking starts here and stops in onStop.
	 */
	@Override
	public void onStart() {
		super.onStart();

		if (!Settingud.GetPrefBoolean("startuplogin", BHEngine.context))
		{
			getGameHelper().setMaxAutoSignInAttempts(0);
		}
		System.out.println("ja:");
		if (!mInSignInFlow && !mExplicitiSignOut)
		{
			System.out.println("mingi värk");
		}
		
	   
	    System.out.println("MainActivity onStart");
	    // Start of Google Analytics
	  	EasyTracker.getInstance(this).activityStart(this);
	}

	/**
	 * After the default back handling, pauses sounds and the ticker and leaves through Valjumine.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		System.out.println("MainActivity onBackPRessed");
		 Heli.Paus();
		menyyTiksuja.onPause();
		Valjumine();
	}

	/**
	 * Pauses the ticker, saves the score table to "edetabel.txt" and stops analytics tracking.
	 */
	@Override
	public void onStop() {
		super.onStop();
		menyyTiksuja.onPause();
		System.out.println("MainActivity OnStop");
		BHEngine.hs.saveEdetabel(this, "edetabel.txt");
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Set first so any tick that still runs does nothing, and a tick waiting on the pause is
		// let go. timer.cancel then stops further ticks.
		menyyTiksuja.mFinished = true;
		menyyTiksuja.onResume();
		System.out.println("MainActivity onDestroy");
		try
		{
			Heli.Lopeta();
			BHEngine.timer.cancel();
			finish();
		}
		catch (Exception Error)
		{
			System.out.println("MainAct onDestroy ERR " + Error.getMessage());
		}
		
		System.out.println("OnDestroy");

		overridePendingTransition(R.layout.fadein,
				R.layout.fadeout);
		
	}

	/**
	 * Returning true lets the activity_blobhunter menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_blobhunter, menu);
		return true;
	}

	 /**
	  * Work of each one-second timer tick: counts kell down, advances the intro counter and plays
	  * the intro when it reaches Intro1_set, then blocks while paused. A java.util.Timer runs all
	  * its tasks on one thread, so a tick blocked in wait holds back every later tick until
	  * onResume calls notifyAll.
	  */
	 class YourRunnable implements Runnable {
	        // Synchronization lock
	        private Object mPauseLock = new Object();
	        /**
	         * Written only under mPauseLock, by onPause and onResume.
	         */
	        private boolean mPaused = false;
	        /**
	         * Set by onDestroy; from then on each tick returns at once.
	         */
	        private boolean mFinished = false;
	        public YourRunnable()
	        {
	        	
	        }
	        /**
	         * The pause check comes after the tick's work, so the first tick after onPause still
	         * updates kell and the intro counter but skips intro playback.
	         */
	        public void run() 
	        {
	           if(!mFinished)
	           {
		    	    kell = kell - 1;
		    	     if ( kell<0 )
		    	     {
		    	    	 kell = kellMax;
		    	     }
	        	   // Intro_counter runs 0..Intro_MAX and wraps to 0, so the intro music restarts
	        	   // once every Intro_MAX + 1 ticks, at the tick where it equals Intro1_set, unless
	        	   // the ticker has been paused.
	        	   BHEngine.Intro_counter = BHEngine.Intro_counter + 1;
		    	     
		    	     if (BHEngine.Intro_counter > BHEngine.Intro_MAX)
		    	     {
		    	    	 BHEngine.Intro_counter = 0;
		    	     }
		    	     
		    	     if (BHEngine.Intro_counter == BHEngine.Intro1_set && !mPaused)
		    	     {
		    	      BHEngine.vol = 70;			
		    	      Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.intromuusika);
		    	      Muusika.Play();
		    	      System.out.println("Intro Play" + BHEngine.Intro_counter);
		    	     }

		            // Now you have to care about pause 
		            synchronized (mPauseLock) {
		                // Loops on mPaused so a wake-up without onResume waits again; an interrupt
		                // is only logged and the loop goes on.
		                while (mPaused) {
		                    try {
		                        mPauseLock.wait();
		                    } catch (InterruptedException e) {
		                    	System.out.println("YR wait error" + e.getMessage());
		                    	
		                    }
		                }
		            }
	           }
	        }
	        
	        /**
	         * Call this on pause.
	         */
	        public void onPause() {
	            // Takes effect at the next tick's pause check.
	            synchronized (mPauseLock) {
	                mPaused = true;
	            }
	        }

	        /**
	         * Call this on resume.
	         */
	        public void onResume() {
	            // notifyAll wakes a tick waiting in run; onDestroy also calls this after setting
	            // mFinished.
	            synchronized (mPauseLock) {
	                mPaused = false;
	                mPauseLock.notifyAll();
	            }
	        }
	        
	    }

	/**
	 * Clears "startuplogin" so launches stop prompting, then shows the button set that matches the
	 * actual connection state.
	 */
	@Override
	public void onSignInFailed() {
		// Sign in has failed. So show the user the sign-in button.
		System.out.println("eeeSign in ei õnnestunud");
		
		
		Settingud.SetPrefBoolean("startuplogin", false, BHEngine.context);
		
		if(getApiClient().isConnected()) 
         {
		      btnAchDisabled.setVisibility(View.GONE);
		      btnLeader_Disabled.setVisibility(View.GONE);		    
		      btnAchievements_Onscore.setVisibility(View.VISIBLE);
		 	 	 btnLeaderBoard_Onscore.setVisibility(View.VISIBLE);
		 	
				  btn_Google_Sign_On.setVisibility(View .GONE);
				  btn_Google_Sign_Out.setVisibility(View.VISIBLE);
              }
		 else  
          {
		      	 btnAchDisabled.setVisibility(View.VISIBLE);
		      	 btnLeader_Disabled.setVisibility(View .VISIBLE);
		         btnAchievements_Onscore.setVisibility(View.GONE);
		         btnLeaderBoard_Onscore.setVisibility(View.GONE);
		       		
		  			 btn_Google_Sign_On.setVisibility(View .VISIBLE);
				     btn_Google_Sign_Out.setVisibility(View.GONE);
		}
	}

	/**
	 * Stores "startuplogin" as the connection result, submits any saved scores, then opens the
	 * screen a Play Games button asked for before sign-in, using the same switch as
	 * goLeaderboards.
	 */
	@Override
	public void onSignInSucceeded() {

		System.out.println("eee Sign in ok.");
		// Show sign-out button on main menu

		if(getApiClient().isConnected())
         {
			 btnAchDisabled.setVisibility(View.GONE);
	      	 btnLeader_Disabled.setVisibility(View .GONE);		    
	      	 btnAchievements_Onscore.setVisibility(View.VISIBLE);
	 	 	 btnLeaderBoard_Onscore.setVisibility(View.VISIBLE);
			
	 	 	 
					  btn_Google_Sign_On.setVisibility(View .GONE);
					  btn_Google_Sign_Out.setVisibility(View.VISIBLE);
				      Settingud.SetPrefBoolean("startuplogin", true, BHEngine.context);

			     
              }
              else
              {
             
		      	 btnAchDisabled.setVisibility(View.VISIBLE);
		      	 btnLeader_Disabled.setVisibility(View .VISIBLE);
		         btnAchievements_Onscore.setVisibility(View.GONE);
		         btnLeaderBoard_Onscore.setVisibility(View.GONE);
		        	          
		  			 btn_Google_Sign_On.setVisibility(View .VISIBLE);
				     btn_Google_Sign_Out.setVisibility(View.GONE);	    
				     Settingud.SetPrefBoolean("startuplogin", false, BHEngine.context);
              }
		 do_submitAll();
		
		  switch (iCommand)
          {
          	case  1:
          		startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()),123);	          		
          		break;
          	case 2:
          		startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()),124);
				break;
					
				 }            
          iCommand = 0;
	}

	/**
	 * Handles the settings screen's sign-in and sign-out buttons; sign-out also clears
	 * "startuplogin" so launches stop prompting, and swaps which of the two buttons is visible.
	 */
	@Override
	public void onClick(View view) {
		System.out.println("eee on klikk");
		Heli.playSound(BHEngine.context, 33, 0.4f);  

		switch (view.getId()) {
		case R.id.sign_in_button:
			// start the sign-in flow
			beginUserInitiatedSignIn();
			
			break;

		case R.id.sign_out_button:
			// sign out.
			signOut();
			Settingud.SetPrefBoolean("startuplogin", false, BHEngine.context);

			Heli.playSound(BHEngine.context, 33, 0.4f);  
		
			// show sign-in button, hide button
			findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
			findViewById(R.id.sign_out_button).setVisibility(View.GONE);

			break;
		}
	}

}
