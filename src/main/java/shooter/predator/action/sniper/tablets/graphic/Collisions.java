package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Tests a move (x1,z1)->(x2,z2) on the ground plane against walls (segments) or trees
 * (circles). Each test returns 1 when blocked and 0 when free.
 */
public class Collisions {

	// x1,z1,x2,z2 per wall
	private float[] seinad = new float[0];
	// x,z,r per tree
	private float[] puud = new float[0];

	// margin for kasCollision (shots, sight lines) and for kasCollisionLiikumine (walkers)
	private float fDelta = 0f;
	private float fDeltaLiikumine = 0f;

	/** seinad: x1,z1,x2,z2 per wall, as MapEditor.get_Collisions() gives them. */
	public Collisions(float[] seinad)
	{
		this.seinad = seinad;
	}

	/** Reads `puu x z r` lines: tree trunks. */
	public Collisions(Context context, int raw)
	{
		InputStream inputStream = context.getResources().openRawResource(raw);
		BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
		ArrayList<Float> list = new ArrayList<Float>();
		String line;
		try {
			while ((line = buffreader.readLine()) != null) {
				String[] el = line.trim().split("\\s+");
				if (el[0].equals("puu")) {
					list.add(Float.parseFloat(el[1]));
					list.add(Float.parseFloat(el[2]));
					list.add(Float.parseFloat(el[3]));
				}
			}
			buffreader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		puud = new float[list.size()];
		for (int i = 0; i < puud.length; i++) puud[i] = list.get(i);
	}

	public void set_Delta(float delta, float deltaLiikumine)
	{
		fDelta = delta;
		fDeltaLiikumine = deltaLiikumine;
	}

	public int kasCollision(float x1, float z1, float x2, float z2)
	{
		return kontrolli(x1, z1, x2, z2, fDelta);
	}

	/** The same test with the walkers' margin. */
	public int kasCollisionLiikumine(float x1, float z1, float x2, float z2)
	{
		return kontrolli(x1, z1, x2, z2, fDeltaLiikumine);
	}

	public int kasCollision3(float x1, float z1, float x2, float z2, boolean liikuja)
	{
		return kontrolli(x1, z1, x2, z2, liikuja ? fDeltaLiikumine : fDelta);
	}

	/** 1 when a and b are closer than bound on both x and z. */
	public static int kasInBoundsSellega(float ax, float az, float bx, float bz, float bound)
	{
		if (Math.abs(ax - bx) < bound && Math.abs(az - bz) < bound) return 1;
		return 0;
	}

	/**
	 * A move is blocked when it crosses a wall or comes within the margin of a wall or a trunk.
	 * One that starts already within the margin is blocked only if it goes closer, so nothing
	 * gets stuck there.
	 */
	private int kontrolli(float x1, float z1, float x2, float z2, float delta)
	{
		for (int i = 0; i < seinad.length; i += 4) {
			float ax = seinad[i], az = seinad[i + 1], bx = seinad[i + 2], bz = seinad[i + 3];
			if (loikuvad(x1, z1, x2, z2, ax, az, bx, bz)) return 1;
			float algus = kaugusLoigust(x1, z1, ax, az, bx, bz);
			if (algus < delta) {
				if (kaugusLoigust(x2, z2, ax, az, bx, bz) < algus) return 1;
			} else {
				float lahim = Math.min(Math.min(algus, kaugusLoigust(x2, z2, ax, az, bx, bz)),
						Math.min(kaugusLoigust(ax, az, x1, z1, x2, z2), kaugusLoigust(bx, bz, x1, z1, x2, z2)));
				if (lahim < delta) return 1;
			}
		}
		for (int i = 0; i < puud.length; i += 3) {
			float px = puud[i], pz = puud[i + 1], r = puud[i + 2] + delta;
			float algus = (float) Math.hypot(x1 - px, z1 - pz);
			if (algus < r) {
				if (Math.hypot(x2 - px, z2 - pz) < algus) return 1;
			} else if (kaugusLoigust(px, pz, x1, z1, x2, z2) < r) return 1;
		}
		return 0;
	}

	/** Distance of point p from the segment a-b. */
	private static float kaugusLoigust(float px, float pz, float ax, float az, float bx, float bz)
	{
		float dx = bx - ax, dz = bz - az;
		float pikkus2 = dx * dx + dz * dz;
		float k = 0f;
		if (pikkus2 > 0f) k = Math.max(0f, Math.min(1f, ((px - ax) * dx + (pz - az) * dz) / pikkus2));
		return (float) Math.hypot(px - (ax + k * dx), pz - (az + k * dz));
	}

	/** Whether segments p1-p2 and a-b cross; touching is left to the distance test. */
	private static boolean loikuvad(float p1x, float p1z, float p2x, float p2z, float ax, float az, float bx, float bz)
	{
		float d1 = pool(ax, az, bx, bz, p1x, p1z);
		float d2 = pool(ax, az, bx, bz, p2x, p2z);
		float d3 = pool(p1x, p1z, p2x, p2z, ax, az);
		float d4 = pool(p1x, p1z, p2x, p2z, bx, bz);
		return ((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0));
	}

	// which side of a-b the point p is on
	private static float pool(float ax, float az, float bx, float bz, float px, float pz)
	{
		return (bx - ax) * (pz - az) - (bz - az) * (px - ax);
	}
}
