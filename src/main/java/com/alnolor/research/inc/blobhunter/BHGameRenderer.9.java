package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;

/**
 * Game state lives in BHEngine static fields. The helpers here both advance that state and draw
 * it, so how often they run sets the game speed.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {

	private TSAknad porand;

	private void drawBloodsRohelised(GL10 gl) {
		// Each spot is a record of roheplekid_Rec_Len values in one flat array. A field sits at
		// its Roheplekk offset plus the record start i. A Status of zero or below marks an unused
		// slot, which is skipped.
		for (int i =0; i<BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_Max; i=i+BHEngine.roheplekid_Rec_Len) {
			if (BHEngine.roheplekid[Roheplekk.Status.getValue()+i]>0) {
				// Statuses 1, 2, 5 and 6 both advance the spot and draw it, so their motion and
				// growth run once per drawn frame. Statuses 3, 4 and 7 only draw a spot at rest.
				switch ((int) BHEngine.roheplekid[Roheplekk.Status.getValue()+i]) {
				case 7:				
					gl.glPushMatrix();
						// These apply to the mesh in reverse order: it is turned 90 degrees about
						// X, scaled by zoom in X and Z with Y kept at 1, then moved to the spot.
						gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue()+i],
												BHEngine.roheplekid[Roheplekk.y.getValue()+i],
												BHEngine.roheplekid[Roheplekk.z.getValue()+i]);
						gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue()+i],1,
								BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]);
						gl.glRotatef(90,1,0,0);
						BHEngine.bloodpritsmed.draw(gl);
					gl.glPopMatrix();					
					break;
				case 6:
					BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]+=0.002;
					// Growth of 0.002 per frame ends once zoom passes roheplekk_Size_Max. The new
					// status acts from the next frame, and this frame still draws with the grown
					// zoom.
					if (BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]>BHEngine.roheplekk_Size_Max) {
						BHEngine.roheplekid[Roheplekk.Status.getValue()+i]=Roheplekk_Status.BloodLoikSeisev.getValue();
					}
					gl.glPushMatrix();									
						gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue()+i],
												BHEngine.roheplekid[Roheplekk.y.getValue()+i],
												BHEngine.roheplekid[Roheplekk.z.getValue()+i]);
						gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue()+i],1,
								BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]);
						gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue()+i],0,1,0);
						gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue()+i],1,0,0);
						BHEngine.bloodloik.draw(gl);						
						gl.glPopMatrix();
					if (BHEngine.TEST==346) System.out.println("Blood valgub laiali");
					break;
				case 5:					
					BHEngine.roheplekid[Roheplekk.x.getValue()+i]+=BHEngine.roheplekid[Roheplekk.SammX.getValue()+i];
					BHEngine.roheplekid[Roheplekk.y.getValue()+i]+=BHEngine.roheplekid[Roheplekk.SammY.getValue()+i];
					BHEngine.roheplekid[Roheplekk.z.getValue()+i]+=BHEngine.roheplekid[Roheplekk.SammZ.getValue()+i];
					BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]*=BHEngine.bloodpritsmed_Size_dZoom;
					// The heading is recomputed every frame from BHEngine.x and BHEngine.z rather
					// than kept from when the spot started.
					BHEngine.roheplekid[Roheplekk.HNurk.getValue()+i] = getRistNurk_degr(BHEngine.x, BHEngine.z);					
					// On reaching the floor the blood is held at 0.04, lower than the 0.1 used for
					// green splashes. It then becomes a resting splash with the final vertical
					// angle.
					if (BHEngine.roheplekid[Roheplekk.y.getValue()+i]<0.1f){
						BHEngine.roheplekid[Roheplekk.y.getValue()+i] = 0.04f;
						BHEngine.roheplekid[Roheplekk.VNurk.getValue()+i]=BHEngine.roheplekk_Nurk_Vert_Lopp;
						BHEngine.roheplekid[Roheplekk.Status.getValue()+i]=Roheplekk_Status.BloodPritsmedSeisev.getValue();
					}
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue()+i],
							BHEngine.roheplekid[Roheplekk.y.getValue()+i],
							BHEngine.roheplekid[Roheplekk.z.getValue()+i]);				
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue()+i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue()+i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]);					
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue()+i],0,1,0);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue()+i],1,0,0);
					BHEngine.bloodpritsmed.draw(gl);
					gl.glPopMatrix();									
					break;
				case 3:	
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue()+i],
							BHEngine.roheplekid[Roheplekk.y.getValue()+i],
							BHEngine.roheplekid[Roheplekk.z.getValue()+i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue()+i],1,
							BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]);
					gl.glRotatef(90,1,0,0);
					BHEngine.roheline_dead.draw(gl);
					gl.glPopMatrix();					
					break;
				case 4:	
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue()+i],
							BHEngine.roheplekid[Roheplekk.y.getValue()+i],
							BHEngine.roheplekid[Roheplekk.z.getValue()+i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue()+i],1,
							BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]);
					gl.glRotatef(90,1,0,0);
					BHEngine.roheline_pritsmed.draw(gl);
					gl.glPopMatrix();					
					break;
				case 1:					
					BHEngine.roheplekid[Roheplekk.x.getValue()+i]+=BHEngine.roheplekid[Roheplekk.SammX.getValue()+i];
					BHEngine.roheplekid[Roheplekk.y.getValue()+i]+=BHEngine.roheplekid[Roheplekk.SammY.getValue()+i];
					BHEngine.roheplekid[Roheplekk.z.getValue()+i]+=BHEngine.roheplekid[Roheplekk.SammZ.getValue()+i];
					BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]*=BHEngine.rohepritsmed_Size_dZoom;
					// Landing holds y at 0.1 so a splash never ends up below the height checked
					// here.
					if (BHEngine.roheplekid[Roheplekk.y.getValue()+i]<0.1f){
						BHEngine.roheplekid[Roheplekk.y.getValue()+i] = 0.1f;
						BHEngine.roheplekid[Roheplekk.VNurk.getValue()+i]=BHEngine.roheplekk_Nurk_Vert_Lopp;
						BHEngine.roheplekid[Roheplekk.Status.getValue()+i]=Roheplekk_Status.SeisevRohelisedpritsmed.getValue();
					}					
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue()+i],
							BHEngine.roheplekid[Roheplekk.y.getValue()+i],
							BHEngine.roheplekid[Roheplekk.z.getValue()+i]);				
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue()+i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue()+i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue()+i],0,1,0);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue()+i],1,0,0);
					BHEngine.roheline_pritsmed.draw(gl);
					gl.glPopMatrix();									
					break;
				case 2:
					BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]+=0.002;
					if (BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]>BHEngine.roheplekk_Size_Max) {
						BHEngine.roheplekid[Roheplekk.Status.getValue()+i]=Roheplekk_Status.LoikSeisev.getValue();
					}
					gl.glPushMatrix();									
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue()+i],
							BHEngine.roheplekid[Roheplekk.y.getValue()+i],
							BHEngine.roheplekid[Roheplekk.z.getValue()+i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue()+i],1,
							BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue()+i],0,1,0);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue()+i],1,0,0);
					BHEngine.roheline_dead.draw(gl);						
					gl.glPopMatrix();
					if (BHEngine.TEST==346) System.out.println("Blood valgub laiali");
					break;
				}
			} 
		}
		gl.glPopMatrix();
	}
	
	private void doFog(GL10 gl) {		
		// Fog is black. This code only turns it on; nothing here turns it off when bKasUdu is
		// false.
		if (BHEngine.bKasUdu) {
			float[] fogColor = {0,0,0,1};
			gl.glFogfv(GL10.GL_FOG_COLOR, fogColor,0);
			gl.glFogf(GL10.GL_FOG_START, 5);
			gl.glFogf(GL10.GL_FOG_END, 10);
			gl.glFogf(GL10.GL_FOG_MODE, 2049);
			gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.proovx);
			gl.glEnable(GL10.GL_FOG);
		}
	}
		
	private void drawPorand(GL10 gl) {
		// The push and pop keep any matrix change made inside porand.draw from reaching later
		// drawing.
		gl.glPushMatrix();
		porand.draw(gl);
		gl.glPopMatrix();
	}
	
	private void calculateUFOLaevuke() {
		if (BHEngine.UFO_VISIBLE) {
			BHEngine.UFO_SAMME_TEHTUD++;
			
			// The counter restarts at 0 on each new leg, so a leg of N steps moves N+1 times. For
			// example, N = 100 gives 101 moves before the next status.
			if (BHEngine.UFO_SAMME_TEHTUD>BHEngine.UFO_SAMMUDEARV) {
				BHEngine.UFO_STATUS++;
					// The status wraps to 0 at UFO_STATUS_MAX, and that case puts the ship back at
					// the mother ship.
					if (BHEngine.UFO_STATUS>=BHEngine.UFO_STATUS_MAX) BHEngine.UFO_STATUS=0;
					setUFOLaevukeTarget(BHEngine.UFO_STATUS);					
			}
			BHEngine.UFO_X+=BHEngine.UFO_Xsamm;
			BHEngine.UFO_Y+=BHEngine.UFO_Ysamm;
			BHEngine.UFO_Z+=BHEngine.UFO_Zsamm;
		}
	}
	
	private void calculateUfoLaevukeLask() {	
		if (BHEngine.UFO_LASK_STATUS>0) {
			BHEngine.UFO_LASK_SAMME_TEHTUD++;
			BHEngine.UFO_LASK_X+=BHEngine.UFO_LASK_dX;
			BHEngine.UFO_LASK_Z+=BHEngine.UFO_LASK_dZ;
			// The shot moves only in X and Z. After UFO_LASK_SAMMUDE_ARV+1 steps it ends and SUUDI
			// drops by one, but never below zero.
			if (BHEngine.UFO_LASK_SAMME_TEHTUD>BHEngine.UFO_LASK_SAMMUDE_ARV) {
				BHEngine.UFO_LASK_STATUS=0;
				if (BHEngine.SUUDI>0) BHEngine.SUUDI--;
			}		
		}
	}
	
	private void setUFOLaevukeTarget(int iUFO_STATUS) {
		//Status järgi saab ufo järgmised targetid ja laekuse
		switch (iUFO_STATUS) {
			case 0: //laevuk emalaeva juurde		    
				// Case 0 places the ship directly and sets the target to its own position. All
				// steps are then zero, so it stays there for the whole leg.
				BHEngine.UFO_Z=BHEngine.EMALAEV_Z;
				BHEngine.UFO_X=BHEngine.EMALAEV_X-10f;				
				BHEngine.UFO_Y=BHEngine.EMALAEV_Y-5f;				
				BHEngine.UFO_TARGET_X=BHEngine.UFO_X;
				BHEngine.UFO_TARGET_Y=BHEngine.UFO_Y;
				BHEngine.UFO_TARGET_Z=BHEngine.UFO_Z;
				BHEngine.UFO_SAMMUDEARV = 100;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.UFO_PIDURDAB = false;
				if (BHEngine.TEST==333) BHEngine.AMMO+=20;
				break;
			case 1: 
				BHEngine.UFO_TARGET_X=BHEngine.UFO_X;
				BHEngine.UFO_TARGET_Y=BHEngine.y;
				BHEngine.UFO_TARGET_Z=BHEngine.UFO_Z;
				BHEngine.UFO_SAMMUDEARV = 200;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.Predator_Nurk_Target_Command=1;
				break;
			case 2: 
				BHEngine.UFO_SAMMUDEARV = 250;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.UFO_TARGET_X = BHEngine.UFO_X-3f;
				BHEngine.UFO_TARGET_Y = BHEngine.UFO_Y;
				BHEngine.UFO_TARGET_Z = 20f;
				BHEngine.Predator_Konni_Target_Command=2;
				break;
			case 3:
				BHEngine.UFO_SAMMUDEARV = 50;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.UFO_TARGET_X = BHEngine.UFO_X-1f;
				BHEngine.UFO_TARGET_Z = 17f;
				BHEngine.UFO_PIDURDAB = true;
				BHEngine.Predator_Nurk_Target_Command=2;				
				break;
			case 4:				
				BHEngine.UFO_SAMMUDEARV = 600;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.UFO_TARGET_X = 16f;
				BHEngine.UFO_TARGET_Y = BHEngine.UFO_Y;
				BHEngine.UFO_TARGET_Z = 16f;
				BHEngine.UFO_PIDURDAB = false;
				BHEngine.Predator_Nurk_Target_Command=1;
				break;
			case 5:
				BHEngine.UFO_SAMMUDEARV = 50;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.UFO_TARGET_X = 17f;
				BHEngine.UFO_TARGET_Y = BHEngine.UFO_Y;
				BHEngine.UFO_TARGET_Z = 16f;
				BHEngine.UFO_PIDURDAB = true;
				break;
			case 6:
				BHEngine.UFO_SAMMUDEARV = 100;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.UFO_TARGET_X = 15f;
				BHEngine.UFO_TARGET_Y = BHEngine.UFO_Y;
				BHEngine.UFO_TARGET_Z = -20f;
				BHEngine.UFO_PIDURDAB = false;
				BHEngine.Predator_Nurk_Target_Command=2;
				break;
			case 7:
				BHEngine.UFO_SAMMUDEARV = 200;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.UFO_TARGET_X = BHEngine.EMALAEV_X-10f;
				BHEngine.UFO_TARGET_Y = BHEngine.UFO_Y;
				BHEngine.UFO_TARGET_Z = -20f;
				BHEngine.Predator_Nurk_Target_Command=3;
				BHEngine.Predator_Konni_Target_Command=1;
				BHEngine.UFO_PIDURDAB = false;
				break;
			case 8:
				BHEngine.UFO_SAMMUDEARV = 50;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.UFO_TARGET_X = BHEngine.EMALAEV_X-13f;
				BHEngine.UFO_TARGET_Y = BHEngine.UFO_Y;
				BHEngine.UFO_TARGET_Z = -20f;
				BHEngine.UFO_PIDURDAB = true;
				BHEngine.Predator_Nurk_Target_Command=4;
				break;
			case 9:
				BHEngine.UFO_SAMMUDEARV = 250;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.UFO_TARGET_X = BHEngine.EMALAEV_X-10f;
				BHEngine.UFO_TARGET_Y = BHEngine.UFO_Y;
				BHEngine.UFO_TARGET_Z = BHEngine.EMALAEV_Z;
				BHEngine.UFO_PIDURDAB = false;
				BHEngine.Predator_Nurk_Target_Command=1;
				break;
			case 10:
				BHEngine.UFO_SAMMUDEARV = 50;
				BHEngine.UFO_SAMME_TEHTUD = 0;
				BHEngine.UFO_TARGET_X = BHEngine.EMALAEV_X-10f;
				BHEngine.UFO_TARGET_Y = BHEngine.EMALAEV_Y-5f;
				BHEngine.UFO_TARGET_Z = BHEngine.EMALAEV_Z;
				BHEngine.UFO_PIDURDAB = true;
				break;
			case 11: //kukkumine
				BHEngine.UFO_SAMMUDEARV = 300;
				BHEngine.UFO_SAMME_TEHTUD = 0;				
				BHEngine.UFO_TARGET_Y = -5f;				
				BHEngine.UFO_PIDURDAB = false;
				break;				
		}
		//Interpoleerin TargetXYZ järgi UFO KOORDINAADID =SITUATION UFO
		BHEngine.UFO_Xsamm=(BHEngine.UFO_TARGET_X-BHEngine.UFO_X)/BHEngine.UFO_SAMMUDEARV;
		BHEngine.UFO_Ysamm=(BHEngine.UFO_TARGET_Y-BHEngine.UFO_Y)/BHEngine.UFO_SAMMUDEARV;
		BHEngine.UFO_Zsamm=(BHEngine.UFO_TARGET_Z-BHEngine.UFO_Z)/BHEngine.UFO_SAMMUDEARV;
	}
		
	private void corridorInitCOORDS() {
		// The corridor floor bounds are 75% of the KUUL limits. For example, a KUUL_MAX_X of 20
		// gives 15.
		BHEngine.CORRIDOR_PORAND_x1 = BHEngine.KUUL_MIN_X*0.75f;
		BHEngine.CORRIDOR_PORAND_x2 = BHEngine.KUUL_MAX_X*0.75f;
		BHEngine.CORRIDOR_PORAND_z1 = BHEngine.KUUL_MIN_Z*0.75f;
		BHEngine.CORRIDOR_PORAND_z2 = BHEngine.KUUL_MAX_Z*0.75f;
	}
	
	private void corridorInitVarin() {		
		BHEngine.CORRIDOR_VARIN_SammeTehtud = 0;
		BHEngine.CORRIDOR_VARIN_deltaYPluss = BHEngine.CORRIDOR_VARIN_MaxYdelta ;
		BHEngine.CORRIDOR_VARIN_deltaYMiinus = BHEngine.CORRIDOR_VARIN_MaxYdelta ;
		BHEngine.CORRIDOR_VARIN_dYSammudeArv =80 ;
		BHEngine.CORRIDOR_VARIN_dYSamm = 0.01f ;
		// The rest height is saved only when no shake is running. Restarting during a shake
		// therefore keeps the true height rather than a displaced one.
		if (BHEngine.CORRIDOR_VARIN_BOOLEAN==false) BHEngine.CORRIDOR_VARIN_yENNE = 	BHEngine.y ;
		BHEngine.CORRIDOR_VARIN_BOOLEAN = true;
		// Starting a shake also resets the ship to status 0.
		BHEngine.UFO_STATUS=0;
		setUFOLaevukeTarget(BHEngine.UFO_STATUS);
	}
	
	private void corridorVarin() {
		if (BHEngine.CORRIDOR_VARIN_BOOLEAN) {
			// The per-step speed is 0.03 through step 60, 0.02 for steps 61 to 73, and 0.01 from
			// step 75, with its sign taken from CORRIDOR_VARIN_MARK.
			if (BHEngine.CORRIDOR_VARIN_SammeTehtud>74) BHEngine.CORRIDOR_VARIN_dYSamm=0.01f*BHEngine.CORRIDOR_VARIN_MARK;
			else if (BHEngine.CORRIDOR_VARIN_SammeTehtud>60 && BHEngine.CORRIDOR_VARIN_SammeTehtud<74) BHEngine.CORRIDOR_VARIN_dYSamm=0.02f*BHEngine.CORRIDOR_VARIN_MARK;
			else BHEngine.CORRIDOR_VARIN_dYSamm=0.03f*BHEngine.CORRIDOR_VARIN_MARK;
			
			BHEngine.y=BHEngine.y+BHEngine.CORRIDOR_VARIN_dYSamm;
			
			// Passing a bound reverses direction and shrinks the opposite bound by 0.8, so the
			// swing dies down. For example, a MaxYdelta of 0.5 becomes 0.4, then 0.32.
			if (BHEngine.y<BHEngine.CORRIDOR_VARIN_yENNE-BHEngine.CORRIDOR_VARIN_deltaYMiinus)  {
				BHEngine.CORRIDOR_VARIN_MARK=1; 
				BHEngine.CORRIDOR_VARIN_deltaYPluss = BHEngine.CORRIDOR_VARIN_deltaYPluss*0.8f;
			}
			if (BHEngine.y>BHEngine.CORRIDOR_VARIN_yENNE+BHEngine.CORRIDOR_VARIN_deltaYPluss)  {
				BHEngine.CORRIDOR_VARIN_MARK=-1;
				BHEngine.CORRIDOR_VARIN_deltaYMiinus = BHEngine.CORRIDOR_VARIN_deltaYMiinus*0.8f;
			}
						
			BHEngine.CORRIDOR_VARIN_SammeTehtud++; 
			
			// After 81 steps the shake ends and y returns exactly to the saved height, dropping
			// any leftover offset.
			if (BHEngine.CORRIDOR_VARIN_SammeTehtud>BHEngine.CORRIDOR_VARIN_dYSammudeArv) {
				BHEngine.CORRIDOR_VARIN_BOOLEAN=false;	
				BHEngine.y=BHEngine.CORRIDOR_VARIN_yENNE ;
			}
						
		} 
	}
}
