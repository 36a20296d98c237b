package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;

// Bullet flight and impacts against the UFO, walls, soldiers, civilians and the predator;
// draws the pyssipauk effect and the toss effects.
public class BHGameRenderer implements GLSurfaceView.Renderer {
    private PredatorAju predator1;
    private Sodur[] sodurid;
    private Inimene[] inimesed;

    private void calculatePystoliKuulid(GL10 gl){
        if(BHEngine.PYSTOLI_KUULE_LENNUS>0){
            // Each bullet is 9 floats: X, Y, Z, step X, step Z at +5, heading at +6, scale at +7,
            // and a flight flag at +8.
            for(int i=0;i<BHEngine.PYSTOLI_KUULE_MAX*9;i+=9){
                if(BHEngine.PYSTOLI_kuulid[i+8]>0){ // lennus jargus
                    float kuul_X         = BHEngine.PYSTOLI_kuulid[i+0];
                    float kuul_Y         = BHEngine.PYSTOLI_kuulid[i+1];
                    float kuul_Z         = BHEngine.PYSTOLI_kuulid[i+2];
                    float kuul_SammX     = BHEngine.PYSTOLI_kuulid[i+3];
                    float kuul_SammZ     = BHEngine.PYSTOLI_kuulid[i+5];
                    float kuul_NurkH     = BHEngine.PYSTOLI_kuulid[i+6];
                    float kuulSkaala     = BHEngine.PYSTOLI_kuulid[i+7];
                    int iPredator        = 0;
                    int iSodur           = -1;
                    int iInimene         = -1;
                    int iUFO             = 0;
                    // The wall test uses the segment from the current position to the next step,
                    // so fast bullets cannot jump through.
                    int iCorridor        = kasCollision(kuul_X, kuul_Z, kuul_X+kuul_SammX, kuul_Z+ kuul_SammZ, false);
                    // The hit sets this status to 1 and only a surviving predator resets it to 0,
                    // so after a kill later bullets pass through.
                    if(BHEngine.Predator_Kukkumine_Status==0)
                        iPredator = collisionPredatoriga(kuul_X, kuul_Z, kuul_SammX, kuul_SammZ);
                    iSodur          = collisionSoduritega(kuul_X, kuul_Z, kuul_SammX, kuul_SammZ);
                    iInimene        = collisionInimestega(kuul_X, kuul_Z, kuul_SammX, kuul_SammZ);
                    // A civilian being dragged is never a target for this bullet.
                    if(iInimene!=-1){ // Kontroli, el neid ei ole lohistatav
                        if(inimesed[iInimene].getKasLohistatav()) iInimene=-1;
                    }
                    // A corridor hit on this step blocks the UFO check, so a wall between bullet
                    // and UFO always wins.
                    if(iCorridor==0 && BHEngine.UFO_STATUS!=13)
                        iUFO        = BHEngine.ufolaevuke.Collision(kuul_X, kuul_Z, kuul_X+kuul_SammX, kuul_Z+ kuul_SammZ, BHEngine.UFO_X, BHEngine.UFO_Z);
                    // Only one target is handled per bullet, in the order UFO, corridor, predator,
                    // soldier, civilian; any hit ends the flight.
                    if(iCorridor!=0 || iUFO!=0 || iPredator!=0 || iSodur!=-1 || iInimene!=-1){
                        if(iUFO!=0){ // Tabasin UFO laeva
                            BHEngine.UFO_STATUS    = 11;
                            BHEngine.PLAHVATUS_SCALE_LOPP =   BHEngine.ufolaevuke.get_PLAHVATUSCALE();
                            BHEngine.PLAHVATUS_dX = BHEngine.UFO_Xsamm;
                            BHEngine.PLAHVATUS_dY = BHEngine.UFO_Ysamm;
                            BHEngine.PLAHVATUS_dZ = BHEngine.UFO_Zsamm;
                            BHEngine.PLAHVATUS_X  = BHEngine.UFO_X;
                            BHEngine.PLAHVATUS_Y  = BHEngine.UFO_Y;
                            BHEngine.PLAHVATUS_Z  = BHEngine.UFO_Z;
                            // The UFO counter must restart with the explosion so its timing begins
                            // from zero.
                            BHEngine.UFO_counter  = 0; // Resetiks Plahvatus counter ka !!!
                            BHEngine.SUUDI++;
                            setUFOLaevukeTarget(BHEngine.UFO_STATUS); // otsib voi uue tee
                            BHEngine.SCORE++;
                            BHEngine.PLAHVATUS_STATUS = 1;
                            Heli.playSound(BHEngine.context, BHEngine.HELI_PLAHVATUS_ID, getVolumeMono(BHEngine.mangija.getRaadiusFromMe(BHEngine.PLAHVATUS_X, BHEngine.PLAHVATUS_Z), 12.0f));
                        }else if(iCorridor!=0){ // Corridor Collision
                            // Wall hits get a smaller end scale (0.2) than body hits (0.5); a UFO
                            // hit leaves it unchanged.
                            BHEngine.TOSS_SCALE_LOPP = 0.2f;
                            if(iCorridor>2){
                                Heli.playSound(BHEngine.context, 49, getVolumeMono(BHEngine.mangija.getRaadiusFromMe(BHEngine.PLAHVATUS_X, BHEngine.PLAHVATUS_Z), 14.0f));
                            }else{
                                Heli.playSound(BHEngine.context, 29, getVolumeMono(BHEngine.mangija.getRaadiusFromMe(BHEngine.PLAHVATUS_X, BHEngine.PLAHVATUS_Z), 14.0f));
                            }
                        }else if(iPredator!=0){
                            if(BHEngine.TEST==667){
                                informeeriToastiga("p nurk:"+predator1.getNurkPraeg()+" mn:"+BHEngine.angle_rad+" pn minus:"+predator1.get_NurkMinuSuhtes(), false);
                            }
                            BHEngine.TOSS_SCALE_LOPP = 0.5f;
                            BHEngine.Predator_Kukkumine_Status=1;
                            if(!predator1.getKasNahtav()) predator1.olekKoheNahtavaks();
                            predator1.setHealth(predator1.getHealth()-15);
                            predator1.SaveAjutineMajakas();
                            MaaraSuund();
                            predator1.Seisata();
                            predator1.setJalitamiseStatus(2);
                            // Predator and soldier hits raise this three times, a civilian hit
                            // only once.
                            BHEngine.mangija.ingreaseSyydlusAste();
                            BHEngine.mangija.ingreaseSyydlusAste();
                            BHEngine.mangija.ingreaseSyydlusAste();
                            if(predator1.getHealth()>50){
                                if(predator1.Ytle(BHEngine.HELI_PREDATOR_I_GOT_YOU_ID, 1000L)) // uueks kutsumiseks peab 1 sekundi jagu graatsima
                                    Heli.playSoundR(BHEngine.context, BHEngine.HELI_PREDATOR_I_GOT_YOU_ID, 1.0f,  0, 1.0f);}

                            if(predator1.getHealth()>0){
                                BHEngine.Predator_Kukkumine_Status=0;
                                initRohelistLendab(-1, false); // set roheline
                                predator1.Seisata();
                                // The wound impulse is a fifth of the bullet step, e.g. step 0.5
                                // pushes by 0.1.
                                predator1.initHaavaPredatorit(kuul_X, kuul_Z, 0.2f*kuul_SammX, 0.2f*kuul_SammZ);
                                predator1.liikumine.aktivateHaire();
                                callYldHaire();
                                if(predator1.get_JalitamineStatus()==0){
                                    int test=BHEngine.TEST;
                                    predator1.setNextJalitamiseStatus(); // Et ei tuleks, hetkel ei jalita :)
                                }
                                if(predator1.Ytle(BHEngine.HELI_PREDATOR_MOIRGAB_ID, 3000L))
                                    Heli.playSoundR(BHEngine.context, BHEngine.HELI_PREDATOR_MOIRGAB_ID, predator1.getVolumeMono(predator1.getRaadius(predator1.getX(),predator1.getZ(), BHEngine.x, BHEngine.z)), 0, 1.0f);
                                if(predator1.Ytle(BHEngine.HELI_BLOOD_ID, 500L))
                                    Heli.playSoundR(BHEngine.context, BHEngine.HELI_BLOOD_ID, predator1.getVolumeMono(predator1.getRaadius(predator1.getX(),predator1.getZ(), BHEngine.x, BHEngine.z)), 0, 1.0f);
                            }else{

                                Heli.playSoundR(BHEngine.context, BHEngine.HELI_PREDATOR_KUTU_ID, predator1.getVolumeMono(predator1.getRaadius(predator1.getX(),predator1.getZ(), BHEngine.x, BHEngine.z)), 0, 1.0f);
                            }
                            predator1.setKateLiikumiseStatus(1);
                        }else if(iSodur!=-1 && !sodurid[iSodur].getKasKukub()){
                            BHEngine.TOSS_SCALE_LOPP = 0.5f;
                            BHEngine.mangija.ingreaseSyydlusAste();
                            BHEngine.mangija.ingreaseSyydlusAste();
                            BHEngine.mangija.ingreaseSyydlusAste();
                            sodurid[iSodur].set_ResetKukkumineStatus();
                            sodurid[iSodur].set_NextKukkumineStatus();
                            sodurid[iSodur].SaveAjutineMajakas();
                            sodurid[iSodur].setHealth(sodurid[iSodur].get_Health() - 15);
                            vabastaLohistatav(iSodur); // Kui oli lohistatav
                            // After the 15-point hit this is exactly 85 only if health was 100
                            // before.
                            if(sodurid[iSodur].get_Health()==85){
                                Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_I_GOT_YOU_ID, 1.0f);
                            }
                            if(sodurid[iSodur].get_Health()>0){
                                sodurid[iSodur].set_ResetKukkumineStatus();
                                initRohelistLendab(iSodur, false); // set roheline
                                // The predator hides and stops only while alive and in direct line
                                // of sight with the player.
                                if(predator1.bElab && kasOtseNahtavusMangijaga(predator1.getX(), predator1.getZ())){
                                    MaaraSuund();
                                    predator1.olekNahtamatuks();
                                    predator1.Seisata();
                                    predator1.setJalitamiseStatus(2);
                                }
                                callYldHaire();
                                sodurid[iSodur].Seisata();
                                sodurid[iSodur].initHaavaSodurit(kuul_X, kuul_Z, 0.2f * kuul_SammX, 0.2f * kuul_SammZ);
                                Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_MOIRGAB_ID, sodurid[iSodur].getVolumeMono(sodurid[iSodur].getRaadius(sodurid[iSodur].get_X(), sodurid[iSodur].get_Z(), BHEngine.x, BHEngine.z)));
                            }else{
                                Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_KUTU_ID, sodurid[iSodur].getVolumeMono(sodurid[iSodur].getRaadius(sodurid[iSodur].get_X(), sodurid[iSodur].get_Z(), BHEngine.x, BHEngine.z)));
                            }

                            sodurid[iSodur].setKateLiikumiseStatus(1);
                        }else if(iInimene!=-1){
                            BHEngine.TOSS_SCALE_LOPP = 0.5f;
                            BHEngine.mangija.ingreaseSyydlusAste();
                            inimesed[iInimene].set_ResetKukkumineStatus();
                            inimesed[iInimene].set_NextKukkumineStatus();
                            inimesed[iInimene].SaveAjutineMajakas();
                            inimesed[iInimene].setHealth(inimesed[iInimene].get_Health()-35);
                            // After the 35-point hit this is exactly 85 only if health was 120
                            // before.
                            if(inimesed[iInimene].get_Health()==85){
                                Heli.playSound(BHEngine.context, BHEngine.HELI_OHSHIET_ID, 1.0f);
                            }
                            if(inimesed[iInimene].get_Health()>0){
                                inimesed[iInimene].set_ResetKukkumineStatus();
                                initRohelistLendab(iInimene, true); // set roheline
                                if(inimesed[iInimene].Ytle(BHEngine.HELI_SCREAM_ID, 500L))
                                    Heli.playSound(BHEngine.context, BHEngine.HELI_SCREAM_ID, getVolumeMono(inimesed[iInimene].getRaadiusFrom(BHEngine.x, BHEngine.z), 6.0f));
                                // A wounded civilian stops being draggable, and dragging is
                                // cleared for both index 0 and 1.
                                inimesed[iInimene].setLohistataV(false);
                                setLohistamisedSoduritele(0, iInimene, false);
                                setLohistamisedSoduritele(1, iInimene, false);
                                inimesed[iInimene].Seisata();
                                inimesed[iInimene].initHaavaSodurit(kuul_X, kuul_Z, 0.2f*kuul_SammX, 0.2f*kuul_SammZ);
                                Heli.playSound(BHEngine.context, BHEngine.HELI_BLOOD_ID, inimesed[iInimene].getVolumeMono(inimesed[iInimene].getRaadius(inimesed[iInimene].get_X(), inimesed[iInimene].get_Z(), BHEngine.x, BHEngine.z)));
                            }else{
                                Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_KUTU_ID, inimesed[iInimene].getVolumeMono(inimesed[iInimene].getRaadius(inimesed[iInimene].get_X(), inimesed[iInimene].get_Z(), BHEngine.x, BHEngine.z)));
                            }
                            inimesed[iInimene].setKateLiikumiseStatus(1);
                        }
                        // Plahvatuse ja TOSS (komplekt) initsialiseerin pleekivama - liiguks ainukesena edasi
                        kuul_X += 0.2f*kuul_SammX;
                        kuul_Z += 0.2f*kuul_SammZ;
                        // Every toss starts at the initial scale; only its end scale depends on
                        // what was hit.
                        BHEngine.TOSS_SCALE = BHEngine.TOSS_SCALE_ALG;
                        BHEngine.TOSS_X = kuul_X;
                        BHEngine.TOSS_Y = kuul_Y;
                        BHEngine.TOSS_Z = kuul_Z;
                        setToss();
                        // Clearing the flag frees the slot for a new bullet.
                        BHEngine.PYSTOLI_kuulid[i+8]=0;
                        BHEngine.PYSTOLI_KUULE_LENNUS--;
                    }else{
                        kuul_X += kuul_SammX;
                        kuul_Z += kuul_SammZ;
                        // The slot is freed here, yet this frame still draws the bullet and writes
                        // back its position.
                        if(kuul_X>BHEngine.KUUL_MAX_X || kuul_X<BHEngine.KUUL_MIN_X || kuul_Z>BHEngine.KUUL_MAX_Z || kuul_Z<BHEngine.KUUL_MIN_Z){
                            BHEngine.PYSTOLI_kuulid[i+8]=0;
                            BHEngine.PYSTOLI_KUULE_LENNUS--;
                        }
                        drawKuulLendab(gl, kuul_X, kuul_Y, kuul_Z, kuul_NurkH); //engine enda arvutab
                        BHEngine.PYSTOLI_kuulid[i+0] = kuul_X;
                        BHEngine.PYSTOLI_kuulid[i+1] = kuul_Y;
                        BHEngine.PYSTOLI_kuulid[i+2] = kuul_Z;
                    }

                }
            }
        }
    }

    private void drawPyssipauk(GL10 gl){
        if(BHEngine.PYSSIPAUK_STATUS>0){
            gl.glPushMatrix();
            gl.glTranslatef(BHEngine.PYSSIPAUK_X, BHEngine.PYSSIPAUK_Y, BHEngine.PYSSIPAUK_Z);
            gl.glRotatef(BHEngine.PYSSIPAUK_nurk,0, 1f, 0);
            // The downward offset is in scaled units, so -1.5 here lowers the flash by 0.15 in its
            // rotated frame.
            gl.glScalef(0.1f, 0.1f, 0.25f);
            gl.glTranslatef(0, -1.5f, 0f);
            gl.glScalef(BHEngine.PYSSIPAUK_SCALE, BHEngine.PYSSIPAUK_SCALE, 1);
            // The texture offset is pushed and popped so it never leaks into other textured draws.
            gl.glMatrixMode(GL10.GL_TEXTURE);
            gl.glPushMatrix();
            float fdx = 0, fdy = 0;
            // Frames 1 to 4 step across the atlas row at 3/4 in quarter widths; any other status
            // uses the cell at 0,0.
            switch(BHEngine.PYSSIPAUK_STATUS){
                case 1:
                    fdx = 0;fdy = 3.0f/4;
                    break;
                case 2:
                    fdx = 1.0f/4;fdy = 3.0f/4;
                    break;
                case 3:
                    fdx = 2.0f/4;fdy = 3.0f/4;
                    break;
                case 4:
                    fdx = 3.0f/4;fdy = 3.0f/4;
                    break;
            }
            gl.glTranslatef(fdx, fdy, 0.0f);
            BHEngine.plahvatus.draw(gl);
            gl.glPopMatrix();
            // The mode must return to MODELVIEW before popping, or the pop would hit the texture
            // stack.
            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glPopMatrix();
            BHEngine.PYSSIPAUK_COUNTER++;
            // A frame advances every COUNTER_LEVEL+1 draws, e.g. level 2 means every third draw.
            if(BHEngine.PYSSIPAUK_COUNTER>BHEngine.PYSSIPAUK_COUNTER_LEVEL){
                BHEngine.PYSSIPAUK_COUNTER = 0;
                BHEngine.PYSSIPAUK_STATUS++;
                if(BHEngine.PYSSIPAUK_STATUS>BHEngine.PYSSIPAUK_STATUS_MAX) BHEngine.PYSSIPAUK_STATUS=0;
            }
            // The scale grows on every draw, not only when the frame changes.
            BHEngine.PYSSIPAUK_SCALE += BHEngine.PYSSIPAUK_SCALE_SAMM;
        }
    }
    private void setToss(){
        int i=-1;
        BHEngine.TOSS_STATUS = 1;
        BHEngine.TOSSE_LENNUS++;
        // A record is free when its last float is 0.
        for(int k=0;k<BHEngine.plahvatusedMaxCount*BHEngine.plahvatusedRecLen;k+=BHEngine.plahvatusedRecLen){
            if(BHEngine.plahvatused[k+BHEngine.plahvatusedRecLen-1]==0){
                i=k;
                break;
            }
        }
        // When every record is busy, record 0 is overwritten, so the oldest-placed toss may vanish
        // early.
        if(i==-1) i=0;
        BHEngine.plahvatused[i+BHEngine.plahvatusedRecLen-1] = BHEngine.TOSS_STATUS;
        BHEngine.plahvatused[i+4] = BHEngine.TOSS_COUNTER;
        BHEngine.plahvatused[i+3] = BHEngine.TOSS_SCALE;
        BHEngine.plahvatused[i+2] = BHEngine.TOSS_Z;
        BHEngine.plahvatused[i+1] = BHEngine.TOSS_Y;
        BHEngine.plahvatused[i+0] = BHEngine.TOSS_X;
    }
    private void drawTossud(GL10 gl){
        if(BHEngine.TOSSE_LENNUS>0){
            for(int i=0;i<BHEngine.plahvatusedMaxCount*BHEngine.plahvatusedRecLen;i+=BHEngine.plahvatusedRecLen){
                // Each record is copied into the shared TOSS fields, animated, and its scale,
                // counter and status written back.
                if(BHEngine.plahvatused[i+BHEngine.plahvatusedRecLen-1]>0){
                    BHEngine.TOSS_X 			    	 = BHEngine.plahvatused[i+0];
                    BHEngine.TOSS_Y 			    	 = BHEngine.plahvatused[i+1];
                    BHEngine.TOSS_Z 					 = BHEngine.plahvatused[i+2];
                    BHEngine.TOSS_SCALE				 = BHEngine.plahvatused[i+3];
                    BHEngine.TOSS_COUNTER			 = (int)BHEngine.plahvatused[i+4];
                    // The status is read from i+5, which matches the field setToss writes at
                    // RecLen-1 only while plahvatusedRecLen is 6.
                    BHEngine.TOSS_STATUS				 = (int)BHEngine.plahvatused[i+5];
                    drawToss(gl);
                    BHEngine.plahvatused[i+3]		 = BHEngine.TOSS_SCALE;
                    BHEngine.plahvatused[i+4]		 = BHEngine.TOSS_COUNTER;
                    BHEngine.plahvatused[i+5]		 = BHEngine.TOSS_STATUS;
                }
            }
        }
    }

    private void drawToss(GL10 gl){
        if(BHEngine.TOSS_STATUS>0){
            gl.glPushMatrix();
            gl.glTranslatef(BHEngine.TOSS_X, BHEngine.TOSS_Y, BHEngine.TOSS_Z);
            // All tosses turn by the same global bullet angle, not by their own.
            gl.glRotatef(BHEngine.kuul_nurk_degr,0, 1f, 0);
            gl.glScalef(0.1f, 0.1f, 0.25f);
            gl.glTranslatef(0, -1.5f, 0f);
            gl.glScalef(BHEngine.TOSS_SCALE, BHEngine.TOSS_SCALE, 1);
            gl.glMatrixMode(GL10.GL_TEXTURE);
            gl.glPushMatrix();
            float fdx = 0, fdy = 0;
            // Tosses use the atlas row at offset 0, four frames across in quarter widths.
            switch(BHEngine.TOSS_STATUS){
                case 1:
                    fdx = 0;fdy = 0.0f/4;
                    break;
                case 2:
                    fdx = 1.0f/4;fdy = 0.0f/4;
                    break;
                case 3:
                    fdx = 2.0f/4;fdy = 0.0f/4;
                    break;
                case 4:
                    fdx = 3.0f/4;fdy = 0.0f/4;
                    break;
            }
            gl.glTranslatef(fdx, fdy, 0.0f);
            BHEngine.toss.draw(gl);
            gl.glPopMatrix();
            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glPopMatrix();
            BHEngine.TOSS_COUNTER++;
            if(BHEngine.TOSS_COUNTER>BHEngine.TOSS_COUNTER_LEVEL){
                BHEngine.TOSS_COUNTER = 0;
                BHEngine.TOSS_STATUS = BHEngine.TOSS_STATUS+1;
                // After frame 4 the status drops to 0, which frees the record in plahvatused.
                if(BHEngine.TOSS_STATUS>4) BHEngine.TOSS_STATUS = 0;
            }
            BHEngine.TOSS_SCALE += BHEngine.TOSS_SCALE_SAMM;
        }
    }
}
