package com.google.android.gms.ads;

/** Stand-in for the ad callbacks. */
public abstract class AdListener
{
	public void onAdLoaded(){ }
	public void onAdClosed(){ }
}
