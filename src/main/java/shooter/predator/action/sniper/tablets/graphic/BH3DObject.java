package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured mesh read from an R.raw OBJ file (v, vt and triangle f lines), drawn as
 * GL_TRIANGLES. The static helpers below (OBJ reading, texture loading, drawing) are shared by
 * the other scene classes.
 */
public class BH3DObject {

	private FloatBuffer tipud;
	private FloatBuffer tekstuurid;
	private int tippe;
	private int tekstuur = 0;
	// true = draws with the blending the renderer keeps on; false = blending off for this object
	private boolean bBlend = true;

	public BH3DObject(Context context, int raw)
	{
		float[][] mudel = loeObj(context, raw);
		tipud = teeBuffer(mudel[0]);
		tekstuurid = teeBuffer(mudel[1]);
		tippe = mudel[0].length / 3;
	}

	/** bMipmap: also load the smaller levels, for objects seen from far as well as near. */
	public void loadTexture(GL10 gl, int drawable, Context context, boolean bMipmap)
	{
		tekstuur = laeTekstuur(gl, drawable, context, bMipmap);
	}

	public void setBlend(boolean b) { bBlend = b; }

	public int getTexture() { return tekstuur; }

	public void setTexture(int glTekstuur) { tekstuur = glTekstuur; }

	public void draw(GL10 gl)
	{
		joonista(gl, tipud, tekstuurid, tippe, tekstuur, bBlend);
	}

	/** Draws the same mesh with another GL texture (the cloak). */
	public void draw(GL10 gl, int glTekstuur)
	{
		joonista(gl, tipud, tekstuurid, tippe, glTekstuur, bBlend);
	}

	/**
	 * Reads an OBJ file into { x,y,z per vertex, s,t per vertex }, the triangles expanded.
	 * OBJ's v runs up the picture and GL's t down the bitmap, so t = 1 - v.
	 */
	public static float[][] loeObj(Context context, int raw)
	{
		InputStream inputStream = context.getResources().openRawResource(raw);
		BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
		ArrayList<float[]> v = new ArrayList<float[]>();
		ArrayList<float[]> vt = new ArrayList<float[]>();
		ArrayList<Float> tipud = new ArrayList<Float>();
		ArrayList<Float> tekstuurid = new ArrayList<Float>();
		String line;
		try {
			while ((line = buffreader.readLine()) != null) {
				String[] el = line.trim().split("\\s+");
				if (el[0].equals("v")) {
					v.add(new float[] { Float.parseFloat(el[1]), Float.parseFloat(el[2]), Float.parseFloat(el[3]) });
				} else if (el[0].equals("vt")) {
					vt.add(new float[] { Float.parseFloat(el[1]), 1f - Float.parseFloat(el[2]) });
				} else if (el[0].equals("f")) {
					for (int i = 1; i <= 3; i++) {
						String[] ind = el[i].split("/");
						float[] p = v.get(Integer.parseInt(ind[0]) - 1);
						float[] t = vt.get(Integer.parseInt(ind[1]) - 1);
						tipud.add(p[0]); tipud.add(p[1]); tipud.add(p[2]);
						tekstuurid.add(t[0]); tekstuurid.add(t[1]);
					}
				}
			}
			buffreader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		float[][] mudel = { new float[tipud.size()], new float[tekstuurid.size()] };
		for (int i = 0; i < mudel[0].length; i++) mudel[0][i] = tipud.get(i);
		for (int i = 0; i < mudel[1].length; i++) mudel[1][i] = tekstuurid.get(i);
		return mudel;
	}

	/** A direct, native-order copy of the array for glVertexPointer/glTexCoordPointer. */
	public static FloatBuffer teeBuffer(float[] a)
	{
		FloatBuffer fb = ByteBuffer.allocateDirect(a.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		fb.put(a);
		fb.position(0);
		return fb;
	}

	/** Decodes the R.drawable picture into a new GL texture (repeating) and returns its id. */
	public static int laeTekstuur(GL10 gl, int drawable, Context context, boolean bMipmap)
	{
		BitmapFactory.Options valikud = new BitmapFactory.Options();
		valikud.inScaled = false;
		Bitmap pilt = BitmapFactory.decodeResource(context.getResources(), drawable, valikud);

		int[] id = new int[1];
		gl.glGenTextures(1, id, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, id[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, bMipmap ? GL10.GL_LINEAR_MIPMAP_NEAREST : GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, pilt, 0);

		if (bMipmap) {
			// each level halves the previous one, down to 1x1
			Bitmap eelmine = pilt;
			int w = pilt.getWidth(), h = pilt.getHeight();
			for (int tase = 1; w > 1 || h > 1; tase++) {
				w = Math.max(1, w / 2);
				h = Math.max(1, h / 2);
				Bitmap vaiksem = Bitmap.createScaledBitmap(eelmine, w, h, true);
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, tase, vaiksem, 0);
				if (eelmine != pilt) eelmine.recycle();
				eelmine = vaiksem;
			}
			if (eelmine != pilt) eelmine.recycle();
		}
		pilt.recycle();
		return id[0];
	}

	/**
	 * Draws tippe vertices as GL_TRIANGLES with the texture bound. Without blend, GL_BLEND is
	 * switched off for the draw and back on after (the renderer keeps it on).
	 */
	public static void joonista(GL10 gl, FloatBuffer tipud, FloatBuffer tekstuurid, int tippe, int tekstuur, boolean bBlend)
	{
		if (!bBlend) gl.glDisable(GL10.GL_BLEND);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, tekstuur);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, tipud);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, tekstuurid);
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, tippe);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		if (!bBlend) gl.glEnable(GL10.GL_BLEND);
	}
}
