package com.alnolor.research.inc.blobhunter;

import android.content.Context;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;

/**
 * A screen overlay: a quad -1..1 in x and y at z=-0.1, just past the near plane (0.05), drawn
 * under an identity modelview that the caller translates and scales. It holds up to 3 textures:
 * slot 0 its own, slots 1 and 2 given by setTekstuurID.
 */
public class BHScreen {

	private static final float KAUGUS = -0.1f;

	private FloatBuffer tipud;
	private FloatBuffer tekstuurid;
	private int[] tekstuurID = new int[3];

	public BHScreen()
	{
		float[][] ruut = BHRuut.kaheKylgneRuut(-1, 1, -1, 1, KAUGUS, KAUGUS, 1f, 1f);
		tipud = BH3DObject.teeBuffer(ruut[0]);
		tekstuurid = BH3DObject.teeBuffer(ruut[1]);
	}

	public void loadTexture(GL10 gl, int drawable, Context context)
	{
		tekstuurID[0] = BH3DObject.laeTekstuur(gl, drawable, context, false);
	}

	public void setTekstuurID(int glTekstuur, int slot)
	{
		tekstuurID[slot] = glTekstuur;
	}

	public void draw(GL10 gl, int slot)
	{
		BH3DObject.joonista(gl, tipud, tekstuurid, 12, tekstuurID[slot], true);
	}
}
