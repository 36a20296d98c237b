package com.alnolor.research.inc.blobhunter;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import shooter.predator.action.sniper.tablets.graphic.Heli;

/**
 * The game screen: a full-screen GLSurfaceView running a BHGameRenderer. It turns the player's
 * touches into the renderer's inputs, shows the messages the renderer leaves in BHEngine, and
 * ends the game after the death fall, a completed rescue, or Back.
 */
public class PredatorComingSoonActivity extends Activity
{
	// What a held finger does; the renderer's action codes are 1 (forward), 2 and 8 (turn), 7 (fire).
	private static final int NUPP_VASAK_EDASI = 1;
	private static final int NUPP_VASAK_PAREMALE = 2;
	private static final int NUPP_VASAK_VASAKULE = 8;
	private static final int NUPP_TULI = 7;
	private static final int NUPP_VAHETA = 20;
	private static final int LOHISTAMINE = 21;

	// How far one poll of a stick held to the left turns, in the swipe's pixels.
	private static final float POORDE_SAMM = 12f;
	private static final int KONTROLLI_VAHE_MS = 100;

	private GLSurfaceView gameView;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final SparseIntArray sormed = new SparseIntArray();
	private float fVasakuleX = 1f;
	private boolean bMangLabi = false;

	private final Runnable kontroll = new Runnable() {
		@Override
		public void run() {
			naitaTeated();
			if (sormed.indexOfValue(NUPP_VASAK_VASAKULE) >= 0) lisaPoore(fVasakuleX -= POORDE_SAMM);
			if (BHEngine.Kukkumine_Status >= 5) {
				lopetaMang(true);
			} else if (BHEngine.MissionCompleted && BHEngine.PAASTMINE_Status == 0 && BHEngine.addedScore == 0) {
				lopetaMang(false);
			} else {
				handler.postDelayed(this, KONTROLLI_VAHE_MS);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		BHEngine.MissionCompleted = false;
		gameView = new GLSurfaceView(this);
		gameView.setRenderer(new BHGameRenderer());
		setContentView(gameView);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		gameView.onResume();
		Heli.Jatka();
		handler.postDelayed(kontroll, KONTROLLI_VAHE_MS);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		handler.removeCallbacks(kontroll);
		// The surface is made again on resume; with banneripaus set the renderer keeps its scene.
		BHEngine.banneripaus = true;
		gameView.onPause();
		Heli.Paus();
	}

	@Override
	public void onBackPressed()
	{
		lopetaMang(false);
	}

	/**
	 * The HUD draws each control as a quad of half-size scale about its place, at z -0.1 under a
	 * 45 degree projection; a touch is turned into that plane to hit-test it.
	 */
	private boolean kasNupul(float ex, float ey, float nuppX, float nuppY, float scaleX, float scaleY)
	{
		return Math.abs(ex - nuppX) <= scaleX && Math.abs(ey - nuppY) <= scaleY;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int i = event.getActionIndex();
		int id = event.getPointerId(i);
		switch (event.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			sormed.put(id, vajutus(event.getX(i), event.getY(i)));
			break;
		case MotionEvent.ACTION_MOVE:
			for (int p = 0; p < event.getPointerCount(); p++)
			{
				if (sormed.get(event.getPointerId(p), 0) == LOHISTAMINE) lisaPoore(event.getX(p) + 1f);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			vabasta(sormed.get(id, 0));
			sormed.delete(id);
			break;
		}
		return true;
	}

	private int vajutus(float px, float py)
	{
		float pool = 0.1f * (float) Math.tan(Math.toRadians(22.5));
		float ex = (2f * px / gameView.getWidth() - 1f) * pool * gameView.getWidth() / gameView.getHeight();
		float ey = (1f - 2f * py / gameView.getHeight()) * pool;

		if (BHEngine.bNuppSkipIntro && kasNupul(ex, ey, -BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated,
				1.5f * BHEngine.nScalerVNXK, 1.5f * BHEngine.nScalerVNYK)) {
			BHEngine.bNuppSkipIntroPressed = true;
			return 0;
		}
		if (BHEngine.bNuppKopter && kasNupul(ex, ey, BHEngine.JoystickKopter_dX, -BHEngine.JoystickFire_dY,
				BHEngine.nScalerVNXK, BHEngine.nScalerVNYK)) {
			if (BHEngine.PAASTMINE_Status == 0) BHEngine.PAASTMINE_Status = 1;
			return 0;
		}
		if (kasNupul(ex, ey, BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, BHEngine.nScaler, BHEngine.nScaler)) {
			BHEngine.nuppFireAll = true;
			BHEngine.playerAction = NUPP_TULI;
			lisaAktsioon(NUPP_TULI);
			return NUPP_TULI;
		}
		if (kasNupul(ex, ey, -BHEngine.JoystickVaheta_dXCalculated, -BHEngine.JoystickVaheta_dY, BHEngine.nScalerVNX, BHEngine.nScalerVNY)) {
			BHEngine.nuppVahetaAll = true;
			return NUPP_VAHETA;
		}
		if (kasNupul(ex, ey, BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, BHEngine.nScaler, BHEngine.nScaler)) {
			float dx = ex - BHEngine.JoystickLeft_dXCalculated;
			float dy = ey - BHEngine.JoystickLeft_dYCalculated;
			int aktsioon = NUPP_VASAK_EDASI;
			if (Math.abs(dx) > Math.abs(dy)) aktsioon = dx > 0 ? NUPP_VASAK_PAREMALE : NUPP_VASAK_VASAKULE;
			lisaAktsioon(aktsioon);
			return aktsioon;
		}
		lisaPoore(px + 1f);
		return LOHISTAMINE;
	}

	/** A free one of the two action slots takes the code, unless a slot already holds it. */
	private void lisaAktsioon(int aktsioon)
	{
		if (BHEngine.playerMovementAction1 == aktsioon || BHEngine.playerMovementAction2 == aktsioon) return;
		if (BHEngine.playerMovementAction1 == 0) BHEngine.playerMovementAction1 = aktsioon;
		else if (BHEngine.playerMovementAction2 == 0) BHEngine.playerMovementAction2 = aktsioon;
	}

	/**
	 * A swipe's x goes on the renderer's stack, which turns the player by its steps; 0 is "none".
	 */
	private void lisaPoore(float x)
	{
		if (BHEngine.xtouchCounter < BHEngine.deltaX.length - 1) BHEngine.deltaX[BHEngine.xtouchCounter++] = x;
	}

	/**
	 * A turn that ends empties the stack. While it holds anything the renderer runs its turn code
	 * each frame, which stops the stick's right part from speeding up its turn, and the next
	 * swipe's first x would be taken as a step from where this one ended.
	 */
	private void tyhjendaPoore()
	{
		BHEngine.xtouchCounter = 0;
		BHEngine.xTouchi = 0;
	}

	private void vabasta(int nupp)
	{
		switch (nupp)
		{
		case NUPP_TULI:
			BHEngine.nuppFireAll = false;
			// Only a gun with ammo uses up a shot request; one left standing would fire by itself
			// once a gun is in hand again.
			if (!kasTulirelvLaetud()) BHEngine.playerAction = 0;
			break;
		case NUPP_VAHETA:
			BHEngine.nuppVahetaAll = false;
			return;
		case LOHISTAMINE:
			tyhjendaPoore();
			return;
		case NUPP_VASAK_VASAKULE:
			tyhjendaPoore();
			break;
		case 0:
			return;
		}
		if (BHEngine.playerMovementAction1 == nupp) BHEngine.playerMovementAction1 = 0;
		if (BHEngine.playerMovementAction2 == nupp) BHEngine.playerMovementAction2 = 0;
	}

	private boolean kasTulirelvLaetud()
	{
		if (BHEngine.mangija == null || BHEngine.AMMO < 1) return false;
		int relv = BHEngine.mangija.AktiivneRelv;
		return relv == RelvadEnum.Pyss.getValue() || relv == RelvadEnum.Uzi.getValue();
	}

	/** Each message the renderer leaves is shown once, then its flag is cleared. */
	private void naitaTeated()
	{
		if (BHEngine.bMissionInformeeriToastiga) {
			BHEngine.bMissionInformeeriToastiga = false;
			informeeri(BHEngine.sMissionInformeeriTxt);
		}
		if (BHEngine.iInfoToast != 0) {
			BHEngine.iInfoToast = 0;
			informeeri(BHEngine.sInfoToastTxt);
		}
	}

	private void informeeri(String message)
	{
		View layout = getLayoutInflater().inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast_layout_root));
		((TextView) layout.findViewById(R.id.text)).setText(message);
		layout.findViewById(R.id.toast_layout_PIC).setVisibility(View.GONE);
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	/**
	 * MainActivity records the game when it resumes. After a game over, Reklaam decides whether
	 * the game-over interstitial is loaded and shown.
	 */
	private void lopetaMang(boolean bGameOver)
	{
		if (bMangLabi) return;
		bMangLabi = true;
		if (bGameOver) {
			if (BHEngine.reklaam.get_KasTohibLaadidaInter()) {
				BHEngine.inter_game_over.loadAd(BHEngine.adRequestInter_gameOver);
				if (BHEngine.inter_game_over.isLoaded()) BHEngine.inter_game_over.show();
				BHEngine.reklaam.SessiounCountReset();
			} else {
				BHEngine.reklaam.addSessioncount();
			}
			BHEngine.reklaam.SaveSettings();
		}
		BHEngine.bMangLopetada = true;
		BHEngine.bAktiveeriScoreScreen = true;
		finish();
	}
}
