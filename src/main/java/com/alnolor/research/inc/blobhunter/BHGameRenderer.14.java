package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Vector7;

public class BHGameRenderer implements GLSurfaceView.Renderer {

	private Inimene[] inimesed;
	private Vector7[] asjad;
	LiikuvAsi[] Uks;
	int iUksed=-1;
	LiikuvAsi[] UkseKett;
	int iUkseKetid=-1;

	private void drawPlahvatus(GL10 gl) {
		if (BHEngine.PLAHVATUS_STATUS>0) {
			// Position advances by the delta on each call, so the speed depends on the frame rate.
			BHEngine.PLAHVATUS_X=BHEngine.PLAHVATUS_X+BHEngine.PLAHVATUS_dX;
			BHEngine.PLAHVATUS_Y=BHEngine.PLAHVATUS_Y+BHEngine.PLAHVATUS_dY;
			BHEngine.PLAHVATUS_Z=BHEngine.PLAHVATUS_Z+BHEngine.PLAHVATUS_dZ;
			gl.glPushMatrix();
				gl.glTranslatef(BHEngine.PLAHVATUS_X, BHEngine.PLAHVATUS_Y, BHEngine.PLAHVATUS_Z); //position in 3D space
				gl.glRotatef(BHEngine.kuul_nurk_degr, 0.0f, 1.0f, 0.0f);//Rotate ACCording to Kuul
				gl.glScalef(0.1f, 0.1f, 0.25f);//Scale down
				gl.glTranslatef(0.0f, -1.5f, 0.0f);
				gl.glScalef(BHEngine.PLAHVATUS_SCALE, BHEngine.PLAHVATUS_SCALE, 1.0f);
				float ftx=0,fty=0;
				gl.glMatrixMode(GL10.GL_TEXTURE);
				gl.glPushMatrix();
					// pick the explosion frame from a 4-column texture atlas
					switch (BHEngine.PLAHVATUS_STATUS)
					{
						// Status s (1..12) maps to column (s-1)%4 and row (s-1)/4, each 0.25 wide;
						// status 6 gives 0.25, 0.25. Any other value leaves 0, 0, the same as
						// frame 1.
						case 1: ftx= 0; fty= 0; break;
						case 2: ftx= 0.25f; fty= 0; break;
						case 3: ftx= 0.5f; fty= 0; break;
						case 4: ftx= 0.75f; fty= 0; break;
						case 5: ftx= 0; fty= 0.25f; break;
						case 6: ftx= 0.25f; fty= 0.25f; break;
						case 7: ftx= 0.5f; fty= 0.25f; break;
						case 8: ftx= 0.75f; fty= 0.25f; break;
						case 9: ftx= 0; fty= 0.5f; break;
						case 10: ftx= 0.25f; fty= 0.5f; break;
						case 11: ftx= 0.5f; fty= 0.5f; break;
						case 12: ftx= 0.75f; fty= 0.5f; break;
					}
					gl.glTranslatef(ftx, fty, 0);
					BHEngine.plahvatus.draw(gl);
				gl.glPopMatrix();
				gl.glMatrixMode(GL10.GL_MODELVIEW); //return back to matrix mode
			gl.glPopMatrix();

			// A frame is held for PLAHVATUS_COUNTER_LEVEL+1 calls because the test is strict.
			// After frame 12 the status drops to 0 and the outer check skips drawing on the next
			// call.
			BHEngine.PLAHVATUS_COUNTER++;
			if (BHEngine.PLAHVATUS_COUNTER>BHEngine.PLAHVATUS_COUNTER_LEVEL) {
				BHEngine.PLAHVATUS_COUNTER=0;
				BHEngine.PLAHVATUS_STATUS++;
				if (BHEngine.PLAHVATUS_STATUS>12) { 
					BHEngine.PLAHVATUS_STATUS=0;
					gl.glDisable(GL10.GL_LIGHT2);
				}
			}
			// The scale grows on every drawn call, apart from the frame steps. Once it passes
			// PLAHVATUS_SCALE_LOPP, KUUL_STATUS is cleared on each call, and the scale is not
			// reset here.
			BHEngine.PLAHVATUS_SCALE=BHEngine.PLAHVATUS_SCALE+BHEngine.PLAHVATUS_SCALE_SAMM*1;
			if (BHEngine.PLAHVATUS_SCALE>BHEngine.PLAHVATUS_SCALE_LOPP) {
				BHEngine.KUUL_STATUS=0;
			}
		}
	}

