/*
 * Holds one weapon's fixed settings, passed to the constructor and read through getters. It also
 * has public position, angle and offset fields that other code changes directly.
 */
package com.alnolor.research.inc.blobhunter;

public class Relv
{
	/**
	 * Relv has a single constructor, so this default and those of automaat, Nurk_Relvavahetus,
	 * kaugus_ette_Normal and fZoomLaos are always replaced.
	 */
	private int kuulideVahe=195;
	
	public float X=0f, Y=0f, Z=0f;
	public float Nurk_X=0f;
	public float Nurk_Y=0f;
	public float Nurk_Z=0f;

	private float Nurk_Xnormal=0f;
	private float Nurk_Ynormal=0f;
	private float Nurk_Relvavahetus = -27f;
	
	private int automaat = 1;
	
	private int iAsjadID = 0;
	
	private float kaugus_ette_Normal = 1000f;
	
	public float Nurk_Znormal=0f;
	
	private float LookSamm_X=0f;
	private float LookSamm_Y=0f;
	private float LookSamm_Z=0f;
	
	private float LookNurkSamm_X=0f;
	private float LookNurkSamm_Y=0f;
	private float LookNurkSamm_Z=0f;
	
	public boolean kasMangijaKaes=false;
	
	private int LookStatus=0;
	private int LookStatusMax=0;

	public float Nihe_dx=0f;
	public float Nihe_dY=0f;
	public float Nihe_dZ=0f;
	
	private float fZoomLaos = 0.1f;
	
	/**
	 * iAutomaat goes to automaat and iKuulideVahe to kuulideVahe. These replace the defaults 1 and
	 * 195, as RelvaVahetus replaces -27.
	 */
	public Relv(float nurkYNormal, float RelvaVahetus, int iAutomaat, int iKuulideVahe,float fKaugusEtteNormal, float fZoomLadu){
	
		// Nurk_Xnormal, Nurk_Znormal and the look-step fields keep their defaults. The constructor
		// sets only these six values.
		Nurk_Ynormal = nurkYNormal;
		Nurk_Relvavahetus = RelvaVahetus;
		automaat = iAutomaat;
		kuulideVahe = iKuulideVahe;
		
		kaugus_ette_Normal = fKaugusEtteNormal;
		fZoomLaos = fZoomLadu;
	}
	public float getZoomLaos(){	return fZoomLaos; }
	
	public int getAutomaat(){ return automaat; }
	
	public void setIDAsjades(int i){ iAsjadID=i; }
	public int getAsjadID(){ return iAsjadID; }
	public float getRelvavahetusNurk(){ return Nurk_Relvavahetus; }
	public float get_Nurk_Normal_Y(){ return Nurk_Ynormal; }
	public float get_kaugus_ette_Normal(){ return kaugus_ette_Normal  ;}
	public int get_KuulideVahe(){ return kuulideVahe;}
	

	
	
}
