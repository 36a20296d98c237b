package com.alnolor.research.inc.blobhunter;

import java.util.Timer;

import android.content.Context;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The game's shared state: the menu's settings, scores and sound keys.
 */
public class BHEngine
{
	public static Context context;
	public static Display display;
	public static int pid, xTouch_FWD_Kiirus_Kordaja, xTouch_Triivi_Kiirus_Kordaja;
	public static Timer timer;
	public static Thread musicThread;
	public static Reklaam reklaam = new Reklaam();
	public static HighScores hs;
	public static InterstitialAd inter_game_over;
	public static AdRequest adRequestInter_gameOver;
	public static boolean binter_naidatud, KasKillida, bkasTehaScoreUpdate;
	public static boolean ReklaamOli, banneripaus, bKasTehaUnlock, bAktiveeriScoreScreen;
	public static int iLauncher;
	public static String sYouserName = "";
	public static int HighScore, Intro_counter, xTouch_FWD_Kiirus, xTouch_Triivi_Kiirus;
	public static boolean bMangLopetada = false;
	public static boolean MissionCompleted = false;
	public static int Mission = 0;
	public static boolean[] MissionsOpened = new boolean[5];
	public static boolean[] MissionsAchievements = new boolean[5];
	public static int[] MissionHighScores = new int[5];
	public static String[] MissionAchievementsKeys = {"achievement0", "achievement1", "achievement2", "achievement3", "achievement4"};
	public static String[] MissionScoreKeys = {"highscore0", "highscore1", "highscore2", "highscore3", "highscore4"};
	public static int SCORE = 0;
	public static int AMMO = 5;
	public static int HEALTH = 100;
	public static int Kukkumine_Status = 0;
	public static int Intro_MAX = 120, Intro1_set = 1;
	public static int vol = 70;
	public static float ScreenWith, Screen_Height;
	public static int xTouch_Turn_Kiirus;
	public static int xTouch_Turn_Kiirus_Default = 60;
	public static int xTouch_FWD_Kiirus_Default = 60;
	public static int xTouch_Triivi_Kiirus_Default = 60;
	public static boolean bNuppSkipIntro, bNuppSkipIntroPressed;

	public static int HELI_PLAHVATUS = R.raw.plahvatus, HELI_PREDATOR_MOIRGAB = R.raw.predator_moirgab, HELI_PREDATOR_LASK = R.raw.predator_lask,
		HELI_BLOOD = R.raw.blood, HELI_OHSHIET_MP3 = R.raw.ohshiet, HELI_PYSS_LASK = R.raw.pyss_lask, HELI_PREDATOR_ELEKTRO_MP3 = R.raw.predator_elektro,
		HELI_RAHA_MP3 = R.raw.raha, HELI_PREDATOR_I_GOT_YOU_MP3 = R.raw.predator_i_got_you, HELI_AMMO_MP3 = R.raw.ammo, HELI_ARSTIPAKK_MP3 = R.raw.arstipakk,
		HELI_AUAI_MP3 = R.raw.auai, HELI_KANGIGARUI_MP3 = R.raw.kangigarui, HELI_PREDATOR_KUTU_MP3 = R.raw.predator_kutu, HELI_VIUH_MP3 = R.raw.viuh,
		HELI_KOPTERMOOTOR_MP3 = R.raw.koptermootor, HELI_KOPTERVILIN_MP3 = R.raw.koptervilin, HELI_KUUL_KOHAL_MP3 = R.raw.kuul_kohal;
	public static int HELI_PLAHVATUS_ID = 1, HELI_PREDATOR_MOIRGAB_ID = 2, HELI_PREDATOR_LASK_ID = 3, HELI_BLOOD_ID = 4, HELI_OHSHIET_ID = 5,
		HELI_PYSS_LASK_ID = 6, HELI_PREDATOR_ELEKTRO_ID = 7, HELI_RAHA_ID = 8, HELI_PREDATOR_I_GOT_YOU_ID = 9, HELI_AMMO_ID = 10, HELI_ARSTIPAKK_ID = 11,
		HELI_AUAI_ID = 12, HELI_KANGIGA_RUI_ID = 13, HELI_PREDATOR_KUTU_ID = 14, HELI_VIUH_ID = 15, HELI_KOPTERMOOTOR_ID = 16, HELI_KOPTERVILIN_ID = 17,
		HELI_KETTIHAAL_ID = 18, HELI_SCREAM_ID = 19, HELI_THANKYOU_ID = 20, HELI_LETMEOUT_ID = 21, HELI_SEARCH_ID = 22;
}
