package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import java.util.Random;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

public class BHGameRenderer  implements GLSurfaceView.Renderer {

	private Random r = new Random();

	private PredatorAju predator1;
	private Sodur[] sodurid;
	private Inimene[] inimesed;

	private Vector4	majakad[];	

	int algusMusaKell = 0;
	private boolean bAlgusMusa = false;
	
	float fSumma = 0; 

	/**
	 * Each call counts every timer down once. kell4 resets below 1, so it fires every kell4Max
	 * calls. kell, kell2 and kell2Seconds reset below 0, so they fire every Max+1 calls; with
	 * kellMax 3 that is every fourth call.
	 */
	private void calculateClock()
	{
		if (BHEngine.bkell4On == true)
		{
			BHEngine.kell4--;
			if (BHEngine.kell4<1)
			{ 
				BHEngine.kell4 = BHEngine.kell4Max;
				if (BHEngine.TimeRemaining > 0) BHEngine.TimeRemaining--;
			}
		}

		
		if (BHEngine.bkell3On == true)
		{
			BHEngine.kell3--;
			if (BHEngine.kell3<1)
			{ 
				BHEngine.kell3 = BHEngine.kell3Max;
				if (BHEngine.addedScore > 0)
				{
					BHEngine.SCORE++;
					BHEngine.addedScore--;
				} else
				{
					// The kell3 timer switches itself off once addedScore is empty, so it must be
					// turned on again by whoever adds score.
					BHEngine.bkell3On = false;
				}				
			}
		} 

		
		BHEngine.kell2--;
		if (BHEngine.kell2<0)
		{ 
			BHEngine.kell2 = BHEngine.kell2Max;			
		
			if (BHEngine.bkell2On == true)
			{
				// The loop is bounded by SODUREID, not sodurid.length, so SODUREID must never
				// exceed the array length.
				for (int i=0;i< BHEngine.SODUREID;i++)
				{
					if (sodurid[i].bElab && sodurid[i].bRecorderOn)
					{
						sodurid[i].recordMajakas();
					}
				}
			}			
		}


		BHEngine.kell--;
		if (BHEngine.kell<0)
		{ 
			BHEngine.kell = BHEngine.kellMax;
			
			BHEngine.kellUuendaAsju--;
			if (BHEngine.kellUuendaAsju<0)
			{
				BHEngine.kellUuendaAsju = AsjadeUuendusPaus();
				uuendaAsju(false);
			}			

			BHEngine.kell2Seconds--;
			if (BHEngine.kell2Seconds<0)
			{ 
				BHEngine.kell2Seconds = BHEngine.kell2SecondsMax;
				
				if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Kasi.getValue() &&
					BHEngine.mangija.getRelvavahetuseStatus() == 0)
				{
					BHEngine.mangija.setNextStatusRelvavahetusel();
				}

				
				if (predator1.bElab && predator1.getKukkumiseStatus() == 0 )
				{
					if (predator1.getRaadiusFrom(BHEngine.x,BHEngine.z)>8f && 
							predator1.Ytle(42, 13000))
					{
						Heli.playSound(BHEngine.context, 42, 
								predator1.getVolumeMono(predator1.getRaadiusFrom(BHEngine.x,BHEngine.z),20));
					}
				}

				if (predator1.bElab && predator1.get_JalitamineStatus() == 0 &&
						predator1.getKasNahtav() == false && predator1.bkasKangSees() == false &&
						BHEngine.kopter.bOlemas == false &&
						BHEngine.mangija.getRaadiusFromMe(predator1.getX(), predator1.getZ())>4f &&
						BHEngine.mangija.Ytle(34, 12000))
				{
					Heli.playSound(BHEngine.context, 34, 1);
				}
			
				if (predator1.bElab && predator1.getHealth() < 50)
				{
					this.initRohelistLendab(-1,false);
				}					
				

				if (predator1.bElab && predator1.getKasKukub() == false && 
						BHEngine.Predator_Kukkumine_Status == 0)
				{
					if (predator1.bkasKangSees() == true)
					{						
						predator1.setHealth(predator1.getHealth()-6);
						predator1.liikumine.deAktivateHaire();
						
						if (predator1.Ytle(46, 3000))
						{
							Heli.playSound(BHEngine.context, 46, 
									predator1.getVolumeMono(predator1.getRaadiusFrom(BHEngine.x,BHEngine.z),15));
						}
							
						predator1.setKateLiikumiseStatus(2);
						
						if (predator1.getHealth()> 0 && predator1.getHealth() < 10)
						{
							if (predator1.Ytle(BHEngine.HELI_PREDATOR_MOIRGAB_ID, 7000))
							Heli.playSoundR(BHEngine.context, BHEngine.HELI_PREDATOR_MOIRGAB_ID, 
									getVolumeMono(predator1.getRaadiusFrom(BHEngine.x,BHEngine.z)),0, 0.7f);
						}
			
						if (predator1.getHealth()<1)
						{
							// Setting the status to 1 closes the guard on this block, so the
							// predator takes no more of this damage after health drops below 1.
							BHEngine.Predator_Kukkumine_Status = 1;
							if (predator1.getKasNahtav() == false)
							{
								predator1.olekNahtavaks();
							}
						}
					}
				}
	
				
				BHEngine.kellRaakine--;				
				// kellRaakine wraps from below 0 back to kellRaakimineMax. The values 17, 10 and 4
				// below fire only if they lie within 0..kellRaakimineMax.
				if (BHEngine.kellRaakine<0) BHEngine.kellRaakine=BHEngine.kellRaakimineMax;
				
				for(int i=0;i<BHEngine.SODUREID;i++)
				{
					if (this.sodurid[i].bElab)
					{
						if (sodurid[i].get_Health() < 50)
						{
							this.initRohelistLendab(i,false);
						}				
				
						// Each i check guards only the if right after it. The three soldiers speak
						// at different kellRaakine values (17, 10 and 4), so they never speak on
						// the same pass.
						if (i==0)
							if (BHEngine.kellRaakine == 17 && sodurid[i].getKasKukub() == false && sodurid[i].Ytle(43, 1000))
							{		
								Heli.playSoundR(BHEngine.context, 
										43, getVolumeMono(sodurid[i].getRaadiusFrom(BHEngine.x,BHEngine.z)),0, 1.5f);
							}
		
							if (i==1)
							if (BHEngine.kellRaakine == 10 && sodurid[i].getKasKukub() == false && sodurid[i].Ytle(43, 1000))
							{		
								Heli.playSoundR(BHEngine.context, 
										43, getVolumeMono(sodurid[i].getRaadiusFrom(BHEngine.x,BHEngine.z)),0, 1.3f);
							}

							if (i==2)
							if (BHEngine.kellRaakine == 4 && sodurid[i].getKasKukub() == false && sodurid[i].Ytle(43, 1000))
							{
								Heli.playSoundR(BHEngine.context, 
										43, getVolumeMono(sodurid[i].getRaadiusFrom(BHEngine.x,BHEngine.z)),0, 1.0f);
							}
				
						
						if (sodurid[i].getKasKukub() == false && sodurid[i].get_KukkumineStatus() ==0)
						{
							if (sodurid[i].bkasKangSees() == true)
							{
								// Each pass through this block costs 6 health. From 50 it takes
								// nine passes to reach -4 and start the fall. The sound below
								// plays only while health is strictly between 0 and 10.
								sodurid[i].setHealth(sodurid[i].get_Health()-6);
								sodurid[i].setKateLiikumiseStatus(2); 

								if (sodurid[i].Ytle(46, 3000))
								{
									Heli.playSound(BHEngine.context, 46, 
										sodurid[i].getVolumeMono(sodurid[i].getRaadiusFrom(BHEngine.x,BHEngine.z),15));
								}
									
									
								if (sodurid[i].get_Health()> 0 && sodurid[i].get_Health() < 10)
								{
									if (sodurid[i].Ytle(BHEngine.HELI_PREDATOR_MOIRGAB_ID, 7000))
									Heli.playSoundR(BHEngine.context, BHEngine.HELI_PREDATOR_MOIRGAB_ID, 
										getVolumeMono(sodurid[i].getRaadiusFrom(BHEngine.x,BHEngine.z)),0, 0.6f);
								}
								
								if (sodurid[i].get_Health()<1)
								{
									sodurid[i].set_NextKukkumineStatus();
								}
							}
						}
					}
				} 
							
			}
				
			
			if (BHEngine.ALG_JOOKSEB == false && BHEngine.kopter.bOlemas == false && BHEngine.kopter.HELIRIDA!=0)
			{
				Heli.Stop(BHEngine.kopter.HELIRIDA);
			}
			
			if (BHEngine.TEST != 777)	cpu80286();
			
			GPUPaus();
			
			if (BHEngine.iInfoHoivatudSekonds>0) BHEngine.iInfoHoivatudSekonds--;

			BHEngine.angle_rad = getRadianTaandatud(BHEngine.angle_rad);			

			int iTemp = BHEngine.TEST;
	
			// algusMusaKell counts down only while the flag is set. When it runs out, the counter
			// is left at 5 and the flag is cleared.
			if (bAlgusMusa == true)
			{
				algusMusaKell--;
				if (algusMusaKell < 0)
				{
					algusMusaKell = 5;
					bAlgusMusa  = false;
				}
			}

			if (BHEngine.TEST == 777)
			{
				// The cast binds before the division, so fSumma is truncated and then
				// integer-divided. For example, 1234.7 with kellMax 30 gives 1234/30 = 41.
				BHEngine.SCORE = (int)fSumma/BHEngine.kellMax;
				fSumma =0;
			}
			
			// The pending score drains into SCORE by one per pass. With addedScore 10, this block
			// leaves 9, the next block takes 2 more, and SCORE gains 3 in total.
			if (BHEngine.addedScore > 0)
			{
				BHEngine.SCORE++;
				BHEngine.addedScore--;
				if (BHEngine.mangija.Ytle(BHEngine.HELI_RAHA_ID, 100)) 
					Heli.playSound(BHEngine.context, BHEngine.HELI_RAHA_ID,0.15f);
			}
			
			if (BHEngine.addedScore > 6)
			{
				BHEngine.SCORE+=2;
				BHEngine.addedScore-=2;
			}
	
			if (BHEngine.addedScore > 15)
			{
				BHEngine.SCORE+=2;
				BHEngine.addedScore-=5;
			}			
			
			if (predator1.bElab)
			{
				if (predator1.getKasSilmadPolevad())
				{
					predator1.doUpdateSilmadPolevadFlash();
				}
	
				if (predator1.get_JalitamineStatus() == 0)
				{
					if (predator1.getRaadiusFrom(BHEngine.x,BHEngine.z) < 2f && 
							(Math.abs(predator1.get_NurkMinuSuhtes()) < 90f  ))  // ehk ta vaatab mu sinna poole
					{
						System.out.println("Predator n\u0434gi mind:"+Math.abs(predator1.get_NurkMinuSuhtes()));
					
						// The predator stops and changes state only if it is within 2 of the
						// player, within 90 degrees of facing them, and has a direct line of
						// sight.
						if (kasOtseNahtavusMangijaga(predator1.getX(), predator1.getZ() ))
						{  	      
							predator1.Seisata();       
							predator1.setKateLiikumiseStatus(2);
							predator1.setNextJalitamiseStatus();
						}
					}
				}
			}
			
			for (int i =0 ; i<BHEngine.SODUREID;i++)
			{
				if (sodurid[i].bElab)
				{
					sodurid[i].doUpdateSilmadPolevadFlash();		
				}
			}
			
			// inimesed - konnivad
			if (BHEngine.INIMENE_SAY_COUNTER > 0) BHEngine.INIMENE_SAY_COUNTER--;
			if (BHEngine.INIMESI > 0)
			{
				for (int i=0;i< BHEngine.INIMESI;i++)
				{
					if (inimesed[i].bElab && inimesed[i].getKonnib())
					{
						if (inimesed[i].getRaadiusFrom(BHEngine.x, BHEngine.z) < 0.5f)
						{
							inimesed[i].Seisata();
						}
						
					if (BHEngine.INIMESI>1)
					{	
						if (inimesed[0].getKonnib())
						if (inimesed[0].getRaadiusFrom(inimesed[1].X, inimesed[1].Z) < 0.7f)
						{
							// When the first two people come within 0.7 of each other, the one
							// farther from the player stops.
							if (inimesed[0].getRaadiusFrom(BHEngine.x, BHEngine.z) >
								inimesed[1].getRaadiusFrom(BHEngine.x, BHEngine.z))
							{
									// Esimene jaab seisma
								inimesed[0].Seisata();
							} else
							{
								// Teine jaab seisma
								if (inimesed[1].getKonnib()) inimesed[1].Seisata();
							}
						}
					}
					}
				}
			} 
			

			// Kopter.
			if (BHEngine.kopter.bOlemas)
			{
				Heli.setRate(BHEngine.kopter.HELIRIDA,BHEngine.kopter.getmootoriHELIRate());
 				// The value from getVolume100 is divided by 100 before it is passed as the live
 				// volume.
 				Heli.setVolumeLive(BHEngine.kopter.HELIRIDA, getVolume100(
						BHEngine.mangija.getRaadius(BHEngine.x,BHEngine.z,
						BHEngine.kopter.getCoords().x,BHEngine.kopter.getCoords().z), 4)/100f);
				
				if (BHEngine.kopter.kasOotabVeel()) BHEngine.kopter.ootamine();
			}
			
				// ============= HELI =============
			if (BHEngine.TEST == 445)
			{
				int id;
				id = BHEngine.HELI_MOOTOR_KAIB;
			}
			
			BHEngine.mangija.recordMajakas();

			BHEngine.JUNGLE_COUNTER++;
			// JUNGLE_COUNTER cycles from 0 to JUNGLE_COUNTER_MAX inclusive. A jungle track whose
			// trigger value falls outside that range never plays.
			if (BHEngine.JUNGLE_COUNTER > BHEngine.JUNGLE_COUNTER_MAX)
			{
				BHEngine.JUNGLE_COUNTER = 0;				
			}
			if (BHEngine.JUNGLE_COUNTER==BHEngine.JUNGLE_COUNTER1)
			{
				BHEngine.vol = (int)getVolume100(BHEngine.mangija.getRaadius(BHEngine.x,BHEngine.z,5f,2f),13);		
				Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol,R.raw.jungle1);
				Muusika.Play();
			}			
			if (BHEngine.JUNGLE_COUNTER==BHEngine.JUNGLE_COUNTER2)
			{
				BHEngine.vol = (int)getVolume100(BHEngine.mangija.getRaadius(BHEngine.x,BHEngine.z,5f,2f),13);		
				Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol,R.raw.jungle2);
				Muusika.Play();
			}			
			
			if (BHEngine.JUNGLE_COUNTER==BHEngine.JUNGLE_COUNTER3)
			{
				BHEngine.vol = (int)getVolume100(BHEngine.mangija.getRaadius(BHEngine.x,BHEngine.z,5f,2f),13);		
				Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol,R.raw.jungle3);
				Muusika.Play();
			}			
			
			if (BHEngine.Predator1_Visible && predator1.getKasMuundumine())
			{
				predator1.olekJargmisseOlekusse();
			}	
			
			if (BHEngine.PYSS_LAADE_AEG_KELL > 0)
			{
				BHEngine.PYSS_LAADE_AEG_KELL--;
				if (BHEngine.PYSS_LAADE_AEG_KELL<1)
				{
					// Firing is re-enabled only on the pass where the reload counter reaches 0,
					// and only if ammo remains. Ammo gained later does not re-enable it here.
					if (BHEngine.AMMO>0) { BHEngine.PYSS_SAAB_TULISTADA = true;  }
				}
			}
			
			
			if (BHEngine.kellPredatorArgakeTiksub)
			{
				BHEngine.kellPredatorArgake --;
				if (BHEngine.kellPredatorArgake<0)
				{
					BHEngine.kellPredatorArgakeTiksub = false;
					// Level decides how many soldiers are active: below 2 none, 2 gives one, 3
					// gives two, 4 gives three. Above 4 the count stays at the full array length.
					BHEngine.SODUREID = sodurid.length;
					
					if (BHEngine.LEVEL<2) BHEngine.SODUREID = 0;
					if (BHEngine.LEVEL==2) BHEngine.SODUREID = 1;						
					
					if (BHEngine.LEVEL==3) BHEngine.SODUREID = 2;
					if (BHEngine.LEVEL==4) BHEngine.SODUREID = 3;
					
					if (predator1.bElab == false)
					{
						PredatorArgake();						
					}
					
					// Soldiers are revived only from level 2 on or inside a mission, and only
					// those that are neither alive nor falling.
					if (BHEngine.LEVEL > 1 || BHEngine.Mission > 0)
					{
						for (int i=0; i<BHEngine.SODUREID; i++	)
						{
							if (sodurid[i].bElab  == false && sodurid[i].getKasKukub() == false)
							{
								sodurid[i].doArgake();     
							}
						}
					}	
					
					if (BHEngine.Mission == 0)
					{
						if (BHEngine.LEVEL==0) informeeriToastiga("1 Predator coming soon..",false);
						if (BHEngine.LEVEL==1) informeeriToastiga("1 invisible Predator coming soon",false);
						if (BHEngine.LEVEL==2) informeeriToastiga("2 predators coming soon. Find Uzi !",false); 
				
						if (BHEngine.LEVEL==3) informeeriToastiga("3 predators coming soon ",false); 
						if (BHEngine.LEVEL==4) informeeriToastiga("4 predators.",false);  
						if (BHEngine.LEVEL>4) informeeriToastiga("4 predators a live",false);  
					}
										
				}
			}

			
			// Unlike the loops above, this one covers the whole array, so inactive soldiers are
			// checked too, gated only by look status and visibility.
			for (int i=0;i<this.sodurid.length;i++)
			{
              	if (sodurid[i].get_LookStatus() == 0 && sodurid[i].getKasNahtav())			 
              	{               		              		
               		if (sodurid[i].get_JalitamineStatus() == 0)
               		{
               			sodurid[i].setCollisionCorridor(this.kasCollision(sodurid[i].get_X(), sodurid[i].get_Z(), BHEngine.x, BHEngine.z,false));
               		}
            			
               		if (sodurid[i].kasTahaksLyya(BHEngine.x, BHEngine.z))
               		{
                		if (BHEngine.TEST == 321) System.out.println("tahaks l\u044c\u044cca");              		
                		if (sodurid[i].getKasNahtav() == false && sodurid[i].getKasMuundumine() == false)
                		{
                			sodurid[i].olekNahtavaks();
                		}
                		             		
                		sodurid[i].Seisata();                		

    					Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_ELEKTRO_ID,0.5f);
   						sodurid[i].setTargetNurk(BHEngine.getNurkVaataMind_degr(sodurid[i].get_Nurk_Praegu(),
               							BHEngine.x-sodurid[i].get_X(),BHEngine.z-sodurid[i].get_Z() ));    
                		
                		sodurid[i].setKontrollitud();
			
						// PANE PREDATOR POOLE NII KIIRESTI KUI VAID OSAD VÕIMALIK
						sodurid[i].Poora();                		
						
						sodurid[i].Look_Loo();

						if (sodurid[i].Ytle(41, 5000))
						{
							Heli.playSound(BHEngine.context, 41,0.8f);
						}		
						
               		}					
				}
			}

			
			
			if (predator1.get_LookStatus() == 0 && BHEngine.Predator1_Visible)
			{
         		if (predator1.kasTahaksLyya(BHEngine.x, BHEngine.z))
         		{
          			if (BHEngine.TEST == 321) System.out.println("tahaks l\u044c\u044cca");
	         		if (predator1.getKasNahtav() == false && predator1.getKasMuundumine() == false)
	         		{
	         			predator1.olekNahtavaks();
	         		}
	         		
	         		predator1.Seisata();                    						
					Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_ELEKTRO_ID,0.5f);
					
					predator1.setTargetNurk(
							BHEngine.getNurkVaataMind_degr(predator1.getNurkPraeg(),
							BHEngine.x-predator1.getX(),BHEngine.z-predator1.getZ() ));    
         		
            		predator1.setKontrollitud();
					predator1.Poora();             		
            		
            		predator1.Look_Loo();					            			
         		}
			}	
			
		}
	}
	
	
	private void MaaraSuund()
	{	
		int iSammePluss, iSammeMiinus;
		int iSuund = 1; 
		int iParimMajakas = predator1.getMajakasIPraegu();
		// The predator's own distance to the player is the starting best. A waypoint is taken only
		// if it is strictly closer to the player than that and kasCollision returns 0 for it.
		// Otherwise the current waypoint stays.
		float  fParimRaadius = Math.abs(predator1.getRaadius(BHEngine.x,BHEngine.z,predator1.getX(),predator1.getZ()));
		
		
		if (predator1.liikumine.getKasHaire())
		{
	        for (int i=0;i<this.majakad.length ;i++)
	        {
	        if (	kasCollision(majakad[i].x, majakad[i].z, BHEngine.x,BHEngine.z, false) == 0)
	        	
	        	 {
	        		float r = predator1.getRaadius(BHEngine.x,BHEngine.z,majakad[i].x,majakad[i].z);
	        		r = Math.abs(r);
	        		if (r<fParimRaadius)
	        		{
	        			fParimRaadius = r;
	        			iParimMajakas = i;
	        		}
	        	}        	
	        }	
	        
	        predator1.setParimMajakas(iParimMajakas);
			if (iParimMajakas != predator1.getMajakasIPraegu())
			{
				int i = iParimMajakas - predator1.getMajakasIPraegu();

	        	if (iParimMajakas < predator1.getMajakasIPraegu())
	        	{
					// Steps are counted both ways round the ring of waypoints, and the shorter way
					// wins. With 10 waypoints, current 8 and best 2: plus = 10+2-8 = 4 and minus =
					// 8-2 = 6, so iSuund becomes 1. A tie gives -1.
					iSammePluss = majakad.length+iParimMajakas-predator1.getMajakasIPraegu();
					iSammeMiinus = predator1.getMajakasIPraegu()-iParimMajakas;					
	        	} else
	        	{
					iSammePluss = iParimMajakas-predator1.getMajakasIPraegu();
					iSammeMiinus = predator1.getMajakasIPraegu()+majakad.length-iParimMajakas;					
	        	}

				if (iSammePluss<iSammeMiinus)
					{
						iSuund = 1;
					} else {
						iSuund = -1;
					}
	        									
				if (BHEngine.TEST == 556) 	
					System.out.println("Haire="+predator1.liikumine.getKasHaire()+
						" iSammeMiinus="+iSammeMiinus+	" iSammePluss="+iSammePluss+" iSuund=" + iSuund);
			}
		}		
			
		// If there is no Haire, or the best waypoint is already the current one, the direction
		// stays at its default of 1.
		BHEngine.PREDATOR_SUUND = iSuund;		 		
		predator1.setParimSuund(iSuund);		
	}
	
	
	
	private void MaaraSuundSoduritele(int iSodur, float targetX, float targetZ)
	{
		int iSammePluss, iSammeMiinus;
		int iSuund = 1; 
		int iParimMajakas = sodurid[iSodur].getMajakasIPraegu();
		float  fParimRaadius;
		
	        	// The soldier's own distance to the target is the starting best, so only strictly
	        	// closer waypoints that pass kasCollision replace the current one.
	        	fParimRaadius = Math.abs(sodurid[iSodur].getRaadius(targetX,targetZ,
	        			sodurid[iSodur].get_X(),sodurid[iSodur].get_Z()));
	       
	        	            for (int i=0;i<sodurid[iSodur].get_Majakaid_Length() ;i++)
	        {
	        	if (	kasCollision(sodurid[iSodur].get_Majakas_X(i),sodurid[iSodur].get_Majakas_Z(i), targetX,targetZ, false) == 0)
	        	
	        	 {
	        		float r = sodurid[iSodur].getRaadius(targetX,targetZ,
	        				sodurid[iSodur].get_Majakas_X(i),sodurid[iSodur].get_Majakas_Z(i));
	        		r = Math.abs(r);
	        		if (r<fParimRaadius)
	        		{
	        			fParimRaadius = r;
	        			iParimMajakas = i;
	        		}
	        	}        	
	        }	
	        
	        sodurid[iSodur].setParimMajakas(iParimMajakas);
			if (iParimMajakas != sodurid[iSodur].getMajakasIPraegu())
			{
				int i = iParimMajakas - sodurid[iSodur].getMajakasIPraegu();


	        	if (iParimMajakas < sodurid[iSodur].getMajakasIPraegu())
	        	{
					// This is the same ring count over this soldier's own waypoint list. With
					// length 6, current 5 and best 1: plus = 6+1-5 = 2 and minus = 5-1 = 4, so the
					// direction is 1.
					iSammePluss = sodurid[iSodur].get_Majakaid_Length()+iParimMajakas-sodurid[iSodur].getMajakasIPraegu();
					iSammeMiinus = sodurid[iSodur].getMajakasIPraegu()-iParimMajakas;					
	        	} else
	        	{
					iSammePluss = iParimMajakas-sodurid[iSodur].getMajakasIPraegu();
					iSammeMiinus = sodurid[iSodur].getMajakasIPraegu()+sodurid[iSodur].get_Majakaid_Length()-iParimMajakas;					
	        	}   	
				
	
				if (iSammePluss<iSammeMiinus)
					{
						iSuund = 1;
					} else {
						iSuund = -1;
					}
				
			}
		
		sodurid[iSodur].setParimSuund(iSuund);
				
	}
	
	
	
	private void initBloods()
	{
		for (int i=0;i<12;i+=3)
		{
			// The 12 entries form four triples. The first of each triple lies in [-0.04, 0.06),
			// the second in [0, 0.1) and the third in [0, 0.25). BHEngine.Bloods must hold at
			// least 12 floats.
			BHEngine.Bloods[i] = (r.nextFloat()/10f)-0.04f;
			BHEngine.Bloods[i+1] = (r.nextFloat()/10f);
			BHEngine.Bloods[i+2] = (r.nextFloat()/4f);
		}
		BHEngine.BloodMaxI = 0;
	}
	
	// lisab uhekohalisele arvule eesnulli
	private String textNumber(int n)
	{
		String sRet;
		// Any n below 10 takes the leading zero, so 7 gives "07". Negative n takes it too, so -5
		// gives "0-5".
		if (n<10)
		{
			sRet ="0"+Integer.toString(n);
		} else 
		{
			sRet = Integer.toString(n);
		}
		return sRet;
	}
	
}