	private void drawPuuriUks(GL10 gl) {
		if (iUksed>-1) {
			// iUksed is the last valid index, with -1 meaning none, so the loop bound is
			// inclusive.
			for (int i=0; i<iUksed+1; i++) {
				if (Uks[i].getKasJoonistada()) {
					gl.glPushMatrix();
					gl.glTranslatef(Uks[i].coords.x, Uks[i].coords.y, Uks[i].coords.z+BHEngine.proovx);
					if (Uks[i].coords.angle_rad != 0) {
						gl.glRotatef((float)Math.toDegrees(Uks[i].coords.angle_rad), 0.0f, 1.0f, 0.0f);
					}
					BHEngine.puuriuks.draw(gl);
					gl.glPopMatrix();
				}
			}
		}
	}

	private void drawUkseKett(GL10 gl) {
		for (int i=0; i<iUkseKetid+1; i++) {
			if (UkseKett[i].bOlemas && UkseKett[i].getKasJoonistada()) {
				gl.glPushMatrix();
				gl.glTranslatef(UkseKett[i].coords.x, UkseKett[i].coords.y, UkseKett[i].coords.z);
				if (UkseKett[i].coords.angle_rad != 0) {
					gl.glRotatef((float)Math.toDegrees(UkseKett[i].coords.angle_rad), 0.0f, 1.0f, 0.0f);
				}
				BHEngine.uksekett.draw(gl);
				gl.glPopMatrix();
			}
		}
	}

	private void drawKast(GL10 gl, float xx, float yy, float zz, float fnurk_crad) {
		gl.glPushMatrix();
		gl.glTranslatef(xx, yy, zz); //position in 3D space
		gl.glRotatef(fnurk_crad, 0.0f, 1.0f, 0.0f);//Rotate ACCording to Asi C
		BHEngine.predatoriPea.draw(gl);
		gl.glPopMatrix();
	}

	private void drawAmmoKast(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z); //position in 3D space
		gl.glRotatef(30,  0.0f, 1.0f, 0.0f);//Rotate ACCording to Asi C
		gl.glScalef(0.25f, 0.25f, 0.25f);

