package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Textured triangles built from arrays (MapEditor's walls and panes) or read from an OBJ file
 * (the floor).
 */
public class TSAknad {

	private FloatBuffer tipud;
	private FloatBuffer tekstuurid;
	private int tippe;
	private int tekstuur = 0;
	private boolean bBlend = true;

	/** fTipud: x,y,z per vertex; fTekstuurid: s,t per vertex (MapEditor.get_Vertices/get_Textures). */
	public TSAknad(float[] fTipud, float[] fTekstuurid)
	{
		tipud = BH3DObject.teeBuffer(fTipud);
		tekstuurid = BH3DObject.teeBuffer(fTekstuurid);
		tippe = fTipud.length / 3;
	}

	public TSAknad(Context context, int raw)
	{
		this(BH3DObject.loeObj(context, raw));
	}

	private TSAknad(float[][] mudel)
	{
		this(mudel[0], mudel[1]);
	}

	// large surfaces seen from far too, so with mipmaps
	public void loadTexture(GL10 gl, int drawable, Context context)
	{
		tekstuur = BH3DObject.laeTekstuur(gl, drawable, context, true);
	}

	public void setBlend(boolean b) { bBlend = b; }

	public int get_Texture() { return tekstuur; }

	public void draw(GL10 gl)
	{
		BH3DObject.joonista(gl, tipud, tekstuurid, tippe, tekstuur, bBlend);
	}
}
