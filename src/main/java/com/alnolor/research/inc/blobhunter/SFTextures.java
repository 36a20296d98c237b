package com.alnolor.research.inc.blobhunter;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;

/**
 * Keeps the GL ids of the TextuuridEnum textures in one array, the id of code c at [c-1].
 */
public class SFTextures {

	private int[] tekstuurid = new int[4];

	public SFTextures(GL10 gl)
	{
	}

	/** Loads the picture for code 1..4 and returns the shared array. */
	public int[] loadTexture(GL10 gl, int drawable, Context context, int kood)
	{
		tekstuurid[kood - 1] = BH3DObject.laeTekstuur(gl, drawable, context, false);
		return tekstuurid;
	}
}
