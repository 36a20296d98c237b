package com.alnolor.research.inc.blobhunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;

/**
 * The scene the movement rests on: once the game screen's surface is made, the mission's map
 * walls and the trees block a move through them and leave the open free; and every texture the
 * renderer loads has its own GL id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SceneTest
{
	@Test
	public void seinadJaPuudTakistavad() throws IOException
	{
		for (int m = 0; m < 5; m++)
		{
			MangijaSorm s = new MangijaSorm(m);
			// across the middle of each wall and window, half a unit on each side
			for (float[] q : read(BHEngine.maja2_File_ID[m], "sein", "aken"))
			{
				float mx = (q[0] + q[2]) / 2, mz = (q[1] + q[3]) / 2;
				float pikkus = (float) Math.hypot(q[2] - q[0], q[3] - q[1]);
				float nx = (q[1] - q[3]) / pikkus / 2, nz = (q[2] - q[0]) / pikkus / 2;
				String sein = "mission " + m + " " + Arrays.toString(q);
				assertNotEquals(sein, 0, BHEngine.collisionMajad.kasCollisionLiikumine(mx - nx, mz - nz, mx + nx, mz + nz));
				assertNotEquals(sein, 0, BHEngine.collisionMajad.kasCollision(mx - nx, mz - nz, mx + nx, mz + nz));
			}
			// across each trunk, a unit on each side
			for (float[] p : read(BHEngine.COLLISIONS_LVL1, "puu"))
			{
				assertNotEquals(0, BHEngine.collisionMets.kasCollision3(p[0] - 1, p[1], p[0] + 1, p[1], true));
				assertNotEquals(0, BHEngine.collisionMets.kasCollision3(p[0] - 1, p[1], p[0] + 1, p[1], false));
			}
			// a step from the player's start, in the open
			float x = BHEngine.LOPP_x, z = BHEngine.LOPP_z;
			assertEquals(0, BHEngine.collisionMajad.kasCollisionLiikumine(x, z, x, z + 0.04f));
			assertEquals(0, BHEngine.collisionMets.kasCollision3(x, z, x, z + 0.04f, true));
			s.lopeta();
		}
	}

	@Test
	public void tekstuuridOmaIdga() throws IllegalAccessException
	{
		// the scene objects this surface makes (BHEngine may still hold some from an earlier game)
		List<Object> enne = valjad();
		MangijaSorm s = new MangijaSorm(0);
		List<Object> asjad = valjad();
		asjad.removeAll(enne);
		for (String nimi : new String[] { "onn", "onn2", "klaas", "porand" }) asjad.add(s.vali(nimi));
		Set<Integer> idd = new HashSet<Integer>();
		for (Object o : asjad)
		{
			int id = tekstuur(o);
			if (id < 0) continue;
			assertNotEquals(0, id);
			assertTrue(idd.add(id));
		}
		assertTrue(idd.size() > 40);

		// the intro's and the game's frames draw nothing without a texture
		GL10Asendaja gl = new GL10Asendaja() {
			@Override
			public void glDrawArrays(int mood, int algus, int arv)
			{
				assertNotEquals(0, viimaneTekstuur);
			}
		};
		for (int i = 0; i < 60; i++) s.renderer().onDrawFrame(gl);
		s.jataIntroVahele();
		for (int i = 0; i < 30; i++) s.renderer().onDrawFrame(gl);
		s.lopeta();
	}

	private static List<Object> valjad() throws IllegalAccessException
	{
		List<Object> v = new ArrayList<Object>();
		for (Field f : BHEngine.class.getFields()) v.add(f.get(null));
		return v;
	}

	/** The GL id a scene object draws with, or -1 for anything else. */
	private static int tekstuur(Object o)
	{
		GL10Asendaja gl = new GL10Asendaja();
		if (o instanceof BH3DObject) return ((BH3DObject) o).getTexture();
		if (o instanceof TSAknad) return ((TSAknad) o).get_Texture();
		if (o instanceof BHRuut) ((BHRuut) o).draw(gl);
		else if (o instanceof BHRuut4x4) ((BHRuut4x4) o).draw(gl);
		else if (o instanceof BHScreen) ((BHScreen) o).draw(gl, 0);
		else return -1;
		return gl.viimaneTekstuur;
	}

	/** The numbers of a raw file's lines that start with one of the tags. */
	private static List<float[]> read(int raw, String... sildid) throws IOException
	{
		List<float[]> read = new ArrayList<float[]>();
		BufferedReader r = new BufferedReader(new InputStreamReader(BHEngine.context.getResources().openRawResource(raw)));
		for (String rida; (rida = r.readLine()) != null; )
		{
			String[] el = rida.trim().split("\\s+");
			if (!Arrays.asList(sildid).contains(el[0])) continue;
			float[] arvud = new float[el.length - 1];
			for (int i = 1; i < el.length; i++) arvud[i - 1] = Float.parseFloat(el[i]);
			read.add(arvud);
		}
		r.close();
		return read;
	}
}
