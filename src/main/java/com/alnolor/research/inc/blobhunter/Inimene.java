package com.alnolor.research.inc.blobhunter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * A prisoner: starts locked in its cage at waypoint 0, follows the player once its door opens,
 * can be knocked down and dragged by a soldier (along lohistamiskoords) and lifted into the
 * helicopter. Headings are in degrees, as on Sodur: heading a looks along (sin a, cos a).
 */
public class Inimene extends Olend
{
	private static final float SEISAB_Y = 0.5f;			// keha keskkoht püsti seistes
	private static final float KEHA_RAADIUS = 0.2f;
	private static final float KIIRUS_KONNI = 0.02f;
	private static final float KIIRUS_JOOKSE = 0.04f;
	private static final float POORE_KONNI = 6f;
	private static final float POORE_JOOKSE = 10f;
	private static final float JALG_SAMM_KONNI = 3f;
	private static final float JALG_SAMM_JOOKSE = 6f;
	private static final float JALG_NURK_MAX = 30f;
	private static final int HAAVATUD_SAMME = 15;
	private static final float HAAVATUD_PIDURDUS = 0.85f;
	private static final int KATE_SAMME = 20;
	private static final int KUKKUMINE_STATUS_MAX = 6;
	private static final int JALITAMINE_STATUS_MAX = 6;

	// kehaosade kohad keha keskkoha suhtes (mudelid joonistatakse 0.1 skaalaga)
	private static final float PEA_DY = 0.42f;
	private static final float KASI_DX = 0.17f;		// vasak käsi +x, parem -x
	private static final float KASI_DY = 0.30f;
	private static final float JALG_DX = 0.08f;
	private static final float JALG_DY = 0f;

	public boolean bElab = false;
	public float X = 0f, Y = SEISAB_Y, Z = 0f;
	public float fNurkPredator_Praegu_crad = 0f;
	public float porkab_dX = 0f;
	public float porkab_dZ = 0f;
	public PoorduvAsi poorduvKere = new PoorduvAsi(0f, 0f, 0f);
	public LiikuvAsi lohistamiskoords = new LiikuvAsi();

	private float fTargetX = 0f, fTargetZ = 0f;
	private float fTargetNurk = 0f;
	private boolean bKonnib = false;
	private boolean bPooramineSees = false;
	private boolean bJookseb = false;

	private float fJalgNurk = 0f;
	private float fJalgNurkSamm = JALG_SAMM_KONNI;

	private int iHealth = 100;

	private int iKukkumineStatus = 0;
	private int iKukkumineSammudeArv = 30;
	private int iKukkumineSammeTehtud = 0;
	private float fKukkumineDY = 0f;

	private boolean bHaavatud = false;
	private int iHaavatudSammeTehtud = 0;
	private boolean bAjutineMajakas = false;
	private float fAjutineX = 0f, fAjutineZ = 0f;

	private Vector4[] majakad = new Vector4[0];

	private int iJalitamineStatus = 0;
	private int iJalitajaID = -1;
	private int iRecorderiJarg = 0;

	private boolean bPuurisLukutaga = true;
	private boolean bLohistatav = false;
	private boolean bKopteris = false;
	private int iStatusKaes = 0;
	private int iUksID = 0;

	private int iKateLiikumiseStatus = 0;
	private int iKateSammeTehtud = 0;

	public Inimene(int id)
	{
		super();
		set_MyID(id);
	}

