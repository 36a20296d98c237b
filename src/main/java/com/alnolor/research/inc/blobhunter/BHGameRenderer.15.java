package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;

public class BHGameRenderer implements GLSurfaceView.Renderer{
	/**
	 * An angle of 0 gives direction (0, -1), so forward is -z. An angle of pi/2 gives x=1 and z≈0.
	 */
	private float getDeltaZbyNurk(float nurk_rad) {
		return -(float)Math.cos(nurk_rad);
	}
	
	private float getDeltaXbyNurk(float nurk_rad) {
		return (float)Math.sin(nurk_rad);
	}
	
	private void updatekuulideSalv()
	{
		for(int t=0; t<BHEngine.PYSTOLI_KUULE_MAX*9;t++)
		{
			// Slots are 9 floats long with offset 8 as the occupied flag, so this loop plus t+=8
			// steps one slot at a time. When every slot is occupied, nothing is stored and the
			// counter stays unchanged.
			if(BHEngine.PYSTOLI_kuulid[t+8]==0)
			{
				BHEngine.PYSTOLI_kuulid[t+8]=1;
				BHEngine.PYSTOLI_kuulid[t+0]=BHEngine.kuul_X;
				BHEngine.PYSTOLI_kuulid[t+1]=BHEngine.kuul_Y;
				BHEngine.PYSTOLI_kuulid[t+2]=BHEngine.kuul_Z;
				BHEngine.PYSTOLI_kuulid[t+3]=BHEngine.kuul_SammX;
				BHEngine.PYSTOLI_kuulid[t+5]=BHEngine.kuul_SammZ;
				BHEngine.PYSTOLI_kuulid[t+6]=BHEngine.kuul_nurk_degr;
				
				BHEngine.PYSTOLI_KUULE_LENNUS++;
				
				break;
			}
			else {
				// skip to the next 9-float slot
				t+=8;
			}
			
		}
	}
	
	private int kasCollision(float x1, float z1, float x2, float z2, boolean bLiikuja) {
		// 0 = no collision; on collision 2 if moving only along z is free,
		// 1 if moving only along x is free
		int bRet=0;

		if(!bLiikuja)
		{
			bRet+=BHEngine.collisionMajad.kasCollision(x1, z1, x2, z2);
			bRet+=BHEngine.collisionMets.kasCollision3(x1, z1, x2, z2, bLiikuja)*3;
		}
		else
		{
			bRet+=BHEngine.collisionMajad.kasCollisionLiikumine(x1, z1, x2, z2);
			bRet+=BHEngine.collisionMets.kasCollision3(x1, z1, x2, z2, bLiikuja);
			bRet+=BHEngine.kopter.kasInBounds(x2, z2);
		}
			
		if(bRet!=0)
		{
			int b_8=0;
			int b_4=0;
			
			if(!bLiikuja)
			{
				b_8=BHEngine.collisionMajad.kasCollision(x1, z1, x1, z2);
				b_8+=BHEngine.collisionMets.kasCollision3(x1, z1, x1, z2, bLiikuja);
			}
			else
			{
				b_8=BHEngine.collisionMajad.kasCollisionLiikumine(x1, z1, x1, z2);
				b_8+=BHEngine.collisionMets.kasCollision3(x1, z1, x1, z2, bLiikuja);
			}
			if(b_8==0) bRet=2;
			
			if(!bLiikuja)
			{
				b_4=BHEngine.collisionMajad.kasCollision(x1, z1, x2, z1);
				b_4+=BHEngine.collisionMets.kasCollision3(x1, z1, x2, z1, bLiikuja);
			}
			else
			{
				b_4=BHEngine.collisionMajad.kasCollisionLiikumine(x1, z1, x2, z1);
				b_4+=BHEngine.collisionMets.kasCollision3(x1, z1, x2, z1, bLiikuja);
			}
			// This runs after the z-only check, so when both single-axis moves are free the result
			// is 1.
			if(b_4==0) bRet=1;
		}
		return bRet;
	}
	
	private void calcAjutineAlgKuul()
	{
	}
	
	private float getkuuliViga()
	{
		// The spread ranges from 3 to 7. For example, the Uzi at health 10 gives 3+2+1+1=7.
		int iRet=3;
		if(BHEngine.mangija.AktiivneRelv==RelvadEnum.Uzi.getValue()) iRet+=2;
		
		if(BHEngine.HEALTH<50) iRet++;
		if(BHEngine.HEALTH<20) iRet++;
		
		return (float)iRet;
	}
}
