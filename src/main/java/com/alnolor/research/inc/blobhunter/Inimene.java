package com.alnolor.research.inc.blobhunter;

import javax.microedition.khronos.opengles.GL10;

/**
 * A prisoner: starts locked in its cage at waypoint 0, follows the player once its door opens,
 * can be knocked down and dragged by a soldier (along lohistamiskoords) and lifted into the
 * helicopter. Headings are in degrees, as on Sodur: heading a looks along (sin a, cos a).
 */
public class Inimene extends Inimolend
{
	private static final float SEISAB_Y = 0.5f;			// keha keskkoht püsti seistes
	private static final float KIIRUS_JOOKSE = 0.04f;
	private static final float POORE_KONNI = 6f;
	private static final float POORE_JOOKSE = 10f;
	private static final int JALITAMINE_STATUS_MAX = 6;

	// kehaosade kohad keha keskkoha suhtes (mudelid joonistatakse 0.1 skaalaga)
	private static final float PEA_DY = 0.42f;
	private static final float KASI_DX = 0.17f;		// vasak käsi +x, parem -x
	private static final float KASI_DY = 0.30f;
	private static final float JALG_DX = 0.08f;
	private static final float JALG_DY = 0f;

	public LiikuvAsi lohistamiskoords = new LiikuvAsi();

	private int iJalitajaID = -1;
	private int iRecorderiJarg = 0;

	private boolean bPuurisLukutaga = true;
	private boolean bLohistatav = false;
	private boolean bKopteris = false;
	private int iStatusKaes = 0;

	public Inimene(int id)
	{
		super(KIIRUS_JOOKSE, JALITAMINE_STATUS_MAX);
		Y = SEISAB_Y;
		set_MyID(id);
	}

	/**
	 * Reads its waypoints (lines `tag x y z angle`, two tokens or fewer skipped); waypoint 0 is
	 * the cage point, the angle the facing there (see majakaNurk).
	 */
	public void loeMajakad(int rawId)
	{
		loeMajakadFailist(rawId);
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

	public void setCoords(float x, float y, float z)
	{
		X = x; Y = y; Z = z;
	}

	public void setNurkPraegu(float nurk)
	{
		fNurkPredator_Praegu_crad = nurk;
	}

	// ===== LIIKUMINE

	/** One frame: the turn, then (once turned) one walk step; nothing moves while falling or knocked back. */
	public void tatsamine()
	{
		liikumiseSamm(bJookseb ? POORE_JOOKSE : POORE_KONNI, iStatusKaes != 0);
	}

	// ===== JÄRGNEMINE (0 puuris/paigal, 1 järgneb mängijale, 4 vabastatud, 5..6 käik)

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

	public void setJalitajaID(int iSodur) { iJalitajaID = iSodur; }

	/** Index into the player's trail (Mangija.getRecordedX/Z) that it walks along. */
	public int getRecorderiJarg() { return iRecorderiJarg; }
	public void updateRecorderiJarg(int id) { iRecorderiJarg = id; }

	// ===== PUUR, LOHISTAMINE, KOPTER

	public boolean getKasOnPuurisLukutaga() { return bPuurisLukutaga; }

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

	// ===== ÄRKAMINE

	/** Alive again at full health, standing locked in its cage at waypoint 0. */
	public void doArgake()
	{
		argakeAlgseisu();
		bLohistatav = false;
		bKopteris = false;
		tousePusti();
		iRecorderiJarg = 0;
		bPuurisLukutaga = true;
		panePuuri();
		bElab = true;
	}

	/** 1 when the step from (kuulX,kuulZ) by (dX,dZ) passes within the body radius, else 0; never when dead or aboard. */
	public int collision(float kuulX, float kuulZ, float dX, float dZ)
	{
		if (bKopteris) return 0;
		return super.collision(kuulX, kuulZ, dX, dZ);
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

		float fKaedNurk = getKaedNurk();
		float fKaedEtteTaha = getKaedEtteTaha();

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
