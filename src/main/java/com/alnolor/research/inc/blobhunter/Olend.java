/*
 * Tracks one game object's timed sound requests, footstep side, eye glow and flash, and one cached
 * hit pose. Ytle looks up and cleans a table of ten sound slots, each holding an ID and a start
 * time, so the same sound is not restarted while its duration lasts. setKang computes the hit pose
 * only once, and keeps it until setKangReset clears the hit flags.
 */
package com.alnolor.research.inc.blobhunter;

public class Olend
{

	private boolean bKellegiLahedal = false;

	private int iYTlemisiMax = 10;
	private long lHeliKestus = 2000;
	private long lHeliKestusDefault = 2000;

	private boolean bSilmadPolevadFlash=false; // Meid tuleviku flashmise jaoks
	private boolean bSilmadPolevad = false;

	private int myID = 0;
	
	public float mangija_porkab_HNurk_d=0f;
	
	private boolean bSammVasak = false;
	private float fSammudeMaxKaugus = 8f;
	
	
	private boolean bKangKeres = false;
	private boolean bKangPeas = false;
	private boolean bKangEest = false;
	
	private float fKangdY = 0f;
	private float fKangdZ = 0f;
	private float fKangScaler= 0.75f;		
	private int iKangRotateY = 0;
	private int iKangRotateZ = 0;
	private float fPaheSaamiseRaadius=0.4f;
	
	/**
	 * Each slot with HeliRidaID 0 counts as free for getVabaHeliBuffer. A slot is freed again once
	 * its start time is older than lHeliKestus.
	 */
	private HeliBuffer[] ytlemised = new HeliBuffer[iYTlemisiMax];
	
	public Olend()
	{
		for (int i = 0;i<iYTlemisiMax;i++)
		{
			ytlemised[i]=new HeliBuffer();
		}
	}
	
	public float getSammudeKostvusR(){
		return fSammudeMaxKaugus;
	}
	
	/**
	 * Clamps the distance magnitude to 7 and scales it over 8, so the result runs from 0.125 to 1.
	 * For example, raadius -4 gives 1 - 4/8 = 0.5, and any distance beyond 7 stays at 0.125.
	 */
	public float getVolumeMono(float raadius){
		float r = Math.abs(raadius);
		
		 if (r>7f) 
			 r=7f;
		 
		 float v = 1f - Math.abs(r / (8f));
		 
		 if (v>1f) {v=1f;} 
		 
		return v;
	}
	
	/**
	 * Clamps the distance to MaxR, so the volume falls to 0 at MaxR. For example, raadius 3 with
	 * MaxR 6 gives 0.5.
	 */
	public float getVolumeMono(float raadius, float MaxR){
		
		float r = Math.abs(raadius);
		
		 if (r>MaxR) 
			 r=MaxR;
		 
		 float v = 1f - Math.abs(r / (MaxR));
		 
		 if (v>1f) {v=1f;} 
		 
		return v;
	}
	
	public void setSammVasak(){ this.bSammVasak = !this.bSammVasak; }
	
	public boolean getKasVasakSamm(){
		return bSammVasak;
	}
	
	public void setKangReset()
	{
		bKangKeres = false;
		bKangPeas = false;
	}
	
	/**
	 * Acts only while neither hit flag is set, so the first call after setKangReset fixes the
	 * pose. A radius under 0.4 means head, otherwise body. An angle magnitude under 120 means
	 * front, with rotation -90/60, otherwise back, with 90/80. Example: radius 0.3 and angle 150
	 * give head and back, so dY is -0.5 and dZ is -2.6.
	 */
	public void setKang(float fNurkMinuSuhtes, float fRaadius)
	{
		if ( !bKangKeres && !bKangPeas )
		{
			if (fRaadius<Math.abs(fPaheSaamiseRaadius))
			{
				bKangKeres=false; bKangPeas=true;
			}else{bKangKeres=true; bKangPeas=false;}
			
			if (Math.abs(fNurkMinuSuhtes)<120f){
				bKangEest = true;
				iKangRotateY=-90;
				iKangRotateZ=60;
			} else 
				{
				bKangEest=false;
				iKangRotateY=90;
				iKangRotateZ=80;
				}
			
			if (bKangPeas && bKangEest) {fKangdY=-1f; fKangdZ = 2.3f;}
			if (bKangPeas && !bKangEest){fKangdY=-0.5f; fKangdZ = -2.6f;}
			if (bKangKeres && bKangEest) {fKangdY=-1.3f; fKangdZ = 2.3f;}
			if (bKangKeres && !bKangEest) {fKangdY=-1.3f; fKangdZ = -2.7f;}
		}
	}
	
