package com.alnolor.research.inc.blobhunter;

import java.util.Random;

/**
 * The predator's state, advanced one step per call by the renderer: position and heading, walking
 * and turning, the waypoint ring, pursuit status, health and knock-back, the arm swing, cloaking,
 * the shoulder cannon with its volley and the red aiming beam.
 *
 * Angles are degrees. Heading a faces (sin a, cos a) in x,z, as glRotatef(a,0,1,0) turns the
 * model's +z; the cannon angle is relative to the heading.
 */
public class PredatorAju extends Olend
{

	public boolean bElab = true;
	public float porkab_dX = 0f, porkab_dZ = 0f;
	public PoorduvAsi poorduvKere;
	public PredatorLiikumine liikumine;

	private Random juhus = new Random();

	private float fX, fY, fZ;
	private float fTargetX, fTargetZ;
	private float fNurkPraegu = 0f;
	private float fNurkTarget = 0f;

	private int iHealth = 100;
	private int iHealthMax = 100;

	// Walking: iKonniSamme steps of (fSammX, fSammZ) to the target.
	private boolean bKonnib = false;
	private int iKonniSamme = 0;
	private float fSammX = 0f, fSammZ = 0f;

	// Turning: poorduvNurk turns from 0 to the difference, added to fPooreAlgNurk.
	private PoorduvAsi poorduvNurk;
	private float fPooreAlgNurk = 0f;
	private float fPooreKiirus = 6f;

	// Waypoints
	private int iMajakaid = 1;
	private int iMajakasPraegu = 0, iMajakasJargmine = 0;
	private int iParimMajakas = 0, iParimSuund = 1;
	private int iTargetMajakas = 0;
	private boolean bAjutineLiikumine = false;

	private int iJalitamineStatus = 0;
	private int iJalitamineStatusMax = 7;

	// Knock-back
	private boolean bHaavatud = false;
	private int iHaavatudSamme = 0;
	private int iHaavatudSammeMax = 12;
	private float fPorkeHaabumine = 0.85f;

	private int iKateLiikumiseStatus = 0;

	// Arm swing: statuses 1..7, odd ones set up, even ones move the arm.
	private boolean bLook = false;
	private int iLookStatus = 0;
	private int iLookStatusMax = 7;
	private float fLookNurk = 0f;
	private float fLookNurkSamm = 0f;
	private float fLookNurkLopp = 0f;
	private int iLookSammeJaanud = 0;
	private float fLoogiUlatus = 1.5f;

	// Cloaking
	private boolean bNahtav = true;
	private boolean bMuundumine = false;
	private boolean bMuutubNahtavaks = true;
	private int iMuundumiseSamm = 0;
	private int iMuundumiseSammeMax = 4;

	// Cannon
	private boolean bKahurTulistamine = false;
	private boolean bKahurSihtimine = false;
	private boolean bKahurPooramine = false;
	private float fKahurNurk = 0f;
	private float fKahurTargetNurk = 0f;
	private float fKahurSamm = 3f;
	private float fKahuriViga = 0f;
	private float fKahuriVigaMax = 3f;
	private float fTulistamiseMinRaadius = 1.5f;
	private float fTulistamiseMaxRaadius = 10f;

	// Volley: after the aimed shot, iValangJaanud more, each fValangLaius metres aside at the
	// player's spot, alternating sides and widening.
	private int iValangJaanud = 0;
	private int iValangTehtud = 0;
	private float fValangLaius = 0.2f;
	private float fValangX = 0f, fValangZ = 0f;
	private float fValangKeskNurk = 0f;

	// Red beam: 0 none, 1 grows, 2 full, 3 shrinks.
	private int iPunaneKiirStatus = 0;
	private float fPunaneKiir = 0f;
	private float fPunaneKiirKasv = 1f / 30f;
	private float fPunaneKiirKahanemine = 1f / 20f;
	private boolean bStrobo = false;
	private int iStroboLoendur = 0;

	public PredatorAju(int majakadCount, float x, float y, float z)
	{
		iMajakaid = Math.max(1, majakadCount);
		fX = x; fY = y; fZ = z;
		fTargetX = x; fTargetZ = z;
		liikumine = new PredatorLiikumine();
		poorduvKere = new PoorduvAsi(x, y, z);
		poorduvNurk = new PoorduvAsi(x, y, z);
		setTulistamiseMaxRaadius(0);
	}

	// ================= Position =================

