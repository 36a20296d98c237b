package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;

public class BHGameRenderer implements GLSurfaceView.Renderer {

    private PredatorAju predator1;

    /**
     * Turn step in radians and its per-call increase for action 2.
     */
    private float playerpoorabdnurk=0.01f;
    private float playerpoorabnurksamm=0.0005f;

    private Random r = new Random();

    /**
     * Per-frame player update: movement, turning, firing and recoil. It must finish before
     * glLoadIdentity and gluLookAt so the camera shows this frame's state.
     */
    private void drawCorridor(GL10 gl) {

        float dz;
        float dx;

        float dx2;
        float dz2;

        float dx_player_sprite_movement;
        float dz_player_sprite_movement;

        float dxkursor;
        float dzkursor;

        // Computed from lx and lz before any turn this frame, so the eye offset trails a turn by
        // one frame.
        dxkursor = BHEngine.lx*BHEngine.fraction;
        dzkursor = BHEngine.lz*BHEngine.fraction;

        BHEngine.PLAYER_PYSS_deltaYkaugus=BHEngine.mangija.get_kasi_ETTE_Praegu();
        if (BHEngine.TEST == 777) {
            BHEngine.PLAYER_PYSS_deltaYkaugus += BHEngine.proovx;
        }

        // Player liigub
        if (BHEngine.playerMovementAction1 == 1 || BHEngine.playerMovementAction2 == 1) {
            BHEngine.last_x = BHEngine.x;
            BHEngine.last_z = BHEngine.z;

            // +KASI LIIGUTUSE SAMM
            BHEngine.MANGIJA_KASI_translateX= BHEngine.lx*((BHEngine.PLAYER_PYSS_deltaYkaugus +BHEngine.KASI_EDASI_TAGASI_LOOK_DELTA+BHEngine.MANGIJA_KASI_LIIKUMINE_ETTE)/BHEngine.PLAYER_FORWARD_delta_j);
            BHEngine.MANGIJA_KASI_translateZ= BHEngine.lz*((BHEngine.PLAYER_PYSS_deltaYkaugus +BHEngine.KASI_EDASI_TAGASI_LOOK_DELTA+BHEngine.MANGIJA_KASI_LIIKUMINE_ETTE)/BHEngine.PLAYER_FORWARD_delta_j);

            //  PLAYERI EDASI LIIKUMINE SAMM
            dx = BHEngine.lx*(BHEngine.PLAYER_FORWARD_deltaY /BHEngine.PLAYER_FORWARD_delta_j);
            dz = BHEngine.lz*(BHEngine.PLAYER_FORWARD_deltaY /BHEngine.PLAYER_FORWARD_delta_j);

            // PLAYERI PYSSI TRIIVIMINE
            dx2 = getDeltaXbyNurk(BHEngine.angle_rad -1.5f)*(BHEngine.PLAYER_TRIIVIMINE_deltaX /BHEngine.PLAYER_FORWARD_delta_j);
            dz2 = getDeltaZbyNurk(BHEngine.angle_rad -1.5f)*(BHEngine.PLAYER_TRIIVIMINE_deltaX /BHEngine.PLAYER_FORWARD_delta_j);

            BHEngine.PLAYER_PYSS_dX2 = (BHEngine.PLAYER_PYSS_deltaXnihe *0.30f/ BHEngine.PLAYER_FORWARD_delta_j)*getDeltaXbyNurk(BHEngine.angle_rad -1.5f);
            BHEngine.PLAYER_PYSS_dZ2 = (BHEngine.PLAYER_PYSS_deltaXnihe *0.30f/ BHEngine.PLAYER_FORWARD_delta_j)*getDeltaZbyNurk(BHEngine.angle_rad -1.5f);

            dx += dx2;
            dz += dz2;
            BHEngine.MANGIJA_KASI_translateX += BHEngine.PLAYER_PYSS_dX2;
            BHEngine.MANGIJA_KASI_translateZ += BHEngine.PLAYER_PYSS_dZ2;

            BHEngine.PLAYER_PYSS_translateX= BHEngine.MANGIJA_KASI_translateX;
            BHEngine.PLAYER_PYSS_translateZ= BHEngine.MANGIJA_KASI_translateZ;

            if (!isCollisionOlenditega(BHEngine.x, BHEngine.z, dx, dz)) {

                // A full step is tried first, then a quarter step, then a slide along one axis. A
                // blocking creature skips all three.
                if (kasCollision(BHEngine.x, BHEngine.z, BHEngine.x + dx, BHEngine.z + dz, true) == 0 && inBounds(BHEngine.x + dx, BHEngine.z + dz)) {
                    BHEngine.x += dx;
                    BHEngine.z += dz;

                    if (BHEngine.x < -0.7f) BHEngine.koll = 1;

                } else if (kasCollision(BHEngine.x, BHEngine.z, BHEngine.x + dx / 4, BHEngine.z + dz / 4, true) == 0 && inBounds(BHEngine.x + dx / 4, BHEngine.z + dz / 4)) {
                    BHEngine.x += dx / 4;
                    BHEngine.z += dz / 4;
                } else {
                    // libiseme mööda takistust ühe telje suunas
                    if (kasCollision(BHEngine.x, BHEngine.z, BHEngine.x, BHEngine.z + dz / 4, true) == 0) {
                        dx = 0.0f;
                    } else if (kasCollision(BHEngine.x, BHEngine.z, BHEngine.x + dx / 4, BHEngine.z, true) == 0) {
                        dz = 0.0f;
                    }
                    if (kasCollision(BHEngine.x, BHEngine.z, BHEngine.x + dx, BHEngine.z + dz, true) == 0 && inBounds(BHEngine.x + dx, BHEngine.z + dz)) {
                        BHEngine.x += dx;
                        BHEngine.z += dz;
                    }

                }

            }

            // HÜPPAMINE
            if (!BHEngine.ALG_JOOKSEB || BHEngine.ALG_Status > 5) {
                // Walking bob: y swings between yOrigin-yAmplitud and yOrigin+yAmplitud, reversing
                // dy and playing a sound at each limit. It is skipped while the intro runs at
                // status 5 or below.
                BHEngine.y += BHEngine.dy; // ülesalla
                if (BHEngine.y > BHEngine.yOrigin + BHEngine.yAmplitud) {
                    BHEngine.dy = -BHEngine.dysamm;
                    Heli.playSound(BHEngine.context, 31, 0.06f);
                }
                if (BHEngine.y < BHEngine.yOrigin - BHEngine.yAmplitud) {
                    BHEngine.dy = BHEngine.dysamm;
                    Heli.playSound(BHEngine.context, 32, 0.06f);
                }
            }


        } //from forward

        // PLAYER PÖÖRAB
        if (BHEngine.playerMovementAction1 == 8 || isXPinu() || BHEngine.playerMovementAction2 == 8 || BHEngine.mangija_haavatud == true) {

            BHEngine.PLAYER_POORA_DELTAX = getXFromPinu();

            if (BHEngine.PYSS_TAGASILOOK_SAMME_TEHTUD > 0) {
                BHEngine.PLAYER_POORA_DELTAX += BHEngine.mangija.getTulistamiseTagasiLookNurkD();
            }
            if (BHEngine.mangija_haavatud == true) {
                BHEngine.PLAYER_POORA_DELTAX += BHEngine.mangija_porkab_HNurk_d;
            }

            // The turn amount is in degrees. For example, 10 gives 0.1745 rad before
            // PLAYER_POORA_DELTAX_KORDAJA scales it.
            playerpoorabdnurk = ((float) Math.toRadians(BHEngine.PLAYER_POORA_DELTAX))*BHEngine.PLAYER_POORA_DELTAX_KORDAJA;

            if (BHEngine.TEST == 256) {
                System.out.println("BHangle=" + Math.toDegrees(BHEngine.angle_rad) + " dx=" + BHEngine.PLAYER_POORA_DELTAX + " deltaNurk=" + Math.toDegrees(playerpoorabdnurk));
            }

            // Cleared once used, so a queued turn amount is applied in one frame only.
            BHEngine.PLAYER_POORA_DELTAX = 0;

            BHEngine.angle_rad += playerpoorabdnurk;

            // Angle 0 looks along -z. At π/2, lx is 1 and lz is about 0.
            BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
            BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);

            // HÜPPAMINE
            if (!BHEngine.ALG_JOOKSEB || BHEngine.ALG_Status > 5) {
                BHEngine.y += BHEngine.dy2; // ülesalla
                // Turning bob uses a fixed band of 0.49 to 0.51 instead of yOrigin and yAmplitud.
                if (BHEngine.y > 0.51f) {
                    BHEngine.dy2 = -BHEngine.dysamm2;
                }
                if (BHEngine.y < 0.49f) {
                    BHEngine.dy2 = BHEngine.dysamm2;
                }
            }

            //  LIIGUTUSE SAMM
            dx = BHEngine.lx*(BHEngine.PLAYER_FORWARD_deltaY /BHEngine.PLAYER_FORWARD_delta_j);
            dz = BHEngine.lz*(BHEngine.PLAYER_FORWARD_deltaY /BHEngine.PLAYER_FORWARD_delta_j);

            BHEngine.MANGIJA_KASI_translateX= BHEngine.lx*(BHEngine.PLAYER_PYSS_deltaYkaugus /BHEngine.PLAYER_FORWARD_delta_j);
            BHEngine.MANGIJA_KASI_translateZ= BHEngine.lz*(BHEngine.PLAYER_PYSS_deltaYkaugus /BHEngine.PLAYER_FORWARD_delta_j);

            BHEngine.PLAYER_PYSS_translateX= BHEngine.MANGIJA_KASI_translateX;
            BHEngine.PLAYER_PYSS_translateZ= BHEngine.MANGIJA_KASI_translateZ;

            // PLAYERI PYSSI TRIIVIMINE
            dx2 = getDeltaXbyNurk(BHEngine.angle_rad-1.5f)*(BHEngine.PLAYER_TRIIVIMINE_deltaX /BHEngine.PLAYER_FORWARD_delta_j);
            dz2 = getDeltaZbyNurk(BHEngine.angle_rad-1.5f)*(BHEngine.PLAYER_TRIIVIMINE_deltaX /BHEngine.PLAYER_FORWARD_delta_j);


            BHEngine.PLAYER_PYSS_dX2 = (BHEngine.PLAYER_PYSS_deltaXnihe *0.30f/ BHEngine.PLAYER_FORWARD_delta_j)*getDeltaXbyNurk(BHEngine.angle_rad-1.5f);
            BHEngine.PLAYER_PYSS_dZ2 = (BHEngine.PLAYER_PYSS_deltaXnihe *0.30f/ BHEngine.PLAYER_FORWARD_delta_j)*getDeltaZbyNurk(BHEngine.angle_rad-1.5f);


            dx += dx2;
            dz += dz2;
            BHEngine.MANGIJA_KASI_translateX += BHEngine.PLAYER_PYSS_dX2;
            BHEngine.MANGIJA_KASI_translateZ += BHEngine.PLAYER_PYSS_dZ2;

            BHEngine.PLAYER_PYSS_translateX= BHEngine.MANGIJA_KASI_translateX;
            BHEngine.PLAYER_PYSS_translateZ= BHEngine.MANGIJA_KASI_translateZ;

        } // END POORA


