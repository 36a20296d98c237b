package com.alnolor.research.inc.blobhunter;

import java.util.Random;

import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * The player: weapons owned and the active one, the hand's pose through a weapon change and a
 * crowbar swing, recoil, the muzzle point, the guilt counter and the trail the prisoners follow.
 * The position itself is BHEngine.x, z and angle_rad.
 */
public class Mangija extends Olend
{
	public int AktiivneRelv = RelvadEnum.Kasi.getValue();
	public boolean bKasiNahtav = false;

	private Random r = new Random();

	// *** relvad
	private boolean[] bRelvadOlemas = new boolean[RelvadEnum.values().length];

	// *** relvavahetus: 0 ei käi, 1 algus, 2 käsi läheb alla, 3 uus relv, 4 käsi tuleb üles, 5 lõpp
	private int iRelvavahetuseStatus = 0;
	private int iVahetuseSamme = 12;
	private int iVahetuseSammeTehtud = 0;
	private float fRelvavahetuseNurk = -27f;
	private float fVahetus_dY = -0.08f;

	// *** kangiga löök: 0 ei käi, staatused 1..11
	private int iLoogiStatus = 0;
	private int iLoogiSamme = 10;
	private int iLoogiSammeTehtud = 0;
	private int iAutomaat = 0;

	// *** käe asend: nurk ümber z telje kraadides, kõrguse nihe, kaugus ette
	private float fNurkKasiY = 0f;
	private float fNurkKasiYTarget = 0f;
	private float fNurkKasiYSamm = 0f;
	private float fNurkYNormal = 0f;

	private float fKasi_dY = 0f;
	private float fKasi_dYTarget = 0f;
	private float fKasi_dYSamm = 0f;

	private float fKasiEtte = 0f;
	// kang lükkab kätt ette ja taha, kordajana kaugusest ette
	private float fEtteKordaja = 1f;
	private float fEtteKordajaTarget = 1f;
	private float fEtteKordajaSamm = 0f;

	// *** tagasilöök
	private float fTagasiLookNurk = 0f;
	private float fTagasiLookMax = 4f;
	private float fTagasiLookKahanemine = 0.8f;

	// *** kuuli algus relva suu juures
	private Vector4 v4KuuliAlgus = new Vector4(0f, 0f, 0f, 0f);
	private float fRelvaSuuEtte = 0.15f;
	private float fRelvaSuuYles = 0.02f;

	// *** süülisus
	private int iSyydlusAste = 0;
	private int iVagaSyydiAlates = 6;

	// *** punkt ees (kett)
	private float fPunktEesKaugus = 0.7f;

	// *** rada, mida vangid järgivad (ringpuhver)
	private int iRadaPikkus = 100;
	private float[] fRadaX = new float[iRadaPikkus];
	private float[] fRadaZ = new float[iRadaPikkus];
	private int iRadaViimane = 0;
	// kui mitu punkti rajal on (algpunkt kaasa arvatud)
	private int iRadaPunkte = 1;
	private float fRadaSamm = 0.5f;

	private boolean bKopteris = false;

	public Mangija(float x, float y, float z)
	{
		super();
		bRelvadOlemas[RelvadEnum.Pyss.getValue()] = true;
		// rada algab algpunktist
		for (int i = 0; i < iRadaPikkus; i++)
		{
			fRadaX[i] = x;
			fRadaZ[i] = z;
		}
	}

	// ======================================================== relvad

	/**
	 * An index outside the weapons is not owned.
	 */
	public boolean get_KasRelvOlemas(int i)
	{
		if (i < 0 || i >= bRelvadOlemas.length) return false;
		return bRelvadOlemas[i];
	}

	public void setRelvadOlemas(int i, boolean b){ bRelvadOlemas[i] = b; }

	public int getRelvadCount(){ return bRelvadOlemas.length; }

	// ======================================================== relvavahetus

	public int getRelvavahetuseStatus(){ return iRelvavahetuseStatus; }

	/**
	 * Adds 1; after 5 the change is over and the status goes back to 0.
	 */
	public void setNextStatusRelvavahetusel()
	{
		iRelvavahetuseStatus++;
		if (iRelvavahetuseStatus > 5) iRelvavahetuseStatus = 0;
	}

	/**
	 * The hand's angle (degrees) when lowered for a change.
	 */
	public void setRelvavahetuseNurk(float nurk){ fRelvavahetuseNurk = nurk; }

	public void set_nurk_YNormal(float nurk){ fNurkYNormal = nurk; }

	/**
	 * How far ahead the hand is held (the weapon's kaugus_ette_Normal).
	 */
	public void setMuutuja(float f){ fKasiEtte = f; }

	/**
	 * 1 lowers the hand out of sight, -1 raises it to the normal pose, in iVahetuseSamme steps.
	 */
	public void setVahetaRelv(int suund)
	{
		if (suund > 0)
		{
			seaKaeSiht(fRelvavahetuseNurk, fVahetus_dY, 1f, iVahetuseSamme);
		} else {
			seaKaeSiht(fNurkYNormal, 0f, 1f, iVahetuseSamme);
		}
		iVahetuseSammeTehtud = 0;
	}

