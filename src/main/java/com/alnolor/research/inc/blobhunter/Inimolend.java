package com.alnolor.research.inc.blobhunter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * What soldiers (Sodur) and prisoners (Inimene) share: position and heading, waypoints, the turn
 * and walk step, health and the fall sequence, the knock-back, the follow status and the arms
 * thrown up after a hit. Headings are in degrees; heading a looks along (sin a, cos a) in x-z.
 */
public class Inimolend extends Olend
{
	private static final float KEHA_RAADIUS = 0.2f;		// kuuli tabamise raadius
	private static final float KIIRUS_KONNI = 0.02f;	// samm kaardi ühikutes kaadri kohta
	protected static final float JALG_SAMM_KONNI = 3f;
	protected static final float JALG_SAMM_JOOKSE = 6f;
	private static final float JALG_NURK_MAX = 30f;
	private static final int HAAVATUD_SAMME = 15;
	private static final float HAAVATUD_PIDURDUS = 0.85f;
	private static final int KATE_SAMME = 20;
	private static final int KUKKUMINE_STATUS_MAX = 6;

	public boolean bElab = false;
	// nimed nagu renderer neid vangidel loeb
	public float X = 0f, Y = 0f, Z = 0f;
	public float fNurkPredator_Praegu_crad = 0f;
	public float porkab_dX = 0f;
	public float porkab_dZ = 0f;
	public PoorduvAsi poorduvKere = new PoorduvAsi(0f, 0f, 0f);

	protected float fTargetX = 0f, fTargetZ = 0f;
	protected float fTargetNurk = 0f;
	protected boolean bKonnib = false;
	protected boolean bPooramineSees = false;
	protected boolean bJookseb = false;
	private final float fKiirusJookse;

	protected float fJalgNurk = 0f;
	protected float fJalgNurkSamm = JALG_SAMM_KONNI;

	private int iHealth = 100;

	private int iKukkumineStatus = 0;
	private int iKukkumineSammudeArv = 30;
	private int iKukkumineSammeTehtud = 0;
	private float fKukkumineDY = 0f;

	private boolean bHaavatud = false;
	private int iHaavatudSammeTehtud = 0;

	// punkt, kuhu käis, kui teda tabati: knock-backi järel läheb sinna edasi
	private boolean bAjutineMajakas = false;
	private float fAjutineX = 0f, fAjutineZ = 0f;

	protected Vector4[] majakad = new Vector4[0];

	protected int iJalitamineStatus = 0;
	protected int iMaxJalitamiseSamme;

	private int iUksID = 0;

	private int iKateLiikumiseStatus = 0;
	private int iKateSammeTehtud = 0;

	/**
	 * fKiirusJookse is the running step in map units a frame (walking is the same for both);
	 * iMaxJalitamiseSamme the last follow status before it starts again at 1.
	 */
	protected Inimolend(float fKiirusJookse, int iMaxJalitamiseSamme)
	{
		super();
		this.fKiirusJookse = fKiirusJookse;
		this.iMaxJalitamiseSamme = iMaxJalitamiseSamme;
	}

	/**
	 * Reads the waypoints into majakad: lines `tag x y z angle`, lines of two tokens or fewer
	 * skipped; the angle is the facing there (see majakaNurk).
	 */
	protected void loeMajakadFailist(int rawId)
	{
		InputStream inputStream = BHEngine.context.getResources().openRawResource(rawId);
		BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
		ArrayList<Vector4> markers = new ArrayList<Vector4>();
		String line;
		try {
			while ((line = buffreader.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) continue;
				String[] elements = line.split("\\s+");
				if (elements.length > 2) {
					markers.add(new Vector4(Float.parseFloat(elements[1]), Float.parseFloat(elements[2]),
							Float.parseFloat(elements[3]), Float.parseFloat(elements[4])));
				}
			}
			buffreader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		majakad = markers.toArray(new Vector4[markers.size()]);
	}

	// ===== ASUKOHT

	public float get_X() { return X; }
	public float get_Y() { return Y; }
	public float get_Z() { return Z; }
	public float get_Nurk_Praegu() { return fNurkPredator_Praegu_crad; }
	public float get_Majakas_X(int i) { return majakad[i].x; }
	public float get_Majakas_Z(int i) { return majakad[i].z; }

	public float getRaadius(float x1, float z1, float x2, float z2)
	{
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (z2 - z1) * (z2 - z1));
	}

	public float getRaadiusFrom(float x, float z)
	{
		return getRaadius(X, Z, x, z);
	}

	// suund kraadides, mis vaatab (dx,dz) poole
	protected static float nurkSuunas(float dx, float dz)
	{
		return (float) Math.toDegrees(Math.atan2(dx, dz));
	}

