/*
 * Holds the game's state as public static fields plus one heading helper, so every class that
 * touches a field shares the same value, and values persist until something reassigns them. A few
 * fields are computed from others once at class load: the turn multiplier, the hand offset, and
 * the current speeds and HUD offsets copied from their defaults. These do not follow later changes
 * to their sources. Per-mission data sits in five-element arrays indexed by Mission. Fixed-size
 * float arrays pack bullets, rockets, puffs and stains as records with a set stride, and the
 * remaining fields are Android resource IDs and sound keys.
 */
package com.alnolor.research.inc.blobhunter;

import java.util.Timer;

import android.content.Context;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.Collisions;
import shooter.predator.action.sniper.tablets.graphic.MapEditor;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * The game's shared state, read and written by the menu, the renderer and the game objects.
 *
 * Units are metres; the ground is y=0 and the play area x,z in -40..40. The renderer runs about
 * 60 frames a second, so a "per frame" step of 0.04 is 2.4 m/s. Timers named kell* count frames
 * or, inside the kell block of calculateClock, kell cycles of kellMax+1 frames.
 *
 * Headings of the predator, soldiers and prisoners are in degrees: heading a looks along
 * (sin a, cos a), so 0 looks along +z (getNurkVaataMind_degr). The player's angle_rad is in
 * radians and looks along (sin, -cos), so 0 looks along -z.
 */
public class BHEngine
{
	// ======================================================== platvorm ja menüü

	public static Context context;
	public static Display display;
	public static int pid, xTouch_FWD_Kiirus_Kordaja, xTouch_Triivi_Kiirus_Kordaja;
	public static Timer timer;
	public static Thread musicThread;
	/**
	 * Created when BHEngine is first touched, so Reklaam's constructor runs as part of loading
	 * this class.
	 */
	public static Reklaam reklaam = new Reklaam();
	public static HighScores hs;
	public static InterstitialAd inter_game_over;
	public static AdRequest adRequestInter_gameOver;
	public static boolean binter_naidatud = false, KasKillida = false, bkasTehaScoreUpdate = false;
	public static boolean ReklaamOli = false, banneripaus = false, bKasTehaUnlock = false, bAktiveeriScoreScreen = false;
	public static int BanneriUuendusKell = 0, addedScore = 0;
	public static int iLauncher = 0;
	public static String sYouserName = "anonymous";
	public static int HighScore = 0, Intro_counter = 0;
	public static boolean bMangLopetada = false;
	public static boolean MissionCompleted = false;

	// Mission: 0 arcade, 1..4 päästmised; indeks kõigisse missioonimassiividesse
	public static int Mission = 0;
	/**
	 * Only index 0 starts true; the other four missions stay closed until something sets their
	 * entry.
	 */
	public static boolean[] MissionsOpened = { true, false, false, false, false };
	/**
	 * Both start all false or 0 and have the same five slots as MissionsOpened, indexed by
	 * Mission.
	 */
	public static boolean[] MissionsAchievements = new boolean[5];
	public static int[] MissionHighScores = new int[5];
	/**
	 * Paired by index with MissionsAchievements and MissionHighScores; each key must stay
	 * distinct, or two missions would read and write the same stored value.
	 */
	public static String[] MissionAchievementsKeys = { "saavutus_m0", "saavutus_m1", "saavutus_m2", "saavutus_m3", "saavutus_m4" };
	public static String[] MissionScoreKeys = { "tulemus_m0", "tulemus_m1", "tulemus_m2", "tulemus_m3", "tulemus_m4" };

	public static int LEVEL = 0;
	public static int SCORE = 0;
	public static int TimeRemaining = 0;
	// intro muusika menüüs: Intro_counter käib 1 s taimeriga 0..Intro_MAX
	public static int Intro_MAX = 120, Intro1_set = 1;
	public static int vol = 70;
	public static int TEST = 0;
	// silumisnupp; ka udu tihedus ja ukse z nihe, seega 0
	public static float proovx = 0f;
	/**
	 * Landscape defaults. PLAYER_POORA_DELTAX_KORDAJA and PLAYER_PYSS_deltaXnihe are computed from
	 * these values at class load, not from the real screen, unless they are recomputed.
	 */
	public static float ScreenWith = 1280f, Screen_Height = 720f;

	// puute tundlikkus: pool ekraani laiust lohistamist pöörab xTouch_Turn_Kiirus kraadi
	public static int xTouch_Turn_Kiirus_Default = 90;
	public static int xTouch_FWD_Kiirus_Default = 10;
	public static int xTouch_Triivi_Kiirus_Default = 10;
	/**
	 * The current sensitivities start as copies of the *_Default values; changing a default later
	 * does not change them, so a reset means assigning from the defaults again.
	 */
	public static int xTouch_Turn_Kiirus = xTouch_Turn_Kiirus_Default;
	public static int xTouch_FWD_Kiirus = xTouch_FWD_Kiirus_Default;
	public static int xTouch_Triivi_Kiirus = xTouch_Triivi_Kiirus_Default;

	// ======================================================== puude ja nupud

	// liigutused: 1 edasi, 2 kiirenev pööre, 7 tuli/löök, 8 pööre, 0 pole
	public static int playerMovementAction1 = 0, playerMovementAction2 = 0, playerAction = 0;
	public static int xtouchCounter = 0, xTouchi = 0, xTouchLastDeltaX = 0;
	public static boolean nuppFireAll = false, nuppVahetaAll = false, bPoordeNupp2Praegu = false;
	public static boolean bNuppSkipIntroPressed = false;
	public static boolean bNuppSkipIntro = true, bNuppKopter = false;
	public static boolean Nupp_FIRE_Blokeeritud = false, Nupp_Vaheta_Blokeeritud = false;
	// lohistamise x-proovid pikslites; 0 = puudub
	public static float[] deltaX = new float[512];
	public static float xTouchMaxDeltaX = 150f;
	// järjekorra pikkused, millest alates jäetakse proove vahele
	public static int xTouchTurboLylitus = 3, xTouchTurboLylitus2 = 5, xTouchTurboLylitus3 = 7;
	public static float PLAYER_POORA_DELTAX = 0f;
	/**
	 * Evaluated once at load from the fields declared above it: 1 / ((1280 / 2) / 90) = 0.140625
	 * degrees per pixel, so a 640 px drag turns 90°. Changing ScreenWith or xTouch_Turn_Kiirus
	 * later leaves this value as it is.
	 */
	public static float PLAYER_POORA_DELTAX_KORDAJA = 1f / ((ScreenWith / 2f) / xTouch_Turn_Kiirus);

	// ======================================================== mängija ja kaamera

	public static Mangija mangija;
	public static float x = 0f, y = 1f, z = 0f;
	public static float lx = 0f, lz = -1f;
	public static float angle_rad = 0f;
	public static float last_x = 0f, last_z = 0f;
	public static float CAM_LookatX_Running = 0f, RISTNURK_degr = 0f;
	public static LiikuvAsi kaamera = new LiikuvAsi();

