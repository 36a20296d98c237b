package com.alnolor.research.inc.blobhunter;

import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * A thing moved in equal steps: a cage door or its chain, the scripted camera, a dragged
 * prisoner's path. Liiguta starts a move of iLiikumineSammeTehaDefault steps and Liigutab makes
 * one step per call.
 *
 * Status: 0 idle, 1 started, 2 moving, 3 arrived. Status 3 lasts until the next Liigutab call,
 * which sets 0, so a caller that checks before stepping sees the arrival once.
 */
public class LiikuvAsi
{
	public Vector4 coords = new Vector4(0f, 0f, 0f, 0f);
	public Vector4 sammCoords = new Vector4(0f, 0f, 0f, 0f);

	public boolean bOlemas = false;

	// 1.5 rad over 30 steps is 0.05 rad per step
	public int iLiikumineSammeTehaDefault = 30;

	private int iLiikumiseStatus = 0;
	private int iSammeTeha = 0;
	private int iSammeTehtud = 0;

	// Liiguta(8f) teab sihtpunkti ja paneb viimase sammuga täpselt sinna
	private boolean bSihtTeada = false;
	private Vector4 siht = new Vector4(0f, 0f, 0f, 0f);

	private float fAlgNurk = 0f;
	private float fLoppNurk = 0f;

	private boolean bKasJoonistada = true;
	private int iHealth = 100;

	public LiikuvAsi()
	{
	}

	/**
	 * Start and end angles in radians (a door's closed and open angle).
	 */
	public void setNurgadAlgvaartustamine(float alg, float lopp)
	{
		fAlgNurk = alg;
		fLoppNurk = lopp;
	}

	public float get_AlgNurk(){ return fAlgNurk; }
	public float get_LoppNurk(){ return fLoppNurk; }

	public void setSammeDefault(int samme)
	{
		iLiikumineSammeTehaDefault = samme;
	}

	/**
	 * Moves by sammCoords on each of the next iLiikumineSammeTehaDefault steps.
	 */
	public void Liiguta()
	{
		bSihtTeada = false;
		alusta();
	}

	/**
	 * Puts coords on the start (xa,ya,za,na) and sets sammCoords so that after
	 * iLiikumineSammeTehaDefault steps it stands on the target (xt,yt,zt,nt).
	 */
	public void Liiguta(float xt, float yt, float zt, float nt, float xa, float ya, float za, float na)
	{
		coords.x = xa; coords.y = ya; coords.z = za; coords.angle_rad = na;
		siht.x = xt; siht.y = yt; siht.z = zt; siht.angle_rad = nt;

		sammCoords.x = (xt - xa) / iLiikumineSammeTehaDefault;
		sammCoords.y = (yt - ya) / iLiikumineSammeTehaDefault;
		sammCoords.z = (zt - za) / iLiikumineSammeTehaDefault;
		sammCoords.angle_rad = (nt - na) / iLiikumineSammeTehaDefault;

		bSihtTeada = true;
		alusta();
	}

	private void alusta()
	{
		iSammeTeha = iLiikumineSammeTehaDefault;
		iSammeTehtud = 0;
		iLiikumiseStatus = 1;
	}

	/**
	 * One step. Idle does nothing; after the arrival (status 3) the next call sets status 0.
	 */
	public void Liigutab()
	{
		switch (iLiikumiseStatus)
		{
			case 0:
				break;
			case 3:
				iLiikumiseStatus = 0;
				break;
			default:
				coords.x += sammCoords.x;
				coords.y += sammCoords.y;
				coords.z += sammCoords.z;
				coords.angle_rad += sammCoords.angle_rad;
				iSammeTehtud++;
				iLiikumiseStatus = 2;
				if (iSammeTehtud >= iSammeTeha)
				{
					if (bSihtTeada)
					{
						coords.x = siht.x; coords.y = siht.y; coords.z = siht.z; coords.angle_rad = siht.angle_rad;
					}
					iLiikumiseStatus = 3;
				}
		}
	}

	public int getLiikumiseStatus(){ return iLiikumiseStatus; }

	/**
	 * Stops where it is.
	 */
	public void StopIT()
	{
		iLiikumiseStatus = 0;
		iSammeTehtud = 0;
	}

	public void setKasJoonistada(boolean b){ bKasJoonistada = b; }
	public boolean getKasJoonistada(){ return bKasJoonistada; }

	public void setHealth(int h){ iHealth = h; }

	/**
	 * Takes iKahju off the health; at 0 or below the thing is gone (bOlemas false) at once.
	 */
	public void destroyit(int iKahju)
	{
		iHealth -= iKahju;
		if (iHealth <= 0)
		{
			bOlemas = false;
		}
	}
}