		BHEngine.ammokast.draw(gl);
		gl.glPopMatrix();
	}

	private void drawArstipakike(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z); //position in 3D space
		gl.glRotatef(30,  0.0f, 1.0f, 0.0f);//Rotate ACCording to Asi C
		gl.glScalef(0.25f, 0.25f, 0.25f);

		BHEngine.arstipakike.draw(gl);
		gl.glPopMatrix();
	}

	private void drawSorgkang(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z); //position in 3D space
		if (BHEngine.SORGKANG_VEDELEB) {
			// drawUzi advances the same SORGKANG_NURK, so with both items spinning it steps 1.2
			// degrees per frame.
			BHEngine.SORGKANG_NURK = BHEngine.SORGKANG_NURK +0.6f;
			if (BHEngine.SORGKANG_NURK > 360) BHEngine.SORGKANG_NURK = BHEngine.SORGKANG_NURK -360;

			gl.glRotatef(BHEngine.SORGKANG_NURK,  0.0f, 1.0f, 0.0f);//Rotate ACCording to Asi C
			gl.glRotatef(20,  0.0f, 0.0f, 1.0f);//Rotate ACCording to Asi C

		}
		gl.glScalef(0.1f, 0.1f, 0.1f);
		BHEngine.sorgkang.draw(gl);
		gl.glPopMatrix();
	}

	// moves doors and door chains, and updates people near opened or closed doors
	private void calculateLiikuvadAsjad() {
		int ii;
		// Uks[i] and UkseKett[i] are the door and its chain. Both arrays need at least UksedCount
		// entries. The door moves only after the angle checks, so they see last step's angle.
		for (int i=0; i<BHEngine.UksedCount; i++) {
			if (UkseKett[i].getLiikumiseStatus()!=0) UkseKett[i].Liigutab();

			if (Uks[i].getLiikumiseStatus()==3) {
				// Within 0.2 rad of the end angle, the chain is hidden and the locked people tied
				// to door i get status 1. This repeats on each call while the status stays 3.
				if (Math.abs(Uks[i].coords.angle_rad-Uks[i].get_LoppNurk())<0.2f) {
					UkseKett[i].bOlemas=false;
					for (ii=0; ii<BHEngine.INIMESI; ii++) {
						if (inimesed[ii].bElab) {
							if (inimesed[ii].getKasOnPuurisLukutaga() && inimesed[ii].getUksID()==i) {
								inimesed[ii].setJalitamiseStatus(1);
								System.out.println("inimene:"+i+" muutub j\u0434litajaks. Sest uks"+i+" on lahti tehtud");
							}
						}
					} //for jalita inimest
				}
			}
			if (Uks[i].getLiikumiseStatus()==3) {
				// Within 0.2 rad of the start angle, the angle is snapped exactly, the chain is
				// restored at full health, and living people within 3.0 units are reset.
				if (Math.abs(Uks[i].coords.angle_rad-Uks[i].get_AlgNurk())<0.2f) {
					UkseKett[i].bOlemas=true;  //taasta kett uksele
					Uks[i].coords.angle_rad=Uks[i].get_AlgNurk();
					UkseKett[i].setHealth(100);
					for (ii=0; ii<BHEngine.INIMESI; ii++) {
						if (inimesed[ii].bElab) {
							if (inimesed[ii].getRaadiusFrom(Uks[i].coords.x, Uks[i].coords.z)<3.0f) {
								inimesed[ii].setJalitamiseStatus(0);
								inimesed[ii].doArgake();
								inimesed[ii].setResetStatusKaes();
							}
						}
					}
				}
			}
			if (Uks[i].getLiikumiseStatus()!=0) Uks[i].Liigutab();

		}
	}
	
	private void drawAsjad(GL10 gl) {
		for (int i=0; i<asjad.length; i++) {
			// Here angle_rad holds a whole-number item code, not an angle, so the float equality
			// tests are exact.
			if (asjad[i].angle_rad==1) drawArstipakike(gl, asjad[i].x, asjad[i].y, asjad[i].z);
			if (asjad[i].angle_rad==2) drawAmmoKast(gl, asjad[i].x, asjad[i].y, asjad[i].z);
			if (asjad[i].angle_rad==3) drawPyss(gl, asjad[i].x, asjad[i].y, asjad[i].z);
			float nn=asjad[i].angle_rad;
			if (asjad[i].angle_rad==7) drawSorgkang(gl, asjad[i].x, asjad[i].y, asjad[i].z);
			// Codes 8 and 9 draw every door or every chain, so each such entry draws the whole
			// set.
			if (asjad[i].angle_rad==8) drawPuuriUks(gl);
			if (asjad[i].angle_rad==9) drawUkseKett(gl);
			if (asjad[i].angle_rad==12) {
				// Code 12 is drawn only after the first mission or from level 2 on.
				if (BHEngine.Mission>0 || BHEngine.LEVEL>1) drawUzi(gl, asjad[i].x, asjad[i].y, asjad[i].z);
			}
		}
	}

	//-----------------------------------------------------------Mangija kasi
	private void calculateMangijaKasi() {
		BHEngine.MANGIJA_KASI_X=BHEngine.x+BHEngine.MANGIJA_KASI_translateX;
		BHEngine.MANGIJA_KASI_Z=BHEngine.z+BHEngine.MANGIJA_KASI_translateZ;
		BHEngine.MANGIJA_KASI_H_NURK=BHEngine.RISTNURK_degr-BHEngine.MANGIJA_KASI_NURK_DELTA_ORIGIN;
	}
	private void drawMangijaKasi(GL10 gl) {	//--------------------------------------Mangija kasi
		gl.glPushMatrix();

		gl.glTranslatef(BHEngine.MANGIJA_KASI_X, BHEngine.MANGIJA_KASI_Y+BHEngine.mangija.get_kasi_dY_Praegu()  ,BHEngine.MANGIJA_KASI_Z); //position in 3D space
		gl.glRotatef(BHEngine.MANGIJA_KASI_H_NURK,  0.0f, 1.0f, 0.0f);//Rotate ACCording to Mangija Kasi

		switch (BHEngine.mangija.AktiivneRelv)
		{
		case 0:
			gl.glRotatef(BHEngine.mangija.get_NurkKasiYPraegu(), 0, 0, 1);
			gl.glScalef(0.025f, 0.025f, 0.025f);
			BHEngine.mangijakasi.draw(gl);
			break;
		case 1:
			gl.glRotatef(BHEngine.mangija.get_NurkKasiYPraegu(), 0, 0, 1);
			// This writes the same globals that drawPyss sets, so the last caller in a frame wins.
			BHEngine.PYSS_ZOOM=BHEngine.PYSS_KAES_ZOOM;
			BHEngine.PLAYER_PYSS_H_NURK_degr=BHEngine.MANGIJA_KASI_H_NURK;
			gl.glScalef(0.025f, 0.025f, 0.025f);
			BHEngine.mangijakasi.draw(gl);
			BHEngine.pyss.draw(gl);

			if (BHEngine.TEST==444) { gl.glPushMatrix(); BHEngine.kuul.draw(gl); gl.glPopMatrix(); }

			break;
		case 2:
			gl.glRotatef(BHEngine.mangija.get_NurkKasiYPraegu(), 0, 0, 1);
			BHEngine.PYSS_ZOOM=BHEngine.PYSS_KAES_ZOOM;
			BHEngine.PLAYER_PYSS_H_NURK_degr=BHEngine.MANGIJA_KASI_H_NURK;
			gl.glScalef(0.025f, 0.025f, 0.025f);
			BHEngine.mangijakasi.draw(gl);
			BHEngine.uzi.draw(gl);

			if (BHEngine.TEST==444) { gl.glPushMatrix(); BHEngine.kuul.draw(gl); gl.glPopMatrix(); }

			break;
		case 3:
			gl.glRotatef(BHEngine.mangija.get_NurkKasiYPraegu(), 0, 0, 1);
			gl.glScalef(0.025f, 0.025f, 0.025f);
			BHEngine.mangijakasi.draw(gl);
			gl.glRotatef(BHEngine.mangija.get_NurkKasiYPraegu(), 1, 0, 1);
			BHEngine.sorgkang.draw(gl);
			break;
		}
		gl.glPopMatrix();
	}

	private void drawPyss(GL10 gl, float x, float y, float z) {	//--------------------------------------Püss
		if (BHEngine.MANGIJAL_ON_PYSS) {
			BHEngine.PLAYER_PYSS_X=BHEngine.MANGIJA_KASI_X;
			BHEngine.PLAYER_PYSS_Z=BHEngine.MANGIJA_KASI_Z;
			BHEngine.PLAYER_PYSS_Y=BHEngine.MANGIJA_KASI_Y;
			BHEngine.PYSS_ZOOM=BHEngine.PYSS_KAES_ZOOM;
			BHEngine.PLAYER_PYSS_H_NURK_degr=BHEngine.MANGIJA_KASI_H_NURK;
		} else {
			BHEngine.PYSS_ZOOM=BHEngine.PYSS_LAOS_ZOOM;
			BHEngine.PLAYER_PYSS_H_NURK_degr=BHEngine.PYSS_LAOS_VNURK;
		}
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z); //position in 3D space
		gl.glRotatef(BHEngine.PLAYER_PYSS_H_NURK_degr,  0.0f, 0.0f, 1.0f);//Rotate ACCording to püss
		gl.glRotatef(BHEngine.PYSS_LAOS_HNURK,  1.0f, 0.0f, 0.0f);//Rotate
		// Spins 1 degree per call and wraps past 360.
		BHEngine.PYSS_LAOS_HNURK=BHEngine.PYSS_LAOS_HNURK+1;
		if (BHEngine.PYSS_LAOS_HNURK>360) BHEngine.PYSS_LAOS_HNURK=BHEngine.PYSS_LAOS_HNURK-360;

		gl.glScalef(BHEngine.PYSS_ZOOM, BHEngine.PYSS_ZOOM, BHEngine.PYSS_ZOOM);  //Scale down 
		BHEngine.pyss.draw(gl);
		gl.glPopMatrix();
	}

	private void drawUzi(GL10 gl, float x, float y, float z) {	//--------------------------------------Uzi
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z); //position in 3D space
		if (BHEngine.UZI_VEDELEB) {
			BHEngine.SORGKANG_NURK = BHEngine.SORGKANG_NURK +0.6f;
			if (BHEngine.SORGKANG_NURK > 360) BHEngine.SORGKANG_NURK = BHEngine.SORGKANG_NURK -360;

			gl.glRotatef(BHEngine.SORGKANG_NURK,  0.0f, 1.0f, 0.0f);//Rotate ACCording to Asi C
			gl.glRotatef(20,  0.0f, 0.0f, 1.0f);//Rotate ACCording to Asi C
		}
		gl.glScalef(0.07f, 0.07f, 0.07f);
		BHEngine.uzi.draw(gl);
		gl.glPopMatrix();
	}

	//---------------------------------------------------------------Veri pritsib ekraanile

	private void drawBloodOnScreen(GL10 gl) {
		if (BHEngine.HEALTH<100) {
			gl.glPushMatrix();
			gl.glLoadIdentity();
			float rr;
			// Bloods holds triples of x, y and scale, so it needs BloodMaxI*3 entries. Each drop
			// slides down 0.0001 per frame in screen space, since identity was loaded.
			for (int i=0;i<BHEngine.BloodMaxI*3; i=i+3) {
				gl.glPushMatrix();
				gl.glTranslatef(BHEngine.Bloods[i], BHEngine.Bloods[i+1], 0);
				gl.glScalef(BHEngine.Bloods[i+2], BHEngine.Bloods[i+2], 1.0f);
				BHEngine.blood.draw(gl,0);
				rr=BHEngine.Bloods[i+1]-0.0001f;
				BHEngine.Bloods[i+1]=rr;
				gl.glPopMatrix();
			}
			gl.glPopMatrix();
		}
	}

	private void drawSkipIntro(GL10 gl) {
		if (BHEngine.bNuppSkipIntro) {
			gl.glPushMatrix();
			gl.glLoadIdentity(); //load identity matrix - everything has default position here
			gl.glTranslatef(-BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0);
			gl.glScalef(1.5f*BHEngine.nScalerVNXK, 1.5f*BHEngine.nScalerVNYK, 1.0f);
			BHEngine.joystickSkipIntroScr.draw(gl,0);
			gl.glPopMatrix();
		}
	}

	private void drawNupustik(GL10 gl) {
		gl.glPushMatrix();

		// Identity is reloaded before each control so none inherits the previous translate or
		// scale. The right stick mirrors the left by negating X.
		gl.glLoadIdentity(); //load identity matrix - everything has default position here
		gl.glTranslatef(BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1.0f);
		BHEngine.joystickLeft.draw(gl,0);

		gl.glLoadIdentity(); //load identity matrix - everything has default position here
		gl.glTranslatef(-BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1.0f);
		BHEngine.joystickRight.draw(gl,0);

		gl.glLoadIdentity(); //load identity matrix - everything has default position here
		gl.glTranslatef(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 0);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1);
		if (BHEngine.Nupp_FIRE_Blokeeritud) BHEngine.joystickFire.draw(gl,1);
		else {
			if (BHEngine.LEVEL>2)	BHEngine.joystickFire.draw(gl,2);
			else BHEngine.joystickFire.draw(gl,0);
		}

		gl.glLoadIdentity(); //load identity matrix - everything has default position here
		gl.glTranslatef(-BHEngine.JoystickVaheta_dXCalculated, -BHEngine.JoystickVaheta_dY, 0);
		gl.glScalef(BHEngine.nScalerVNX, BHEngine.nScalerVNY, 1.0f);
		if (BHEngine.Nupp_Vaheta_Blokeeritud) BHEngine.vahetarelv.draw(gl,1); //parempool tambur
				else BHEngine.vahetarelv.draw(gl,0);


		if (BHEngine.bNuppKopter) {
			gl.glLoadIdentity(); //load identity matrix - everything has default position here
			gl.glTranslatef(BHEngine.JoystickKopter_dX, -BHEngine.JoystickFire_dY, 0);
			gl.glScalef(BHEngine.nScalerVNXK, BHEngine.nScalerVNYK, 1.0f);
			BHEngine.joystickKopter.draw(gl,0);
		}

		if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Pyss.getValue() || BHEngine.mangija.AktiivneRelv == RelvadEnum.Uzi.getValue())
													{ BHEngine.sihik_sees=true; } else { BHEngine.sihik_sees=false; }
		 // The start sequence overrides the weapon rule above.
		 if (BHEngine.ALG_JOOKSEB) 		BHEngine.sihik_sees=false; //ära näita sihikut alguses

		if (BHEngine.sihik_sees) {
			gl.glLoadIdentity(); //load identity matrix - everything has default position here
			gl.glScalef(BHEngine.nScaler/2, BHEngine.nScaler/2, 1);
			BHEngine.sihik.draw(gl,0);
		}
		gl.glPopMatrix();
	}

	//=================Kas X,Z paikneb koridori põranda piirdes
	private boolean inBounds(float x, float z) {
		boolean bRet=false;
		// Strict bounds, so a point on an edge counts as outside.
		if (x>BHEngine.CORRIDOR_PORAND_x1 && x<BHEngine.CORRIDOR_PORAND_x2 && z>BHEngine.CORRIDOR_PORAND_z1 && z<BHEngine.CORRIDOR_PORAND_z2) bRet=true;
		return bRet;
	}

	private boolean isXPinu() {
		boolean bRet=false;
		if (BHEngine.xtouchCounter>0) { bRet=true; }
		return bRet;	
	}
	private float getXFromPinu() {
		float fRet=0;
		// Needs at least two samples pending, x1 and the next one. Otherwise it returns 0 and
		// consumes nothing.
		if (BHEngine.xTouchi<BHEngine.xtouchCounter-1) {
			float x1=BHEngine.deltaX[BHEngine.xTouchi];
			if (BHEngine.TEST==255) {
				System.out.println("Pinust xTouchi["+BHEngine.xTouchi+"] pealt x1="+x1);
			}
			BHEngine.xTouchi++; //Hypata ettepoole
			int turbovahe=BHEngine.xtouchCounter-BHEngine.xTouchi;

			// When the backlog is large, up to three extra samples are skipped to catch up. With a
			// backlog of 9 and thresholds of 3, 5 and 7, the index jumps by 4.
			if (turbovahe>BHEngine.xTouchTurboLylitus)  {
				BHEngine.xTouchi++;
				if (BHEngine.TEST==255) {
					System.out.println("turbo 1");
				}
			}
			if (turbovahe>BHEngine.xTouchTurboLylitus2) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST==255) {
					System.out.println("turbo 2");
				}
			}
			if (turbovahe>BHEngine.xTouchTurboLylitus3) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST==255) {
					System.out.println("turbo 3");
				}
			}

			float x2=BHEngine.deltaX[BHEngine.xTouchi];
			float deltax=x2-x1;
			// A zero sample counts as missing, and a jump above xTouchMaxDeltaX is dropped, giving
			// 0.
			if (x2==0 || x1==0) deltax=0; //nullid välja
			if (Math.abs(deltax)>(BHEngine.xTouchMaxDeltaX)) {
				if (BHEngine.TEST==256) System.out.println("deltax oli liiga suur:"+deltax+"last dx="+BHEngine.xTouchLastDeltaX+" Nupp="+BHEngine.bPoordeNupp2Praegu);
				deltax=0;
			}
			// Stored truncated to int.
			BHEngine.xTouchLastDeltaX=(int)deltax;
			fRet=deltax;
			// Once the index reaches the count, the queue is reset to empty.
			if (BHEngine.xTouchi>=BHEngine.xtouchCounter) {
				BHEngine.deltaX[0]=BHEngine.deltaX[BHEngine.xtouchCounter];
				BHEngine.xtouchCounter=0; BHEngine.xTouchi=0;
				if (BHEngine.TEST==255) System.out.println("getpinu:Pinu kasutatud ja nulli");
			}
		}
		return fRet;
	}
	//============================Ristnurk X ja Z järgi
	private float getRistNurk_degr(float x, float z) {
		float Ristnurk; 
		// z=0 gives x/z as ±Infinity, so atan returns ±90; x=0 with z=0 gives NaN.
		Ristnurk=(float)Math.toDegrees(Math.atan(x/z));
		// For z>0 the result is moved by 180 degrees: x=1,z=1 gives 45 then -135, and x=-1,z=1
		// gives -45 then 135. For z<0 it is left unchanged: x=1,z=-1 gives -45.
		if (Ristnurk>0 && z>0) Ristnurk=Ristnurk-180; else { 
			if (Ristnurk<0 && z>0) { Ristnurk=Ristnurk+180;} 
		}
		return Ristnurk;
	}
}
