package com.alnolor.research.inc.blobhunter;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;

/**
 * A soldier: walks its own ring of waypoints, turns and walks one step per jalutamine call, and
 * keeps the statuses the renderer drives (pursuit, swing, fall, knock-back, dragging a prisoner).
 * Headings are in degrees; heading a looks along (sin a, cos a) in x-z, as glRotatef(a,0,1,0)
 * turns the body model. It is drawn with the predator's body parts and its own head.
 */
public class Sodur extends Inimolend
{
	private static final float LOOGI_KAUGUS = 1.5f;		// kui kaugelt ulatub lööma
	private static final float KIIRUS_JOOKSE = 0.045f;
	private static final float POORE_KONNI = 5f;		// kraadi kaadri kohta
	private static final float POORE_JOOKSE = 9f;
	private static final float POORE_KIIRE = 30f;		// setKontrollitud järel
	private static final float SAMMU_KORGUS_JAGAJA = 300f;
	private static final int MUUNDUMINE_SAMME = 40;
	private static final int JALITAMINE_MANGIJA_MAX = 7;	// üle selle on ainult vangijahil
	private static final int SALVESTAJA_PIKKUS = 64;

	public boolean bRecorderOn = false;

	private boolean bKiirePoore = false;
	private float fPooramiseSamm = POORE_KONNI;

	private int iMajakasPraegu = 0;
	private int iMajakasJargmine = 0;
	private int iTargetMajakas = 0;
	private int iParimMajakas = 0;
	private int iParimSuund = 1;

	private int iJalitadKeda = -1;

	private int iLookStatus = 0;
	private int iLoogiSamme = 0;
	private int iLoogiSammeTehtud = 0;
	private float fKasiLookNurk = 0f;
	private float fKasiLookNurkSamm = 0f;

	private boolean bNahtav = false;
	private int iMuundumineSammeJaanud = 0;

	private int iCollisionCorridor = 0;

	private int iLohistatav = -1;

	// rada: x, z, nurk iga punkti kohta; ringpuhver
	private float[] salvestis = new float[SALVESTAJA_PIKKUS * 3];
	private int iSalvestiKirjutaJarg = 0;
	private int iSalvestiLoeJarg = 0;
	private int iSalvestiOotel = 0;

	private Random r = new Random();

	public Sodur()
	{
		super(KIIRUS_JOOKSE, JALITAMINE_MANGIJA_MAX);
	}

	/**
	 * Reads the waypoint ring: lines `tag x y z angle`, lines of two tokens or fewer skipped; the
	 * angle is the facing there (see majakaNurk). The soldier is put on waypoint 0.
	 */
	public void loeMajakad(int rawId)
	{
		loeMajakadFailist(rawId);

		iMajakasPraegu = 0; iMajakasJargmine = 0; iTargetMajakas = 0; iParimMajakas = 0;
		if (majakad.length > 0) {
			X = majakad[0].x; Z = majakad[0].z;
			fNurkPredator_Praegu_crad = majakaNurk(majakad[0]);
		}
		fTargetX = X; fTargetZ = Z;
		Y = BHEngine.Predator1_Y_origin;
	}

	// ===== ASUKOHT

	/** The player's direction relative to the facing, -180..180; 0 = straight ahead. */
	public float get_NurkMinuSuhtes()
	{
		return voldiNurk(fNurkPredator_Praegu_crad - nurkSuunas(BHEngine.x - X, BHEngine.z - Z));
	}

	// ===== LIIKUMINE

	/**
	 * One frame: the fade-in and arm counters, then the turn, then (once turned) one walk step.
	 * Nothing moves while falling or being knocked back.
	 */
	public void jalutamine()
	{
		if (iMuundumineSammeJaanud > 0) iMuundumineSammeJaanud--;
		liikumiseSamm(fPooramiseSamm, false);
	}

	/** Starts walking to the target coords; the walk begins once any turn is done. */
	public void Konni()
	{
		bKonnib = true;
	}

	/** Starts turning to the target angle; after setKontrollitud the turn is a fast one. */
	public void Poora()
	{
		if (bKiirePoore) {
			fPooramiseSamm = POORE_KIIRE;
			bKiirePoore = false;
		} else {
			fPooramiseSamm = bJookseb ? POORE_JOOKSE : POORE_KONNI;
		}
		bPooramineSees = true;
	}

	// ühised käigud (doTargetCoordsPooleTaisTeenus, initHaavaSodurit) pööravad Poora kaudu
	protected void alustaPooret()
	{
		Poora();
	}

	public void setJooksmineValja()
	{
		bJookseb = false;
		fJalgNurkSamm = Math.signum(fJalgNurkSamm) * JALG_SAMM_KONNI;
	}

