package com.alnolor.research.inc.blobhunter;

import android.content.Context;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;

/**
 * A mesh read from an R.raw OBJ file with its texture, like BH3DObject. It has no draw method.
 */
public class BHWalls {

	private FloatBuffer tipud;
	private FloatBuffer tekstuurid;
	private int tekstuur = 0;

	public BHWalls(Context context, int raw)
	{
		float[][] mudel = BH3DObject.loeObj(context, raw);
		tipud = BH3DObject.teeBuffer(mudel[0]);
		tekstuurid = BH3DObject.teeBuffer(mudel[1]);
	}

	public void loadTexture(GL10 gl, int drawable, Context context)
	{
		tekstuur = BH3DObject.laeTekstuur(gl, drawable, context, false);
	}
}
