package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Vector4;
import shooter.predator.action.sniper.tablets.graphic.Vector7;

/**
 * Loads a mission's marker and item files and steps the hit, knockback and fall effects each
 * frame.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {

	private Vector4 majakad[];
	
    private Inimene[] inimesed;
	private Sodur[] sodurid;
    private PredatorAju  predator1;
	
	LiikuvAsi[] Uks;
	LiikuvAsi[] UkseKett;
	int iUksed = -1;
	int iUkseKetid = -1;
	
	private Vector7 asjad[];
	
	
	// LOEMAJAKAD//////////////////////////////////////////////
	private void loeMajakad(int iM) {
		
		InputStream inputStream = BHEngine.context.getResources().openRawResource(BHEngine.FILE_ID_MAJAKAD[iM]);
		InputStreamReader inputreader = new InputStreamReader(inputStream);
		BufferedReader buffreader = new BufferedReader(inputreader);
		String line;
		ArrayList<Vector4> markers = new ArrayList<Vector4>();
		try {
			while ((line = buffreader.readLine()) != null) {
				String[] elements =line.split("\\s+");
				// Fields 1 to 4 are read as x, y, z and angle; field 0 is not used.
				if(elements.length>2) {
					String el1 = elements[1];
					String el2 = elements[2];
					String el3 = elements[3];
					String el4 = elements[4];
					markers.add(new Vector4(Float.parseFloat(el1),Float.parseFloat(el2),Float.parseFloat(el3),Float.parseFloat(el4)));
				}
			}
			
			buffreader.close();
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}
	
		majakad = new Vector4[markers.size()];
		for(int i=0; i<majakad.length; i++) {
			majakad[i] = new Vector4(markers.get(i).x,
									markers.get(i).y,
									markers.get(i).z,
									markers.get(i).angle_rad);
		}
		
		BHEngine.MAJAKAID = majakad.length;
	}
	
	// ASJAD //////////////////////////////////////////
	private void loeAsjad() {
		
		// These counters are static and only ever incremented below, so they are zeroed before
		// each mission load.
		BHEngine.ASJAD_AMMOKASTE = 0;
		BHEngine.ASJAD_ARSTIPAKKE = 0;
		BHEngine.UksedCount = 0;
		BHEngine.UkseketteCount = 0;
		
		InputStream inputStream = BHEngine.context.getResources().openRawResource(BHEngine.FILE_ID_ASJAD[BHEngine.Mission]);
		InputStreamReader inputreader = new InputStreamReader(inputStream);
		BufferedReader buffreader = new BufferedReader(inputreader);
		String line;
		ArrayList<Vector7> items = new ArrayList<Vector7>();
		iUksed=-1;
		iUkseKetid=-1;
		
		try {
			while ((line = buffreader.readLine()) != null) {
				String[] elements =line.split("\\s+");
				if(elements.length>2) {
					String el1 = elements[1];//x
					String el2 = elements[2];//y
					String el3 = elements[3];//z
					String el4 = elements[4];
					String el5;
					String el6;
					String el7;
					// A long line holds x, y, z, start angle, end angle, integer id and status in
					// fields 1 to 7. Field 0 is not used.
					if(elements.length>5) {
						el5 = elements[5];
						el6 = elements[6];
						el7 = elements[7];
					}
					else {
						// short line: the fourth value is the status
						el5 = "0";
						el6 = "0";
						// el7 must take el4's value before el4 is zeroed; swapping the two
						// statements would make every short-line status 0.
						el7 = el4; el4 = "0";
					}
					
					items.add(new Vector7(Float.parseFloat(el1),Float.parseFloat(el2),Float.parseFloat(el3),
							Float.parseFloat(el4),Float.parseFloat(el5),Integer.parseInt(el6),Float.parseFloat(el7)));
				}
			}
			
			buffreader.close();
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}
	
		
		asjad = new Vector7[items.size()];
		int i;
		// Sizes the door and chain arrays before the fill loop below. Only statuses 1 and 2 get
		// rewritten later, so these counts still match the number of 8 and 9 entries.
		for(i=0; i<items.size(); i++) {
			if(items.get(i).angle_rad==8)
				BHEngine.UksedCount++;
			if(items.get(i).angle_rad==9)
				BHEngine.UkseketteCount++;
		}
		
		Uks = new LiikuvAsi[BHEngine.UksedCount];
		UkseKett = new LiikuvAsi[BHEngine.UkseketteCount];
		
		for(i=0; i<asjad.length; i++) {
			
			float status = items.get(i).angle_rad;
			
			if(status==1)
				BHEngine.ASJAD_ARSTIPAKKE++; 
			if(status==2)
				BHEngine.ASJAD_AMMOKASTE++;
			
			// Keeps only the first ASJAD_MIN ammo boxes and medkits in file order. With
			// ASJAD_MIN=3, the fourth and later become status 0 and the counter drops back to 3.
			if(status==2 && BHEngine.ASJAD_AMMOKASTE>BHEngine.ASJAD_MIN) {
				status=0;
				BHEngine.ASJAD_AMMOKASTE--;
			}
			if(status==1 && BHEngine.ASJAD_ARSTIPAKKE>BHEngine.ASJAD_MIN) {
				status=0;
				BHEngine.ASJAD_ARSTIPAKKE--;
			}
			
			asjad[i] = new Vector7(items.get(i).x,
					items.get(i).y,
					items.get(i).z,
					items.get(i).fnurk_alg,
					items.get(i).fnurk_lopp,
					items.get(i).iID,
					status);
			
			if(status==7) BHEngine.relvad[RelvadEnum.Kang.getValue()].setIDAsjades(i);
			if(status==9) {
				iUkseKetid++;
				UkseKett[iUkseKetid] = new LiikuvAsi();
				UkseKett[iUkseKetid].coords.x = asjad[i].x;
				UkseKett[iUkseKetid].coords.y = asjad[i].y;
				UkseKett[iUkseKetid].coords.z = asjad[i].z;
				UkseKett[iUkseKetid].coords.angle_rad = asjad[i].fnurk_alg;
				UkseKett[iUkseKetid].setNurgadAlgvaartustamine(asjad[i].fnurk_alg, asjad[i].fnurk_lopp);
				UkseKett[iUkseKetid].bOlemas = true;
			}
			if(status==8) {
				iUksed++;
				Uks[iUksed] = new LiikuvAsi();
				Uks[iUksed].coords.x = asjad[i].x;
				Uks[iUksed].coords.y = asjad[i].y;
				Uks[iUksed].coords.z = asjad[i].z;
				Uks[iUksed].coords.angle_rad = asjad[i].fnurk_alg;
				Uks[iUksed].setNurgadAlgvaartustamine(asjad[i].fnurk_alg, asjad[i].fnurk_lopp);
				Uks[iUksed].bOlemas = true;
			}
			// For statuses 10 and 11, if several entries carry the same status, the last one's
			// position is kept.
			if(status==10) {
				BHEngine.LohistamisTarget.x = items.get(i).x;
				BHEngine.LohistamisTarget.y = items.get(i).y;
				BHEngine.LohistamisTarget.z = items.get(i).z;
			}
			if(status==11) {
				BHEngine.menuuC.x = items.get(i).x;
				BHEngine.menuuC.y = items.get(i).y;
				BHEngine.menuuC.z = items.get(i).z;
			}
		}
		
		// A door count that differs from the chain count disables both by resetting the indices to
		// -1. Otherwise each index ends as its count minus one.
		if(iUksed!=iUkseKetid) {
			iUkseKetid=-1;
			iUksed=-1;
			System.out.println("ERROR VIGA: Uksed ja ukseketid ei ole v\u0445rdsed");
		}
		
		System.out.println("iUkseketid="+iUkseKetid+" iUksed:"+iUksed);
		
		BHEngine.ASJU = asjad.length;
		
		System.out.println("asjad valmis ja UksedCount="+BHEngine.UksedCount);
	}
	
	
	/**
	 * Draws s one glyph per character from a 6x6 texture atlas. Each character, a space included,
	 * advances x by 2*WRITE_SCALER. Characters not listed use cell (0,0) and keep the previous
	 * ldY.
	 */
	private void drawWrite(GL10 gl, float x, float z, String s) {
		//y nihutus
		float ldY = 0.04f;
		//x nihutus
		float ldX = x;

		// one cell of the 6x6 glyph texture
		float cell = 1f/6f;
		float chX;
		float chY;

		gl.glPushMatrix();
		
		for(int i = 0; i < s.length(); i++) {
			
			char c = s.charAt(i);
			switch(c) {

				case 'U': chX = cell*0f; chY = cell*0; ldY = 0.04f; break;
				case 'V': chX = cell*1; chY = cell*0; ldY = 0.04f; break;
				case 'X': chX = cell*2; chY = cell*0; ldY = 0.04f; break;
				case 'Y': chX = cell*3; chY = cell*0; ldY = 0.04f; break;
				case '%': chX = cell*5; chY = cell*0; break;
				case ':': chX = cell*4; chY = cell*0; ldY = 0.04f; break;
				// 4th row
				case 'A': chX = cell*4; chY = cell*4; ldY = 0.03f; break;
				case 'B': chX = cell*5; chY = cell*4; ldY = 0.03f; break;
				case '6': chX = cell*0; chY = cell*4; ldY = 0.03f; break;
				case '7': chX = cell*1; chY = cell*4; ldY = 0.03f; break;
				case '8': chX = cell*2; chY = cell*4; ldY = 0.03f; break;
				case '9': chX = cell*3; chY = cell*4; ldY = 0.03f; break;
				// 3rd row
				case 'C': chX = cell*0; chY = cell*3; ldY = 0.03f; break;
				case 'D': chX = cell*1; chY = cell*3; ldY = 0.03f; break;
				case 'E': chX = cell*2; chY = cell*3; ldY = 0.03f; break;
				case 'F': chX = cell*3; chY = cell*3; ldY = 0.03f; break;
				case 'G': chX = cell*4; chY = cell*3; ldY = 0.03f; break;
				case 'H': chX = cell*5; chY = cell*3; ldY = 0.03f; break;
				// 2nd row
				case 'I': chX = cell*0; chY = cell*2; ldY = 0.035f; break;
				case 'J': chX = cell*1; chY = cell*2; ldY = 0.035f; break;
				case 'K': chX = cell*2; chY = cell*2; ldY = 0.035f; break;
				case 'L': chX = cell*3; chY = cell*2; ldY = 0.035f; break;
				case 'M': chX = cell*4; chY = cell*2; ldY = 0.035f; break;
				case 'N': chX = cell*5; chY = cell*2; ldY = 0.035f; break;
				// 1st row
				case 'O': chX = cell*0; chY = cell*1; ldY = 0.035f; break;
				case 'P': chX = cell*1; chY = cell*1; ldY = 0.035f; break;
				case 'Q': chX = cell*2; chY = cell*1; ldY = 0.035f; break;
				case 'R': chX = cell*3; chY = cell*1; ldY = 0.035f; break;
				case 'S': chX = cell*4; chY = cell*1; ldY = 0.035f; break;
				case 'T': chX = cell*5; chY = cell*1; ldY = 0.035f; break;
				case '0': chX = cell*0; chY = cell*5; ldY = 0.03f; break;
				case '1': chX = cell*1; chY = cell*5; ldY = 0.03f; break;
				case '2': chX = cell*2; chY = cell*5; ldY = 0.03f; break;
				case '3': chX = cell*3; chY = cell*5; ldY = 0.03f; break;
				case '4': chX = cell*4; chY = cell*5; ldY = 0.03f; break;
				case '5': chX = cell*5; chY = cell*5; ldY = 0.03f; break;

				default: chX = 0f; chY = 0f; break;


			}
			if(c != ' ') {

				// The modelview matrix is reset for every glyph, and the outer push and pop
				// restore the caller's matrix.
				gl.glLoadIdentity();
				gl.glTranslatef(ldX,z,0);
				gl.glScalef(BHEngine.WRITE_SCALER,BHEngine.WRITE_SCALER,1f);
				// The texture matrix selects the atlas cell and is popped right away, so later
				// draws get an untouched texture matrix.
				gl.glMatrixMode( GL10.GL_TEXTURE );
				gl.glPushMatrix();
	
				gl.glLoadIdentity();
	
				gl.glTranslatef(chX, chY+ldY, 0);
				gl.glScalef(0.155f, 0.1f, 1f);
				BHEngine.write.draw(gl, 0);
	
				gl.glPopMatrix();
				gl.glMatrixMode( GL10.GL_MODELVIEW );
			}
			ldX += BHEngine.WRITE_SCALER*2;
		}

		gl.glPopMatrix();
	}
	
	private void haavatudMangija(){
		

		if(BHEngine.mangija_haavatud) {
			
			// Knockback slows every frame, and each axis reverses on its own when it would leave
			// the bounds.
			BHEngine.mangija_porkab_dX *= BHEngine.PR_LAKS_PIDURDUSKOEF;
			BHEngine.mangija_porkab_dZ *= BHEngine.PR_LAKS_PIDURDUSKOEF;
			BHEngine.mangija_porkab_HNurk_d *= 0.9f;
		
		
			int hit = kasCollision(BHEngine.x,BHEngine.z,BHEngine.x+BHEngine.mangija_porkab_dX,BHEngine.z+BHEngine.mangija_porkab_dZ,true);
			if(!inBounds(BHEngine.x+BHEngine.mangija_porkab_dX,BHEngine.z)) BHEngine.mangija_porkab_dX=-BHEngine.mangija_porkab_dX;
			if(!inBounds(BHEngine.x,BHEngine.z+BHEngine.mangija_porkab_dZ)) BHEngine.mangija_porkab_dZ=-BHEngine.mangija_porkab_dZ;
			if(hit>0) {
				
				if(BHEngine.mangija.Ytle(BHEngine.HELI_BLOOD_ID, 200L)) {
					Heli.playSound(BHEngine.context,BHEngine.HELI_BLOOD_ID,0.5f);
				}
				
				switch(hit) {
				case 1: 	BHEngine.mangija_porkab_dX=-BHEngine.mangija_porkab_dX;
						BHEngine.mangija_porkab_HNurk_d = -BHEngine.mangija_porkab_HNurk_d;
						BHEngine.mangija_porkab_dZ=-BHEngine.mangija_porkab_dZ;
						BHEngine.mangija_porkab_HNurk_d = -BHEngine.mangija_porkab_HNurk_d;
						break;
				case 2: 	BHEngine.mangija_porkab_dZ=-BHEngine.mangija_porkab_dZ;
						BHEngine.mangija_porkab_HNurk_d = -BHEngine.mangija_porkab_HNurk_d;
						break;
				default:	break;
				}	
			}
			
			// The step is tested again after the reflections above, and the player moves only if
			// the reflected step is free.
			if(kasCollision(BHEngine.x,BHEngine.z,BHEngine.x+BHEngine.mangija_porkab_dX,BHEngine.z+BHEngine.mangija_porkab_dZ,true)==0) {
					BHEngine.x += BHEngine.mangija_porkab_dX; BHEngine.z += BHEngine.mangija_porkab_dZ;
			}
			
			BHEngine.mangija_haavatud_sammeTehtud++;
			// The knockback lasts mangija_haavatud_sammeteha+1 frames.
			if(BHEngine.mangija_haavatud_sammeTehtud > BHEngine.mangija_haavatud_sammeteha) {
				BHEngine.mangija_haavatud = false;
				if(BHEngine.HEALTH==25 && predator1.getKasKahurTulistamineSees())
					Heli.playSound(BHEngine.context,BHEngine.HELI_OHSHIET_ID,1.0f);
			}
		}
	}
	
	
	private void haavatudSodur(int iSodur){

		if(sodurid[iSodur].getHaavatudJust()) {
		
			int hit = kasCollision(sodurid[iSodur].get_X(),sodurid[iSodur].get_Z(),sodurid[iSodur].get_X()+sodurid[iSodur].porkab_dX,sodurid[iSodur].get_Z()+sodurid[iSodur].porkab_dZ,true);
			// Hit code 1 reverses the x step and code 2 reverses the z step.
			if(hit==1) sodurid[iSodur].porkab_dX=-sodurid[iSodur].porkab_dX;
			if(hit==2) sodurid[iSodur].porkab_dZ=-sodurid[iSodur].porkab_dZ;
		
			sodurid[iSodur].haavatudSodur();
		}
	}
	
	
	private void haavatudInimene(int iSodur) {
		
		if(inimesed[iSodur].getHaavatudJust()) {
			
			int hit = kasCollision(inimesed[iSodur].get_X(),inimesed[iSodur].get_Z(),inimesed[iSodur].get_X()+inimesed[iSodur].porkab_dX,inimesed[iSodur].get_Z()+inimesed[iSodur].porkab_dZ,true);
			if(hit==1) inimesed[iSodur].porkab_dX=-inimesed[iSodur].porkab_dX;
			if(hit==2) inimesed[iSodur].porkab_dZ=-inimesed[iSodur].porkab_dZ;
		
			inimesed[iSodur].haavatudSodur();
		}	
	}
	
	
	
	
	private void haavatudPredator() {
		
		if(predator1.getHaavatudJust()) {
			
		
			int hit = kasCollision(predator1.getX(),predator1.getZ(),predator1.getX()+predator1.porkab_dX,predator1.getZ()+predator1.porkab_dZ,false);
			if(hit==1) predator1.porkab_dX=-predator1.porkab_dX;
			if(hit==2) predator1.porkab_dZ=-predator1.porkab_dZ;
		
			predator1.haavatudPredator();
		}	
	}
	
	
	/**
	 * Zeroing the step count makes a new hit restart the full knockback, even mid-bounce.
	 */
	private void initHaavaMangijat (float dx, float dz) {
		
		BHEngine.mangija_porkab_dX = dx;
		BHEngine.mangija_porkab_dZ = dz;
		BHEngine.mangija_haavatud = true;
		BHEngine.mangija_haavatud_sammeTehtud = 0;
	}
	
	private void kukkumineMangija() {
	
		if(BHEngine.Kukkumine_Status>0) {
			
			float dCAMX;
			
			// Fall sequence runs 1 to 5, and status 5 has no case, so it ends there. Case 1 sets
			// the per-frame drop: LOPP_y=1.1 over 10 steps gives 0.1 per frame.
			switch(BHEngine.Kukkumine_Status) {
				
				case 1: BHEngine.Kukkumine_dY = ((BHEngine.LOPP_y-0.1f)/BHEngine.Kukkumine_SammudeArv);
						BHEngine.Kukkumine_Status++;
						break;
						
				case 2: dCAMX = ((BHEngine.CAM_LookatX_Kukutud/BHEngine.Kukkumine_SammudeArv));
						BHEngine.Kukkumine_Samme_Tehtud++;
						BHEngine.y -= BHEngine.Kukkumine_dY;
						
						if(inBounds(BHEngine.x, BHEngine.z)) {
								BHEngine.x += BHEngine.Predator_Lask_SammX/6f;
								BHEngine.z += BHEngine.Predator_Lask_SammZ/6f;
						}
						BHEngine.CAM_LookatX_Running += dCAMX;
						
						// Once below 0.12 the height snaps up to 0.16 and the step counter
						// restarts for the wait in case 3.
						if(BHEngine.y<0.12f) {
							BHEngine.Kukkumine_Status++;
							BHEngine.Kukkumine_Samme_Tehtud=0;
							BHEngine.y=0.16f;
							bloodloikInit();
						}
						break; 
						
				// Cases 3 and 4 each wait Kukkumine_SammudeArv+1 frames, because the test uses >
				// rather than >=.
				case 3: BHEngine.Kukkumine_Samme_Tehtud++;
						if(BHEngine.Kukkumine_Samme_Tehtud>BHEngine.Kukkumine_SammudeArv) {
							BHEngine.Kukkumine_Status++;
							BHEngine.Kukkumine_Samme_Tehtud=0;
						}
						corridorVarin();
						break;
						
				case 4: BHEngine.Kukkumine_Samme_Tehtud++;
						if(BHEngine.Kukkumine_Samme_Tehtud>BHEngine.Kukkumine_SammudeArv) {
							BHEngine.Kukkumine_Status++;
							initBloods();
						}
						break;
				
				
				
			
			}
		}

	}
	
	/**
	 * PR_raketid holds one rocket per 9 floats, with offset 8 as the status; 0 means the slot is
	 * free. The loop does not stop early, so the last free slot wins. It returns that status index
	 * (8, 17, ...) or 0 when every slot is taken; 0 is never a status index.
	 */
	private int jargmineVabaPRKuul() {
		
		int iRet = 0;
		for(int i=0; i<BHEngine.PR_RAKETTE_MAX*9; i=i+9) {
			if(BHEngine.PR_raketid[i+8]==0) iRet = i+8;
		}
		
		return iRet;
	}
	
	// RETURNS volume
	private float getVolumeMono(float raadius) {

		float volume;
		float fStep = 8.0f;
		float RAADIUS = Math.abs(raadius);
		
		if(RAADIUS>7.0f) RAADIUS=7.0f;
		
		volume = 1.0f - Math.abs(RAADIUS/fStep);
		
		if(BHEngine.TEST==345) System.out.println("Volume="+volume);
		
		if(volume>1) {
			volume = 1;
			 if(BHEngine.TEST==345) System.out.println("Volume corrected to="+volume);
		}
		
		return volume;
	
	}
	
	// RETURNS volume
	private float getVolumeMono(float raadius, float MaxR) {

		float volume;
		float fStep = MaxR;
		float RAADIUS = Math.abs(raadius);
		
		if(RAADIUS>fStep) RAADIUS=fStep;
		
		volume = 1.0f - Math.abs(RAADIUS/fStep);
		
		if(volume>1) {
			volume = 1;
		}
		
		
		
		return volume;
	
	}
	
	/**
	 * Same falloff scaled to 0..100: r=3 with max 10 gives 70.
	 */
	private float getVolume100(float raadius, float fMaxRaadius) {
		
		float volume = 0;
		
		float fStep = fMaxRaadius;

		float RAADIUS = Math.abs(raadius);

		if (RAADIUS > fStep)
			RAADIUS = fStep;
		
		try {
			volume = 1.0f - Math.abs(RAADIUS / fStep);

			if (BHEngine.TEST == 345)
				System.out.println("Volume=" + volume);

			if (volume > 1) {
				volume = 1;
				if (BHEngine.TEST == 345)
					System.out.println("Volume corrected to=" + volume);
			}

			volume *= 100.0f;

			if (volume > 100)
				volume = 100;

		} catch (Exception e) {
			System.err.println(e.getLocalizedMessage());
			volume = 0;
		}

		return volume;

	}
	
	/**
	 * iKuul must be a status index from jargmineVabaPRKuul. Offsets -8..-6 hold the position, -5
	 * and -3 the step, -2 the cannon angle and 0 the status. Offsets -4 and -1 are left as they
	 * were. An iKuul of 0 would index -8 and throw.
	 */
	private void updateRaketid(int iKuul) {
		
		BHEngine.PR_raketid[iKuul-8] = BHEngine.Predator_Lask_X;
		BHEngine.PR_raketid[iKuul-7] = BHEngine.Predator_Lask_Y;
		BHEngine.PR_raketid[iKuul-6] = BHEngine.Predator_Lask_Z;
		BHEngine.PR_raketid[iKuul-5] = BHEngine.Predator_Lask_SammX;
		BHEngine.PR_raketid[iKuul-3] = BHEngine.Predator_Lask_SammZ;
		BHEngine.PR_raketid[iKuul-2] = BHEngine.Predator_Kahur_Nurk;
		BHEngine.PR_raketid[iKuul] = BHEngine.Predator_Lask_Status;
	
	}
	
	

/////////////////////////////////////////////////////////
}
