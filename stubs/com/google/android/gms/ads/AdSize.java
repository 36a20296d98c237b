/*
 * Ad sizes kept as public width and height fields, set once by the constructor.
 */
package com.google.android.gms.ads;

/** Stand-in for the ad sizes. */
public class AdSize
{
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	public final int laius;
	public final int korgus;

	public AdSize(int laius, int korgus){ this.laius = laius; this.korgus = korgus; }
}