	public float getX() { return fX; }
	public float getY() { return fY; }
	public float getZ() { return fZ; }
	public float getTargetX() { return fTargetX; }
	public float getTargetZ() { return fTargetZ; }
	public float getSammX() { return fSammX; }
	public float getSammZ() { return fSammZ; }

	public float getNurkPraeg() { return fNurkPraegu; }

	public void setNurkPraegu(float nurk)
	{
		fNurkPraegu = nurk;
	}

	public void setCoords(float x, float y, float z)
	{
		fX = x; fY = y; fZ = z;
		poorduvKere.setCoords(x, y, z);
	}

	public float getRaadius(float x1, float z1, float x2, float z2)
	{
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (z2 - z1) * (z2 - z1));
	}

	public float getRaadiusFrom(float x, float z)
	{
		return getRaadius(fX, fZ, x, z);
	}

	/**
	 * Heading that faces from here along (dx, dz).
	 */
	private float getNurkSuunas(float dx, float dz)
	{
		return (float) Math.toDegrees(Math.atan2(dx, dz));
	}

	/**
	 * Folds an angle into -180..180.
	 */
	private float normaliseeri(float nurk)
	{
		while (nurk > 180f) nurk -= 360f;
		while (nurk < -180f) nurk += 360f;
		return nurk;
	}

	/**
	 * Where the player is, seen from the facing: 0 straight ahead, ±180 behind.
	 */
	public float get_NurkMinuSuhtes()
	{
		return normaliseeri(getNurkSuunas(BHEngine.x - fX, BHEngine.z - fZ) - fNurkPraegu);
	}

	// ================= Health and falling =================

	public int getHealth() { return iHealth; }
	public void setHealth(int h) { iHealth = h; }

	/**
	 * The renderer keeps the fall stages in BHEngine.Predator_Kukkumine_Status; 0 = not falling.
	 */
	public int getKukkumiseStatus()
	{
		return BHEngine.Predator_Kukkumine_Status;
	}

	public boolean getKasKukub()
	{
		return getKukkumiseStatus() != 0;
	}

	/**
	 * Back to life with full health, calm, visible and with nothing under way.
	 */
	public void doPredatorArgake()
	{
		bElab = true;
		iHealth = iHealthMax;
		setKangReset();
		setSilmadPolevad(false);
		liikumine.deAktivateHaire();
		iJalitamineStatus = 0;
		bHaavatud = false;
		porkab_dX = 0f; porkab_dZ = 0f;
		bLook = false; iLookStatus = 0; fLookNurk = 0f;
		iKateLiikumiseStatus = 0;
		bNahtav = true; bMuundumine = false;
		setTulistamineValja();
		bKahurPooramine = false;
		fKahurNurk = 0f; fKahurTargetNurk = 0f;
		iPunaneKiirStatus = 0; fPunaneKiir = 0f;
		Seisata();
	}

	/**
	 * Starts a knock-back of (dX, dZ) per step, fading out; the hit came from (srcX, srcZ).
	 */
	public void initHaavaPredatorit(float srcX, float srcZ, float dX, float dZ)
	{
		porkab_dX = dX;
		porkab_dZ = dZ;
		iHaavatudSamme = iHaavatudSammeMax;
		bHaavatud = true;
	}

	public boolean getHaavatudJust() { return bHaavatud; }

	/**
	 * One knock-back step; the renderer flips porkab_dX/dZ first if a wall is in the way.
	 */
	public void haavatudPredator()
	{
		fX += porkab_dX;
		fZ += porkab_dZ;
		porkab_dX *= fPorkeHaabumine;
		porkab_dZ *= fPorkeHaabumine;
		iHaavatudSamme--;
		if (iHaavatudSamme < 1)
		{
			bHaavatud = false;
		}
	}

	/**
	 * The walk was broken off: on the next patrol step it heads for the same waypoint again
	 * instead of the one after it.
	 */
	public void SaveAjutineMajakas()
	{
		bAjutineLiikumine = true;
	}

	public void setAjutineLiikumineValja() { bAjutineLiikumine = false; }
	public boolean get_AjutineLiikumineSees() { return bAjutineLiikumine; }

	// ================= Motion =================

	public void setTargetNurk(float nurk)
	{
		fNurkTarget = nurk;
	}

	public void setTargetNurkSinna(float x, float z)
	{
		fNurkTarget = getNurkSuunas(x - fX, z - fZ);
	}

	public void set_TargetNurk_Minu_Poole()
	{
		setTargetNurkSinna(BHEngine.x, BHEngine.z);
	}

	/**
	 * Walk target; the third value (a waypoint's own angle) is not needed for walking.
	 */
	public void setTargetCoords(float x, float z, float nurk)
	{
		fTargetX = x;
		fTargetZ = z;
	}

	/**
	 * Starts turning to the target angle the short way round, fPooreKiirus degrees a step.
	 */
	public void Poora()
	{
		float vahe = normaliseeri(fNurkTarget - fNurkPraegu);
		int samme = Math.max(1, Math.round(Math.abs(vahe) / fPooreKiirus));
		fPooreAlgNurk = fNurkPraegu;
		poorduvNurk.setSammudeArv(samme);
		poorduvNurk.initPooramine(vahe);
	}

	public void Pooramine()
	{
		poorduvNurk.Pooramine();
		fNurkPraegu = fPooreAlgNurk + poorduvNurk.getNurkPraeg();
		if (!poorduvNurk.PooramineSees)
		{
			fNurkPraegu = normaliseeri(fNurkPraegu);
		}
	}

	public boolean getPooramineSees()
	{
		return poorduvNurk.PooramineSees;
	}

	/**
	 * Starts walking to the target coordinates, running while liikumine says so.
	 */
	public void Konni()
	{
		float dx = fTargetX - fX;
		float dz = fTargetZ - fZ;
		float r = (float) Math.sqrt(dx * dx + dz * dz);
		float kiirus = liikumine.getKasJooksmine() ? BHEngine.Predator_Konni_Kiirus_JOOKSE : BHEngine.Predator_Konni_Kiirus_KONNI;

		iKonniSamme = (int) Math.ceil(r / kiirus);
		if (iKonniSamme > 0)
		{
			fSammX = dx / iKonniSamme;
			fSammZ = dz / iKonniSamme;
			bKonnib = true;
		} else
		{
			fSammX = 0f; fSammZ = 0f;
			bKonnib = false;
		}
	}

	/**
	 * One step; the last one lands exactly on the target.
	 */
	public void Konnib()
	{
		if (!bKonnib) return;
		fX += fSammX;
		fZ += fSammZ;
		iKonniSamme--;
		if (iKonniSamme < 1)
		{
			fX = fTargetX;
			fZ = fTargetZ;
			bKonnib = false;
		}
	}

	public boolean getKonnib() { return bKonnib; }

	/**
	 * Stops walking and turning where it is.
	 */
	public void Seisata()
	{
		bKonnib = false;
		iKonniSamme = 0;
		poorduvNurk.Seisata();
	}

	public void setKontrollitud()
	{
		liikumine.setKontrollitud();
	}

	/**
	 * 0 = arms still; the renderer swings them while it is not 0.
	 */
	public void setKateLiikumiseStatus(int status) { iKateLiikumiseStatus = status; }
	public boolean getKasKaedLiiguvad() { return iKateLiikumiseStatus != 0; }

	// ================= Waypoints =================

	public int getMajakasIPraegu() { return iMajakasPraegu; }
	public int getMajakasIJargmine() { return iMajakasJargmine; }

	/**
	 * The waypoint just headed for becomes the current one and the next is one further round
	 * the ring (suund +1 or -1). Each leg wears the alarm down.
	 */
	public void setMajakasJargmine(int suund)
	{
		iMajakasPraegu = iMajakasJargmine;
		iMajakasJargmine = ((iMajakasJargmine + suund) % iMajakaid + iMajakaid) % iMajakaid;
		liikumine.majakasLabitud();
	}

	/**
	 * A random waypoint becomes both current and next: it stands there, and the first
	 * setMajakasJargmine leads on from it.
	 */
	public void setJargmineMajakasJuhuslikult()
	{
		iMajakasPraegu = juhus.nextInt(iMajakaid);
		iMajakasJargmine = iMajakasPraegu;
	}

	public int getParimMajakas() { return iParimMajakas; }
	public void setParimMajakas(int i) { iParimMajakas = i; }
	public int getParimSuund() { return iParimSuund; }
	public void setParimSuund(int suund) { iParimSuund = suund; }
	public void set_TargetMajakas(int i) { iTargetMajakas = i; }

	/**
	 * The target waypoint is reached once it is the one walked to, or the one just left.
	 */
	public boolean get_KasTargetMajakaniJoutud()
	{
		return !bKonnib && (iMajakasJargmine == iTargetMajakas || iMajakasPraegu == iTargetMajakas);
	}

	// ================= Pursuit =================

	public int get_JalitamineStatus() { return iJalitamineStatus; }
	public void setJalitamiseStatus(int status) { iJalitamineStatus = status; }

	/**
	 * Adds 1; after the last status (7) the pursuit is over and it goes back to 0.
	 */
	public void setNextJalitamiseStatus()
	{
		iJalitamineStatus++;
		if (iJalitamineStatus > iJalitamineStatusMax)
		{
			iJalitamineStatus = 0;
		}
	}

	// ================= Arm swing =================

	/**
	 * Starts a swing at status 1.
	 */
	public void Look_Loo()
	{
		bLook = true;
		iLookStatus = 1;
		fLookNurk = 0f;
	}

	public boolean get_KasLookToimub() { return bLook; }
	public int get_LookStatus() { return iLookStatus; }

	/**
	 * Adds 1; past 7 the swing is over.
	 */
	public void set_LookStatusJargmine()
	{
		iLookStatus++;
		if (iLookStatus > iLookStatusMax)
		{
			iLookStatus = 0;
			bLook = false;
			fLookNurk = 0f;
		}
	}

	/**
	 * Sets up an arm phase: 1 winds back, 2 strikes forward, 3 returns to rest.
	 */
	public void SetLoogiAlgNurgad(int faas)
	{
		float alg, lopp;
		int samme;
		switch (faas)
		{
			case 1: alg = 0f; lopp = 60f; samme = 10; break;
			case 2: alg = 60f; lopp = -90f; samme = 6; break;
			default: alg = -90f; lopp = 0f; samme = 12;
		}
		fLookNurk = alg;
		fLookNurkLopp = lopp;
		iLookSammeJaanud = samme;
		fLookNurkSamm = (lopp - alg) / samme;
	}

	/**
	 * One arm step; when the phase is done the status moves on (2->3, 4->5, 6->7).
	 */
	public void KaeLiigutamine()
	{
		fLookNurk += fLookNurkSamm;
		iLookSammeJaanud--;
		if (iLookSammeJaanud < 1)
		{
			fLookNurk = fLookNurkLopp;
			set_LookStatusJargmine();
		}
	}

	public float get_Look_KasiP_NurkEtteTaha() { return fLookNurk; }

	/**
	 * Alive, standing and the player (x,z) within arm's reach; a player already falling dead is
	 * not struck again.
	 */
	public boolean kasTahaksLyya(float x, float z)
	{
		return bElab && getKukkumiseStatus() == 0 && BHEngine.Kukkumine_Status == 0 && getRaadiusFrom(x, z) < fLoogiUlatus;
	}

	// ================= Cloaking =================

	public boolean getKasNahtav() { return bNahtav; }
	public boolean getKasMuundumine() { return bMuundumine; }

	/**
	 * Fades in over iMuundumiseSammeMax steps of olekJargmisseOlekusse.
	 */
	public void olekNahtavaks()
	{
		bMuundumine = true;
		bMuutubNahtavaks = true;
		iMuundumiseSamm = 0;
	}

	public void olekKoheNahtavaks()
	{
		bNahtav = true;
		bMuundumine = false;
	}

	public void olekNahtamatuks()
	{
		bMuundumine = true;
		bMuutubNahtavaks = false;
		iMuundumiseSamm = 0;
	}

	/**
	 * One morph step; at the last one the new state holds.
	 */
	public void olekJargmisseOlekusse()
	{
		if (!bMuundumine) return;
		iMuundumiseSamm++;
		if (iMuundumiseSamm >= iMuundumiseSammeMax)
		{
			bNahtav = bMuutubNahtavaks;
			bMuundumine = false;
		}
	}

	// ================= Cannon =================

	public boolean getKasKahurTulistamineSees() { return bKahurTulistamine; }
	public boolean getKahurSihtimineSees() { return bKahurSihtimine; }
	public boolean getKahurKasPooramineSees() { return bKahurPooramine; }

	/**
	 * Firing mode on, one aimed shot unless setValangReset asks for more.
	 */
	public void setTulistamineAktiveerida()
	{
		bKahurTulistamine = true;
		iValangJaanud = 0;
		iValangTehtud = 0;
		uusKahuriViga();
	}

	public void setTulistamineValja()
	{
		bKahurTulistamine = false;
		bKahurSihtimine = false;
		iValangJaanud = 0;
	}

	/**
	 * Allowed range grows with the level; aim improves with it.
	 */
	public void setTulistamiseMaxRaadius(int level)
	{
		int l = Math.max(0, level);
		fTulistamiseMaxRaadius = Math.min(40f, 10f + 3f * l);
		fKahuriVigaMax = Math.max(0.5f, 3f - 0.25f * l);
	}

	public boolean getKasPredatorLubatudKaugusel(float raadius)
	{
		return raadius > fTulistamiseMinRaadius && raadius < fTulistamiseMaxRaadius;
	}

	/**
	 * Turns the body to the target angle; the cannon aims once the turn is over.
	 */
	public void PooraKoosJarelSihtimisega()
	{
		Poora();
		bKahurSihtimine = true;
	}

	public float getKahurNurk() { return fKahurNurk; }
	public float getKahurTargetNurk() { return fKahurTargetNurk; }
	public void setKahurTargetNurk(float nurk) { fKahurTargetNurk = nurk; }
	public float getKahuriViga() { return fKahuriViga; }

	private void uusKahuriViga()
	{
		fKahuriViga = (juhus.nextFloat() * 2f - 1f) * fKahuriVigaMax;
	}

	/**
	 * Cannon angle (relative to the heading) that points from the muzzle, kahurDX to the body's
	 * side, at the point (dx, dz) away from the body.
	 */
	public float getKahurNurkVaataMind(float dx, float dz, float kahurDX)
	{
		double a = Math.toRadians(fNurkPraegu);
		float mx = dx - kahurDX * (float) Math.cos(a);
		float mz = dz + kahurDX * (float) Math.sin(a);
		return normaliseeri(getNurkSuunas(mx, mz) - fNurkPraegu);
	}

	public void KahurPoora(float nurk)
	{
		fKahurTargetNurk = nurk;
		bKahurPooramine = true;
	}

	/**
	 * One cannon step of fKahurSamm degrees. On target, aiming is done once the beam is full.
	 */
	public void KahurPooramine()
	{
		if (!bKahurPooramine) return;
		float vahe = fKahurTargetNurk - fKahurNurk;
		if (Math.abs(vahe) <= fKahurSamm)
		{
			fKahurNurk = fKahurTargetNurk;
			bKahurPooramine = false;
			if (bKahurSihtimine && iPunaneKiirStatus == 2)
			{
				bKahurSihtimine = false;
			}
		} else
		{
			fKahurNurk += Math.signum(vahe) * fKahurSamm;
		}
	}

	/**
	 * A volley of shots rockets in all, laius metres apart at the player's spot (px, pz).
	 */
	public void setValangReset(int shots, float laius, float px, float pz)
	{
		iValangJaanud = Math.max(0, shots - 1);
		iValangTehtud = 0;
		fValangLaius = laius;
		fValangX = px;
		fValangZ = pz;
	}

	public boolean getKasValang() { return iValangJaanud > 0; }

	/**
	 * Cannon angle for the next volley shot: +1, -1, +2, -2 ... widths aside of the first aim.
	 */
	public float getNextValangSamm()
	{
		if (iValangTehtud == 0)
		{
			fValangKeskNurk = fKahurNurk;
		}
		iValangTehtud++;
		iValangJaanud--;
		int kord = (iValangTehtud + 1) / 2;
		float kylg = (iValangTehtud % 2 == 1) ? 1f : -1f;
		float r = Math.max(0.5f, getRaadiusFrom(fValangX, fValangZ));
		float nihe = (float) Math.toDegrees(Math.atan2(kylg * kord * fValangLaius, r));
		uusKahuriViga();
		return fValangKeskNurk + nihe;
	}

	// ================= Red beam =================

	public boolean getKasPunaneKiir() { return iPunaneKiirStatus != 0; }
	public int getPunaneKiirStatus() { return iPunaneKiirStatus; }

	public void doPunaneKiirNextStatus()
	{
		iPunaneKiirStatus = (iPunaneKiirStatus + 1) % 4;
	}

	public void doSetPunaneKiirStatus(int status)
	{
		iPunaneKiirStatus = status;
	}

	public void doKasvataPunaneKiir()
	{
		fPunaneKiir += fPunaneKiirKasv;
		if (fPunaneKiir >= 1f)
		{
			fPunaneKiir = 1f;
			iPunaneKiirStatus = 2;
		}
	}

	public void doKahandaPunaneKiir()
	{
		fPunaneKiir -= fPunaneKiirKahanemine;
		if (fPunaneKiir <= 0f)
		{
			fPunaneKiir = 0f;
			iPunaneKiirStatus = 0;
		}
	}

	/**
	 * Called every drawn frame while the beam is on: steady when full, flickering while it grows
	 * or shrinks.
	 */
	public void setStrobo()
	{
		iStroboLoendur++;
		bStrobo = iPunaneKiirStatus == 2 || (iStroboLoendur % 2 == 0);
	}

	public boolean bgetStrobo()
	{
		return bStrobo && iPunaneKiirStatus != 0;
	}

}
