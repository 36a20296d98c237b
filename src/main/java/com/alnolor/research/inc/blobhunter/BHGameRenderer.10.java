package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * Draws the scene objects, resets the game state at the start of a round and
 * runs the helicopter rescue sequence.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {
	private PredatorAju predator1;
	private Inimene[] inimesed;
	private Vector4[] majakad;
	private Random r = new Random();

	private void drawEmalaev(GL10 gl) {
		gl.glPushMatrix();

		gl.glTranslatef(BHEngine.EMALAEV_X, BHEngine.EMALAEV_Y, BHEngine.EMALAEV_Z);
		gl.glScalef(20f, 10f, 1f);

		BHEngine.emalaev.draw(gl);

		gl.glPopMatrix();
	}

	private void drawH(GL10 gl) {

		gl.glPushMatrix();

		gl.glTranslatef(BHEngine.v3kopterH.x, BHEngine.v3kopterH.y, BHEngine.v3kopterH.z);

		gl.glScalef(3f, 1f, 3f);
		gl.glRotatef(90, 1,0,0); 

		BHEngine.kopterH.draw(gl);

		gl.glPopMatrix();
	}

	private void drawMenuu(GL10 gl) {
		gl.glPushMatrix();

		gl.glTranslatef(BHEngine.menuuC.x, BHEngine.menuuC.y, BHEngine.menuuC.z);

		gl.glScalef(0.25f, 0.25f, 0.25f);

		BHEngine.menuu.draw(gl);

		gl.glPopMatrix();
	}

	private void drawUFOLaevuke(GL10 gl) {
		// The UFO is drawn only while it is visible and has lives left.
		if (BHEngine.UFO_VISIBLE && BHEngine.UFO_LIVES>0) {
			gl.glPushMatrix();
			gl.glTranslatef(BHEngine.UFO_X, BHEngine.UFO_Y, BHEngine.UFO_Z);
			gl.glRotatef(BHEngine.RISTNURK_degr,0,1,0);
			BHEngine.ufolaevuke.draw(gl);
			gl.glPopMatrix();
		}
	}

	private void drawTaevas2(GL10 gl) {
		gl.glPushMatrix();
		gl.glNormal3f(0, BHEngine.TAEVAS_NORMAL, 0);
		gl.glTranslatef(-1, BHEngine.TAEVAS2_KORGUS,-20);

		float scale=110;

		gl.glScalef(scale, 1, scale);

		//Rotate it
		gl.glRotatef(-90, 1, 0, 0);

		// Apply Texture Transformations
		gl.glMatrixMode(GL10.GL_TEXTURE); 
		gl.glPushMatrix();
		gl.glTranslatef(BHEngine.TAEVAS2_SCROLL_SEIS, 0, 0);
		// The offset grows once per drawn frame, so scroll speed follows the frame rate. The
		// texture push/pop keeps the offset from building up in the texture matrix.
		BHEngine.TAEVAS2_SCROLL_SEIS+=BHEngine.TAEVAS2_SCROLL_SAMM;
		BHEngine.taevas2.draw(gl);
		gl.glPopMatrix();
		// Back to the model view matrix
		gl.glMatrixMode(GL10.GL_MODELVIEW);

		// Pops the modelview stack, which is why the mode is switched back before it.
		gl.glPopMatrix();
	}

	private void drawPalmistik(GL10 gl,float x,float y,float z) {

		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);

		BHEngine.palmistik.draw(gl);

		gl.glPopMatrix();
	}

	private void drawPuud(GL10 gl,float x, float y, float z) {

		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glScalef(BHEngine.PUU_SCALE, BHEngine.PUU_SCALE, BHEngine.PUU_SCALE);

		BHEngine.puu.draw(gl);

		gl.glPopMatrix();
	}

	private void drawMaastik(GL10 gl) {

		gl.glPushMatrix();
		gl.glTranslatef(0, BHEngine.MAASTIK_Y, 0);
		gl.glScalef(BHEngine.MAASTIK_SCALE, 1, BHEngine.MAASTIK_SCALE);

		//Rotate it
		gl.glRotatef(-90, 1, 0, 0);

		BHEngine.maastik.draw(gl);

		gl.glPopMatrix();
	}

	private void drawTaevas(GL10 gl) {

		gl.glPushMatrix();

		gl.glTranslatef(-1, BHEngine.TAEVAS1_KORGUS,-20);

		float scale=110;
		gl.glScalef(scale, 1, scale);


		// Rotate to keep it parallel with terrain
		gl.glRotatef(-90, 1, 0, 0);

		BHEngine.taevas.draw(gl);

		gl.glPopMatrix();
	}


	/**
	 * Resets player, predator, score and helicopter beacons at the start of a round.
	 */
	private void initAlgus() {
		BHEngine.ALG_JOOKSEB=true;
		if (BHEngine.TEST==577) {System.out.println("initAlgus. banneripaus="+BHEngine.banneripaus);}
		BHEngine.ALG_Status=1;
		// Heading 2 rad gives lx = sin 2 ≈ 0.909 and lz = -cos 2 ≈ 0.416.
		BHEngine.angle_rad=2f; 
		BHEngine.lx=(float) Math.sin(BHEngine.angle_rad);
		BHEngine.lz= -(float) Math.cos(BHEngine.angle_rad);
		BHEngine.PLAYER_POORA_DELTAX=0;

		BHEngine.kopter.setAngle(0,90,0);
		// The player starts at the helicopter's position after its angle is set.
		BHEngine.y=BHEngine.kopter.getCoords().y;
		BHEngine.z=BHEngine.kopter.getCoords().z;
		BHEngine.x=BHEngine.kopter.getCoords().x;

		BHEngine.mangija= new Mangija(BHEngine.x,BHEngine.y, BHEngine.z);
		BHEngine.CAM_LookatX_Running = BHEngine.CAM_LookatX_ALG;

		predator1.setHealth(100);

		predator1.setJargmineMajakasJuhuslikult();
		// The predator is placed on a randomly chosen beacon.
		predator1.setCoords(majakad[predator1.getMajakasIPraegu()].x,majakad[predator1.getMajakasIPraegu()].y,majakad[predator1.getMajakasIPraegu()].z);

		BHEngine.bkell4On=false;
		BHEngine.SCORE=0;
		BHEngine.Kukkumine_Status=0;
		BHEngine.HEALTH=100;
		// Example: LEVEL 5 gives 56 - 15 = 41 rounds.
		BHEngine.AMMO=56-BHEngine.LEVEL*3;
		BHEngine.MANGIJAL_ON_PYSS=false;
		BHEngine.PYSS_SAAB_TULISTADA=true;
		BHEngine.PLAYER_PYSS_X=BHEngine.PYSS_LAOS_X;
		BHEngine.PLAYER_PYSS_Y=BHEngine.PYSS_LAOS_Y;
		BHEngine.PLAYER_PYSS_Z=BHEngine.PYSS_LAOS_Z;

		// A Mission outside 0..4 loads no beacon files, and the helipad below is then read from
		// whatever the helicopter already held.
		switch (BHEngine.Mission) {
		case 0:
			BHEngine.kopter.loeMajakad(BHEngine.context, BHEngine.Majakas_file_kopter_arcade[0],BHEngine.Majakas_file_kopter_arcade[1],BHEngine.Majakas_file_kopter_arcade[2],BHEngine.Majakas_file_kopter_arcade[3]);
			break;
		case 1:
			BHEngine.kopter.loeMajakad(BHEngine.context, BHEngine.Majakas_file_kopter_r1[0],BHEngine.Majakas_file_kopter_r1[1],BHEngine.Majakas_file_kopter_r1[2],BHEngine.Majakas_file_kopter_r1[3]);
			break;
		case 2:
			BHEngine.kopter.loeMajakad(BHEngine.context, BHEngine.Majakas_file_kopter_r2[0],BHEngine.Majakas_file_kopter_r2[1],BHEngine.Majakas_file_kopter_r2[2],BHEngine.Majakas_file_kopter_r2[3]);
			break;
		case 3:
			BHEngine.kopter.loeMajakad(BHEngine.context, BHEngine.Majakas_file_kopter_r3[0],BHEngine.Majakas_file_kopter_r3[1],BHEngine.Majakas_file_kopter_r3[2],BHEngine.Majakas_file_kopter_r3[3]);
			break;
		case 4:
			BHEngine.kopter.loeMajakad(BHEngine.context, BHEngine.Majakas_file_kopter_r4[0],BHEngine.Majakas_file_kopter_r4[1],BHEngine.Majakas_file_kopter_r4[2],BHEngine.Majakas_file_kopter_r4[3]);
			break;
		}	
		BHEngine.v3kopterH.x=BHEngine.kopter.getH_X();
		BHEngine.v3kopterH.z=BHEngine.kopter.getH_Z();

	}

	private void doALGStatusNext() {
		BHEngine.ALG_Status++;
		// Going past ALG_StatusMax ends the opening sequence.
		if (BHEngine.ALG_Status>BHEngine.ALG_StatusMax) {BHEngine.ALG_Status=0; BHEngine.ALG_JOOKSEB=false;}
	}


	private void doPaastmineStatusNext() {
		BHEngine.PAASTMINE_Status++;
		// Wrapping to 0 past PAASTMINE_StatusMax switches the rescue sequence off.
		if (BHEngine.PAASTMINE_Status>BHEngine.PAASTMINE_StatusMax) {BHEngine.PAASTMINE_Status=0;}
	}
	private void doPaastmineStatusNext(int iPaastmiseStatus) {
		BHEngine.PAASTMINE_Status=iPaastmiseStatus;
		if (BHEngine.PAASTMINE_Status>BHEngine.PAASTMINE_StatusMax) {BHEngine.PAASTMINE_Status=0;}
	}

	private void runPaastmine() {
		// Mission 0 never runs the rescue sequence; any status is forced back to 0.
		if (BHEngine.Mission==0) {if (BHEngine.PAASTMINE_Status!=0){ BHEngine.PAASTMINE_Status=0;}}
		int i=BHEngine.PAASTMINE_Status;
		if (BHEngine.PAASTMINE_Status!=0) {
			switch (BHEngine.PAASTMINE_Status) {
			case 1: // kopter saabub
				callYldHaire();
				BHEngine.kopter.setOutside(true);
				BHEngine.kopter.setMajakasMassAktiivseks(KopteriMajakad.Paastmine_Saabub.getValue());
				BHEngine.kopter.setLiikumineSammeDefault(400);
				BHEngine.kopter.setMajakasJargmine(1);
				BHEngine.kopter.LiiguToMajakasJargmine();
				BHEngine.kopter.bOlemas=true;
				BHEngine.kopter.setVangiID(-1);
				BHEngine.kopter.setYheotsapilet(false);
				BHEngine.kopter.HELIRIDA=Heli.playSound(BHEngine.context, BHEngine.HELI_KOPTERMOOTOR_ID,-1,1f);
				informeeriToastiga("Helicopter is on the way..",false);
				doPaastmineStatusNext();
				break;
			case 2: // kopter vaatab ringi
				// A movement status of 0 means the previous leg has finished, so a new 500-step
				// leg is started.
				if (BHEngine.kopter.getLiikumiseStatus()==0) { // kui alustab selle staatusega, siis eelmine oli lõppenud
					BHEngine.kopter.setLiikumineSammeDefault(500);
					BHEngine.kopter.setMajakasJargmine(1);
					BHEngine.kopter.LiiguToMajakasJargmine();
				}
				// Keeps flying until the current beacon is the last one, then waits and moves on
				// to state 3.
				if (BHEngine.kopter.getMajakasPraegu()<BHEngine.kopter.getMajakadCount()-1) {KopterSoidab();
				}
				else {
					doPaastmineStatusNext();
					BHEngine.kopter.oota();
					informeeriToastiga("Helicopter is waiting for You and prisoner!",false);
					}
				break;
			case 3: // Kopter ootab inimesi kuni keegi tuleb
				int iInimesiKopteris=0;
				float rmin=100,r;
				if (!BHEngine.kopter.getKasInimeneTulebPeale()) {
					for (int i1=0;i1<BHEngine.INIMESI;i1++) {
						if (inimesed[i1].bElab) {
							if (!inimesed[i1].getKasLohistatav()) { // ei saa lohistada praegu mingil põhjusel
									if (!inimesed[i1].getKasKopterisSees()) {
										r=inimesed[i1].getRaadiusFrom(BHEngine.kopter.getCoords().x, BHEngine.kopter.getCoords().z);
										if (r<rmin) {rmin=r;}
										// Anyone within 3.8 in the x-z plane is dragged from where
										// they stand to 0.5 above the helicopter. The break means
										// only one person is picked up per pass of state 3.
										if (r<3.8f) {
											BHEngine.kopter.setVangiID(i1);
											BHEngine.PogenenudVangiID=-1; // ei lipi enam, peale sydatud
											inimesed[i1].lohistamiskoords.Liiguta(BHEngine.kopter.getCoords().x, BHEngine.kopter.getCoords().y+0.5f, BHEngine.kopter.getCoords().z,0,
													inimesed[i1].get_X(),inimesed[i1].get_Y(),inimesed[i1].get_Z(),(float) Math.toRadians(inimesed[i1].fNurkPredator_Praegu_crad));
											BHEngine.kopter.setInimeneTulebPeale(true);
											doPaastmineStatusNext();
											break;}
									}
									else {
										iInimesiKopteris++;
										// Counts only living, non-draggable people who are aboard,
										// so the jump to state 5 needs every one of the INIMESI
										// people alive and inside.
										if (iInimesiKopteris==BHEngine.INIMESI) { System.out.println("K\u0445ik inimesed on kopteris:"+iInimesiKopteris+", seega 4- 5ks.");doPaastmineStatusNext(5);}
									}
								}
							}
						}
					// Runs only after the scan. rmin starts at 100, so if no candidate was
					// measured (all dead, draggable or already aboard) the helicopter leaves
					// unless kasOotabVeel() still holds.
					if (rmin>8f && !BHEngine.kopter.kasOotabVeel()) { // kui rmin>8 m, siis ei ootagi enam inimesi vaid lendab minema
						if (BHEngine.TEST==550) {System.out.println(" inimesi polnd l\u0434hedal..l\u0434hme \u0434ra");}
						informeeriToastiga("HELICOPTER leaves, nobody were waiting..",false);
						doPaastmineStatusNext(5);}
					}
				break;
			case 4: // Kopter lohistab inimese ühelt koordinaadilt teisele KOPTERISSE
				// The person is marked aboard before the index is cleared, because the index is
				// still needed here. Going back to state 3 then looks for the next person.
				if ( inimesed[BHEngine.kopter.getVangiID()].lohistamiskoords.getLiikumiseStatus()==0 ) {
					inimesed[BHEngine.kopter.getVangiID()].setKopterisse();
					doPaastmineStatusNext(3);
					BHEngine.kopter.setVangiID(-1);// lyhistamine sai tehtud, võib uut otsida
					BHEngine.kopter.setInimeneTulebPeale(false);
				} else {
					inimesed[BHEngine.kopter.getVangiID()].lohistamiskoords.Liigutab();
					inimesed[BHEngine.kopter.getVangiID()].doGetLohistamisCoords();
				}
				break;
			case 5: // Kopter lendab minema
				BHEngine.kopter.setMajakasMassAktiivseks(KopteriMajakad.Paastmine_Laheb.getValue());
				BHEngine.kopter.setLiikumineSammeDefault(500);
				BHEngine.kopter.setMajakasJargmine(1);
				BHEngine.kopter.LiiguToMajakasJargmine();
				BHEngine.kopter.bOlemas=true;
				BHEngine.kopter.setYheotsapilet(true);
				int iInimesiJaiMaha=0;
				for (int i1=0;i1<BHEngine.INIMESI;i1++) {
					if (inimesed[i1].bElab) {
						if (inimesed[i1].getKasKopterisSees()==false) {
							iInimesiJaiMaha++;
						}
					}
					// Each living person aboard adds 50, so three aboard give 150.
					if (inimesed[i1].bElab) { if (inimesed[i1].getKasKopterisSees()) {BHEngine.addedScore+=50;}}
				}
				// The player counts as aboard only when no living person is left on the ground.
				if (iInimesiJaiMaha==0) {BHEngine.mangija.setKopterisse(true);} else {BHEngine.mangija.setKopterisse(false);}
				doPaastmineStatusNext();
				break;
			case 6: // kopter liigub, sees olijad liiguvad kaasa
				BHEngine.kopter.setInimeneTulebPeale(false);
				if (BHEngine.kopter.getMajakasPraegu()<BHEngine.kopter.getMajakadCount()-1) {
					for (int i1=0;i1<BHEngine.INIMESI;i1++) {
						if (inimesed[i1].bElab) {
							if (inimesed[i1].getKasKopterisSees()) {
								// Passengers sit in front of the helicopter at 0.4 spacing by
								// index: index 0 at 1.5, index 2 at 2.3.
								inimesed[i1].setCoords(
										BHEngine.kopter.getPunktEes_X(0.5f, 1.5f+((float) i1*0.4f)),
										BHEngine.kopter.getCoords().y+0.5f, 
										BHEngine.kopter.getPunktEes_Z(0.5f, 1.5f+((float) i1*0.4f)));
								inimesed[i1].setNurkPraegu( (float) Math.toDegrees(-BHEngine.kopter.getCoords().angle_rad)+1.5f);
								// The player and camera follow the helicopter only from inside
								// this loop, so it happens only while at least one living
								// passenger is aboard.
								if (BHEngine.mangija.getKasKopteris()) {
									BHEngine.bkell4On=false; 
									BHEngine.kopter.setOutside(false); 
									BHEngine.z=BHEngine.kopter.getCoords().z-0.3f;
									BHEngine.y=BHEngine.kopter.getCoords().y+0.5f;
									BHEngine.x=BHEngine.kopter.getCoords().x+i1/4; 
									BHEngine.angle_rad=BHEngine.kopter.getCoords().angle_rad+1.8f; 
									BHEngine.lx=(float) Math.sin(BHEngine.angle_rad);
									BHEngine.lz= -(float) Math.cos(BHEngine.angle_rad);
								}
							}
						}
					}
					KopterSoidab();
				}
				else {
					doPaastmineStatusNext();
				}
				break;
			case 7: // mission complete
				if (BHEngine.mangija.getKasKopteris()) {
					BHEngine.MissionCompleted=true;
					BHEngine.MissionsAchievements[BHEngine.Mission]=true;
					// Mission+1 is only used while Mission<4, and the unlock is saved only the
					// first time it is opened.
					if (BHEngine.Mission<4) {if (!BHEngine.MissionsOpened[BHEngine.Mission+1]) {BHEngine.MissionsOpened[BHEngine.Mission+1]=true;
						saveMissionLocked("mission"+Integer.toString(BHEngine.Mission+1));
					}}
					informeeriToastiga("Mission "+BHEngine.Mission+"  Completed.  Remained Time ("+BHEngine.TimeRemaining+") added to Score.",false);
					// Assigned, not added, so it replaces the passenger bonus gathered in state 5.
					BHEngine.addedScore=BHEngine.TimeRemaining;
				} else {
					BHEngine.MissionCompleted=false;
				}
				doPaastmineStatusNext();
				break;
			case 8: // laseb kõik kes sees seal eemale
				for (int i1=0;i1<BHEngine.INIMESI;i1++) {
					if (inimesed[i1].bElab) {
						// Passengers are removed from play by marking them not alive.
						if (inimesed[i1].getKasKopterisSees()) {inimesed[i1].bElab=false;}
					}
				}
				doPaastmineStatusNext();
				break;
			case 9:
				doPaastmineStatusNext();
				break;
			}

		}
	}

	/** kus paikneb otsitav koht (teine) hetkel ,mida vaatab mingi object (esimene)
	 * 
	 * @param myX koordinaat
	 * @param myZ koordinaat
	 * @param myNurk_Degr nurk, mida vaatab (kraadides)
	 * @param ftargetX KOORDINAAT
	 * @param ftargetZ KOORDINAAT
	 * @return  nurkade vahe kraadides, viidud vahemikku -180..180
	 */
	public float get_NurkTargetiSuhtes(float myX, float myZ, float myNurk_Degr, float ftargetX, float ftargetZ) {
		float fRet=myNurk_Degr-BHEngine.getNurkVaataMind_degr(myNurk_Degr,ftargetX-myX,ftargetZ-myZ);
		// Folds the difference into -180..180: a heading of 170 and a target direction of -170
		// give 340, which becomes -20. Values of exactly ±180, or at or beyond ±360, are returned
		// unchanged.
		if (fRet<-180 && fRet>-360) {fRet=fRet+360;}
		if (fRet>180 && fRet<360) {fRet=fRet-360;}
		return fRet;
	}


}