	// silm on fraction võrra ees
	public static float fraction = 0.1f;
	// samm: PLAYER_FORWARD_deltaY/PLAYER_FORWARD_delta_j kaadris
	public static float PLAYER_FORWARD_deltaY = 0.04f;
	/**
	 * With delta_j at 1, the step is simply 0.04 per frame.
	 */
	public static float PLAYER_FORWARD_delta_j = 1f;
	public static float PLAYER_TRIIVIMINE_deltaX = 0f;

	// silma kõrgus ja kõnni hüplemine; pöörde hüplemine (0.49..0.51) on dysamm2=0 abil väljas
	public static float yOrigin = 1f, yAmplitud = 0.03f;
	/**
	 * yAmplitud 0.03 is exactly ten dysamm steps of 0.003.
	 */
	public static float dy = 0.003f, dysamm = 0.003f;
	public static float dy2 = 0f, dysamm2 = 0f;

	// intro lõpp (vahelejätmine), kopteriplatsi juures
	public static float LOPP_x = 0f, LOPP_y = 1f, LOPP_z = 26.5f;
	public static float CAM_LookatX_ALG = 0f, CAM_LookatX_Lopp = 0f, CAM_LookatX_Kukutud = 0.5f;

	// koridori põrand: corridorInitCOORDS võtab 0.75 * KUUL_* piirid
	public static float CORRIDOR_PORAND_x1 = -40f, CORRIDOR_PORAND_x2 = 40f;
	/**
	 * These ±40 defaults equal 0.75 × 53.34 from the KUUL_* bounds, rounded.
	 */
	public static float CORRIDOR_PORAND_z1 = -40f, CORRIDOR_PORAND_z2 = 40f;

	// maandumise värin
	public static boolean CORRIDOR_VARIN_BOOLEAN = false;
	public static int CORRIDOR_VARIN_MARK = 1;
	/**
	 * 80 steps of CORRIDOR_VARIN_dYSamm 0.01 give 0.8 of travel in total, while a single excursion
	 * is bounded by CORRIDOR_VARIN_MaxYdelta 0.15.
	 */
	public static int CORRIDOR_VARIN_SammeTehtud = 0, CORRIDOR_VARIN_dYSammudeArv = 80;
	public static float CORRIDOR_VARIN_dYSamm = 0.01f;
	public static float CORRIDOR_VARIN_MaxYdelta = 0.15f;
	/**
	 * Both copy MaxYdelta once at load; a different max set later does not reach them.
	 */
	public static float CORRIDOR_VARIN_deltaYPluss = CORRIDOR_VARIN_MaxYdelta, CORRIDOR_VARIN_deltaYMiinus = CORRIDOR_VARIN_MaxYdelta;
	/**
	 * Starts at 1, the same as yOrigin, the eye height before the shake.
	 */
	public static float CORRIDOR_VARIN_yENNE = 1f;

	// kukkumine (surm): Kukkumine_SammudeArv kaadrit maani
	public static int Kukkumine_Status = 0, Kukkumine_Samme_Tehtud = 0;
	/**
	 * At 60 frames a second, 40 frames is about 0.67 s.
	 */
	public static int Kukkumine_SammudeArv = 40;
	public static float Kukkumine_dY = 0f;
	public static boolean KUKKUMINE = false;
	public static float KUKKUMINE_SAMMY = 0.01f, KUKKUMINE_LOPPY = 0.2f;

	// löögi tagasipõrge
	public static boolean mangija_haavatud = false;
	/**
	 * 20 steps are about a third of a second at 60 frames a second.
	 */
	public static int mangija_haavatud_sammeTehtud = 0, mangija_haavatud_sammeteha = 20;
	public static float mangija_porkab_dX = 0f, mangija_porkab_dZ = 0f;
	public static float mangija_porkab_HNurk_d = 0f;
	/**
	 * Read as a per-step factor, 0.9 leaves 0.9^20 ≈ 0.12 of the push after the 20 steps of
	 * mangija_haavatud_sammeteha.
	 */
	public static float PR_LAKS_KIIRUSKOEF = 0.08f, PR_LAKS_PIDURDUSKOEF = 0.9f;

	public static int koll = 0;
	/**
	 * A first-aid pack adds ARSTIPAKIKE_HEALTHI_PAKIS 25, a quarter of this starting 100.
	 */
	public static int HEALTH = 100;

	// intro: runAlgus staatused 1..10
	public static boolean ALG_JOOKSEB = false;
	/**
	 * ALG_StatusMax 10 is the top of the 1..10 range used by runAlgus.
	 */
	public static int ALG_Status = 0, ALG_StatusMax = 10;
	public static int ALG_sammudearv = 100;

	// ======================================================== relvad ja kuulid

	// Relv(nurk Y normaal, nurk vahetusel, löögi automaat, kuulide vahe, käsi ees, suurus laos)
	public static Relv[] relvad = {
		new Relv(0f, -30f, 1, 12, 0.25f, 0.025f),	// Kasi
		new Relv(0f, -30f, 1, 12, 0.3f, 0.04f),		// Pyss
		new Relv(0f, -30f, 1, 6, 0.3f, 0.07f),		// Uzi: tulistab iga 6 kaadri järel
		new Relv(10f, -30f, 1, 12, 0.3f, 0.1f)		// Kang
	};

	/**
	 * The player starts with 5 rounds; one ammo box adds AMMO_KASTIS_KUULE 10.
	 */
	public static int AMMO = 5;
	public static int MANGIJA_LOOK_STATUS = 0;
	public static boolean MANGIJAL_ON_PYSS = false, kangilook = false, PYSS_SAAB_TULISTADA = true, sihik_sees = false;

	// püstoli laadimine kell-tsüklites (4 kaadrit)
	public static int PYSS_LAADE_AEG_KELL = 0, PYSS_LAADE_AEG_MAX = 6;
	public static int PYSS_TAGASILOOK_SAMME_TEHTUD = 0, PYSS_TAGASILOOK_SAMME_MAX = 12;
	/**
	 * The same 6 as the Uzi entry in relvad; at 60 frames a second that is 10 shots a second.
	 */
	public static int uzi_kiirus = 6;