	/** The target angle is final: the next Poora turns as fast as the body can. */
	public void setKontrollitud()
	{
		bKiirePoore = true;
	}

	public void setTargetNurk(float nurk)
	{
		fTargetNurk = nurk;
	}

	public void setTargetCoords(int majakas)
	{
		fTargetX = majakad[majakas].x;
		fTargetZ = majakad[majakas].z;
	}

	public void setTargetNurkSinna(int majakas)
	{
		fTargetNurk = nurkSuunas(majakad[majakas].x - X, majakad[majakas].z - Z);
	}

	/** Faces (x,z), the player; the eyes burn (blinking) until the renderer puts them out. */
	public void set_TargetNurk_Minu_Poole(float x, float z)
	{
		fTargetNurk = nurkSuunas(x - X, z - Z);
		setSilmadPolevad(true);
	}

	/** Takes a ring step chosen by setMajakasJargmine if one is pending, then walks to the current waypoint. */
	public void doTargetMajakasTaisTeenus()
	{
		iMajakasPraegu = iMajakasJargmine;
		setTargetCoords(iMajakasPraegu);
		doTargetCoordsPooleTaisTeenus();
	}

	/** 0 = clear line to the player, as the renderer's kasCollision gives it; fed while idle. */
	public void setCollisionCorridor(int kasCollision)
	{
		iCollisionCorridor = kasCollision;
	}

	// ===== MAJAKAD

	public int get_Majakaid_Length() { return majakad.length; }
	public float get_MajakasPraegu_X() { return majakad[iMajakasPraegu].x; }
	public float get_MajakasPraegu_Z() { return majakad[iMajakasPraegu].z; }
	public int getMajakasIPraegu() { return iMajakasPraegu; }

	public int getParimMajakas() { return iParimMajakas; }
	public void setParimMajakas(int i) { iParimMajakas = i; }
	public int getParimSuund() { return iParimSuund; }
	public void setParimSuund(int suund) { iParimSuund = suund; }

	/** Picks the next waypoint one step round the ring (suund ±1) from the current one. */
	public void setMajakasJargmine(int suund)
	{
		int n = majakad.length;
		iMajakasJargmine = ((iMajakasPraegu + suund) % n + n) % n;
	}

	/** Makes the picked next waypoint the current one and aims at it (the caller then calls Poora and Konni). */
	public void setJargmiseMajakaSuunas()
	{
		iMajakasPraegu = iMajakasJargmine;
		setTargetCoords(iMajakasPraegu);
		setTargetNurkSinna(iMajakasPraegu);
	}

	public void set_TargetMajakas(int i) { iTargetMajakas = i; }

	public boolean get_KasTargetMajakaniJoutud()
	{
		return iMajakasPraegu == iTargetMajakas;
	}

	// ===== JÄLITAMINE

	public void setJalitamiseStatus(int status) { iJalitamineStatus = status; }
	public void setMaxJalitamiseSamme(int max) { iMaxJalitamiseSamme = max; }

	/** Hunting a prisoner: one is chosen, or status 8 (run towards the player) of that hunt. */
	public boolean kasJalitabVangi()
	{
		return iJalitadKeda > -1 || iJalitamineStatus > JALITAMINE_MANGIJA_MAX;
	}

	public int getJalitadKeda() { return iJalitadKeda; }
	public void setJalitadKeda(int iInimene) { iJalitadKeda = iInimene; }

	// ===== LOHISTAMINE

	public void setLohistab(int iInimene) { iLohistatav = iInimene; }
	public boolean getKasLohistabKedagi() { return iLohistatav != -1; }
	public int get_LohistatavaID() { return iLohistatav; }

	public void ResetRecorder()
	{
		iSalvestiKirjutaJarg = 0;
		iSalvestiLoeJarg = 0;
		iSalvestiOotel = 0;
	}

	/** Adds the present position and heading to the trail, unless it has not moved since the last point. */
	public void recordMajakas()
	{
		if (iSalvestiOotel > 0) {
			int viimane = (iSalvestiKirjutaJarg + SALVESTAJA_PIKKUS - 1) % SALVESTAJA_PIKKUS;
			if (getRaadiusFrom(salvestis[viimane * 3], salvestis[viimane * 3 + 1]) < 0.05f) return;
		}
		// täis: vanim punkt jääb ära
		if (iSalvestiOotel == SALVESTAJA_PIKKUS) {
			iSalvestiLoeJarg = (iSalvestiLoeJarg + 1) % SALVESTAJA_PIKKUS;
			iSalvestiOotel--;
		}
		salvestis[iSalvestiKirjutaJarg * 3] = X;
		salvestis[iSalvestiKirjutaJarg * 3 + 1] = Z;
		salvestis[iSalvestiKirjutaJarg * 3 + 2] = fNurkPredator_Praegu_crad;
		iSalvestiKirjutaJarg = (iSalvestiKirjutaJarg + 1) % SALVESTAJA_PIKKUS;
		iSalvestiOotel++;
	}

