package com.alnolor.research.inc.blobhunter;

/**
 * The predator's mood: the alarm (haire) and the timers that say when to run, roar and check.
 * The alarm lasts iHairePikkus waypoint legs (the renderer sets it to the number of waypoints, so
 * one lap) and the predator runs during the first half of it. Roar and check times come from the
 * clock, as Olend's sound slots do.
 */
public class PredatorLiikumine
{

	private boolean bHaire = false;
	private int iHairePikkus = 10;
	private int iHaireJaanud = 0;

	private long lMoireVahe = 6000;
	private long lViimaneMoire = 0;

	// Calm it looks round rarely, alarmed often.
	private long lKontrolliVaheRahu = 6000;
	private long lKontrolliVaheHaire = 2000;
	private long lKontrollitud = 0;

	public PredatorLiikumine()
	{
		lKontrollitud = System.currentTimeMillis();
	}

	public boolean getKasHaire()
	{
		return bHaire;
	}

	/**
	 * Starts the alarm or refreshes it to its full length.
	 */
	public void aktivateHaire()
	{
		bHaire = true;
		iHaireJaanud = iHairePikkus;
	}

	public void deAktivateHaire()
	{
		bHaire = false;
		iHaireJaanud = 0;
	}

	/**
	 * Alarm length in waypoint legs; at least 1.
	 */
	public void setHairePikkus(int pikkus)
	{
		iHairePikkus = Math.max(1, pikkus);
		if (iHaireJaanud > iHairePikkus) iHaireJaanud = iHairePikkus;
	}

	/**
	 * One waypoint leg is done: the alarm wears off by one and ends when none are left.
	 */
	public void majakasLabitud()
	{
		if (bHaire)
		{
			iHaireJaanud--;
			if (iHaireJaanud < 1) deAktivateHaire();
		}
	}

	/**
	 * Runs while the alarm is fresh (its first half), walks otherwise.
	 */
	public boolean getKasJooksmine()
	{
		return bHaire && (iHaireJaanud * 2 > iHairePikkus);
	}

	/**
	 * True at most once every lMoireVahe while alarmed; a true answer starts the next wait.
	 */
	public boolean getKasMoirata()
	{
		long aegPraegu = System.currentTimeMillis();
		if (bHaire && Math.abs(aegPraegu - lViimaneMoire) > lMoireVahe)
		{
			lViimaneMoire = aegPraegu;
			return true;
		}
		return false;
	}

	/**
	 * Time to look round (and shoot if it can): the wait since setKontrollitud is over.
	 */
	public boolean getKasKontrollida()
	{
		long vahe = bHaire ? lKontrolliVaheHaire : lKontrolliVaheRahu;
		return Math.abs(System.currentTimeMillis() - lKontrollitud) > vahe;
	}

	public void setKontrollitud()
	{
		lKontrollitud = System.currentTimeMillis();
	}

}
