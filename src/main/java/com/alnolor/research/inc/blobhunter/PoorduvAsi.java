/*
 * Moves an angle step by step toward a target over SammeTeha ticks, and stores position and target
 * coordinates. The caller runs initPooramine once and then calls Pooramine on each tick until
 * PooramineSees turns false. Seisata and Seisatab use the same step counter for a timed stop, and
 * Liigu uses it for movement.
 */
package com.alnolor.research.inc.blobhunter;

public class PoorduvAsi {

	private int NurkStatusPraegu, NurkStatusTarget;
	private float targetX, targetZ;

	private int iMajakasPraegu=0,iMajakasJargmine=0;
	
	public boolean PooramineSees=false;
	public boolean Seisab=false;
	public boolean Liigub=false;
	
	private float NurkPraegu_crad=0f;
	private float NurkTarget_crad=0f;
	private float NurkSamm_crad=0f;
	
	private int SammeTehtud=0, SammeTeha=100;
	
	private float NurkNormal=0f;
	private float NurkMin=-30f;
	private float NurkMax=30f;
		
	private float x,z,y;

	public PoorduvAsi(float fx, float fy, float fz)
	{
		x=fx; z=fz; y=fy;
	}
	
	/**
	 * Each call adds one step. After SammeTeha calls the angle reaches the target, and the next
	 * call clears PooramineSees.
	 */
	public void Pooramine()
	{ 
		if (SammeTehtud>0)
		{
			SammeTehtud--;
			NurkPraegu_crad+=NurkSamm_crad;
		}else{
			PooramineSees=false;
		}
	}

	/**
	 * Unlike the status overload, this one restarts the current angle from NurkNormal, which is 0.
	 */
	public void initPooramine(float targetNurk)
	{
		this.NurkTarget_crad=targetNurk;
		NurkPraegu_crad=NurkNormal;
		initPoore();
	}
	/* Initsialiseerime pööramise staatuse järgi*/
	public void initPooramine(int targetStatus)
	{
		// Status -1 aims at NurkMin (-30), 1 aims at NurkMax (30), and 0 or any other value aims
		// at 0. The current angle is kept as it is.
		switch (targetStatus)
		{
			case -1 :
				this.NurkTarget_crad=NurkMin;
				break;
			case 0 :
				NurkTarget_crad=0f;				
				break;
			case 1 :
				NurkTarget_crad=NurkMax;
				break;
			default : 
				NurkTarget_crad=0f; NurkStatusPraegu=0;
		}	
		initPoore();		
	}
	
	private void initPoore()
	{
		PooramineSees=true;
		Seisab=false;
		Liigub=false;
		// Wraps the current angle by one turn of 360 when it is beyond ±270, before the step size
		// is worked out.
		if (NurkPraegu_crad<-270f) NurkPraegu_crad+=360f;
		if (NurkPraegu_crad>270f) NurkPraegu_crad-=360f;		
		// For example, current 0, target 30 and SammeTeha 100 give 0.3 per tick.
		NurkSamm_crad = (NurkTarget_crad-NurkPraegu_crad) / SammeTeha;
		SammeTehtud=SammeTeha;
	}
	
	
	public void Liigu()
	{
		if (SammeTehtud>0)
		{
			SammeTehtud--;		
		} else {
			Liigub=false;
		}
	}
	
	
	public void Seisatab()
	{
		if (SammeTehtud>0)
		{
			SammeTehtud--;
		} else {
			Seisab=false;
		}
	}
		
	/**
	 * Starts a stop countdown of SammeTeha ticks that Seisatab runs down, and cancels any turn or
	 * move.
	 */
	public void Seisata()
	{
		 Seisab=true;
		 SammeTehtud=SammeTeha;
		 Liigub=false;
		 PooramineSees = false;
	}
	
	public void setTargetNurk(float targetNurk_crad)
	{
		this.NurkTarget_crad=targetNurk_crad;
	}
	
	public void setCoords(float fx,float fy,float fz)
	{
		x=fx; z=fz; y=fy;
	}

	public void setTargetCoords(float fx,float fz)
	{
		targetX=fx; targetZ=fz;
	}
	
	/**
	 * Only affects the next initPoore or Seisata, not a countdown already running.
	 */
	public void setSammudeArv(int samme)
	{
		SammeTeha=samme;
	}

	
	public float getX() { return x;	}
	public float getZ() { return z;	}
	public float getY() { return y;	}
	
	public float getTargetX() {	return targetX;	}
	public float getTargetZ() {	return targetZ;		}
	
	public float getNurkPraeg() { return NurkPraegu_crad; }
	public float getNurkTarget() { return NurkTarget_crad;	}	
	
	
}