	// kuulid: 9 kohta igaühel (x,y,z,sammX,-,sammZ,nurk,suurus,lendab)
	public static int PYSTOLI_KUULE_MAX = 10;
	/**
	 * 10 bullets × 9 floats = 90 floats. Bullet i starts at i*9, its flying flag is at i*9+8, and
	 * its fifth field is unused.
	 */
	public static float[] PYSTOLI_kuulid = new float[PYSTOLI_KUULE_MAX * 9];
	public static int PYSTOLI_KUULE_LENNUS = 0;
	// kuuli samm = fraction * kuuli_kiirus, kaks korda kaadris
	public static float kuuli_kiirus = 5f;
	public static float KUUL_Y_tostja = 0.05f, PLAYER_KUUL_START_KORDAJA = 1f;
	// kuulid kaovad siin; mängija põrand on 0.75 sellest, s.t. -40..40
	public static float KUUL_MIN_X = -53.34f, KUUL_MAX_X = 53.34f, KUUL_MIN_Z = -53.34f, KUUL_MAX_Z = 53.34f;
	public static int KUUL_STATUS = 0;
	public static float kuul_X = 0f, kuul_Y = 0f, kuul_Z = 0f, kuul_SammX = 0f, kuul_SammZ = 0f, kuul_nurk_degr = 0f;

	// püssipauk: atlase 4. rida
	public static int PYSSIPAUK_STATUS = 0, PYSSIPAUK_COUNTER = 0, PYSSIPAUK_COUNTER_LEVEL = 2, PYSSIPAUK_STATUS_MAX = 4;
	public static float PYSSIPAUK_X = 0f, PYSSIPAUK_Y = 0f, PYSSIPAUK_Z = 0f, PYSSIPAUK_nurk = 0f;
	public static float PYSSIPAUK_dX = 0f, PYSSIPAUK_dZ = 0f;
	public static float PYSSIPAUK_SCALE = 0.01f, PYSSIPAUK_SCALE_SAMM = 0.04f;

	// käsi: mudel vaatab -x suunas, MANGIJA_KASI_NURK_DELTA_ORIGIN 90 pöörab selle ette
	public static float KASI_EDASI_TAGASI_LOOK_DELTA = 0f, KASI_TAGASILOOK_MAXY = -0.04f, PYSS_TAGASILOOK_VAHENDAJA = 0.8f;
	/**
	 * The hand moves forward 0.01 per step; MANGIJA_KASI_NURK_DELTA_ORIGIN turns the model from -x
	 * to face forward.
	 */
	public static float MANGIJA_KASI_LIIKUMINE_ETTE = 0.01f, MANGIJA_KASI_NURK_DELTA_ORIGIN = 90f;
	public static float MANGIJA_KASI_X = 0f, MANGIJA_KASI_Y = 0f, MANGIJA_KASI_Z = 0f, MANGIJA_KASI_H_NURK = 0f;
	public static float MANGIJA_KASI_translateX = 0f, MANGIJA_KASI_translateZ = 0f;

	public static float PLAYER_PYSS_X = 0f, PLAYER_PYSS_Y = 0f, PLAYER_PYSS_Z = 0f;
	public static float PLAYER_PYSS_dX2 = 0f, PLAYER_PYSS_dZ2 = 0f;
	public static float PLAYER_PYSS_translateX = 0f, PLAYER_PYSS_translateZ = 0f;
	public static float PLAYER_PYSS_H_NURK_degr = 0f;
	/**
	 * Landscape and portrait use the same 0.3, so the orientation switch does not change this
	 * distance.
	 */
	public static float PLAYER_PYSS_deltaYkaugus = 0.3f, PLAYER_PYSS_deltaYkaugusLand = 0.3f, PLAYER_PYSS_deltaYkaugusPort = 0.3f;
	// käe nihe paremale: ScreenWith * koef * 0.3
	public static float PLAYER_PYSS_SCREENWKOEF_LAND = 0.0001f, PLAYER_PYSS_SCREENWKOEF_PORT = 0.0001f;
	/**
	 * Computed once at load: -1280 × 0.0001 = -0.128. It is not recomputed when ScreenWith
	 * changes.
	 */
	public static float PLAYER_PYSS_deltaXnihe = -ScreenWith * PLAYER_PYSS_SCREENWKOEF_LAND;

	// püss maas (laos) ja käes
	public static float PYSS_ZOOM = 0.025f, PYSS_KAES_ZOOM = 0.025f, PYSS_LAOS_ZOOM = 0.04f;
	public static float PYSS_LAOS_X = 0f, PYSS_LAOS_Y = 0.3f, PYSS_LAOS_Z = 0f;
	public static float PYSS_LAOS_VNURK = 30f, PYSS_LAOS_HNURK = 0f;
	public static float SORGKANG_NURK = 0f;
	public static boolean SORGKANG_VEDELEB = true, UZI_VEDELEB = true;

	// ======================================================== predator

	// keha alguspunkt on puusal (Predator1_Y_origin); osad joonistatakse 0.1 skaalaga
	public static float Predator1_Y_origin = 1f;
	/**
	 * Predator1_Y copies Predator1_Y_origin at load, so the hip starts 1 m above the ground.
	 */
	public static float Predator1_X = 0f, Predator1_Y = Predator1_Y_origin, Predator1_Z = 0f, Predator1_Nurk = 0f, Predator1_Nurk_X = 0f;
	public static boolean Predator1_Visible = false, PREDATOR_INVISIBLE = false;
	public static int PREDATOR_SUUND = 1;
	public static int MAJAKAID = 0, Predator_Nurk_Target_Command = 0, Predator_Konni_Target_Command = 0;
	public static boolean JooksmineSees = false;

	public static float Predator_Konni_Kiirus_KONNI = 0.02f, Predator_Konni_Kiirus_JOOKSE = 0.045f;
	/**
	 * At 60 frames a second, walking at 0.02 per frame is 1.2 m/s and running at 0.045 is 2.7 m/s;
	 * the current speed starts as walking.
	 */
	public static float Predator_Konni_Kiirus = Predator_Konni_Kiirus_KONNI;

	// jalgade samm kraadides: ±JALG_SAMM_NURK_MAX, keha vajub |nurk|/Predator_Jagaja
	public static float JALG_SAMM_NURK_SAMM_KONNI = 1.5f, JALG_SAMM_NURK_SAMM_JOOKSE = 3f;
	public static float JALG_SAMM_NURK_SAMM = JALG_SAMM_NURK_SAMM_KONNI;
	/**
	 * A full swing from -25° to 25° is 50°: about 33 frames at the walking step of 1.5° and about
	 * 17 at the running step of 3°.
	 */
	public static float JALG_SAMM_NURK_MAX = 25f;
	public static float JALGP_SAMM_NURK = 0f, JALGP_SAMM_NURK_SAMM = JALG_SAMM_NURK_SAMM_KONNI, JALGV_SAMM_NURK = 0f;
	/**
	 * At the full 25° stride the body sinks 25 / 260 ≈ 0.096 m.
	 */
	public static int Predator_Jagaja = 260;
	public static float Predator_Samm_Korgus_dy = 0f;

