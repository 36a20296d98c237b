package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for a full-screen ad, which can't be had here: it loads and shows nothing. */
public class InterstitialAd
{
	public InterstitialAd(Context context){ }

	public void setAdUnitId(String adUnitId){ }
	public void setAdListener(AdListener adListener){ }
	public void loadAd(AdRequest request){ }
	public boolean isLoaded(){ return false; }
	public void show(){ }
}
