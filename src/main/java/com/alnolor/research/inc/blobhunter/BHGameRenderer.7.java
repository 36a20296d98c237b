package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * Renderer that runs the predator's behaviour and its rockets each frame. All shared state lives
 * in BHEngine statics, so the order of calls within a frame decides which values the next step
 * reads.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer
{
	private PredatorAju predator1;
    private Vector4[] majakad;
    private Random r = new Random();
    
	/**
	 * Writes the shared Predator_Lask_* scratch values back into rocket slot nr. Each slot takes 9
	 * floats: 0 X, 1 Y, 2 Z, 3 step X, 5 step Z, 6 angle, 8 status. This must run after every test
	 * on the rocket so that status and position changes are kept.
	 */
	private void updatePRRaketidMassiivi(int nr)
	{
		BHEngine.PR_raketid[nr] = BHEngine.Predator_Lask_X;
		BHEngine.PR_raketid[nr+1] = BHEngine.Predator_Lask_Y;
		BHEngine.PR_raketid[nr+2] = BHEngine.Predator_Lask_Z;
		BHEngine.PR_raketid[nr+3] = BHEngine.Predator_Lask_SammX;
		BHEngine.PR_raketid[nr+5] = BHEngine.Predator_Lask_SammZ;
		BHEngine.PR_raketid[nr+6] = BHEngine.Predator_Lask_Nurk;
		BHEngine.PR_raketid[nr+8] = BHEngine.Predator_Lask_Status;
	}
	private void predatorTulistamisteArvutused(GL10 gl)
	{
		// A shot is considered only while a rocket slot is still free, firing mode is on, and the
		// cannon is not turning or aiming. The body must also not be turning, transforming or
		// walking.
		if((BHEngine.PR_RAKETTE_LENNUS < BHEngine.PR_RAKETTE_MAX) &&
				predator1.getKasKahurTulistamineSees() &&
				!predator1.getKahurKasPooramineSees() &&
				!predator1.getKahurSihtimineSees() &&
				!predator1.getPooramineSees() &&
				!predator1.getKasMuundumine() &&
				!predator1.getKonnib()
		)
		{
			logi("Tulistamine sees ja p\u0446\u0446ramine ei ole see. Peaks olema sihitud.");
			// Muzzle position comes from the body heading. With heading 0 the cannon offset lies
			// along +X. With heading 90 it lies along -Z, because of the minus sign before sin.
			BHEngine.Predator_Lask_Y		= BHEngine.Predator_Kahur_dY+BHEngine.Predator1_Y-BHEngine.Predator_Samm_Korgus_dy+BHEngine.PR_RAKETT_KAHUR_dy;
			BHEngine.Predator_Lask_X		= BHEngine.Predator1_X+((float) Math.cos(Math.toRadians(predator1.getNurkPraeg()))*(BHEngine.Predator_Kahur_dX+BHEngine.PR_RAKETT_KAHUR_dx ));
			BHEngine.Predator_Lask_Z		= BHEngine.Predator1_Z + BHEngine.Predator_Kahur_dZ - ((float) Math.sin(Math.toRadians(predator1.getNurkPraeg()))*(BHEngine.Predator_Kahur_dX+BHEngine.PR_RAKETT_KAHUR_dx)) +
                                              BHEngine.PR_RAKETT_KAHUR_dz;
			if(kasPredatorTahabTulistada())
			{
				logi("tahab tulistada ka, st. collisioni ju ei oleks");
				// A shot leaves only when the returned slot index is positive.
				int iKuul = jargmineVabaPRKuul(); // saa nr mis vaba
				if(iKuul > 0)
				{
					logi("!!TULD!!!");
					if(BHEngine.TEST == 345){System.out.println("2.1 TULD!J\u0434rgmine iKuul="+iKuul+" Kahuri nurk:"+predator1.getKahurNurk());};
					BHEngine.Predator_Lask_Status 	= 2.0f; 
					BHEngine.PR_RAKETTE_LENNUS++;
					Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_LASK_ID, predator1.getVolumeMono(predator1.getRaadius(predator1.getX(),predator1.getZ(),BHEngine.x, BHEngine.z)));
					// Rocket direction in degrees is the cannon angle plus the body heading plus
					// the cannon error.
					float nurk_PredatoriRakettAbs_vs_Mangija= predator1.getKahurNurk()+ predator1.getNurkPraeg() + predator1.getKahuriViga();
					BHEngine.Predator_Lask_Nurk = nurk_PredatoriRakettAbs_vs_Mangija;		
					// The step is split by sin and cos of that angle. At 90 degrees, step X equals
					// the full speed and step Z is 0. Speed grows by PR_RAKETT_KIIRUSLEVELKOEF for
					// each level.
					BHEngine.Predator_Lask_SammX 	= ((float) Math.sin(Math.toRadians(nurk_PredatoriRakettAbs_vs_Mangija)) *(BHEngine.PR_RAKETT_KIIRUSKOEF + BHEngine.LEVEL*BHEngine.PR_RAKETT_KIIRUSLEVELKOEF));
					BHEngine.Predator_Lask_SammZ 	= ((float) Math.cos(Math.toRadians(nurk_PredatoriRakettAbs_vs_Mangija)) *(BHEngine.PR_RAKETT_KIIRUSKOEF + BHEngine.LEVEL*BHEngine.PR_RAKETT_KIIRUSLEVELKOEF));
          
					 // While the volley has steps left, the cannon turns to the next step. After
					 // the last step the cannon returns to 0 and firing is switched off. On levels
					 // above 0, a visible predator then cloaks, unless it is alarmed while
					 // tracking.
					 if(predator1.getKasValang())
				        {   
				            logi("Valang commands:");
				            predator1.setKahurTargetNurk(predator1.getNextValangSamm());
				            predator1.KahurPoora(predator1.getKahurTargetNurk());
				        }
				        else
				        {
				        	logi("Valang tehtud.Kahur nullida.Mitte tulistada enam.");
				            predator1.KahurPoora(0);
							predator1.setTulistamineValja();
							if(predator1.getKasNahtav()&& BHEngine.LEVEL > 0&& (!predator1.liikumine.getKasHaire() || predator1.get_JalitamineStatus() == 0))
							{
								predator1.olekNahtamatuks();
								Heli.playSound(BHEngine.context, 
												BHEngine.HELI_PREDATOR_ELEKTRO_ID, predator1.
												getVolumeMono(predator1.
												getRaadius(predator1.getX(),
																		predator1.getZ(), 
																		BHEngine.x,BHEngine.z)));
							}
				        }
				        
				        updateRaketid(iKuul);
				}
			}
			else
			{
				logi("Predator ei saand tulistada");
				predator1.setTulistamineValja();
			}
			// Marks the check as done whether or not a rocket left.
			predator1.setKontrollitud();
		}
	}
	private void PredatorRakettideLennutamine(GL10 gl)
	{ 
	
		if(BHEngine.PR_RAKETTE_LENNUS>0)
		{  
		    // Visits every slot, stepping by 9. With PR_RAKETTE_MAX 3, i is 0, 9 and 18. Only
		    // slots with status 2.0 are in flight.
		    for (int i=0;i<(BHEngine.PR_RAKETTE_MAX*9);i=i+9)
		    {
			    if(BHEngine.PR_raketid[i+8] == 2.0f)
			    {
			    	BHEngine.Predator_Lask_X		= BHEngine.PR_raketid[i];
					BHEngine.Predator_Lask_Y		= BHEngine.PR_raketid[i+1];
					BHEngine.Predator_Lask_Z		= BHEngine.PR_raketid[i+2];
					BHEngine.Predator_Lask_SammX		= BHEngine.PR_raketid[i+3];
					BHEngine.Predator_Lask_SammZ		= BHEngine.PR_raketid[i+5];
					BHEngine.Predator_Lask_Status	= BHEngine.PR_raketid[i+8];
					drawPredatorYksRakett(gl, BHEngine.Predator_Lask_X,BHEngine.Predator_Lask_Y,BHEngine.Predator_Lask_Z, BHEngine.PR_raketid[i+6]);
					//uuenda
					BHEngine.Predator_Lask_Z = BHEngine.Predator_Lask_Z + BHEngine.Predator_Lask_SammZ;
					BHEngine.Predator_Lask_X = BHEngine.Predator_Lask_X + BHEngine.Predator_Lask_SammX;
					if(collisionMinuga(BHEngine.Predator_Lask_X, BHEngine.Predator_Lask_Z, 
							BHEngine.Predator_Lask_SammX, BHEngine.Predator_Lask_SammZ))
					{
						initBloodiLendab();
						// Only the sign of this angle difference is used. It turns into a fixed 15
						// degree push: -15 when the difference is positive, +15 otherwise.
						BHEngine.mangija_porkab_HNurk_d = 
								BHEngine.getNurkVaataMind_degr((float) Math.toDegrees(BHEngine.angle_rad), 
										BHEngine.Predator_Lask_X+BHEngine.Predator_Lask_SammX-BHEngine.x, 
										BHEngine.Predator_Lask_Z+BHEngine.Predator_Lask_SammZ-BHEngine.z)
										-BHEngine.getNurkVaataMind_degr((float) Math.toDegrees(BHEngine.angle_rad), 
												BHEngine.Predator_Lask_X-BHEngine.x, 
												BHEngine.Predator_Lask_Z-BHEngine.z);
						if(BHEngine.mangija_porkab_HNurk_d>0)
						{
							BHEngine.mangija_porkab_HNurk_d=-15.0f;
						}
						else
						{
							BHEngine.mangija_porkab_HNurk_d=15.0f;						
						}
						// Setting status 0 frees the slot, and the flight counter drops with it.
						BHEngine.Predator_Lask_Status=0;
						BHEngine.PR_RAKETTE_LENNUS--;
						BHEngine.HEALTH-=25;
						// A hit that leaves exactly 0 health is lifted to 1, so only going below 1
						// makes the player fall. For example, 25 becomes 0 and then 1, while 10
						// becomes -15 and the player falls.
						if(BHEngine.HEALTH==0) BHEngine.HEALTH=1;
						// Blood count is capped at 10.
						if(BHEngine.BloodMaxI<10)BHEngine.BloodMaxI++;
						if(BHEngine.HEALTH<1)
						{
							BHEngine.Kukkumine_Status=1;
						}
						else
						{
						initHaavaMangijat(BHEngine.Predator_Lask_SammX,BHEngine.Predator_Lask_SammZ);
						}
						Heli.playSound(BHEngine.context, BHEngine.HELI_BLOOD_ID, 1.0f);
					} 

					float x1=BHEngine.Predator_Lask_X;
					float z1=BHEngine.Predator_Lask_Z;
					float x2=BHEngine.Predator_Lask_X+BHEngine.Predator_Lask_SammX;
					float z2=BHEngine.Predator_Lask_Z+BHEngine.Predator_Lask_SammZ;
					// Hitting scenery between the current and the next point starts an explosion
					// at the rocket's current position.
					if(kasCollision(x1, z1, x2, z2, false)!=0)
					{
						BHEngine.Predator_Lask_Status=0;
						BHEngine.PR_RAKETTE_LENNUS--;
						BHEngine.PLAHVATUS_STATUS=1;
						BHEngine.PLAHVATUS_STATUS=1;
						BHEngine.PLAHVATUS_SCALE=BHEngine.PLAHVATUS_SCALE_ALG;
						BHEngine.PLAHVATUS_X=BHEngine.Predator_Lask_X;
						BHEngine.PLAHVATUS_Y=BHEngine.Predator_Lask_Y;
						BHEngine.PLAHVATUS_Z=BHEngine.Predator_Lask_Z;
						Heli.playSound(BHEngine.context, BHEngine.HELI_PLAHVATUS_ID, 1.0f);
					}
					// rakett lendas mänguväljast välja
					if(BHEngine.Predator_Lask_X>BHEngine.LASK_PIIRK_MAX_X||
							BHEngine.Predator_Lask_X<BHEngine.LASK_PIIRK_MIN_X||
							BHEngine.Predator_Lask_Z>BHEngine.LASK_PIIRK_MAX_Z||
							BHEngine.Predator_Lask_Z<BHEngine.LASK_PIIRK_MIN_Z) 
					{
						BHEngine.Predator_Lask_Status=0;
						BHEngine.PR_RAKETTE_LENNUS--;
						BHEngine.Predator_Lask_Y	= BHEngine.Predator_Kahur_dY+BHEngine.Predator1_Y-BHEngine.Predator_Samm_Korgus_dy- BHEngine.Predator_Lask_dY;
						BHEngine.Predator_Lask_X	= BHEngine.Predator1_X+BHEngine.Predator_Kahur_dY-BHEngine.Predator_Lask_dX;
						BHEngine.Predator_Lask_Y= BHEngine.Predator_Kahur_dY+BHEngine.Predator1_Y- BHEngine.Predator_Samm_Korgus_dy- BHEngine.Predator_Lask_dY;
						BHEngine.Predator_Lask_Z = BHEngine.Predator1_Z + BHEngine.Predator_Kahur_dZ; 
					}
					updatePRRaketidMassiivi(i);
			    }
		    }
		}
	}
	/**
	 * Shooting is allowed only if the player is not in the helicopter or falling, the predator is
	 * visible, the distance is allowed, and there is a direct line of sight. TEST 337 turns
	 * shooting off.
	 */
	private boolean kasPredatorTahabTulistada()
	{
		boolean tulista = false;
		
		if(!BHEngine.mangija.getKasKopteris()){
			if(BHEngine.Predator1_Visible && BHEngine.Kukkumine_Status ==0)
			{
	            float raadius = predator1.getRaadius(predator1.getX(),
	                                                  predator1.getZ(),
	                                                  BHEngine.x,
	                                                  BHEngine.z);
				if(predator1.getKasPredatorLubatudKaugusel(raadius) )
				{
					if(BHEngine.TEST != 337)
						tulista = kasOtseNahtavusMangijaga(predator1.getX(), predator1.getZ());
				}
			}
		}
		
		return tulista; 
	}
	/**
	 * Copies predator state into BHEngine. The muzzle position and other code read these copies,
	 * so this must follow any turn or step.
	 */
	private void updatePredatoriAndmedToBH()
	{
		BHEngine.Predator1_X			= predator1.getX();
		BHEngine.Predator1_Z 		= predator1.getZ();
		BHEngine.Predator1_Y 		= predator1.getY();
		BHEngine.Predator1_Nurk		= predator1.getNurkPraeg();
	}
	private void PredatorLiigutused(){
		predator1.KahurPooramine();
		BHEngine.Predator_Kahur_Nurk= predator1.getKahurNurk();
	}
	private void PredatorKahurSihtida()
	{
		if(predator1.getKahurSihtimineSees() && !predator1.getPooramineSees())
	    {  
	    	if(!predator1.getKasPunaneKiir())
	    		predator1.doPunaneKiirNextStatus();
	    	logi("PredatorKahurSihtida().KahurVaataMind funktsiooniga");
	      
			predator1.setKahurTargetNurk(predator1.getKahurNurkVaataMind(BHEngine.x-predator1.getX(), BHEngine.z-predator1.getZ(),BHEngine.Predator_Kahur_dX));
			if(BHEngine.TEST == 345)
			{
				System.out.println("Kahurit Sihtnurgaks on="+predator1.getKahurTargetNurk()+" Kahuri nurk praegu on="+predator1.getKahurNurk());
			}
	    	logi("PredatorKahurSihtida().KahurPoora");
			predator1.KahurPoora(predator1.getKahurTargetNurk());
	    }
	}
	private void PredatorKahurPooramine()
	{
		if(predator1.getKahurKasPooramineSees())
		{
			predator1.KahurPooramine();
		}
		if(predator1.getPunaneKiirStatus()==1)
		{
				predator1.doKasvataPunaneKiir();
		}
	}
	/**
	 * Prints only in TEST 345 mode.
	 */
	private void logi(String txt)
	{
		if(BHEngine.TEST == 345)
		{
			System.out.println(txt);
		}
	}
	/**
	 * Per-frame predator behaviour. It is skipped entirely while ALG_JOOKSEB is set.
	 */
	private void PredatorKonnib(){

		if(!BHEngine.ALG_JOOKSEB)
		{
            boolean kasPredator1Visible = BHEngine.Predator1_Visible;

    	    if(predator1.getHealth()>0 &  kasPredator1Visible )
    	    {
    	    	PredatorLiigutused();
    	        PredatorKahurSihtida();    	        
    	        PredatorKahurPooramine();
    	        // TEST 250 forces level 1.
    	        if(BHEngine.TEST == 250)
    	        {
    	        	BHEngine.LEVEL=1;
    	        }
    	        // On levels above 0, a visible predator that is calm, not transforming and not in
    	        // firing mode cloaks with a sound.
    	        if (BHEngine.LEVEL > 0 && predator1.getKasNahtav() &&
    	            !predator1.getKasMuundumine() && !predator1.liikumine.getKasHaire() &&
    	        	!predator1.getKasKahurTulistamineSees()) 
    	        	{
    				Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_ELEKTRO_ID, predator1.
							getVolumeMono(predator1.
							getRaadius(predator1.getX(),
									predator1.getZ(), 
									BHEngine.x,BHEngine.z)));
    				predator1.olekNahtamatuks();
    	    	}
    	        
    	        // Runs only when the predator is fully idle. It stops, then picks the next action.
    	        if(!predator1.getPooramineSees() && !predator1.getKonnib() && 
    	           !predator1.getKahurSihtimineSees() && !predator1.getKahurKasPooramineSees() && 
    	           !predator1.getKasKahurTulistamineSees() &&  !predator1.get_KasLookToimub())
    	        {   
    	        	logi("Nxt:4.Rend. Seisata(). Algab ANAL\u042c\u042cS");
    	            predator1.Seisata();

    	            // Tracking starts when the player is closer than 5 units and within 70 degrees
    	            // of the predator's facing.
    	            if(predator1.get_JalitamineStatus() ==0 && !predator1.bkasKangSees() &&
    	               predator1.getRaadius(predator1.getX(), predator1.getZ(), BHEngine.x, BHEngine.z)<5
                           && Math.abs(predator1.get_NurkMinuSuhtes())<70
                   )
    	            predator1.setJalitamiseStatus(1);
                    
    	            if( predator1.liikumine.getKasMoirata()){
    	            	Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_MOIRGAB_ID, predator1.
							getVolumeMono(predator1.
							getRaadius(predator1.getX(),
									predator1.getZ(), 
									BHEngine.x,BHEngine.z)));
    	            }

	                
	            	// Running and walking each set both the move speed and the leg swing step.
	            	if( predator1.liikumine.getKasJooksmine())
	            	{
	                	BHEngine.JooksmineSees=true;
	                	BHEngine.Predator_Konni_Kiirus=BHEngine.Predator_Konni_Kiirus_JOOKSE;
	                	BHEngine.JALG_SAMM_NURK_SAMM=BHEngine.JALG_SAMM_NURK_SAMM_JOOKSE;
	            	}else{  
	                	BHEngine.JooksmineSees=false;
	                	BHEngine.Predator_Konni_Kiirus=BHEngine.Predator_Konni_Kiirus_KONNI;
	                	BHEngine.JALG_SAMM_NURK_SAMM=BHEngine.JALG_SAMM_NURK_SAMM_KONNI;
	                }
	            	
	                if((predator1.liikumine.getKasKontrollida() && 
	                		!predator1.getKasKahurTulistamineSees() && (BHEngine.LEVEL>0))
	                   )
	                {
	                	logi("Rend.predator1.liikumine.getkaskontrollda true");
	                	// Firing starts only while a slot is free and a shot is possible.
	                	if(BHEngine.PR_RAKETTE_LENNUS !=BHEngine.PR_RAKETTE_MAX && 
	                	   kasPredatorTahabTulistada()
	                   )
	                	{ 
	                		if(BHEngine.TEST==345){ System.out.println("Rend. J\u0434relikult rakette on ja tahaks tulistada.Set TargetNurk");};
	                		logi("Nxt:6.predator1.setTulistamineAktiveerida();");
	                		Heli.playSound(BHEngine.context, 
											BHEngine.HELI_PREDATOR_ELEKTRO_ID, 
											predator1.getVolumeMono(predator1.
											getRaadius(predator1.getX(),
													predator1.getZ(), 
													BHEngine.x,BHEngine.z)));
                       // A cloaked predator uncloaks before firing, unless it is transforming.
                       if(!predator1.getKasNahtav()){
                           if(!predator1.getKasMuundumine()){
                               predator1.olekNahtavaks();
                           }
                       }
                       predator1.setTulistamineAktiveerida();

	                	predator1.setTargetNurk(BHEngine.getNurkVaataMind_degr(predator1.getNurkPraeg(), 
	    	    		  BHEngine.x - predator1.getX()
	    	    		, BHEngine.z - predator1.getZ() ));
	                	
						logi("Nxt:7.PooraAfter");
	                	predator1.PooraKoosJarelSihtimisega();
	                	predator1.setKontrollitud();
						// When alarmed, the volley settings depend on level: 2 to 4 use (1, 0.2),
						// 5 and 6 use (2, 0.3), 7 to 9 use (3, 0.4), and 10 or more use (4, 0.4).
						// Level 1 with an alarm makes no reset call. Without an alarm, every level
						// uses (1, 0.2).
						if(predator1.liikumine.getKasHaire())
						{
							if(BHEngine.LEVEL ==2) 						predator1.setValangReset(1, 0.2f, BHEngine.x, BHEngine.z);
							if(BHEngine.LEVEL ==3) 			predator1.setValangReset(1, 0.2f, BHEngine.x, BHEngine.z);
							if(BHEngine.LEVEL ==4) 			predator1.setValangReset(1, 0.2f, BHEngine.x, BHEngine.z);
							if(BHEngine.LEVEL ==5)		predator1.setValangReset(2, 0.3f, BHEngine.x, BHEngine.z);
							if(BHEngine.LEVEL ==6)		predator1.setValangReset(2, 0.3f, BHEngine.x, BHEngine.z);
							if(BHEngine.LEVEL >6 && 
									BHEngine.LEVEL <10)	predator1.setValangReset(3, 0.4f, BHEngine.x, BHEngine.z);
							if(BHEngine.LEVEL >9)		predator1.setValangReset(4, 0.4f, BHEngine.x, BHEngine.z);
						} else {
                            if (BHEngine.TEST == 345)
                                System.out.println("H\u0434iret ei ole. ");
							predator1.setValangReset(1, 0.2f, BHEngine.x, BHEngine.z);
						};
                        

						Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_ELEKTRO_ID, 1f);
						if(BHEngine.TEST == 345)
	                    System.out.print("Rend. Set TargetNurk seatud ja Pooraafter ka, tulistamine aktiveeritud.");
	                    if(BHEngine.TEST == 345)
	                	System.out.println("Majakas Target="+predator1.getMajakasIJargmine());
	                }
	                else
	                {
	                	predator1.setKontrollitud();
		            	logi("tulistamine v\u0434lja, sest kas pole rakette v\u0445i ei taha tulistada");
	                	predator1.setTulistamineValja();	
	                };
	            	

	            }
	            else
	            {
					logi("Nxt:6.Ei midagi erilist. SetMajakas");

	        		// TEST 336 stops patrolling and TEST 337 stops tracking.
	        		if(predator1.get_JalitamineStatus()==0 && BHEngine.TEST != 336)
	        		{
	        			if(!predator1.bkasKangSees()){
	        				MaaraSuund();
	        			}

		                // After a temporary move, that move is only cleared and the current beacon
		                // is kept. Otherwise the next beacon is taken in direction PREDATOR_SUUND.
		                if(!predator1.get_AjutineLiikumineSees()){
		                	predator1.setMajakasJargmine(BHEngine.PREDATOR_SUUND);
		                }
		                else
		                {
		                	predator1.setAjutineLiikumineValja();
		                }

	                // The beacon index must lie within majakad.
	                predator1.setTargetCoords(majakad[predator1.getMajakasIJargmine()].x,
	                						   majakad[predator1.getMajakasIJargmine()].z,
	                						   majakad[predator1.getMajakasIJargmine()].angle_rad
					                		);							
						predator1.setTargetNurk(BHEngine.getNurkVaataMind_degr(	predator1.getNurkPraeg(), 
									predator1.getTargetX() - predator1.getX()
					              			, predator1.getTargetZ() - predator1.getZ() )
												);	        			
                        predator1.Poora();

                        if (BHEngine.TEST != 336)
                            predator1.Konni();
                    }
	        		else
	        		{
                        if (BHEngine.TEST != 337)
                            Jalitamine();
	        		}
	            }            
            }
	
			if(predator1.getPooramineSees())
				{
					predator1.Pooramine();
					updatePredatoriAndmedToBH(); 
				}
			// A step is taken only if it would not run into the player. The legs still animate
			// when the step is blocked.
			if(predator1.getKonnib() && !predator1.get_KasLookToimub())
			{
				if(!collisionMinuga(predator1.getX(), predator1.getZ(), predator1.getSammX(), predator1.getSammZ()))
				{
					predator1.Konnib();
				}
				Predator_Jalgadeliigutamine();
			}
			// Syncs BHEngine every frame, even when nothing moved.
			updatePredatoriAndmedToBH();
    	 }
    	}
    }
}