	/** The oldest unused trail point; 0 when there is none. */
	public float getRecordedX() { return iSalvestiOotel > 0 ? salvestis[iSalvestiLoeJarg * 3] : 0f; }
	public float getRecordedZ() { return iSalvestiOotel > 0 ? salvestis[iSalvestiLoeJarg * 3 + 1] : 0f; }
	/** Heading at that trail point, in degrees. */
	public float getRecorded_angle_crad() { return iSalvestiOotel > 0 ? salvestis[iSalvestiLoeJarg * 3 + 2] : 0f; }

	/** Marks the oldest trail point used; does nothing when none is left. */
	public void setRecordedLastUsed()
	{
		if (iSalvestiOotel > 0) {
			iSalvestiLoeJarg = (iSalvestiLoeJarg + 1) % SALVESTAJA_PIKKUS;
			iSalvestiOotel--;
		}
	}

	// ===== LÖÖK

	/** Starts the swing at status 1. */
	public void Look_Loo()
	{
		iLookStatus = 1;
	}

	public boolean get_KasLookToimub() { return iLookStatus > 0; }
	public int get_LookStatus() { return iLookStatus; }

	/** Adds 1; after 7 the swing is over (status 0). */
	public void set_LookStatusJargmine()
	{
		iLookStatus++;
		if (iLookStatus > 7) {
			iLookStatus = 0;
			fKasiLookNurk = 0f;
		}
	}

	/** Sets up a swing phase: 1 wind up, 2 strike, 3 back to rest. */
	public void SetLoogiAlgNurgad(int faas)
	{
		float lopp;
		switch (faas) {
			case 1: fKasiLookNurk = 0f; lopp = -120f; iLoogiSamme = 12; break;
			case 2: lopp = 30f; iLoogiSamme = 6; break;
			default: lopp = 0f; iLoogiSamme = 12; break;
		}
		fKasiLookNurkSamm = (lopp - fKasiLookNurk) / iLoogiSamme;
		iLoogiSammeTehtud = 0;
	}

	/** One arm step of the present phase; the last step moves the swing status on. */
	public void KaeLiigutamine()
	{
		fKasiLookNurk += fKasiLookNurkSamm;
		iLoogiSammeTehtud++;
		if (iLoogiSammeTehtud >= iLoogiSamme) set_LookStatusJargmine();
	}

	/**
	 * Alive, standing, the player (x,z) within reach and, while idle, no wall between; a player
	 * already falling dead is not struck again.
	 */
	public boolean kasTahaksLyya(float x, float z)
	{
		if (!bElab || getKasKukub() || BHEngine.Kukkumine_Status != 0) return false;
		if (iJalitamineStatus == 0 && iCollisionCorridor != 0) return false;
		return getRaadiusFrom(x, z) < LOOGI_KAUGUS;
	}

	// ===== NÄHTAVUS

	/** Shows the soldier, fading in. */
	public void olekNahtavaks()
	{
		bNahtav = true;
		iMuundumineSammeJaanud = MUUNDUMINE_SAMME;
	}

	public boolean getKasNahtav() { return bNahtav; }
	public boolean getKasMuundumine() { return iMuundumineSammeJaanud > 0; }

	// ===== SURM, ÄRKAMINE

	/** Dead: not drawn nor driven; the crowbar stays stuck for the renderer to drop. */
	public void doKilled()
	{
		super.doKilled();
		bNahtav = false;
		setSilmadPolevad(false);
		iLookStatus = 0;
		iJalitamineStatus = 0;
		iJalitadKeda = -1;
		iLohistatav = -1;
		bRecorderOn = false;
	}

	/** Revives the soldier standing on a random waypoint of its ring, fading in, at full health. */
	public void doArgake()
	{
		argakeAlgseisu();
		setKangReset();
		setSilmadPolevad(false);
		poorduvKere = new PoorduvAsi(0f, 0f, 0f);
		setJooksmineValja();
		iMaxJalitamiseSamme = JALITAMINE_MANGIJA_MAX;
		iJalitadKeda = -1;
		iLohistatav = -1;
		bRecorderOn = false;
		ResetRecorder();
		iLookStatus = 0;
		fKasiLookNurk = 0f;
		iCollisionCorridor = 0;

		if (majakad.length > 0) {
			iMajakasPraegu = r.nextInt(majakad.length);
			X = majakad[iMajakasPraegu].x;
			Z = majakad[iMajakasPraegu].z;
			fNurkPredator_Praegu_crad = majakaNurk(majakad[iMajakasPraegu]);
		}
		iMajakasJargmine = iMajakasPraegu; iTargetMajakas = iMajakasPraegu; iParimMajakas = iMajakasPraegu;
		fTargetX = X; fTargetZ = Z; fTargetNurk = fNurkPredator_Praegu_crad;
		Y = BHEngine.Predator1_Y_origin;

		bElab = true;
		olekNahtavaks();
	}

