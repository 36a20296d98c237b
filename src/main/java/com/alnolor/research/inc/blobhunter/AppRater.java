/*
 * Keeps a launch count in the private preferences file "apprater", and from the fifth call on
 * shows a rating dialog on the caller's context. The Rate button and the No, thanks button both
 * store dontshowagain, which makes later calls return before counting. Remind me later has no
 * listener, so it only closes the dialog, and the next launch asks again.
 */
package com.alnolor.research.inc.blobhunter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's launches and, from the LAUNCHES_UNTIL_PROMPT-th on, asks the user to rate it
 * until the user rates it or says no.
 */
public class AppRater
{
	private final static int LAUNCHES_UNTIL_PROMPT = 5;

	public static void app_launched(Context context)
	{
		final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) return;

		long launchCount = prefs.getLong("launch_count", 0) + 1;
		// The new count is committed synchronously before any dialog is built, so it is stored
		// even if the dialog is never shown.
		prefs.edit().putLong("launch_count", launchCount).commit();

		if (launchCount >= LAUNCHES_UNTIL_PROMPT)
		{
			showRateDialog(context, prefs);
		}
	}

	private static void showRateDialog(final Context context, final SharedPreferences prefs)
	{
		new AlertDialog.Builder(context)
			.setMessage("If you enjoy the game, please take a moment to rate it. Thanks for your support!")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean("dontshowagain", true).commit();
					// The flag is committed before the store page is opened, so the prompt stays
					// off whatever happens after this tap.
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
				}
			})
			.setNeutralButton("Remind me later", null)
			.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean("dontshowagain", true).commit();
				}
			})
			.show();
	}
}
