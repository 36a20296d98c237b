package com.google.android.gms.common.api;

/**
 * Stand-in for the games-service client, which can't be had here: connecting always succeeds and
 * nothing leaves this machine.
 */
public class GoogleApiClient
{
	private boolean bYhendatud = false;
	private boolean bOliYhendatud = false;

	public void connect(){ bYhendatud = true; bOliYhendatud = true; }
	public void disconnect(){ bYhendatud = false; bOliYhendatud = false; }
	public boolean isConnected(){ return bYhendatud; }

	/** Connects again only when the user had signed in and not out. */
	public void reconnect(){ bYhendatud = bOliYhendatud; }
}
