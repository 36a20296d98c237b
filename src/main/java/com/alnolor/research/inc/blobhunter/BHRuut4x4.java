package com.alnolor.research.inc.blobhunter;

import android.content.Context;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;

/**
 * A quad (-1..1 in x and y, both sides) showing one 0.25x0.25 cell of a 4x4 atlas; callers pick
 * the cell by translating the texture matrix.
 */
public class BHRuut4x4 {

	private FloatBuffer tipud;
	private FloatBuffer tekstuurid;
	private int tekstuur = 0;

	public BHRuut4x4()
	{
		float[][] ruut = BHRuut.kaheKylgneRuut(-1, 1, -1, 1, 0, 0, 0.25f, 0.25f);
		tipud = BH3DObject.teeBuffer(ruut[0]);
		tekstuurid = BH3DObject.teeBuffer(ruut[1]);
	}

	// no mipmaps: they would mix neighbouring cells
	public void loadTexture(GL10 gl, int drawable, Context context)
	{
		tekstuur = BH3DObject.laeTekstuur(gl, drawable, context, false);
	}

	public void draw(GL10 gl)
	{
		BH3DObject.joonista(gl, tipud, tekstuurid, 12, tekstuur, true);
	}
}
