package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

public class BHGameRenderer implements GLSurfaceView.Renderer {

	private Sodur[] sodurid;
	private PredatorAju predator1;
	private Inimene[] inimesed;
	private Vector4[] majakad;

	int algusMusaKell = 0;

	private boolean bKasNupustik = false;
	private boolean bAlgusMusa = false;
	float runAlguscamdX = 0f;

	// runAlgus
	private void runAlgus() {

        if (BHEngine.TEST==525) {
        	BHEngine.SCORE=BHEngine.ALG_Status;
        }

		// ALG_JOOKSEB is set whenever a stage is active. Nothing here clears it.
		if (BHEngine.ALG_Status!=0) { BHEngine.ALG_JOOKSEB=true; }

        if (BHEngine.ALG_Status != 0) {

    		// ALG skip
    		if (BHEngine.bNuppSkipIntroPressed && BHEngine.ALG_Status < 5 && BHEngine.ALG_Status > 1) {

				BHEngine.x = BHEngine.LOPP_x;
				BHEngine.y = BHEngine.LOPP_y;
				BHEngine.z = BHEngine.LOPP_z;
				BHEngine.angle_rad = 3.6f;
				// The view direction is always rebuilt from angle_rad as (sin, -cos) whenever the
				// angle changes. Angle 0 looks along -z.
				BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
				BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);

				BHEngine.bNuppSkipIntro = !BHEngine.bNuppSkipIntroPressed;

				BHEngine.ALG_Status = 5;
			}

    		switch (BHEngine.ALG_Status) {
    		case 1:

    			BHEngine.kaamera.setSammeDefault(250);
    			// X,Y,Z
    			BHEngine.kaamera.Liiguta(0.60f, 3.00f,45.3f,6.30f,0.6f,13.f,60.3f,6.3f);

    			BHEngine.kopter.setOutside(true);
    			BHEngine.kopter.setMajakasMassAktiivseks(KopteriMajakad.AlgusSaabub.getValue());

				BHEngine.x = 0.6f;
				BHEngine.y = 9.511f;
				BHEngine.z = 55.3f;
				bKasNupustik=false;
				BHEngine.angle_rad = 6.3f;
				bAlgusMusa = false;
				BHEngine.PAASTMINE_Status=0;
				runAlguscamdX=0f;

				BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
				BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);

				BHEngine.mangija.setNextStatusRelvavahetusel();

				BHEngine.mangija.bKasiNahtav = false;

				BHEngine.kopter.setLiikumineSammeDefault(60);

				BHEngine.kopter.setMajakasJargmine(1); BHEngine.kopter.LiiguToMajakasJargmine();
				BHEngine.kopter.bOlemas=true;
				BHEngine.kopter.setYheotsapilet(true);

				// The value returned for the looping rotor sound is kept in HELIRIDA.
				BHEngine.kopter.HELIRIDA=Heli.playSound(BHEngine.context, BHEngine.HELI_KOPTERMOOTOR_ID, -1, 1.0f);

				doALGStatusNext();

				break;

			case 2:

				KopterSoidab();

				if (BHEngine.kopter.getLiikumiseStatus()==0) {
					BHEngine.kopter.setLiikumineSammeDefault(100);
					BHEngine.kopter.setMajakasJargmine(1); BHEngine.kopter.LiiguToMajakasJargmine();
				}

				if (BHEngine.kopter.getMajakasPraegu()==3 || BHEngine.kopter.getMajakasPraegu()==4) {
					// bAlgusMusa makes the music start once, although waypoints 3 and 4 span many
					// frames. Case 1 and case 5 reset it.
					if (!bAlgusMusa) {
						BHEngine.vol = 70;
						Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.intromuusika);
						Muusika.Play(); algusMusaKell=5; bAlgusMusa=true; }

					BHEngine.x = -10.5f+runAlguscamdX;
					// Camera drifts 0.01 in x every frame while the helicopter passes waypoints
					// 3-4.
					runAlguscamdX+=0.01f;
					BHEngine.y = 0.511f;
					BHEngine.z = -13.3f;

					BHEngine.angle_rad = 9.4f;

					BHEngine.kopter.setLiikumineSammeDefault(150);

					BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
					BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);
				}

				if (BHEngine.kopter.getMajakasPraegu()==5) {
					doALGStatusNext();
				}

				break;

			case 3:
				doALGStatusNext();

				BHEngine.kopter.setOutside(false);
				BHEngine.kopter.setLiikumineSammeDefault(250);

				break;

			case 4:
				KopterSoidab();

				// Camera rides the helicopter: 0.4 behind in z, 0.5 above, turned 1.8 rad. This
				// lasts until the last waypoint is reached.
				if (BHEngine.kopter.getMajakasPraegu()<BHEngine.kopter.getMajakadCount()-1) {

					BHEngine.z = BHEngine.kopter.getCoords().z - 0.4f;
					BHEngine.y = BHEngine.kopter.getCoords().y + 0.5f;
					BHEngine.x = BHEngine.kopter.getCoords().x;

						BHEngine.angle_rad = BHEngine.kopter.getCoords().angle_rad+1.8f;
						BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
						BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);

					if(BHEngine.kopter.getLiikumiseStatus()==0) {
						BHEngine.kopter.setMajakasJargmine(1); BHEngine.kopter.LiiguToMajakasJargmine();
						BHEngine.kopter.setLiikumineSammeDefault(100);
					}

				} else {
					doALGStatusNext();
				}
				break;

    		case 5:

    			bKasNupustik=true;

				// TEST 936 keeps the on-screen controls hidden.
				if (BHEngine.TEST==936) { bKasNupustik=false; }

				if (BHEngine.iLauncher==1) {
					infoHint("Use these controls to move.", 2, 1); }

    			bAlgusMusa=false;

    			BHEngine.kopter.setOutside(true);

    			if (BHEngine.kaamera.getLiikumiseStatus()!=0) { BHEngine.kaamera.StopIT(); }

    			// The player is pushed +0.05 in z per frame until more than 3 units from the
    			// helicopter. Only then does the intro advance and the hands become visible.
    			if (BHEngine.mangija.getRaadius(BHEngine.x,BHEngine.z,BHEngine.kopter.getCoords().x,BHEngine.kopter.getCoords().z)>3) {

    				doALGStatusNext();
    				corridorInitVarin();
    				BHEngine.mangija.bKasiNahtav = true;

					BHEngine.y = BHEngine.LOPP_y + BHEngine.yAmplitud;
					BHEngine.y += BHEngine.dy;

    			} else {
					BHEngine.z = BHEngine.z + 0.05f; }
				break;

			case 6:

				// Switches away from bare hands only once the player is past 3.2 units. The stage
				// advances either way.
				if (BHEngine.mangija.getRaadius(BHEngine.x,BHEngine.z,BHEngine.kopter.getCoords().x,BHEngine.kopter.getCoords().z)>3.2f) {

					BHEngine.CAM_LookatX_Running = BHEngine.CAM_LookatX_Lopp;

					if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Kasi.getValue()) {
						BHEngine.mangija.setVahetaRelv(1); BHEngine.mangija.setNextStatusRelvavahetusel(); }
				}

				doALGStatusNext();

				break;

			case 7:
				// Waits for 3.5 units before sending the helicopter off along the Algus_Laheb
				// waypoints.
				if (BHEngine.mangija.getRaadius(BHEngine.x,BHEngine.z,BHEngine.kopter.getCoords().x,BHEngine.kopter.getCoords().z)>3.5) {

					BHEngine.kopter.setMajakasMassAktiivseks(KopteriMajakad.Algus_Laheb.getValue());
					BHEngine.kopter.setMajakasJargmine(1);
					BHEngine.kopter.LiiguToMajakasJargmine();

					BHEngine.kopter.setYheotsapilet(true);
					BHEngine.kopter.bOlemas=true;

					doALGStatusNext();

				} break;

			case 8:

				doALGStatusNext();

				if (BHEngine.iLauncher==1) {
					infoHint("Use these controls to move.", 2, 10); }

				break;

			case 9:

				doALGStatusNext();
				break;

			case 10:

				doALGStatusNext();
				break;

			default:
				break;
    		}

			int algSammud = BHEngine.ALG_sammudearv;

        }

    }


    private boolean isCollisionOlenditega(float kuulX, float kuulZ, float kuul_dX, float kuul_dZ) {
	    boolean tulemus = false;

	    // Window half-width is 0.2 plus the bullet step. The predator is tested first, and
	    // soldiers only when it was not hit. Dead targets (bElab false) are skipped.
	    if ((predator1.bElab)) { if ((kuulX - 0.2f - kuul_dX < predator1.getX()) && (kuulX + 0.2f + kuul_dX > predator1.getX())) {
		if ((kuulZ - 0.2f - kuul_dZ < predator1.getZ()) && (kuulZ + 0.2f + kuul_dZ > predator1.getZ())) {
		    tulemus = true; } } }

	    if (!tulemus) { for (int i=0; i< sodurid.length; i++) {  ////// sodur test

		    if (sodurid[i].bElab) {

			    if ((kuulX - 0.2f - kuul_dX < sodurid[i].get_X()) && (kuulX + 0.2f + kuul_dX > sodurid[i].get_X())) {
				    if ((kuulZ - 0.2f - kuul_dZ < sodurid[i].get_Z()) && (kuulZ + 0.2f + kuul_dZ > sodurid[i].get_Z())) {
					    tulemus = true;
                    } }  } }
    } return tulemus;
    }


	// returns the index of the first hit soldier, or -1
	private int collisionSoduritega(float kuulX, float kuulZ, float kuul_dX, float kuul_dZ) {
	    int tulemus=0;
	    int i=0;

	    // Stops at the first soldier whose collision() returns nonzero; i has already been
	    // incremented past it, so i-1 is that soldier's index. With no hit, or an empty array, the
	    // result is -1.
	    for (; i<sodurid.length && tulemus==0; ) {
		tulemus=sodurid[i].collision(kuulX, kuulZ, kuul_dX, kuul_dZ);
		i++; }

	    if (tulemus==0) { tulemus=-1; } else { tulemus=i-1; }

	    return tulemus;

    }


    // returns the index of the first hit person, or -1
    private int collisionInimestega(float kuulX, float kuulZ, float kuul_dX, float kuul_dZ) {
	int tulemus=0;
	int i=0;

	// Bounded by BHEngine.INIMESI, not inimesed.length, so INIMESI must never exceed the array
	// size. Index recovery works as in collisionSoduritega.
	for (; i<BHEngine.INIMESI && tulemus==0; ) {
	    tulemus=inimesed[i].collision(kuulX, kuulZ, kuul_dX, kuul_dZ);
	    i++; }

	if (tulemus==0) { tulemus=-1; } else { tulemus=i-1; }
	return tulemus;

    }


    private int collisionPredatoriga(float kuulX, float kuulZ, float kuul_dX, float kuul_dZ) {
	float kuul_x_min;
	float kuul_x_max;
	float kuul_z_min;
	float kuul_z_max;

	float Predator_lahi_x = 0.15f;
	float Predator_lahi_z = 0.15f;

	int tulemus=0;

	if (kuul_dX<0) { kuul_x_min=kuulX+Predator_lahi_x; kuul_x_max=kuulX+kuul_dX-Predator_lahi_x; }
	else {kuul_x_min=kuulX-Predator_lahi_x;  kuul_x_max=kuulX+kuul_dX+Predator_lahi_x; }

	if (kuul_dZ<0) {kuul_z_min=kuulZ+Predator_lahi_z;  kuul_z_max=kuulZ+kuul_dZ-Predator_lahi_z; }
	else {kuul_z_min=kuulZ-Predator_lahi_z;  kuul_z_max=kuulZ+kuul_dZ+Predator_lahi_z; }

	float X = predator1.getX();
	float Z = predator1.getZ();

	if (((X>kuul_x_min && X<kuul_x_max) || (X>kuul_x_max && X<kuul_x_min)) && ((Z>kuul_z_min && Z<kuul_z_max) || (Z>kuul_z_max && Z<kuul_z_min))) { tulemus=1; }
	return tulemus; }



    private int collisionKellekagi(float X, float Z, float kuulX, float kuulZ, float kuul_dX, float kuul_dZ) {

		float kuul_x_min;
		float kuul_x_max;
		float kuul_z_min;
		float kuul_z_max;
		float Lahi_x = 0.15f;
		float Lahi_z = 0.15f;
		int tulemus=0;

		// Same swept-box test as collisionPredatoriga, but against any given X,Z. Edges use strict
		// comparisons, so a target exactly on the padded border is not hit.
		if (kuul_dX<0) { kuul_x_min=kuulX+ Lahi_x; kuul_x_max=kuulX+kuul_dX-Lahi_x; }
		else {kuul_x_min=kuulX- Lahi_x;  kuul_x_max=kuulX+kuul_dX+ Lahi_x; }

		if (kuul_dZ<0) {kuul_z_min=kuulZ+ Lahi_z;  kuul_z_max=kuulZ+kuul_dZ- Lahi_z; }
		else {kuul_z_min=kuulZ- Lahi_z;  kuul_z_max=kuulZ+kuul_dZ+ Lahi_z; }

		if (((X>kuul_x_min && X<kuul_x_max) || (X>kuul_x_max && X<kuul_x_min)) && ((Z>kuul_z_min && Z<kuul_z_max) || (Z>kuul_z_max && Z<kuul_z_min))) { tulemus=1; }
		return tulemus; }



	private boolean collisionMinuga(float kuulX, float kuulZ, float kuul_dX, float kuul_dZ) {
	    boolean tulemus = false;
	    if ((kuulX-0.2f-kuul_dX<BHEngine.x) && (kuulX+0.2f+kuul_dX>BHEngine.x)) {
		if ((kuulZ-0.2f-kuul_dZ<BHEngine.z) && (kuulZ+0.2f+kuul_dZ>BHEngine.z)) { tulemus = true; } }
	    return tulemus;


    }


	private void setPredatoriAndmedPredator1le() {
	    // Copies the rotating body's current angle for the falling animation.
	    BHEngine.Predator_Kukkumine_Nurk_dX=predator1.poorduvKere.getNurkPraeg(); }


	/////////////////////// PredatorArgake ////////////////////////////////////////////

    private void PredatorArgake() {

	    predator1.setKateLiikumiseStatus(1);

		// Predator is placed on its current waypoint and aimed at the next one. The target angle
		// comes from the dx,dz between them.
		predator1.setJargmineMajakasJuhuslikult();
		predator1.setAjutineLiikumineValja();
		predator1.setTulistamiseMaxRaadius(BHEngine.LEVEL);
		predator1.setCoords(majakad[predator1.getMajakasIPraegu()].x,
				BHEngine.Predator1_Y_origin, majakad[predator1.getMajakasIPraegu()].z);

		predator1.setTargetCoords(
				majakad[predator1.getMajakasIJargmine()].x,
				majakad[predator1.getMajakasIJargmine()].z,
				majakad[predator1.getMajakasIJargmine()].angle_rad);

		predator1.setTargetNurk(BHEngine.getNurkVaataMind_degr(
				predator1.getNurkPraeg(),
				predator1.getTargetX() - predator1.getX(),
				predator1.getTargetZ() - predator1.getZ()));

		if (BHEngine.TEST==336) {
		    BHEngine.AMMO+=50;
		    System.out.println("Predator argake praeg:"+predator1.getMajakasIPraegu()+" jдrgmine:"+predator1.getMajakasIJargmine());
		}


		// Global predator angle, head offset and height are reset before waking, so it starts
		// upright at its origin height.
		BHEngine.Predator1_Nurk = 0;
		BHEngine.Predator_PEA_dY = 0f;
		BHEngine.Predator1_Y = BHEngine.Predator1_Y_origin;

		predator1.doPredatorArgake();
		BHEngine.Predator1_Visible = true;

		predator1.setNurkPraegu(0f);

		predator1.Seisata();
		predator1.Poora();
		predator1.Konni();

		Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_MOIRGAB_ID,0.1f);

    }


	private void initBloodiLendab() {
		// rohelennud
		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.Status.getValue()] = Roheplekk_Status.BloodLendab.getValue();

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.x.getValue()] = BHEngine.Predator_Lask_X;
		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.y.getValue()] = BHEngine.Predator_Lask_Y*2;

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.z.getValue()] = BHEngine.Predator_Lask_Z;

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.zoom.getValue()] = BHEngine.rohepritsmed_Size_Min;

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.SammX.getValue()] = BHEngine.Predator_Lask_SammX / 8;

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.SammY.getValue()] = -0.01f;

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.SammZ.getValue()] = BHEngine.Predator_Lask_SammZ / 8;


		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.VNurk.getValue()] = BHEngine.roheplekk_Nurk_Vert_Alg;

	    BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.HNurk.getValue()] =getRistNurk_degr(BHEngine.x, BHEngine.z);


		BHEngine.roheplekke_JargmineVaba++;
		// Ring buffer: slots wrap to 0 after roheplekke_Max-1. The slot now next in line is then
		// marked Vaba, which drops whatever record it held. With Max=4, writing slot 3 frees slot
		// 0.
		if (BHEngine.roheplekke_JargmineVaba>BHEngine.roheplekke_Max-1) {
			BHEngine.roheplekke_JargmineVaba=0; }
		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.Status.getValue()] = Roheplekk_Status.Vaba.getValue();
		// rohelennud end
	}



    private void initRohelistLendab(int iSodur, boolean bKasInimene) {

		float x,y,z;
		int iAlgStatus=Roheplekk_Status.Lendab.getValue();

		// iSodur -1 means the predator. Otherwise bKasInimene chooses between inimesed and
		// sodurid. Hits on people use BloodLendab instead of Lendab.
		if (iSodur==-1) {
			x = predator1.getX();
			y = predator1.getY();
			z = predator1.getZ();
		} else {

			if (bKasInimene) {
				x = inimesed[iSodur].get_X();
				y = inimesed[iSodur].get_Y();
				z = inimesed[iSodur].get_Z();
				iAlgStatus=Roheplekk_Status.BloodLendab.getValue();
			} else {
				x = sodurid[iSodur].get_X();
				y = sodurid[iSodur].get_Y();
				z = sodurid[iSodur].get_Z();
			}

		}

		// Splatter from the Kang weapon starts 0.05 higher.
		if (BHEngine.mangija.AktiivneRelv==RelvadEnum.Kang.getValue()) {
			y=(float) (y+0.05); }

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.Status.getValue()] =iAlgStatus;

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.x.getValue()] =x;

		if (!bKasInimene) {
			BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
					Roheplekk.y.getValue()] = y;
		} else {
			BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
					Roheplekk.y.getValue()] = y;
		}

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.z.getValue()] = z;

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.zoom.getValue()] = BHEngine.rohepritsmed_Size_Min;

		if (!bKasInimene) {
			// Splatter flies at a tenth of the bullet step in the bullet's direction.
			BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
					Roheplekk.SammX.getValue()] = BHEngine.kuul_SammX / 10;
		} else {
			BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
					Roheplekk.SammX.getValue()] = BHEngine.kuul_SammX / 10;
		}

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.SammY.getValue()] = -0.01f;

		if (!bKasInimene) {
			BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
					Roheplekk.SammZ.getValue()] = BHEngine.kuul_SammZ / 10;
		} else {
			BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
					Roheplekk.SammZ.getValue()] = BHEngine.kuul_SammZ / 10;
		}

		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.VNurk.getValue()] = BHEngine.roheplekk_Nurk_Vert_Alg;
		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.HNurk.getValue()] = BHEngine.kuul_nurk_degr;

		BHEngine.roheplekke_JargmineVaba++;
		if (BHEngine.roheplekke_JargmineVaba > BHEngine.roheplekke_Max - 1) {
			BHEngine.roheplekke_JargmineVaba = 0;
		}
		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.Status.getValue()] = Roheplekk_Status.Vaba.getValue();
    }


	private void bloodloikInit() {
			BHEngine.roheplekk_x = BHEngine.x;
			BHEngine.roheplekk_y = 0.06f;
			BHEngine.roheplekk_z = BHEngine.z;

			BHEngine.roheplekk_Size = BHEngine.roheplekk_Size_Min;

			BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len * BHEngine.roheplekke_JargmineVaba +
					Roheplekk.x.getValue()] = BHEngine.roheplekk_x;
			BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len * BHEngine.roheplekke_JargmineVaba +
					Roheplekk.y.getValue()] = BHEngine.roheplekk_y;
			BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len * BHEngine.roheplekke_JargmineVaba +
					Roheplekk.z.getValue()] = BHEngine.roheplekk_z;

			BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len * BHEngine.roheplekke_JargmineVaba +
					Roheplekk.HNurk.getValue()] = 0f;
			BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len * BHEngine.roheplekke_JargmineVaba +
					Roheplekk.VNurk.getValue()] = 90f;

			BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len * BHEngine.roheplekke_JargmineVaba +
					Roheplekk.zoom.getValue()] = BHEngine.roheplekk_Size_Min;


			// Status is written last, after the record's other fields.
			BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len * BHEngine.roheplekke_JargmineVaba +
					Roheplekk.Status.getValue()] = Roheplekk_Status.BloodLoikVoolab.getValue();

			BHEngine.roheplekke_JargmineVaba++;
			if (BHEngine.roheplekke_JargmineVaba> BHEngine.roheplekke_Max-1) {
					BHEngine.roheplekke_JargmineVaba=0; }
			BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len * BHEngine.roheplekke_JargmineVaba +
					Roheplekk.Status.getValue()] = Roheplekk_Status.Vaba.getValue();
	}



}