	public boolean bkasKangSees(){ return bKangKeres | bKangPeas; }
	public boolean bKasKangEest(){ return bKangEest; }
	public boolean bKasKangPeas(){ return bKangPeas; }
	public boolean bKasKangKeres(){ return bKangKeres; }
	public float getKangRotateY(){ return iKangRotateY; }
	public float getKangRotateZ(){ return iKangRotateZ; }
	public float getKangScaler(){ return fKangScaler; }
	
	public float getKangdZ(){ return fKangdZ; }
	public float getKangdY(){ return fKangdY; }
	
	public int get_MyID(){ return myID; }
	public void set_MyID(int myid){ myID=myid; }
	
	public void setKellegiLahedal(boolean b)
	{
		bKellegiLahedal = b;
	}
	
	public boolean getKasKellegiLahedal()
	{
		return bKellegiLahedal;
	}
	
	public boolean getSilmadPolevadFlash(){
		return bSilmadPolevadFlash;
	}
	
	/**
	 * Flips the flash phase on each call. setSilmadPolevad resets the phase to match the glow
	 * state.
	 */
	public void doUpdateSilmadPolevadFlash(){
		bSilmadPolevadFlash = !bSilmadPolevadFlash;
	}
	
	public boolean getKasSilmadPolevad(){
		return bSilmadPolevad;
	}
	
	public void setSilmadPolevad(boolean b){
		bSilmadPolevad=b;
		bSilmadPolevadFlash = b;
	}
	
	/**
	 * The given length replaces lHeliKestus for every slot, so it also changes later running
	 * checks and expiry for all other sounds.
	 */
	public boolean Ytle(int iHeliID,long lHeliPikkus)
	{
		lHeliKestus=lHeliPikkus;
		return Ytle(iHeliID);	
	}

	
	/**
	 * Returns false while the same ID is still within lHeliKestus, or when all ten slots are busy.
	 * Otherwise it clears expired slots and claims the first free one. With 2000 ms, ID 5 started
	 * 1500 ms ago is refused, but one started 2500 ms ago is cleared and restarted.
	 */
	public boolean Ytle(int iHeliID)
	{
		boolean bRet=false;

		long aegPraegu = System.currentTimeMillis();

		if (!isThisHeliRunning(iHeliID))
		{

			// Kustutame mängivad helirea, mis on mängimas juba üle kauem, kui nende pikkusliimiit, et mäng nekke ei läheks.	
			for (int i=0;i<iYTlemisiMax;i++)
			{
				// A never-used slot has TimeStarted 0, so its age is huge and it is simply reset
				// to zero here.
				if ( (Math.abs(aegPraegu-ytlemised[i].TimeStarted))>lHeliKestus)
				{
					ytlemised[i].HeliRidaID=0; 
					ytlemised[i].TimeStarted=0; 
				}
			}

			int iVabaRida = getVabaHeliBuffer();
			if (iVabaRida!=-1)
			{
				bRet = true;
				ytlemised[iVabaRida].HeliRidaID = iHeliID;
				ytlemised[iVabaRida].TimeStarted = aegPraegu;
			}
		
		return bRet;
		}
		return bRet;
	}

	/**
	 * True if any slot with this ID started less than lHeliKestus ago.
	 */
	private boolean isThisHeliRunning(int iHeli)
	{
		boolean bRet = false;
		long aegPraegu = System.currentTimeMillis();

		for (int i=0;i<iYTlemisiMax;i++){
			if  (ytlemised[i].HeliRidaID  == iHeli)
			{
				if (Math.abs(aegPraegu-ytlemised[i].TimeStarted)<lHeliKestus) { bRet = true; };
			}
		}

		return bRet;
	}


	private int getVabaHeliBuffer()
	{
		int iRet = -1;
		for (int i = 0; i<iYTlemisiMax;i++)
		{
			if ((ytlemised[i].HeliRidaID)==0){iRet = i;break;}
		}

		return iRet;
	}

	private class HeliBuffer
	{
		public int HeliRidaID;
		public long TimeStarted;
	}


}