	/**
	 * Counts the change's steps; at the end of a hand motion (status 2 or 4) moves on to the next
	 * status.
	 */
	public void doSammud()
	{
		if (iRelvavahetuseStatus == 2 || iRelvavahetuseStatus == 4)
		{
			iVahetuseSammeTehtud++;
			if (iVahetuseSammeTehtud >= iVahetuseSamme)
			{
				setNextStatusRelvavahetusel();
			}
		}
	}

	// ======================================================== kangiga löök

	public int getLoogiStatus(){ return iLoogiStatus; }

	public void setNextStatusLoogil(int status){ iLoogiStatus = status; }

	public void setNextStatusLoogil()
	{
		iLoogiStatus++;
		if (iLoogiStatus > 11) iLoogiStatus = 0;
	}

	/**
	 * Sets the hand's target for the motion that follows the current status: 1 swings back, 3
	 * strikes, 7 comes half way back, any other returns to the normal pose.
	 */
	public void setLookTargetPos()
	{
		switch (iLoogiStatus)
		{
			case 1: // hoog taha
				iLoogiSamme = 8;
				seaKaeSiht(fNurkYNormal + 35f, 0.03f, 0.85f, iLoogiSamme);
				break;
			case 3: // löök
				iLoogiSamme = 5;
				seaKaeSiht(fNurkYNormal - 45f, -0.03f, 1.25f, iLoogiSamme);
				break;
			case 7:
				iLoogiSamme = 6;
				seaKaeSiht(fNurkYNormal + 15f, 0f, 1f, iLoogiSamme);
				break;
			default: // tagasi normaalasendisse
				iLoogiSamme = 10;
				seaKaeSiht(fNurkYNormal, 0f, 1f, iLoogiSamme);
		}
		iLoogiSammeTehtud = 0;
	}

	/**
	 * Counts the swing's steps; at the end of a motion (status 2, 4, 8 or 10) moves on by 1.
	 */
	public void doLoogiSammud()
	{
		if (iLoogiStatus == 2 || iLoogiStatus == 4 || iLoogiStatus == 8 || iLoogiStatus == 10)
		{
			iLoogiSammeTehtud++;
			if (iLoogiSammeTehtud >= iLoogiSamme)
			{
				setNextStatusLoogil();
			}
		}
	}

	public void set_Automaat(int i){ iAutomaat = i; }

	public void do_decrAutomaat()
	{
		if (iAutomaat > 0) iAutomaat--;
	}

	public boolean get_KasVeelautomaat(){ return iAutomaat > 0; }

	/**
	 * True when (x,z) is within fRaadius of the player and no more than fNurk degrees off the
	 * way the player looks.
	 */
	public boolean collisionWithXZ(float x, float z, float fNurk, float fRaadius)
	{
		float dx = x - BHEngine.x;
		float dz = z - BHEngine.z;
		float kaugus = (float) Math.sqrt(dx * dx + dz * dz);
		if (kaugus > fRaadius) return false;
		if (kaugus == 0f) return true;

		// vaatesuund (sin, -cos)
		float lx = (float) Math.sin(BHEngine.angle_rad);
		float lz = -(float) Math.cos(BHEngine.angle_rad);
		float cos = (lx * dx + lz * dz) / kaugus;
		if (cos > 1f) cos = 1f;
		if (cos < -1f) cos = -1f;
		return Math.toDegrees(Math.acos(cos)) <= fNurk;
	}

	// ======================================================== käsi

	/**
	 * New targets for the hand and a step for each part so that it gets there in iSamme steps.
	 */
	private void seaKaeSiht(float nurk, float dY, float etteKordaja, int iSamme)
	{
		fNurkKasiYTarget = nurk;
		fKasi_dYTarget = dY;
		fEtteKordajaTarget = etteKordaja;
		fNurkKasiYSamm = Math.abs(nurk - fNurkKasiY) / iSamme;
		fKasi_dYSamm = Math.abs(dY - fKasi_dY) / iSamme;
		fEtteKordajaSamm = Math.abs(etteKordaja - fEtteKordaja) / iSamme;
	}

	private float liigu(float praegu, float siht, float samm)
	{
		if (praegu < siht) { praegu += samm; if (praegu > siht) praegu = siht; }
		else if (praegu > siht) { praegu -= samm; if (praegu < siht) praegu = siht; }
		return praegu;
	}

	/**
	 * One step of the hand's angle and height toward their targets.
	 */
	public void doKaeLiikumine()
	{
		fNurkKasiY = liigu(fNurkKasiY, fNurkKasiYTarget, fNurkKasiYSamm);
		fKasi_dY = liigu(fKasi_dY, fKasi_dYTarget, fKasi_dYSamm);
	}

	/**
	 * One step of the crowbar's thrust (the hand pulled back, then pushed ahead).
	 */
	public void doKangiLiikumineKaes()
	{
		fEtteKordaja = liigu(fEtteKordaja, fEtteKordajaTarget, fEtteKordajaSamm);
	}

