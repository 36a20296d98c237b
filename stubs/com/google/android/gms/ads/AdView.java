package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for a banner ad, which can't be had here: it loads and shows nothing. */
public class AdView extends View
{
	public AdView(Context context){ super(context); }

	public void setAdSize(AdSize adSize){ }
	public void setAdUnitId(String adUnitId){ }
	public void loadAd(AdRequest request){ }
}
