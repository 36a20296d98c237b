/*
 * Runs the game one frame per onDrawFrame call: it pads the frame to about 16 ms, moves the intro
 * or rescue script, moves the player and camera, updates predator1, the sodurid and the inimesed,
 * flies bullets and rockets, and then draws the world, the effects and the text overlay.
 * onSurfaceCreated must run first, because it reads the majakad and asjad resources, builds the
 * actor arrays, doors and collision sets, and loads every model the draw helpers use. Shots,
 * rockets and splashes live in fixed-stride float arrays on BHEngine, used as slot tables or
 * rings. Timers in calculateClock count frames, so a slow frame stretches every timed event.
 */
package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.BHAknad;
import shooter.predator.action.sniper.tablets.graphic.BHCorridor;
import shooter.predator.action.sniper.tablets.graphic.Collisions;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.MapEditor;
import shooter.predator.action.sniper.tablets.graphic.Settingud;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;
import shooter.predator.action.sniper.tablets.graphic.Vector4;
import shooter.predator.action.sniper.tablets.graphic.Vector7;

/**
 * Draws the game and runs it each frame: soldiers, prisoners, doors and door chains, followers,
 * the predator and its rockets, pickups, hit, knockback and fall effects, the reset at the start
 * of a round and the helicopter rescue. Each actor uses an integer status that the switch blocks
 * advance one step per call. Prisoner indices serve as target and drag IDs, with -1 meaning none.
 * Game state is read and written mostly through static fields of BHEngine, so the order of calls
 * within a frame decides which values the next step reads, and how often the helpers run sets the
 * game speed.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {

    /**
     * Set false by runAlgus when the intro starts (status 1) and true once it reaches status 5;
     * onDrawFrame draws the on-screen controls only while it is true.
     */
    private boolean bKasNupustik = false;
    /**
     * True after the intro music (R.raw.intromuusika) has been started. calculateClock lowers
     * algusMusaKell each time BHEngine.kell wraps and clears this flag when that counter drops
     * below zero, which lets Jalitamine start the music again later.
     */
    private boolean bAlgusMusa = false;


	// *** vaenlased
    private PredatorAju predator1;
    /**
     * Sized in onSurfaceCreated: 4 entries in Mission 0 and 2 in missions. Most loops stop at
     * BHEngine.SODUREID, which calculateClock can set below the length by LEVEL, while
     * drawSodurid, doKangiLook and the hit tests walk the whole array.
     */
    private Sodur[] sodurid;
    /**
     * Built only by initMission1. In Mission 0 it is not assigned, and INIMESI is set to 0 there,
     * so the loops bounded by INIMESI never index it; KukkumineInimesed, which uses the length,
     * returns early outside missions.
     */
    private Inimene[] inimesed;
    /**
     * Points read by loeMajakad, each with x, y, z and an angle. predator1 walks between them by
     * index, and MaaraSuund counts the indices as a ring, so the step after the last index is
     * index 0.
     */
    private Vector4[] majakad;
    /**
     * Items read by loeAsjad. Their angle_rad field holds an item status that drawAsjad and
     * useAsjad switch on: 0 empty slot, 1 and 2 the pickups drawn by drawArstipakike and
     * drawAmmoKast, 3 pyss, 5 blocks movement, 7 kang, 8 door, 9 chain, 12 uzi.
     */
    private Vector7[] asjad;
    // UKSEKETT
    LiikuvAsi[] UkseKett;
    /**
     * One LiikuvAsi per status-8 line of the asjad file. Each swings between its AlgNurk and
     * LoppNurk when Liiguta is called with a per-step angle in sammCoords.angle_rad.
     */
    LiikuvAsi[] Uks;
    private BHAknad klaasid;
    private BHCorridor corridor;
    private TSAknad klaas;
    private TSAknad onn;
    private TSAknad onn2;
    private TSAknad porand;
    private SFTextures textureLoader;
    float spotAngle = 60.0f;
    float runAlguscamdX = 0.0f;
    float[] spotDir = {0.0f, -0.5f, 0.0f};
    /**
     * Highest filled index of Uks, or -1 when there are none or when loeAsjad found a different
     * number of doors and chains; drawPuuriUks loops up to it.
     */
    int iUksed = -1;
    /**
     * Highest filled index of UkseKett, kept equal to iUksed by loeAsjad; drawUkseKett and
     * useUkseKett loop up to it.
     */
    int iUkseKetid = -1;
    float spotExp = 1.0f;
    float spot1Exp = 0.0f;
    /**
     * Counts fallen sodurid and predator1 falls since the last wake-up; initPredatorArgake resets
     * it, and doNextLevel multiplies it by a factor of 0.
     */
    int KilledCount = 0;
    float[] light0Position = {-20.0f, 7.0f, 5.0f, 1.0f};
    float[] light1Position = {-2.0f, 0.9f, 1.0f, 1.0f};
    float[] lightAmbient = {1.0f, 1.0f, 1.0f, 1.0f};
    float[] light1Ambient = {0.1f, 0.1f, 0.1f, 1.0f};
    float[] lightDiffuse = {1.0f, 1.0f, 1.0f, 1.0f};
    float[] light1Diffuse = {1.0f, 1.0f, 1.0f, 1.0f};
    float[] light2Position = {-20.0f, 7.0f, 5.0f, 1.0f};
    float[] light2Ambient = {0.1f, 0.1f, 0.1f, 1.0f};
    float[] light2Diffuse = {1.0f, 1.0f, 1.0f, 1.0f};
    float[] light3Position = {-20.0f, 7.0f, 5.0f, 1.0f};
    float[] light3Ambient = {0.1f, 0.1f, 0.1f, 1.0f};
    float[] light3Diffuse = {1.0f, 1.0f, 1.0f, 1.0f};
    private float[] greenEmissiveMaterial = {1.0f, 0.0f, 0.0f, 0.0f};
    /**
     * Turn step in radians that drawCorridor adds to BHEngine.angle_rad. It is recomputed from
     * touch input, grows by playerpoorabnurksamm each frame while movement action 2 is held, and
     * goes back to 0.01 whenever playerMovementAction1 is 0.
     */
    private float playerpoorabdnurk = 0.01f;
    private float playerpoorabnurksamm = 0.0005f;
    private Map kaart = new Map();
    private float[] aa = {-5.0f, 0.0f, -6.0f, 5.0f, 0.0f, -6.0f, 5.0f, 0.0f, 6.0f, -5.0f, 0.0f, 6.0f};
    /**
     * Wall-clock milliseconds that onDrawFrame uses to measure each frame and pad the next one
     * towards 16 ms.
     */
    private long loopStart = 0, loopEnd = 0, loopRunTime = 0;
    /**
     * Holds the array returned by the last SFTextures.loadTexture call in onSurfaceCreated. Index
     * 0 and 3 give the fire button its extra textures, index 2 the swap button's, and index 1 is
     * the texture every predator part is drawn with while predator1 is not visible.
     */
    private int[] spriteSheets = new int[5];
	// *** initi muutujad
    private Random r = new Random();


    /**
     * Runs one tick and draws it. When the previous frame took less than 16 ms it sleeps the rest
     * first, so a 10 ms frame is followed by a 6 ms sleep and the loop stays near 60 frames a
     * second. Slower frames are not shortened, and since every counter counts frames, the game
     * then runs slower.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        loopStart = System.currentTimeMillis();
        //Avoid load is too low, let it run 60fps
        try {
            if (loopRunTime < 16) {
                Thread.sleep(16 - loopRunTime);
            }
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        // Both buffers are cleared before anything is drawn, because every helper below draws into
        // the same frame.
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glLoadIdentity();
        // Fog is switched on before the world is drawn and switched off again by doDisableFog
        // before the text overlay, so the HUD is never fogged.
        doFog(gl);
        // runAlgus and runPaastmine run before drawCorridor sets the camera, so positions they
        // write to BHEngine.x, y, z and angle_rad are used by this frame's gluLookAt.
        runAlgus();
        runPaastmine();
        // corridorVarin shakes BHEngine.y before drawCorridor reads it for the camera.
        corridorVarin();
        // drawCorridor resets the modelview and sets the view with gluLookAt, so everything drawn
        // after it is placed in world space; it also moves the player and fires shots.
        drawCorridor(gl);
        drawOnn(gl);
        drawPalmistik(gl, 6.0f, -0.15f, 0.0f);
        // The menu board at BHEngine.menuuC is drawn only in Mission 0 and Mission 1.
        if (BHEngine.Mission < 2) drawMenuu(gl);
        drawMaastik(gl);
        drawPorand(gl);

        // While the intro runs (ALG_JOOKSEB), the AI, weapons and falls are frozen and only the
        // inimesed are drawn. Otherwise the update helpers run before the draw helpers that read
        // them; for example PredatorKonnib copies predator1's position into Predator1_X/Y/Z before
        // drawPredatorid uses them.
        if (!BHEngine.ALG_JOOKSEB) {
            calculateClock();
            PredatorKonnib();
            punasekiirearvutused();
            KopterSoidab();
            predatorTulistamisteArvutused(gl);
            PredatorRakettideLennutamine(gl);
            uuendaSodureJaInimesi();
            haavatudMangija();
            // useAsjad is skipped when BHEngine.TEST equals 337.
            if (BHEngine.TEST != 337) useAsjad();
            doKangiLook();
            haavatudPredator();
            KukkuminePredator();
            KukkumineSodurid();
            KukkumineInimesed();
            drawEmalaev(gl);
            drawPredatorid(gl);
            drawInimesed(gl);
            drawSodurid(gl);
            // Predator_Loob runs after the actors are drawn, so a strike found here shows up in
            // the next frame.
            Predator_Loob();
            kukkumineMangija();
        } else {
            drawInimesed(gl);
        }


        // During the intro the sky normal is -1 and taevas2 is drawn before taevas; during play
        // the normal is 1 and the order is reversed.
        if (BHEngine.ALG_JOOKSEB) {
            BHEngine.TAEVAS_NORMAL = -1.0f;
            drawTaevas2(gl);
            drawTaevas(gl);
            // The skip-intro button is drawn over the sky while the helicopter exists and stays on
            // only until the helicopter reaches its third-to-last point, for example point 7 of
            // 10.
            if (BHEngine.kopter.bOlemas && BHEngine.bNuppSkipIntro) {
                drawSkipIntro(gl);
                if (BHEngine.kopter.getMajakasPraegu() == BHEngine.kopter.getMajakadCount() - 3) {
                    BHEngine.bNuppSkipIntro = false;//marks button obsolete
                }
            }
        } else {
            BHEngine.TAEVAS_NORMAL = 1.0f;
            drawTaevas(gl);
            drawTaevas2(gl);
        }
        drawKopter(gl);

        // The UFO and the doors move before the bullets are tested, so bullets are checked against
        // this frame's UFO and door positions.
        calculateUFOLaevuke();
        calculateLiikuvadAsjad();
        // The UFO is drawn only below LEVEL 4, though calculateUFOLaevuke keeps moving it at any
        // level.
        if (BHEngine.LEVEL < 4) drawUFOLaevuke(gl);
        // calculatePystoliKuulid runs twice, so each bullet moves and is tested for hits two steps
        // per frame.
        calculatePystoliKuulid(gl);
        calculatePystoliKuulid(gl);
        drawAsjad(gl);
        drawBloodsRohelised(gl);
        if (BHEngine.KopteriPlatsOlemas) drawH(gl);
        // activateRelvavahetus may start a weapon swap that doRelvaVahetusIfNeeded then advances
        // by one step in the same frame.
        activateRelvavahetus();
        doRelvaVahetusIfNeeded();
        drawKlaasid(gl);
        drawPlahvatus(gl);
        drawTossud(gl);
        // The arm position is computed after drawCorridor has moved the player, so the arm follows
        // this frame's view.
        calculateMangijaKasi();
        if (BHEngine.mangija.bKasiNahtav) drawMangijaKasi(gl);
        drawPyssipauk(gl);
        // Fog is off from here on, so the text and the screen overlays are drawn clear.
        doDisableFog(gl);
        drawWrite(gl, BHEngine.SCORE_dx, BHEngine.SCORE_y, "SCORE:" + textNumber(BHEngine.SCORE));
        // The second text line shows the LEVEL in Mission 0 and the remaining mission time once
        // bkell4On is set (after the kang is picked up in a mission).
        if (BHEngine.Mission == 0) {
            drawWrite(gl, BHEngine.SCORE_dx, BHEngine.SCORE_y * 0.8f, "  LVL:" + textNumber(BHEngine.LEVEL));
        } else if (BHEngine.bkell4On) {
            drawWrite(gl, BHEngine.SCORE_dx, BHEngine.SCORE_y * 0.8f, "TIME:" + textNumber(BHEngine.TimeRemaining));
        }
        // At 25 health or less the text blinks: HEALTH_VILGUB counts frames down and, each time it
        // drops below 0, goes back to HEALTH_VILGUB_MAX and flips HEALTH_VILGUB_SEES. With a max
        // of 10 the text is shown for 11 frames and hidden for 11. Below 0 health 'RIP RIP RIP' is
        // shown instead.
        if (BHEngine.HEALTH > 25) {
            drawWrite(gl, BHEngine.HEALTH_dx, BHEngine.HEALTH_y, "HEALTH:" + textNumber(BHEngine.HEALTH) + "%");
        } else {
            BHEngine.HEALTH_VILGUB--;
            if (BHEngine.HEALTH_VILGUB < 0) {
                BHEngine.HEALTH_VILGUB = BHEngine.HEALTH_VILGUB_MAX;
                BHEngine.HEALTH_VILGUB_SEES = !BHEngine.HEALTH_VILGUB_SEES;
            }
            if (BHEngine.HEALTH_VILGUB_SEES) {
                if (BHEngine.HEALTH < 0) {
                    drawWrite(gl, BHEngine.HEALTH_dx, BHEngine.HEALTH_y, "RIP RIP RIP");
                } else {
                    drawWrite(gl, BHEngine.HEALTH_dx, BHEngine.HEALTH_y, "HEALTH:" + textNumber(BHEngine.HEALTH) + "%");
                }
            }
        }
        // Ammo blinks the same way at 4 rounds or less, using AMMO_VILGUB; the blinking text is
        // also kept hidden during the intro and when BHEngine.TEST is 195.
        if (BHEngine.AMMO > 4) {
            drawWrite(gl, BHEngine.AMMO_dx, BHEngine.AMMO_y, "AMMO:" + textNumber(BHEngine.AMMO));
        } else {
            BHEngine.AMMO_VILGUB--;
            if (BHEngine.AMMO_VILGUB < 0) {
                BHEngine.AMMO_VILGUB = BHEngine.AMMO_VILGUB_MAX;
                BHEngine.AMMO_VILGUB_SEES = !BHEngine.AMMO_VILGUB_SEES;
            }
            if (BHEngine.AMMO_VILGUB_SEES && !BHEngine.ALG_JOOKSEB && BHEngine.TEST != 195)
                drawWrite(gl, BHEngine.AMMO_dx, BHEngine.AMMO_y, "AMMO:" + textNumber(BHEngine.AMMO));
        }
        // Screen blood, the controls and the skip button are drawn last, over the HUD text.
        drawBloodOnScreen(gl);//blood screen dots
        if (bKasNupustik) drawNupustik(gl);
        if (BHEngine.ALG_JOOKSEB && BHEngine.bNuppSkipIntro) drawSkipIntro(gl);

        // The frame's duration is measured after drawing so the next call can pad it.
        loopEnd = System.currentTimeMillis();
        loopRunTime = loopEnd - loopStart;
        // With TEST 777, fSagedus is this frame's rate (20 ms gives 50) and fSumma adds it up;
        // calculateClock shows the average as SCORE and clears the sum.
        if (BHEngine.TEST == 777) {//frames per second of this frame
            fSagedus = 1000.0f / loopRunTime;
            fSumma += fSagedus;
        }
    }

    float fSumma = 0;
    float fSagedus;

    long AegAlgus, AegLopp;

    /**
     * Stores the start time that setTimeStop measures from.
     */
    private void setTimeOn() {//algumärk
        AegAlgus = System.currentTimeMillis();
    }

    private void doDisableFog(GL10 gl) {
        gl.glDisable(GL10.GL_FOG);
    }


    /**
     * Prints the milliseconds since the last setTimeOn or setTimeStop when that is above 0, then
     * restarts the measurement, so calls in a row time the sections between them.
     */
    private void setTimeStop(String sAsi) {//märgin aja. algul on = setTimeOn
        long lAeg = System.currentTimeMillis() - AegAlgus;
        if (lAeg > 0)
            System.out.println(sAsi + " Aeg:" + lAeg);
        setTimeOn();//et uuesti alustata
    }


    /**
     * Counts kell cycles while bAlgusMusa is set; calculateClock clears the flag when it drops
     * below 0 and puts it back to 5.
     */
    int algusMusaKell = 0;
    float[] mat_emission = {1.0f, 1.0f, 1.0f, 0.0f};
    float[] no_mat = {0.0f, 0.0f, 0.0f, 1.0f};


    /**
     * Counts living inimesed that are neither locked in (getKasOnPuurisLukutaga), nor dragged, nor
     * inside the helicopter. In Mission 0 it returns 0 without touching inimesed, so callers may
     * use it there.
     */
    private int iVangeVabaduses() {
        int iCount = 0;
        if (BHEngine.Mission != 0) {
            for (int i = 0; i < BHEngine.INIMESI; i++) {
                //jalutad, mitte vangis ega lohistatavad.
                if (inimesed[i].bElab) {
                    if (!inimesed[i].getKasOnPuurisLukutaga()
                            && !inimesed[i].getKasLohistatav()
                            && !inimesed[i].getKasKopterisSees()) {
                        iCount += 1;//kui on vabu inimesi
                    }
                }
            }
            return iCount;
        }
        return 0;
    }

    /**
     * Gives sodur iSodur the drag of iInimene and clears the drag of every other sodur below
     * SODUREID. With bOnPuudutus false, a sodur that was dragging is first stopped, set to kate
     * status 2 with no target, pointed at the majakas best for reaching the player and sent there,
     * and then its drag is cleared. When iSodur is not below SODUREID every drag is cleared.
     * MaaraSuund then refreshes predator1's direction.
     */
    private void setLohistamisedSoduritele(int iSodur, int iInimene, boolean bOnPuudutus) {
        //kui soduril ei ole inimest lohistada, on see -1
        for (int i = 0; i < BHEngine.SODUREID; i++) {
            if (i == iSodur) {
                if (bOnPuudutus) {
                    sodurid[iSodur].setLohistab(iInimene);
                } else {
                    if (sodurid[iSodur].getKasLohistabKedagi()) {
                        sodurid[iSodur].setKateLiikumiseStatus(2);
                        sodurid[iSodur].Seisata();
                        sodurid[iSodur].setJalitadKeda(-1);
                        MaaraSuundSoduritele(iSodur, BHEngine.x, BHEngine.z);
                        sodurid[iSodur].setMajakasJargmine(sodurid[iSodur].getParimSuund());
                        sodurid[iSodur].doTargetMajakasTaisTeenus();
                    }
                    sodurid[iSodur].setLohistab(-1);
                }
            } else {
                sodurid[i].setLohistab(-1);
            }
        }
        MaaraSuund();
    }

    /**
     * Clears the target of every other living sodur that follows the same index as iSodur and
     * sends it back to jälitamine status 1, so one target keeps one follower. If iSodur's target
     * is -1, other sodurid at -1 are restarted too.
     */
    private void avoidTopeltLohistamine(int iSodur) {
        //other soldiers following the same target are sent back to searching
        for (int i = 0; i < BHEngine.SODUREID; i++) {
            if (sodurid[i].bElab) {
                if (i != iSodur) {
                    if (sodurid[i].getJalitadKeda() == sodurid[iSodur].getJalitadKeda()) {
                        sodurid[i].setJalitadKeda(-1);
                        sodurid[i].setJalitamiseStatus(1);
                    }
                }
            }
        }
    }


    /**
     * Acts only when the sodur has no target and its jälitamine status is not 0: it stops, takes
     * the index from iLeiaVabaJalitatav (which can still be -1) and restarts at status 1.
     */
    private void LylitaJalitamineYmberVangile(int iSodur) {
        if (sodurid[iSodur].getJalitadKeda() == -1) {
            if (sodurid[iSodur].get_JalitamineStatus() != 0) {
                sodurid[iSodur].Seisata();
                sodurid[iSodur].setJalitadKeda(iLeiaVabaJalitatav());
                sodurid[iSodur].setJalitamiseStatus(1);
            }
        }
    }

    /**
     * Stops the sodur, clears its target and restarts jälitamine at status 1.
     */
    private void LylitaJalitamineYmberMangijale(int iSodur) {
        sodurid[iSodur].Seisata();
        sodurid[iSodur].setJalitadKeda(-1);
        sodurid[iSodur].setJalitamiseStatus(1);
    }


    /**
     * Per-frame actor update. With TEST 337 SODUREID is forced to 0, so no sodur moves. Each
     * living sodur walks, applies its knockback, and, when jälitamine is on and no kang is stuck
     * in it, takes one step of Jalitamine or JalitamineVangi depending on kasJalitabVangi. In
     * missions each living inimene then steps its kaes status and either walks or, while dragged,
     * follows its lohistamiskoords.
     */
    private void uuendaSodureJaInimesi() {
        if (BHEngine.TEST == 337) BHEngine.SODUREID = 0;
        // The helicopter is given its next leg here, before any actor reacts this frame.
        Kopterkaiguvahetused();
        for (int i = 0; i < BHEngine.SODUREID; i++) {
            if (sodurid[i].bElab) {
                // Each sodur walks before its knockback and chase logic, so decisions made below
                // take effect from the next frame.
                sodurid[i].jalutamine();//kaib edasi targetcoords poole
                haavatudSodur(i);
                if (sodurid[i].kas_Jalitamine_Sees()) {
                    if (!sodurid[i].bkasKangSees()) {
                        if (!sodurid[i].kasJalitabVangi()) {//kui ei jalita vangi
                            Jalitamine(i);
                        } else {
                            JalitamineVangi(i);
                        }
                    }
                }
            }
        }
        if (BHEngine.Mission > 0) {
            for (int i = 0; i < BHEngine.INIMESI; i++) {
                if (inimesed[i].bElab) {
                    InimeneStatusKaestegevus(i);
                    if (!inimesed[i].getKasLohistatav()) {
                        if (!inimesed[i].getKasKopterisSees()) {
                            inimesed[i].tatsamine();//kaib edasi targetcoords poole
                            //a prisoner behind a chained door calls out when the player is close
                            if (inimesed[i].getStatusKaes() == 0) {
                                if (UkseKett[inimesed[i].getUksID()].bOlemas) {
                                    if (inimesed[i].getRaadiusFrom(BHEngine.x, BHEngine.z) < 2.0f) {
                                        if (BHEngine.INIMENE_SAY_COUNTER < 1) {
                                            Heli.playSoundR(BHEngine.context, BHEngine.HELI_LETMEOUT_ID, getVolumeMono(inimesed[i].getRaadiusFrom(BHEngine.x, BHEngine.z), 3.0f), 0, 3.2f);
                                            BHEngine.INIMENE_SAY_COUNTER = BHEngine.INIMENE_SAY_COUNTER_MAX;
                                        }
                                    }
                                }
                            }
                            // Knockback is applied before the follow step, so a hit inimene is
                            // pushed before it chooses where to go.
                            haavatudInimene(i);
                            if (inimesed[i].kas_Jalitamine_Sees()) {
                                InimeneJargnebMulle(i);
                                // Holds the index of the last inimene that ran InimeneJargnebMulle
                                // this frame; runPaastmine sets it back to -1 when someone boards.
                                BHEngine.PogenenudVangiID = i;
                            }
                        }
                    } else {
                        //dragged prisoner follows the drag coordinates
                        inimesed[i].lohistamiskoords.Liigutab();
                        // The drag move runs a step and then the inimene's position is refreshed
                        // from it, so a dragged inimene skips its own walking and follow logic.
                        inimesed[i].doGetLohistamisCoords();
                    }
                }
            }
        }
    }


    /**
     * Draws both house meshes inside one push/pop so their transforms do not leak into the rest of
     * the frame.
     */
    private void drawOnn(GL10 gl) {
        gl.glPushMatrix();
        onn.draw(gl);
        onn2.draw(gl);
        gl.glPopMatrix();
    }

    private void drawKopter(GL10 gl) {
        if (BHEngine.kopter.bOlemas) {
            // With TEST 445 the helicopter's third angle is set from BHEngine.proovx before it is
            // drawn.
            if (BHEngine.TEST == 445) BHEngine.kopter.changeAngle(0, 0, BHEngine.proovx);
            BHEngine.kopter.draw(gl);
        }
    }


    /**
     * Aims predator1 at its next majakas, using that point's coordinates and angle, and sets the
     * turn target from the offset between that point and the predator.
     */
    public void setPredatorJargmiseMajakaSuunas() {
        predator1.setTargetCoords(majakad[predator1.getMajakasIJargmine()].x,
                majakad[predator1.getMajakasIJargmine()].z,
                majakad[predator1.getMajakasIJargmine()].angle_rad);
        predator1.setTargetNurk(BHEngine.getNurkVaataMind_degr(predator1.getNurkPraeg(),
                (predator1.getTargetX() - predator1.getX()),
                (predator1.getTargetZ() - predator1.getZ())));
    }

    /**
     * Shows a hint only when the hint slot is free: iInfoHoivatudSekonds is the time left and
     * drops by one per kell cycle in calculateClock, so a second hint during that time is dropped
     * rather than queued.
     */
    private void infoHint(String sInfo, int iHintKood, int iSeconds) {
        if (BHEngine.iInfoHoivatudSekonds < 1) {
            BHEngine.iInfoHoivatudSekonds = iSeconds;
            BHEngine.sInfoToastTxt = sInfo;
            BHEngine.iInfoToast = iHintKood;
        }
    }

    /**
     * Treats a clear segment as sight: true when kasCollision in non-moving mode finds nothing
     * between (X, Z) and the player.
     */
    private boolean kasOtseNahtavusMangijaga(float X, float Z) {
        boolean bRet;
        if (kasCollision(X, Z,
                BHEngine.x,
                BHEngine.z, false) == 0) bRet = true;
        else bRet = false;
        return bRet;
    }

    /**
     * Sight test from a sodur to the inimene it follows; false when it follows no one (-1) or when
     * either of them is not alive.
     */
    private boolean kasSodurilOtseNahtavusInimesega(int iSodur) {
        boolean bRet = false;
        int iInimene = sodurid[iSodur].getJalitadKeda();
        if (iInimene >= 0) {
            if (sodurid[iSodur].bElab && inimesed[iInimene].bElab) {
                if (kasCollision(sodurid[iSodur].get_X(), sodurid[iSodur].get_Z(),
                        inimesed[iInimene].get_X(),
                        inimesed[iInimene].get_Z(), false) == 0) bRet = true;
                else bRet = false;
            }
        }
        return bRet;
    }

    /**
     * Same sight test for any given inimene index; a negative index or a dead actor gives false.
     */
    private boolean kasSodurilOtseNahtavusSelleInimesega(int iSodur, int iInimene) {
        boolean bRet = false;
        if (iInimene >= 0) {
            if (sodurid[iSodur].bElab && inimesed[iInimene].bElab) {
                if (kasCollision(sodurid[iSodur].get_X(), sodurid[iSodur].get_Z(),
                        inimesed[iInimene].get_X(),
                        inimesed[iInimene].get_Z(), false) == 0) bRet = true;
                else bRet = false;
            }
        }
        return bRet;
    }


    /**
     * One step of sodur iSodur's chase of the player. Status 1 plans a route, 2 waits for the walk
     * or turn to end, 3 runs at the player while the player is in sight, 4 waits for the look
     * sequence to end and stops, 5 decides to close in again or go back, 6 stops, 7 sets running
     * off. Statuses above 7 are not handled in this switch.
     */
    private void Jalitamine(int iSodur) {
        // A stuck kang sets status 0, which this switch ignores, so the chase stops.
        if (sodurid[iSodur].bkasKangSees()) sodurid[iSodur].setJalitamiseStatus(0);

        switch (sodurid[iSodur].get_JalitamineStatus()) {
            case 1://jookseb majakast majakasse et otsa vaadata
                // A sodur with more than 20 health that sees the player both from where it stands
                // and from its current majakas goes straight to status 3.
                sodurid[iSodur].setMaxJalitamiseSamme(7);
                if (sodurid[iSodur].get_Health() > 20) {
                    if (kasOtseNahtavusMangijaga(sodurid[iSodur].get_X(), sodurid[iSodur].get_Z())) {
                        if (kasOtseNahtavusMangijaga(sodurid[iSodur].get_MajakasPraegu_X(), sodurid[iSodur].get_MajakasPraegu_Z())) {//teine majakas
                            sodurid[iSodur].setJalitamiseStatus(3);
                            break;
                        }
                    }
                }
                //otherwise pick the best direction
                MaaraSuundSoduritele(iSodur, BHEngine.x, BHEngine.z);
                System.out.println("S" + iSodur + " parim majakas määrati:" + sodurid[iSodur].getParimMajakas());
                sodurid[iSodur].set_TargetMajakas(sodurid[iSodur].getParimMajakas());
                sodurid[iSodur].setNextJalitamiseStatus();
                sodurid[iSodur].setMajakasJargmine(sodurid[iSodur].getParimSuund());
                sodurid[iSodur].setJargmiseMajakaSuunas();
                sodurid[iSodur].Poora();
                sodurid[iSodur].Konni();
                break;


            case 2://j2rgmise majakani jooksmine
                // Status 2 waits until walking and turning both stop. If the target majakas is not
                // reached and the player is out of sight, any free inimene raises callYldHaire and
                // the sodur stays at 2; otherwise it moves on.
                if (sodurid[iSodur].getKonnib() == false && sodurid[iSodur].getPooramineSees() == false) {

                    if (!sodurid[iSodur].get_KasTargetMajakaniJoutud()) {
                        if (!kasOtseNahtavusMangijaga(sodurid[iSodur].get_X(), sodurid[iSodur].get_Z())) {
                            if (iVangeVabaduses() > 0) {
                                callYldHaire();
                                break;
                            }
                        }
                    }
                    sodurid[iSodur].setNextJalitamiseStatus();
                }
                break;

            case 3://sees the player directly and runs towards him
                // Status 3 needs both lines clear: from the sodur and from its current majakas to
                // the player. The first sodur to pass starts the intro music at volume 60 when
                // bAlgusMusa is false.
                if (kasCollision(sodurid[iSodur].get_X(), sodurid[iSodur].get_Z(),
                        BHEngine.x, BHEngine.z, false) == 0
                        && kasCollision(sodurid[iSodur].get_MajakasPraegu_X(), sodurid[iSodur].get_MajakasPraegu_Z(),
                        BHEngine.x, BHEngine.z, false) == 0) {

                    if (!bAlgusMusa) {
                        BHEngine.vol = 60;
                        Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.intromuusika);
                        Muusika.Play();
                        algusMusaKell = 5;
                        bAlgusMusa = true;
                    }
                    // The sodur is set to run, aimed at the player's current spot and turned to
                    // face it.
                    sodurid[iSodur].setJooksmineSisse();
                    sodurid[iSodur].setTargetCoords(BHEngine.x, BHEngine.z, 0);
                    sodurid[iSodur].set_TargetNurk_Minu_Poole(BHEngine.x, BHEngine.z);
                    sodurid[iSodur].Poora();
                    sodurid[iSodur].Konni();
                    sodurid[iSodur].setNextJalitamiseStatus();
                } else {//ei n2e
                    sodurid[iSodur].setJalitamiseStatus(1);
                }
                break;

            case 4:
                // Status 4 waits until walking, turning and the look sequence have all ended, then
                // stops and advances.
                if (sodurid[iSodur].getKonnib() == false && sodurid[iSodur].getPooramineSees() == false) {
                    if (sodurid[iSodur].get_KasLookToimub() == false) {
                        sodurid[iSodur].Seisata();
                        sodurid[iSodur].setNextJalitamiseStatus();
                    }
                }
                break;


            case 5:
                // Status 5 also waits for walking, turning and the look sequence to end.
                if (sodurid[iSodur].getKonnib() == false && sodurid[iSodur].getPooramineSees() == false) {
                    if (sodurid[iSodur].get_KasLookToimub() == false) {
                        //player still visible and not badly hurt: approach again
                        if ((kasCollision(sodurid[iSodur].get_MajakasPraegu_X(),
                                sodurid[iSodur].get_MajakasPraegu_Z(),
                                BHEngine.x, BHEngine.z, false) == 0) && BHEngine.HEALTH > 10) {
                            //laheneb mangjale
                            sodurid[iSodur].setJalitamiseStatus(3);
                            break;
                        }
                        //valime tavalise lahenemisecoord
                        sodurid[iSodur].setTargetCoords(sodurid[iSodur].getMajakasIPraegu());
                        sodurid[iSodur].setTargetNurkSinna(sodurid[iSodur].getMajakasIPraegu());
                        sodurid[iSodur].Poora();
                        sodurid[iSodur].Konni();
                        sodurid[iSodur].setNextJalitamiseStatus();
                        sodurid[iSodur].setSilmadPolevad(false);
                    }
                }
                break;

            case 6:
                // Status 6 waits until walking and turning end, then stops and advances.
                if (sodurid[iSodur].getKonnib() == false
                        && sodurid[iSodur].getPooramineSees() == false) {
                    sodurid[iSodur].Seisata();
                    sodurid[iSodur].setNextJalitamiseStatus();
                }
                break;


            case 7://jookseb eest ara
                // When mangija.getKasSyydi returns true the sodur runs off and searches again from
                // status 1; otherwise it runs off and advances past 7.
                if (BHEngine.mangija.getKasSyydi()) {
                    sodurid[iSodur].setJooksmineValja();
                    sodurid[iSodur].setJalitamiseStatus(1);//uuesti otsima
                } else {
                    sodurid[iSodur].setJooksmineValja();
                    sodurid[iSodur].setNextJalitamiseStatus();
                }
                break;
        }
    }


	/**
	 * True when any living sodur among the first SODUREID follows iInimene.
	 */
	private boolean bKasSedaVangiJubaJalitatakse(int iInimene) {
		boolean bRet = false;
		for (int i=0;i<BHEngine.SODUREID;i++) {
			if (sodurid[i].bElab) {
				if (sodurid[i].getJalitadKeda() == iInimene) {
					bRet = true;
				}
			}
		}
		return bRet;
	}

	/**
	 * Returns the first living inimene that is not dragged, not in the helicopter, has jälitamine
	 * status other than 0 and no sodur on it. If every such inimene is already followed, the last
	 * one found is returned instead, so two sodurid can share a target; -1 comes back when none
	 * qualifies or in Mission 0.
	 */
	private int iLeiaVabaJalitatav() {
		int iRet = -1;
		if (BHEngine.Mission > 0) {
			for (int i=0;i<BHEngine.INIMESI;i++) {
				if (inimesed[i].bElab) {
					if (inimesed[i].getKasLohistatav() || inimesed[i].getKasKopterisSees() || inimesed[i].get_JalitamineStatus() == 0) {
						// Seda vangi ei ole enam totatav
					} else {
						iRet = i;
						// Kontrollime , kas seda vangi keegi juba ei jalita...
						if (!bKasSedaVangiJubaJalitatakse(i)) {
							return iRet;
						}
					}
				}
			}
		}
		return iRet;
	}

	/**
	 * Routes a living sodur towards the inimene it follows; with no target (-1) nothing changes.
	 */
	private void MaaraSuundSoduriteleInimeseJalitamiseks(int iSodur) {
		if (sodurid[iSodur].bElab == true) {
			if (sodurid[iSodur].getJalitadKeda() != -1) {
				int iInimene = sodurid[iSodur].getJalitadKeda();
				MaaraSuundSoduritele(iSodur,inimesed[iInimene].get_X(),inimesed[iInimene].get_Z());
			}
		}
	}

	/**
	 * For each free inimene (alive, not dragged, not locked in, not in the helicopter), every
	 * living sodur that drags no one, does not already follow it, sees it and is within 2 units
	 * takes it as target and restarts at status 1. Several sodurid can claim one inimene in a
	 * pass, and the last one is the one stored by setJalitajaID.
	 */
	private void haaraVang() {
		for (int iInimene=0;iInimene<BHEngine.INIMESI;iInimene++) {
			if (inimesed[iInimene].bElab == true) {
				if (inimesed[iInimene].getKasLohistatav() == false) {
					if (inimesed[iInimene].getKasOnPuurisLukutaga() == false) {
						if (inimesed[iInimene].getKasKopterisSees() == false) {
							for (int jS=0;jS<BHEngine.SODUREID;jS++) {
								if (sodurid[jS].bElab == true) {
									if (sodurid[jS].getKasLohistabKedagi() == false) {
										if (sodurid[jS].getJalitadKeda() != iInimene) {
											if (kasSodurilOtseNahtavusSelleInimesega(jS,iInimene)) {
												if (sodurid[jS].getRaadiusFrom(inimesed[iInimene].get_X(),inimesed[iInimene].get_Z()) < 2.0f ) {
													sodurid[jS].setJalitadKeda(iInimene);
													inimesed[iInimene].setJalitajaID(jS);
													sodurid[jS].setJalitamiseStatus(1);
													sodurid[jS].setKellegiLahedal(true);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Runs haaraVang in missions only; calculateClock calls it once per kell cycle unless TEST is
	 * 777.
	 */
	private void haaraVangMissioonidel() {
		if (BHEngine.Mission > 0) {
			haaraVang();
		}
	}

	/**
	 * One step of a sodur's capture of an inimene: 1 picks a target and route, 2 walks, 3 closes
	 * in while in sight, 4 grabs within 0.3 units, 5 walks it back to the inimene's majakas 0 and
	 * opens the door, 6 leads it in, 7 closes the door, 8 gives up and heads for the player.
	 */
	private void JalitamineVangi(int iSodur) {
		switch(sodurid[iSodur].get_JalitamineStatus()) {
		case 1:
			// Status 1 raises the step limit to 8, sets running and drops any drag before
			// choosing.
			sodurid[iSodur].setMaxJalitamiseSamme(8);
			sodurid[iSodur].setJooksmineSisse();
			sodurid[iSodur].setLohistab(-1);
			// With no target, a free inimene is taken when one exists; otherwise the sodur is
			// switched to chasing the player.
			if (sodurid[iSodur].getJalitadKeda() == -1) {
				if (iVangeVabaduses() > 0) {
					sodurid[iSodur].setJalitadKeda(iLeiaVabaJalitatav());
				} else {
					LylitaJalitamineYmberMangijale(iSodur);
				}
			}
			if (sodurid[iSodur].getJalitadKeda() != -1) {
				// stardime uuesti oma operatsiooni
				if (kasCollision(sodurid[iSodur].get_X(),sodurid[iSodur].get_Z(),inimesed[sodurid[iSodur].getJalitadKeda()].get_X(),inimesed[sodurid[iSodur].getJalitadKeda()].get_Z(),false) == 0) {
					if (kasCollision(sodurid[iSodur].get_MajakasPraegu_X(),sodurid[iSodur].get_MajakasPraegu_Z(),inimesed[sodurid[iSodur].getJalitadKeda()].get_X(),inimesed[sodurid[iSodur].getJalitadKeda()].get_Z(),false) == 0) {
						sodurid[iSodur].setJalitamiseStatus(3);
						break;
					}
				}
				MaaraSuundSoduritele(iSodur,inimesed[sodurid[iSodur].getJalitadKeda()].get_X(),inimesed[sodurid[iSodur].getJalitadKeda()].get_Z());
				sodurid[iSodur].set_TargetMajakas(sodurid[iSodur].getParimMajakas());
				sodurid[iSodur].setNextJalitamiseStatus();
				sodurid[iSodur].setMajakasJargmine(sodurid[iSodur].getParimSuund());
				sodurid[iSodur].setJargmiseMajakaSuunas();
				sodurid[iSodur].Poora();
				sodurid[iSodur].Konni();
			} else {
				// Still no target after the above: the sodur runs off and either tries again for a
				// free inimene or moves to status 8.
				sodurid[iSodur].setJooksmineValja();
				if (iVangeVabaduses() > 0) {
					LylitaJalitamineYmberVangile(iSodur);
				} else {
					sodurid[iSodur].setJalitamiseStatus(8);
				}
			}
			break;

		case 2:
			// Status 2 retargets when the target was lost; otherwise, once walking and turning
			// end, it advances on reaching the target majakas or seeing the inimene, or else
			// routes again.
			if (sodurid[iSodur].getJalitadKeda() == -1) {
				LylitaJalitamineYmberVangile(iSodur);
			} else {
				if (sodurid[iSodur].getKonnib() == false) {
					if (sodurid[iSodur].getPooramineSees() == false) {
						if ((sodurid[iSodur].get_KasTargetMajakaniJoutud() == true) || kasSodurilOtseNahtavusInimesega(iSodur)) {
							sodurid[iSodur].setNextJalitamiseStatus();
						} else {
							MaaraSuundSoduriteleInimeseJalitamiseks(iSodur);
							sodurid[iSodur].setMajakasJargmine(sodurid[iSodur].getParimSuund());
							sodurid[iSodur].setJargmiseMajakaSuunas();
							sodurid[iSodur].Poora();
							sodurid[iSodur].Konni();
						}
					} // pooramine sees
				} // konnib
			}
			break;

		case 3:
			// Status 3 walks straight at the inimene while both lines are clear, and the inimene
			// may play sound 26 when its Ytle(26, 6000L) check passes, fading out at 10 units; a
			// blocked line returns to status 1.
			if (kasCollision(sodurid[iSodur].get_X(),sodurid[iSodur].get_Z(),inimesed[sodurid[iSodur].getJalitadKeda()].get_X(),inimesed[sodurid[iSodur].getJalitadKeda()].get_Z(),false) == 0) {
				if (kasCollision(sodurid[iSodur].get_MajakasPraegu_X(),sodurid[iSodur].get_MajakasPraegu_Z(),inimesed[sodurid[iSodur].getJalitadKeda()].get_X(),inimesed[sodurid[iSodur].getJalitadKeda()].get_Z(),false) == 0) {
					// liigume ikkad vangile ligemale
					sodurid[iSodur].setTargetCoords(inimesed[sodurid[iSodur].getJalitadKeda()].get_X(),inimesed[sodurid[iSodur].getJalitadKeda()].get_Z(),0.0f);
					sodurid[iSodur].doTargetCoordsPooleTaisTeenus();
					if (inimesed[sodurid[iSodur].getJalitadKeda()].Ytle(26,6000L)) {
						Heli.playSoundR(BHEngine.context, 26, getVolumeMono(inimesed[sodurid[iSodur].getJalitadKeda()].getRaadiusFrom(BHEngine.x,BHEngine.z),10.0f), 0, 1.3f);
					}
					sodurid[iSodur].setNextJalitamiseStatus();
				} else {
					sodurid[iSodur].setJalitamiseStatus(1);
				}
			} else {
				sodurid[iSodur].setJalitamiseStatus(1);
			}
			break;
		case 4:
			// läheneb vangile
			if ((sodurid[iSodur].getKonnib() == false) && (sodurid[iSodur].getPooramineSees() == false)) {
				sodurid[iSodur].setKellegiLahedal(false);
				if (sodurid[iSodur].getJalitadKeda()>-1) {
					if ((inimesed[sodurid[iSodur].getJalitadKeda()].bElab) && (inimesed[sodurid[iSodur].getJalitadKeda()].getKasLohistatav() == false) && (inimesed[sodurid[iSodur].getJalitadKeda()].getKasKopterisSees() == false)) {
						if (BHEngine.mangija.getRaadius(sodurid[iSodur].get_X(),sodurid[iSodur].get_Z(),inimesed[sodurid[iSodur].getJalitadKeda()].get_X(),inimesed[sodurid[iSodur].getJalitadKeda()].get_Z()) < 0.3f ) {
							inimesed[sodurid[iSodur].getJalitadKeda()].setNextKaesStatus();
							MaaraSuundSoduritele(iSodur,inimesed[sodurid[iSodur].getJalitadKeda()].get_Majakas_X(0),inimesed[sodurid[iSodur].getJalitadKeda()].get_Majakas_Z(0));
							sodurid[iSodur].set_TargetMajakas(sodurid[iSodur].getParimMajakas());
							sodurid[iSodur].doTargetMajakasTaisTeenus();
							sodurid[iSodur].setLohistab(sodurid[iSodur].getJalitadKeda());
							sodurid[iSodur].setUksID(inimesed[sodurid[iSodur].getJalitadKeda()].getUksID());
							avoidTopeltLohistamine(iSodur);
							Heli.playSound(BHEngine.context,BHEngine.HELI_SCREAM_ID, getVolumeMono(inimesed[sodurid[iSodur].getJalitadKeda()].getRaadiusFrom(BHEngine.x,BHEngine.z),13.0f));
							BHEngine.INIMENE_SAY_COUNTER = BHEngine.INIMENE_SAY_COUNTER_MAX;
							sodurid[iSodur].ResetRecorder();
							sodurid[iSodur].setNextJalitamiseStatus();
						} else {
							// Too far to grab: the sodur re-approaches via status 3 when the
							// inimene is visible from its current majakas, else walks back to that
							// majakas and advances.
							sodurid[iSodur].setLohistab(-1);
							if (sodurid[iSodur].getJalitadKeda() != -1) {
								if (kasCollision(sodurid[iSodur].get_MajakasPraegu_X(),sodurid[iSodur].get_MajakasPraegu_Z(),inimesed[sodurid[iSodur].getJalitadKeda()].get_X(),inimesed[sodurid[iSodur].getJalitadKeda()].get_Z(),false) == 0) {
									sodurid[iSodur].setJalitamiseStatus(3);
								} else {
									sodurid[iSodur].setTargetCoords(sodurid[iSodur].getMajakasIPraegu());
									sodurid[iSodur].setTargetNurkSinna(sodurid[iSodur].getMajakasIPraegu());
									sodurid[iSodur].Poora();
									sodurid[iSodur].Konni();
									sodurid[iSodur].setNextJalitamiseStatus();
								}
							} else {
								sodurid[iSodur].setTargetCoords(sodurid[iSodur].getMajakasIPraegu());
								sodurid[iSodur].setTargetNurkSinna(sodurid[iSodur].getMajakasIPraegu());
								sodurid[iSodur].Poora();
								sodurid[iSodur].Konni();
								sodurid[iSodur].setJalitamiseStatus(0);
							}
						}
					} else {
						// vang on juba lohistatav
						sodurid[iSodur].setTargetCoords(sodurid[iSodur].getMajakasIPraegu());
						sodurid[iSodur].setTargetNurkSinna(sodurid[iSodur].getMajakasIPraegu());
						sodurid[iSodur].Poora();
						sodurid[iSodur].Konni();
						sodurid[iSodur].setJalitamiseStatus(0);
					}
				}
			} else if (sodurid[iSodur].kasJalitabVangi() && (sodurid[iSodur].getJalitadKeda()>-1) && (inimesed[sodurid[iSodur].getJalitadKeda()].getKasKopterisSees() == false)) {
				// liikumise ajal haarab vangi, kui on piisavalt lähedal
				if (BHEngine.mangija.getRaadius(sodurid[iSodur].get_X(),sodurid[iSodur].get_Z(),inimesed[sodurid[iSodur].getJalitadKeda()].get_X(),inimesed[sodurid[iSodur].getJalitadKeda()].get_Z()) < 0.3f ) {
					inimesed[sodurid[iSodur].getJalitadKeda()].setNextKaesStatus();
					inimesed[sodurid[iSodur].getJalitadKeda()].setLohistataV(true);
					sodurid[iSodur].setLohistab(sodurid[iSodur].getJalitadKeda());
					sodurid[iSodur].setUksID(inimesed[sodurid[iSodur].getJalitadKeda()].getUksID());
					avoidTopeltLohistamine(iSodur);
					sodurid[iSodur].Seisata();
					MaaraSuundSoduritele(iSodur,inimesed[sodurid[iSodur].getJalitadKeda()].get_Majakas_X(0),inimesed[sodurid[iSodur].getJalitadKeda()].get_Majakas_Z(0));
					sodurid[iSodur].set_TargetMajakas(sodurid[iSodur].getParimMajakas());
					sodurid[iSodur].doTargetMajakasTaisTeenus();
					Heli.playSound(BHEngine.context,BHEngine.HELI_SCREAM_ID, getVolumeMono(inimesed[sodurid[iSodur].getJalitadKeda()].getRaadiusFrom(BHEngine.x,BHEngine.z),14.0f));
					BHEngine.INIMENE_SAY_COUNTER = BHEngine.INIMENE_SAY_COUNTER_MAX;
					sodurid[iSodur].setNextJalitamiseStatus();
				}
			} else {
				// No usable target while moving: the sodur gives up (status 8) and drops any drag.
				sodurid[iSodur].setJalitamiseStatus(8);
				sodurid[iSodur].setLohistab(-1);
			}
			break;

		case 5:
			// Status 5 waits until walking and turning end; the sodur may call sound 30 at most
			// every 3000 ms, fading out at 12 units.
			if ((sodurid[iSodur].getKonnib() == false) && (sodurid[iSodur].getPooramineSees() == false)) {
				if (sodurid[iSodur].Ytle(30,3000L)) {
					Heli.playSound(BHEngine.context, 30, getVolumeMono(sodurid[iSodur].getRaadiusFrom(BHEngine.x,BHEngine.z),12.0f));
				}
				// On reaching the target majakas while dragging, the door of that inimene opens
				// only when its chain exists and the door is idle, and the chain is removed at the
				// same moment.
				if (sodurid[iSodur].get_KasTargetMajakaniJoutud() == true) {
					sodurid[iSodur].setNextJalitamiseStatus();
					// Lohistab keda , sulgeb ukse
					if (sodurid[iSodur].getKasLohistabKedagi()) {
						if  ((UkseKett[inimesed[sodurid[iSodur].get_LohistatavaID()].getUksID()].bOlemas == true) && (Uks[sodurid[iSodur].getUksID()].getLiikumiseStatus() == 0)) {
							// Opening splits LoppNurk - AlgNurk into iLiikumineSammeTehaDefault equal
							// steps. For example, 1.5 rad over 30 steps turns 0.05 rad per step.
							Uks[sodurid[iSodur].getUksID()].sammCoords.angle_rad = (Uks[sodurid[iSodur].getUksID()].get_LoppNurk() - Uks[sodurid[iSodur].getUksID()].get_AlgNurk())/Uks[sodurid[iSodur].getUksID()].iLiikumineSammeTehaDefault;
							Uks[sodurid[iSodur].getUksID()].sammCoords.x = 0.0f;
							Uks[sodurid[iSodur].getUksID()].sammCoords.z = 0.0f;
							// uks hakkab liikuma...
							Uks[sodurid[iSodur].getUksID()].Liiguta();
							UkseKett[sodurid[iSodur].getUksID()].bOlemas = false;
						}
					}
					// The sodur then heads for the inimene's majakas 0, the spot it was taken
					// from.
					sodurid[iSodur].setTargetCoords(inimesed[sodurid[iSodur].getJalitadKeda()].get_Majakas_X(0),inimesed[sodurid[iSodur].getJalitadKeda()].get_Majakas_Z(0),0.0f);
					sodurid[iSodur].doTargetCoordsPooleTaisTeenus();
				} else {
					sodurid[iSodur].setMajakasJargmine(sodurid[iSodur].getParimSuund());
					sodurid[iSodur].setJargmiseMajakaSuunas();
					sodurid[iSodur].Poora();
					sodurid[iSodur].Konni();
				}
			} else {
				// While the sodur is still walking, Lohistamine keeps the dragged inimene moving
				// along the recorded path.
				if (sodurid[iSodur].getKasLohistabKedagi()) {
					Lohistamine(iSodur);
				}
			}
			break;
		case 6:
			// Status 6: once the sodur stops, it targets its current majakas, and path recording
			// stops (bRecorderOn false and bkell2On false, which calculateClock reads). Until then
			// the drag continues.
			if ((sodurid[iSodur].getKonnib() == false) && (sodurid[iSodur].getPooramineSees() == false)) {
				if (inimesed[sodurid[iSodur].getJalitadKeda()].Ytle(30,4000L)) {
					Heli.playSoundR(BHEngine.context, 30,getVolumeMono(inimesed[sodurid[iSodur].getJalitadKeda()].getRaadiusFrom(BHEngine.x,BHEngine.z),4.0f), 0,1.2f);
				}
				sodurid[iSodur].setNextJalitamiseStatus();
				sodurid[iSodur].set_TargetMajakas(sodurid[iSodur].getMajakasIPraegu());
				sodurid[iSodur].setTargetCoords(sodurid[iSodur].getMajakasIPraegu());
				sodurid[iSodur].doTargetCoordsPooleTaisTeenus();
				sodurid[iSodur].bRecorderOn = false;
				BHEngine.bkell2On = false;
			} else {
				Lohistamine(iSodur);
			}
			break;
		case 7:
			// Status 7: the sodur stops and releases the drag. An idle door is snapped to LoppNurk
			// and swung back by (AlgNurk - LoppNurk) / iLiikumineSammeTehaDefault per step, so 1.5
			// rad back to 0 over 30 steps is -0.05 rad a step; calculateLiikuvadAsjad restores the
			// chain when it gets within 0.2 rad of AlgNurk.
			if ((sodurid[iSodur].getKonnib() == false) && (sodurid[iSodur].getPooramineSees() == false)) {
				sodurid[iSodur].setNextJalitamiseStatus();
				sodurid[iSodur].Seisata();
				sodurid[iSodur].setLohistab(-1);
				if (Uks[sodurid[iSodur].getUksID()].getLiikumiseStatus() == 0) {
					System.out.println("Ukse nurk oli "+Uks[sodurid[iSodur].getUksID()].coords.angle_rad);
					System.out.println("Ukse algnurk "+Uks[sodurid[iSodur].getUksID()].get_AlgNurk());
					System.out.println("Ukse loppnurk "+Uks[sodurid[iSodur].getUksID()].get_LoppNurk());
					Uks[sodurid[iSodur].getUksID()].coords.angle_rad = Uks[sodurid[iSodur].getUksID()].get_LoppNurk();
					Uks[sodurid[iSodur].getUksID()].sammCoords.angle_rad = (Uks[sodurid[iSodur].getUksID()].get_AlgNurk() - Uks[sodurid[iSodur].getUksID()].get_LoppNurk())/Uks[sodurid[iSodur].getUksID()].iLiikumineSammeTehaDefault;
					Uks[sodurid[iSodur].getUksID()].sammCoords.x = 0.0f;
					Uks[sodurid[iSodur].getUksID()].sammCoords.z = 0.0f;
					Uks[sodurid[iSodur].getUksID()].Liiguta();
				}
			}
			break;
		case 8:
			// Jooksmine m2ngija suunas
			if ((sodurid[iSodur].getKonnib() == false) && (sodurid[iSodur].getPooramineSees() == false)) {
				MaaraSuundSoduritele(iSodur,BHEngine.x,BHEngine.z);
				sodurid[iSodur].setMajakasJargmine(sodurid[iSodur].getParimSuund());
				sodurid[iSodur].setJargmiseMajakaSuunas();
				sodurid[iSodur].doTargetMajakasTaisTeenus();
				sodurid[iSodur].setJalitamiseStatus(1);
				sodurid[iSodur].setJalitadKeda(iLeiaVabaJalitatav());
				sodurid[iSodur].setJooksmineValja();
			}
			break;
		default:
			break;
		}
	}

	// Kui sodur on vange lohistamas, siis liikumiskoordinaadid salvestatakse deki -
	// edasi hakkab vang selle deki järgi ukse juurde sikutama.
	private void Lohistamine(int iSodur) {
		// Acts only when the sodur's drag id is valid and that inimene is marked dragged. Once the
		// inimene is more than 0.04 units from the sodur and its previous move has ended, it is
		// sent from its current pose to the sodur's recorded position over 20 steps, and that
		// record is marked used. A recorded x of exactly 0 is not moved to but is still marked
		// used.
		int iInimene = sodurid[iSodur].get_LohistatavaID();
		if ((iInimene != -1) && (inimesed[iInimene].getKasLohistatav() == true)) {
			// salvestame käikude idid
			sodurid[iSodur].bRecorderOn = true;
			BHEngine.bkell2On = true;
			if (inimesed[iInimene].getRaadiusFrom(sodurid[iSodur].get_X(),sodurid[iSodur].get_Z()) > 0.04f) {
				if (inimesed[iInimene].lohistamiskoords.getLiikumiseStatus() == 0) {
					float xn = inimesed[iInimene].get_X();
					float yn = inimesed[iInimene].get_Y();
					float zn = inimesed[iInimene].get_Z();
					float nn = inimesed[iInimene].get_Nurk_Praegu();
					float xt = sodurid[iSodur].getRecordedX();
					float yt = yn;
					float zt = sodurid[iSodur].getRecordedZ();
					float nt = sodurid[iSodur].getRecorded_angle_crad();
					inimesed[iInimene].lohistamiskoords.iLiikumineSammeTehaDefault = 20;
					if (xt != 0) {
						inimesed[iInimene].lohistamiskoords.Liiguta(xt,yt,zt,nt,xn,yn,zn,nn);
					}
					sodurid[iSodur].setRecordedLastUsed();
				}
			}
		}
	}


  /**
   * One step of an inimene following the player. Any active status shows the helicopter pad and,
   * while no helicopter exists, the helicopter button. Status 1 chooses a target, 5 commits to it
   * and goes to 6, which waits until walking and turning end and returns to 1; 2 advances, 3 jumps
   * to 5 and 4 to 1.
   */
  private void InimeneJargnebMulle(int iInimene) {
    if (inimesed[iInimene].get_JalitamineStatus() != 0) {
      if (BHEngine.KopteriPlatsOlemas == false) {
        BHEngine.KopteriPlatsOlemas = true;
      }

      if (BHEngine.kopter.bOlemas == false && BHEngine.bNuppKopter == false) {
        BHEngine.bNuppKopter = true;
      }
    }

    // ----------------------------------------------------------------
    switch (inimesed[iInimene].get_JalitamineStatus()) {
      case 0:
        break;
      case 1: {
        float BhX = 0, BhZ = 0;

        // A clear line to the player makes the inimene run straight at the player.
        if (kasCollision(inimesed[iInimene].get_X(), inimesed[iInimene].get_Z(), BHEngine.x, BHEngine.z, false) == 0) {
          inimesed[iInimene].setTargetCoords(BHEngine.x, BHEngine.z, 0);
          inimesed[iInimene].setJalitamiseStatus(5);
          inimesed[iInimene].setJooksmineSisse();
        } else {
          // follow the player's recorded path
          BhX = BHEngine.mangija.getRecordedX(inimesed[iInimene].getRecorderiJarg());
          BhZ = BHEngine.mangija.getRecordedZ(inimesed[iInimene].getRecorderiJarg());

          inimesed[iInimene].updateRecorderiJarg(BHEngine.mangija.getUpdatedRecorderID(inimesed[iInimene].getRecorderiJarg()));

          if (kasCollision(inimesed[iInimene].get_X(), inimesed[iInimene].get_Z(), BhX, BhZ, false) == 0) {
            inimesed[iInimene].setTargetCoords(BhX, BhZ, 0);
            inimesed[iInimene].setJalitamiseStatus(5);
            inimesed[iInimene].setJooksmineSisse();
          } else {
            if (inimesed[iInimene].getRaadiusFrom(BHEngine.x, BHEngine.z) > 5) {
              // The wait between calls grows with the index: inimene 0 waits 6000 ms and inimene 1
              // waits 8000 ms before sound 28 can play again, and the call is made only beyond 5
              // units.
              if (inimesed[iInimene].Ytle(28, iInimene * 2000 + 6000)) {
                Heli.playSoundR(BHEngine.context, 28, getVolumeMono(inimesed[iInimene].getRaadiusFrom(BHEngine.x, BHEngine.z)), 0, 1.2f);
              }
            }
          }
        }

        // Farther than 0.3 units with no helicopter, HELI_SEARCH_ID plays at most every 7000 +
        // 2000*index ms, fading out at 3 units.
        if (inimesed[iInimene].getRaadiusFrom(BHEngine.x, BHEngine.z) > (0.3f)) {
          if (BHEngine.kopter.bOlemas == false) {
            if (inimesed[iInimene].Ytle(BHEngine.HELI_SEARCH_ID, iInimene * 2000 + 7000)) {
              Heli.playSoundR(BHEngine.context, BHEngine.HELI_SEARCH_ID, getVolumeMono(inimesed[iInimene].getRaadiusFrom(BHEngine.x, BHEngine.z), 3), 1,
                  1.1f);
            }
          }

        }
        break;
      }
      case 2:
        inimesed[iInimene].setNextJalitamiseStatus();
        break;
      case 3:
        inimesed[iInimene].setJalitamiseStatus(5);
        break;

      case 4:
        inimesed[iInimene].setJalitamiseStatus(1);
        break;
      case 5:
        inimesed[iInimene].doTargetCoordsPooleTaisTeenus();
        inimesed[iInimene].setNextJalitamiseStatus();
        break;

      case 6:
        if (inimesed[iInimene].getKonnib() == false && inimesed[iInimene].getPooramineSees() == false) {
          inimesed[iInimene].setJalitamiseStatus(1);
        }
        break;
    }
  }

  /**
   * From LEVEL 1, while mangija.getKasVagaSyydi is true and the cannon is not firing, starts
   * firing when the predator wants to shoot and sees the player: it turns predator1 towards the
   * player with PooraKoosJarelSihtimisega and marks the decision made.
   */
  private void tulistamineTaisTeenus() {
    if (BHEngine.LEVEL > 0 && BHEngine.mangija.getKasVagaSyydi()) {
      if (predator1.getKasKahurTulistamineSees() == false) {
        if (kasPredatorTahabTulistada() == true && kasOtseNahtavusMangijaga(predator1.getX(), predator1.getZ()) == true) {
          // tulistamine aktiveeritud ja seatud
          predator1.setTulistamineAktiveerida();
          predator1.setTargetNurk(BHEngine.getNurkVaataMind_degr(predator1.getNurkPraeg(), BHEngine.x - predator1.getX(), BHEngine.z - predator1.getZ()));
          logi("Nxt:7.PooraAfter");
          predator1.PooraKoosJarelSihtimisega();
          predator1.setKontrollitud();
        }
      }
    }
  }

  /**
   * One step of predator1's chase of the player. Status 1 raises the alert and plans, 2 walks or
   * starts firing, 3 charges while the player is in sight, 4 and 6 stop, 5 re-engages or walks
   * back, 7 ends the chase unless mangija.getKasSyydi is true. With TEST 445 the state is printed
   * first.
   */
  private void Jalitamine() {
    if (BHEngine.TEST == 445) {
      System.out.print("Jälitamisstatus=" + predator1.get_JalitamineStatus());
      System.out.print("Majak Praegu=" + predator1.getMajakasIPraegu());
      System.out.print("Majakas järgmine =" + predator1.getMajakasIJargmine());
      System.out.println("Majakas target =" + predator1.getParimMajakas());
    }

    switch (predator1.get_JalitamineStatus()) {
      case 0:
        break;
      case 1:
        // A stuck kang ends the chase at status 0.
        if (predator1.bkasKangSees()) {
          predator1.setJalitamiseStatus(0);
          break;
        }

        // The alert is switched on when the predator is not running.
        if (predator1.liikumine.getKasJooksmine() == false)
          predator1.liikumine.aktivateHaire();

        // More than 25 health and a clear line from both the predator and its current majakas
        // jumps to status 3; MaaraSuund runs on both branches so the direction stays current.
        if (predator1.getHealth() > 25 && kasOtseNahtavusMangijaga(predator1.getX(), predator1.getZ())
            && kasOtseNahtavusMangijaga(majakad[predator1.getMajakasIPraegu()].x, majakad[predator1.getMajakasIPraegu()].z)) {
          predator1.setJalitamiseStatus(3);
          MaaraSuund();
          break;
        } else
          MaaraSuund();

        // Above LEVEL 0, a predator that is not changing form turns invisible while it plans a
        // route.
        if (BHEngine.LEVEL != 0 && predator1.getKasMuundumine() == false)
          predator1.olekNahtamatuks();

        predator1.set_TargetMajakas(predator1.getParimMajakas());
        predator1.setNextJalitamiseStatus();
        predator1.setMajakasJargmine(predator1.getParimSuund());
        setPredatorJargmiseMajakaSuunas();
        predator1.Poora();

        predator1.Konni();
        break;
      // --------------------------------------------------------

      case 2:
        // Status 2 waits until walking and turning end. From LEVEL 1, while getKasVagaSyydi is
        // true and the cannon is idle, a visible player in range starts firing and ends the step.
        if (predator1.getKonnib() == false && predator1.getPooramineSees() == false) {
          if (BHEngine.LEVEL > 0 && BHEngine.mangija.getKasVagaSyydi()) {
            if (predator1.getKasKahurTulistamineSees() == false) {
              if (kasPredatorTahabTulistada() == true && kasOtseNahtavusMangijaga(predator1.getX(), predator1.getZ()) == true) {
                // tulistamine aktiveeritud ja seatud
                predator1.setTulistamineAktiveerida();
                predator1.setTargetNurk(BHEngine.getNurkVaataMind_degr(predator1.getNurkPraeg(), BHEngine.x - predator1.getX(), BHEngine.z - predator1.getZ()));
                logi("Nxt:7.PooraAfter");
                predator1.PooraKoosJarelSihtimisega();
                predator1.setKontrollitud();
                break;
              }
            }
          }

          // Otherwise it advances on reaching the target majakas or when the player is in sight
          // from both the predator and its current majakas, and re-plans the next majakas if not.
          if (predator1.get_KasTargetMajakaniJoutud() == true) {
            predator1.setNextJalitamiseStatus();
          } else {
            if (kasOtseNahtavusMangijaga(predator1.getX(), predator1.getZ()) == true
                && kasOtseNahtavusMangijaga(majakad[predator1.getMajakasIPraegu()].x, majakad[predator1.getMajakasIPraegu()].z) == true) {
              predator1.setNextJalitamiseStatus();
            } else {
              MaaraSuund();

              predator1.setMajakasJargmine(predator1.getParimSuund());
              setPredatorJargmiseMajakaSuunas();
              predator1.Poora();

              predator1.Konni();
            }

          }

        }
        break;
      case 3:
        // Status 3 needs both lines clear, from the predator and from its current majakas, or
        // falls back to status 1.
        if (kasCollision(predator1.getX(), predator1.getZ(), BHEngine.x, BHEngine.z, false) == 0 && kasCollision(majakad[predator1.getMajakasIPraegu()].x,
            majakad[predator1.getMajakasIPraegu()].z, BHEngine.x, BHEngine.z, false) == 0) {
          predator1.setTargetCoords(BHEngine.x, BHEngine.z, 0);
          predator1.set_TargetNurk_Minu_Poole();
          predator1.Poora();
          predator1.Konni();
          predator1.setSilmadPolevad(true);
          // Above LEVEL 0 and not changing form, the predator turns visible within 1.5 units and
          // invisible beyond 4 units; between those distances its visibility is left as it was.
          if (BHEngine.LEVEL != 0 && predator1.getKasMuundumine() == false) {
            if (predator1.getRaadiusFrom(BHEngine.x, BHEngine.z) < 1.5f) {
              if (predator1.getKasMuundumine() == false && predator1.getKasNahtav() == false) {
                predator1.olekNahtavaks();

                if (predator1.Ytle(BHEngine.HELI_PREDATOR_ELEKTRO_ID, 3000))
                  Heli.playSound(BHEngine.context, 44, getVolumeMono(predator1.getRaadiusFrom(BHEngine.x, BHEngine.z), predator1.getRaadiusFrom(BHEngine.x, BHEngine.z)));
              }
            }
            if (predator1.getRaadiusFrom(BHEngine.x, BHEngine.z) > 4) {
              if (predator1.getKasMuundumine() == false && predator1.getKasNahtav() == true)
                predator1.olekNahtamatuks();
            }
          }

          predator1.setNextJalitamiseStatus();

          // MUUSIKA ALGUSESSE
          // ===========-------------

          if (bAlgusMusa == false) {
            BHEngine.vol = 60;
            Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.intromuusika);
            Muusika.Play();
            algusMusaKell = 5;
            bAlgusMusa = true;
          }
        } else {
          predator1.setJalitamiseStatus(1);
        }
        break;

      case 4:

        // Status 4 waits until walking, turning and the look sequence end, then stops and
        // advances.
        if (predator1.getKonnib() == false && predator1.getPooramineSees() == false && predator1.get_KasLookToimub() == false) {
          predator1.Seisata();
          predator1.setNextJalitamiseStatus();
        }
        break;
      case 5:
        if (predator1.getKonnib() == false && predator1.getPooramineSees() == false && predator1.get_KasLookToimub() == false) {
          // Re-engaging needs a clear line from the current majakas, player health above 10 and no
          // kang in the predator's head or body; otherwise it walks back and its eyes stop
          // glowing.
          if (kasCollision(majakad[predator1.getMajakasIPraegu()].x, majakad[predator1.getMajakasIPraegu()].z, BHEngine.x, BHEngine.z, false) == 0
              && BHEngine.HEALTH > 10 && predator1.bKasKangPeas() == false && predator1.bKasKangKeres() == false) {
            predator1.setJalitamiseStatus(3);
          } else {
            predator1.setTargetCoords(majakad[predator1.getMajakasIPraegu()].x, majakad[predator1.getMajakasIPraegu()].z, 0);
            predator1.setTargetNurkSinna(majakad[predator1.getMajakasIPraegu()].x, majakad[predator1.getMajakasIPraegu()].z);
            predator1.Poora();
            predator1.Konni();
            predator1.setNextJalitamiseStatus();
            predator1.setSilmadPolevad(false);
          }
        }
        break;

      case 6:
        // Status 6 stops once walking and turning end.
        if (predator1.getKonnib() == false && predator1.getPooramineSees() == false) {
          predator1.Seisata();
          predator1.setNextJalitamiseStatus();
        }
        break;
      case 7:
        // ====================================================
        if (BHEngine.mangija.getKasSyydi() == true) {
          predator1.setJalitamiseStatus(1);
        } else {
          predator1.setNextJalitamiseStatus();
          predator1.liikumine.deAktivateHaire();
          if (BHEngine.LEVEL != 0)
            predator1.olekNahtamatuks();
          predator1.setSilmadPolevad(false);
        }
        break;
      // ====================================================
    }
  }

  /**
   * Applies a strike to the player. The push follows the predator's facing scaled by
   * PR_LAKS_KIIRUSKOEF, so a facing of 90 degrees gives dx = coef and dz = 0. Damage is LEVEL*5 +
   * 10, 15 at LEVEL 1 and 35 at LEVEL 5.
   */
  private void LaksMulle() {
    float dx = (float) Math.sin(Math.toRadians(predator1.getNurkPraeg())) * BHEngine.PR_LAKS_KIIRUSKOEF;
    float dz = (float) Math.cos(Math.toRadians(predator1.getNurkPraeg())) * BHEngine.PR_LAKS_KIIRUSKOEF;
    BHEngine.Predator_Lask_SammX = dx;
    BHEngine.Predator_Lask_SammZ = dz;

    // The jungle3 track plays with volume for the player's getRaadius to the point (5, 2), fading
    // out at 7 units.
    int vol = (int) getVolume100(BHEngine.mangija.getRaadius(BHEngine.x, BHEngine.z, 5.0f, 2.0f), 7);
    Muusika.setMusicOptions(BHEngine.context, false, vol, vol, R.raw.jungle3);
    Muusika.Play();

    BHEngine.mangija.decreaseSyydlusAste();
    BHEngine.mangija_porkab_HNurk_d = 30;

    BHEngine.HEALTH = BHEngine.HEALTH - (BHEngine.LEVEL * 5 + 10);
    // A result of exactly 0 becomes 1, so only a hit that goes below 0 starts the fall; 15 health
    // hit at LEVEL 1 leaves 1.
    if (BHEngine.HEALTH == 0)
      BHEngine.HEALTH = 1;
    if (BHEngine.BloodMaxI < 10)
      BHEngine.BloodMaxI++;
    // Below 1 health kukkumineMangija starts the fall; otherwise the knockback starts along the
    // push.
    if (BHEngine.HEALTH < 1)
      BHEngine.Kukkumine_Status = 1;
    else {
      initHaavaMangijat(dx, dz);
    }

    // The push also seeds the Predator_Lask_* fields so initBloodiLendab places the splash one
    // push beyond the player.
    BHEngine.Predator_Lask_X = BHEngine.x + dx;
    BHEngine.Predator_Lask_Z = BHEngine.z + dz;
    BHEngine.Predator_Lask_SammX = dx;
    BHEngine.Predator_Lask_SammZ = dz;
    initBloodiLendab();
    if (BHEngine.HEALTH_VILGUB_SEES) {
      Heli.playSound(BHEngine.context, BHEngine.HELI_OHSHIET_ID, 0.5f);
    }
    Heli.playSound(BHEngine.context, BHEngine.HELI_AUAI_ID, 1.0f);
  }

  /**
   * Advances the look sequence of each sodur and of predator1 while get_KasLookToimub is true.
   * Status 1 sets the first arm angles once turning ends, 2, 4 and 6 only call KaeLiigutamine, 3
   * lands the strike and sets the second angles, 5 sets the third, 7 advances and stops the actor.
   */
  private void Predator_Loob() {

    for (int i = 0; i < BHEngine.SODUREID; i++) {
      if (sodurid[i].get_KasLookToimub() == true) {

        switch (sodurid[i].get_LookStatus()) {
          case 0:
            break;
          case 1:
            if (sodurid[i].getPooramineSees() == false) {
              sodurid[i].SetLoogiAlgNurgad(1);
              sodurid[i].set_LookStatusJargmine();
            }
            break;
          case 2:
            sodurid[i].KaeLiigutamine();
            break;
          case 3:
            // A sodur in Mission 0 strikes whenever kasTahaksLyya is true; in missions the player
            // must also be outside the helicopter.
            if (sodurid[i].kasTahaksLyya(BHEngine.x, BHEngine.z)) {
              if (BHEngine.Mission == 0) {
                LaksMulle();
              }
              else {
                if (!BHEngine.mangija.getKasKopteris())
                {
                  LaksMulle();
                } else {
                  System.out.println("kopterisse minek, aga laks hakkas tulema");
                  // With the player in the helicopter the status is advanced here and again below,
                  // so it goes from 3 straight to 5.
                  sodurid[i].set_LookStatusJargmine();
                }
              }
            }

            sodurid[i].set_LookStatusJargmine();
            sodurid[i].SetLoogiAlgNurgad(2);
            break;
          case 4:
            sodurid[i].KaeLiigutamine();
            break;
          case 5:
            sodurid[i].SetLoogiAlgNurgad(3);
            sodurid[i].set_LookStatusJargmine();
            break;
          case 6:
            sodurid[i].KaeLiigutamine();
            break;
          case 7:
            sodurid[i].set_LookStatusJargmine();
            sodurid[i].Seisata();
            break;
        }
      }
    }
    if (predator1.get_KasLookToimub() == true) {
      switch (predator1.get_LookStatus()) {
        case 0:
          break;
        case 1:
          if (predator1.getPooramineSees() == false) {
            predator1.SetLoogiAlgNurgad(1);
            predator1.set_LookStatusJargmine();
          }
          break;
        case 2:
          predator1.KaeLiigutamine();
          break;
        case 3:
          // predator1 strikes only when kasTahaksLyya is true and the player is outside the
          // helicopter.
          if (predator1.kasTahaksLyya(BHEngine.x, BHEngine.z) && !BHEngine.mangija.getKasKopteris()) {
            LaksMulle();
          }

          predator1.set_LookStatusJargmine();
          predator1.SetLoogiAlgNurgad(2);
          break;
        case 4:
          predator1.KaeLiigutamine();
          break;
        case 5:
          predator1.SetLoogiAlgNurgad(3);
          predator1.set_LookStatusJargmine();
          break;
        case 6:
          predator1.KaeLiigutamine();
          break;
        case 7:
          predator1.set_LookStatusJargmine();
          predator1.Seisata();
          break;
      }
    }
  }

  /**
   * Starts the wake-up timer when no enemy stands (predator1 alive and not falling, sodurid below
   * SODUREID alive and not falling) or in any mission.
   */
  private void initPredatorArgake() {
    int iPredatoreidElus = 0;

    if (predator1.bElab && BHEngine.Predator_Kukkumine_Status == 0) {
      iPredatoreidElus += 1;
      System.out.println("predator1 elab " + predator1.bElab + " st:" + BHEngine.Predator_Kukkumine_Status);
    }

    for (int i = 0; i < BHEngine.SODUREID; i++) {
      if (sodurid[i].bElab && !sodurid[i].getKasKukub()) {
        iPredatoreidElus += 1;
        System.out.println("Sodur elus:" + i);
      }
    }

    // all enemies down, or a mission is running: start the wake-up timer
    if (iPredatoreidElus == 0 || BHEngine.Mission > 0)
    {
      // The wait is kellPredatorArgakeMax at LEVEL 0, half of it above, a third above LEVEL 3;
      // Mission 1 uses three times the max, Mission 2 twice and later missions the max, so a max
      // of 30 gives 15 at LEVEL 2 and 90 in Mission 1.
      if (BHEngine.LEVEL == 0)
        BHEngine.kellPredatorArgake = BHEngine.kellPredatorArgakeMax;
      else {
        BHEngine.kellPredatorArgake = BHEngine.kellPredatorArgakeMax / 2;
        if (BHEngine.LEVEL > 3)
          BHEngine.kellPredatorArgake = BHEngine.kellPredatorArgakeMax / 3;
      }
      if (BHEngine.Mission == 1)
        BHEngine.kellPredatorArgake = BHEngine.kellPredatorArgakeMax * 3;
      if (BHEngine.Mission == 2)
        BHEngine.kellPredatorArgake = BHEngine.kellPredatorArgakeMax * 2;
      if ((BHEngine.Mission > 2))
        BHEngine.kellPredatorArgake = BHEngine.kellPredatorArgakeMax;

      // In Mission 0 the first call while the timer is idle also finishes the level through
      // doNextLevel.
      if (BHEngine.Mission == 0 && BHEngine.kellPredatorArgakeTiksub == false)
        doNextLevel();

      BHEngine.kellPredatorArgakeTiksub = true;
      KilledCount = 0;
    }
  }

  /**
   * Starts a weapon swap when the swap button is held, the intro is over and no swap is running;
   * doRelvaVahetusIfNeeded then advances it each frame.
   */
  private void activateRelvavahetus() {
    if (BHEngine.ALG_JOOKSEB == false && BHEngine.nuppVahetaAll == true) {
      if (BHEngine.mangija.getRelvavahetuseStatus() == 0) {
        BHEngine.mangija.setNextStatusRelvavahetusel();

      }
    }

  }


    /**
     * Keeps angle_rad within -pi..pi while the kang is active, then, while kangilook is on, steps
     * the player's kang swing through mangija's look statuses 1 to 11.
     */
    private void doKangiLook() {
        if (BHEngine.mangija.AktiivneRelv==RelvadEnum.Kang.getValue())
        {
            // angle y -3.1415 kuni 3.1415
            if (BHEngine.angle_rad>Math.PI)
            {
                // One correction is applied: 3.5 rad becomes 3.5 - 6.283 = -2.783.
                BHEngine.angle_rad=(float) (BHEngine.angle_rad-Math.PI*2.0);
            }
            if (BHEngine.angle_rad<-Math.PI)
            {
                BHEngine.angle_rad=(float) (BHEngine.angle_rad+Math.PI*2.0);
            }
        }
        if (BHEngine.kangilook) {
            BHEngine.MANGIJA_LOOK_STATUS=BHEngine.mangija.getLoogiStatus();
            switch (BHEngine.MANGIJA_LOOK_STATUS) {

                case 1:
                    // Status 1 blocks the fire button for the whole swing and sets the first
                    // target pose.
                    BHEngine.Nupp_FIRE_Blokeeritud = true;
                    BHEngine.mangija.setLookTargetPos();
                    BHEngine.mangija.setNextStatusLoogil(2);
                    break;

                case 2:
                    // Statuses 2 and 4 move the arm towards the pose, and the kang in the hand too
                    // while it is active.
                    BHEngine.mangija.doLoogiSammud();
                    BHEngine.mangija.doKaeLiikumine();
                    if (BHEngine.mangija.AktiivneRelv==RelvadEnum.Kang.getValue())
                    {
                        BHEngine.mangija.doKangiLiikumineKaes();
                    }
                    break;

                case 3:
                    BHEngine.mangija.setLookTargetPos();
                    BHEngine.mangija.setNextStatusLoogil(4);
                    // Heli - loogi vihin
                    Heli.playSound(BHEngine.context, BHEngine.HELI_VIUH_ID,0.3f);
                    break;

                case 4:
                    BHEngine.mangija.doLoogiSammud();
                    BHEngine.mangija.doKaeLiikumine();
                    if (BHEngine.mangija.AktiivneRelv==RelvadEnum.Kang.getValue())
                    {
                        BHEngine.mangija.doKangiLiikumineKaes();
                    }
                    break;

                case 5:
                    // Info - kas oli kokkupõrkeid vaenlastega?
                    if (BHEngine.mangija.collisionWithXZ(predator1.getX(), predator1.getZ(), 20.0f, 1.0f)) {
                        predatorileLaks();
                        if (predator1.bElab)
                        {
                            if (predator1.getHealth()<70)
                            {
                                // kang jääb predatorisse kinni, mängija jääb kätega
                                predator1.setKang(predator1.get_NurkMinuSuhtes(), predator1.getRaadiusFrom(BHEngine.x, BHEngine.z));
                                BHEngine.mangija.setRelvadOlemas(RelvadEnum.Kang.getValue(), false);
                                Heli.playSound(BHEngine.context, BHEngine.HELI_AMMO_ID, 0.2f);
                                BHEngine.mangija.AktiivneRelv = RelvadEnum.Kasi.getValue();
                                BHEngine.mangija.setNextStatusRelvavahetusel();
                                // reset automaat
                                BHEngine.mangija.set_Automaat(0);
                                BHEngine.mangija.setNextStatusLoogil(10);
                                activateRelvavahetus();
                            }
                        }
                    }
                    // In missions the same swing strikes door chains in front of the player.
                    if (BHEngine.Mission>0)
                    {
                        useUkseKett();
                    }
                    // Every living sodur in the whole array is tested, so one swing can hit
                    // several sodurid.
                    for (int i = 0; i < sodurid.length; i++) {
                        if (sodurid[i].bElab) {
                            if (BHEngine.mangija.collisionWithXZ(sodurid[i].get_X(), sodurid[i].get_Z(), 20.0f, 1.0f)) {
                                soduriteleLaks(i);
                                if (sodurid[i].get_Health() < 70) {
                                    // kang jääb sodurisse kinni, mängija jääb kätega
                                    sodurid[i].setKang(sodurid[i].get_NurkMinuSuhtes(), sodurid[i].getRaadiusFrom(BHEngine.x, BHEngine.z));
                                    BHEngine.mangija.setRelvadOlemas(RelvadEnum.Kang.getValue(), false);
                                    Heli.playSound(BHEngine.context, BHEngine.HELI_AMMO_ID, 0.2f);
                                    BHEngine.mangija.AktiivneRelv = RelvadEnum.Kasi.getValue();
                                    BHEngine.mangija.setNextStatusRelvavahetusel();
                                    // reset automaat
                                    BHEngine.mangija.set_Automaat(0);
                                    BHEngine.mangija.setNextStatusLoogil(10);
                                    activateRelvavahetus();
                                }
                            }
                        }
                    }

                    // This replaces the status 10 set above when the kang stuck.
                    BHEngine.mangija.setNextStatusLoogil(6);
                    break;

                case 6:
                    BHEngine.mangija.setLookTargetPos();
                    BHEngine.mangija.setNextStatusLoogil(10);
                    break;

                case 7:
                    BHEngine.mangija.setLookTargetPos();
                    BHEngine.mangija.setNextStatusLoogil();
                    break;

                case 8:
                    BHEngine.mangija.doLoogiSammud();
                    BHEngine.mangija.doKaeLiikumine();
                    break;

                case 9:
                    BHEngine.mangija.setNextStatusLoogil();
                    BHEngine.mangija.setLookTargetPos();
                    break;

                case 10:
                    BHEngine.mangija.doLoogiSammud();
                    BHEngine.mangija.doKaeLiikumine();
                    if (BHEngine.mangija.AktiivneRelv==RelvadEnum.Kang.getValue())
                    {
                        BHEngine.mangija.doKangiLiikumineKaes();
                    }
                    break;

                case 11:
                    // Status 11 lowers the automaat count; while strikes remain and the kang is
                    // active the swing starts again at 1, otherwise the fire button is freed and
                    // the swing ends at 0.
                    BHEngine.mangija.do_decrAutomaat();
                    if ((BHEngine.mangija.get_KasVeelautomaat())&&(BHEngine.mangija.AktiivneRelv==RelvadEnum.Kang.getValue()))
                    {
                        BHEngine.mangija.setNextStatusLoogil(1);
                    } else {
                        BHEngine.Nupp_FIRE_Blokeeritud =false;
                        BHEngine.kangilook=false;
                        BHEngine.mangija.setNextStatusLoogil(0);
                    }
            }
        }
    }

    /**
     * Steps a weapon swap: 1 blocks the swap button and sets the arm's swap angle for the current
     * weapon, 2 and 4 move the arm, 3 picks the next owned weapon, 5 frees the button and sets
     * MANGIJAL_ON_PYSS for Pyss or Uzi.
     */
    private void doRelvaVahetusIfNeeded() {
        if (BHEngine.mangija.getRelvavahetuseStatus()!=0)
        {
            switch (BHEngine.mangija.getRelvavahetuseStatus())
            {
                case 1:
                    // nuppudega blokeeritud
                    BHEngine.Nupp_Vaheta_Blokeeritud=true;

                    BHEngine.mangija.setRelvavahetuseNurk(BHEngine.relvad[BHEngine.mangija.AktiivneRelv].getRelvavahetusNurk());
                    BHEngine.mangija.setVahetaRelv(1);
                    // jargmine staatus
                    BHEngine.mangija.setNextStatusRelvavahetusel();
                    break;


                case 2:
                    // teeb kah paar sammu
                    BHEngine.mangija.doKaeLiikumine();
                    BHEngine.mangija.doSammud();
                    break;

                case 3:
                    // leian jargmise relvade seast
                    int NrUusRelv=(BHEngine.mangija.AktiivneRelv+1)%BHEngine.mangija.getRelvadCount();
                    while (BHEngine.mangija.get_KasRelvOlemas(NrUusRelv)==false)
                    {
                        NrUusRelv++;
                        if (NrUusRelv>BHEngine.mangija.getRelvadCount()-1)
                        {
                            NrUusRelv=0;
                        }
                    }
                    BHEngine.mangija.AktiivneRelv=NrUusRelv;
                    // The new weapon's normal arm angle, fire interval (uzi_kiirus) and forward
                    // distance are applied with the switch.
                    BHEngine.mangija.set_nurk_YNormal(BHEngine.relvad[NrUusRelv].get_Nurk_Normal_Y());
                    BHEngine.mangija.setVahetaRelv(-1);
                    BHEngine.uzi_kiirus = BHEngine.relvad[BHEngine.mangija.AktiivneRelv].get_KuulideVahe();
                    // jargmine staatus
                    BHEngine.mangija.setNextStatusRelvavahetusel();
                    BHEngine.mangija.setMuutuja(BHEngine.relvad[NrUusRelv].get_kaugus_ette_Normal());
                    break;

                case 4:
                    // teeb kah paar sammu
                    BHEngine.mangija.doKaeLiikumine();
                    BHEngine.mangija.doSammud();
                    break;

                case 5:
                    // vabastan nupud
                    BHEngine.Nupp_Vaheta_Blokeeritud=false;

                    if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Pyss.getValue())
                    {
                        BHEngine.MANGIJAL_ON_PYSS=true;
                    } else if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Uzi.getValue())
                    {
                        BHEngine.MANGIJAL_ON_PYSS=true;
                    } else {
                        BHEngine.MANGIJAL_ON_PYSS=false;
                    }

                    BHEngine.mangija.setNextStatusRelvavahetusel();
                    break;


            }
        }


    }

    /**
     * Shows the mission goal once, while SCORE is still 0; Kopterkaiguvahetused calls it when the
     * intro helicopter leaves.
     */
    private void yourGoal() {
        if (BHEngine.SCORE==0)
        {
            switch (BHEngine.Mission)
            {
                case 0:
                    informeeriToastiga("GOAL:  Predator is somewhere. You should kill him.", false);
                    break;

                case 1:
                    informeeriToastiga("GOAL:  There is 1 Prisoner behind locked door. Help her out and direct to helicopter for escape.", false);
                    break;

                case 2:
                    informeeriToastiga("GOAL:  There are 2 prisoner behind locked door. Help them out and direct to helicopter for escape.", false);
                    break;

                case 3:
                    informeeriToastiga("GOAL:  There are 2 prisoner behind two separate locked doors. Help them out and direct to helicopter for escape.", false);
                    break;

                case 4:
                    informeeriToastiga("GOAL:  There are 3 prisoners behind three locked doors. Help them out and direct to helicopter for escape.", false);
                    break;
            }
        }
    }


    /**
     * When the helicopter is idle between legs: at its last point it disappears and its engine
     * loop stops if get_KasYheOtsaPilet is true, and the goal text shows; at any other point it
     * starts the next leg, using 200 steps when getMajakasPraegu then reports the last point.
     */
    private void Kopterkaiguvahetused() {
        if ((BHEngine.kopter.bOlemas)&&(BHEngine.kopter.getLiikumiseStatus()==0))
        {
            if (BHEngine.kopter.getMajakasPraegu()==BHEngine.kopter.getMajakadCount()-1)
            {
                // Viimases majakas pean kontrollima kas on pilet
                if (BHEngine.kopter.get_KasYheOtsaPilet())
                {
                    BHEngine.kopter.bOlemas =false;
                    Heli.Stop(BHEngine.kopter.HELIRIDA);
                    yourGoal();
                }
            } else {
                BHEngine.kopter.setMajakasJargmine(1);

                if (BHEngine.kopter.getMajakasPraegu()==BHEngine.kopter.getMajakadCount()-1)
                {
                    BHEngine.kopter.setLiikumineSammeDefault(200);
                }
                BHEngine.kopter.LiiguToMajakasJargmine();
            }

        }
    }

    /**
     * Moves the helicopter one step while a leg runs, and sets the engine loop's rate and its
     * volume, which fades linearly to 0 at 30 units from the player.
     */
    private void KopterSoidab()
    {
        if (BHEngine.kopter.bOlemas)
        {
            if (BHEngine.kopter.getLiikumiseStatus()>0) {
                BHEngine.kopter.Liigub();
            }
            Heli.setRate(BHEngine.kopter.HELIRIDA, BHEngine.kopter.getmootoriHELIRate());
            Heli.setVolumeLive(BHEngine.kopter.HELIRIDA, getVolumeMono(BHEngine.mangija.getRaadius(BHEngine.x, BHEngine.z, BHEngine.kopter.getCoords().x, BHEngine.kopter.getCoords().z), 30.0f));
        }
    }

    // toob radiaani yhe täisringi võrra piiridesse
    private float getRadianTaandatud(float radian) {
        // Brings an angle back by one turn when it passes ±6.2833185, so 7.0 becomes 0.7167;
        // values beyond two turns are reduced once. calculateClock applies it to angle_rad once
        // per kell cycle.
        float rVal=radian;
        if (radian>6.2833185f){
            rVal=radian-6.2833185f;
        }
        if (radian<-6.2833185f){
            rVal=radian+6.2833185f;
        }
        return rVal;
    }

    /**
     * Every kellGPUMax+1 calls marks each door, and each chain that exists, to be drawn only
     * within 4 units of the player; drawPuuriUks and drawUkseKett read that flag, which stays as
     * it was between refreshes.
     */
    private void GPUPaus() {
        BHEngine.kellGPU = BHEngine.kellGPU - 1;
        if (BHEngine.kellGPU < 0) {
            BHEngine.kellGPU = BHEngine.kellGPUMax;
            // joonistan ainult mängija lähedal olevad uksed ja ketid
            for (int i = 0; i < Uks.length; i++) {
                float kaugus = BHEngine.mangija.getRaadiusFromMe(Uks[i].coords.x, Uks[i].coords.z);
                Uks[i].setKasJoonistada(kaugus < 4.0f);
            }
            for (int i = 0; i < UkseKett.length; i++) {
                if (UkseKett[i].bOlemas) {
                    float kaugus = BHEngine.mangija.getRaadiusFromMe(UkseKett[i].coords.x, UkseKett[i].coords.z);
                    UkseKett[i].setKasJoonistada(kaugus < 4.0f);
                }
            }
        }
    }

    /**
     * Returns the kell cycles until the next pickup refill: kellUuendaAsjuMax minus 6 per LEVEL,
     * so 60 at LEVEL 3 gives 42. A negative result becomes 30, and while BanneriUuendusKell is
     * above 0 it is counted down and 20 is used.
     */
    private int AsjadeUuendusPaus()
    {
        int rVal = BHEngine.kellUuendaAsjuMax;
        rVal = BHEngine.kellUuendaAsjuMax - (BHEngine.LEVEL * 6);
        if (rVal < 0) {
            rVal = 30;
        }
        if (BHEngine.BanneriUuendusKell > 0) {
            BHEngine.BanneriUuendusKell--;
            rVal = 20;
        }
        return rVal;
    }


    /**
     * Counts predator1 and the sodurid below SODUREID still marked alive and shows the count as a
     * toast.
     */
    private void informeeriElusatest() {
        int ielus = 0;
        if (predator1.bElab)
        {
            ielus++;
        }
        for (int i = 0; i < BHEngine.SODUREID; i++) {
            if (sodurid[i].bElab) {
                ielus++;
            }
        }
        // teeme teksti
        informeeriToastiga("Predators a LIVE: " + Integer.toString(ielus), false);
    }

    /**
     * Runs predator1's red beam while it is alive and not falling: aiming starts it; when neither
     * aiming nor firing, a beam at status 1 or 2 goes to 3 and sound 48 may play. Each frame
     * status 1 grows the beam and 3 shrinks it.
     */
    private void punasekiirearvutused() {
        if (predator1.bElab) {
            if (predator1.getKukkumiseStatus()==0)
            {
                if (predator1.getKahurSihtimineSees())
                {
                    if (!predator1.getKasPunaneKiir())
                    {
                        // Stardib punast kiirt
                        predator1.doPunaneKiirNextStatus();
                    }
                } else if (!predator1.getKasKahurTulistamineSees())
                {
                    if ((predator1.getKasPunaneKiir())&&(predator1.getPunaneKiirStatus()<3)&&(predator1.getPunaneKiirStatus()>0))
                    {
                        predator1.doSetPunaneKiirStatus(3);
                        if (predator1.Ytle(48,5000L))
                        {
                            Heli.playSound(BHEngine.context, 48,predator1.getVolumeMono(predator1.getRaadiusFrom(BHEngine.x,BHEngine.z),15.0f));
                        }
                    }
                }
                if (predator1.getPunaneKiirStatus()!=0)
                {
                    switch (predator1.getPunaneKiirStatus())
                    {
                        case 1:
                            predator1.doKasvataPunaneKiir();
                            break;
                        case 3:
                            predator1.doKahandaPunaneKiir();
                            break;
                    }
                }
            }
        }
    }


	/**
	 * Frame counters: kell4 lowers TimeRemaining by one per kell4Max frames; kell3 moves one
	 * addedScore point into SCORE per kell3Max frames and switches off when none are left; kell2
	 * lets recording sodurid store their position every kell2Max+1 frames; kell wraps every
	 * kellMax+1 frames and runs the slower work below.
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
				for (int i=0;i< BHEngine.SODUREID;i++)
				{
					// Only sodurid with bRecorderOn store positions, and only while bkell2On is
					// set; JalitamineVangi switches both on for a drag and off at its status 6.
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
			
			// Pickups are refilled every AsjadeUuendusPaus()+1 kell cycles.
			BHEngine.kellUuendaAsju--;
			if (BHEngine.kellUuendaAsju<0)
			{
				BHEngine.kellUuendaAsju = AsjadeUuendusPaus();
				uuendaAsju(false);
			}			

			// The block below runs once per kell2SecondsMax+1 kell cycles.
			BHEngine.kell2Seconds--;
			if (BHEngine.kell2Seconds<0)
			{ 
				BHEngine.kell2Seconds = BHEngine.kell2SecondsMax;
				
				// Bare hands (Kasi) with no swap running start a swap to the next owned weapon.
				if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Kasi.getValue() &&
					BHEngine.mangija.getRelvavahetuseStatus() == 0)
				{
					BHEngine.mangija.setNextStatusRelvavahetusel();
				}

				
				if (predator1.bElab && predator1.getKukkumiseStatus() == 0 )
				{
					// A predator more than 8 units away may call sound 42 at most every 13000 ms,
					// faded out at 20 units.
					if (predator1.getRaadiusFrom(BHEngine.x,BHEngine.z)>8f && 
							predator1.Ytle(42, 13000))
					{
						Heli.playSound(BHEngine.context, 42, 
								predator1.getVolumeMono(predator1.getRaadiusFrom(BHEngine.x,BHEngine.z),20));
					}
				}

				// An idle, hidden predator without a kang and with no helicopter present plays
				// sound 34 at full volume when it is more than 4 units from the player, at most
				// every 12000 ms.
				if (predator1.bElab && predator1.get_JalitamineStatus() == 0 &&
						predator1.getKasNahtav() == false && predator1.bkasKangSees() == false &&
						BHEngine.kopter.bOlemas == false &&
						BHEngine.mangija.getRaadiusFromMe(predator1.getX(), predator1.getZ())>4f &&
						BHEngine.mangija.Ytle(34, 12000))
				{
					Heli.playSound(BHEngine.context, 34, 1);
				}
			
				// A predator under 50 health leaves a green splash each of these cycles; sodurid
				// under 50 do the same below.
				if (predator1.bElab && predator1.getHealth() < 50)
				{
					this.initRohelistLendab(-1,false);
				}					
				

				if (predator1.bElab && predator1.getKasKukub() == false && 
						BHEngine.Predator_Kukkumine_Status == 0)
				{
					// A stuck kang drains 6 health each cycle, so 30 health lasts 5 cycles;
					// between 1 and 9 the predator roars at most every 7000 ms, and below 1 its
					// fall starts and it is made visible.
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
							BHEngine.Predator_Kukkumine_Status = 1;
							if (predator1.getKasNahtav() == false)
							{
								predator1.olekNahtavaks();
							}
						}
					}
				}
	
				
				// kellRaakine counts down each cycle and wraps to kellRaakimineMax; sodurid 0, 1
				// and 2 call sound 43 when it reads 17, 10 and 4, so their calls come at different
				// times.
				BHEngine.kellRaakine--;				
				if (BHEngine.kellRaakine<0) BHEngine.kellRaakine=BHEngine.kellRaakimineMax;
				
				for(int i=0;i<BHEngine.SODUREID;i++)
				{
					if (this.sodurid[i].bElab)
					{
						if (sodurid[i].get_Health() < 50)
						{
							this.initRohelistLendab(i,false);
						}				
				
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
				
						
						// A standing sodur with a stuck kang loses 6 health per cycle the same
						// way, and below 1 its fall begins.
						if (sodurid[i].getKasKukub() == false && sodurid[i].get_KukkumineStatus() ==0)
						{
							if (sodurid[i].bkasKangSees() == true)
							{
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
				
			
			// After the intro, the helicopter's engine loop is stopped once the helicopter is gone
			// and HELIRIDA is not 0.
			if (BHEngine.ALG_JOOKSEB == false && BHEngine.kopter.bOlemas == false && BHEngine.kopter.HELIRIDA!=0)
			{
				Heli.Stop(BHEngine.kopter.HELIRIDA);
			}
			
			if (BHEngine.TEST != 777)	haaraVangMissioonidel();
			
			GPUPaus();
			
			if (BHEngine.iInfoHoivatudSekonds>0) BHEngine.iInfoHoivatudSekonds--;

			// angle_rad is brought back into one turn once per cycle.
			BHEngine.angle_rad = getRadianTaandatud(BHEngine.angle_rad);			

			if (bAlgusMusa == true)
			{
				algusMusaKell--;
				if (algusMusaKell < 0)
				{
					algusMusaKell = 5;
					bAlgusMusa  = false;
				}
			}

			// With TEST 777, SCORE shows fSumma divided by kellMax, the mean frame rate over the
			// cycle, and the sum is cleared.
			if (BHEngine.TEST == 777)
			{
				BHEngine.SCORE = (int)fSumma/BHEngine.kellMax;
				fSumma =0;
			}
			
			// Score is moved over faster when much is pending: 1 point, plus 2 when more than 6
			// remain, plus 5 when more than 15 remain. With 20 pending this moves 1, then 2 (19 >
			// 6), then 5 (17 > 15), 8 points, leaving 12.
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
				BHEngine.SCORE+=5;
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
					// An idle predator notices the player within 2 units and within 90 degrees of
					// its facing, and starts chasing when the line between them is clear.
					if (predator1.getRaadiusFrom(BHEngine.x,BHEngine.z) < 2f && 
							(Math.abs(predator1.get_NurkMinuSuhtes()) < 90f  ))  // ehk ta vaatab mu sinna poole
					{
						System.out.println("Predator nägi mind:"+Math.abs(predator1.get_NurkMinuSuhtes()));
					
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
						// A walking inimene stops within 0.5 units of the player. With two or
						// more, when inimesed 0 and 1 are closer than 0.7 units, the one farther
						// from the player stops; this test uses indices 0 and 1 and repeats for
						// each walking inimene.
						if (inimesed[i].getRaadiusFrom(BHEngine.x, BHEngine.z) < 0.5f)
						{
							inimesed[i].Seisata();
						}
						
					if (BHEngine.INIMESI>1)
					{	
						if (inimesed[0].getKonnib())
						if (inimesed[0].getRaadiusFrom(inimesed[1].X, inimesed[1].Z) < 0.7f)
						{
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
				// The engine loop volume is set here from getVolume100 with range 4, scaled to
				// 0..1.
				Heli.setRate(BHEngine.kopter.HELIRIDA,BHEngine.kopter.getmootoriHELIRate());
 				Heli.setVolumeLive(BHEngine.kopter.HELIRIDA, getVolume100(
						BHEngine.mangija.getRaadius(BHEngine.x,BHEngine.z,
						BHEngine.kopter.getCoords().x,BHEngine.kopter.getCoords().z), 4)/100f);
				
				if (BHEngine.kopter.kasOotabVeel()) BHEngine.kopter.ootamine();
			}
			
				// ============= HELI =============
			BHEngine.mangija.recordMajakas();

			// JUNGLE_COUNTER counts cycles from 0 to JUNGLE_COUNTER_MAX and wraps; at each of its
			// three set values a jungle track plays with volume for the distance to the point (5,
			// 2), fading out at 13 units.
			BHEngine.JUNGLE_COUNTER++;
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
			
			// The pyss reload counts down one per cycle; at 0 firing is allowed again when AMMO
			// remains. drawCorridor sets it after each shot and useAsjad when ammo is picked up.
			if (BHEngine.PYSS_LAADE_AEG_KELL > 0)
			{
				BHEngine.PYSS_LAADE_AEG_KELL--;
				if (BHEngine.PYSS_LAADE_AEG_KELL<1)
				{
					if (BHEngine.AMMO>0) { BHEngine.PYSS_SAAB_TULISTADA = true;  }
				}
			}
			
			
			// When the wake-up timer runs out, SODUREID is set by LEVEL: 0 below LEVEL 2, 1, 2 and
			// 3 at LEVEL 2, 3 and 4, and the whole array above that, which covers the missions at
			// LEVEL 5 or 7.
			if (BHEngine.kellPredatorArgakeTiksub)
			{
				BHEngine.kellPredatorArgake --;
				if (BHEngine.kellPredatorArgake<0)
				{
					BHEngine.kellPredatorArgakeTiksub = false;
					BHEngine.SODUREID = sodurid.length;
					
					if (BHEngine.LEVEL<2) BHEngine.SODUREID = 0;
					if (BHEngine.LEVEL==2) BHEngine.SODUREID = 1;						
					
					if (BHEngine.LEVEL==3) BHEngine.SODUREID = 2;
					if (BHEngine.LEVEL==4) BHEngine.SODUREID = 3;
					
					// A dead predator1 wakes here; from LEVEL 2 or in missions each dead sodur
					// below SODUREID that is not still falling wakes too.
					if (predator1.bElab == false)
					{
						PredatorArgake();						
					}
					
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

			
			// A sodur at look status 0 and visible: an idle one stores whether the line to the
			// player is clear, and if it wants to strike it stops, turns to face the player and
			// starts its look sequence, with sound 41 at most every 5000 ms. The loop covers the
			// whole array.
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
                		if (BHEngine.TEST == 321) System.out.println("tahaks lüüca");              		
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

			
			
			// predator1 does the same when its look status is 0 and Predator1_Visible is set.
			if (predator1.get_LookStatus() == 0 && BHEngine.Predator1_Visible)
			{
         		if (predator1.kasTahaksLyya(BHEngine.x, BHEngine.z))
         		{
          			if (BHEngine.TEST == 321) System.out.println("tahaks lüüca");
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
	
	
	/**
	 * Picks predator1's best majakas and walking direction. This happens only while its alert is
	 * on: among majakad with a clear line to the player, the one nearest the player wins, and the
	 * predator's own distance to the player is the starting bar, so no majakas farther than the
	 * predator is chosen. Without the alert the direction is +1 and setParimMajakas is not called.
	 */
	private void MaaraSuund()
	{	
		int iSammePluss, iSammeMiinus;
		int iSuund = 1; 
		int iParimMajakas = predator1.getMajakasIPraegu();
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
	        	if (iParimMajakas < predator1.getMajakasIPraegu())
	        	{
					// Steps each way round the ring: with 10 majakad, current 8 and best 1, plus
					// is 10 + 1 - 8 = 3 and minus is 8 - 1 = 7, so the direction is +1. Equal
					// counts give -1.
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
			
		// The direction goes both to BHEngine.PREDATOR_SUUND, which PredatorKonnib uses for the
		// next majakas, and to predator1.
		BHEngine.PREDATOR_SUUND = iSuund;		 		
		predator1.setParimSuund(iSuund);		
	}
	
	
	
	/**
	 * Same choice for a sodur and any target point, over the sodur's own majakad and without an
	 * alert check. With 12 majakad, current 2 and best 9, plus is 7 and minus is 2 + 12 - 9 = 5,
	 * so the direction is -1; equal counts also give -1.
	 */
	private void MaaraSuundSoduritele(int iSodur, float targetX, float targetZ)
	{
		int iSammePluss, iSammeMiinus;
		int iSuund = 1; 
		int iParimMajakas = sodurid[iSodur].getMajakasIPraegu();
		float  fParimRaadius;
		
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
	        	if (iParimMajakas < sodurid[iSodur].getMajakasIPraegu())
	        	{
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
	
	
	
	/**
	 * Fills four screen drops as (x, y, scale) triples with x in -0.04..0.06, y in 0..0.1 and
	 * scale in 0..0.25, and sets BloodMaxI to 0 so none shows until hits raise it.
	 */
	private void initBloods()
	{
		for (int i=0;i<12;i+=3)
		{
			BHEngine.Bloods[i] = (r.nextFloat()/10f)-0.04f;
			BHEngine.Bloods[i+1] = (r.nextFloat()/10f);
			BHEngine.Bloods[i+2] = (r.nextFloat()/4f);
		}
		BHEngine.BloodMaxI = 0;
	}
	
	// lisab uhekohalisele arvule eesnulli
	private String textNumber(int n)
	{
		// Pads single digits with a 0, so 7 becomes '07'; negative numbers are below 10 too, so -5
		// becomes '0-5'.
		String sRet;
		if (n<10)
		{
			sRet ="0"+Integer.toString(n);
		} else 
		{
			sRet = Integer.toString(n);
		}
		return sRet;
	}


	// LOEMAJAKAD//////////////////////////////////////////////
	private void loeMajakad(int iM) {
		
		// Reads one majakas per line of the raw resource chosen by iM. Each line is split on
		// whitespace and fields 1 to 4 give x, y, z and angle; field 0 is not read. Lines with two
		// fields or fewer are skipped.
		InputStream inputStream = BHEngine.context.getResources().openRawResource(BHEngine.FILE_ID_MAJAKAD[iM]);
		InputStreamReader inputreader = new InputStreamReader(inputStream);
		BufferedReader buffreader = new BufferedReader(inputreader);
		String line;
		ArrayList<Vector4> markers = new ArrayList<Vector4>();
		try {
			while ((line = buffreader.readLine()) != null) {
				String[] elements =line.split("\\s+");
				if(elements.length>2) {
					String el1 = elements[1];
					String el2 = elements[2];
					String el3 = elements[3];
					String el4 = elements[4];
					markers.add(new Vector4(Float.parseFloat(el1),Float.parseFloat(el2),Float.parseFloat(el3),Float.parseFloat(el4)));
				}
			}
			
			// An IOException is printed and the points read before it are kept.
			buffreader.close();
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}
	
		// The list is copied into a fresh array and its size is stored in BHEngine.MAJAKAID.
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
		
		// Pickup, door and chain counts restart from 0 because they are rebuilt from the file
		// below.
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
					// Long lines carry start angle, end angle, id and status in fields 4 to 7. A
					// short line keeps its status in field 4, so that value moves to the status
					// and the angles and id become 0.
					if(elements.length>5) {
						el5 = elements[5];
						el6 = elements[6];
						el7 = elements[7];
					}
					else {
						// short line: the fourth value is the status
						el5 = "0";
						el6 = "0";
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
		// Doors (8) and chains (9) are counted first so the Uks and UkseKett arrays can be sized
		// before they are filled.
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
			
			// Pickups past ASJAD_MIN become empty slots, so at most ASJAD_MIN of each start on the
			// map; with ASJAD_MIN 3, the fourth ammo line turns into status 0. uuendaAsju fills
			// empty slots later.
			if(status==1)
				BHEngine.ASJAD_ARSTIPAKKE++; 
			if(status==2)
				BHEngine.ASJAD_AMMOKASTE++;
			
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
			
			// The kang's slot index is stored on its relvad entry, so a kang stuck in a fallen
			// actor can be put back in this slot.
			if(status==7) BHEngine.relvad[RelvadEnum.Kang.getValue()].setIDAsjades(i);
			// Chains and doors get their own LiikuvAsi in file order, starting at the line's start
			// angle and swinging between the start and end angles.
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
			// Status 10 marks the LohistamisTarget point and status 11 the menu board position;
			// both are read from the raw item line.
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
		
		// Different door and chain counts reset both indices to -1, so drawPuuriUks and
		// drawUkseKett draw none and useUkseKett tests none.
		if(iUksed!=iUkseKetid) {
			iUkseKetid=-1;
			iUksed=-1;
			System.out.println("ERROR VIGA: Uksed ja ukseketid ei ole võrdsed");
		}
		
		System.out.println("iUkseketid="+iUkseKetid+" iUksed:"+iUksed);
		
		BHEngine.ASJU = asjad.length;
		
		System.out.println("asjad valmis ja UksedCount="+BHEngine.UksedCount);
	}
	
	
	/**
	 * Draws text one glyph quad per character from a font texture laid out as a 6x6 grid. The
	 * texture matrix is moved to the glyph's cell plus the row offset ldY, so 'A' uses column 4,
	 * row 4, that is (0.667, 0.667 + 0.03). Each character, a space included, moves the pen by
	 * 2*WRITE_SCALER.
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

				// Characters outside the table, lowercase letters among them, use cell (0, 0) like
				// 'U' and keep the previous ldY.
				default: chX = 0f; chY = 0f; break;


			}
			if(c != ' ') {

				// Each glyph resets the modelview, so x and z are screen offsets; the push and pop
				// around the loop give the caller its matrix back.
				gl.glLoadIdentity();
				gl.glTranslatef(ldX,z,0);
				gl.glScalef(BHEngine.WRITE_SCALER,BHEngine.WRITE_SCALER,1f);
				// The texture matrix is pushed and popped per glyph, and the mode is returned to
				// GL_MODELVIEW after each one.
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
	
	/**
	 * Each frame of knockback the push shrinks by PR_LAKS_PIDURDUSKOEF and the view kick by 0.9. A
	 * push that would leave the floor bounds is mirrored on that axis, and the player moves only
	 * when the new spot is free. It ends after mangija_haavatud_sammeteha+1 frames.
	 */
	private void haavatudMangija(){
		

		if(BHEngine.mangija_haavatud) {
			
			BHEngine.mangija_porkab_dX *= BHEngine.PR_LAKS_PIDURDUSKOEF;
			BHEngine.mangija_porkab_dZ *= BHEngine.PR_LAKS_PIDURDUSKOEF;
			BHEngine.mangija_porkab_HNurk_d *= 0.9f;
		
		
			int hit = kasCollision(BHEngine.x,BHEngine.z,BHEngine.x+BHEngine.mangija_porkab_dX,BHEngine.z+BHEngine.mangija_porkab_dZ,true);
			if(!inBounds(BHEngine.x+BHEngine.mangija_porkab_dX,BHEngine.z)) BHEngine.mangija_porkab_dX=-BHEngine.mangija_porkab_dX;
			if(!inBounds(BHEngine.x,BHEngine.z+BHEngine.mangija_porkab_dZ)) BHEngine.mangija_porkab_dZ=-BHEngine.mangija_porkab_dZ;
			// A wall hit plays the blood sound at most every 200 ms and reflects the push by the
			// kasCollision result.
			if(hit>0) {
				
				if(BHEngine.mangija.Ytle(BHEngine.HELI_BLOOD_ID, 200L)) {
					Heli.playSound(BHEngine.context,BHEngine.HELI_BLOOD_ID,0.5f);
				}
				
				switch(hit) {
				// For result 1 both axes reverse and the view kick is negated twice, so it keeps
				// its sign; for result 2 only z and the kick's sign flip.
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
			
			if(kasCollision(BHEngine.x,BHEngine.z,BHEngine.x+BHEngine.mangija_porkab_dX,BHEngine.z+BHEngine.mangija_porkab_dZ,true)==0) {
					BHEngine.x += BHEngine.mangija_porkab_dX; BHEngine.z += BHEngine.mangija_porkab_dZ;
			}
			
			BHEngine.mangija_haavatud_sammeTehtud++;
			if(BHEngine.mangija_haavatud_sammeTehtud > BHEngine.mangija_haavatud_sammeteha) {
				BHEngine.mangija_haavatud = false;
				// At exactly 25 health, while the predator's cannon is firing, the end of the
				// knockback plays HELI_OHSHIET_ID.
				if(BHEngine.HEALTH==25 && predator1.getKasKahurTulistamineSees())
					Heli.playSound(BHEngine.context,BHEngine.HELI_OHSHIET_ID,1.0f);
			}
		}
	}
	
	
	/**
	 * Reverses a sodur's knockback step on the axis kasCollision reports (1 reverses x, 2 reverses
	 * z) before Sodur.haavatudSodur applies it.
	 */
	private void haavatudSodur(int iSodur){

		if(sodurid[iSodur].getHaavatudJust()) {
		
			int hit = kasCollision(sodurid[iSodur].get_X(),sodurid[iSodur].get_Z(),sodurid[iSodur].get_X()+sodurid[iSodur].porkab_dX,sodurid[iSodur].get_Z()+sodurid[iSodur].porkab_dZ,true);
			if(hit==1) sodurid[iSodur].porkab_dX=-sodurid[iSodur].porkab_dX;
			if(hit==2) sodurid[iSodur].porkab_dZ=-sodurid[iSodur].porkab_dZ;
		
			sodurid[iSodur].haavatudSodur();
		}
	}
	
	
	/**
	 * Same reflection for an inimene, which uses the same haavatudSodur step.
	 */
	private void haavatudInimene(int iInimene) {
		
		if(inimesed[iInimene].getHaavatudJust()) {
			
			int hit = kasCollision(inimesed[iInimene].get_X(),inimesed[iInimene].get_Z(),inimesed[iInimene].get_X()+inimesed[iInimene].porkab_dX,inimesed[iInimene].get_Z()+inimesed[iInimene].porkab_dZ,true);
			if(hit==1) inimesed[iInimene].porkab_dX=-inimesed[iInimene].porkab_dX;
			if(hit==2) inimesed[iInimene].porkab_dZ=-inimesed[iInimene].porkab_dZ;
		
			inimesed[iInimene].haavatudSodur();
		}	
	}
	
	
	
	
	/**
	 * Same reflection for predator1, but tested in non-moving mode (bLiikuja false), like bullets
	 * and sight lines.
	 */
	private void haavatudPredator() {
		
		if(predator1.getHaavatudJust()) {
			
		
			int hit = kasCollision(predator1.getX(),predator1.getZ(),predator1.getX()+predator1.porkab_dX,predator1.getZ()+predator1.porkab_dZ,false);
			if(hit==1) predator1.porkab_dX=-predator1.porkab_dX;
			if(hit==2) predator1.porkab_dZ=-predator1.porkab_dZ;
		
			predator1.haavatudPredator();
		}	
	}
	
	
	/**
	 * Starts the player's knockback with the given push; haavatudMangija runs it down each frame.
	 */
	private void initHaavaMangijat (float dx, float dz) {
		
		BHEngine.mangija_porkab_dX = dx;
		BHEngine.mangija_porkab_dZ = dz;
		BHEngine.mangija_haavatud = true;
		BHEngine.mangija_haavatud_sammeTehtud = 0;
	}
	
	/**
	 * The player's fall: status 1 sets a drop per step of (LOPP_y - 0.1) / Kukkumine_SammudeArv,
	 * so 0.5 over 40 steps is 0.01. Status 2 lowers y and slides the player by a sixth of the last
	 * hit's push until y is below 0.12, then sets y to 0.16 and starts a blood pool. Statuses 3
	 * and 4 each wait SammudeArv+1 frames, 4 clearing the screen blood; nothing here moves it past
	 * 5, and initAlgus sets it back to 0.
	 */
	private void kukkumineMangija() {
	
		if(BHEngine.Kukkumine_Status>0) {
			
			float dCAMX;
			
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
						
						if(BHEngine.y<0.12f) {
							BHEngine.Kukkumine_Status++;
							BHEngine.Kukkumine_Samme_Tehtud=0;
							BHEngine.y=0.16f;
							bloodloikInit();
						}
						break; 
						
				case 3: BHEngine.Kukkumine_Samme_Tehtud++;
						if(BHEngine.Kukkumine_Samme_Tehtud>BHEngine.Kukkumine_SammudeArv) {
							BHEngine.Kukkumine_Status++;
							BHEngine.Kukkumine_Samme_Tehtud=0;
						}
						// corridorVarin is called here on top of the call in onDrawFrame, so the
						// shake runs two steps per frame during status 3.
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
	 * Scans the 9-float rocket records and returns the status index (record start + 8) of the last
	 * free one, or 0 when none is free. A free record's index is at least 8, so callers test iKuul
	 * > 0.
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
	 * Same fade scaled to 0..100: r 2 with range 13 gives about 84.6. Any exception is printed and
	 * gives 0.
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
	 * Writes the shot state into the rocket record whose status index is iKuul (record start + 8):
	 * +0..+2 position, +3 step x, +5 step z, +6 cannon angle, +8 status; slots +4 and +7 are left
	 * as they were.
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
	
	

	/**
	 * Writes the shot fields into the rocket record starting at nr with the same layout, storing
	 * Predator_Lask_Nurk at +6.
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
	/**
	 * Fires a rocket when fewer than PR_RAKETTE_MAX are flying and predator1 is in firing mode
	 * with cannon turning, aiming, body turning, form change and walking all finished.
	 */
	private void predatorTulistamisteArvutused(GL10 gl)
	{
		if((BHEngine.PR_RAKETTE_LENNUS < BHEngine.PR_RAKETTE_MAX) &&
				predator1.getKasKahurTulistamineSees() &&
				!predator1.getKahurKasPooramineSees() &&
				!predator1.getKahurSihtimineSees() &&
				!predator1.getPooramineSees() &&
				!predator1.getKasMuundumine() &&
				!predator1.getKonnib()
		)
		{
			logi("Tulistamine sees ja pööramine ei ole see. Peaks olema sihitud.");
			// The muzzle is the predator position plus the cannon offset turned by its facing,
			// plus the fixed rocket offsets.
			BHEngine.Predator_Lask_Y		= BHEngine.Predator_Kahur_dY+BHEngine.Predator1_Y-BHEngine.Predator_Samm_Korgus_dy+BHEngine.PR_RAKETT_KAHUR_dy;
			BHEngine.Predator_Lask_X		= BHEngine.Predator1_X+((float) Math.cos(Math.toRadians(predator1.getNurkPraeg()))*(BHEngine.Predator_Kahur_dX+BHEngine.PR_RAKETT_KAHUR_dx ));
			BHEngine.Predator_Lask_Z		= BHEngine.Predator1_Z + BHEngine.Predator_Kahur_dZ - ((float) Math.sin(Math.toRadians(predator1.getNurkPraeg()))*(BHEngine.Predator_Kahur_dX+BHEngine.PR_RAKETT_KAHUR_dx)) +
                                              BHEngine.PR_RAKETT_KAHUR_dz;
			if(kasPredatorTahabTulistada())
			{
				logi("tahab tulistada ka, st. collisioni ju ei oleks");
				int iKuul = jargmineVabaPRKuul(); // saa nr mis vaba
				if(iKuul > 0)
				{
					logi("!!TULD!!!");
					if(BHEngine.TEST == 345){System.out.println("2.1 TULD!Järgmine iKuul="+iKuul+" Kahuri nurk:"+predator1.getKahurNurk());};
					BHEngine.Predator_Lask_Status 	= 2.0f; 
					BHEngine.PR_RAKETTE_LENNUS++;
					Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_LASK_ID, predator1.getVolumeMono(predator1.getRaadius(predator1.getX(),predator1.getZ(),BHEngine.x, BHEngine.z)));
					// The heading is cannon angle + facing + kahuriViga; with 10, 80 and 0 it is
					// 90 degrees, so step x equals the speed and step z is about 0. Speed is
					// PR_RAKETT_KIIRUSKOEF + LEVEL*PR_RAKETT_KIIRUSLEVELKOEF.
					float nurk_PredatoriRakettAbs_vs_Mangija= predator1.getKahurNurk()+ predator1.getNurkPraeg() + predator1.getKahuriViga();
					BHEngine.Predator_Lask_Nurk = nurk_PredatoriRakettAbs_vs_Mangija;		
					BHEngine.Predator_Lask_SammX 	= ((float) Math.sin(Math.toRadians(nurk_PredatoriRakettAbs_vs_Mangija)) *(BHEngine.PR_RAKETT_KIIRUSKOEF + BHEngine.LEVEL*BHEngine.PR_RAKETT_KIIRUSLEVELKOEF));
					BHEngine.Predator_Lask_SammZ 	= ((float) Math.cos(Math.toRadians(nurk_PredatoriRakettAbs_vs_Mangija)) *(BHEngine.PR_RAKETT_KIIRUSKOEF + BHEngine.LEVEL*BHEngine.PR_RAKETT_KIIRUSLEVELKOEF));
          
					 // While a valang has steps left the cannon turns to the next step; otherwise
					 // it returns to 0, firing ends and, above LEVEL 0, a visible predator that is
					 // calm or idle turns invisible with a sound.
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
				// A predator that no longer wants to shoot leaves firing mode; either way the
				// decision is marked made.
				logi("Predator ei saand tulistada");
				predator1.setTulistamineValja();
			}
			predator1.setKontrollitud();
		}
	}
	/**
	 * For each flying rocket (status 2): loads its record into the Predator_Lask_* fields, draws
	 * it, moves it a step, then tests the player, walls and the field bounds in that order. Each
	 * hit sets status 0 and lowers PR_RAKETTE_LENNUS, and later tests skip a record already at 0.
	 * The record is written back at the end, which frees an ended slot.
	 */
	private void PredatorRakettideLennutamine(GL10 gl)
	{ 
	
		if(BHEngine.PR_RAKETTE_LENNUS>0)
		{  
		    for (int i=0;i<(BHEngine.PR_RAKETTE_MAX*9);i=i+9)
		    {
			    if(BHEngine.PR_raketid[i+8] == 2.0f)
			    {
			    	BHEngine.Predator_Lask_X		= BHEngine.PR_raketid[i];
					BHEngine.Predator_Lask_Y		= BHEngine.PR_raketid[i+1];
					BHEngine.Predator_Lask_Z		= BHEngine.PR_raketid[i+2];
					BHEngine.Predator_Lask_SammX		= BHEngine.PR_raketid[i+3];
					BHEngine.Predator_Lask_SammZ		= BHEngine.PR_raketid[i+5];
					BHEngine.Predator_Lask_Nurk		= BHEngine.PR_raketid[i+6];
					BHEngine.Predator_Lask_Status	= BHEngine.PR_raketid[i+8];
					drawPredatorYksRakett(gl, BHEngine.Predator_Lask_X,BHEngine.Predator_Lask_Y,BHEngine.Predator_Lask_Z, BHEngine.PR_raketid[i+6]);
					//uuenda
					BHEngine.Predator_Lask_Z = BHEngine.Predator_Lask_Z + BHEngine.Predator_Lask_SammZ;
					BHEngine.Predator_Lask_X = BHEngine.Predator_Lask_X + BHEngine.Predator_Lask_SammX;
					if(collisionMinuga(BHEngine.Predator_Lask_X, BHEngine.Predator_Lask_Z, 
							BHEngine.Predator_Lask_SammX, BHEngine.Predator_Lask_SammZ))
					{
						initBloodiLendab();
						// A player hit kicks the view by 15 degrees, with the sign opposite to the
						// change in bearing across the next step.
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
						BHEngine.Predator_Lask_Status=0;
						BHEngine.PR_RAKETTE_LENNUS--;
						// A rocket costs 25 health; 0 becomes 1, below 1 starts the fall, and
						// otherwise a knockback follows the rocket's step.
						BHEngine.HEALTH-=25;
						if(BHEngine.HEALTH==0) BHEngine.HEALTH=1;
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
					// A wall in the next step starts an explosion at the rocket.
					if(BHEngine.Predator_Lask_Status!=0 && kasCollision(x1, z1, x2, z2, false)!=0)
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
					if(BHEngine.Predator_Lask_Status!=0 && (BHEngine.Predator_Lask_X>BHEngine.LASK_PIIRK_MAX_X||
							BHEngine.Predator_Lask_X<BHEngine.LASK_PIIRK_MIN_X||
							BHEngine.Predator_Lask_Z>BHEngine.LASK_PIIRK_MAX_Z||
							BHEngine.Predator_Lask_Z<BHEngine.LASK_PIIRK_MIN_Z)) 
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
	 * True only when the player is not in the helicopter, predator1 is visible, the player is not
	 * falling, the distance passes getKasPredatorLubatudKaugusel, TEST is not 337, and the line to
	 * the player is clear.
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
	 * Copies predator1's position and facing into BHEngine, where drawPredatorid, the muzzle point
	 * and the fall code read them.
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
	/**
	 * While aiming and not turning the body, starts the red beam if it is off and turns the cannon
	 * to the angle getKahurNurkVaataMind gives for the offset to the player.
	 */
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
	/**
	 * Keeps a running cannon turn going and grows the beam while it is at status 1.
	 */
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
	 * Prints only when TEST is 345.
	 */
	private void logi(String txt)
	{
		if(BHEngine.TEST == 345)
		{
			System.out.println(txt);
		}
	}
	/**
	 * predator1's main update while the intro is over and it has health and is visible: it aims
	 * and turns the cannon, and from LEVEL 1 a visible, calm predator that is not changing form or
	 * firing turns invisible. When it is idle it stops and chooses what to do next; then any turn
	 * or walk continues.
	 */
	private void PredatorKonnib(){

		if(!BHEngine.ALG_JOOKSEB)
		{
    	    // & evaluates both sides, which here are plain reads.
    	    if(predator1.getHealth()>0 &  BHEngine.Predator1_Visible )
    	    {
    	    	PredatorLiigutused();
    	        PredatorKahurSihtida();    	        
    	        PredatorKahurPooramine();
    	        if(BHEngine.TEST == 250)
    	        {
    	        	BHEngine.LEVEL=1;
    	        }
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
    	        
    	        // Idle means no turn, walk, aim, cannon turn, firing or look sequence is running.
    	        if(!predator1.getPooramineSees() && !predator1.getKonnib() && 
    	           !predator1.getKahurSihtimineSees() && !predator1.getKahurKasPooramineSees() && 
    	           !predator1.getKasKahurTulistamineSees() &&  !predator1.get_KasLookToimub())
    	        {   
    	        	logi("Nxt:4.Rend. Seisata(). Algab ANALÜÜS");
    	            predator1.Seisata();

    	            // A calm predator without a kang starts chasing when the player is within 5
    	            // units and within 70 degrees of its facing.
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

	                
	            	// The running flag sets the walk speed and the leg swing step for this move.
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
	            	
	                // From LEVEL 1, when getKasKontrollida is set and the cannon is idle, a free
	                // rocket slot and a willing predator start a valang; the predator turns
	                // visible and faces the player.
	                if((predator1.liikumine.getKasKontrollida() && 
	                		!predator1.getKasKahurTulistamineSees() && (BHEngine.LEVEL>0))
	                   )
	                {
	                	logi("Rend.predator1.liikumine.getkaskontrollda true");
	                	if(BHEngine.PR_RAKETTE_LENNUS !=BHEngine.PR_RAKETTE_MAX && 
	                	   kasPredatorTahabTulistada()
	                   )
	                	{ 
	                		if(BHEngine.TEST==345){ System.out.println("Rend. Järelikult rakette on ja tahaks tulistada.Set TargetNurk");};
	                		logi("Nxt:6.predator1.setTulistamineAktiveerida();");
	                		Heli.playSound(BHEngine.context, 
											BHEngine.HELI_PREDATOR_ELEKTRO_ID, 
											predator1.getVolumeMono(predator1.
											getRaadius(predator1.getX(),
													predator1.getZ(), 
													BHEngine.x,BHEngine.z)));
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
						// With the alert on, setValangReset gets (1, 0.2) at LEVEL 2 to 4, (2,
						// 0.3) at 5 and 6, (3, 0.4) at 7 to 9 and (4, 0.4) from 10, and LEVEL 0
						// and 1 make no call here; without the alert it gets (1, 0.2).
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
                                System.out.println("Häiret ei ole. ");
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
	                	// Otherwise the decision is marked made and firing mode is switched off.
	                	predator1.setKontrollitud();
		            	logi("tulistamine välja, sest kas pole rakette või ei taha tulistada");
	                	predator1.setTulistamineValja();	
	                };
	            	

	            }
	            else
	            {
					logi("Nxt:6.Ei midagi erilist. SetMajakas");

	        		// A calm predator walks its majakas ring: MaaraSuund runs unless a kang is
	        		// stuck, and the next index follows PREDATOR_SUUND, except once after a stored
	        		// ajutine move, whose flag is cleared. With TEST 336 this branch is skipped.
	        		if(predator1.get_JalitamineStatus()==0 && BHEngine.TEST != 336)
	        		{
	        			if(!predator1.bkasKangSees()){
	        				MaaraSuund();
	        			}

		                if(!predator1.get_AjutineLiikumineSees()){
		                	predator1.setMajakasJargmine(BHEngine.PREDATOR_SUUND);
		                }
		                else
		                {
		                	predator1.setAjutineLiikumineValja();
		                }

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
                        // A chasing predator takes one Jalitamine step unless TEST is 337.
                        if (BHEngine.TEST != 337)
                            Jalitamine();
	        		}
	            }            
            }
	
			// Each turning step copies the new facing into BHEngine at once.
			if(predator1.getPooramineSees())
				{
					predator1.Pooramine();
					updatePredatoriAndmedToBH(); 
				}
			if(predator1.getKonnib() && !predator1.get_KasLookToimub())
			{
				// Walking pauses while the player stands within 0.2 units plus one step of the
				// predator, but the legs keep swinging.
				if(!collisionMinuga(predator1.getX(), predator1.getZ(), predator1.getSammX(), predator1.getSammZ()))
				{
					predator1.Konnib();
				}
				Predator_Jalgadeliigutamine();
			}
			updatePredatoriAndmedToBH();
    	 }
    	}
    }


	/**
	 * Swings the legs while the body is not turning: JALGP_SAMM_NURK moves by its step and turns
	 * back at ±JALG_SAMM_NURK_MAX, playing footstep 35 or 36 by getKasVasakSamm, faded out at
	 * getSammudeKostvusR; the other leg mirrors it. While turning both angles are 0.
	 */
	private void Predator_Jalgadeliigutamine()
	{
		if (!predator1.getPooramineSees())
		{
		BHEngine.JALGP_SAMM_NURK += BHEngine.JALGP_SAMM_NURK_SAMM;
		if (BHEngine.JALGP_SAMM_NURK > BHEngine.JALG_SAMM_NURK_MAX) // samm on maksimaalne
		{
			BHEngine.JALGP_SAMM_NURK_SAMM = - BHEngine.JALG_SAMM_NURK_SAMM;
			if (predator1.getKasVasakSamm()) 
			{
				Heli.playSoundR(BHEngine.context, 35, getVolumeMono(predator1.getRaadius(predator1.getX(), predator1.getZ(), BHEngine.x,BHEngine.z), predator1.getSammudeKostvusR()), 0, 1f);
				predator1.setSammVasak();				
			}
			else
			{
				Heli.playSoundR(BHEngine.context, 36,getVolumeMono(predator1.getRaadius(predator1.getX(), predator1.getZ(),BHEngine.x, BHEngine.z), predator1.getSammudeKostvusR()), 0, 1f);
				predator1.setSammVasak();
			}
		}// samm on maksimaalne
		if (BHEngine.JALGP_SAMM_NURK < -BHEngine.JALG_SAMM_NURK_MAX) // samm on maksimaalne
		{
			BHEngine.JALGP_SAMM_NURK_SAMM = BHEngine.JALG_SAMM_NURK_SAMM;
			if (predator1.getKasVasakSamm()) 
			{
				Heli.playSoundR(BHEngine.context, 35, getVolumeMono(predator1.getRaadius(predator1.getX(), predator1.getZ(),BHEngine.x, BHEngine.z), predator1.getSammudeKostvusR()), 0, 1f);
				predator1.setSammVasak();				
			}
			else
			{
				Heli.playSoundR(BHEngine.context, 36, getVolumeMono(predator1.getRaadius(predator1.getX(), predator1.getZ(),BHEngine.x, BHEngine.z), predator1.getSammudeKostvusR()), 0, 1f);
				predator1.setSammVasak();
			}
		}// samm on maksimaalne
		
		BHEngine.JALGV_SAMM_NURK = -BHEngine.JALGP_SAMM_NURK;	
		}
		else // pooramise ajal jalad seisavad
		{
			BHEngine.JALGV_SAMM_NURK = 0;
			BHEngine.JALGP_SAMM_NURK = 0;

		}
	}// Jalgade liigutamine
	
/**
 * Draws one rocket at its point, scaled to a tenth and turned about y by its heading in degrees.
 */
private void drawPredatorYksRakett(GL10 gl, float fX, float fY, float fZ, float fnurk)
{
	gl.glPushMatrix();
	gl.glTranslatef(fX, fY, fZ);
	gl.glScalef(0.1f, 0.1f, 0.1f);
	gl.glRotatef(fnurk, 0, 1, 0);
	BHEngine.predator_rakett.draw(gl);
	gl.glPopMatrix();
}

private void drawKlaasid(GL10 gl)
{
	gl.glPushMatrix();
	klaas.draw(gl);
	gl.glPopMatrix();
}

/**
 * Every living sodur in the whole array is drawn, including those above SODUREID.
 */
private void drawSodurid(GL10 gl)
{
	for (int i = 0; i < sodurid.length; ++i)
	{
		if (sodurid[i].bElab) sodurid[i].draw(gl,i);
	}
}

private void drawInimesed(GL10 gl)
{
	for (int i = 0; i < BHEngine.INIMESI; ++i)
			{
					if (inimesed[i].bElab) inimesed[i].draw(gl, i);
			}
}


/**
 * Draws predator1 at Predator1_X/Y/Z and facing, lowered by the stride height and tilted by the
 * body's fall angle while it falls. Body, head, arms, legs and cannon each use their own offset in
 * the body's frame.
 */
private void drawPredatorid(GL10 gl)
{
if (BHEngine.Predator1_Visible) 
{// if predator1_visible
	// Stride height is |JALGP_SAMM_NURK / Predator_Jagaja|, so a swing of 20 with a divisor of 100
	// lowers it 0.2.
	BHEngine.Predator_Samm_Korgus_dy = Math.abs(BHEngine.JALGP_SAMM_NURK/BHEngine.Predator_Jagaja);
	if (predator1.getKasKaedLiiguvad())
	{
	
	// While the arms move, KASIP_NURK bounces between KASIP_NURK_MIN and KASIP_NURK_MAX, changing
	// the arm status at each end.
	if (BHEngine.KASIP_NURK <BHEngine.KASIP_NURK_MIN)
	{
		predator1.setKateLiikumiseStatus(2);
		BHEngine.KASIP_NURK_SAMM = Math.abs(BHEngine.KASIP_NURK_SAMM);	
	}
	if (BHEngine.KASIP_NURK > BHEngine.KASIP_NURK_MAX)
	{
		predator1.setKateLiikumiseStatus(0);
		BHEngine.KASIP_NURK_SAMM =  -Math.abs(BHEngine.KASIP_NURK_SAMM);	
	}
	BHEngine.KASIP_NURK += BHEngine.KASIP_NURK_SAMM;
		
	}
	gl.glPushMatrix();// Start Predator
	gl.glTranslatef(BHEngine.Predator1_X, BHEngine.Predator1_Y- BHEngine.Predator_Samm_Korgus_dy, BHEngine.Predator1_Z);
	gl.glRotatef(BHEngine.Predator1_Nurk, 0, 1, 0);
	if (BHEngine.Predator_Kukkumine_Status > 0)
	{
		gl.glRotatef(predator1.poorduvKere.getNurkPraeg(), 1, 0, 0);
	}
	gl.glPushMatrix();
	gl.glScalef(0.1f, 0.1f, 0.1f);
	// A visible predator not changing form is drawn opaque; otherwise all parts are blended.
	if ((!predator1.getKasMuundumine()) && predator1.getKasNahtav())
	{
		BHEngine.kere.setBlend(false);		
		BHEngine.predatoriPea.setBlend(false);		
		BHEngine.kasip.setBlend(false);		
		BHEngine.kasiv.setBlend(false);		
		BHEngine.jalgp.setBlend(false);
		BHEngine.jalgv.setBlend(false);
		BHEngine.kahur.setBlend(false);
	} else
	{
		BHEngine.kere.setBlend(true);	
		BHEngine.predatoriPea.setBlend(true);		
		BHEngine.kasip.setBlend(true);		
		BHEngine.kasiv.setBlend(true);		
		BHEngine.jalgp.setBlend(true);
		BHEngine.jalgv.setBlend(true);
		BHEngine.kahur.setBlend(true);
	}
	// An invisible predator's parts are drawn with spriteSheets[1] as texture.
	if (!predator1.getKasNahtav())
	{
			
		BHEngine.kere.draw(gl, spriteSheets[1]);
		
	} else 	{
		BHEngine.kere.draw(gl);
	}
	// A kang in the body is drawn with the kang's own offsets, scale and angles from predator1.
	if (predator1.bKasKangKeres())
	{
		
		gl.glPushMatrix();
		gl.glTranslatef(0, predator1.getKangdY(), 0);
		gl.glTranslatef(0, 0, predator1.getKangdZ());
		gl.glScalef(predator1.getKangScaler(), predator1.getKangScaler(), predator1.getKangScaler());
		gl.glRotatef(predator1.getKangRotateY(), 0, 1, 0);
		gl.glRotatef(predator1.getKangRotateZ(), 0, 0, 1);
		BHEngine.sorgkang.draw(gl);
		gl.glPopMatrix();
	}// Kas kang kere
	if (predator1.getKasPunaneKiir())
	{
		predator1.setStrobo();
	}
	// The beam is stretched 30 times along z and tilted by atan(3.15 / distance) about x and
	// atan(-0.8 / distance) about y; at 3.15 units the first tilt is 45 degrees.
	if (predator1.bgetStrobo())
	{
		// punane kiir suunatakse mangija poole
		gl.glPushMatrix();
		gl.glTranslatef(-0.8f, 1.1f, 0);
		gl.glScalef(1, 1, 30f);
		float fr = predator1.getRaadiusFrom(BHEngine.x, BHEngine.z);
		float fn = (float) Math.atan(3.15f / fr);
		fn = (float) Math.toDegrees(fn);
		gl.glRotatef(fn, 1, 0, 0);
		fn = (float) Math.toDegrees((float) Math.atan(-0.8f / fr));
		gl.glRotatef(fn, 0, 1, 0);
		BHEngine.punanekiir.draw(gl);
		gl.glPopMatrix();
	}
	gl.glPopMatrix();
	// PREDATOR_INVISIBLE is set from predator1 and drives the texture choice for the head, arms,
	// legs and cannon below.
	BHEngine.PREDATOR_INVISIBLE = !predator1.getKasNahtav();

gl.glPushMatrix();
// With TEST 333 the head is raised 0.3 more.
if (BHEngine.TEST == 333)
{
	gl.glTranslatef(BHEngine.PredatoriPea_dX,BHEngine.PredatoriPea_dY+BHEngine.Predator_PEA_dY + 0.3f, BHEngine.PredatoriPea_dZ);
} else
gl.glTranslatef(BHEngine.PredatoriPea_dX,BHEngine.PredatoriPea_dY+BHEngine.Predator_PEA_dY, BHEngine.PredatoriPea_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
gl.glRotatef(BHEngine.KASIV_NURK/4, 1, 0, 0);
gl.glRotatef(BHEngine.JALGP_SAMM_NURK/3, 0, 1, 0);


if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.predatoriPea.draw(gl, spriteSheets[1]);
	
} 
else 
{	
	BHEngine.predatoriPea.draw(gl);		
	if (predator1.bKasKangPeas())
	{
		gl.glTranslatef(0, predator1.getKangdY(), 0);
		gl.glTranslatef(0, 0, predator1.getKangdZ());
		gl.glScalef(predator1.getKangScaler(), predator1.getKangScaler(), predator1.getKangScaler());
		gl.glRotatef(predator1.getKangRotateY(), 0, 1, 0);
		gl.glRotatef(predator1.getKangRotateZ(), 0, 0, 1);
		BHEngine.sorgkang.draw(gl);
	}
	// With TEST 337 a second kang is drawn on the head at a fixed pose moved by proovx.
	if (BHEngine.TEST == 337)
{
gl.glTranslatef(0, -0.5f, 0);
gl.glTranslatef(0, 0, BHEngine.proovx);
gl.glScalef(0.75f, 0.75f, 0.75f);
gl.glRotatef(90, 0, 1, 0);
gl.glRotatef(80, 0, 0, 1);
BHEngine.sorgkang.draw(gl);
} 
} 
// The eyes are drawn blended while their flash is on.
if (predator1.getSilmadPolevadFlash())
{
	BHEngine.silmad.setBlend(true);
	BHEngine.silmad.draw(gl);
}
gl.glPopMatrix();

// The left arm mirrors the right arm's angle.
BHEngine.KASIV_NURK = -BHEngine.KASIP_NURK;

gl.glPushMatrix();
gl.glTranslatef(BHEngine.KASIV_dX,BHEngine.KASIV_dY, BHEngine.KASIV_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
gl.glRotatef(BHEngine.JALGP_SAMM_NURK, 1, 0, 0);
gl.glRotatef(BHEngine.KASIV_NURK, 0, 0, 1);

if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.kasiv.draw(gl, spriteSheets[1]);	
} else	BHEngine.kasiv.draw(gl);	

gl.glPopMatrix();

gl.glPushMatrix();
gl.glTranslatef(BHEngine.KASIP_dX,BHEngine.KASIP_dY, BHEngine.KASIP_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
// During a look the right arm gets the look's forward swing and, unless TEST is 321, the stride
// and arm angles are applied on top.
if (predator1.get_KasLookToimub())
{
	gl.glRotatef(predator1.get_Look_KasiP_NurkEtteTaha(),1,0,0);
	gl.glRotatef(BHEngine.KASIP_NURK+BHEngine.proovx,0,0,1);		
}
if (BHEngine.TEST == 321)
{
	gl.glRotatef(-100,1,0,0);
	gl.glRotatef(BHEngine.KASIP_NURK+BHEngine.proovx,0,0,1);		
} else
{
	gl.glRotatef(BHEngine.JALGV_SAMM_NURK, 1, 0, 0);
	gl.glRotatef(BHEngine.KASIP_NURK, 0, 0, 1);
}

if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.kasip.draw(gl, spriteSheets[1]);	
} 
else 
{	
	BHEngine.kasip.draw(gl);	
}

gl.glPopMatrix();


gl.glPushMatrix();
gl.glTranslatef(BHEngine.JALGP_dX,BHEngine.JALGP_dY, BHEngine.JALGP_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
gl.glRotatef(BHEngine.JALGP_NURK, 0, 0, 1);
gl.glRotatef(BHEngine.JALGP_SAMM_NURK, 1, 0, 0);
if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.jalgp.draw(gl, spriteSheets[1]);	
} 
else 
{
	BHEngine.jalgp.draw(gl);	

}

gl.glPopMatrix();

gl.glPushMatrix();
gl.glTranslatef(BHEngine.JALGV_dX,BHEngine.JALGV_dY, BHEngine.JALGV_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
gl.glRotatef(BHEngine.JALGV_NURK, 0, 0, 1);
gl.glRotatef(BHEngine.JALGV_SAMM_NURK, 1, 0, 0);

if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.jalgv.draw(gl, spriteSheets[1]);	
} else	
{
	BHEngine.jalgv.draw(gl);
}

gl.glPopMatrix();


gl.glPushMatrix();
// The cannon is turned about y by Predator_Kahur_Nurk, the angle PredatorLiigutused copies each
// frame.
gl.glTranslatef(BHEngine.Predator_Kahur_dX,BHEngine.Predator_Kahur_dY, BHEngine.Predator_Kahur_dZ);
gl.glScalef(0.1f, 0.1f, 0.1f);
gl.glRotatef(BHEngine.Predator_Kahur_Nurk, 0, 1, 0);
if (BHEngine.PREDATOR_INVISIBLE)
{
	BHEngine.kahur.draw(gl, spriteSheets[1]);	
} else	BHEngine.kahur.draw(gl);	

gl.glPopMatrix();

gl.glPopMatrix();

}// Predator1_Visible

}


	/**
	 * Updates and draws each splash record in roheplekid by its status; records at 0 are skipped.
	 * Flying splashes move by their steps, scale by their zoom factor and land when y falls below
	 * 0.1; spreading pools grow 0.002 a frame until roheplekk_Size_Max and then lie still.
	 */
	private void drawBloodsRohelised(GL10 gl) {
		gl.glPushMatrix();
		for (int i =0; i<BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_Max; i=i+BHEngine.roheplekid_Rec_Len) {
			if (BHEngine.roheplekid[Roheplekk.Status.getValue()+i]>0) {
				switch ((int) BHEngine.roheplekid[Roheplekk.Status.getValue()+i]) {
				case 7:				
					gl.glPushMatrix();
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
					// A spreading red pool becomes BloodLoikSeisev once it passes
					// roheplekk_Size_Max.
					BHEngine.roheplekid[Roheplekk.zoom.getValue()+i]+=0.002;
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
					// A flying red splash keeps facing the player through getRistNurk_degr and
					// lands at y 0.04 as BloodPritsmedSeisev.
					BHEngine.roheplekid[Roheplekk.HNurk.getValue()+i] = getRistNurk_degr(BHEngine.x, BHEngine.z);					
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
					// A flying green splash lands at y 0.1 as SeisevRohelisedpritsmed.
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
					// A spreading green pool becomes LoikSeisev once it passes roheplekk_Size_Max.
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
	
	/**
	 * With bKasUdu set, enables black GL_EXP2 fog whose density is BHEngine.proovx; GL_FOG_START
	 * and GL_FOG_END apply to linear fog, so with EXP2 the density alone sets the fade.
	 */
	private void doFog(GL10 gl) {		
		if (BHEngine.bKasUdu) {
			float[] fogColor = {0,0,0,1};
			gl.glFogfv(GL10.GL_FOG_COLOR, fogColor,0);
			gl.glFogf(GL10.GL_FOG_START, 5);
			gl.glFogf(GL10.GL_FOG_END, 10);
			gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);
			gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.proovx);
			gl.glEnable(GL10.GL_FOG);
		}
	}
		
	private void drawPorand(GL10 gl) {
		gl.glPushMatrix();
		porand.draw(gl);
		gl.glPopMatrix();
	}
	
	/**
	 * Moves the UFO one interpolated step per frame; after UFO_SAMMUDEARV+1 steps the next status,
	 * wrapping to 0 at UFO_STATUS_MAX, sets a new target through setUFOLaevukeTarget.
	 */
	private void calculateUFOLaevuke() {
		if (BHEngine.UFO_VISIBLE) {
			BHEngine.UFO_SAMME_TEHTUD++;
			
			if (BHEngine.UFO_SAMME_TEHTUD>BHEngine.UFO_SAMMUDEARV) {
				BHEngine.UFO_STATUS++;
					if (BHEngine.UFO_STATUS>=BHEngine.UFO_STATUS_MAX) BHEngine.UFO_STATUS=0;
					setUFOLaevukeTarget(BHEngine.UFO_STATUS);					
			}
			BHEngine.UFO_X+=BHEngine.UFO_Xsamm;
			BHEngine.UFO_Y+=BHEngine.UFO_Ysamm;
			BHEngine.UFO_Z+=BHEngine.UFO_Zsamm;
		}
	}
	
	/**
	 * Moves the UFO shot one step per frame; after UFO_LASK_SAMMUDE_ARV+1 steps it ends and SUUDI
	 * goes down by one when above 0.
	 */
	private void calculateUfoLaevukeLask() {	
		if (BHEngine.UFO_LASK_STATUS>0) {
			BHEngine.UFO_LASK_SAMME_TEHTUD++;
			BHEngine.UFO_LASK_X+=BHEngine.UFO_LASK_dX;
			BHEngine.UFO_LASK_Z+=BHEngine.UFO_LASK_dZ;
			if (BHEngine.UFO_LASK_SAMME_TEHTUD>BHEngine.UFO_LASK_SAMMUDE_ARV) {
				BHEngine.UFO_LASK_STATUS=0;
				if (BHEngine.SUUDI>0) BHEngine.SUUDI--;
			}		
		}
	}
	
	/**
	 * Each status sets a target, a step count and sometimes a command for the predator's facing or
	 * walking. Status 0 first puts the UFO beside the emalaev, and status 11 sends it down to y -5
	 * over 300 steps.
	 */
	private void setUFOLaevukeTarget(int iUFO_STATUS) {
		//Status järgi saab ufo järgmised targetid ja laekuse
		switch (iUFO_STATUS) {
			case 0: //laevuk emalaeva juurde		    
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
		
	/**
	 * Floor bounds are 75% of the bullet bounds, so -20..20 becomes -15..15; inBounds tests
	 * against them.
	 */
	private void corridorInitCOORDS() {
		BHEngine.CORRIDOR_PORAND_x1 = BHEngine.KUUL_MIN_X*0.75f;
		BHEngine.CORRIDOR_PORAND_x2 = BHEngine.KUUL_MAX_X*0.75f;
		BHEngine.CORRIDOR_PORAND_z1 = BHEngine.KUUL_MIN_Z*0.75f;
		BHEngine.CORRIDOR_PORAND_z2 = BHEngine.KUUL_MAX_Z*0.75f;
	}
	
	/**
	 * Starts a camera shake of 80 steps. The height before the shake is stored only when no shake
	 * runs, so overlapping starts return to the first height. It also resets the UFO to status 0.
	 */
	private void corridorInitVarin() {		
		BHEngine.CORRIDOR_VARIN_SammeTehtud = 0;
		BHEngine.CORRIDOR_VARIN_deltaYPluss = BHEngine.CORRIDOR_VARIN_MaxYdelta ;
		BHEngine.CORRIDOR_VARIN_deltaYMiinus = BHEngine.CORRIDOR_VARIN_MaxYdelta ;
		BHEngine.CORRIDOR_VARIN_dYSammudeArv =80 ;
		BHEngine.CORRIDOR_VARIN_dYSamm = 0.01f ;
		if (BHEngine.CORRIDOR_VARIN_BOOLEAN==false) BHEngine.CORRIDOR_VARIN_yENNE = 	BHEngine.y ;
		BHEngine.CORRIDOR_VARIN_BOOLEAN = true;
		BHEngine.UFO_STATUS=0;
		setUFOLaevukeTarget(BHEngine.UFO_STATUS);
	}
	
	/**
	 * Each frame y moves by 0.01 after step 74, 0.02 from steps 61 to 73 and 0.03 otherwise, times
	 * CORRIDOR_VARIN_MARK (+1 or -1). Each time y passes the band edge the direction flips and the
	 * opposite edge shrinks to 0.8 of its size. After 81 steps y is put back to where it started.
	 */
	private void corridorVarin() {
		if (BHEngine.CORRIDOR_VARIN_BOOLEAN) {
			if (BHEngine.CORRIDOR_VARIN_SammeTehtud>74) BHEngine.CORRIDOR_VARIN_dYSamm=0.01f*BHEngine.CORRIDOR_VARIN_MARK;
			else if (BHEngine.CORRIDOR_VARIN_SammeTehtud>60 && BHEngine.CORRIDOR_VARIN_SammeTehtud<74) BHEngine.CORRIDOR_VARIN_dYSamm=0.02f*BHEngine.CORRIDOR_VARIN_MARK;
			else BHEngine.CORRIDOR_VARIN_dYSamm=0.03f*BHEngine.CORRIDOR_VARIN_MARK;
			
			BHEngine.y=BHEngine.y+BHEngine.CORRIDOR_VARIN_dYSamm;
			
			if (BHEngine.y<BHEngine.CORRIDOR_VARIN_yENNE-BHEngine.CORRIDOR_VARIN_deltaYMiinus)  {
				BHEngine.CORRIDOR_VARIN_MARK=1; 
				BHEngine.CORRIDOR_VARIN_deltaYPluss = BHEngine.CORRIDOR_VARIN_deltaYPluss*0.8f;
			}
			if (BHEngine.y>BHEngine.CORRIDOR_VARIN_yENNE+BHEngine.CORRIDOR_VARIN_deltaYPluss)  {
				BHEngine.CORRIDOR_VARIN_MARK=-1;
				BHEngine.CORRIDOR_VARIN_deltaYMiinus = BHEngine.CORRIDOR_VARIN_deltaYMiinus*0.8f;
			}
						
			BHEngine.CORRIDOR_VARIN_SammeTehtud++; 
			
			if (BHEngine.CORRIDOR_VARIN_SammeTehtud>BHEngine.CORRIDOR_VARIN_dYSammudeArv) {
				BHEngine.CORRIDOR_VARIN_BOOLEAN=false;	
				BHEngine.y=BHEngine.CORRIDOR_VARIN_yENNE ;
			}
						
		} 
	}


	/**
	 * Draws the emalaev quad at its point, stretched 20 in x and 10 in y.
	 */
	private void drawEmalaev(GL10 gl) {
		gl.glPushMatrix();

		gl.glTranslatef(BHEngine.EMALAEV_X, BHEngine.EMALAEV_Y, BHEngine.EMALAEV_Z);
		gl.glScalef(20f, 10f, 1f);

		BHEngine.emalaev.draw(gl);

		gl.glPopMatrix();
	}

	/**
	 * Draws the helicopter pad flat at v3kopterH, three times wider in x and z.
	 */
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
		if (BHEngine.UFO_VISIBLE && BHEngine.UFO_LIVES>0) {
			gl.glPushMatrix();
			gl.glTranslatef(BHEngine.UFO_X, BHEngine.UFO_Y, BHEngine.UFO_Z);
			gl.glRotatef(BHEngine.RISTNURK_degr,0,1,0);
			BHEngine.ufolaevuke.draw(gl);
			gl.glPopMatrix();
		}
	}

	/**
	 * Draws the upper sky flat, 110 times wide, with its texture scrolled through the texture
	 * matrix; the offset grows by TAEVAS2_SCROLL_SAMM every frame it is drawn.
	 */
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
		BHEngine.TAEVAS2_SCROLL_SEIS+=BHEngine.TAEVAS2_SCROLL_SAMM;
		BHEngine.taevas2.draw(gl);
		gl.glPopMatrix();
		// Back to the model view matrix
		gl.glMatrixMode(GL10.GL_MODELVIEW);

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

	/**
	 * Draws the ground quad at MAASTIK_Y, scaled by MAASTIK_SCALE in x and z and turned flat.
	 */
	private void drawMaastik(GL10 gl) {

		gl.glPushMatrix();
		gl.glTranslatef(0, BHEngine.MAASTIK_Y, 0);
		gl.glScalef(BHEngine.MAASTIK_SCALE, 1, BHEngine.MAASTIK_SCALE);

		//Rotate it
		gl.glRotatef(-90, 1, 0, 0);

		BHEngine.maastik.draw(gl);

		gl.glPopMatrix();
	}

	/**
	 * Draws the lower sky flat at TAEVAS1_KORGUS, 110 times wide.
	 */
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
	 * Resets a round: the intro starts at status 1, the view faces 2 rad, the player is placed at
	 * the helicopter with a new Mangija, predator1 gets 100 health at a random majakas, score is
	 * 0, health 100, and AMMO is 56 - 3*LEVEL, 41 at LEVEL 5.
	 */
	private void initAlgus() {
		BHEngine.ALG_JOOKSEB=true;
		if (BHEngine.TEST==577) {System.out.println("initAlgus. banneripaus="+BHEngine.banneripaus);}
		BHEngine.ALG_Status=1;
		BHEngine.angle_rad=2f; 
		BHEngine.lx=(float) Math.sin(BHEngine.angle_rad);
		BHEngine.lz= -(float) Math.cos(BHEngine.angle_rad);
		BHEngine.PLAYER_POORA_DELTAX=0;

		BHEngine.kopter.setAngle(0,90,0);
		BHEngine.y=BHEngine.kopter.getCoords().y;
		BHEngine.z=BHEngine.kopter.getCoords().z;
		BHEngine.x=BHEngine.kopter.getCoords().x;

		// A new Mangija replaces the old one, so whatever the old object held is dropped.
		BHEngine.mangija= new Mangija(BHEngine.x,BHEngine.y, BHEngine.z);
		BHEngine.CAM_LookatX_Running = BHEngine.CAM_LookatX_ALG;

		predator1.setHealth(100);

		predator1.setJargmineMajakasJuhuslikult();
		predator1.setCoords(majakad[predator1.getMajakasIPraegu()].x,majakad[predator1.getMajakasIPraegu()].y,majakad[predator1.getMajakasIPraegu()].z);

		BHEngine.bkell4On=false;
		BHEngine.SCORE=0;
		BHEngine.Kukkumine_Status=0;
		BHEngine.HEALTH=100;
		BHEngine.AMMO=56-BHEngine.LEVEL*3;
		BHEngine.MANGIJAL_ON_PYSS=false;
		BHEngine.PYSS_SAAB_TULISTADA=true;
		BHEngine.PLAYER_PYSS_X=BHEngine.PYSS_LAOS_X;
		BHEngine.PLAYER_PYSS_Y=BHEngine.PYSS_LAOS_Y;
		BHEngine.PLAYER_PYSS_Z=BHEngine.PYSS_LAOS_Z;

		// The helicopter route for Missions 0 to 4 is loaded; other Mission values load no route
		// here.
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

	/**
	 * Past ALG_StatusMax the intro ends: status returns to 0 and ALG_JOOKSEB is cleared.
	 */
	private void doALGStatusNext() {
		BHEngine.ALG_Status++;
		if (BHEngine.ALG_Status>BHEngine.ALG_StatusMax) {BHEngine.ALG_Status=0; BHEngine.ALG_JOOKSEB=false;}
	}


	private void doPaastmineStatusNext() {
		BHEngine.PAASTMINE_Status++;
		if (BHEngine.PAASTMINE_Status>BHEngine.PAASTMINE_StatusMax) {BHEngine.PAASTMINE_Status=0;}
	}
	/**
	 * Jumps to a given status; a value above PAASTMINE_StatusMax becomes 0.
	 */
	private void doPaastmineStatusNext(int iPaastmiseStatus) {
		BHEngine.PAASTMINE_Status=iPaastmiseStatus;
		if (BHEngine.PAASTMINE_Status>BHEngine.PAASTMINE_StatusMax) {BHEngine.PAASTMINE_Status=0;}
	}

	/**
	 * Rescue script, forced to 0 in Mission 0. Status 1 raises the alert and brings the helicopter
	 * with its engine loop; 2 flies the arrival route and waits; 3 picks someone to board; 4 moves
	 * that inimene aboard; 5 scores and starts departure; 6 carries passengers and possibly the
	 * player; 7 records the result; 8 removes passengers; 9 returns to 0.
	 */
	private void runPaastmine() {
		if (BHEngine.Mission==0) {if (BHEngine.PAASTMINE_Status!=0){ BHEngine.PAASTMINE_Status=0;}}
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
				// A new leg starts only when the last one has ended; at the route's last point the
				// helicopter waits.
				if (BHEngine.kopter.getLiikumiseStatus()==0) { // kui alustab selle staatusega, siis eelmine oli lõppenud
					BHEngine.kopter.setLiikumineSammeDefault(500);
					BHEngine.kopter.setMajakasJargmine(1);
					BHEngine.kopter.LiiguToMajakasJargmine();
				}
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
				// The nearest living, undragged inimene outside the helicopter within 3.8 units
				// boards: it is sent along lohistamiskoords to 0.5 above the helicopter and the
				// script goes to 4.
				if (!BHEngine.kopter.getKasInimeneTulebPeale()) {
					for (int i1=0;i1<BHEngine.INIMESI;i1++) {
						if (inimesed[i1].bElab) {
							if (!inimesed[i1].getKasLohistatav()) { // ei saa lohistada praegu mingil põhjusel
									if (!inimesed[i1].getKasKopterisSees()) {
										r=inimesed[i1].getRaadiusFrom(BHEngine.kopter.getCoords().x, BHEngine.kopter.getCoords().z);
										if (r<rmin) {rmin=r;}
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
										// When every inimene is alive and aboard, the count
										// reaches INIMESI and the script jumps to 5.
										iInimesiKopteris++;
										if (iInimesiKopteris==BHEngine.INIMESI) { System.out.println("Kõik inimesed on kopteris:"+iInimesiKopteris+", seega 4- 5ks.");doPaastmineStatusNext(5);}
									}
								}
							}
						}
					// rmin starts at 100; when no one is within 8 units and the wait is over, the
					// helicopter leaves (status 5).
					if (rmin>8f && !BHEngine.kopter.kasOotabVeel()) { // kui rmin>8 m, siis ei ootagi enam inimesi vaid lendab minema
						if (BHEngine.TEST==550) {System.out.println(" inimesi polnd lähedal..lähme ära");}
						informeeriToastiga("HELICOPTER leaves, nobody were waiting..",false);
						doPaastmineStatusNext(5);}
					}
				break;
			case 4: // Kopter lohistab inimese ühelt koordinaadilt teisele KOPTERISSE
				// When the move ends the inimene is set inside, and the script returns to 3 to
				// look for the next one.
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
				// Living inimesed left on the ground are counted; with none left the player counts
				// as aboard, and each passenger adds 50 to addedScore, so two add 100.
				for (int i1=0;i1<BHEngine.INIMESI;i1++) {
					if (inimesed[i1].bElab) {
						if (inimesed[i1].getKasKopterisSees()==false) {
							iInimesiJaiMaha++;
						}
					}
					if (inimesed[i1].bElab) { if (inimesed[i1].getKasKopterisSees()) {BHEngine.addedScore+=50;}}
				}
				if (iInimesiJaiMaha==0) {BHEngine.mangija.setKopterisse(true);} else {BHEngine.mangija.setKopterisse(false);}
				doPaastmineStatusNext();
				break;
			case 6: // kopter liigub, sees olijad liiguvad kaasa
				BHEngine.kopter.setInimeneTulebPeale(false);
				if (BHEngine.kopter.getMajakasPraegu()<BHEngine.kopter.getMajakadCount()-1) {
					for (int i1=0;i1<BHEngine.INIMESI;i1++) {
						if (inimesed[i1].bElab) {
							if (inimesed[i1].getKasKopterisSees()) {
								// Passenger i sits at getPunktEes distance 1.5 + 0.4*i, 1.9 for
								// passenger 1, facing the helicopter's heading plus 1.5 degrees.
								inimesed[i1].setCoords(
										BHEngine.kopter.getPunktEes_X(0.5f, 1.5f+i1*0.4f),
										BHEngine.kopter.getCoords().y+0.5f, 
										BHEngine.kopter.getPunktEes_Z(0.5f, 1.5f+i1*0.4f));
								inimesed[i1].setNurkPraegu( (float) Math.toDegrees(-BHEngine.kopter.getCoords().angle_rad)+1.5f);
								// A player aboard rides along, the mission clock stops and the
								// view faces the helicopter's heading plus 1.8 rad; the player
								// block runs once per passenger, so the last passenger's index
								// sets the x offset i/4.
								if (BHEngine.mangija.getKasKopteris()) {
									BHEngine.bkell4On=false; 
									BHEngine.kopter.setOutside(false); 
									BHEngine.z=BHEngine.kopter.getCoords().z-0.3f;
									BHEngine.y=BHEngine.kopter.getCoords().y+0.5f;
									BHEngine.x=BHEngine.kopter.getCoords().x+i1/4f; 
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
				// With the player aboard, the mission is marked done, the next mission is opened
				// and saved, and the remaining time is added to the score.
				if (BHEngine.mangija.getKasKopteris()) {
					BHEngine.MissionCompleted=true;
					BHEngine.MissionsAchievements[BHEngine.Mission]=true;
					if (BHEngine.Mission<4) {if (!BHEngine.MissionsOpened[BHEngine.Mission+1]) {BHEngine.MissionsOpened[BHEngine.Mission+1]=true;
						salvestaMissioonAvatuks("mission"+Integer.toString(BHEngine.Mission+1));
					}}
					informeeriToastiga("Mission "+BHEngine.Mission+"  Completed.  Remained Time ("+BHEngine.TimeRemaining+") added to Score.",false);
					BHEngine.addedScore=BHEngine.TimeRemaining;
				} else {
					BHEngine.MissionCompleted=false;
				}
				doPaastmineStatusNext();
				break;
			case 8: // laseb kõik kes sees seal eemale
				// Passengers are removed by marking them not alive.
				for (int i1=0;i1<BHEngine.INIMESI;i1++) {
					if (inimesed[i1].bElab) {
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
		// If getNurkVaataMind_degr gives -170 while facing 170, the difference 340 wraps to -20.
		if (fRet<-180 && fRet>-360) {fRet=fRet+360;}
		if (fRet>180 && fRet<360) {fRet=fRet-360;}
		return fRet;
	}


	// runAlgus
	private void runAlgus() {

        // With TEST 525 the intro status is shown as SCORE.
        if (BHEngine.TEST==525) {
        	BHEngine.SCORE=BHEngine.ALG_Status;
        }

		if (BHEngine.ALG_Status!=0) { BHEngine.ALG_JOOKSEB=true; }

        if (BHEngine.ALG_Status != 0) {

    		// ALG skip
    		if (BHEngine.bNuppSkipIntroPressed && BHEngine.ALG_Status < 5 && BHEngine.ALG_Status > 1) {

				BHEngine.x = BHEngine.LOPP_x;
				BHEngine.y = BHEngine.LOPP_y;
				BHEngine.z = BHEngine.LOPP_z;
				BHEngine.angle_rad = 3.6f;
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
					if (!bAlgusMusa) {
						BHEngine.vol = 70;
						Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.intromuusika);
						Muusika.Play(); algusMusaKell=5; bAlgusMusa=true; }

					BHEngine.x = -10.5f+runAlguscamdX;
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

    			// Status 5 shows the controls, stops any camera move and walks the player 0.05 in
    			// z per frame until it is more than 3 units from the helicopter, then starts the
    			// landing shake.
    			bKasNupustik=true;

				if (BHEngine.TEST==936) { bKasNupustik=false; }

				if (BHEngine.iLauncher==1) {
					infoHint("Use these controls to move.", 2, 1); }

    			bAlgusMusa=false;

    			BHEngine.kopter.setOutside(true);

    			if (BHEngine.kaamera.getLiikumiseStatus()!=0) { BHEngine.kaamera.StopIT(); }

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

				// Status 6: beyond 3.2 units, bare hands start a swap to the first weapon.
				if (BHEngine.mangija.getRaadius(BHEngine.x,BHEngine.z,BHEngine.kopter.getCoords().x,BHEngine.kopter.getCoords().z)>3.2f) {

					BHEngine.CAM_LookatX_Running = BHEngine.CAM_LookatX_Lopp;

					if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Kasi.getValue()) {
						BHEngine.mangija.setVahetaRelv(1); BHEngine.mangija.setNextStatusRelvavahetusel(); }
				}

				doALGStatusNext();

				break;

			case 7:
				// Status 7 sends the helicopter off on its leaving route with a one-way ticket
				// once the player is beyond 3.5 units; until then it stays at 7.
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

        }

    }


    /**
     * True when predator1 or any living sodur lies in a box of half-size 0.2 + |step| around the
     * point on each axis; with a step of 0.05 the box reaches 0.25 each way. drawCorridor uses it
     * to stop the player walking into them.
     */
    private boolean isCollisionOlenditega(float kuulX, float kuulZ, float kuul_dX, float kuul_dZ) {
	    boolean tulemus = false;

	    if ((predator1.bElab)) { if ((kuulX - 0.2f - Math.abs(kuul_dX) < predator1.getX()) && (kuulX + 0.2f + Math.abs(kuul_dX) > predator1.getX())) {
		if ((kuulZ - 0.2f - Math.abs(kuul_dZ) < predator1.getZ()) && (kuulZ + 0.2f + Math.abs(kuul_dZ) > predator1.getZ())) {
		    tulemus = true; } } }

	    if (!tulemus) { for (int i=0; i< sodurid.length; i++) {  ////// sodur test

		    if (sodurid[i].bElab) {

			    if ((kuulX - 0.2f - Math.abs(kuul_dX) < sodurid[i].get_X()) && (kuulX + 0.2f + Math.abs(kuul_dX) > sodurid[i].get_X())) {
				    if ((kuulZ - 0.2f - Math.abs(kuul_dZ) < sodurid[i].get_Z()) && (kuulZ + 0.2f + Math.abs(kuul_dZ) > sodurid[i].get_Z())) {
					    tulemus = true;
                    } }  } }
    } return tulemus;
    }


	// returns the index of the first hit soldier, or -1
	private int collisionSoduritega(float kuulX, float kuulZ, float kuul_dX, float kuul_dZ) {
	    int tulemus=0;
	    int i=0;

	    // The loop stops at the first nonzero result, so i is one past the hit, hence i - 1; each
	    // sodur in the array is passed to Sodur.collision whatever its bElab.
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

	// Same search over the first INIMESI inimesed.
	for (; i<BHEngine.INIMESI && tulemus==0; ) {
	    tulemus=inimesed[i].collision(kuulX, kuulZ, kuul_dX, kuul_dZ);
	    i++; }

	if (tulemus==0) { tulemus=-1; } else { tulemus=i-1; }
	return tulemus;

    }


    /**
     * Swept box test against predator1: the range runs from the bullet point to one step ahead,
     * widened by 0.15 at each end in the step's direction. A bullet at x 1 with step -0.3 covers
     * 1.15 down to 0.55; the two-way comparisons accept either order.
     */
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



    /**
     * Same swept box test against any point (X, Z).
     */
    private int collisionKellekagi(float X, float Z, float kuulX, float kuulZ, float kuul_dX, float kuul_dZ) {

		float kuul_x_min;
		float kuul_x_max;
		float kuul_z_min;
		float kuul_z_max;
		float Lahi_x = 0.15f;
		float Lahi_z = 0.15f;
		int tulemus=0;

		if (kuul_dX<0) { kuul_x_min=kuulX+ Lahi_x; kuul_x_max=kuulX+kuul_dX-Lahi_x; }
		else {kuul_x_min=kuulX- Lahi_x;  kuul_x_max=kuulX+kuul_dX+ Lahi_x; }

		if (kuul_dZ<0) {kuul_z_min=kuulZ+ Lahi_z;  kuul_z_max=kuulZ+kuul_dZ- Lahi_z; }
		else {kuul_z_min=kuulZ- Lahi_z;  kuul_z_max=kuulZ+kuul_dZ+ Lahi_z; }

		if (((X>kuul_x_min && X<kuul_x_max) || (X>kuul_x_max && X<kuul_x_min)) && ((Z>kuul_z_min && Z<kuul_z_max) || (Z>kuul_z_max && Z<kuul_z_min))) { tulemus=1; }
		return tulemus; }



	/**
	 * True when the player lies inside a box of half-size 0.2 + |step| around the point.
	 */
	private boolean collisionMinuga(float kuulX, float kuulZ, float kuul_dX, float kuul_dZ) {
	    boolean tulemus = false;
	    if ((kuulX-0.2f-Math.abs(kuul_dX)<BHEngine.x) && (kuulX+0.2f+Math.abs(kuul_dX)>BHEngine.x)) {
		if ((kuulZ-0.2f-Math.abs(kuul_dZ)<BHEngine.z) && (kuulZ+0.2f+Math.abs(kuul_dZ)>BHEngine.z)) { tulemus = true; } }
	    return tulemus;


    }


	private void updatePredatoriKukkumiseNurkToBH() {
	    BHEngine.Predator_Kukkumine_Nurk_dX=predator1.poorduvKere.getNurkPraeg(); }


	/////////////////////// PredatorArgake ////////////////////////////////////////////

    private void PredatorArgake() {

	    predator1.setKateLiikumiseStatus(1);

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
		    System.out.println("Predator argake praeg:"+predator1.getMajakasIPraegu()+" järgmine:"+predator1.getMajakasIJargmine());
		}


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


	/**
	 * Writes a flying red splash into the ring slot roheplekke_JargmineVaba, at the shot point and
	 * twice its height, moving an eighth of the shot step per frame and falling 0.01, facing the
	 * player.
	 */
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


		// The ring index wraps after roheplekke_Max-1 and the next slot is marked Vaba, so one
		// slot stays free and a full ring drops its oldest splash.
		BHEngine.roheplekke_JargmineVaba++;
		if (BHEngine.roheplekke_JargmineVaba>BHEngine.roheplekke_Max-1) {
			BHEngine.roheplekke_JargmineVaba=0; }
		BHEngine.roheplekid[BHEngine.roheplekke_JargmineVaba * BHEngine.roheplekid_Rec_Len +
				Roheplekk.Status.getValue()] = Roheplekk_Status.Vaba.getValue();
		// rohelennud end
	}



    /**
     * Same for a hit actor: -1 means predator1, otherwise sodur iSodur or, with bKasInimene,
     * inimene iSodur, whose splash flies red. It starts 0.05 higher while the kang is active and
     * moves a tenth of the last player bullet step, turned to kuul_nurk_degr.
     */
    private void initRohelistLendab(int iSodur, boolean bKasInimene) {

		float x,y,z;
		int iAlgStatus=Roheplekk_Status.Lendab.getValue();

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


	/**
	 * Starts a spreading red pool flat on the ground (90 degrees) under the player at y 0.06, in
	 * the next ring slot.
	 */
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


			BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len * BHEngine.roheplekke_JargmineVaba +
					Roheplekk.Status.getValue()] = Roheplekk_Status.BloodLoikVoolab.getValue();

			BHEngine.roheplekke_JargmineVaba++;
			if (BHEngine.roheplekke_JargmineVaba> BHEngine.roheplekke_Max-1) {
					BHEngine.roheplekke_JargmineVaba=0; }
			BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len * BHEngine.roheplekke_JargmineVaba +
					Roheplekk.Status.getValue()] = Roheplekk_Status.Vaba.getValue();
	}


	// ========= ROHEPL2KEDE INIT 	
	private void roheloikInit(int iSodur, boolean bKasInimene) {			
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
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.x.getValue()]=BHEngine.roheplekk_x;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.y.getValue()]=BHEngine.roheplekk_y;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.z.getValue()]=BHEngine.roheplekk_z;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.HNurk.getValue()]=0.0f;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.VNurk.getValue()]=90.0f;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.zoom.getValue()]=BHEngine.roheplekk_Size_Min;
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.Status.getValue()]=Roheplekk_Status.LoikVoolab.getValue();

		BHEngine.roheplekke_JargmineVaba++;
		if (BHEngine.roheplekke_JargmineVaba>BHEngine.roheplekke_Max-1) {BHEngine.roheplekke_JargmineVaba=0;}
		BHEngine.roheplekid[BHEngine.roheplekid_Rec_Len*BHEngine.roheplekke_JargmineVaba+Roheplekk.Status.getValue()]=Roheplekk_Status.Vaba.getValue();
	}
	
	// ========= INIMESTE STATUSKESTEGEVUS
	private void InimeneStatusKaestegevus(int iInimene) {
		if (inimesed[iInimene].getStatusKaes()!=0) {							
			// Prints the kaes status every frame while it is not 0.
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
										
				switch (sodurid[i].get_KukkumineStatus()) {
				case 1:
						sodurid[i].setKukkumineSammudeArv(30);
						sodurid[i].poorduvKere.setSammudeArv(30);
						sodurid[i].initKukkuminedY();																				
																
						sodurid[i].set_NextKukkumineStatus();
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
					
					// Status 6 counts the kill; a stuck kang goes back to the map as an item with
					// 10 bonus points and a spare pickup. Every kill adds (1 + LEVEL)*2, 8 at
					// LEVEL 3, and initPredatorArgake may start the wake-up timer.
					KilledCount++;
					if (sodurid[i].bkasKangSees()) {							
						asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].angle_rad = 7.0f; //kang
						asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].x = sodurid[i].get_X();
						asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].z = sodurid[i].get_Z();
						asjad[BHEngine.relvad[RelvadEnum.Kang.getValue()].getAsjadID()].y = 0.2f;						
						BHEngine.addedScore = BHEngine.addedScore + 10;
						uuendaAsjuKilledKohal(sodurid[i].get_X(),0.1f,sodurid[i].get_Z());						
						informeeriToastiga("evily killed! score bonus 10 pts.",false);
					}
					BHEngine.addedScore = BHEngine.addedScore + (1+BHEngine.LEVEL)*2; //score for 1 evily killed
					
					initPredatorArgake();
					sodurid[i].set_NextKukkumineStatus();
				break;
				
				}				
			}
		}
		
	}
		
	/**
	 * Missions only. Same fall steps for an inimene, without the kang case; at status 4 every
	 * sodur stops following inimesed and all drags are cleared.
	 */
	private void KukkumineInimesed() {
				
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
		
	}
	
	// MISSIONS - salvestame seisu
	private void salvestaMissioonAvatuks(String missionVoti) {
		try { 
			 Settingud.SetPrefBoolean(missionVoti, true, BHEngine.context); 
		}
		catch (Exception e) 
		{
			System.out.println("ERR võtme Salvestamisel. Level: "+"ERR="+e.getMessage());
		 }	
	}		
	
	// MISSIONS - informeerime toastiga
	private void informeeriToastiga(String sInfo, boolean bIkoon) {					
		BHEngine.bMissionInformeeriToastiga = true;
		BHEngine.sMissionInformeeriTxt = sInfo;
		BHEngine.bMissionInformeeriToastigaPic = bIkoon;
	}
	
	// TUGEVAM SOPPI
	private void doNextLevel() {
		
		int iLevelMult = 0;
		if (BHEngine.Mission==0) {
			BHEngine.mangija.setResetSyydlysAste();
			BHEngine.addedScore = KilledCount*iLevelMult;
			// The first call at LEVEL -1 raises it to 0 without a 'completed' toast.
			if (BHEngine.LEVEL>-1) {informeeriToastiga("Level "+BHEngine.LEVEL+" completed.",false);}
			BHEngine.LEVEL++;
			
			if (BHEngine.LEVEL==3) {
				informeeriToastiga("Congratulations! Mission Rescue 1 is now opened.", false);
				
				BHEngine.MissionsOpened[0]=true;
				BHEngine.MissionsOpened[1]=true;
				salvestaMissioonAvatuks("mission1");	
				BHEngine.MissionsAchievements[0]=true;
			}	
		}		
					
	}
	
	/**
	 * predator1's fall: 1 stops it, sets a 30-step drop from its height (y 1.5 drops 0.05 a step)
	 * and a body turn; 2 drops to y 0.1 and leaves a green pool; 3 waits 201 steps; 4 waits 201
	 * steps, or 1001 with a kang stuck; 5 waits 201 steps, checks the wake-up timer and returns to
	 * 0.
	 */
	private void KukkuminePredator() {
				
		switch (BHEngine.Predator_Kukkumine_Status) {
		case 1:
					BHEngine.Predator_Kukkumine_SammudeArv = 30;
					predator1.Seisata();
					predator1.poorduvKere.setSammudeArv(30);
					BHEngine.Predator_Kukkumine_dY = -BHEngine.Predator1_Y / BHEngine.Predator_Kukkumine_SammudeArv;						
					BHEngine.Predator_Kukkumine_Status++;
											
					BHEngine.Predator_Kukkumine_Nurk_dX = 80/BHEngine.Predator_Kukkumine_SammudeArv;
					BHEngine.Predator1_Nurk_X = 0.0f;
					BHEngine.Predator_Kukkumine_SammeTehtud = 0;
										
					// A kang in head or body turns the fall to -90 only when it came from the
					// front; otherwise the turn is 90.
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
				if (BHEngine.Predator_Kukkumine_SammeTehtud>BHEngine.Predator_Kukkumine_SammudeArv) {
					BHEngine.Predator_Kukkumine_Status++;
					BHEngine.Predator_Kukkumine_SammeTehtud = 0;
					BHEngine.Predator_Kukkumine_SammudeArv = 200;						
					if (predator1.bkasKangSees()) {
						BHEngine.Predator_Kukkumine_SammudeArv = 1000;
					}
				}
		break;	
		
		case 4:						
				BHEngine.Predator_Kukkumine_SammeTehtud++;
				if (BHEngine.Predator_Kukkumine_SammeTehtud>BHEngine.Predator_Kukkumine_SammudeArv) {
						// At the end of status 4 predator1 is hidden and marked dead, a stuck kang
						// goes back to the map with 10 bonus points, the kill is counted, pickups
						// are refilled with a spare at its spot, and (1 + LEVEL)*2 points are
						// added.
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
						
						BHEngine.Predator1_Y = BHEngine.Predator1_Y_origin;
						BHEngine.Predator_Kukkumine_Status++;
						BHEngine.Predator_Kukkumine_SammeTehtud = 0;
						BHEngine.Predator_Kukkumine_SammudeArv = 200;
				}						
		break;	
		case 5:		
				BHEngine.Predator_Kukkumine_SammeTehtud++;
				if (BHEngine.Predator_Kukkumine_SammeTehtud>BHEngine.Predator_Kukkumine_SammudeArv) {
					initPredatorArgake();
					BHEngine.Predator_Kukkumine_Status = 0;
				}
		break;	
		}
			
		// Copies predator1's body angle into the engine only while it is falling.
		if (predator1.getKasKukub()) {
			updatePredatoriKukkumiseNurkToBH();
		}
		
	}
	
	/**
	 * Draws one bullet at its point, turned by its heading and a further 90 degrees, scaled to
	 * 0.07.
	 */
	private void drawKuulLendab(GL10 gl, float kuul_X, float kuul_Y, float kuul_Z, float kuul_NurkH) {
		gl.glPushMatrix();
		gl.glTranslatef(kuul_X, kuul_Y, kuul_Z);
		gl.glRotatef(kuul_NurkH,0.0f,1.0f,0.0f); //asimuut
		gl.glScalef(0.07f, 0.07f, 0.07f);					        						
		gl.glRotatef(90.0f,0.0f,1.0f,0.0f);
		BHEngine.kuul.draw(gl);
		gl.glPopMatrix();
	}
	
	// ==== KANG RÜ
	private void soduriteleLaks(int iSodur) {
		
		sodurid[iSodur].set_ResetKukkumineStatus();
		sodurid[iSodur].set_NextKukkumineStatus();
				
		sodurid[iSodur].setHealth(sodurid[iSodur].get_Health()-15);
		if (sodurid[iSodur].get_Health()>50) {
			{Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_I_GOT_YOU_ID, 1);}
		}
		if (sodurid[iSodur].get_Health()>0) {					
			sodurid[iSodur].setKateLiikumiseStatus(1);
			sodurid[iSodur].set_ResetKukkumineStatus();
			initRohelistLendab(iSodur, false);
			sodurid[iSodur].SaveAjutineMajakas();					
			sodurid[iSodur].Seisata();							
			sodurid[iSodur].initHaavaSodurit(BHEngine.x,BHEngine.z,BHEngine.lx/15.0f,BHEngine.lz/15.0f);
			
			float kaugus = sodurid[iSodur].getRaadius(sodurid[iSodur].get_X(),sodurid[iSodur].get_Z(),
					BHEngine.x,BHEngine.z);
			float volume = sodurid[iSodur].getVolumeMono(kaugus);
			
			Heli.playSound(BHEngine.context, BHEngine.HELI_KANGIGA_RUI_ID, volume);
			
		} else {
			{Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_KUTU_ID, 1);}
		}
		
	}
	/**
	 * Kang hit on predator1: the fall is started and 15 damage is dealt, with hit sounds while
	 * more than 15 remains. A survivor's fall is cancelled; it splashes green, its eyes glow, it
	 * is knocked back at an eighth of lx and lz, and a calm one raises its alert and turns
	 * visible.
	 */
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
	
	/**
	 * True when iInimene is within 0..INIMESI-1 and that inimene is alive.
	 */
	private boolean kasInimeneOlemas(int iInimene) {
		if (iInimene<BHEngine.INIMESI) {
			if (iInimene>-1) {					
				if (inimesed[iInimene].bElab) {
					return true;
				} 
			}			
		}			
	
		return false;
	}
		
	
	/**
	 * General alert, raised only while predator1 is alive: its alert turns on and an idle predator
	 * starts chasing. Every living sodur in the array runs; an idle one starts at status 1 with a
	 * free inimene in missions or no target otherwise, and in missions a busy sodur with no target
	 * takes a free inimene and restarts when one is found.
	 */
	private void callYldHaire() {

		if (predator1.bElab) {
			
			predator1.liikumine.aktivateHaire();
			if (predator1.get_JalitamineStatus()==0) { //kui seisus
				predator1.setNextJalitamiseStatus(); //0->1
			}
			
			for (int i=0;i<sodurid.length;i++) {
				if (sodurid[i].bElab) {
					sodurid[i].setJooksmineSisse();
					if (sodurid[i].get_JalitamineStatus()==0) { //kui seisus
						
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
		
	/**
	 * Clears every living sodur's target and drag below SODUREID, then marks every living inimene
	 * as not dragged.
	 */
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
						inimesed[iLohistatav].setCoords(inimesed[iLohistatav].get_X(),0.5f, inimesed[iLohistatav].get_Z());

						inimesed[iLohistatav].setLohistataV(false);
						inimesed[iLohistatav].setJalitamiseStatus(4);
					}
				}					
			}					
		}
	}


// Bullet flight and impacts against the UFO, walls, soldiers, civilians and the predator;
// draws the pyssipauk effect and the toss effects.
    private void calculatePystoliKuulid(GL10 gl){
        // Each 9-float record holds position at +0..+2, step x at +3, step z at +5, heading at +6,
        // scale at +7 and status at +8, above 0 while flying.
        if(BHEngine.PYSTOLI_KUULE_LENNUS>0){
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
                    // All targets are tested for the same step and acted on in the order UFO,
                    // wall, predator, sodur, inimene, so a bullet affects one target. predator1 is
                    // tested only while it is not falling, a dragged inimene is ignored, and the
                    // UFO is tested only when no wall is in the step and UFO_STATUS is not 13.
                    int iCorridor        = kasCollision(kuul_X, kuul_Z, kuul_X+kuul_SammX, kuul_Z+ kuul_SammZ, false);
                    if(BHEngine.Predator_Kukkumine_Status==0)
                        iPredator = collisionPredatoriga(kuul_X, kuul_Z, kuul_SammX, kuul_SammZ);
                    iSodur          = collisionSoduritega(kuul_X, kuul_Z, kuul_SammX, kuul_SammZ);
                    iInimene        = collisionInimestega(kuul_X, kuul_Z, kuul_SammX, kuul_SammZ);
                    if(iInimene!=-1){ // Kontroli, el neid ei ole lohistatav
                        if(inimesed[iInimene].getKasLohistatav()) iInimene=-1;
                    }
                    if(iCorridor==0 && BHEngine.UFO_STATUS!=13)
                        iUFO        = BHEngine.ufolaevuke.Collision(kuul_X, kuul_Z, kuul_X+kuul_SammX, kuul_Z+ kuul_SammZ, BHEngine.UFO_X, BHEngine.UFO_Z);
                    if(iCorridor!=0 || iUFO!=0 || iPredator!=0 || iSodur!=-1 || iInimene!=-1){
                        if(iUFO!=0){ // Tabasin UFO laeva
                            // A UFO hit switches it to the falling status 11, starts an explosion
                            // that drifts with the UFO's last step, and adds to SUUDI and SCORE.
                            BHEngine.UFO_STATUS    = 11;
                            BHEngine.PLAHVATUS_SCALE_LOPP =   BHEngine.ufolaevuke.get_PLAHVATUSCALE();
                            BHEngine.PLAHVATUS_dX = BHEngine.UFO_Xsamm;
                            BHEngine.PLAHVATUS_dY = BHEngine.UFO_Ysamm;
                            BHEngine.PLAHVATUS_dZ = BHEngine.UFO_Zsamm;
                            BHEngine.PLAHVATUS_X  = BHEngine.UFO_X;
                            BHEngine.PLAHVATUS_Y  = BHEngine.UFO_Y;
                            BHEngine.PLAHVATUS_Z  = BHEngine.UFO_Z;
                            BHEngine.UFO_counter  = 0; // Resetiks Plahvatus counter ka !!!
                            BHEngine.SUUDI++;
                            setUFOLaevukeTarget(BHEngine.UFO_STATUS); // otsib voi uue tee
                            BHEngine.SCORE++;
                            BHEngine.PLAHVATUS_STATUS = 1;
                            Heli.playSound(BHEngine.context, BHEngine.HELI_PLAHVATUS_ID, getVolumeMono(BHEngine.mangija.getRaadiusFromMe(BHEngine.PLAHVATUS_X, BHEngine.PLAHVATUS_Z), 12.0f));
                        }else if(iCorridor!=0){ // Corridor Collision
                            // A wall hit makes a small toss; a kasCollision result above 2 plays
                            // sound 49, otherwise sound 29.
                            BHEngine.TOSS_SCALE_LOPP = 0.2f;
                            if(iCorridor>2){
                                Heli.playSound(BHEngine.context, 49, getVolumeMono(BHEngine.mangija.getRaadiusFromMe(kuul_X, kuul_Z), 14.0f));
                            }else{
                                Heli.playSound(BHEngine.context, 29, getVolumeMono(BHEngine.mangija.getRaadiusFromMe(kuul_X, kuul_Z), 14.0f));
                            }
                        }else if(iPredator!=0){
                            if(BHEngine.TEST==667){
                                informeeriToastiga("p nurk:"+predator1.getNurkPraeg()+" mn:"+BHEngine.angle_rad+" pn minus:"+predator1.get_NurkMinuSuhtes(), false);
                            }
                            BHEngine.TOSS_SCALE_LOPP = 0.5f;
                            // A predator hit costs 15 health and raises the player's syydlus three
                            // times. The fall status is set to 1 and back to 0 when it survives,
                            // so a kill leaves the fall running; a survivor is knocked back at a
                            // fifth of the bullet step, raises the general alert and starts
                            // chasing.
                            BHEngine.Predator_Kukkumine_Status=1;
                            if(!predator1.getKasNahtav()) predator1.olekKoheNahtavaks();
                            predator1.setHealth(predator1.getHealth()-15);
                            predator1.SaveAjutineMajakas();
                            MaaraSuund();
                            predator1.Seisata();
                            predator1.setJalitamiseStatus(2);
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
                                predator1.initHaavaPredatorit(kuul_X, kuul_Z, 0.2f*kuul_SammX, 0.2f*kuul_SammZ);
                                predator1.liikumine.aktivateHaire();
                                callYldHaire();
                                if(predator1.get_JalitamineStatus()==0){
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
                            // A sodur hit costs 15 health, frees any inimene it was dragging and,
                            // while the predator sees the player, makes the predator hide and
                            // re-plan. HELI_PREDATOR_I_GOT_YOU_ID plays when exactly 85 remains,
                            // which is the first hit from 100.
                            BHEngine.TOSS_SCALE_LOPP = 0.5f;
                            BHEngine.mangija.ingreaseSyydlusAste();
                            BHEngine.mangija.ingreaseSyydlusAste();
                            BHEngine.mangija.ingreaseSyydlusAste();
                            sodurid[iSodur].set_ResetKukkumineStatus();
                            sodurid[iSodur].set_NextKukkumineStatus();
                            sodurid[iSodur].SaveAjutineMajakas();
                            sodurid[iSodur].setHealth(sodurid[iSodur].get_Health() - 15);
                            vabastaLohistatav(iSodur); // Kui oli lohistatav
                            if(sodurid[iSodur].get_Health()==85){
                                Heli.playSound(BHEngine.context, BHEngine.HELI_PREDATOR_I_GOT_YOU_ID, 1.0f);
                            }
                            if(sodurid[iSodur].get_Health()>0){
                                sodurid[iSodur].set_ResetKukkumineStatus();
                                initRohelistLendab(iSodur, false); // set roheline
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
                            // An inimene hit costs 35 health; a survivor splashes red, may scream,
                            // is released from any drag and knocked back at a fifth of the bullet
                            // step.
                            BHEngine.TOSS_SCALE_LOPP = 0.5f;
                            BHEngine.mangija.ingreaseSyydlusAste();
                            inimesed[iInimene].set_ResetKukkumineStatus();
                            inimesed[iInimene].set_NextKukkumineStatus();
                            inimesed[iInimene].SaveAjutineMajakas();
                            inimesed[iInimene].setHealth(inimesed[iInimene].get_Health()-35);
                            if(inimesed[iInimene].get_Health()==85){
                                Heli.playSound(BHEngine.context, BHEngine.HELI_OHSHIET_ID, 1.0f);
                            }
                            if(inimesed[iInimene].get_Health()>0){
                                inimesed[iInimene].set_ResetKukkumineStatus();
                                initRohelistLendab(iInimene, true); // set roheline
                                if(inimesed[iInimene].Ytle(BHEngine.HELI_SCREAM_ID, 500L))
                                    Heli.playSound(BHEngine.context, BHEngine.HELI_SCREAM_ID, getVolumeMono(inimesed[iInimene].getRaadiusFrom(BHEngine.x, BHEngine.z), 6.0f));
                                inimesed[iInimene].setLohistataV(false);
                                // Both calls pass false: the first clears every drag below
                                // SODUREID and stops sodur 0 if it was dragging, so by the second
                                // call sodur 1's drag is already cleared.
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
                        // Every toss starts at the initial scale and frame count; only its end
                        // scale depends on what was hit.
                        BHEngine.TOSS_SCALE = BHEngine.TOSS_SCALE_ALG;
                        BHEngine.TOSS_COUNTER = 0;
                        BHEngine.TOSS_X = kuul_X;
                        BHEngine.TOSS_Y = kuul_Y;
                        BHEngine.TOSS_Z = kuul_Z;
                        setToss();
                        // The slot is freed and the flying count lowered, which lets drawCorridor
                        // fire into it again.
                        BHEngine.PYSTOLI_kuulid[i+8]=0;
                        BHEngine.PYSTOLI_KUULE_LENNUS--;
                    }else{
                        // No hit: the bullet moves a step, and past the bullet bounds its slot is
                        // freed, but it is still drawn and stored this frame.
                        kuul_X += kuul_SammX;
                        kuul_Z += kuul_SammZ;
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

    /**
     * Muzzle flash: frames 1 to 4 from the 0.75 row of a 4x4 texture atlas, each shown for
     * PYSSIPAUK_COUNTER_LEVEL+1 frames, while the flash grows by PYSSIPAUK_SCALE_SAMM; past
     * PYSSIPAUK_STATUS_MAX it ends.
     */
    private void drawPyssipauk(GL10 gl){
        if(BHEngine.PYSSIPAUK_STATUS>0){
            gl.glPushMatrix();
            gl.glTranslatef(BHEngine.PYSSIPAUK_X, BHEngine.PYSSIPAUK_Y, BHEngine.PYSSIPAUK_Z);
            gl.glRotatef(BHEngine.PYSSIPAUK_nurk,0, 1f, 0);
            gl.glScalef(0.1f, 0.1f, 0.25f);
            gl.glTranslatef(0, -1.5f, 0f);
            gl.glScalef(BHEngine.PYSSIPAUK_SCALE, BHEngine.PYSSIPAUK_SCALE, 1);
            gl.glMatrixMode(GL10.GL_TEXTURE);
            gl.glPushMatrix();
            float fdx = 0, fdy = 0;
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
            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glPopMatrix();
            BHEngine.PYSSIPAUK_COUNTER++;
            if(BHEngine.PYSSIPAUK_COUNTER>BHEngine.PYSSIPAUK_COUNTER_LEVEL){
                BHEngine.PYSSIPAUK_COUNTER = 0;
                BHEngine.PYSSIPAUK_STATUS++;
                if(BHEngine.PYSSIPAUK_STATUS>BHEngine.PYSSIPAUK_STATUS_MAX) BHEngine.PYSSIPAUK_STATUS=0;
            }
            BHEngine.PYSSIPAUK_SCALE += BHEngine.PYSSIPAUK_SCALE_SAMM;
        }
    }
    /**
     * Stores the current TOSS_* values in the first record whose last slot is 0; when none is
     * free, record 0 is overwritten. Each call raises TOSSE_LENNUS.
     */
    private void setToss(){
        int i=-1;
        BHEngine.TOSS_STATUS = 1;
        BHEngine.TOSSE_LENNUS++;
        for(int k=0;k<BHEngine.plahvatusedMaxCount*BHEngine.plahvatusedRecLen;k+=BHEngine.plahvatusedRecLen){
            if(BHEngine.plahvatused[k+BHEngine.plahvatusedRecLen-1]==0){
                i=k;
                break;
            }
        }
        if(i==-1) i=0;
        BHEngine.plahvatused[i+BHEngine.plahvatusedRecLen-1] = BHEngine.TOSS_STATUS;
        BHEngine.plahvatused[i+4] = BHEngine.TOSS_COUNTER;
        BHEngine.plahvatused[i+3] = BHEngine.TOSS_SCALE;
        BHEngine.plahvatused[i+2] = BHEngine.TOSS_Z;
        BHEngine.plahvatused[i+1] = BHEngine.TOSS_Y;
        BHEngine.plahvatused[i+0] = BHEngine.TOSS_X;
    }
    /**
     * Loads each active record into the TOSS_* fields, draws one step, and stores the new scale,
     * frame counter and status back.
     */
    private void drawTossud(GL10 gl){
        if(BHEngine.TOSSE_LENNUS>0){
            for(int i=0;i<BHEngine.plahvatusedMaxCount*BHEngine.plahvatusedRecLen;i+=BHEngine.plahvatusedRecLen){
                if(BHEngine.plahvatused[i+BHEngine.plahvatusedRecLen-1]>0){
                    BHEngine.TOSS_X 			    	 = BHEngine.plahvatused[i+0];
                    BHEngine.TOSS_Y 			    	 = BHEngine.plahvatused[i+1];
                    BHEngine.TOSS_Z 					 = BHEngine.plahvatused[i+2];
                    BHEngine.TOSS_SCALE				 = BHEngine.plahvatused[i+3];
                    BHEngine.TOSS_COUNTER			 = (int)BHEngine.plahvatused[i+4];
                    BHEngine.TOSS_STATUS				 = (int)BHEngine.plahvatused[i+5];
                    drawToss(gl);
                    BHEngine.plahvatused[i+3]		 = BHEngine.TOSS_SCALE;
                    BHEngine.plahvatused[i+4]		 = BHEngine.TOSS_COUNTER;
                    BHEngine.plahvatused[i+5]		 = BHEngine.TOSS_STATUS;
                }
            }
        }
    }

    /**
     * Draws one toss frame from the first row of its atlas; after frame 4 the status goes to 0,
     * which frees the record.
     */
    private void drawToss(GL10 gl){
        if(BHEngine.TOSS_STATUS>0){
            gl.glPushMatrix();
            gl.glTranslatef(BHEngine.TOSS_X, BHEngine.TOSS_Y, BHEngine.TOSS_Z);
            gl.glRotatef(BHEngine.kuul_nurk_degr,0, 1f, 0);
            gl.glScalef(0.1f, 0.1f, 0.25f);
            gl.glTranslatef(0, -1.5f, 0f);
            gl.glScalef(BHEngine.TOSS_SCALE, BHEngine.TOSS_SCALE, 1);
            gl.glMatrixMode(GL10.GL_TEXTURE);
            gl.glPushMatrix();
            float fdx = 0, fdy = 0;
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
                if(BHEngine.TOSS_STATUS>4) BHEngine.TOSS_STATUS = 0;
            }
            BHEngine.TOSS_SCALE += BHEngine.TOSS_SCALE_SAMM;
        }
    }


	/**
	 * The explosion drifts by PLAHVATUS_dX/dY/dZ each frame and shows 12 frames over three atlas
	 * rows, each for PLAHVATUS_COUNTER_LEVEL+1 frames. After frame 12 it ends and GL_LIGHT2 is
	 * disabled; KUUL_STATUS is cleared once the scale passes PLAHVATUS_SCALE_LOPP.
	 */
	private void drawPlahvatus(GL10 gl) {
		if (BHEngine.PLAHVATUS_STATUS>0) {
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

			BHEngine.PLAHVATUS_COUNTER++;
			if (BHEngine.PLAHVATUS_COUNTER>BHEngine.PLAHVATUS_COUNTER_LEVEL) {
				BHEngine.PLAHVATUS_COUNTER=0;
				BHEngine.PLAHVATUS_STATUS++;
				if (BHEngine.PLAHVATUS_STATUS>12) { 
					BHEngine.PLAHVATUS_STATUS=0;
					gl.glDisable(GL10.GL_LIGHT2);
				}
			}
			BHEngine.PLAHVATUS_SCALE=BHEngine.PLAHVATUS_SCALE+BHEngine.PLAHVATUS_SCALE_SAMM*1;
			if (BHEngine.PLAHVATUS_SCALE>BHEngine.PLAHVATUS_SCALE_LOPP) {
				BHEngine.KUUL_STATUS=0;
			}
		}
	}

	/**
	 * Draws doors 0..iUksed whose draw flag GPUPaus set, moved in z by BHEngine.proovx and turned
	 * by the door angle in degrees.
	 */
	private void drawPuuriUks(GL10 gl) {
		if (iUksed>-1) {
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

	/**
	 * Draws each chain that exists and is flagged, turned by its angle in degrees.
	 */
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

	/**
	 * Draws the predatoriPea model at the point, turned about y by fnurk_crad degrees.
	 */
	private void drawKast(GL10 gl, float xx, float yy, float zz, float fnurk_crad) {
		gl.glPushMatrix();
		gl.glTranslatef(xx, yy, zz); //position in 3D space
		gl.glRotatef(fnurk_crad, 0.0f, 1.0f, 0.0f);//Rotate ACCording to Asi C
		BHEngine.predatoriPea.draw(gl);
		gl.glPopMatrix();
	}

	/**
	 * Draws an ammo box at the point, turned 30 degrees and scaled to a quarter.
	 */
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

	/**
	 * Draws the kang at its point; while SORGKANG_VEDELEB is set it spins 0.6 degrees a frame
	 * about y, wrapping past 360, and leans 20 degrees.
	 */
	private void drawSorgkang(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z); //position in 3D space
		if (BHEngine.SORGKANG_VEDELEB) {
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
		// Loops over UksedCount and uses the same index for UkseKett, relying on equal door and
		// chain counts.
		for (int i=0; i<BHEngine.UksedCount; i++) {
			if (UkseKett[i].getLiikumiseStatus()!=0) UkseKett[i].Liigutab();

			// A door at movement status 3 within 0.2 rad of LoppNurk loses its chain, and inimesed
			// locked behind door i start following (status 1).
			if (Uks[i].getLiikumiseStatus()==3) {
				if (Math.abs(Uks[i].coords.angle_rad-Uks[i].get_LoppNurk())<0.2f) {
					UkseKett[i].bOlemas=false;
					for (ii=0; ii<BHEngine.INIMESI; ii++) {
						if (inimesed[ii].bElab) {
							if (inimesed[ii].getKasOnPuurisLukutaga() && inimesed[ii].getUksID()==i) {
								inimesed[ii].setJalitamiseStatus(1);
								System.out.println("inimene:"+ii+" muutub jälitajaks. Sest uks"+i+" on lahti tehtud");
							}
						}
					} //for jalita inimest
				}
			}
			if (Uks[i].getLiikumiseStatus()==3) {
				// Back within 0.2 rad of AlgNurk, the chain returns at 100 health, the angle is
				// snapped, and inimesed within 3 units are reset (status 0, doArgake, kaes reset).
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
	
	/**
	 * Draws each item by its status; door and chain items draw every door or chain, and the Uzi
	 * shows only in missions or above LEVEL 1.
	 */
	private void drawAsjad(GL10 gl) {
		for (int i=0; i<asjad.length; i++) {
			if (asjad[i].angle_rad==1) drawArstipakike(gl, asjad[i].x, asjad[i].y, asjad[i].z);
			if (asjad[i].angle_rad==2) drawAmmoKast(gl, asjad[i].x, asjad[i].y, asjad[i].z);
			if (asjad[i].angle_rad==3) drawPyss(gl, asjad[i].x, asjad[i].y, asjad[i].z);
			if (asjad[i].angle_rad==7) drawSorgkang(gl, asjad[i].x, asjad[i].y, asjad[i].z);
			if (asjad[i].angle_rad==8) drawPuuriUks(gl);
			if (asjad[i].angle_rad==9) drawUkseKett(gl);
			if (asjad[i].angle_rad==12) {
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
	/**
	 * Draws the player's arm by AktiivneRelv: 0 bare hand, 1 with the pyss, 2 with the Uzi, 3 with
	 * the kang. Weapons 1 and 2 also store the held zoom and the pyss angle.
	 */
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

	/**
	 * A held pyss takes the arm's position and angle; a stored one uses the stored zoom and angle.
	 * It spins 1 degree a frame about x, wrapping past 360.
	 */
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
		BHEngine.PYSS_LAOS_HNURK=BHEngine.PYSS_LAOS_HNURK+1;
		if (BHEngine.PYSS_LAOS_HNURK>360) BHEngine.PYSS_LAOS_HNURK=BHEngine.PYSS_LAOS_HNURK-360;

		gl.glScalef(BHEngine.PYSS_ZOOM, BHEngine.PYSS_ZOOM, BHEngine.PYSS_ZOOM);  //Scale down 
		BHEngine.pyss.draw(gl);
		gl.glPopMatrix();
	}

	/**
	 * Draws the Uzi item at its point; while UZI_VEDELEB is set it turns using the same
	 * SORGKANG_NURK angle as the kang, leaning 20 degrees.
	 */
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
			for (int i=0;i<BHEngine.BloodMaxI*3; i=i+3) {
				gl.glPushMatrix();
				gl.glTranslatef(BHEngine.Bloods[i], BHEngine.Bloods[i+1], 0);
				gl.glScalef(BHEngine.Bloods[i+2], BHEngine.Bloods[i+2], 1.0f);
				BHEngine.blood.draw(gl,0);
				BHEngine.Bloods[i+1]-=0.0001f;
				gl.glPopMatrix();
			}
			gl.glPopMatrix();
		}
	}

	/**
	 * Draws the skip-intro button in screen space while bNuppSkipIntro is set.
	 */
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

	/**
	 * Draws the controls in screen space, resetting the matrix before each: both movement sticks,
	 * the fire button (texture 1 while blocked, 2 above LEVEL 2, else 0), the swap button, the
	 * helicopter button while bNuppKopter is set, and the crosshair for Pyss or Uzi outside the
	 * intro. sihik_sees is set here.
	 */
	private void drawNupustik(GL10 gl) {
		gl.glPushMatrix();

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
		if (x>BHEngine.CORRIDOR_PORAND_x1 && x<BHEngine.CORRIDOR_PORAND_x2 && z>BHEngine.CORRIDOR_PORAND_z1 && z<BHEngine.CORRIDOR_PORAND_z2) bRet=true;
		return bRet;
	}

	private boolean isXPinu() {
		boolean bRet=false;
		if (BHEngine.xtouchCounter>0) { bRet=true; }
		return bRet;	
	}
	/**
	 * Reads the touch x queue: returns the difference between the sample at xTouchi and the one
	 * after it, skipping one more sample for each turbo threshold the backlog passes. With
	 * thresholds of 3 and 6 and a backlog of 8, two extra samples are skipped. A zero sample or a
	 * jump larger than xTouchMaxDeltaX gives 0.
	 */
	private float getXFromPinu() {
		float fRet=0;
		if (BHEngine.xTouchi<BHEngine.xtouchCounter-1) {
			float x1=BHEngine.deltaX[BHEngine.xTouchi];
			if (BHEngine.TEST==255) {
				System.out.println("Pinust xTouchi["+BHEngine.xTouchi+"] pealt x1="+x1);
			}
			BHEngine.xTouchi++; //Hypata ettepoole
			int turbovahe=BHEngine.xtouchCounter-BHEngine.xTouchi;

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
			if (x2==0 || x1==0) deltax=0; //nullid välja
			if (Math.abs(deltax)>(BHEngine.xTouchMaxDeltaX)) {
				if (BHEngine.TEST==256) System.out.println("deltax oli liiga suur:"+deltax+"last dx="+BHEngine.xTouchLastDeltaX+" Nupp="+BHEngine.bPoordeNupp2Praegu);
				deltax=0;
			}
			BHEngine.xTouchLastDeltaX=(int)deltax;
			fRet=deltax;
			// Once the index reaches the last sample, the queue starts again from that sample.
			if (BHEngine.xTouchi>=BHEngine.xtouchCounter-1) {
				BHEngine.deltaX[0]=BHEngine.deltaX[BHEngine.xtouchCounter-1];
				BHEngine.xtouchCounter=1; BHEngine.xTouchi=0;
				if (BHEngine.TEST==255) System.out.println("getpinu:Pinu kasutatud ja nulli");
			}
		}
		return fRet;
	}
	//============================Ristnurk X ja Z järgi
	private float getRistNurk_degr(float x, float z) {
		float Ristnurk; 
		Ristnurk=(float)Math.toDegrees(Math.atan(x/z));
		if (Ristnurk>0 && z>0) Ristnurk=Ristnurk-180; else { 
			if (Ristnurk<0 && z>0) { Ristnurk=Ristnurk+180;} 
		}
		return Ristnurk;
	}


	/**
	 * z step for an angle, -cos, matching how lz is built from angle_rad.
	 */
	private float getDeltaZbyNurk(float nurk_rad) {
		return -(float)Math.cos(nurk_rad);
	}
	
	/**
	 * x step for an angle, sin, matching lx.
	 */
	private float getDeltaXbyNurk(float nurk_rad) {
		return (float)Math.sin(nurk_rad);
	}
	
	/**
	 * Fills the first 9-float record with status 0 from the kuul_* fields and raises
	 * PYSTOLI_KUULE_LENNUS. drawCorridor calls it only after checking that fewer than
	 * PYSTOLI_KUULE_MAX are flying.
	 */
	private void updatekuulideSalv()
	{
		for(int t=0; t<BHEngine.PYSTOLI_KUULE_MAX*9;t++)
		{
			if(BHEngine.PYSTOLI_kuulid[t+8]==0)
			{
				BHEngine.PYSTOLI_kuulid[t+8]=1;
				BHEngine.PYSTOLI_kuulid[t+0]=BHEngine.kuul_X;
				BHEngine.PYSTOLI_kuulid[t+1]=BHEngine.kuul_Y;
				BHEngine.PYSTOLI_kuulid[t+2]=BHEngine.kuul_Z;
				BHEngine.PYSTOLI_kuulid[t+3]=BHEngine.kuul_SammX;
				BHEngine.PYSTOLI_kuulid[t+5]=BHEngine.kuul_SammZ;
				BHEngine.PYSTOLI_kuulid[t+6]=BHEngine.kuul_nurk_degr;
				
				BHEngine.PYSTOLI_KUULE_LENNUS++;
				
				break;
			}
			else {
				// skip to the next 9-float slot
				t+=8;
			}
			
		}
	}
	
	/**
	 * Non-moving mode, used for bullets and sight lines, adds the house result and three times the
	 * forest result; moving mode uses both sets' movement tests plus the helicopter's kasInBounds
	 * at the end point. On a hit, z-only free gives 2 and then x-only free gives 1, so 1 wins when
	 * both are free; when neither is free the raw sum is returned.
	 */
	private int kasCollision(float x1, float z1, float x2, float z2, boolean bLiikuja) {
		// 0 = no collision; on collision 2 if moving only along z is free,
		// 1 if moving only along x is free
		int iRet=0;

		if(!bLiikuja)
		{
			iRet+=BHEngine.collisionMajad.kasCollision(x1, z1, x2, z2);
			iRet+=BHEngine.collisionMets.kasCollision3(x1, z1, x2, z2, bLiikuja)*3;
		}
		else
		{
			iRet+=BHEngine.collisionMajad.kasCollisionLiikumine(x1, z1, x2, z2);
			iRet+=BHEngine.collisionMets.kasCollision3(x1, z1, x2, z2, bLiikuja);
			iRet+=BHEngine.kopter.kasInBounds(x2, z2);
		}
			
		if(iRet!=0)
		{
			int iTakistusZsuunas=0;
			int iTakistusXsuunas=0;
			
			if(!bLiikuja)
			{
				iTakistusZsuunas=BHEngine.collisionMajad.kasCollision(x1, z1, x1, z2);
				iTakistusZsuunas+=BHEngine.collisionMets.kasCollision3(x1, z1, x1, z2, bLiikuja);
			}
			else
			{
				iTakistusZsuunas=BHEngine.collisionMajad.kasCollisionLiikumine(x1, z1, x1, z2);
				iTakistusZsuunas+=BHEngine.collisionMets.kasCollision3(x1, z1, x1, z2, bLiikuja);
			}
			if(iTakistusZsuunas==0) iRet=2;
			
			if(!bLiikuja)
			{
				iTakistusXsuunas=BHEngine.collisionMajad.kasCollision(x1, z1, x2, z1);
				iTakistusXsuunas+=BHEngine.collisionMets.kasCollision3(x1, z1, x2, z1, bLiikuja);
			}
			else
			{
				iTakistusXsuunas=BHEngine.collisionMajad.kasCollisionLiikumine(x1, z1, x2, z1);
				iTakistusXsuunas+=BHEngine.collisionMets.kasCollision3(x1, z1, x2, z1, bLiikuja);
			}
			if(iTakistusXsuunas==0) iRet=1;
		}
		return iRet;
	}
	
	private void calcAjutineAlgKuul()
	{
	}
	
	/**
	 * Bullet spread in degrees: 3, plus 2 for the Uzi, plus 1 under 50 health and 1 more under 20,
	 * so the Uzi at 15 health gives 7, used as ±3.5 degrees.
	 */
	private float getkuuliViga()
	{
		int iRet=3;
		if(BHEngine.mangija.AktiivneRelv==RelvadEnum.Uzi.getValue()) iRet+=2;
		
		if(BHEngine.HEALTH<50) iRet++;
		if(BHEngine.HEALTH<20) iRet++;
		
		return (float)iRet;
	}


    /**
     * Player control and camera: moves forward with wall sliding, turns from touch input, recoil
     * and knockback, starts the kang swing or fires the gun, decays recoil, follows the scripted
     * camera while it moves, sets the view with gluLookAt and runs the KUKKUMINE drop that ends in
     * initAlgus.
     */
    private void drawCorridor(GL10 gl) {

        float dz;
        float dx;

        float dx2;
        float dz2;

        float kuul_SammX;
        float kuul_SammZ;

        float dxkursor;
        float dzkursor;

        // The eye is placed fraction along the view direction, and it looks at the point one unit
        // ahead.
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

            // No movement at all while the step would touch predator1 or a sodur.
            if (!isCollisionOlenditega(BHEngine.x, BHEngine.z, dx, dz)) {

                // A full step is taken when free and inside the floor; otherwise a quarter step;
                // otherwise one axis is dropped, x when a quarter step along z alone is free, else
                // z when x alone is free, and the reduced full step is tried.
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

            playerpoorabdnurk = ((float) Math.toRadians(BHEngine.PLAYER_POORA_DELTAX))*BHEngine.PLAYER_POORA_DELTAX_KORDAJA;

            if (BHEngine.TEST == 256) {
                System.out.println("BHangle=" + Math.toDegrees(BHEngine.angle_rad) + " dx=" + BHEngine.PLAYER_POORA_DELTAX + " deltaNurk=" + Math.toDegrees(playerpoorabdnurk));
            }

            BHEngine.PLAYER_POORA_DELTAX = 0;

            BHEngine.angle_rad += playerpoorabdnurk;

            BHEngine.lx = (float) Math.sin(BHEngine.angle_rad);
            BHEngine.lz = -(float) Math.cos(BHEngine.angle_rad);

            // HÜPPAMINE
            if (!BHEngine.ALG_JOOKSEB || BHEngine.ALG_Status > 5) {
                BHEngine.y += BHEngine.dy2; // ülesalla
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


        // Action 2 turns with growing speed: the step rises 0.0005 a frame, so from 0.01 it
        // reaches 0.015 after 10 frames.
        if (BHEngine.playerMovementAction1 == 2 || BHEngine.playerMovementAction2 == 2) {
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

        // RISTNURK_degr, the view direction's angle, is what the arm, UFO and splashes turn by.
        BHEngine.RISTNURK_degr =  getRistNurk_degr(BHEngine.lx, BHEngine.lz);

        // KASULOOK
        if (BHEngine.playerMovementAction1 == 7 || BHEngine.playerMovementAction2 == 7) {
            if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Kang.getValue()) {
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
            else if (BHEngine.playerMovementAction2 == 7) {
                BHEngine.playerMovementAction2 = 0;
            }

            dx = getDeltaXbyNurk(BHEngine.angle_rad)*BHEngine.fraction*BHEngine.kuuli_kiirus;
            dz = getDeltaZbyNurk(BHEngine.angle_rad)*BHEngine.fraction*BHEngine.kuuli_kiirus;

            // The random spread changes the path; the stored heading is reset below to the
            // unspread angle, which is what the bullet and flash are drawn with.
            BHEngine.kuul_nurk_degr=-BHEngine.PLAYER_PYSS_H_NURK_degr-90f+(r.nextFloat()-0.5f)*getkuuliViga();

            kuul_SammX = getDeltaXbyNurk((float)Math.toRadians(BHEngine.kuul_nurk_degr))*BHEngine.fraction*BHEngine.kuuli_kiirus;
            kuul_SammZ = getDeltaZbyNurk((float)Math.toRadians(BHEngine.kuul_nurk_degr))*BHEngine.fraction*BHEngine.kuuli_kiirus;

            dx += BHEngine.PLAYER_PYSS_translateX;
            dz += BHEngine.PLAYER_PYSS_translateZ;

            BHEngine.AMMO--;
            // At exactly 10 rounds left a toast suggests finding ammo.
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

            // The bullet's start point comes from Mangija's muzzle calculation for the current arm
            // pose.
            BHEngine.mangija.do_KuulAlgkoordsCalculeerimised(BHEngine.MANGIJA_KASI_X, BHEngine.MANGIJA_KASI_Y, BHEngine.MANGIJA_KASI_Z, BHEngine.MANGIJA_KASI_H_NURK);

            BHEngine.kuul_X = BHEngine.mangija.get_TULIRELVA_KuuliALGKoordinaat().x;
            BHEngine.kuul_Z = BHEngine.mangija.get_TULIRELVA_KuuliALGKoordinaat().z;
            BHEngine.kuul_Y = BHEngine.mangija.get_TULIRELVA_KuuliALGKoordinaat().y;

            BHEngine.kuul_SammX = kuul_SammX;
            BHEngine.kuul_SammZ = kuul_SammZ;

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
       // Arm height is y + 0.025 - y/8, so y 0.5 gives 0.4625.
       BHEngine.MANGIJA_KASI_Y=BHEngine.y + 0.025f - BHEngine.y * 0.125f;


        BHEngine.kuul_Y = BHEngine.PLAYER_PYSS_Y+BHEngine.KUUL_Y_tostja;

        // While the scripted camera moves, its point and angle replace the player's.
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

        // Zeroing it keeps the up vector at (0, 1, 0).
        BHEngine.CAM_LookatX_Running = 0.0f;

        GLU.gluLookAt(gl, BHEngine.x+dxkursor, BHEngine.y, BHEngine.z+dzkursor,
                BHEngine.x + BHEngine.lx, BHEngine.y , BHEngine.z + BHEngine.lz,
                BHEngine.CAM_LookatX_Running,1,0);

        // mäng algab - player on elus
        if (!BHEngine.KUKKUMINE && !BHEngine.ALG_JOOKSEB) {
        }

        // The KUKKUMINE drop lowers y by KUKKUMINE_SAMMY a frame and restarts the round with
        // initAlgus once below KUKKUMINE_LOPPY.
        if (BHEngine.KUKKUMINE) {
            BHEngine.y-= BHEngine.KUKKUMINE_SAMMY;
            if (BHEngine.y < BHEngine.KUKKUMINE_LOPPY) {
                BHEngine.KUKKUMINE=false;
                initAlgus();
            }
        }
    }

    /**
     * Clears the action from both movement slots; action 7 also clears playerAction.
     */
    private void setfreePlayerAction(int aktsion) {
        if (BHEngine.playerMovementAction1==aktsion) BHEngine.playerMovementAction1=0;
        if (BHEngine.playerMovementAction2==aktsion) BHEngine.playerMovementAction2=0;
        if (aktsion==7) BHEngine.playerAction=0;
    }

    /**
     * Keeps at most two different movement actions: a duplicate in both slots is collapsed, the
     * action fills a free slot unless already present, and playerAction takes it either way.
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
     * Adds 7 ammo every frame while the player stands within 0.15 of AMMOKAST_X/Z.
     */
    private void useAmmoKast() {
        if (BHEngine.x>BHEngine.AMMOKAST_X-0.15f && BHEngine.x<BHEngine.AMMOKAST_X+0.15f &&
                BHEngine.z>BHEngine.AMMOKAST_Z-0.15f && BHEngine.z<BHEngine.AMMOKAST_Z+0.15f  ) BHEngine.AMMO+=7;
    }


    /**
     * First item slot with status 0, or 0 when none is free, which overwrites item 0.
     */
    private int uuendaAsjuGetFreeID(){
        int iRet = 0;   //kui peale loopi midagi ei leita, siis võetakse kasutusele slot 0
        for (int i=0;i<asjad.length;i++){
            if (asjad[i].angle_rad==0){ iRet=i; i=asjad.length-1; break; }
        }
        return iRet;
    }

    /**
     * Drops a pickup 0.2 off the given spot in x and z: ammo (2) when AMMO is under 40 or HEALTH
     * over 80, else health (1).
     */
    private void uuendaAsjuKilledKohal(float x, float y, float z) {
        int iAsi=1;
        int iAsjadID = uuendaAsjuGetFreeID();

        if ((BHEngine.AMMO<40)||(BHEngine.HEALTH>80)){ iAsi=2;}

        asjad[iAsjadID].angle_rad=iAsi;
        asjad[iAsjadID].x=(x - 0.2f);
        asjad[iAsjadID].y=(y);
        asjad[iAsjadID].z=(z - 0.2f);
    }

    /**
     * Tops up pickups. Minimums come from the Mission, in Mission 0 5 - LEVEL health and 7 - LEVEL
     * ammo, floored at 2 and 3; banner mode uses 7 each; AMMO at 0 adds 3 ammo and HEALTH under 10
     * adds 3 health. LEVEL 2 needs 3 health and 5 ammo.
     */
    private void uuendaAsju(boolean banner) {
        BHEngine.ASJAD_AMMOKASTE =0;
        BHEngine.ASJAD_ARSTIPAKKE =0;

        switch ( BHEngine.Mission ){
            case 0:
                BHEngine. ARSTIPAKKE_MIN = 5- BHEngine.LEVEL;
                BHEngine. AMMO_MIN = 7- BHEngine.LEVEL;

                break;
            case 1:
                BHEngine. ARSTIPAKKE_MIN = 2;
                BHEngine. AMMO_MIN = 4;
                break;
            case 2:
                BHEngine. ARSTIPAKKE_MIN = 2;
                BHEngine. AMMO_MIN = 3;
                break;
            case 3:
                BHEngine. ARSTIPAKKE_MIN = 2;
                BHEngine. AMMO_MIN = 4;
                break;
            case 4:
                BHEngine. ARSTIPAKKE_MIN = 2;
                BHEngine. AMMO_MIN = 4;
                break;
            case 5:
                BHEngine. ARSTIPAKKE_MIN = 2;
                BHEngine. AMMO_MIN = 3;
                break;
            default:
                break;
        }
        if (BHEngine. AMMO_MIN < 3) BHEngine. AMMO_MIN=3;
        if (BHEngine. ARSTIPAKKE_MIN < 2) BHEngine. ARSTIPAKKE_MIN=2;
        if (banner) { BHEngine. ARSTIPAKKE_MIN=7; BHEngine. AMMO_MIN=7; }

        if (BHEngine.AMMO ==0)  BHEngine. AMMO_MIN += 3;
        if (BHEngine.HEALTH <10) BHEngine. ARSTIPAKKE_MIN += 3;

        for (int i=0;i<asjad.length;i++){
            if ((int) asjad[i].angle_rad ==1) BHEngine. ASJAD_ARSTIPAKKE++;
            if ((int) asjad[i].angle_rad ==2) BHEngine. ASJAD_AMMOKASTE++;
        }
        // When either count is short one pickup is placed, health first: r.nextInt(10) picks the
        // koht-th empty slot, 0 and 1 both meaning the first, and nothing is placed when fewer
        // empty slots exist.
        if ((BHEngine. ASJAD_AMMOKASTE < BHEngine. AMMO_MIN) || (BHEngine. ASJAD_ARSTIPAKKE < BHEngine. ARSTIPAKKE_MIN)){
            int koht = r.nextInt(10);
            for (int i=0;i< asjad.length;i++){
                if ( asjad[i].angle_rad<1 ){
                    koht--;
                    if ( koht<1 ){
                        BHEngine.ammoPandiJust = false;
                        if (BHEngine. ASJAD_ARSTIPAKKE < BHEngine. ARSTIPAKKE_MIN){
                            BHEngine. ASJAD_ARSTIPAKKE++;
                            asjad[i].angle_rad =1;
                            BHEngine.ammoPandiJust = true;
                        }
                        if ( (BHEngine. ASJAD_AMMOKASTE < BHEngine. AMMO_MIN) && (!BHEngine.ammoPandiJust) ) {
                            asjad[i].angle_rad =2;      //uus asi asetatakse ruumi
                            BHEngine. ASJAD_AMMOKASTE++;
                            BHEngine.ammoPandiJust = false;
                        }
                        i= asjad.length ;
                    }
                }
            }
        }
    }



    /**
     * Called when a kang swing lands in a mission: each chain within 0.5 of the point in front of
     * the player gets destroyit(15), the chain sound, and a 0.05 slide down over 10 steps.
     */
    private void useUkseKett(){
        for (int i=0;i<iUkseKetid+1;i++){
            if ( UkseKett[i].bOlemas ){
                if ( Collisions.kasInBoundsSellega(UkseKett[i].coords.x,UkseKett[i].coords.z, BHEngine.mangija.getPunktEes_X(), BHEngine.mangija.getPunktEes_Z(), 0.5f)!=0){
                    UkseKett[i].destroyit(15);
                    Heli.playSound(BHEngine.context, BHEngine.HELI_KETTIHAAL_ID,1f);
                    UkseKett[i].iLiikumineSammeTehaDefault = 10;
                    UkseKett[i].sammCoords.y=0.05f / UkseKett[i].iLiikumineSammeTehaDefault;  //kui enam olemas pole, siis peaks läbi srollima
                    UkseKett[i].coords.y = UkseKett[i].coords.y-0.05f;
                    UkseKett[i].Liiguta();

                    // A chain that no longer exists opens its idle door, locked inimesed may call
                    // out, and unless the pyss is active a weapon swap starts.
                    if ( (!UkseKett[i].bOlemas) && (Uks[i].getLiikumiseStatus()==0) ) {
                        Uks[i].sammCoords.angle_rad =   (Uks[i].get_LoppNurk()  - Uks[i].get_AlgNurk())    / Uks[i].iLiikumineSammeTehaDefault;
                        Uks[i].sammCoords.x=0;
                        Uks[i].sammCoords.z=0;
                        Uks[i].Liiguta();
                        int ii=0;
                        for (;ii<BHEngine.INIMESI;ii++) {
                            if ((inimesed[ii].bElab) && (inimesed[ii].getKasOnPuurisLukutaga())) {
                                if (inimesed[ii].Ytle(30,3000+ii*1000) ) Heli.playSoundR(BHEngine.context, 30, 0.3f,0,1.1f);
                            }
                        }

                        if ( (BHEngine.mangija.AktiivneRelv != RelvadEnum.Pyss.getValue()) ) { //kui sul juba püss on, siis pole vaja tagasi panna
                            BHEngine.mangija.setVahetaRelv(-1);
                            activateRelvavahetus();
                            }
                    }
                }
            }
        }
    }

    /**
     * Touching an item within ASJAD_LAIUS on both axes: 1 heals by ARSTIPAKIKE_HEALTHI_PAKIS up to
     * 100 when hurt, 2 adds AMMO_KASTIS_KUULE (twice with the Uzi), 3 gives the pyss, 5, and 8 or
     * 9 while their chain exists, send the player back to the last position, 7 gives the kang, 12
     * gives the Uzi.
     */
    private void useAsjad(){
        for (int i=0;i<asjad.length;i++){
            if ( ( asjad[i].angle_rad !=0 ) && ( (BHEngine.x> asjad[i].x-BHEngine.ASJAD_LAIUS) && (BHEngine.x< asjad[i].x+BHEngine.ASJAD_LAIUS) ) && ( (BHEngine.z> asjad[i].z-BHEngine.ASJAD_LAIUS) && (BHEngine.z< asjad[i].z+BHEngine.ASJAD_LAIUS) ) ) {
                switch ( (int) asjad[i].angle_rad ){
                    case 1:     //health
                        if (BHEngine.HEALTH<100){
                            BHEngine.HEALTH = BHEngine.HEALTH + BHEngine.ARSTIPAKIKE_HEALTHI_PAKIS;
                            if (BHEngine.HEALTH >100) BHEngine.HEALTH = 100;
                            initBloods();
                            BHEngine.ASJAD_ARSTIPAKKE --;
                            asjad[i].angle_rad =0;
                            Heli.playSound(BHEngine.context, BHEngine.HELI_ARSTIPAKK_ID,0.6f);
                        }
                        break;
                    case 2: //ammo
                        BHEngine.PYSS_LAADE_AEG_KELL = BHEngine.PYSS_LAADE_AEG_MAX;
                        if (BHEngine.mangija.AktiivneRelv==RelvadEnum.Uzi.getValue()) {
                            BHEngine.AMMO += BHEngine.AMMO_KASTIS_KUULE ;
                        }
                        BHEngine.AMMO += BHEngine.AMMO_KASTIS_KUULE ;
                        BHEngine.ASJAD_AMMOKASTE --;
                        asjad[i].angle_rad =0;
                        Heli.playSound(BHEngine.context, BHEngine.HELI_AMMO_ID,0.2f);
                        if ( BHEngine.mangija.AktiivneRelv==RelvadEnum.Kasi.getValue() ){
                            BHEngine.mangija.setNextStatusRelvavahetusel();
                        }
                        break;
                    case 3:     //pyssis tekib
                        BHEngine.MANGIJAL_ON_PYSS = true;
                        BHEngine.AMMO += BHEngine.AMMO_KASTIS_KUULE ;
                        asjad[i].angle_rad =0;
                        BHEngine.kere.setBlend(true);
                        BHEngine.predatoriPea.setBlend(true);
                        BHEngine.kasip.setBlend(true);
                        BHEngine.kasiv.setBlend(true);
                        BHEngine.jalgp.setBlend(true);
                        BHEngine.jalgv.setBlend(true);
                        BHEngine.kahur.setBlend(true);
                        Heli.playSound(BHEngine.context, BHEngine.HELI_AMMO_ID,0.2f);
                        break;
                    case 5:     //puu
                        if (!BHEngine.puu_haal){Heli.playSound(BHEngine.context, BHEngine.HELI_BLOOD_ID,0.1f);}
                        BHEngine.x = BHEngine.last_x;
                        BHEngine.z = BHEngine.last_z;
                        BHEngine.puu_haal =true;

                        break;
                    case 7:     //Kang
                        asjad[i].angle_rad = 0;
                        BHEngine.mangija.setRelvadOlemas(RelvadEnum.Kang.getValue(), true);
                        Heli.playSound(BHEngine.context, BHEngine.HELI_AMMO_ID,0.2f);
                        BHEngine.mangija.AktiivneRelv = RelvadEnum.Uzi.getValue();
                        BHEngine.mangija.setNextStatusRelvavahetusel();
                        activateRelvavahetus();
                        if (BHEngine.Mission >0) {
                            // Taking the kang in a mission starts the clock at INIMESI*90, so 180
                            // with two inimesed, lowered once per kell4Max frames.
                            BHEngine.TimeRemaining = BHEngine.INIMESI * 90;
                            BHEngine.bkell4On = true;
                            informeeriToastiga("Open prisoner door with this", false);
                        }
                        break;
                    case 8:
                        if (UkseKett[asjad[i].iID].bOlemas) {
                            BHEngine.x = BHEngine.last_x;
                            BHEngine.z = BHEngine.last_z;
                        }
                        break;
                    case 9:
                        if (UkseKett[asjad[i].iID].bOlemas) {
                            BHEngine.x = BHEngine.last_x;
                            BHEngine.z = BHEngine.last_z;
                        }
                        break;
                    case 12:    //Püssi upgrade
                        if ( (BHEngine.Mission>0) || (BHEngine.LEVEL>1) ) {
                            asjad[i].angle_rad = 0;
                            BHEngine.mangija.setRelvadOlemas(RelvadEnum.Uzi.getValue(), true);
                            Heli.playSound(BHEngine.context, BHEngine.HELI_AMMO_ID,0.2f);
                            BHEngine.mangija.AktiivneRelv = RelvadEnum.Pyss.getValue();
                            BHEngine.mangija.setNextStatusRelvavahetusel();
                            // The Uzi also brings ten boxes of ammo.
                            BHEngine.AMMO += BHEngine.AMMO_KASTIS_KUULE * 10;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }



    /**
     * Sets the viewport and a 45-degree perspective with near 0.05 and far 110, then lays out HUD
     * offsets from ScreenWith and Screen_Height; widths under 700 use the smaller-screen offsets,
     * and width > height switches to landscape values. Later assignments replace earlier ones, so
     * the final joystick positions come from HEALTH_dx and AMMO_y at the end.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);

        BHEngine.Viewport_KORGUS = height;
        BHEngine.Viewport_LAIUS = width;

        // Set the Projection matrix
        gl.glMatrixMode(GL10.GL_PROJECTION);

        // Reset projection matrix
        gl.glLoadIdentity();

        // Calculate aspect ratio
        GLU.gluPerspective(gl, 45.0f, (float)width / (float)height, 0.05f, 110.0f);

        // Reset modelview matrix
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        //STICKID start ------------
        BHEngine.JoystickLeft_dY = -0.029f;
        BHEngine.nScaler = 0.1f;
        BHEngine.Portrait = true;
        BHEngine.n = -(BHEngine.ScreenWith / BHEngine.Screen_Height) / 2.35f;

        BHEngine.ny = -(BHEngine.Screen_Height / BHEngine.ScreenWith) / 3.65f;
        BHEngine.ny *= BHEngine.niJagaja;
        BHEngine.JoystickFire_dY = BHEngine.ny * 0.5f;

        BHEngine.JoystickLeft_dY = BHEngine.ny;

        if (BHEngine.ScreenWith>BHEngine.Screen_Height) {
            BHEngine.PLAYER_PYSS_deltaXnihe =-BHEngine.ScreenWith*BHEngine.PLAYER_PYSS_SCREENWKOEF_LAND;
            BHEngine.PLAYER_PYSS_deltaYkaugus= BHEngine.PLAYER_PYSS_deltaYkaugusLand;
        } else {
            BHEngine.PLAYER_PYSS_deltaXnihe =-BHEngine.ScreenWith*BHEngine.PLAYER_PYSS_SCREENWKOEF_PORT;
            BHEngine.PLAYER_PYSS_deltaYkaugus= BHEngine.PLAYER_PYSS_deltaYkaugusPort;
        }

        if ( BHEngine.ScreenWith <700 ) {     //väiksemad ekraanid
            BHEngine.SCORE_dx = BHEngine.SCORE_dxPORT;
            BHEngine.HEALTH_dx = BHEngine.HEALTH_dxPORT;
            BHEngine.AMMO_dx = BHEngine.AMMO_dxPORT;
            BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_PORT;
        } else {
            BHEngine.SCORE_dx = BHEngine.SCORE_dxPORTHD;
            BHEngine.HEALTH_dx = BHEngine.HEALTH_dxPORTHD;
            BHEngine.AMMO_dx = BHEngine.AMMO_dxPORTHD;
            BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_PORTHD;
        }

        BHEngine.SCORE_dxkoef =  BHEngine.SCORE_dxkoefport;

        if (width>height) {
            BHEngine.n = -(BHEngine.ScreenWith / BHEngine.Screen_Height) / 2.0f;
            BHEngine.SCORE_dxkoef =  BHEngine.SCORE_dxkoefland;
            float screenkoef=1.45f;
            if ( BHEngine.ScreenWith <700 ) {     //väiksemad ekraanid
                BHEngine.SCORE_dx = BHEngine.SCORE_dxLAND;
                BHEngine.HEALTH_dx = BHEngine.HEALTH_dxLAND;
                BHEngine.AMMO_dx = BHEngine.AMMO_dxLAND;
                screenkoef=1.9f;
                BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_LAND;
            } else {
                BHEngine.SCORE_dx = BHEngine.SCORE_dxLANDHD;
                BHEngine.HEALTH_dx = BHEngine.HEALTH_dxLANDHD;
                BHEngine.AMMO_dx = BHEngine.AMMO_dxLANDHD;
                screenkoef=1.45f;
                BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_LANDHD;
            }
            BHEngine.ny = -(BHEngine.Screen_Height / BHEngine.ScreenWith) / screenkoef;
            BHEngine.ny *= BHEngine.niJagaja;
            BHEngine.JoystickLeft_dY = BHEngine.ny;
            BHEngine.JoystickFire_dY = BHEngine.ny * 0.1f;
            BHEngine.nScaler = 1.0f / 8.0f;

            BHEngine.Portrait = false;
        }

        BHEngine.n = BHEngine.n * BHEngine.niJagaja;
        BHEngine.JoystickLeft_dX = BHEngine.n;
        BHEngine.nScaler=BHEngine.nScaler/10;
        BHEngine.JoystickLeft_dX = BHEngine.JoystickLeft_dX/10;
        BHEngine.JoystickLeft_dY = BHEngine.JoystickLeft_dY/10;
        BHEngine.JoystickFire_dY = BHEngine.JoystickFire_dY/10;
        BHEngine.JoystickFire_dX = BHEngine.JoystickLeft_dX * 0.75f;
        // Calculate Joystick data (rotation, movement,...)
        BHEngine.JoystickLeft_dXCalculated=(BHEngine.JoystickLeft_dX_Base-BHEngine.ScreenWith/2) * BHEngine.JoystickCalculatedScaler;
        BHEngine.JoystickLeft_dYCalculated=(BHEngine.JoystickLeft_dY-BHEngine.Screen_Height/2f) * BHEngine.JoystickCalculatedScaler;

        BHEngine.JoystickVaheta_dXCalculated=BHEngine.JoystickLeft_dXCalculated * 1.25f;
        // Turn scale is 1 / ((ScreenWith / 2) / xTouch_Turn_Kiirus), so a width of 1000 with 50
        // gives 0.1.
        BHEngine.PLAYER_POORA_DELTAX_KORDAJA=1/(((BHEngine.ScreenWith/2)/ BHEngine.xTouch_Turn_Kiirus));
        BHEngine.HEALTH_dx = BHEngine.JoystickLeft_dX * 1.05f;

        BHEngine.JoystickLeft_dYCalculated=(BHEngine.JoystickLeft_dY_Baas-BHEngine.Screen_Height/2f) * BHEngine.JoystickCalculatedScaler;
        if (BHEngine.ScreenWith <699 ) {
            BHEngine.JoystickLeft_dXCalculated = BHEngine.JoystickLeft_dX;
            BHEngine.JoystickLeft_dYCalculated = BHEngine.JoystickLeft_dY;
            BHEngine.JoystickVaheta_dXCalculated = BHEngine.JoystickLeft_dXCalculated;
        }
        BHEngine.JoystickVaheta_dXCalculated = BHEngine.HEALTH_dx * 0.9f;
        BHEngine.JoystickFire_dX = BHEngine.JoystickLeft_dXCalculated * 0.75f;
        BHEngine.JoystickFire_dX = BHEngine.HEALTH_dx * 0.6f;
        BHEngine.JoystickFire_dY = BHEngine.JoystickFire_dY/10;
        BHEngine.JoystickLeft_dXCalculated = BHEngine.HEALTH_dx  * 0.7f;
        BHEngine.JoystickLeft_dYCalculated = BHEngine.AMMO_y * 0.7f;
        BHEngine.JoystickKopter_dX = -BHEngine.JoystickVaheta_dXCalculated * 0.9f;
        BHEngine.JoystickVaheta_dY = BHEngine.JoystickLeft_dYCalculated * 0.6f;
    }

    /**
     * Builds inimesed and their models. Above Mission 1 there are 2, 2 or 3 for Missions 2 to 4,
     * with per-mission paths and door ids: Mission 2 shares door 0, later missions give each its
     * own door. Otherwise one inimene uses the Mission 1 path. Shared door, chain and limb models
     * load afterwards, and INIMESI ends equal to the array length.
     */
    private void initMission1(GL10 gl) {
        BHEngine.KopteriPlatsOlemas = false;
        if (BHEngine.Mission>1){
            BHEngine.INIMESI = 0;
            switch ( BHEngine.Mission ) {
                case 0: default: BHEngine.INIMESI = 0; break;
                case 1: BHEngine.INIMESI = 1; break;
                case 2: BHEngine.INIMESI = 2; break;
                case 3: BHEngine.INIMESI = 2; break;
                case 4: BHEngine.INIMESI = 3; break;
            }
            //INIMESED------------------------------
            inimesed = new Inimene [BHEngine.INIMESI];          //max 3 inimest
            BHEngine.inimene_pea = new BH3DObject[inimesed.length];
            BHEngine.inimene_kere = new BH3DObject[inimesed.length];
            for (int i=0;i<inimesed.length;i++){
                inimesed[i] = new Inimene(i);
                inimesed[i].setUksID(0);


                BHEngine.inimene_pea[i] = new BH3DObject(BHEngine.context, BHEngine.inimene_PEA_OBJ[i]);
                BHEngine.inimene_pea[i].loadTexture(gl, BHEngine.inimene_PEA_PNG[i], BHEngine.context, true);
                BHEngine.inimene_kere[i] = new BH3DObject(BHEngine.context, BHEngine.inimene_KERE_OBJ[i]);
                BHEngine.inimene_kere[i].loadTexture(gl, BHEngine.inimene_KERE_PNG[i], BHEngine.context, true);
                switch ( BHEngine.Mission ) {
                    case 0: default:  break;
                    case 2:
                        inimesed[i].loeMajakad(BHEngine.Majakas_file_inimene_mRescue2[i]);
                        inimesed[i].setUksID(0);
                        break;
                    case 3:
                        inimesed[i].loeMajakad(BHEngine.Majakas_file_inimene_mRescue3[i]);
                        inimesed[i].setUksID(i);
                        break;
                    case 4:
                        inimesed[i].loeMajakad(BHEngine.Majakas_file_inimene_mRescue4[i]);
                        inimesed[i].setUksID(i);
                        break;
                }
                inimesed[i].doArgake();
            }
        }
        else {
            inimesed = new Inimene [1];
            BHEngine.inimene_pea = new BH3DObject[inimesed.length];
            BHEngine.inimene_kere = new BH3DObject[inimesed.length];
            inimesed[0] = new Inimene(0);

            BHEngine.inimene_pea[0] = new BH3DObject(BHEngine.context, BHEngine.inimene_PEA_OBJ[0]);
            BHEngine.inimene_pea[0].loadTexture(gl, BHEngine.inimene_PEA_PNG[0], BHEngine.context, true);
            BHEngine.inimene_kere[0] = new BH3DObject(BHEngine.context, BHEngine.inimene_KERE_OBJ[0]);
            BHEngine.inimene_kere[0].loadTexture(gl, BHEngine.inimene_KERE_PNG[0], BHEngine.context, true);

            inimesed[0].loeMajakad(BHEngine.Majakas_file_inimene_mRescue1[0]);
            inimesed[0].setUksID(0);
            inimesed[0].doArgake();
        }

        BHEngine.INIMESI = inimesed.length;
        BHEngine.puuriuks = new BH3DObject(BHEngine.context, BHEngine.puur_OBJ);
        BHEngine.puuriuks.loadTexture(gl, BHEngine.puur_PNG, BHEngine.context, true);
        BHEngine.uksekett = new BH3DObject(BHEngine.context, BHEngine.uksekett_OBJ);
        BHEngine.uksekett.loadTexture(gl, BHEngine.uksekett_PNG, BHEngine.context, true);

        BHEngine.inimene_jalgv = new BH3DObject(BHEngine.context, BHEngine.inimene_JALGV_OBJ[0]);
        BHEngine.inimene_jalgv.loadTexture(gl, BHEngine.inimene_JALGV_PNG[0], BHEngine.context, true);


        BHEngine.inimene_jalgp = new BH3DObject(BHEngine.context, BHEngine.inimene_JALGP_OBJ[0]);
        BHEngine.inimene_jalgp.loadTexture(gl, BHEngine.inimene_JALGP_PNG[0], BHEngine.context, true);


        BHEngine.inimene_kasiv = new BH3DObject(BHEngine.context, BHEngine.inimene_KASIV_OBJ[0]);
        BHEngine.inimene_kasiv.loadTexture(gl, BHEngine.inimene_KASIV_PNG[0], BHEngine.context, true);



        BHEngine.inimene_kasip = new BH3DObject(BHEngine.context, BHEngine.inimene_KASIP_POORATUD_OBJ[0]);
        BHEngine.inimene_kasip.loadTexture(gl, BHEngine.inimene_KASIP_PNG[0], BHEngine.context, true);
    }


    /**
     * Sets up the game's scene when the GL surface is created: it loads the map, the models, the
     * textures and the screen overlays for the chosen mission. Android calls this on the GL thread
     * each time the surface is created, including after the context is lost, so every texture and
     * model is loaded again here. Values set on BHEngine here replace those from any earlier scene.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        loeMajakad(BHEngine.Mission);
        loeAsjad();
        initBloods();

        // 4 sodurid in Mission 0 and 2 in missions.
        if (BHEngine.Mission == 0) {
            BHEngine.SODUREID = 4;
        } else {
            BHEngine.SODUREID = 2;
        }

        sodurid = new Sodur[BHEngine.SODUREID];


        if (BHEngine.Mission == 0) {
            BHEngine.SODUREID = sodurid.length;
        }

        switch (BHEngine.Mission) {
            case 0:

                for (int i = 0; i < BHEngine.SODUREID; i++) {
                    sodurid[i] = new Sodur();
                    sodurid[i].loeMajakad(BHEngine.Majakas_file_sodur_mArcade[i]);

                    // Outside banner mode Mission 0 starts at LEVEL -1, which initPredatorArgake
                    // may raise to 0 through doNextLevel.
                    if (BHEngine.banneripaus == false) {
                        BHEngine.LEVEL = -1;
                    }
                }
                BHEngine.INIMESI = 0;
                break;

            case 1:
                BHEngine.INIMESI = 1;

                for (int i = 0; i < BHEngine.SODUREID; i++) {
                    sodurid[i] = new Sodur();
                    sodurid[i].loeMajakad(BHEngine.Majakas_file_sodurmRescue1[i]);
                }

                // Missions fix LEVEL at 5 or 7, which sets the valang size, the refill pause and
                // the rocket speed.
                BHEngine.LEVEL = 5;
                initMission1(gl);

                break;

            case 2:
                BHEngine.INIMESI = 2;
                BHEngine.LEVEL = 7;

                for (int i = 0; i < BHEngine.SODUREID; i++) {
                    sodurid[i] = new Sodur();
                    sodurid[i].loeMajakad(BHEngine.Majakas_file_sodurmRescue2[i]);
                }

                initMission1(gl);

                break;

            case 3:
                BHEngine.INIMESI = 2;
                BHEngine.LEVEL = 7;

                for (int i = 0; i < sodurid.length; i++) {
                    sodurid[i] = new Sodur();
                    sodurid[i].loeMajakad(BHEngine.Majakas_file_sodurmRescue3[i]);
                }
                initMission1(gl);
                break;

            case 4:

                BHEngine.INIMESI = 2;
                BHEngine.LEVEL = 7;

                for (int i = 0; i < BHEngine.SODUREID; i++) {
                    sodurid[i] = new Sodur();
                    sodurid[i].loeMajakad(BHEngine.Majakas_file_sodurmRescue4[i]);
                }
                initMission1(gl);
                break;


            default:
                break;
        }


        // With TEST 337 no sodur is updated.
        if (BHEngine.TEST == 337) {
            BHEngine.SODUREID = 0;
        }

        BHEngine.kellPredatorArgakeTiksub = false;
        BHEngine.bNuppKopter = false;

        // In banner mode the existing predator1 and kopter are kept.
        if (BHEngine.banneripaus == false) {
            predator1 = new PredatorAju(majakad.length, majakad[0].x, BHEngine.Predator1_Y_origin, majakad[0].z);
            predator1.liikumine.setHairePikkus(majakad.length);
            predator1.bElab = false;
        }

        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glClearDepthf(1f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);

        gl.glEnable(GL10.GL_BLEND);
        // GL_ONE, GL_ONE blends by adding colours.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);

        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

        gl.glClearColor(0, 0, 0, 1);

        gl.glEnable(GL10.GL_POLYGON_SMOOTH_HINT);


        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);
        gl.glClearDepthf(1.0f);


        gl.glEnable(GL10.GL_CULL_FACE);


        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glClearStencil(0);

        gl.glDisable(GL10.GL_DITHER);


        textureLoader = new SFTextures(gl);

        // Each call returns the texture array, and the last one is kept in spriteSheets for the
        // button and predator textures.
        spriteSheets = textureLoader.loadTexture(gl, BHEngine.JoystickFire_hall, BHEngine.context, TextuuridEnum.TulistamineHall.getValue());

        spriteSheets = textureLoader.loadTexture(gl, BHEngine.LABIPAISTEV_TEXTURE, BHEngine.context, TextuuridEnum.Labipaistev.getValue());

        spriteSheets = textureLoader.loadTexture(gl, BHEngine.JoystickRelvaVahetus_hall, BHEngine.context, TextuuridEnum.NupuvahetusHall.getValue());

        spriteSheets = textureLoader.loadTexture(gl, BHEngine.JoystickFireTyhi_Texture, BHEngine.context, TextuuridEnum.TulistamineTyhi.getValue());


        // The first map builds the onn mesh and the second builds onn2; the second map's aknad
        // list then feeds both the house collisions and the klaas mesh.
        BHEngine.mapEditor = new MapEditor();
        BHEngine.mapEditor.LoadMapFile(BHEngine.context, BHEngine.maja1_File_ID[BHEngine.Mission]);
        BHEngine.mapEditor.samm2convertMapToList();
        BHEngine.mapEditor.samm3TeisendaListToVertices();
        onn = new TSAknad(BHEngine.mapEditor.get_Vertices(), BHEngine.mapEditor.get_Textures());
        onn.loadTexture(gl, BHEngine.SEIN1_JPG[BHEngine.Mission], BHEngine.context);
        onn.setBlend(false);


        BHEngine.mapEditor.LoadMapFile(BHEngine.context, BHEngine.maja2_File_ID[BHEngine.Mission]);
        BHEngine.mapEditor.samm2convertMapToList();
        BHEngine.mapEditor.samm3TeisendaListToVertices();
        onn2 = new TSAknad(BHEngine.mapEditor.get_Vertices(), BHEngine.mapEditor.get_Textures());
        onn2.loadTexture(gl, BHEngine.SEIN2_VARV_JPG[BHEngine.Mission], BHEngine.context);
        onn2.setBlend(false);

        BHEngine.mapEditor.samm2convertAknadToList();
        BHEngine.mapEditor.samm3TeisendaListToVertices();
        BHEngine.collisionMajad = new Collisions(BHEngine.mapEditor.get_Collisions());
        BHEngine.collisionMajad.set_Delta(0.01f, 0.3f);

        // Forest collisions come from their own resource with wider margins than the houses.
        BHEngine.collisionMets = new Collisions(BHEngine.context, BHEngine.COLLISIONS_LVL1);
        BHEngine.collisionMets.set_Delta(0.1f, 0.35f);


        klaas = new TSAknad(BHEngine.mapEditor.get_Vertices(), BHEngine.mapEditor.get_Textures());
        klaas.loadTexture(gl, R.drawable.sinineklaas, BHEngine.context);

        porand = new TSAknad(BHEngine.context, BHEngine.ONN_FILE_ID[BHEngine.Mission]);
        porand.loadTexture(gl, R.drawable.kiviporand, BHEngine.context);
        porand.setBlend(false);


        BHEngine.kuul_koonus = new BHWalls(BHEngine.context, BHEngine.BLENDER_KUUL_KOONUS);
        BHEngine.kuul_koonus.loadTexture(gl, BHEngine.BLENDER_KUUL_TEXTURE, BHEngine.context);


        BHEngine.kahur = new BH3DObject(BHEngine.context, BHEngine.BLENDER_KAHUR);
        BHEngine.kahur.loadTexture(gl, BHEngine.BLENDER_KAHUR_TEKSTUUR, BHEngine.context, true);

        BHEngine.ufo_lask = new BHWalls(BHEngine.context, BHEngine.BLENDER_TORU_OBJ);
        BHEngine.ufo_lask.loadTexture(gl, BHEngine.BLENDER_KUUL_TEXTURE, BHEngine.context);


        BHEngine.predatoriPea = new BH3DObject(BHEngine.context, BHEngine.PEA_OBJ);
        BHEngine.predatoriPea.loadTexture(gl, BHEngine.PEA_TEXTURE, BHEngine.context, true);

        BHEngine.silmad = new BH3DObject(BHEngine.context, BHEngine.PEA_SILMAD);
        BHEngine.silmad.loadTexture(gl, BHEngine.PEA_SILMAD_PNG, BHEngine.context, true);

        BHEngine.sodur_silmad = new BH3DObject[2];

        // Both sodur eye meshes share the predator eye texture and are drawn blended.
        for (int i = 0; i < BHEngine.sodur_silmad.length; i++) {

            BHEngine.sodur_silmad[i] = new BH3DObject(BHEngine.context, BHEngine.sodur_silmad_OBJ[i]);
            BHEngine.sodur_silmad[i].setTexture(BHEngine.silmad.getTexture());
            BHEngine.sodur_silmad[i].setBlend(true);
        }


        BHEngine.sodur1_Pea = new BH3DObject(BHEngine.context, BHEngine.sodur_OBJ[0]);
        BHEngine.sodur1_Pea.loadTexture(gl, BHEngine.sodur_PNG[0], BHEngine.context, true);

        BHEngine.sodur2_Pea = new BH3DObject(BHEngine.context, BHEngine.sodur_OBJ[1]);
        BHEngine.sodur2_Pea.loadTexture(gl, BHEngine.sodur_PNG[1], BHEngine.context, true);

        BHEngine.sodur3_Pea = new BH3DObject(BHEngine.context, BHEngine.sodur_OBJ[2]);
        BHEngine.sodur3_Pea.loadTexture(gl, BHEngine.sodur_PNG[2], BHEngine.context, true);


        BHEngine.pyss = new BH3DObject(BHEngine.context, BHEngine.PLAYER_PYSS_OBJ);
        BHEngine.pyss.loadTexture(gl, BHEngine.PLAYER_PYSS_PIC, BHEngine.context, false);

        BHEngine.uzi = new BH3DObject(BHEngine.context, BHEngine.PLAYER_UZI_OBJ);
        BHEngine.uzi.loadTexture(gl, BHEngine.PLAYER_UZI_PIC, BHEngine.context, false);

        BHEngine.mangijakasi = new BH3DObject(BHEngine.context, BHEngine.MANGIJA_KASI_OBJ);
        BHEngine.mangijakasi.loadTexture(gl, BHEngine.MANGIJA_KASI_TEXTUUR, BHEngine.context, false);

        if (BHEngine.banneripaus == false) {
            BHEngine.kopter = new Kopter();
        }

        BHEngine.kopterH = new BHRuut();
        BHEngine.kopterH.loadTexture(gl, BHEngine.kopterH_png, BHEngine.context, false);
        BHEngine.kopterH.setBlend(true);

        // The helicopter windows use the klaas texture loaded above.
        BHEngine.kopter.loadGraphics(BHEngine.context, gl, BHEngine.kopter_OBJ, BHEngine.kopter_PNG,
                BHEngine.tiivik_OBJ, BHEngine.tiivik_PNG, BHEngine.kopteriklaasid_OBJ, klaas.get_Texture());

        BHEngine.punanekiir = new BH3DObject(BHEngine.context, BHEngine.PUNANE_KIIR_OBJ);
        BHEngine.punanekiir.loadTexture(gl, BHEngine.PUNANE_KIIR_TEXTURE, BHEngine.context, false);
        BHEngine.punanekiir.setBlend(true);


        BHEngine.kere = new BH3DObject(BHEngine.context, BHEngine.KERE_OBJ);
        BHEngine.kere.loadTexture(gl, BHEngine.KERE_TEXTURE, BHEngine.context, true);

        BHEngine.kasiv = new BH3DObject(BHEngine.context, BHEngine.KASIV_OBJ);
        BHEngine.kasiv.loadTexture(gl, BHEngine.KASIV_TEKSTUUR, BHEngine.context, true);

        BHEngine.kasip = new BH3DObject(BHEngine.context, BHEngine.KASIP_OBJ);
        BHEngine.kasip.loadTexture(gl, BHEngine.KASIP_TEKSTUUR, BHEngine.context, true);

        BHEngine.jalgp = new BH3DObject(BHEngine.context, BHEngine.JALGP_OBJ);
        BHEngine.jalgp.loadTexture(gl, BHEngine.JALGP_TEKSTUUR, BHEngine.context, true);

        BHEngine.jalgv = new BH3DObject(BHEngine.context, BHEngine.JALGV_OBJ);
        BHEngine.jalgv.loadTexture(gl, BHEngine.JALGV_TEKSTUUR, BHEngine.context, true);


        BHEngine.predator_rakett = new BH3DObject(BHEngine.context, BHEngine.Predator_Lask_OBJ);
        BHEngine.predator_rakett.loadTexture(gl, BHEngine.Predator_Lask_Tekstuur, BHEngine.context, false);
        BHEngine.predator_rakett.setBlend(true);


        BHEngine.kuul = new BH3DObject(BHEngine.context, BHEngine.PYSS_KUUL_OBJ);
        BHEngine.kuul.loadTexture(gl, BHEngine.Predator_Lask_Tekstuur, BHEngine.context, false);
        BHEngine.kuul.setBlend(true);


        BHEngine.sihik = new BHScreen();
        BHEngine.sihik.loadTexture(gl, BHEngine.PIC_SIHIK, BHEngine.context);

        BHEngine.joystickLeft = new BHScreen();
        BHEngine.joystickLeft.loadTexture(gl, BHEngine.JoystickLeft, BHEngine.context);


        BHEngine.joystickRight = new BHScreen();
        BHEngine.joystickRight.loadTexture(gl, BHEngine.JoystickRight, BHEngine.context);


        BHEngine.joystickFire = new BHScreen();
        BHEngine.joystickFire.loadTexture(gl, BHEngine.JoystickFire, BHEngine.context);
        BHEngine.joystickFire.setTekstuurID(spriteSheets[0], 1);
        BHEngine.joystickFire.setTekstuurID(spriteSheets[3], 2);


        BHEngine.joystickSkipIntroScr = new BHScreen();
        BHEngine.joystickSkipIntroScr.loadTexture(gl, BHEngine.JoystickSkipIntro, BHEngine.context);

        BHEngine.joystickKopter = new BHScreen();
        BHEngine.joystickKopter.loadTexture(gl, BHEngine.JoystickKopter, BHEngine.context);

        BHEngine.joystickRing = new BHScreen();
        BHEngine.joystickRing.loadTexture(gl, BHEngine.JoystickRing_Texture, BHEngine.context);


        BHEngine.vahetarelv = new BHScreen();
        BHEngine.vahetarelv.loadTexture(gl, BHEngine.JoystickVahetaRelv_Texture, BHEngine.context);
        BHEngine.vahetarelv.setTekstuurID(spriteSheets[2], 1);


        BHEngine.blood = new BHScreen();
        BHEngine.blood.loadTexture(gl, BHEngine.BLOOD_PIC_ID, BHEngine.context);


        BHEngine.plahvatus = new BHRuut4x4();
        BHEngine.plahvatus.loadTexture(gl, BHEngine.PLAHVATUS4x4, BHEngine.context);


        BHEngine.toss = new BHRuut4x4();
        BHEngine.toss.loadTexture(gl, BHEngine.TOSS16x16, BHEngine.context);


        BHEngine.taevas = new BHRuut();
        BHEngine.taevas.loadTexture(gl, BHEngine.TAEVAS, BHEngine.context, false);

        BHEngine.menuu = new BHRuut();
        BHEngine.menuu.loadTexture(gl, BHEngine.menuu_png[BHEngine.Mission], BHEngine.context, true);
        BHEngine.menuu.setBlend(false);

        BHEngine.roheline_dead = new BHRuut();
        BHEngine.roheline_dead.loadTexture(gl, BHEngine.ROHELINE_TEXTURE, BHEngine.context, false);

        BHEngine.roheline_pritsmed = new BHRuut();
        BHEngine.roheline_pritsmed.loadTexture(gl, BHEngine.ROHELINE_PRITSMED_TEXTURE, BHEngine.context, false);

        BHEngine.bloodpritsmed = new BHRuut();
        BHEngine.bloodpritsmed.loadTexture(gl, BHEngine.BLOOD_PRITSMED_TEXTURE, BHEngine.context, false);

        BHEngine.bloodloik = new BHRuut();
        BHEngine.bloodloik.loadTexture(gl, BHEngine.BLOOD_LOIK_TEXTURE, BHEngine.context, false);


        BHEngine.write = new BHScreen();
        BHEngine.write.loadTexture(gl, BHEngine.WRITE_FONT1, BHEngine.context);


        BHEngine.arstipakike = new BH3DObject(BHEngine.context, BHEngine.ARSTIPAKK_OBJ_ID);
        BHEngine.arstipakike.loadTexture(gl, BHEngine.ARSTIPAKK_TEXTURE_ID, BHEngine.context, true);


        BHEngine.ammokast = new BH3DObject(BHEngine.context, BHEngine.AMMOKAST_OBJ_ID);
        BHEngine.ammokast.loadTexture(gl, BHEngine.AMMOKAST_TEXTURE_ID, BHEngine.context, true);


        BHEngine.puu = new BH3DObject(BHEngine.context, BHEngine.PALM_OBJ);
        BHEngine.puu.loadTexture(gl, BHEngine.PALM_TEXTURE, BHEngine.context, true);

        BHEngine.palmistik = new BH3DObject(BHEngine.context, BHEngine.PALMISTIK_OBJ[BHEngine.Mission]);
        BHEngine.palmistik.loadTexture(gl, BHEngine.PALMISTIK_TEXTURE, BHEngine.context, true);

        BHEngine.sorgkang = new BH3DObject(BHEngine.context, BHEngine.SORGKANG_OBJ);
        BHEngine.sorgkang.loadTexture(gl, BHEngine.SORGKAND_PIC, BHEngine.context, false);
        BHEngine.sorgkang.setBlend(false);

        BHEngine.taevas2 = new BHRuut();
        BHEngine.taevas2.loadTexture(gl, BHEngine.TAEVAS2, BHEngine.context, false);

        BHEngine.ufolaevuke = new BHRuut();
        BHEngine.ufolaevuke.loadTexture(gl, BHEngine.UFO_TEXTUUR, BHEngine.context, false);
        // The box runs from the UFO's point 2 wide, 1 high and 2 deep.
        BHEngine.ufolaevuke.setCoords(0, 2, 0, 1, 0, 2);


        BHEngine.maastik = new BHRuut();
        BHEngine.maastik.loadTexture(gl, BHEngine.MAASTIK_TEXTUUR_ID, BHEngine.context, false);
        // The ground quad spans -4..4 in x and z before drawMaastik scales it.
        BHEngine.maastik.setCoords(-4, 4, 0, 0, -4, 4);
        BHEngine.maastik.setBlend(false);


        BHEngine.emalaev = new BHRuut();
        BHEngine.emalaev.loadTexture(gl, BHEngine.EMALAEV_TEXTUUR, BHEngine.context, true);
        BHEngine.emalaev.setCoords(BHEngine.UFO_X - 1, BHEngine.UFO_X + 3, BHEngine.UFO_Y - 1, BHEngine.UFO_Y + 1, BHEngine.UFO_Z - 1, BHEngine.UFO_Z + 3);


        // Floor bounds are set before initAlgus places the player.
        corridorInitCOORDS();

        if (BHEngine.banneripaus == false) {
            initAlgus();
            initPredatorArgake();
        }

        // Banner mode runs 15 refills with the banner minimums of 7 and holds a short refill pause
        // for 10 cycles.
        if (BHEngine.banneripaus) {
            // advance the scene a few steps so the banner view starts populated
            for (int i = 0; i < 15; i++) {
                uuendaAsju(true);
            }
            BHEngine.BanneriUuendusKell = 10;
        }

    }
}
