/*
 * Shared static state for the whole app. initSounds creates the pool and empties the key map,
 * addSoundtoMap fills it, and the play methods look keys up there. addSoundtoMap needs initSounds
 * first, because it uses the pool unchecked. Every other call does nothing while no pool exists,
 * and Lopeta returns the class to that state.
 */
package shooter.predator.action.sniper.tablets.graphic;

import java.util.HashMap;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * The game's sounds through one SoundPool. Each raw sound is loaded under a key of the game's
 * own; playing takes that key.
 */
public class Heli
{
	private static SoundPool heliPool;
	/**
	 * Maps a game key to the sound id that SoundPool.load returned; a repeated key keeps only the
	 * latest load.
	 */
	private static HashMap<Integer, Integer> heliKaart = new HashMap<Integer, Integer>();

	@SuppressWarnings("deprecation")
	public static void initSounds(Context context, int maxHelisid)
	{
		heliPool = new SoundPool(maxHelisid, AudioManager.STREAM_MUSIC, 0);
		heliKaart.clear();
	}

	public static void addSoundtoMap(Context context, int rawId, int voti)
	{
		heliKaart.put(voti, heliPool.load(context, rawId, 1));
	}

	public static void playSound(Context context, int voti, float vol)
	{
		playSoundR(context, voti, vol, 0, 1f);
	}

	/**
	 * Returns the stream id, which Stop, setRate and setVolumeLive take; loop -1 repeats for ever.
	 */
	public static int playSound(Context context, int voti, int loop, float vol)
	{
		return playSoundR(context, voti, vol, loop, 1f);
	}

	public static int playSoundR(Context context, int voti, float vol, int loop, float kiirus)
	{
		Integer heliID = heliKaart.get(voti);
		// Before initSounds, after Lopeta, or for an unknown key, nothing plays and 0 is returned.
		if (heliPool == null || heliID == null) return 0;
		// Left and right get the same volume, at priority 1.
		return heliPool.play(heliID, vol, vol, 1, loop, kiirus);
	}

	public static void Stop(int heliRida){ if (heliPool != null) heliPool.stop(heliRida); }
	public static void setRate(int heliRida, float kiirus){ if (heliPool != null) heliPool.setRate(heliRida, kiirus); }
	public static void setVolumeLive(int heliRida, float vol){ if (heliPool != null) heliPool.setVolume(heliRida, vol, vol); }

	public static void Paus(){ if (heliPool != null) heliPool.autoPause(); }
	public static void Jatka(){ if (heliPool != null) heliPool.autoResume(); }

	public static void Lopeta()
	{
		if (heliPool != null) heliPool.release();
		heliPool = null;
		heliKaart.clear();
	}
}