	/**
	 * Reads its waypoints (lines `tag x y z angle`, two tokens or fewer skipped); waypoint 0 is
	 * the cage point, the angle the facing there (see majakaNurk).
	 */
	public void loeMajakad(int rawId)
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
		panePuuri();
	}

	// paneb puuri punkti püsti seisma
	private void panePuuri()
	{
		if (majakad.length > 0) {
			X = majakad[0].x;
			Z = majakad[0].z;
			fNurkPredator_Praegu_crad = majakaNurk(majakad[0]);
		}
		Y = SEISAB_Y;
		fTargetX = X; fTargetZ = Z; fTargetNurk = fNurkPredator_Praegu_crad;
	}

	// ===== ASUKOHT

	public float get_X() { return X; }
	public float get_Y() { return Y; }
	public float get_Z() { return Z; }
	public float get_Nurk_Praegu() { return fNurkPredator_Praegu_crad; }
	public float get_Majakas_X(int i) { return majakad[i].x; }
	public float get_Majakas_Z(int i) { return majakad[i].z; }

	public void setCoords(float x, float y, float z)
	{
		X = x; Y = y; Z = z;
	}

	public void setNurkPraegu(float nurk)
	{
		fNurkPredator_Praegu_crad = nurk;
	}

	public float getRaadius(float x1, float z1, float x2, float z2)
	{
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (z2 - z1) * (z2 - z1));
	}

	public float getRaadiusFrom(float x, float z)
	{
		return getRaadius(X, Z, x, z);
	}

	private static float nurkSuunas(float dx, float dz)
	{
		return (float) Math.toDegrees(Math.atan2(dx, dz));
	}

	/**
	 * The facing in a waypoint file is in radians with the camera's convention (0 looks along -z,
	 * direction (sin r, -cos r)); as a heading here that is 180 - r in degrees.
	 */
	private static float majakaNurk(Vector4 majakas)
	{
		return voldiNurk(180f - (float) Math.toDegrees(majakas.angle_rad));
	}

	// viib nurga vahemikku -180..180
	private static float voldiNurk(float nurk)
	{
		while (nurk > 180f) nurk -= 360f;
		while (nurk < -180f) nurk += 360f;
		return nurk;
	}

	// ===== LIIKUMINE

	/** One frame: the turn, then (once turned) one walk step; nothing moves while falling or knocked back. */
	public void tatsamine()
	{
		if (iKateLiikumiseStatus == 1) {
			iKateSammeTehtud++;
			if (iKateSammeTehtud > KATE_SAMME) iKateLiikumiseStatus = 0;
		}

		if (getKasKukub() || bHaavatud || iStatusKaes != 0) {
			fJalgNurk = 0f;
			return;
		}

		if (bPooramineSees) {
			float vahe = voldiNurk(fTargetNurk - fNurkPredator_Praegu_crad);
			float samm = bJookseb ? POORE_JOOKSE : POORE_KONNI;
			if (Math.abs(vahe) <= samm) {
				fNurkPredator_Praegu_crad = voldiNurk(fNurkPredator_Praegu_crad + vahe);
				bPooramineSees = false;
			} else {
				fNurkPredator_Praegu_crad = voldiNurk(fNurkPredator_Praegu_crad + Math.signum(vahe) * samm);
			}
		} else if (bKonnib) {
			float kiirus = bJookseb ? KIIRUS_JOOKSE : KIIRUS_KONNI;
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

		if (bKonnib && !bPooramineSees) {
			fJalgNurk += fJalgNurkSamm;
			if (fJalgNurk > JALG_NURK_MAX) fJalgNurkSamm = -Math.abs(fJalgNurkSamm);
			if (fJalgNurk < -JALG_NURK_MAX) fJalgNurkSamm = Math.abs(fJalgNurkSamm);
		} else {
			fJalgNurk = 0f;
		}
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
		bPooramineSees = true;
		bKonnib = true;
	}

	/** How the arms move: 0 swing with the steps, 1 thrown up after a hit (back to 0 by itself), 2 hang still. */
	public void setKateLiikumiseStatus(int status)
	{
		iKateLiikumiseStatus = status;
		iKateSammeTehtud = 0;
	}

	/** Remembers where the walk was going when hit; after the knock-back the walk goes on there. */
	public void SaveAjutineMajakas()
	{
		bAjutineMajakas = bKonnib;
		fAjutineX = fTargetX;
		fAjutineZ = fTargetZ;
	}

	// ===== JÄRGNEMINE (0 puuris/paigal, 1 järgneb mängijale, 4 vabastatud, 5..6 käik)

	public int get_JalitamineStatus() { return iJalitamineStatus; }

	/**
	 * Any status but 0 also lets it out of the cage (its door has opened). Let out, or let go by
	 * a soldier (4), it joins the player's trail at the point nearest to it.
	 */
	public void setJalitamiseStatus(int status)
	{
		if (status != 0 && (iJalitamineStatus == 0 || status == 4) && BHEngine.mangija != null)
			iRecorderiJarg = BHEngine.mangija.getLahimRecordedID(X, Z);
		iJalitamineStatus = status;
		if (status != 0) bPuurisLukutaga = false;
	}

	/** Adds 1; after 6 starts again at 1. */
	public void setNextJalitamiseStatus()
	{
		iJalitamineStatus++;
		if (iJalitamineStatus > JALITAMINE_STATUS_MAX) iJalitamineStatus = 1;
	}

	public boolean kas_Jalitamine_Sees()
	{
		return iJalitamineStatus != 0 && !getKasKukub();
	}

	public void setJalitajaID(int iSodur) { iJalitajaID = iSodur; }

	/** Index into the player's trail (Mangija.getRecordedX/Z) that it walks along. */
	public int getRecorderiJarg() { return iRecorderiJarg; }
	public void updateRecorderiJarg(int id) { iRecorderiJarg = id; }

	// ===== PUUR, LOHISTAMINE, KOPTER

	public boolean getKasOnPuurisLukutaga() { return bPuurisLukutaga; }
	public void setUksID(int id) { iUksID = id; }
	public int getUksID() { return iUksID; }

	public boolean getKasLohistatav() { return bLohistatav; }

	/**
	 * Dragged or not. Dragging starts from where it is; when let go after dragging it stands up
	 * where it is.
	 */
	public void setLohistataV(boolean b)
	{
		if (b && !bLohistatav) alustaLohistamist();
		if (!b && bLohistatav) tousePusti();
		bLohistatav = b;
	}

	// lohistamiskoords algab tema asukohast, et ta paigast ei hüppaks
	private void alustaLohistamist()
	{
		Seisata();
		lohistamiskoords.StopIT();
		lohistamiskoords.coords.x = X;
		lohistamiskoords.coords.y = Y;
		lohistamiskoords.coords.z = Z;
		lohistamiskoords.coords.angle_rad = fNurkPredator_Praegu_crad;
		bLohistatav = true;
	}

	private void tousePusti()
	{
		iStatusKaes = 0;
		Y = SEISAB_Y;
		poorduvKere = new PoorduvAsi(0f, 0f, 0f);
	}

	/**
	 * Takes the pose from lohistamiskoords.coords: x and z always; while knocked down (dragged by a
	 * soldier) the heading too, its height being its own; otherwise (lifted) the height too.
	 */
	public void doGetLohistamisCoords()
	{
		X = lohistamiskoords.coords.x;
		Z = lohistamiskoords.coords.z;
		if (iStatusKaes != 0) {
			fNurkPredator_Praegu_crad = lohistamiskoords.coords.angle_rad;
		} else {
			Y = lohistamiskoords.coords.y;
		}
	}

	public boolean getKasKopterisSees() { return bKopteris; }

	/** Aboard the helicopter. */
	public void setKopterisse()
	{
		bKopteris = true;
		bLohistatav = false;
		Seisata();
	}

	// ===== KÄES (0 vaba, 1 haaratud, 2 kukub pikali, 3, 4 lamab)

	public int getStatusKaes() { return iStatusKaes; }

	/** Adds 1; the first step (grabbed by a soldier) also starts the dragging. */
	public void setNextKaesStatus()
	{
		if (iStatusKaes == 0 && !bLohistatav) alustaLohistamist();
		iStatusKaes++;
	}

	/** Free again, standing. */
	public void setResetStatusKaes()
	{
		tousePusti();
	}

	/** Lying: the height of the lying body. */
	public void set_LamabDY(float dy)
	{
		Y = dy;
	}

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

	/** Alive again at full health, standing locked in its cage at waypoint 0. */
	public void doArgake()
	{
		iHealth = 100;
		set_ResetKukkumineStatus();
		Seisata();
		bHaavatud = false;
		bAjutineMajakas = false;
		porkab_dX = 0f; porkab_dZ = 0f;
		bLohistatav = false;
		bKopteris = false;
		tousePusti();
		iJalitamineStatus = 0;
		iRecorderiJarg = 0;
		iKateLiikumiseStatus = 0;
		bPuurisLukutaga = true;
		panePuuri();
		bElab = true;
	}

	/** 1 when the step from (kuulX,kuulZ) by (dX,dZ) passes within the body radius, else 0; never when dead or aboard. */
	public int collision(float kuulX, float kuulZ, float dX, float dZ)
	{
		if (!bElab || bKopteris) return 0;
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

	// ===== HAAVATUD (tagasipõrge; nimi nagu Soduril)

	/** Starts a knock-back by (dX,dZ) per step; it turns to face (srcX,srcZ). */
	public void initHaavaSodurit(float srcX, float srcZ, float dX, float dZ)
	{
		porkab_dX = dX;
		porkab_dZ = dZ;
		bHaavatud = true;
		iHaavatudSammeTehtud = 0;
		fTargetNurk = nurkSuunas(srcX - X, srcZ - Z);
		bPooramineSees = true;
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
			if (bAjutineMajakas && !bKonnib) {
				fTargetX = fAjutineX;
				fTargetZ = fAjutineZ;
				doTargetCoordsPooleTaisTeenus();
			}
			bAjutineMajakas = false;
		}
	}

	// ===== JOONISTAMINE

	/** Draws head inimene_pea[index], body inimene_kere[index] and the shared limbs, opaque; tilted while down. */
	public void draw(GL10 gl, int index)
	{
		BHEngine.inimene_kere[index].setBlend(false);
		BHEngine.inimene_pea[index].setBlend(false);
		BHEngine.inimene_kasiv.setBlend(false);
		BHEngine.inimene_kasip.setBlend(false);
		BHEngine.inimene_jalgv.setBlend(false);
		BHEngine.inimene_jalgp.setBlend(false);

		float fKaedNurk = 0f;
		float fKaedEtteTaha = fJalgNurk;
		if (iKateLiikumiseStatus == 1) {
			fKaedNurk = 60f * (1f - (float) iKateSammeTehtud / KATE_SAMME);
		}
		if (iKateLiikumiseStatus == 2) fKaedEtteTaha = 0f;

		gl.glPushMatrix();
		gl.glTranslatef(X, Y, Z);
		gl.glRotatef(fNurkPredator_Praegu_crad, 0, 1, 0);
		if (getKasKukub() || iStatusKaes != 0) gl.glRotatef(poorduvKere.getNurkPraeg(), 1, 0, 0);

		gl.glPushMatrix();
		gl.glScalef(0.1f, 0.1f, 0.1f);
		BHEngine.inimene_kere[index].draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(0f, PEA_DY, 0f);
		gl.glScalef(0.1f, 0.1f, 0.1f);
		BHEngine.inimene_pea[index].draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(KASI_DX, KASI_DY, 0f);
		gl.glScalef(0.1f, 0.1f, 0.1f);
		gl.glRotatef(-fKaedEtteTaha, 1, 0, 0);
		gl.glRotatef(fKaedNurk, 0, 0, 1);
		BHEngine.inimene_kasiv.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(-KASI_DX, KASI_DY, 0f);
		gl.glScalef(0.1f, 0.1f, 0.1f);
		gl.glRotatef(fKaedEtteTaha, 1, 0, 0);
		gl.glRotatef(-fKaedNurk, 0, 0, 1);
		BHEngine.inimene_kasip.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(JALG_DX, JALG_DY, 0f);
		gl.glScalef(0.1f, 0.1f, 0.1f);
		gl.glRotatef(fJalgNurk, 1, 0, 0);
		BHEngine.inimene_jalgv.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(-JALG_DX, JALG_DY, 0f);
		gl.glScalef(0.1f, 0.1f, 0.1f);
		gl.glRotatef(-fJalgNurk, 1, 0, 0);
		BHEngine.inimene_jalgp.draw(gl);
		gl.glPopMatrix();

		gl.glPopMatrix();
	}
}
