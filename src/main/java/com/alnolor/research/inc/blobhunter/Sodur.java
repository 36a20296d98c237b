package com.alnolor.research.inc.blobhunter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * A soldier: walks its own ring of waypoints, turns and walks one step per jalutamine call, and
 * keeps the statuses the renderer drives (pursuit, swing, fall, knock-back, dragging a prisoner).
 * Headings are in degrees; heading a looks along (sin a, cos a) in x-z, as glRotatef(a,0,1,0)
 * turns the body model. It is drawn with the predator's body parts and its own head.
 */
public class Sodur extends Olend
{
	private static final float KEHA_RAADIUS = 0.2f;		// kuuli tabamise raadius
	private static final float LOOGI_KAUGUS = 1.5f;		// kui kaugelt ulatub lööma
	private static final float KIIRUS_KONNI = 0.02f;	// samm kaardi ühikutes kaadri kohta
	private static final float KIIRUS_JOOKSE = 0.045f;
	private static final float POORE_KONNI = 5f;		// kraadi kaadri kohta
	private static final float POORE_JOOKSE = 9f;
	private static final float POORE_KIIRE = 30f;		// setKontrollitud järel
	private static final float JALG_SAMM_KONNI = 3f;
	private static final float JALG_SAMM_JOOKSE = 6f;
	private static final float JALG_NURK_MAX = 30f;
	private static final float SAMMU_KORGUS_JAGAJA = 300f;
	private static final int HAAVATUD_SAMME = 15;
	private static final float HAAVATUD_PIDURDUS = 0.85f;
	private static final int MUUNDUMINE_SAMME = 40;
	private static final int KATE_SAMME = 20;
	private static final int KUKKUMINE_STATUS_MAX = 6;
	private static final int JALITAMINE_MANGIJA_MAX = 7;	// üle selle on ainult vangijahil
	private static final int SALVESTAJA_PIKKUS = 64;

	public boolean bElab = false;
	public boolean bRecorderOn = false;
	public float porkab_dX = 0f;
	public float porkab_dZ = 0f;
	public PoorduvAsi poorduvKere = new PoorduvAsi(0f, 0f, 0f);

	private float fX = 0f, fY = 0f, fZ = 0f;
	private float fNurkPraegu = 0f;

	private float fTargetX = 0f, fTargetZ = 0f;
	private float fTargetNurk = 0f;
	private boolean bKonnib = false;
	private boolean bPooramineSees = false;
	private boolean bJookseb = false;
	private boolean bKiirePoore = false;
	private float fPooramiseSamm = POORE_KONNI;

	private float fJalgNurk = 0f;
	private float fJalgNurkSamm = JALG_SAMM_KONNI;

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

	private Vector4[] majakad = new Vector4[0];
	private int iMajakasPraegu = 0;
	private int iMajakasJargmine = 0;
	private int iTargetMajakas = 0;
	private int iParimMajakas = 0;
	private int iParimSuund = 1;

	private int iJalitamineStatus = 0;
	private int iMaxJalitamiseSamme = JALITAMINE_MANGIJA_MAX;
	private int iJalitadKeda = -1;

	private int iLookStatus = 0;
	private int iLoogiSamme = 0;
	private int iLoogiSammeTehtud = 0;
	private float fKasiLookNurk = 0f;
	private float fKasiLookNurkSamm = 0f;

	private boolean bNahtav = false;
	private int iMuundumineSammeJaanud = 0;

	private int iCollisionCorridor = 0;

	private int iKateLiikumiseStatus = 0;
	private int iKateSammeTehtud = 0;

	private int iLohistatav = -1;
	private int iUksID = 0;

	// rada: x, z, nurk iga punkti kohta; ringpuhver
	private float[] salvestis = new float[SALVESTAJA_PIKKUS * 3];
	private int iSalvestiKirjutaJarg = 0;
	private int iSalvestiLoeJarg = 0;
	private int iSalvestiOotel = 0;

	private Random r = new Random();

	public Sodur()
	{
		super();
	}

	/**
	 * Reads the waypoint ring: lines `tag x y z angle`, lines of two tokens or fewer skipped; the
	 * angle is the facing there (see majakaNurk). The soldier is put on waypoint 0.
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

		iMajakasPraegu = 0; iMajakasJargmine = 0; iTargetMajakas = 0; iParimMajakas = 0;
		if (majakad.length > 0) {
			fX = majakad[0].x; fZ = majakad[0].z;
			fNurkPraegu = majakaNurk(majakad[0]);
		}
		fTargetX = fX; fTargetZ = fZ;
		fY = BHEngine.Predator1_Y_origin;
	}

	// ===== ASUKOHT

	public float get_X() { return fX; }
	public float get_Y() { return fY; }
	public float get_Z() { return fZ; }
	public float get_Nurk_Praegu() { return fNurkPraegu; }

	/** The player's direction relative to the facing, -180..180; 0 = straight ahead. */
	public float get_NurkMinuSuhtes()
	{
		return voldiNurk(fNurkPraegu - nurkSuunas(BHEngine.x - fX, BHEngine.z - fZ));
	}

