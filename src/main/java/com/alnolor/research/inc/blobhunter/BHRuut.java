package com.alnolor.research.inc.blobhunter;

import android.content.Context;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;

/**
 * A flat textured quad, drawn on both sides. By default it spans -1..1 in x and y at z=0;
 * setCoords gives it other corners.
 */
public class BHRuut {

	private FloatBuffer tipud;
	private FloatBuffer tekstuurid;
	private int tekstuur = 0;
	private boolean bBlend = true;
	// x width, for the hit radius and the explosion size
	private float fLaius = 2f;
	// the middle of the quad on the ground, from the point it is drawn at
	private float fKeskX = 0f, fKeskZ = 0f;

	public BHRuut()
	{
		setCoords(-1, 1, -1, 1, 0, 0);
	}

	/** bMipmap: also load the smaller levels, for quads seen from far as well as near. */
	public void loadTexture(GL10 gl, int drawable, Context context, boolean bMipmap)
	{
		tekstuur = BH3DObject.laeTekstuur(gl, drawable, context, bMipmap);
	}

	public void setBlend(boolean b) { bBlend = b; }

	/**
	 * The bottom edge runs from x1 to x2 at height y1, depth z1; the top edge at y2, z2. So y1==y2
	 * lies flat and z1==z2 stands upright.
	 */
	public void setCoords(float x1, float x2, float y1, float y2, float z1, float z2)
	{
		float[][] ruut = kaheKylgneRuut(x1, x2, y1, y2, z1, z2, 1f, 1f);
		tipud = BH3DObject.teeBuffer(ruut[0]);
		tekstuurid = BH3DObject.teeBuffer(ruut[1]);
		fLaius = Math.abs(x2 - x1);
		fKeskX = (x1 + x2) / 2f;
		fKeskZ = (z1 + z2) / 2f;
	}

	public void draw(GL10 gl)
	{
		BH3DObject.joonista(gl, tipud, tekstuurid, 12, tekstuur, bBlend);
	}

	/**
	 * 1 when the shot (x1,z1)->(x2,z2) passes within half this quad's width of its middle. The quad
	 * drawn at (ufoX,ufoZ) is turned to face the player (the renderer turns it by RISTNURK), so its
	 * x runs to the right of a shot the player fires and its z back toward the shooter.
	 */
	public int Collision(float x1, float z1, float x2, float z2, float ufoX, float ufoZ)
	{
		float dx = x2 - x1, dz = z2 - z1;
		float pikkus2 = dx * dx + dz * dz;
		float k = 0f;
		if (pikkus2 > 0f)
		{
			float pikkus = (float) Math.sqrt(pikkus2);
			float ux = dx / pikkus, uz = dz / pikkus;
			// paremale (-uz,ux), laskja poole (-ux,-uz)
			ufoX += -uz * fKeskX - ux * fKeskZ;
			ufoZ += ux * fKeskX - uz * fKeskZ;
			k = Math.max(0f, Math.min(1f, ((ufoX - x1) * dx + (ufoZ - z1) * dz) / pikkus2));
		}
		if (Math.hypot(ufoX - (x1 + k * dx), ufoZ - (z1 + k * dz)) < fLaius / 2) return 1;
		return 0;
	}

	/** End scale of an explosion as wide as this quad: the explosion quad (-1..1) is drawn at 0.1. */
	public float get_PLAHVATUSCALE()
	{
		return fLaius / 2 / 0.1f;
	}

	/**
	 * Vertices and texture coordinates of a quad (as setCoords) as 4 triangles, both windings.
	 * The texture spans 0..s across and 0..t down from the top edge.
	 */
	static float[][] kaheKylgneRuut(float x1, float x2, float y1, float y2, float z1, float z2, float s, float t)
	{
		float[][] nurk = {
				{ x1, y1, z1, 0, t },
				{ x2, y1, z1, s, t },
				{ x2, y2, z2, s, 0 },
				{ x1, y2, z2, 0, 0 } };
		int[] jarjekord = { 0, 1, 2, 0, 2, 3, 0, 2, 1, 0, 3, 2 };
		float[][] ruut = { new float[36], new float[24] };
		for (int i = 0; i < 12; i++) {
			float[] n = nurk[jarjekord[i]];
			ruut[0][i * 3] = n[0];
			ruut[0][i * 3 + 1] = n[1];
			ruut[0][i * 3 + 2] = n[2];
			ruut[1][i * 2] = n[3];
			ruut[1][i * 2 + 1] = n[4];
		}
		return ruut;
	}
}
