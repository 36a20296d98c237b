package com.alnolor.research.inc.blobhunter;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays one raw music track at a time. setMusicOptions chooses the track, its loop and its
 * volumes (0..100); Play stops the track that plays and starts the chosen one. The service ends
 * the music when it is destroyed.
 */
public class Muusika extends Service
{
	private static MediaPlayer mangija;
	private static Context context;
	private static boolean bKordus = false;
	private static float volL = 1f;
	private static float volR = 1f;
	private static int rawId = 0;

	public static void setMusicOptions(Context ctx, boolean kordus, int vasak, int parem, int id)
	{
		context = ctx;
		bKordus = kordus;
		volL = vasak / 100f;
		volR = parem / 100f;
		rawId = id;
	}

	public static synchronized void Play()
	{
		Lopeta();
		mangija = MediaPlayer.create(context, rawId);
		mangija.setLooping(bKordus);
		mangija.setVolume(volL, volR);
		mangija.start();
	}

	public static synchronized void Lopeta()
	{
		if (mangija != null)
		{
			mangija.release();
			mangija = null;
		}
	}

	@Override
	public IBinder onBind(Intent intent){ return null; }

	@Override
	public void onDestroy()
	{
		Lopeta();
		super.onDestroy();
	}
}