	// kehaosade kohad puusa suhtes; parem (P) on -x, sest predator vaatab +z poole
	public static float JALGP_dX = -0.12f, JALGP_dY = 0f, JALGP_dZ = 0f, JALGP_NURK = -3f;
	/**
	 * The left leg mirrors the right: +0.12 on x and +3° instead of -0.12 and -3°.
	 */
	public static float JALGV_dX = 0.12f, JALGV_dY = 0f, JALGV_dZ = 0f, JALGV_NURK = 3f;
	public static float KASIP_dX = -0.3f, KASIP_dY = 0.7f, KASIP_dZ = 0f;
	/**
	 * Both hands sit 0.3 to either side and 0.7 above the hip origin.
	 */
	public static float KASIV_dX = 0.3f, KASIV_dY = 0.7f, KASIV_dZ = 0f;
	// parem käsi kõigub väljapoole (-z pööre), vasak peegelpildis
	public static float KASIP_NURK_MIN = -25f, KASIP_NURK_MAX = -5f;
	/**
	 * KASIP starts at -10, inside -25..-5. At 0.3 a step, the 20° range takes about 67 steps;
	 * KASIV's 10 mirrors it.
	 */
	public static float KASIP_NURK = -10f, KASIP_NURK_SAMM = 0.3f, KASIV_NURK = 10f;
	public static float PredatoriPea_dX = 0f, PredatoriPea_dY = 0.75f, PredatoriPea_dZ = 0f, Predator_PEA_dY = 0f;
	/**
	 * The cannon sits 0.25 to the right (-x) and 0.78 up, slightly above the head's 0.75.
	 */
	public static float Predator_Kahur_dX = -0.25f, Predator_Kahur_dY = 0.78f, Predator_Kahur_dZ = 0f, Predator_Kahur_Nurk = 0f;

	// raketid: 9 kohta igaühel (x,y,z,sammX,-,sammZ,nurk,-,staatus 2 = lendab)
	public static int PR_RAKETTE_MAX = 3;
	/**
	 * 3 rockets × 9 floats = 27. Rocket i starts at i*9 and its status is at i*9+8.
	 */
	public static float[] PR_raketid = new float[PR_RAKETTE_MAX * 9];
	public static int PR_RAKETTE_LENNUS = 0;
	/**
	 * A rocket leaves 0.5 below the cannon.
	 */
	public static float PR_RAKETT_KAHUR_dx = 0f, PR_RAKETT_KAHUR_dy = -0.5f, PR_RAKETT_KAHUR_dz = 0f;
	// raketi samm kaadris: KIIRUSKOEF + LEVEL * KIIRUSLEVELKOEF
	public static float PR_RAKETT_KIIRUSKOEF = 0.25f, PR_RAKETT_KIIRUSLEVELKOEF = 0.01f;
	public static float Predator_Lask_X = 0f, Predator_Lask_Y = 0f, Predator_Lask_Z = 0f;
	public static float Predator_Lask_SammX = 0f, Predator_Lask_SammZ = 0f, Predator_Lask_Nurk = 0f;
	public static float Predator_Lask_Status = 0f;
	public static float Predator_Lask_dX = 0f, Predator_Lask_dY = 0f;
	/**
	 * Rockets are dropped at ±40, tighter than the ±53.34 used for the player's bullets.
	 */
	public static float LASK_PIIRK_MIN_X = -40f, LASK_PIIRK_MAX_X = 40f, LASK_PIIRK_MIN_Z = -40f, LASK_PIIRK_MAX_Z = 40f;

	// predatori kukkumine
	public static int Predator_Kukkumine_Status = 0, Predator_Kukkumine_SammeTehtud = 0, Predator_Kukkumine_SammudeArv = 30;
	public static float Predator_Kukkumine_dY = 0f, Predator_Kukkumine_Nurk_dX = 0f;

	// ärkamine kell-tsüklites: 300 = 20 s
	public static int kellPredatorArgake = 0, kellPredatorArgakeMax = 300;
	/**
	 * 300 kell cycles × 4 frames is 1200 frames.
	 */
	public static boolean kellPredatorArgakeTiksub = false;

	// ======================================================== sõdurid, vangid, asjad, uksed

	public static int SODUREID = 0, INIMESI = 0;
	public static int INIMENE_SAY_COUNTER = 0, INIMENE_SAY_COUNTER_MAX = 75;
	/**
	 * -1 is not a valid zero-based index.
	 */
	public static int PogenenudVangiID = -1;
	public static Vector4 LohistamisTarget = new Vector4(0f, 0f, 0f, 0f);

	public static int ASJU = 0, ASJAD_AMMOKASTE = 0, ASJAD_ARSTIPAKKE = 0, ASJAD_MIN = 3;
	public static int AMMO_MIN = 3, ARSTIPAKKE_MIN = 2;
	/**
	 * Four packs take health from 0 to the starting 100.
	 */
	public static int ARSTIPAKIKE_HEALTHI_PAKIS = 25, AMMO_KASTIS_KUULE = 10;
	// asja võtmise ruudu pool laiust
	public static float ASJAD_LAIUS = 0.4f;
	public static float AMMOKAST_X = 0f, AMMOKAST_Z = 0f;
	public static int UksedCount = 0, UkseketteCount = 0;
	public static boolean ammoPandiJust = false, puu_haal = false;

	// ======================================================== kopter ja päästmine

	public static Kopter kopter = new Kopter();
	// kopteriplats; 2 cm üle maa, et põrandaga ei väreleks
	public static Vector4 v3kopterH = new Vector4(0f, 0.02f, 30f, 0f);
	public static boolean KopteriPlatsOlemas = false;
	/**
	 * PAASTMINE_Status runs 0..9, with PAASTMINE_StatusMax as the last value.
	 */
	public static int PAASTMINE_Status = 0, PAASTMINE_StatusMax = 9;
	public static int HELI_MOOTOR_KAIB = 0;

	// ======================================================== UFO ja plahvatused

	public static boolean UFO_VISIBLE = true;
	/**
	 * The UFO starts with 3 lives; UFO_STATUS 11 is the shot-down state.
	 */
	public static int UFO_LIVES = 3;
	// staatused 0..10 ringiratast, 11 = alla lastud
	public static int UFO_STATUS = 0, UFO_STATUS_MAX = 11;
	public static int UFO_counter = 0;
	// UFO algab nullpunktis, sest ufolaevuke.setCoords võtab need kasti nurgaks
	public static float UFO_X = 0f, UFO_Y = 0f, UFO_Z = 0f;
	public static float UFO_Xsamm = 0f, UFO_Ysamm = 0f, UFO_Zsamm = 0f;
	public static float UFO_TARGET_X = 0f, UFO_TARGET_Y = 0f, UFO_TARGET_Z = 0f;
	public static int UFO_SAMMUDEARV = 100, UFO_SAMME_TEHTUD = 0;
	public static boolean UFO_PIDURDAB = false;
	/**
	 * A UFO shot runs UFO_LASK_SAMMUDE_ARV 100 steps, counted in UFO_LASK_SAMME_TEHTUD.
	 */
	public static int UFO_LASK_STATUS = 0, UFO_LASK_SAMME_TEHTUD = 0, UFO_LASK_SAMMUDE_ARV = 100, SUUDI = 0;
	public static float UFO_LASK_X = 0f, UFO_LASK_Z = 0f, UFO_LASK_dX = 0f, UFO_LASK_dZ = 0f;
	// emalaev: 80 m lai taevas põhja pool, x -40..40
	public static float EMALAEV_X = -20f, EMALAEV_Y = 40f, EMALAEV_Z = -65f;