        if (BHEngine.playerMovementAction1 == 2) {
            playerpoorabdnurk += playerpoorabnurksamm;
            BHEngine.angle_rad +=  playerpoorabdnurk;
            BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
            BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);

            // HÜPPAMINE
            BHEngine.y += BHEngine.dy2; // ülesalla
            if (BHEngine.y > 0.51f) {
                BHEngine.dy2 = -BHEngine.dysamm2;
            }
            if (BHEngine.y < 0.49f) {
                BHEngine.dy2 = BHEngine.dysamm2;
            }
        }

        if (BHEngine.playerMovementAction1 == 0) {
            playerpoorabdnurk=0.01f;
        }

        BHEngine.RISTNURK_degr =  getRistNurk_degr(BHEngine.lx, BHEngine.lz);

        // KASULOOK
        if (BHEngine.playerMovementAction1 == 7 || BHEngine.playerMovementAction2 == 7) {
            if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Kang.getValue()) {
                // The kangilook latch starts the swing only once until something else clears it.
                if (BHEngine.kangilook == false) {
                    BHEngine.kangilook = true;
                    BHEngine.mangija.setNextStatusLoogil(1);
                    BHEngine.mangija.set_Automaat(BHEngine.relvad[BHEngine.mangija.AktiivneRelv].getAutomaat());
                }
            }
        }

        // TULISTAMINE
        if ((BHEngine.playerMovementAction1 == 7
                || BHEngine.playerMovementAction2 == 7 || BHEngine.playerAction==7)
                && (BHEngine.mangija.AktiivneRelv==RelvadEnum.Pyss.getValue() || BHEngine.mangija.AktiivneRelv==RelvadEnum.Uzi.getValue())
                && BHEngine.PYSTOLI_KUULE_LENNUS<BHEngine.PYSTOLI_KUULE_MAX && BHEngine.AMMO > 0
                && (BHEngine.PYSS_SAAB_TULISTADA==true || BHEngine.mangija.AktiivneRelv==RelvadEnum.Uzi.getValue())
        ) {

            BHEngine.PLAYER_PYSS_X = BHEngine.MANGIJA_KASI_X;
            BHEngine.PLAYER_PYSS_Y = BHEngine.MANGIJA_KASI_Y;
            BHEngine.PLAYER_PYSS_Z = BHEngine.MANGIJA_KASI_Z;

            if (BHEngine.playerMovementAction1 == 7) {
                BHEngine.playerMovementAction1 = 0;
            }
            else {
                BHEngine.playerMovementAction2 = 0;
            }

            dx = getDeltaXbyNurk(BHEngine.angle_rad)*BHEngine.fraction*BHEngine.kuuli_kiirus;
            dz = getDeltaZbyNurk(BHEngine.angle_rad)*BHEngine.fraction*BHEngine.kuuli_kiirus;

            BHEngine.kuul_nurk_degr=-BHEngine.PLAYER_PYSS_H_NURK_degr-90f+(r.nextFloat()-0.5f)*getkuuliViga();

            dx_player_sprite_movement = getDeltaXbyNurk((float)Math.toRadians(BHEngine.kuul_nurk_degr))*BHEngine.fraction*BHEngine.kuuli_kiirus;
            dz_player_sprite_movement = getDeltaZbyNurk((float)Math.toRadians(BHEngine.kuul_nurk_degr))*BHEngine.fraction*BHEngine.kuuli_kiirus;

            dx += BHEngine.PLAYER_PYSS_translateX;
            dz += BHEngine.PLAYER_PYSS_translateZ;

            BHEngine.AMMO--;
            // Equality test, so the warning shows once, on the shot that leaves exactly 10.
            if (BHEngine.AMMO==10) {
                informeeriToastiga("search AMMO boxes",false);
            }
            BHEngine.PYSS_SAAB_TULISTADA=false;
            BHEngine.PYSS_LAADE_AEG_KELL = BHEngine.PYSS_LAADE_AEG_MAX;

            setfreePlayerAction(7);
            BHEngine.puu_haal = false;

            Heli.playSound(BHEngine.context,BHEngine.HELI_PYSS_LASK_ID, 0.2f);

            if (BHEngine.TEST==336) System.out.println("v " + BHEngine.x + " " + BHEngine.y + " " + BHEngine.z);

            // jälitav bh seisma
            if (BHEngine.LEVEL>2 && predator1.bElab && !predator1.liikumine.getKasJooksmine() && !predator1.getKahurSihtimineSees()) {
                predator1.Seisata();
                MaaraSuund();
                predator1.setJalitamiseStatus(2);
            }

            callYldHaire();

            BHEngine.mangija.setTulistamiseTagasiLookNurk();

            if (BHEngine.TEST==337 || BHEngine.TEST==444) {
                if (BHEngine.TEST==444) BHEngine.y=BHEngine.proovx;
                System.out.println("v " + BHEngine.x + " " + BHEngine.y + " " + BHEngine.z+" "+BHEngine.angle_rad );
                BHEngine.AMMO+=10;
            }

            BHEngine.kuul_X = BHEngine.x + BHEngine.PLAYER_KUUL_START_KORDAJA * dx;
            BHEngine.kuul_Z = BHEngine.z + BHEngine.PLAYER_KUUL_START_KORDAJA * dz;

            BHEngine.mangija.do_KuulAlgkoordsCalculeerimised(BHEngine.MANGIJA_KASI_X, BHEngine.MANGIJA_KASI_Y, BHEngine.MANGIJA_KASI_Z, BHEngine.MANGIJA_KASI_H_NURK);

            BHEngine.kuul_X = BHEngine.mangija.get_TULIRELVA_KuuliALGKoordinaat().x;
            BHEngine.kuul_Z = BHEngine.mangija.get_TULIRELVA_KuuliALGKoordinaat().z;
            BHEngine.kuul_Y = BHEngine.mangija.get_TULIRELVA_KuuliALGKoordinaat().y;

            BHEngine.kuul_SammX = dx_player_sprite_movement;
            BHEngine.kuul_SammZ = dz_player_sprite_movement;

            BHEngine.kuul_nurk_degr=BHEngine.PLAYER_PYSS_H_NURK_degr-90f;

            // KUULIDE SALV
            updatekuulideSalv();

            // PYSSIPAUK
            BHEngine.PYSSIPAUK_dX = BHEngine.kuul_SammX;
            BHEngine.PYSSIPAUK_dZ = BHEngine.kuul_SammZ;
            BHEngine.PYSSIPAUK_nurk = BHEngine.kuul_nurk_degr;
            BHEngine.PYSSIPAUK_X = BHEngine.PLAYER_PYSS_X  + BHEngine.lx*0.07f;
            BHEngine.PYSSIPAUK_Y = BHEngine.PLAYER_PYSS_Y+0.15f;
            BHEngine.PYSSIPAUK_Z = BHEngine.PLAYER_PYSS_Z + BHEngine.lz*0.07f;
            BHEngine.PYSSIPAUK_SCALE =0.01f;
            BHEngine.PYSSIPAUK_STATUS=1;
            BHEngine.PYSSIPAUK_COUNTER=0;


            // tagasilook relva
            BHEngine.KASI_EDASI_TAGASI_LOOK_DELTA = BHEngine.KASI_TAGASILOOK_MAXY;
            BHEngine.PYSS_TAGASILOOK_SAMME_TEHTUD = BHEngine.PYSS_TAGASILOOK_SAMME_MAX;

        } // eof playeraction tulista

       // korduvtulistamine

        if (BHEngine.PYSS_TAGASILOOK_SAMME_TEHTUD == BHEngine.uzi_kiirus &&
                 (BHEngine.mangija.AktiivneRelv==RelvadEnum.Uzi.getValue()  && BHEngine.nuppFireAll==true)) {
            setPlayerAction(7);
        }

        if (BHEngine.PYSS_TAGASILOOK_SAMME_TEHTUD>0) {
            BHEngine.PYSS_TAGASILOOK_SAMME_TEHTUD--;

            BHEngine.mangija.updateTulistamiseTagasiLookNurk();

            // KASI EDASITAGASI LIIKUMINE
            BHEngine.KASI_EDASI_TAGASI_LOOK_DELTA*=BHEngine.PYSS_TAGASILOOK_VAHENDAJA;
            BHEngine.MANGIJA_KASI_translateX= BHEngine.lx*((BHEngine.PLAYER_PYSS_deltaYkaugus +BHEngine.KASI_EDASI_TAGASI_LOOK_DELTA)/BHEngine.PLAYER_FORWARD_delta_j);
            BHEngine.MANGIJA_KASI_translateZ= BHEngine.lz*((BHEngine.PLAYER_PYSS_deltaYkaugus +BHEngine.KASI_EDASI_TAGASI_LOOK_DELTA)/BHEngine.PLAYER_FORWARD_delta_j);


            dx2 = getDeltaXbyNurk(BHEngine.angle_rad-1.57f);
            dz2 = getDeltaZbyNurk(BHEngine.angle_rad-1.57f);


            BHEngine.PLAYER_PYSS_dX2 = (BHEngine.PLAYER_PYSS_deltaXnihe *0.30f/ BHEngine.PLAYER_FORWARD_delta_j)*dx2;
            BHEngine.PLAYER_PYSS_dZ2 = (BHEngine.PLAYER_PYSS_deltaXnihe *0.30f/ BHEngine.PLAYER_FORWARD_delta_j)*dz2;

            BHEngine.MANGIJA_KASI_translateX += BHEngine.PLAYER_PYSS_dX2;
            BHEngine.MANGIJA_KASI_translateZ += BHEngine.PLAYER_PYSS_dZ2;

        }
       // Hand height is 0.875*y + 0.025. For y 0.5 that gives 0.4625.
       BHEngine.MANGIJA_KASI_Y=BHEngine.y + 0.025f - BHEngine.y * 0.125f;


        BHEngine.kuul_Y = BHEngine.PLAYER_PYSS_Y+BHEngine.KUUL_Y_tostja;

        // A moving scripted camera runs after all player updates and overrides position and
        // heading, so those updates have no visible effect while it is active.
        BHEngine.kaamera.Liigutab();
        if (BHEngine.kaamera.getLiikumiseStatus()!=0) {
            BHEngine.x = BHEngine.kaamera.coords.x;
            BHEngine.y = BHEngine.kaamera.coords.y;
            BHEngine.z = BHEngine.kaamera.coords.z;
            BHEngine.angle_rad = BHEngine.kaamera.coords.angle_rad;
            BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
            BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);
        }

        // draw corridor
        gl.glLoadIdentity();

        BHEngine.CAM_LookatX_Running = 0.0f;

        // The eye is pushed along the look direction by fraction, and the target sits one unit
        // ahead of the player. The up vector is fixed to +y because its x was just set to 0.
        GLU.gluLookAt(gl, BHEngine.x+dxkursor, BHEngine.y, BHEngine.z+dzkursor,
                BHEngine.x + BHEngine.lx, BHEngine.y , BHEngine.z + BHEngine.lz,
                BHEngine.CAM_LookatX_Running,1,0);

        // mäng algab - player on elus
        if (!BHEngine.KUKKUMINE && !BHEngine.ALG_JOOKSEB) {
        }

        // The fall lowers y by a fixed step each call. Once y is below KUKKUMINE_LOPPY, the fall
        // ends and the level restarts through initAlgus.
        if (BHEngine.KUKKUMINE) {
            BHEngine.y-= BHEngine.KUKKUMINE_SAMMY;
            if (BHEngine.y < BHEngine.KUKKUMINE_LOPPY) {
                BHEngine.KUKKUMINE=false;
                initAlgus();
            }
        }
    }

    /**
     * Clears the action from both slots. Action 7 also clears playerAction, so one shot uses up
     * the request.
     */
    private void setfreePlayerAction(int aktsion) {
        if (BHEngine.playerMovementAction1==aktsion) BHEngine.playerMovementAction1=0;
        if (BHEngine.playerMovementAction2==aktsion) BHEngine.playerMovementAction2=0;
        if (aktsion==7) BHEngine.playerAction=0;
    }

    /**
     * The two slots never hold the same action. A new action goes into the first empty slot only
     * if it is absent and a slot is free, but playerAction is always set.
     */
    private void setPlayerAction(int aktsion) {
        if (BHEngine.playerMovementAction1 != 0 && (BHEngine.playerMovementAction1==BHEngine.playerMovementAction2) ) {
            BHEngine.playerMovementAction2=0; // ei tohi sama aktsiooni 2x topelt olla
        }
        if (BHEngine.playerMovementAction1 != aktsion && BHEngine.playerMovementAction2 != aktsion && (BHEngine.playerMovementAction1 == 0 || BHEngine.playerMovementAction2 == 0)) {
            if (BHEngine.playerMovementAction1 == 0) BHEngine.playerMovementAction1 = aktsion;
            else BHEngine.playerMovementAction2 = aktsion;
        }
        BHEngine.playerAction = aktsion;
    }

    /**
     * Open square of 0.15 around the box. Every call made while inside adds another 7.
     */
    private void useAmmoKast() {
        if (BHEngine.x>BHEngine.AMMOKAST_X-0.15f && BHEngine.x<BHEngine.AMMOKAST_X+0.15f &&
                BHEngine.z>BHEngine.AMMOKAST_Z-0.15f && BHEngine.z<BHEngine.AMMOKAST_Z+0.15f  ) BHEngine.AMMO+=7;
    }


}