	public float getRaadius(float x1, float z1, float x2, float z2)
	{
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (z2 - z1) * (z2 - z1));
	}

	public float getRaadiusFrom(float x, float z)
	{
		return getRaadius(fX, fZ, x, z);
	}

	// suund kraadides, mis vaatab (dx,dz) poole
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

	/**
	 * One frame: the fade-in and arm counters, then the turn, then (once turned) one walk step.
	 * Nothing moves while falling or being knocked back.
	 */
	public void jalutamine()
	{
		if (iMuundumineSammeJaanud > 0) iMuundumineSammeJaanud--;
		if (iKateLiikumiseStatus == 1) {
			iKateSammeTehtud++;
			if (iKateSammeTehtud > KATE_SAMME) iKateLiikumiseStatus = 0;
		}

		if (getKasKukub() || bHaavatud) {
			fJalgNurk = 0f;
			return;
		}

		if (bPooramineSees) {
			float vahe = voldiNurk(fTargetNurk - fNurkPraegu);
			if (Math.abs(vahe) <= fPooramiseSamm) {
				fNurkPraegu = voldiNurk(fNurkPraegu + vahe);
				bPooramineSees = false;
			} else {
				fNurkPraegu = voldiNurk(fNurkPraegu + Math.signum(vahe) * fPooramiseSamm);
			}
		} else if (bKonnib) {
			float kiirus = bJookseb ? KIIRUS_JOOKSE : KIIRUS_KONNI;
			float dx = fTargetX - fX;
			float dz = fTargetZ - fZ;
			float d = (float) Math.sqrt(dx * dx + dz * dz);
			if (d <= kiirus) {
				fX = fTargetX; fZ = fTargetZ;
				bKonnib = false;
			} else {
				fX += dx / d * kiirus;
				fZ += dz / d * kiirus;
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

	/** The third argument (the facing wanted there) does not steer the walk. */
	public void setTargetCoords(float x, float z, float nurk)
	{
		fTargetX = x;
		fTargetZ = z;
	}

	public void setTargetCoords(int majakas)
	{
		fTargetX = majakad[majakas].x;
		fTargetZ = majakad[majakas].z;
	}

	public void setTargetNurkSinna(int majakas)
	{
		fTargetNurk = nurkSuunas(majakad[majakas].x - fX, majakad[majakas].z - fZ);
	}

	/** Faces (x,z), the player; the eyes burn (blinking) until the renderer puts them out. */
	public void set_TargetNurk_Minu_Poole(float x, float z)
	{
		fTargetNurk = nurkSuunas(x - fX, z - fZ);
		setSilmadPolevad(true);
	}

	/** Turns to the target coords and walks there. */
	public void doTargetCoordsPooleTaisTeenus()
	{
		fTargetNurk = nurkSuunas(fTargetX - fX, fTargetZ - fZ);
		Poora();
		Konni();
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

	/**
	 * How the arms move: 0 swing with the steps, 1 thrown up after a hit (back to 0 by itself), 2
	 * hang still.
	 */
	public void setKateLiikumiseStatus(int status)
	{
		iKateLiikumiseStatus = status;
		iKateSammeTehtud = 0;
	}

	// ===== MAJAKAD

	public int get_Majakaid_Length() { return majakad.length; }
	public float get_Majakas_X(int i) { return majakad[i].x; }
	public float get_Majakas_Z(int i) { return majakad[i].z; }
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

	// ===== JÄLITAMINE

	public int get_JalitamineStatus() { return iJalitamineStatus; }
	public void setJalitamiseStatus(int status) { iJalitamineStatus = status; }
	public void setMaxJalitamiseSamme(int max) { iMaxJalitamiseSamme = max; }

	/** Adds 1; past the maximum (7 for the player, 8 for a prisoner) it starts again at 1. */
	public void setNextJalitamiseStatus()
	{
		iJalitamineStatus++;
		if (iJalitamineStatus > iMaxJalitamiseSamme) iJalitamineStatus = 1;
	}

	public boolean kas_Jalitamine_Sees()
	{
		return iJalitamineStatus != 0 && !getKasKukub();
	}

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
	public void setUksID(int id) { iUksID = id; }
	public int getUksID() { return iUksID; }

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
		salvestis[iSalvestiKirjutaJarg * 3] = fX;
		salvestis[iSalvestiKirjutaJarg * 3 + 1] = fZ;
		salvestis[iSalvestiKirjutaJarg * 3 + 2] = fNurkPraegu;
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
		fKukkumineDY = -fY / iKukkumineSammudeArv;
	}

	public void do_SodurKukub()
	{
		fY += fKukkumineDY;
	}

	/** Counts one step of the present stage; after SammudeArv steps goes to the next stage. */
	public void doKukkumisteFaas()
	{
		iKukkumineSammeTehtud++;
		if (iKukkumineSammeTehtud > iKukkumineSammudeArv) set_NextKukkumineStatus();
	}

	/** Dead: not drawn nor driven; the crowbar stays stuck for the renderer to drop. */
	public void doKilled()
	{
		bElab = false;
		bNahtav = false;
		setSilmadPolevad(false);
		Seisata();
		iLookStatus = 0;
		iJalitamineStatus = 0;
		iJalitadKeda = -1;
		iLohistatav = -1;
		bRecorderOn = false;
		bHaavatud = false;
	}

	/** Revives the soldier standing on a random waypoint of its ring, fading in, at full health. */
	public void doArgake()
	{
		iHealth = 100;
		set_ResetKukkumineStatus();
		setKangReset();
		setSilmadPolevad(false);
		poorduvKere = new PoorduvAsi(0f, 0f, 0f);
		Seisata();
		setJooksmineValja();
		bHaavatud = false;
		bAjutineMajakas = false;
		porkab_dX = 0f; porkab_dZ = 0f;
		iJalitamineStatus = 0;
		iMaxJalitamiseSamme = JALITAMINE_MANGIJA_MAX;
		iJalitadKeda = -1;
		iLohistatav = -1;
		bRecorderOn = false;
		ResetRecorder();
		iLookStatus = 0;
		fKasiLookNurk = 0f;
		iKateLiikumiseStatus = 0;
		iCollisionCorridor = 0;

		if (majakad.length > 0) {
			iMajakasPraegu = r.nextInt(majakad.length);
			fX = majakad[iMajakasPraegu].x;
			fZ = majakad[iMajakasPraegu].z;
			fNurkPraegu = majakaNurk(majakad[iMajakasPraegu]);
		}
		iMajakasJargmine = iMajakasPraegu; iTargetMajakas = iMajakasPraegu; iParimMajakas = iMajakasPraegu;
		fTargetX = fX; fTargetZ = fZ; fTargetNurk = fNurkPraegu;
		fY = BHEngine.Predator1_Y_origin;

		bElab = true;
		olekNahtavaks();
	}

	/** 1 when the step from (kuulX,kuulZ) by (dX,dZ) passes within the body radius of a living soldier, else 0. */
	public int collision(float kuulX, float kuulZ, float dX, float dZ)
	{
		if (!bElab) return 0;
		float pikkus2 = dX * dX + dZ * dZ;
		float t = 0f;
		if (pikkus2 > 0f) {
			t = ((fX - kuulX) * dX + (fZ - kuulZ) * dZ) / pikkus2;
			if (t < 0f) t = 0f;
			if (t > 1f) t = 1f;
		}
		if (getRaadius(kuulX + t * dX, kuulZ + t * dZ, fX, fZ) < KEHA_RAADIUS) return 1;
		return 0;
	}

	// ===== HAAVATUD (tagasipõrge)

	/** Starts a knock-back by (dX,dZ) per step; the soldier turns to face (srcX,srcZ). */
	public void initHaavaSodurit(float srcX, float srcZ, float dX, float dZ)
	{
		porkab_dX = dX;
		porkab_dZ = dZ;
		bHaavatud = true;
		iHaavatudSammeTehtud = 0;
		fTargetNurk = nurkSuunas(srcX - fX, srcZ - fZ);
		Poora();
	}

	public boolean getHaavatudJust() { return bHaavatud; }

	/** One knock-back step; the push slows down, and when it ends a saved walk goes on. */
	public void haavatudSodur()
	{
		fX += porkab_dX;
		fZ += porkab_dZ;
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

		float fKaedNurk = 0f;		// käed külje suunas
		float fKaedEtteTaha = fJalgNurk;
		if (iKateLiikumiseStatus == 1) {
			fKaedNurk = 60f * (1f - (float) iKateSammeTehtud / KATE_SAMME);
		}
		if (iKateLiikumiseStatus == 2) fKaedEtteTaha = 0f;

		gl.glPushMatrix();
		gl.glTranslatef(fX, fY - Math.abs(fJalgNurk) / SAMMU_KORGUS_JAGAJA, fZ);
		gl.glRotatef(fNurkPraegu, 0, 1, 0);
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