	public static int PLAHVATUS_STATUS = 0, PLAHVATUS_COUNTER = 0, PLAHVATUS_COUNTER_LEVEL = 3;
	public static float PLAHVATUS_X = 0f, PLAHVATUS_Y = 0f, PLAHVATUS_Z = 0f;
	public static float PLAHVATUS_dX = 0f, PLAHVATUS_dY = 0f, PLAHVATUS_dZ = 0f;
	/**
	 * An explosion starts at scale 1 and grows by 0.15 per step from there.
	 */
	public static float PLAHVATUS_SCALE = 0f, PLAHVATUS_SCALE_ALG = 1f, PLAHVATUS_SCALE_SAMM = 0.15f, PLAHVATUS_SCALE_LOPP = 0f;

	public static int TOSSE_LENNUS = 0, TOSS_STATUS = 0, TOSS_COUNTER = 0, TOSS_COUNTER_LEVEL = 2;
	public static float TOSS_X = 0f, TOSS_Y = 0f, TOSS_Z = 0f;
	/**
	 * A puff starts at scale 0.3 and grows by 0.1 per step.
	 */
	public static float TOSS_SCALE = 0f, TOSS_SCALE_ALG = 0.3f, TOSS_SCALE_SAMM = 0.1f, TOSS_SCALE_LOPP = 0f;
	// tossud: x,y,z,suurus,loendur,staatus
	public static int plahvatusedMaxCount = 10, plahvatusedRecLen = 6;
	/**
	 * 10 records × 6 floats = 60. Puff i starts at i*6 and its status is at i*6+5.
	 */
	public static float[] plahvatused = new float[plahvatusedMaxCount * plahvatusedRecLen];

	// ======================================================== rohelised ja verised plekid

	// kirje väljad Roheplekk järgi
	public static int roheplekid_Rec_Len = 10, roheplekke_Max = 20;
	/**
	 * 20 stains × 10 floats = 200 floats; stain i starts at i*10.
	 */
	public static float[] roheplekid = new float[roheplekid_Rec_Len * roheplekke_Max];
	/**
	 * Index of the slot the next stain takes; it must stay below roheplekke_Max 20.
	 */
	public static int roheplekke_JargmineVaba = 0;
	public static float roheplekk_x = 0f, roheplekk_y = 0f, roheplekk_z = 0f, roheplekk_Size = 0f;
	// loik kasvab 0.002 kaadris Min..Max
	public static float roheplekk_Size_Min = 0.1f, roheplekk_Size_Max = 0.6f;
	/**
	 * A 1.01 factor per step doubles a splash in about 70 steps (1.01^70 ≈ 2.0).
	 */
	public static float rohepritsmed_Size_Min = 0.05f, rohepritsmed_Size_dZoom = 1.01f, bloodpritsmed_Size_dZoom = 1.01f;
	// lennates püsti, maas pikali
	public static float roheplekk_Nurk_Vert_Alg = 0f, roheplekk_Nurk_Vert_Lopp = 90f;
	// veretilgad ekraanil: x,y,suurus
	public static float[] Bloods = new float[30];
	/**
	 * Bloods holds 30 floats, which is room for ten x,y,size drops.
	 */
	public static int BloodMaxI = 0;

	// ======================================================== ekraan ja teated

	// HUD koordinaadid BHScreen tasandil (z=-0.1): pool kõrgust on 0.0414
	public static float SCORE_y = 0.030f, HEALTH_y = 0.036f, AMMO_y = -0.037f;
	/**
	 * The HD and non-HD values are equal in each pair, so picking the HD variant changes nothing
	 * with these numbers.
	 */
	public static float SCORE_dxPORT = -0.0175f, SCORE_dxPORTHD = -0.0175f, SCORE_dxLAND = 0.012f, SCORE_dxLANDHD = 0.012f;
	public static float HEALTH_dxPORT = -0.0178f, HEALTH_dxPORTHD = -0.0178f, HEALTH_dxLAND = -0.066f, HEALTH_dxLANDHD = -0.066f;
	public static float AMMO_dxPORT = -0.0175f, AMMO_dxPORTHD = -0.0175f, AMMO_dxLAND = -0.012f, AMMO_dxLANDHD = -0.012f;
	public static float WRITE_SCALER_PORT = 0.0017f, WRITE_SCALER_PORTHD = 0.0017f, WRITE_SCALER_LAND = 0.0024f, WRITE_SCALER_LANDHD = 0.0024f;
	public static float SCORE_dxkoefport = 1f, SCORE_dxkoefland = 1f, SCORE_dxkoef = 1f;
	/**
	 * The current values start as the landscape set, matching Portrait = false; an orientation
	 * switch has to reassign all four.
	 */
	public static float SCORE_dx = SCORE_dxLAND, HEALTH_dx = HEALTH_dxLAND, AMMO_dx = AMMO_dxLAND, WRITE_SCALER = WRITE_SCALER_LAND;

	// nupud: onSurfaceChanged arvutab kohad; niJagaja viib need ekraani servade lähedale
	public static float niJagaja = 0.71f;
	public static float n = -0.063f, ny = -0.028f, nScaler = 0.0125f;
	public static float nScalerVNX = 0.009f, nScalerVNY = 0.006f, nScalerVNXK = 0.008f, nScalerVNYK = 0.008f;
	public static float JoystickCalculatedScaler = 0.0001f, JoystickLeft_dX_Base = 0f, JoystickLeft_dY_Baas = 0f;
	public static float JoystickLeft_dX = -0.0063f, JoystickLeft_dY = -0.0028f;
	public static float JoystickLeft_dXCalculated = -0.046f, JoystickLeft_dYCalculated = -0.026f;
	public static float JoystickFire_dX = -0.04f, JoystickFire_dY = 0f;
	public static float JoystickVaheta_dXCalculated = -0.06f, JoystickVaheta_dY = -0.0155f;
	public static float JoystickKopter_dX = 0.054f;

	// vilkumine kaadrites
	public static int HEALTH_VILGUB = 0, HEALTH_VILGUB_MAX = 15, AMMO_VILGUB = 0, AMMO_VILGUB_MAX = 15;
	public static boolean HEALTH_VILGUB_SEES = true, AMMO_VILGUB_SEES = true;

