package com.google.android.gms.ads;

/** Stand-in for an ad request; the stand-in ad service serves nothing. */
public class AdRequest
{
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	public static class Builder
	{
		public Builder addTestDevice(String deviceId){ return this; }
		public AdRequest build(){ return new AdRequest(); }
	}
}
