package com.google.android.gms.common;

/** Stand-in for the services' result codes. */
public class ConnectionResult
{
	public static final int SUCCESS = 0;
}