	public float get_kasi_dY_Praegu(){ return fKasi_dY; }
	public float get_NurkKasiYPraegu(){ return fNurkKasiY; }
	public float get_kasi_ETTE_Praegu(){ return fKasiEtte * fEtteKordaja; }

	// ======================================================== tagasilöök

	/**
	 * A shot kicks the view sideways by up to fTagasiLookMax, either way.
	 */
	public void setTulistamiseTagasiLookNurk()
	{
		fTagasiLookNurk = (r.nextFloat() * 2f - 1f) * fTagasiLookMax;
	}

	public void updateTulistamiseTagasiLookNurk()
	{
		fTagasiLookNurk *= fTagasiLookKahanemine;
	}

	/**
	 * This step's kick, in the units of PLAYER_POORA_DELTAX.
	 */
	public float getTulistamiseTagasiLookNurkD(){ return fTagasiLookNurk; }

	// ======================================================== kuul

	/**
	 * The muzzle point for a hand at (x,y,z) turned nurk_degr about y, as the renderer draws it:
	 * the gun points along the hand's local -x (the bullet's way), tilted by the hand's angle.
	 */
	public void do_KuulAlgkoordsCalculeerimised(float x, float y, float z, float nurk_degr)
	{
		double t = Math.toRadians(fNurkKasiY);
		double h = Math.toRadians(nurk_degr);
		// pööre ümber z
		double px = -fRelvaSuuEtte * Math.cos(t) - fRelvaSuuYles * Math.sin(t);
		double py = -fRelvaSuuEtte * Math.sin(t) + fRelvaSuuYles * Math.cos(t);
		// pööre ümber y
		v4KuuliAlgus.x = x + (float) (px * Math.cos(h));
		v4KuuliAlgus.y = y + fKasi_dY + (float) py;
		v4KuuliAlgus.z = z - (float) (px * Math.sin(h));
		v4KuuliAlgus.angle_rad = (float) h;
	}

	public Vector4 get_TULIRELVA_KuuliALGKoordinaat(){ return v4KuuliAlgus; }

	// ======================================================== süülisus

	public boolean getKasSyydi(){ return iSyydlusAste > 0; }
	public boolean getKasVagaSyydi(){ return iSyydlusAste >= iVagaSyydiAlates; }
	public void ingreaseSyydlusAste(){ iSyydlusAste++; }

	public void decreaseSyydlusAste()
	{
		if (iSyydlusAste > 0) iSyydlusAste--;
	}

	public void setResetSyydlysAste(){ iSyydlusAste = 0; }

	// ======================================================== geomeetria

	public float getRaadius(float x1, float z1, float x2, float z2)
	{
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (z2 - z1) * (z2 - z1));
	}

	public float getRaadiusFromMe(float x, float z)
	{
		return getRaadius(BHEngine.x, BHEngine.z, x, z);
	}

	/**
	 * A point fPunktEesKaugus ahead of the player, where the crowbar reaches.
	 */
	public float getPunktEes_X(){ return BHEngine.x + (float) Math.sin(BHEngine.angle_rad) * fPunktEesKaugus; }
	public float getPunktEes_Z(){ return BHEngine.z - (float) Math.cos(BHEngine.angle_rad) * fPunktEesKaugus; }

	// ======================================================== rada

	/**
	 * Adds the player's position to the trail once it is fRadaSamm from the last point.
	 */
	public void recordMajakas()
	{
		if (getRaadius(fRadaX[iRadaViimane], fRadaZ[iRadaViimane], BHEngine.x, BHEngine.z) > fRadaSamm)
		{
			iRadaViimane++;
			if (iRadaViimane >= iRadaPikkus) iRadaViimane = 0;
			fRadaX[iRadaViimane] = BHEngine.x;
			fRadaZ[iRadaViimane] = BHEngine.z;
			if (iRadaPunkte < iRadaPikkus) iRadaPunkte++;
		}
	}

	/**
	 * The trail point nearest to (x,z), the newer one of equals: where a follower joins the trail.
	 */
	public int getLahimRecordedID(float x, float z)
	{
		int iLahim = iRadaViimane;
		float rMin = Float.MAX_VALUE;
		for (int k = 0; k < iRadaPunkte; k++)
		{
			int i = (iRadaViimane - k + iRadaPikkus) % iRadaPikkus;
			float r = getRaadius(fRadaX[i], fRadaZ[i], x, z);
			if (r < rMin)
			{
				rMin = r;
				iLahim = i;
			}
		}
		return iLahim;
	}

	public float getRecordedX(int i){ return fRadaX[i]; }
	public float getRecordedZ(int i){ return fRadaZ[i]; }

	/**
	 * The next index along the trail toward the newest point; the newest stays.
	 */
	public int getUpdatedRecorderID(int i)
	{
		if (i == iRadaViimane) return i;
		i++;
		if (i >= iRadaPikkus) i = 0;
		return i;
	}

	// ======================================================== kopter

	public boolean getKasKopteris(){ return bKopteris; }
	public void setKopterisse(boolean b){ bKopteris = b; }
}
