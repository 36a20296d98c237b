package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Settingud;
import shooter.predator.action.sniper.tablets.graphic.Vector7;

public class BHGameRenderer implements GLSurfaceView.Renderer {

	private Sodur[] sodurid;
	private Inimene[] inimesed;
	private PredatorAju predator1;
	private Vector7 asjad[];
	int KilledCount=0;
	
	
	// ========= ROHEPL2KEDE INIT 	
	private void roheloikInit(int iSodur, boolean bKasInimene) {			
		// -1 selects the predator. Otherwise iSodur indexes sodurid, or inimesed when bKasInimene
		// is true, and it must be in range of that array.
		if (iSodur==-1) {				
			BHEngine.roheplekk_x = predator1.getX();
			BHEngine.roheplekk_z = predator1.getZ();				
			
		} else {
			if (bKasInimene==false) {
				BHEngine.roheplekk_x = sodurid[iSodur].get_X();
				BHEngine.roheplekk_z = sodurid[iSodur].get_Z();					
			} else {
				BHEngine.roheplekk_x = inimesed[iSodur].get_X();
				BHEngine.roheplekk_z = inimesed[iSodur].get_Z();
			}
		}
		BHEngine.roheplekk_y = 0.05f;
		BHEngine.roheplekk_y = 0.05f;
		BHEngine.roheplekk_Size = BHEngine.roheplekk_Size_Min;
		// The record offset is the slot times the record length plus the field index. For example,
		// a record length of 7 and slot 3 put field x at 21 plus the value of Roheplekk.x.
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.x.getValue()]=BHEngine.roheplekk_x;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.y.getValue()]=BHEngine.roheplekk_y;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.z.getValue()]=BHEngine.roheplekk_z;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.HNurk.getValue()]=0.0f;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.VNurk.getValue()]=90.0f;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.zoom.getValue()]=BHEngine.roheplekk_Size_Min;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.Status.getValue()]=Roheplekk_Status.LoikVoolab.getValue();

		// roheplekid is a ring of roheplekke_Max records, each roheplekid_Rec_Len floats long.
		// After the write the cursor wraps to 0, and the following slot is marked Vaba, so the
		// next spot overwrites the oldest one.
		BHEngine.roheplekke_JargmineVaba++;
		if (BHEngine.roheplekke_JargmineVaba>BHEngine.roheplekke_Max-1) {BHEngine.roheplekke_JargmineVaba=0;}
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.Status.getValue()]=Roheplekk_Status.Vaba.getValue();
	}
	
	// ========= INIMESTE STATUSKESTEGEVUS
	private void InimeneStatusKaestegevus(int iInimene) {
		if (inimesed[iInimene].getStatusKaes()!=0) {							
			System.out.println("inimesed[iInimene].getStatusKaes()!=0:"+inimesed[iInimene].getStatusKaes());	
		switch (inimesed[iInimene].getStatusKaes()) {
		case 1:							
			
			inimesed[iInimene].setKukkumineSammudeArv(60);
			inimesed[iInimene].poorduvKere.setSammudeArv(60);
			inimesed[iInimene].initKukkuminedY();																				
			inimesed[iInimene].poorduvKere.initPooramine(-110.0f);
			inimesed[iInimene].setNextKaesStatus();
		break;		
		case 2:	
			
			if (inimesed[iInimene].poorduvKere.PooramineSees) {
				inimesed[iInimene].poorduvKere.Pooramine();
			}
			if (inimesed[iInimene].get_Y()>0.3f) {
				inimesed[iInimene].do_SodurKukub();
			} else {
				inimesed[iInimene].set_LamabDY(0.2f);
			}		
			if (inimesed[iInimene].poorduvKere.PooramineSees==false) {
				if (inimesed[iInimene].get_Y()<0.21f) {
					inimesed[iInimene].setNextKaesStatus();
				}
			}
		break;	
		case 3:	
			inimesed[iInimene].setNextKaesStatus();
		break;
		}		
		
		}			
	}
	
	// ========= SODURITE KUKKUMINE	
	private void KukkumineSodurid() {
		
		for (int i=0;i<sodurid.length;i++) {
			if (sodurid[i].getKasKukub()) {								
										
				// Per-soldier death sequence. 1 sets up a 30-step tip-over, 2 turns and drops to
				// the ground and leaves a green spot, 3 runs 400 steps, 4 marks the soldier killed
				// and runs 200 steps, and 6 scores once.
				switch (sodurid[i].get_KukkumineStatus()) {
				case 1:
						sodurid[i].setKukkumineSammudeArv(30);
						sodurid[i].poorduvKere.setSammudeArv(30);
						sodurid[i].initKukkuminedY();																				
																
						sodurid[i].set_NextKukkumineStatus();
						// Falls forward unless the kang hit from the front, in which case it falls
						// back.
						if (sodurid[i].bkasKangSees()==false) {											
							sodurid[i].poorduvKere.initPooramine(90.0f);		
						} else {
							if (sodurid[i].bKasKangEest()) {
								sodurid[i].poorduvKere.initPooramine(-90.0f);
							} else {
								sodurid[i].poorduvKere.initPooramine(90.0f);
							}
						}
					
				break;		
				case 2:	
					
					sodurid[i].poorduvKere.Pooramine();
					if (sodurid[i].get_Y()>0.1f) {
						sodurid[i].do_SodurKukub();
					} else {	
						roheloikInit(i,false);
						sodurid[i].set_NextKukkumineStatus();
						sodurid[i].setKukkumineSammudeArv(400);						
					}					
				break;		
				case 3:		
					sodurid[i].doKukkumisteFaas();					
				break;
								
				case 4:						
					sodurid[i].doKilled();					
					informeeriElusatest();
					sodurid[i].setKukkumineSammudeArv(200);	
					sodurid[i].set_NextKukkumineStatus();
				break;					
				case 5:		
					sodurid[i].doKukkumisteFaas();					
				break;	
				
				case 6:	
					
					KilledCount++;
					if (sodurid[i].bkasKangSees()) {							
						asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].angle_rad = 7.0f; //kang
						// Drops the kang item where the soldier lay, slightly above the ground.
						asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].x = sodurid[i].get_X();
						asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].z = sodurid[i].get_Z();
						asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].y = 0.2f;						
						BHEngine.addedScore = BHEngine.addedScore + 10;
						uuendaAsjuKilledKohal(sodurid[i].get_X(),0.1f,sodurid[i].get_Z());						
						informeeriToastiga("evily killed! score bonus 10 pts.",false);
					}
					// Base reward grows with level. For example, at LEVEL 2 it gives (1+2)*2 = 6
					// pts, or 16 with the kang bonus.
					BHEngine.addedScore = BHEngine.addedScore + (1+BHEngine.LEVEL)*2; //score for 1 evily killed
					
					initPredatorArgake();
					sodurid[i].set_NextKukkumineStatus();
				break;
				
				}				
			}
		}
		
		predator1.getKasKukub();
	}
		
	private void KukkumineInimesed() {
				
		// Humans exist only in missions, so outside them this does nothing.
		if (!(BHEngine.Mission>0)) {
			return;
		}
		
		for (int i=0;i<inimesed.length;i++) {
			if (inimesed[i].getKasKukub()) {				
				
				switch (inimesed[i].get_KukkumineStatus()) {
				case 1:
						inimesed[i].setKukkumineSammudeArv(30);
						inimesed[i].poorduvKere.setSammudeArv(30);
						inimesed[i].initKukkuminedY();																				
								
						inimesed[i].set_NextKukkumineStatus();
						inimesed[i].poorduvKere.initPooramine(90.0f);		
					
				break;
				
				case 2:	
					
					inimesed[i].poorduvKere.Pooramine();
					if (inimesed[i].get_Y()>0.1f) {
						inimesed[i].do_SodurKukub();
					} else {			
						roheloikInit(i,true);
						inimesed[i].set_NextKukkumineStatus();
						inimesed[i].setKukkumineSammudeArv(400);
					}
				break;		
				case 3:		
					inimesed[i].doKukkumisteFaas();
				break;
				
				case 4:	
					inimesed[i].doKilled();
					// A dead human ends every chase and drag, so no soldier keeps a dead target.
					lopetaVangideJalitamine();					
					inimesed[i].setKukkumineSammudeArv(200);	
					inimesed[i].set_NextKukkumineStatus();
				break;
				case 5:		
					inimesed[i].doKukkumisteFaas();
				break;	
				case 6:	
					inimesed[i].set_NextKukkumineStatus();
					
				break;												
				}				
				
			}
		}
		
		predator1.getKasKukub();
	}
	
	// MISSIONS - salvestame seisu
	private void saveMissionLocked(String missionVoti) {
		try { 
			 Settingud.SetPrefBoolean(missionVoti, true, BHEngine.context); 
		}
		catch (Exception e) 
		{
			System.out.println("ERR v\u0445tme Salvestamisel. Level: "+"ERR="+e.getMessage());
		 }	
	}		
	
	// MISSIONS - informeerime toastiga
	private void informeeriToastiga(String sInfo, boolean bIkoon) {					
		// Only one pending message is held, so a second call before it is shown replaces the
		// first.
		BHEngine.bMissionInformeeriToastiga = true;
		BHEngine.sMissionInformeeriTxt = sInfo;
		BHEngine.bMissionInformeeriToastigaPic = bIkoon;
	}
	
	// TUGEVAM SOPPI
	private void doNextLevel() {
		
		int iLevelMult = 0;
		// Level progress counts only in free play (Mission 0).
		if (BHEngine.Mission==0) {
			BHEngine.mangija.setResetSyydlysAste();
			BHEngine.addedScore = KilledCount*iLevelMult;
			if (BHEngine.LEVEL>-1) {informeeriToastiga("Level "+BHEngine.LEVEL+" completed.",false);}
			BHEngine.LEVEL++;
			
			// Reaching level 3 opens missions 0 and 1 and stores the unlock so it persists.
			if (BHEngine.LEVEL==3) {
				informeeriToastiga("Congratulations! Mission Rescue 1 is now opened.", false);
				
				BHEngine.MissionsOpened[0]=true;
				BHEngine.MissionsOpened[1]=true;
				saveMissionLocked("mission1");	
				BHEngine.MissionsAchievements[0]=true;
			}	
		}		
					
	}
	
	private void KukkuminePredator() {
				
		predator1.getKasKukub();
		switch (BHEngine.Predator_Kukkumine_Status) {
		case 1:
					BHEngine.Predator_Kukkumine_SammudeArv = 30;
					predator1.Seisata();
					predator1.poorduvKere.setSammudeArv(30);
					// Splits the current height into 30 equal drops so the body reaches the ground
					// in 30 frames. For example, a Y of 1.5 gives a dY of -0.05 per frame.
					BHEngine.Predator_Kukkumine_dY = -BHEngine.Predator1_Y / BHEngine.Predator_Kukkumine_SammudeArv;						
					BHEngine.Predator_Kukkumine_Status++;
											
					BHEngine.Predator_Kukkumine_Nurk_dX = 80/BHEngine.Predator_Kukkumine_SammudeArv;
					BHEngine.Predator1_Nurk_X = 0.0f;
					BHEngine.Predator_Kukkumine_SammeTehtud = 0;
										
					if (predator1.bKasKangKeres() || predator1.bKasKangPeas()) {					
						if (predator1.bKasKangEest()==false) {											
							predator1.poorduvKere.initPooramine(90.0f);		
						} else {								
							predator1.poorduvKere.initPooramine(-90.0f);								
						}
					} else {							
						predator1.poorduvKere.initPooramine(90.0f);									
					}
		break;
		case 2:	
				BHEngine.Predator_Kukkumine_SammeTehtud++;
				predator1.poorduvKere.Pooramine();
				if (BHEngine.Predator1_Y>0.1f) {
					BHEngine.Predator1_Y = BHEngine.Predator1_Y + BHEngine.Predator_Kukkumine_dY;
					predator1.setCoords(BHEngine.Predator1_X, BHEngine.Predator1_Y, BHEngine.Predator1_Z);		
				} else {	
					roheloikInit(-1, false);
					BHEngine.Predator_Kukkumine_Status = 3;
					BHEngine.Predator_Kukkumine_SammudeArv = 200;	
					BHEngine.Predator_Kukkumine_SammeTehtud = 0;
				}					
		break;
		case 3:		
				BHEngine.Predator_Kukkumine_SammeTehtud++;
				// Uses > rather than >=, so a wait of 200 steps ends on the 201st frame.
				if (BHEngine.Predator_Kukkumine_SammeTehtud>BHEngine.Predator_Kukkumine_SammudeArv) {
					BHEngine.Predator_Kukkumine_Status++;
					BHEngine.Predator_Kukkumine_SammeTehtud = 0;
					BHEngine.Predator_Kukkumine_SammudeArv = 200;						
					// The body stays visible for 1000 steps instead of 200 when the kang is stuck
					// in it.
					if (predator1.bkasKangSees()) {
						BHEngine.Predator_Kukkumine_SammudeArv = 1000;
					}
				}
		break;	
		
		case 4:						
				BHEngine.Predator_Kukkumine_SammeTehtud++;
				if (BHEngine.Predator_Kukkumine_SammeTehtud>BHEngine.Predator_Kukkumine_SammudeArv) {
						System.out.println("Predator kadus pildilt, 200 sammu oodata");
						BHEngine.Predator1_Visible = false;
						
						if (predator1.bkasKangSees()) {
							
							asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].angle_rad = 7.0f; //kang
							asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].x = predator1.getX();
							asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].z = predator1.getZ();
							asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].y = 0.2f;
							
							BHEngine.addedScore = BHEngine.addedScore + 10;
							informeeriToastiga("evily killed! score bonus 10 pts.",false);
						}
						BHEngine.Predator1_Nurk = 0.0f;
						BHEngine.Predator_PEA_dY = 0.0f;
						predator1.bElab = false;
						informeeriElusatest();

						predator1.setTulistamiseMaxRaadius(BHEngine.LEVEL);
						KilledCount++;							
						uuendaAsju(false);
						uuendaAsjuKilledKohal(predator1.getX(),0.1f,predator1.getZ());
						
						BHEngine.addedScore = BHEngine.addedScore + (1+BHEngine.LEVEL)*2; //score for predator killed
						
						// Y goes back to its origin before the respawn so the next fall starts
						// from the proper height.
						BHEngine.Predator1_Y = BHEngine.Predator1_Y_origin;
						BHEngine.Predator_Kukkumine_Status++;
						BHEngine.Predator_Kukkumine_SammeTehtud = 0;
						BHEngine.Predator_Kukkumine_SammudeArv = 200;
				}						
		break;	
		case 5:		
				BHEngine.Predator_Kukkumine_SammeTehtud++;
				if (BHEngine.Predator_Kukkumine_SammeTehtud>BHEngine.Predator_Kukkumine_SammudeArv) {
					// After a further 200-step wait the predator respawns. Status 0 means it is
					// not falling.
					initPredatorArgake();
					BHEngine.Predator_Kukkumine_Status = 0;
				}
		break;	
		}
			
		// Pushes the engine's predator fields into predator1 only while it is falling.
		if (predator1.getKasKukub()) {
			setPredatoriAndmedPredator1le();
		}
		
	}
	
	private void drawKuulLendab(GL10 gl, float kuul_X, float kuul_Y, float kuul_Z, float kuul_NurkH) {
		// Push/pop keeps this bullet's transform from leaking into later draws.
		gl.glPushMatrix();
		gl.glTranslatef(kuul_X, kuul_Y, kuul_Z);
		gl.glRotatef(kuul_NurkH,0.0f,1.0f,0.0f); //asimuut
		gl.glScalef(0.07f, 0.07f, 0.07f);					        						
		// GL applies these in reverse order, so the model is first turned 90°, then shrunk to
		// 0.07, then turned to its heading, and finally moved into place.
		gl.glRotatef(90.0f,0.0f,1.0f,0.0f);
		BHEngine.kuul.draw(gl);
		gl.glPopMatrix();
	}
	
	// ==== KANG RÜ
	private void soduriteleLaks(int iRetSodurid) {
		
		sodurid[iRetSodurid].set_ResetKukkumineStatus();
		sodurid[iRetSodurid].set_NextKukkumineStatus();
				
		sodurid[iRetSodurid].setHealth(sodurid[iRetSodurid].get_Health()-15);
		if (sodurid[iRetSodurid].get_Health()>50) {
			{Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_I_GOT_YOU_ID, 1);}
		}
		if (sodurid[iRetSodurid].get_Health()>0) {					
			sodurid[iRetSodurid].setKateLiikumiseStatus(1);
			sodurid[iRetSodurid].set_ResetKukkumineStatus();
			initRohelistLendab(iRetSodurid, false);
			sodurid[iRetSodurid].SaveAjutineMajakas();					
			sodurid[iRetSodurid].Seisata();							
			sodurid[iRetSodurid].initHaavaSodurit(BHEngine.x,BHEngine.z,BHEngine.lx/15.0f,BHEngine.lz/15.0f);
			
			float kaugus = sodurid[iRetSodurid].getRaadius(sodurid[iRetSodurid].get_X(),sodurid[iRetSodurid].get_Z(),
					BHEngine.x,BHEngine.z);
			// Hit sound volume falls off with the soldier's distance from the player.
			float volume = sodurid[iRetSodurid].getVolumeMono(kaugus);
			
			Heli.playSound(BHEngine.context, BHEngine.HELI_KANGIGA_RUI_ID, volume);
			
		} else {
			{Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_KUTU_ID, 1);}
		}
		
	}
	private void predatorileLaks() {
		
		BHEngine.Predator_Kukkumine_Status = 1;
		
		predator1.setHealth(predator1.getHealth()-15);
		if (predator1.getHealth()>15) {
			{Heli.playSound(BHEngine.context, BHEngine.HELI_KANGIGA_RUI_ID, 1);}
			{Heli.playSound(BHEngine.context, 45, 1);}
		}
		
		if (predator1.getHealth()>0) {					
			BHEngine.Predator_Kukkumine_Status = 0;
			predator1.setKateLiikumiseStatus(1);
			initRohelistLendab(-1, false);
			predator1.setSilmadPolevad(true);
			predator1.SaveAjutineMajakas();
			
			predator1.Seisata();							

			predator1.initHaavaPredatorit(BHEngine.x,BHEngine.z,BHEngine.lx/8.0f,BHEngine.lz/8.0f);
			
			if (predator1.liikumine.getKasHaire()==false) {
				predator1.liikumine.aktivateHaire();
				if (predator1.getKasNahtav()==false) {
					predator1.olekNahtavaks();
				}
			}
		} else {
			{Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_KUTU_ID, 1);}
		}
	}
	
	private boolean kasInimeneOlemas(int iInimene) {
		// Accepts only indexes 0 to INIMESI-1 of a living human, so -1 returns false.
		if (iInimene<BHEngine.INIMESI) {
			if (iInimene>-1) {					
				if (inimesed[iInimene].bElab) {
					return true;
				} 
			}			
		}			
	
		return false;
	}
		
	private void updateInimesteJalitajad() {

		for (int i=0;i<BHEngine.SODUREID;i++) {				
			if (sodurid[i].bElab) {					
				sodurid[i].getJalitadKeda();
			}
		}
	}
	
	private void callYldHaire() {

		// An alarm is raised only while the predator is alive.
		if (predator1.bElab) {
			
			predator1.liikumine.aktivateHaire();
			if (predator1.get_JalitamineStatus()==0) { //kui seisus
				predator1.setNextJalitamiseStatus(); //0->1
			}
			
			for (int i=0;i<sodurid.length;i++) {
				if (sodurid[i].bElab) {
					sodurid[i].setJooksmineSisse();
					if (sodurid[i].get_JalitamineStatus()==0) { //kui seisus
						
						// In missions, idle soldiers pick a free human to chase. In free play they
						// get -1 and chase without a human target.
						if (BHEngine.Mission>0) {
							//otsitakse vaba ID vang
							sodurid[i].setJalitadKeda(iLeiaVabaJalitatav());
						} else {
							sodurid[i].setJalitadKeda(-1);
						}						
						sodurid[i].setJalitamiseStatus(1); //0->1
						
					} else { //ei ole seisus
						if (BHEngine.Mission>0) {
							//sodur tegeleb vangiga
							if (sodurid[i].getJalitadKeda()==-1) { //kui ei jälita, siis otsime vaba inimese
								// Busy soldiers without a target start chasing only if a free
								// human was found.
								sodurid[i].setJalitadKeda(iLeiaVabaJalitatav());
								if (sodurid[i].getJalitadKeda()!=-1) {
									sodurid[i].setJalitamiseStatus(1); //0->1
								}
							} 							
						} 
					}
				}
			}
		}
	}
		
	private void lopetaVangideJalitamine() {
		for (int i=0;i<BHEngine.SODUREID;i++) {
			if (sodurid[i].bElab) {
				sodurid[i].setJalitadKeda(-1);
				if (sodurid[i].getKasLohistabKedagi()) {
					sodurid[i].setLohistab(-1);
				}
			}
		}
		
		//vangide viite nullimine
        for (int i=0;i<BHEngine.INIMESI;i++) {
        	if (inimesed[i].bElab) {
	        	inimesed[i].setLohistataV(false);  
				}
		}
		
	}	
	
	// ======= VABASTAME LOHISTATAVA
	private void vabastaLohistatav(int iSodur) {
		int iLohistatav;
		if (sodurid[iSodur].getKasLohistabKedagi()) {					
			iLohistatav = sodurid[iSodur].get_LohistatavaID();
			if (iLohistatav!=-1) {					
				sodurid[iSodur].setLohistab(-1);
				sodurid[iSodur].setJalitamiseStatus(0);
				sodurid[iSodur].setJalitadKeda(-1);
								
				if (inimesed[iLohistatav].bElab) {
					if (inimesed[iLohistatav].getKasLohistatav()) {
						// The released human is set back at height 0.5 and given chase status 4.
						inimesed[iLohistatav].setCoords(inimesed[iLohistatav].get_X(),0.5f, inimesed[iLohistatav].get_Z());

						inimesed[iLohistatav].setLohistataV(false);
						inimesed[iLohistatav].setJalitamiseStatus(4);
					}
				}					
			}					
		}
	}

}
