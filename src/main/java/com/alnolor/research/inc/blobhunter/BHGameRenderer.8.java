package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;

public class BHGameRenderer implements GLSurfaceView.Renderer 
{
	
	private TSAknad klaas;

	private Inimene[] inimesed;
	private PredatorAju predator1;
	private Sodur[] sodurid;
	private int[] spriteSheets = new int[5];

	private void Predator_Jalgadeliigutamine()
	{
		if (!predator1.getPooramineSees())
		{
		BHEngine.JALGP_SAMM_NURK += BHEngine.JALGP_SAMM_NURK_SAMM;
		// The step angle swings between ±JALG_SAMM_NURK_MAX. The bound is tested after the
		// increment, so the angle can overshoot by one step before reversing. Each reversal plays
		// a footstep sound, choosing 35 or 36 by the current side.
		if (BHEngine.JALGP_SAMM_NURK > BHEngine.JALG_SAMM_NURK_MAX) // samm on maksimaalne
		{
			BHEngine.JALGP_SAMM_NURK_SAMM = - BHEngine.JALG_SAMM_NURK_SAMM;
			if (predator1.getKasVasakSamm()) 
			{
				Heli.playSoundR(BHEngine.context, 35, getVolumeMono(predator1.getRaadius(predator1.getX(), predator1.getZ(), BHEngine.x,BHEngine.z), predator1.getSammudeKostvusR()), 0, 1f);
				predator1.setSammVasak();				
			}
			else
			{
				Heli.playSoundR(BHEngine.context, 36,getVolumeMono(predator1.getRaadius(predator1.getX(), predator1.getZ(),BHEngine.x, BHEngine.z), predator1.getSammudeKostvusR()), 0, 1f);
				predator1.setSammVasak();
			}
		}// samm on maksimaalne
		if (BHEngine.JALGP_SAMM_NURK < -BHEngine.JALG_SAMM_NURK_MAX) // samm on maksimaalne
		{
			BHEngine.JALGP_SAMM_NURK_SAMM = BHEngine.JALG_SAMM_NURK_SAMM;
			if (predator1.getKasVasakSamm()) 
			{
				Heli.playSoundR(BHEngine.context, 35, getVolumeMono(predator1.getRaadius(predator1.getX(), predator1.getZ(),BHEngine.x, BHEngine.z), predator1.getSammudeKostvusR()), 0, 1f);
				predator1.setSammVasak();				
			}
			else
			{
				Heli.playSoundR(BHEngine.context, 36, getVolumeMono(predator1.getRaadius(predator1.getX(), predator1.getZ(),BHEngine.x, BHEngine.z), predator1.getSammudeKostvusR()), 0, 1f);
				predator1.setSammVasak();
			}
		}// samm on maksimaalne
		
		// The other leg always mirrors this one.
		BHEngine.JALGV_SAMM_NURK = -BHEngine.JALGP_SAMM_NURK;	
		}
		else // pooramise ajal jalad seisavad
		{
			// While turning, both legs are held straight.
			BHEngine.JALGV_SAMM_NURK = 0;
			BHEngine.JALGP_SAMM_NURK = 0;

		}
	}// Jalgade liigutamine
	
private void drawPredatorYksRakett(GL10 gl, float fX, float fY, float fZ, float fnurk)
{
	gl.glPushMatrix();
	gl.glTranslatef(fX, fY, fZ);
	gl.glScalef(0.1f, 0.1f, 0.1f);
	gl.glRotatef(fnurk, 0, 1, 0);
	BHEngine.predator_rakett.draw(gl);
	gl.glPopMatrix();
}

private void drawKlaasid(GL10 gl)
{
	gl.glPushMatrix();
	klaas.draw(gl);
	gl.glPopMatrix();
}

private void drawSodurid(GL10 gl)
{
	for (int i = 0; i < sodurid.length; ++i)
	{
		// Only living soldiers are drawn. The index is passed through to draw.
		if (sodurid[i].bElab) sodurid[i].draw(gl,i);
	}
}

private void drawInimesed(GL10 gl)
{
	// Bounded by BHEngine.INIMESI, not by the array length, so inimesed must hold at least that
	// many entries.
	for (int i = 0; i < BHEngine.INIMESI; ++i)
			{
					if (inimesed[i].bElab) inimesed[i].draw(gl, i);
			}
}


private void drawPredatorid(GL10 gl)
{
if (BHEngine.Predator1_Visible) 
{// if predator1_visible
	BHEngine.Predator_Samm_Korgus_dy = (float) Math.abs((float)((float)((float)BHEngine.JALGP_SAMM_NURK/(float)BHEngine.Predator_Jagaja)));
	if (predator1.getKasKaedLiiguvad())
	{
	
	// The arm angle bounces between KASIP_NURK_MIN and KASIP_NURK_MAX. Math.abs forces the step's
	// sign, so a step stored with either sign still ends up heading back inside the range.
	if (BHEngine.KASIP_NURK <BHEngine.KASIP_NURK_MIN)
	{
		predator1.setKateLiikumiseStatus(2);
		BHEngine.KASIP_NURK_SAMM = (float) Math.abs(BHEngine.KASIP_NURK_SAMM);	
	}
	if (BHEngine.KASIP_NURK > BHEngine.KASIP_NURK_MAX)
	{
		predator1.setKateLiikumiseStatus(0);
		BHEngine.KASIP_NURK_SAMM =  -(float) Math.abs(BHEngine.KASIP_NURK_SAMM);	
	}
	BHEngine.KASIP_NURK += BHEngine.KASIP_NURK_SAMM;
		
	}
	gl.glPushMatrix();// Start Predator
	gl.glTranslatef(BHEngine.Predator1_X, BHEngine.Predator1_Y- BHEngine.Predator_Samm_Korgus_dy, (float)BHEngine.Predator1_Z);
	gl.glRotatef(BHEngine.Predator1_Nurk, 0, 1, 0);
	if (BHEngine.Predator_Kukkumine_Status > 0)
	{
		gl.glRotatef(predator1.poorduvKere.getNurkPraeg(), 1, 0, 0);
	}
	gl.glPushMatrix();
	gl.glScalef(0.1f, 0.1f, 0.1f);
	// Parts render opaque only when the predator is visible and not transforming. Otherwise every
	// part is blended.
	if ((!predator1.getKasMuundumine()) && predator1.getKasNahtav())
	{
		BHEngine.kere.setBlend(false);		
		BHEngine.predatoriPea.setBlend(false);		
		BHEngine.kasip.setBlend(false);		
		BHEngine.kasiv.setBlend(false);		
		BHEngine.jalgp.setBlend(false);
		BHEngine.jalgv.setBlend(false);
		BHEngine.kahur.setBlend(false);
	} else
	{
		BHEngine.kere.setBlend(true);	
		BHEngine.predatoriPea.setBlend(true);		
		BHEngine.kasip.setBlend(true);		
		BHEngine.kasiv.setBlend(true);		
		BHEngine.jalgp.setBlend(true);
		BHEngine.jalgv.setBlend(true);
		BHEngine.kahur.setBlend(true);
	}
	// The invisible look swaps in texture spriteSheets[1] for every part.
	if (!predator1.getKasNahtav())
	{
			
		BHEngine.kere.draw(gl, spriteSheets[1]);
		
	} else 	{
		BHEngine.kere.draw(gl);
	}
	if (predator1.bKasKangKeres())
	{
		
		gl.glPushMatrix();
		gl.glTranslatef(0, predator1.getKangdY(), 0);
		gl.glTranslatef(0, 0, predator1.getKangdZ());
		gl.glScalef(predator1.getKangScaler(), predator1.getKangScaler(), predator1.getKangScaler());
		gl.glRotatef(predator1.getKangRotateY(), 0, 1, 0);
		gl.glRotatef(predator1.getKangRotateZ(), 0, 0, 1);
		BHEngine.sorgkang.draw(gl);
		gl.glPopMatrix();
	}// Kas kang kere
	if (predator1.getKasPunaneKiir())
	{
		predator1.setStrobo();
	}
	if (predator1.bgetStrobo())
	{
		// punane kiir suunatakse mangija poole
		gl.glPushMatrix();
		gl.glTranslatef(-0.8f, 1.1f, 0);
		gl.glScalef(1, 1, 30f);
		float fr = predator1.getRaadiusFrom(BHEngine.x, BHEngine.z);
		// Pitch that aims the red beam at the player: atan(3.15 / distance), in degrees. At
		// distance 3.15 this gives 45°. At distance 0 the float division gives infinity and atan
		// gives 90°.
		float fn = (float) Math.atan(3.15f / fr);
		fn = (float) Math.toDegrees(fn);
		gl.glRotatef(fn, 1, 0, 0);
		// Yaw offsets the -0.8 sideways shift above, so the beam still converges on the player.
		fn = (float) Math.toDegrees((float) Math.atan(-0.8f / fr));
		gl.glRotatef(fn, 0, 1, 0);
		BHEngine.punanekiir.draw(gl);
		gl.glPopMatrix();
	}
	gl.glPopMatrix();
	// Set after the body is drawn. The head, arms, legs and cannon below read this flag, so they
	// match the body.
	BHEngine.PREDATOR_INVISIBLE = !predator1.getKasNahtav();

gl.glPushMatrix();
if (BHEngine.TEST == 333)
{
	gl.glTranslatef(BHEngine.PredatoriPea_dX,BHEngine.PredatoriPea_dY+BHEngine.Predator_PEA_dY + 0.3f, BHEngine.PredatoriPea_dZ);
} else
gl.glTranslatef(BHEngine.PredatoriPea_dX,BHEngine.PredatoriPea_dY+BHEngine.Predator_PEA_dY, BHEngine.PredatoriPea_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
gl.glRotatef(BHEngine.KASIV_NURK/4, 1, 0, 0);
gl.glRotatef(BHEngine.JALGP_SAMM_NURK/3, 0, 1, 0);


if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.predatoriPea.draw(gl, spriteSheets[1]);
	
} 
else 
{	
	BHEngine.predatoriPea.draw(gl);		
	if (predator1.bKasKangPeas())
	{
		gl.glTranslatef(0, predator1.getKangdY(), 0);
		gl.glTranslatef(0, 0, predator1.getKangdZ());
		gl.glScalef(predator1.getKangScaler(), predator1.getKangScaler(), predator1.getKangScaler());
		gl.glRotatef(predator1.getKangRotateY(), 0, 1, 0);
		gl.glRotatef(predator1.getKangRotateZ(), 0, 0, 1);
		BHEngine.sorgkang.draw(gl);
	}
	if (BHEngine.TEST == 337)
{
gl.glTranslatef(0, -0.5f, 0);
gl.glTranslatef(0, 0, BHEngine.proovx);
gl.glScalef(0.75f, 0.75f, 0.75f);
gl.glRotatef(90, 0, 1, 0);
gl.glRotatef(80, 0, 0, 1);
BHEngine.sorgkang.draw(gl);
} 
} 
if (predator1.getSilmadPolevadFlash())
{
	BHEngine.silmad.setBlend(true);
	BHEngine.silmad.draw(gl);
}
gl.glPopMatrix();

BHEngine.KASIV_NURK = -BHEngine.KASIP_NURK;

gl.glPushMatrix();
gl.glTranslatef(BHEngine.KASIV_dX,BHEngine.KASIV_dY, BHEngine.KASIV_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
gl.glRotatef(BHEngine.JALGP_SAMM_NURK, 1, 0, 0);
gl.glRotatef(BHEngine.KASIV_NURK, 0, 0, 1);

if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.kasiv.draw(gl, spriteSheets[1]);	
} else	BHEngine.kasiv.draw(gl);	

gl.glPopMatrix();

gl.glPushMatrix();
gl.glTranslatef(BHEngine.KASIP_dX,BHEngine.KASIP_dY, BHEngine.KASIP_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
// These rotations stack with the ones applied in the branch below.
if (predator1.get_KasLookToimub())
{
	gl.glRotatef(predator1.get_Look_KasiP_NurkEtteTaha(),1,0,0);
	gl.glRotatef(BHEngine.KASIP_NURK+BHEngine.proovx,0,0,1);		
}
if (BHEngine.TEST == 321)
{
	gl.glRotatef(-100,1,0,0);
	gl.glRotatef(BHEngine.KASIP_NURK+BHEngine.proovx,0,0,1);		
} else
{
	gl.glRotatef(BHEngine.JALGV_SAMM_NURK, 1, 0, 0);
	gl.glRotatef(BHEngine.KASIP_NURK, 0, 0, 1);
}

if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.kasip.draw(gl, spriteSheets[1]);	
} 
else 
{	
	BHEngine.kasip.draw(gl);	
}

gl.glPopMatrix();


gl.glPushMatrix();
gl.glTranslatef(BHEngine.JALGP_dX,BHEngine.JALGP_dY, BHEngine.JALGP_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
gl.glRotatef(BHEngine.JALGP_NURK, 0, 0, 1);
gl.glRotatef(BHEngine.JALGP_SAMM_NURK, 1, 0, 0);
if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.jalgp.draw(gl, spriteSheets[1]);	
} 
else 
{
	BHEngine.jalgp.draw(gl);	

}

gl.glPopMatrix();

gl.glPushMatrix();
gl.glTranslatef(BHEngine.JALGV_dX,BHEngine.JALGV_dY, BHEngine.JALGV_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
gl.glRotatef(BHEngine.JALGV_NURK, 0, 0, 1);
gl.glRotatef(BHEngine.JALGV_SAMM_NURK, 1, 0, 0);

if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.jalgv.draw(gl, spriteSheets[1]);	
} else	
{
	BHEngine.jalgv.draw(gl);
}

gl.glPopMatrix();


gl.glPushMatrix();
gl.glTranslatef(BHEngine.Predator_Kahur_dX,BHEngine.Predator_Kahur_dY, BHEngine.Predator_Kahur_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
gl.glRotatef(BHEngine.Predator_Kahur_Nurk, 0, 1, 0);
if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.kahur.draw(gl, spriteSheets[1]);	
} else	BHEngine.kahur.draw(gl);	

gl.glPopMatrix();

gl.glPopMatrix();

}// Predator1_Visible

}
}