	/**
	 * The facing in a waypoint file is in radians with the camera's convention (0 looks along -z,
	 * direction (sin r, -cos r)); as a heading here that is 180 - r in degrees.
	 */
	protected static float majakaNurk(Vector4 majakas)
	{
		return voldiNurk(180f - (float) Math.toDegrees(majakas.angle_rad));
	}

	// viib nurga vahemikku -180..180
	protected static float voldiNurk(float nurk)
	{
		while (nurk > 180f) nurk -= 360f;
		while (nurk < -180f) nurk += 360f;
		return nurk;
	}

	// ===== LIIKUMINE

	/**
	 * One frame: the arm counter, then the turn by fPoore degrees, then (once turned) one walk
	 * step. Nothing moves while falling, being knocked back or bPaigal.
	 */
	protected void liikumiseSamm(float fPoore, boolean bPaigal)
	{
		if (iKateLiikumiseStatus == 1) {
			iKateSammeTehtud++;
			if (iKateSammeTehtud > KATE_SAMME) iKateLiikumiseStatus = 0;
		}

		if (getKasKukub() || bHaavatud || bPaigal) {
			fJalgNurk = 0f;
			return;
		}

		if (bPooramineSees) {
			float vahe = voldiNurk(fTargetNurk - fNurkPredator_Praegu_crad);
			if (Math.abs(vahe) <= fPoore) {
				fNurkPredator_Praegu_crad = voldiNurk(fNurkPredator_Praegu_crad + vahe);
				bPooramineSees = false;
			} else {
				fNurkPredator_Praegu_crad = voldiNurk(fNurkPredator_Praegu_crad + Math.signum(vahe) * fPoore);
			}
		} else if (bKonnib) {
			float kiirus = bJookseb ? fKiirusJookse : KIIRUS_KONNI;
			float dx = fTargetX - X;
			float dz = fTargetZ - Z;
			float d = (float) Math.sqrt(dx * dx + dz * dz);
			if (d <= kiirus) {
				X = fTargetX; Z = fTargetZ;
				bKonnib = false;
			} else {
				X += dx / d * kiirus;
				Z += dz / d * kiirus;
			}
		}

		// jalad käivad ainult kõndides
		if (bKonnib && !bPooramineSees) {
			fJalgNurk += fJalgNurkSamm;
			if (fJalgNurk > JALG_NURK_MAX) fJalgNurkSamm = -Math.abs(fJalgNurkSamm);
			if (fJalgNurk < -JALG_NURK_MAX) fJalgNurkSamm = Math.abs(fJalgNurkSamm);
		} else {
			fJalgNurk = 0f;
		}
	}

	// alustab pööret fTargetNurk poole; Sodur valib siin ka pöörde kiiruse
	protected void alustaPooret()
	{
		bPooramineSees = true;
	}

	/** Stops walking and turning. */
	public void Seisata()
	{
		bKonnib = false;
		bPooramineSees = false;
		fJalgNurk = 0f;
	}

	public boolean getKonnib() { return bKonnib; }
	public boolean getPooramineSees() { return bPooramineSees; }

	public void setJooksmineSisse()
	{
		bJookseb = true;
		fJalgNurkSamm = Math.signum(fJalgNurkSamm) * JALG_SAMM_JOOKSE;
	}

	/** The third argument (the facing wanted there) does not steer the walk. */
	public void setTargetCoords(float x, float z, float nurk)
	{
		fTargetX = x;
		fTargetZ = z;
	}

	/** Turns to the target coords and walks there. */
	public void doTargetCoordsPooleTaisTeenus()
	{
		fTargetNurk = nurkSuunas(fTargetX - X, fTargetZ - Z);
		alustaPooret();
		bKonnib = true;
	}

	/**
	 * How the arms move: 0 swing with the steps, 1 thrown up after a hit (back to 0 by itself), 2
	 * hang still.
	 */
	public void setKateLiikumiseStatus(int status)
	{
		iKateLiikumiseStatus = status;
		iKateSammeTehtud = 0;
	}

	// käed külje suunas: pärast tabamist üleval, vajuvad KATE_SAMME kaadriga alla
	protected float getKaedNurk()
	{
		if (iKateLiikumiseStatus == 1) return 60f * (1f - (float) iKateSammeTehtud / KATE_SAMME);
		return 0f;
	}

	// käed ette-taha sammudega kaasa, staatuses 2 ripuvad
	protected float getKaedEtteTaha()
	{
		return iKateLiikumiseStatus == 2 ? 0f : fJalgNurk;
	}

	/**
	 * Remembers where the walk was going when hit; after the knock-back the walk goes on there,
	 * unless a new walk was started meanwhile.
	 */
	public void SaveAjutineMajakas()
	{
		bAjutineMajakas = bKonnib;
		fAjutineX = fTargetX;
		fAjutineZ = fTargetZ;
	}