	// ===== JOONISTAMINE

	/**
	 * Draws the soldier at its pose with the predator's body parts (BHEngine offsets) and head
	 * index%3 of sodur1_Pea..sodur3_Pea; blended while fading in.
	 */
	public void draw(GL10 gl, int index)
	{
		boolean bBlend = getKasMuundumine();
		BHEngine.kere.setBlend(bBlend);
		BHEngine.kasip.setBlend(bBlend);
		BHEngine.kasiv.setBlend(bBlend);
		BHEngine.jalgp.setBlend(bBlend);
		BHEngine.jalgv.setBlend(bBlend);

		float fKaedNurk = getKaedNurk();		// käed külje suunas
		float fKaedEtteTaha = getKaedEtteTaha();

		gl.glPushMatrix();
		gl.glTranslatef(X, Y - Math.abs(fJalgNurk) / SAMMU_KORGUS_JAGAJA, Z);
		gl.glRotatef(fNurkPredator_Praegu_crad, 0, 1, 0);
		if (getKasKukub()) gl.glRotatef(poorduvKere.getNurkPraeg(), 1, 0, 0);

		gl.glPushMatrix();
		gl.glScalef(0.1f, 0.1f, 0.1f);
		BHEngine.kere.draw(gl);
		if (bKasKangKeres()) drawKang(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(BHEngine.PredatoriPea_dX, BHEngine.PredatoriPea_dY, BHEngine.PredatoriPea_dZ);
		gl.glScalef(0.1f, 0.1f, 0.1f);
		gl.glRotatef(fJalgNurk / 3f, 0, 1, 0);
		BH3DObject pea;
		switch (index % 3) {
			case 0: pea = BHEngine.sodur1_Pea; break;
			case 1: pea = BHEngine.sodur2_Pea; break;
			default: pea = BHEngine.sodur3_Pea; break;
		}
		pea.setBlend(bBlend);
		pea.draw(gl);
		if (getKasSilmadPolevad() && getSilmadPolevadFlash()) BHEngine.sodur_silmad[index % BHEngine.sodur_silmad.length].draw(gl);
		if (bKasKangPeas()) drawKang(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(BHEngine.KASIV_dX, BHEngine.KASIV_dY, BHEngine.KASIV_dZ);
		gl.glScalef(0.1f, 0.1f, 0.1f);
		gl.glRotatef(fKaedEtteTaha, 1, 0, 0);
		gl.glRotatef(-fKaedNurk, 0, 0, 1);
		BHEngine.kasiv.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(BHEngine.KASIP_dX, BHEngine.KASIP_dY, BHEngine.KASIP_dZ);
		gl.glScalef(0.1f, 0.1f, 0.1f);
		if (get_KasLookToimub()) {
			gl.glRotatef(fKasiLookNurk, 1, 0, 0);
		} else {
			gl.glRotatef(-fKaedEtteTaha, 1, 0, 0);
		}
		gl.glRotatef(fKaedNurk, 0, 0, 1);
		BHEngine.kasip.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(BHEngine.JALGP_dX, BHEngine.JALGP_dY, BHEngine.JALGP_dZ);
		gl.glScalef(0.1f, 0.1f, 0.1f);
		gl.glRotatef(BHEngine.JALGP_NURK, 0, 0, 1);
		gl.glRotatef(fJalgNurk, 1, 0, 0);
		BHEngine.jalgp.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(BHEngine.JALGV_dX, BHEngine.JALGV_dY, BHEngine.JALGV_dZ);
		gl.glScalef(0.1f, 0.1f, 0.1f);
		gl.glRotatef(BHEngine.JALGV_NURK, 0, 0, 1);
		gl.glRotatef(-fJalgNurk, 1, 0, 0);
		BHEngine.jalgv.draw(gl);
		gl.glPopMatrix();

		gl.glPopMatrix();
	}

	// kang kehas või peas, nagu predatoril
	private void drawKang(GL10 gl)
	{
		gl.glPushMatrix();
		gl.glTranslatef(0, getKangdY(), getKangdZ());
		gl.glScalef(getKangScaler(), getKangScaler(), getKangScaler());
		gl.glRotatef(getKangRotateY(), 0, 1, 0);
		gl.glRotatef(getKangRotateZ(), 0, 0, 1);
		BHEngine.sorgkang.draw(gl);
		gl.glPopMatrix();
	}
}
