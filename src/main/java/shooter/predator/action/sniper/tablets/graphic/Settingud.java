/*
 * Every key lives in one private SharedPreferences file, which the getters and setters all reach
 * through getPrefs. Ints, booleans and strings therefore share one set of keys, and reading a key
 * as another type than it was stored with throws ClassCastException.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's stored settings. A value never stored reads as 0, false or "".
 */
public class Settingud
{
	private static final String FAILINIMI = "Settingud";

	private static SharedPreferences getPrefs(Context context)
	{
		return context.getSharedPreferences(FAILINIMI, Context.MODE_PRIVATE);
	}

	public static int GetPrefInt(String voti, Context context){ return getPrefs(context).getInt(voti, 0); }
	public static boolean GetPrefBoolean(String voti, Context context){ return getPrefs(context).getBoolean(voti, false); }
	public static String GetPrefString(String voti, Context context){ return getPrefs(context).getString(voti, ""); }

	/**
	 * commit writes before returning, so the value is stored once the call ends; the calling
	 * thread waits meanwhile.
	 */
	public static void SetPrefInt(String voti, int vaartus, Context context){ getPrefs(context).edit().putInt(voti, vaartus).commit(); }
	public static void SetPrefBoolean(String voti, boolean vaartus, Context context){ getPrefs(context).edit().putBoolean(voti, vaartus).commit(); }
	public static void SetPrefString(String voti, String vaartus, Context context){ getPrefs(context).edit().putString(voti, vaartus).commit(); }
}