	// ===== JÄLITAMINE, UKS

	public int get_JalitamineStatus() { return iJalitamineStatus; }

	/**
	 * Adds 1; past the maximum it starts again at 1 (a soldier: 7 for the player, 8 for a
	 * prisoner; a prisoner: 6).
	 */
	public void setNextJalitamiseStatus()
	{
		iJalitamineStatus++;
		if (iJalitamineStatus > iMaxJalitamiseSamme) iJalitamineStatus = 1;
	}

	public boolean kas_Jalitamine_Sees()
	{
		return iJalitamineStatus != 0 && !getKasKukub();
	}

	public void setUksID(int id) { iUksID = id; }
	public int getUksID() { return iUksID; }

	// ===== TERVIS, KUKKUMINE

	public int get_Health() { return iHealth; }
	public void setHealth(int h) { iHealth = h; }

	public boolean getKasKukub() { return iKukkumineStatus > 0; }
	public int get_KukkumineStatus() { return iKukkumineStatus; }

	/** Next fall stage; after stage 6 the fall is over (status 0). */
	public void set_NextKukkumineStatus()
	{
		iKukkumineStatus++;
		iKukkumineSammeTehtud = 0;
		if (iKukkumineStatus > KUKKUMINE_STATUS_MAX) iKukkumineStatus = 0;
	}

	public void set_ResetKukkumineStatus()
	{
		iKukkumineStatus = 0;
		iKukkumineSammeTehtud = 0;
	}

	public void setKukkumineSammudeArv(int samme)
	{
		iKukkumineSammudeArv = samme;
		iKukkumineSammeTehtud = 0;
	}

	/** Splits the present height into SammudeArv equal drops. */
	public void initKukkuminedY()
	{
		fKukkumineDY = -Y / iKukkumineSammudeArv;
	}

	public void do_SodurKukub()
	{
		Y += fKukkumineDY;
	}

	/** Counts one step of the present stage; after SammudeArv steps goes to the next stage. */
	public void doKukkumisteFaas()
	{
		iKukkumineSammeTehtud++;
		if (iKukkumineSammeTehtud > iKukkumineSammudeArv) set_NextKukkumineStatus();
	}

	public void doKilled()
	{
		bElab = false;
		Seisata();
		bHaavatud = false;
	}

	// ühine osa ärkamisest: täis tervis, ei kuku, seisab, ei põrka, ei jälita, käed all
	protected void argakeAlgseisu()
	{
		iHealth = 100;
		set_ResetKukkumineStatus();
		Seisata();
		bHaavatud = false;
		bAjutineMajakas = false;
		porkab_dX = 0f; porkab_dZ = 0f;
		iJalitamineStatus = 0;
		iKateLiikumiseStatus = 0;
	}

	/** 1 when the step from (kuulX,kuulZ) by (dX,dZ) passes within the body radius of a living one, else 0. */
	public int collision(float kuulX, float kuulZ, float dX, float dZ)
	{
		if (!bElab) return 0;
		float pikkus2 = dX * dX + dZ * dZ;
		float t = 0f;
		if (pikkus2 > 0f) {
			t = ((X - kuulX) * dX + (Z - kuulZ) * dZ) / pikkus2;
			if (t < 0f) t = 0f;
			if (t > 1f) t = 1f;
		}
		if (getRaadius(kuulX + t * dX, kuulZ + t * dZ, X, Z) < KEHA_RAADIUS) return 1;
		return 0;
	}

	// ===== HAAVATUD (tagasipõrge)

	/** Starts a knock-back by (dX,dZ) per step; it turns to face (srcX,srcZ). */
	public void initHaavaSodurit(float srcX, float srcZ, float dX, float dZ)
	{
		porkab_dX = dX;
		porkab_dZ = dZ;
		bHaavatud = true;
		iHaavatudSammeTehtud = 0;
		fTargetNurk = nurkSuunas(srcX - X, srcZ - Z);
		alustaPooret();
	}

	public boolean getHaavatudJust() { return bHaavatud; }

	/** One knock-back step; the push slows down, and when it ends a saved walk goes on. */
	public void haavatudSodur()
	{
		X += porkab_dX;
		Z += porkab_dZ;
		porkab_dX *= HAAVATUD_PIDURDUS;
		porkab_dZ *= HAAVATUD_PIDURDUS;
		iHaavatudSammeTehtud++;
		if (iHaavatudSammeTehtud >= HAAVATUD_SAMME) {
			bHaavatud = false;
			// kui vahepeal uut käiku ei antud
			if (bAjutineMajakas && !bKonnib) {
				fTargetX = fAjutineX;
				fTargetZ = fAjutineZ;
				doTargetCoordsPooleTaisTeenus();
			}
			bAjutineMajakas = false;
		}
	}
}