	public static boolean Portrait = false;
	public static int Viewport_LAIUS = 0, Viewport_KORGUS = 0;
	public static boolean bMissionInformeeriToastiga = false, bMissionInformeeriToastigaPic = false;
	public static String sMissionInformeeriTxt = "";
	public static int iInfoToast = 0, iInfoHoivatudSekonds = 0;
	public static String sInfoToastTxt = "";

	// ======================================================== kellad

	// kell: üks tsükkel on kellMax+1 = 4 kaadrit; selle sees loetakse teisi kell-tsüklites
	public static int kell = 0, kellMax = 3;
	public static int kell2 = 0, kell2Max = 5;
	public static int kell3 = 0, kell3Max = 10;
	// TimeRemaining sekundites
	public static int kell4 = 0, kell4Max = 60;
	public static boolean bkell2On = false, bkell3On = false, bkell4On = false;
	// kell-tsüklites: 29 = 2 s
	public static int kell2Seconds = 0, kell2SecondsMax = 29;
	public static int kellGPU = 0, kellGPUMax = 7;
	public static int kellUuendaAsju = 0, kellUuendaAsjuMax = 60;
	// sõdurite jutt kellRaakine 17, 10 ja 4 juures
	public static int kellRaakine = 0, kellRaakimineMax = 20;
	// džungli hääled: 900 kell-tsüklit = 60 s ring
	public static int JUNGLE_COUNTER = 0, JUNGLE_COUNTER_MAX = 900;
	/**
	 * The three sounds are 300 kell cycles apart: 20 s, or 1200 frames.
	 */
	public static int JUNGLE_COUNTER1 = 100, JUNGLE_COUNTER2 = 400, JUNGLE_COUNTER3 = 700;

	// ======================================================== maastik

	public static boolean bKasUdu = false;
	public static float TAEVAS_NORMAL = 1f;
	/**
	 * Two sky layers 4 m apart; taevas2 at 58 sits below taevas at 62.
	 */
	public static float TAEVAS1_KORGUS = 62f, TAEVAS2_KORGUS = 58f;
	/**
	 * At 0.0002 per step, the offset moves by 1.0 every 5000 steps.
	 */
	public static float TAEVAS2_SCROLL_SAMM = 0.0002f, TAEVAS2_SCROLL_SEIS = 0f;
	// maastik seisab pärast drawMaastik pööret püsti z=0 tasandil, seega põranda all peidus
	public static float MAASTIK_SCALE = 12f, MAASTIK_Y = -4.5f;
	public static float PUU_SCALE = 1f;
	public static Vector4 menuuC = new Vector4(0f, 0f, 0f, 0f);

	// ======================================================== mudelid

	public static MapEditor mapEditor;
	public static Collisions collisionMajad, collisionMets;
	public static BH3DObject kere, predatoriPea, kasip, kasiv, jalgp, jalgv, kahur, punanekiir, silmad, predator_rakett;
	public static BH3DObject sorgkang, puu, palmistik, pyss, uzi, mangijakasi, kuul, arstipakike, ammokast;
	public static BH3DObject puuriuks, uksekett, sodur1_Pea, sodur2_Pea, sodur3_Pea;
	public static BH3DObject inimene_jalgv, inimene_jalgp, inimene_kasiv, inimene_kasip;
	public static BH3DObject[] sodur_silmad, inimene_pea, inimene_kere;
	public static BHWalls kuul_koonus, ufo_lask;
	public static BHRuut kopterH, taevas, taevas2, menuu, maastik, emalaev, ufolaevuke;
	public static BHRuut bloodpritsmed, bloodloik, roheline_dead, roheline_pritsmed;
	public static BHRuut4x4 plahvatus, toss;
	public static BHScreen write;
	public static BHScreen sihik, blood, joystickLeft, joystickRight, joystickFire, joystickKopter, joystickSkipIntroScr, joystickRing, vahetarelv;

	// ======================================================== ressursid: mudelid (raw) ja tekstuurid (drawable)

	// predator
	public static int KERE_OBJ = R.raw.predator_kere, KERE_TEXTURE = R.drawable.predator_kere;
	public static int PEA_OBJ = R.raw.predator_pea, PEA_TEXTURE = R.drawable.predator_pea;
	public static int PEA_SILMAD = R.raw.predator_silmad, PEA_SILMAD_PNG = R.drawable.predator_silmad;
	/**
	 * Both hands load the same model and texture; only their offsets and angles above tell them
	 * apart.
	 */
	public static int KASIP_OBJ = R.raw.predator_kasi, KASIP_TEKSTUUR = R.drawable.predator_kasi;
	public static int KASIV_OBJ = R.raw.predator_kasi, KASIV_TEKSTUUR = R.drawable.predator_kasi;
	/**
	 * The legs likewise share one model and texture.
	 */
	public static int JALGP_OBJ = R.raw.predator_jalg, JALGP_TEKSTUUR = R.drawable.predator_jalg;
	public static int JALGV_OBJ = R.raw.predator_jalg, JALGV_TEKSTUUR = R.drawable.predator_jalg;
	public static int BLENDER_KAHUR = R.raw.kahur, BLENDER_KAHUR_TEKSTUUR = R.drawable.kahur;
	public static int Predator_Lask_OBJ = R.raw.predator_rakett, Predator_Lask_Tekstuur = R.drawable.predator_rakett;
	public static int PUNANE_KIIR_OBJ = R.raw.punane_kiir, PUNANE_KIIR_TEXTURE = R.drawable.punane_kiir;
	public static int BLENDER_KUUL_KOONUS = R.raw.kuul_koonus, BLENDER_TORU_OBJ = R.raw.toru, BLENDER_KUUL_TEXTURE = R.drawable.kuul;

	// sõdurid ja vangid
	public static int[] sodur_OBJ = { R.raw.sodur_pea, R.raw.sodur_pea, R.raw.sodur_pea };
	public static int[] sodur_PNG = { R.drawable.sodur1, R.drawable.sodur2, R.drawable.sodur3 };
	public static int[] sodur_silmad_OBJ = { R.raw.sodur_silmad, R.raw.sodur_silmad };
	/**
	 * The three prisoner variants share every model; only the head and body textures differ, and
	 * hands and legs share one texture too.
	 */
	public static int[] inimene_PEA_OBJ = { R.raw.inimene_pea, R.raw.inimene_pea, R.raw.inimene_pea };
	public static int[] inimene_PEA_PNG = { R.drawable.inimene_pea1, R.drawable.inimene_pea2, R.drawable.inimene_pea3 };
	public static int[] inimene_KERE_OBJ = { R.raw.inimene_kere, R.raw.inimene_kere, R.raw.inimene_kere };
	public static int[] inimene_KERE_PNG = { R.drawable.inimene_kere1, R.drawable.inimene_kere2, R.drawable.inimene_kere3 };
	public static int[] inimene_KASIP_POORATUD_OBJ = { R.raw.inimene_kasi, R.raw.inimene_kasi, R.raw.inimene_kasi };
	public static int[] inimene_KASIP_PNG = { R.drawable.inimene_kasi, R.drawable.inimene_kasi, R.drawable.inimene_kasi };
	public static int[] inimene_KASIV_OBJ = { R.raw.inimene_kasi, R.raw.inimene_kasi, R.raw.inimene_kasi };
	public static int[] inimene_KASIV_PNG = { R.drawable.inimene_kasi, R.drawable.inimene_kasi, R.drawable.inimene_kasi };
	public static int[] inimene_JALGP_OBJ = { R.raw.inimene_jalg, R.raw.inimene_jalg, R.raw.inimene_jalg };
	public static int[] inimene_JALGP_PNG = { R.drawable.inimene_jalg, R.drawable.inimene_jalg, R.drawable.inimene_jalg };
	public static int[] inimene_JALGV_OBJ = { R.raw.inimene_jalg, R.raw.inimene_jalg, R.raw.inimene_jalg };
	public static int[] inimene_JALGV_PNG = { R.drawable.inimene_jalg, R.drawable.inimene_jalg, R.drawable.inimene_jalg };

