package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the analytics tracker, which can't be had here: it records nothing. */
public class EasyTracker
{
	private static EasyTracker tracker = new EasyTracker();

	public static EasyTracker getInstance(Context context){ return tracker; }

	public void activityStart(Activity activity){ }
	public void activityStop(Activity activity){ }
}
