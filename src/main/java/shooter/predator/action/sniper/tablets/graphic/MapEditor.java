package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads a map file of vertical quads (`sein x1 z1 x2 z2 y1 y2` walls, `aken ...` window panes)
 * and turns the walls or the panes into triangles for TSAknad, and both into collision
 * segments for Collisions. Loading a file replaces everything held.
 */
public class MapEditor {

	// a texture repeats every this many units along and up the wall
	private static final float TEKSTUURI_SAMM = 2f;

	// x1,z1,x2,z2,y1,y2 per line of the file
	private ArrayList<float[]> seinad = new ArrayList<float[]>();
	private ArrayList<float[]> aknad = new ArrayList<float[]>();
	// the quads that samm3 turns into vertices
	private ArrayList<float[]> list = new ArrayList<float[]>();

	private float[] tipud = new float[0];
	private float[] tekstuurid = new float[0];
	private float[] kokkuporked = new float[0];

	public MapEditor()
	{
	}

	public void LoadMapFile(Context context, int raw)
	{
		seinad.clear();
		aknad.clear();
		list.clear();
		tipud = new float[0];
		tekstuurid = new float[0];
		kokkuporked = new float[0];

		InputStream inputStream = context.getResources().openRawResource(raw);
		BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
		String line;
		try {
			while ((line = buffreader.readLine()) != null) {
				String[] el = line.trim().split("\\s+");
				if (el[0].equals("sein") || el[0].equals("aken")) {
					float[] q = new float[6];
					for (int i = 0; i < 6; i++) q[i] = Float.parseFloat(el[i + 1]);
					if (el[0].equals("sein")) seinad.add(q);
					else aknad.add(q);
				}
			}
			buffreader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** The walls become the list to convert. */
	public void samm2convertMapToList()
	{
		list = new ArrayList<float[]>(seinad);
	}

	/** The panes become the list to convert; walls and panes together become the collision segments. */
	public void samm2convertAknadToList()
	{
		list = new ArrayList<float[]>(aknad);

		ArrayList<float[]> koik = new ArrayList<float[]>(seinad);
		koik.addAll(aknad);
		kokkuporked = new float[koik.size() * 4];
		for (int i = 0; i < koik.size(); i++) {
			float[] q = koik.get(i);
			kokkuporked[i * 4] = q[0];
			kokkuporked[i * 4 + 1] = q[1];
			kokkuporked[i * 4 + 2] = q[2];
			kokkuporked[i * 4 + 3] = q[3];
		}
	}

	/**
	 * Each quad gives 2 triangles a side, both sides (12 vertices). Texture s runs along the
	 * wall and t down from its top, one repeat per TEKSTUURI_SAMM units.
	 */
	public void samm3TeisendaListToVertices()
	{
		tipud = new float[list.size() * 12 * 3];
		tekstuurid = new float[list.size() * 12 * 2];
		int iT = 0, iS = 0;
		for (float[] q : list) {
			float x1 = q[0], z1 = q[1], x2 = q[2], z2 = q[3], y1 = q[4], y2 = q[5];
			float s = (float) Math.sqrt((x2 - x1) * (x2 - x1) + (z2 - z1) * (z2 - z1)) / TEKSTUURI_SAMM;
			float t = (y2 - y1) / TEKSTUURI_SAMM;
			// corners A bottom start, B bottom end, C top end, D top start
			float[][] nurk = {
					{ x1, y1, z1, 0, t },
					{ x2, y1, z2, s, t },
					{ x2, y2, z2, s, 0 },
					{ x1, y2, z1, 0, 0 } };
			// ABC ACD faces one way, ACB ADC the other
			int[] jarjekord = { 0, 1, 2, 0, 2, 3, 0, 2, 1, 0, 3, 2 };
			for (int k : jarjekord) {
				tipud[iT++] = nurk[k][0];
				tipud[iT++] = nurk[k][1];
				tipud[iT++] = nurk[k][2];
				tekstuurid[iS++] = nurk[k][3];
				tekstuurid[iS++] = nurk[k][4];
			}
		}
	}

	/** x,y,z per vertex, for TSAknad. */
	public float[] get_Vertices() { return tipud; }

	/** s,t per vertex, for TSAknad. */
	public float[] get_Textures() { return tekstuurid; }

	/** x1,z1,x2,z2 per wall or pane, for Collisions. */
	public float[] get_Collisions() { return kokkuporked; }
}