	// mängija käsi ja relvad
	public static int MANGIJA_KASI_OBJ = R.raw.mangija_kasi, MANGIJA_KASI_TEXTUUR = R.drawable.mangija_kasi;
	public static int PLAYER_PYSS_OBJ = R.raw.pyss, PLAYER_PYSS_PIC = R.drawable.pyss;
	public static int PLAYER_UZI_OBJ = R.raw.uzi, PLAYER_UZI_PIC = R.drawable.uzi;
	public static int SORGKANG_OBJ = R.raw.sorgkang, SORGKAND_PIC = R.drawable.sorgkang;
	public static int PYSS_KUUL_OBJ = R.raw.kuul;

	// asjad, uksed, puud
	public static int AMMOKAST_OBJ_ID = R.raw.ammokast, AMMOKAST_TEXTURE_ID = R.drawable.ammokast;
	public static int ARSTIPAKK_OBJ_ID = R.raw.arstipakike, ARSTIPAKK_TEXTURE_ID = R.drawable.arstipakike;
	public static int puur_OBJ = R.raw.puur, puur_PNG = R.drawable.puur;
	public static int uksekett_OBJ = R.raw.uksekett, uksekett_PNG = R.drawable.uksekett;
	public static int PALM_OBJ = R.raw.palm, PALM_TEXTURE = R.drawable.palm;
	public static int PALMISTIK_TEXTURE = R.drawable.palmistik;

	// kopter
	public static int kopter_OBJ = R.raw.kopter, kopter_PNG = R.drawable.kopter;
	public static int tiivik_OBJ = R.raw.tiivik, tiivik_PNG = R.drawable.tiivik;
	public static int kopteriklaasid_OBJ = R.raw.kopteri_klaasid;
	public static int kopterH_png = R.drawable.kopter_h;

	// taevas, maa, seinad (missiooni kaupa)
	public static int TAEVAS = R.drawable.taevas, TAEVAS2 = R.drawable.taevas2;
	public static int MAASTIK_TEXTUUR_ID = R.drawable.maastik;
	public static int EMALAEV_TEXTUUR = R.drawable.emalaev, UFO_TEXTUUR = R.drawable.ufo;
	/**
	 * All five entries are the same resource, so every Mission index from 0 to 4 has a value to
	 * look up.
	 */
	public static int[] SEIN1_JPG = { R.drawable.sein1, R.drawable.sein1, R.drawable.sein1, R.drawable.sein1, R.drawable.sein1 };
	public static int[] SEIN2_VARV_JPG = { R.drawable.sein2_varv, R.drawable.sein2_varv, R.drawable.sein2_varv, R.drawable.sein2_varv, R.drawable.sein2_varv };
	public static int[] menuu_png = { R.drawable.menuu, R.drawable.menuu, R.drawable.menuu, R.drawable.menuu, R.drawable.menuu };

	// plekid ja efektid
	public static int ROHELINE_TEXTURE = R.drawable.roheline, ROHELINE_PRITSMED_TEXTURE = R.drawable.roheline_pritsmed;
	public static int BLOOD_LOIK_TEXTURE = R.drawable.blood_loik, BLOOD_PRITSMED_TEXTURE = R.drawable.blood_pritsmed;
	public static int BLOOD_PIC_ID = R.drawable.blood;
	public static int PLAHVATUS4x4 = R.drawable.plahvatus4x4, TOSS16x16 = R.drawable.toss16x16;

	// ekraan
	public static int WRITE_FONT1 = R.drawable.write_font1;
	public static int PIC_SIHIK = R.drawable.sihik;
	public static int JoystickLeft = R.drawable.joystick_left, JoystickRight = R.drawable.joystick_right;
	public static int JoystickFire = R.drawable.joystick_fire, JoystickFire_hall = R.drawable.joystick_fire_hall;
	public static int JoystickFireTyhi_Texture = R.drawable.joystick_fire_tyhi;
	public static int JoystickVahetaRelv_Texture = R.drawable.joystick_vaheta_relv, JoystickRelvaVahetus_hall = R.drawable.joystick_relvavahetus_hall;
	public static int JoystickKopter = R.drawable.joystick_kopter, JoystickSkipIntro = R.drawable.joystick_skip_intro;
	public static int JoystickRing_Texture = R.drawable.joystick_ring;
	// varjatud predatori tekstuur
	public static int LABIPAISTEV_TEXTURE = R.drawable.labipaistev;

	// ======================================================== taseme failid (raw)

	public static int[] maja1_File_ID = { R.raw.maja1_m0, R.raw.maja1_m1, R.raw.maja1_m2, R.raw.maja1_m3, R.raw.maja1_m4 };
	public static int[] maja2_File_ID = { R.raw.maja2_m0, R.raw.maja2_m1, R.raw.maja2_m2, R.raw.maja2_m3, R.raw.maja2_m4 };
	public static int[] ONN_FILE_ID = { R.raw.porand, R.raw.porand, R.raw.porand, R.raw.porand, R.raw.porand };
	public static int COLLISIONS_LVL1 = R.raw.puud;
	public static int[] PALMISTIK_OBJ = { R.raw.palmistik, R.raw.palmistik, R.raw.palmistik, R.raw.palmistik, R.raw.palmistik };
	public static int[] FILE_ID_MAJAKAD = { R.raw.majakad_m0, R.raw.majakad_m1, R.raw.majakad_m2, R.raw.majakad_m3, R.raw.majakad_m4 };
	public static int[] FILE_ID_ASJAD = { R.raw.asjad_m0, R.raw.asjad_m1, R.raw.asjad_m2, R.raw.asjad_m3, R.raw.asjad_m4 };

	/**
	 * The arcade list holds four soldier files; each rescue list below holds two.
	 */
	public static int[] Majakas_file_sodur_mArcade = { R.raw.majakad_sodur_m0_0, R.raw.majakad_sodur_m0_1, R.raw.majakad_sodur_m0_2, R.raw.majakad_sodur_m0_3 };
	public static int[] Majakas_file_sodurmRescue1 = { R.raw.majakad_sodur_m1_0, R.raw.majakad_sodur_m1_1 };
	public static int[] Majakas_file_sodurmRescue2 = { R.raw.majakad_sodur_m2_0, R.raw.majakad_sodur_m2_1 };
	public static int[] Majakas_file_sodurmRescue3 = { R.raw.majakad_sodur_m3_0, R.raw.majakad_sodur_m3_1 };
	public static int[] Majakas_file_sodurmRescue4 = { R.raw.majakad_sodur_m4_0, R.raw.majakad_sodur_m4_1 };

	/**
	 * Rescues 1 to 4 have one, two, two and three prisoner files.
	 */
	public static int[] Majakas_file_inimene_mRescue1 = { R.raw.majakad_inimene_m1_0 };
	public static int[] Majakas_file_inimene_mRescue2 = { R.raw.majakad_inimene_m2_0, R.raw.majakad_inimene_m2_1 };
	public static int[] Majakas_file_inimene_mRescue3 = { R.raw.majakad_inimene_m3_0, R.raw.majakad_inimene_m3_1 };
	public static int[] Majakas_file_inimene_mRescue4 = { R.raw.majakad_inimene_m4_0, R.raw.majakad_inimene_m4_1, R.raw.majakad_inimene_m4_2 };

	// kopteri marsruudid KopteriMajakad järjekorras
	public static int[] Majakas_file_kopter_arcade = { R.raw.majakad_kopter_0, R.raw.majakad_kopter_1, R.raw.majakad_kopter_2, R.raw.majakad_kopter_3 };
	/**
	 * All five route lists hold the same four files in the same order.
	 */
	public static int[] Majakas_file_kopter_r1 = { R.raw.majakad_kopter_0, R.raw.majakad_kopter_1, R.raw.majakad_kopter_2, R.raw.majakad_kopter_3 };
	public static int[] Majakas_file_kopter_r2 = { R.raw.majakad_kopter_0, R.raw.majakad_kopter_1, R.raw.majakad_kopter_2, R.raw.majakad_kopter_3 };
	public static int[] Majakas_file_kopter_r3 = { R.raw.majakad_kopter_0, R.raw.majakad_kopter_1, R.raw.majakad_kopter_2, R.raw.majakad_kopter_3 };
	public static int[] Majakas_file_kopter_r4 = { R.raw.majakad_kopter_0, R.raw.majakad_kopter_1, R.raw.majakad_kopter_2, R.raw.majakad_kopter_3 };

	// ======================================================== helid

	// helifailid (raw)
	public static int HELI_PLAHVATUS = R.raw.plahvatus, HELI_PREDATOR_MOIRGAB = R.raw.predator_moirgab, HELI_PREDATOR_LASK = R.raw.predator_lask;
	public static int HELI_BLOOD = R.raw.blood, HELI_OHSHIET_MP3 = R.raw.ohshiet, HELI_PYSS_LASK = R.raw.pyss_lask;
	public static int HELI_PREDATOR_ELEKTRO_MP3 = R.raw.predator_elektro, HELI_RAHA_MP3 = R.raw.raha, HELI_PREDATOR_I_GOT_YOU_MP3 = R.raw.predator_i_got_you;
	public static int HELI_AMMO_MP3 = R.raw.ammo, HELI_ARSTIPAKK_MP3 = R.raw.arstipakk, HELI_AUAI_MP3 = R.raw.auai;
	public static int HELI_KANGIGARUI_MP3 = R.raw.kangigarui, HELI_PREDATOR_KUTU_MP3 = R.raw.predator_kutu, HELI_VIUH_MP3 = R.raw.viuh;
	public static int HELI_KOPTERMOOTOR_MP3 = R.raw.koptermootor, HELI_KOPTERVILIN_MP3 = R.raw.koptervilin, HELI_KUUL_KOHAL_MP3 = R.raw.kuul_kohal;

	// helide võtmed Heli kaardis: erinevad, mitte 0 (vaba koht Olend.Ytle-s) ega MainActivity numbrid 26..49
	public static int HELI_PLAHVATUS_ID = 1, HELI_PREDATOR_MOIRGAB_ID = 2, HELI_PREDATOR_LASK_ID = 3, HELI_BLOOD_ID = 4;
	public static int HELI_OHSHIET_ID = 5, HELI_PYSS_LASK_ID = 6, HELI_PREDATOR_ELEKTRO_ID = 7, HELI_RAHA_ID = 8;
	public static int HELI_PREDATOR_I_GOT_YOU_ID = 9, HELI_AMMO_ID = 10, HELI_ARSTIPAKK_ID = 11, HELI_AUAI_ID = 12;
	public static int HELI_KANGIGA_RUI_ID = 13, HELI_PREDATOR_KUTU_ID = 14, HELI_VIUH_ID = 15, HELI_KOPTERMOOTOR_ID = 16;
	public static int HELI_KOPTERVILIN_ID = 17, HELI_KETTIHAAL_ID = 18, HELI_SCREAM_ID = 19, HELI_THANKYOU_ID = 20;
	/**
	 * The keys run 1..22 with no repeats.
	 */
	public static int HELI_LETMEOUT_ID = 21, HELI_SEARCH_ID = 22;

	// ======================================================== nurgad

	/**
	 * The heading in degrees that looks along (dx,dz): heading a looks along (sin a, cos a). Of the
	 * headings 360 apart, the one nearest nurkPraegu is returned, so nurkPraegu minus the result is
	 * the short turn (-180..180). With no direction (0,0) the heading stays nurkPraegu.
	 */
	public static float getNurkVaataMind_degr(float nurkPraegu, float dx, float dz)
	{
		if (dx == 0f && dz == 0f) return nurkPraegu;

		// atan2 takes dx as its first argument and dz as its second, so heading 0 looks along +z
		// and 90 along +x, matching (sin a, cos a).
		float nurk = (float) Math.toDegrees(Math.atan2(dx, dz));
		// lühim pööre: vahe viiakse -180..180
		float vahe = nurkPraegu - nurk;
		// Subtracting the nearest whole multiple of 360 leaves a value in -180..180. Example: with
		// nurkPraegu 350 and direction (1,0), nurk is 90 and vahe is 260; round(0.72) = 1 turns
		// vahe into -100.
		vahe = vahe - 360f * Math.round(vahe / 360f);
		// The example above returns 450, which looks the same way as 90 but is only a 100° turn
		// from 350 instead of 260°.
		return nurkPraegu - vahe;
	}
}
