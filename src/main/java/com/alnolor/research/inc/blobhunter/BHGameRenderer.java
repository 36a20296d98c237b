package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.BHAknad;
import shooter.predator.action.sniper.tablets.graphic.BHCorridor;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;
import shooter.predator.action.sniper.tablets.graphic.Vector4;
import shooter.predator.action.sniper.tablets.graphic.Vector7;

public class BHGameRenderer implements GLSurfaceView.Renderer {

    private boolean bKasNupustik = false;
    private boolean bAlgusMusa = false;


    private PredatorAju predator1;
    private Sodur[] sodurid;
    private Inimene[] inimesed;
    private Vector4[] majakad;
    private Vector7[] asjad;
    LiikuvAsi[] UkseKett;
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
    int iUksed = -1;
    int iUkseKetid = -1;
    float spotExp = 1.0f;
    float spot1Exp = 0.0f;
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
    private float playerpoorabdnurk = 0.01f;
    private float playerpoorabnurksamm = 0.0005f;
    private Map kaart = new Map();
    private float[] aa = {-5.0f, 0.0f, -6.0f, 5.0f, 0.0f, -6.0f, 5.0f, 0.0f, 6.0f, -5.0f, 0.0f, 6.0f};
    private long loopStart = 0, loopEnd = 0, loopRunTime = 0;
    private int[] spriteSheets = new int[5];
    private Random r = new Random();


    @Override
    public void onDrawFrame(GL10 gl) {
        loopStart = System.currentTimeMillis();
        //Avoid load is too low, let it run 60fps
        try {
            // loopStart is taken before the sleep, so loopRunTime includes it. A frame that slept
            // 10 ms and drew for 8 ms records 18, and the next frame then does not sleep at all.
            if (loopRunTime < 16) {
                Thread.sleep(16 - loopRunTime);
            }
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glLoadIdentity();
        doFog(gl);
        runAlgus();
        runPaastmine();
        corridorVarin();
        drawCorridor(gl);
        drawOnn(gl);
        drawPalmistik(gl, 6.0f, -0.15f, 0.0f);
        if (BHEngine.Mission < 2) drawMenuu(gl);
        drawMaastik(gl);
        drawPorand(gl);

        // Game logic and most drawing run only outside the intro. During the intro only the
        // inimesed are drawn here.
        if (!BHEngine.ALG_JOOKSEB) {
            calculateClock();
            PredatorKonnib();
            punasekiirearvutused();
            KopterSoidab();
            predatorTulistamisteArvutused(gl);
            PredatorRakettideLennutamine(gl);
            CPU8086Core();
            haavatudMangija();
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
            boolean bElab = sodurid[0].bElab;
            Predator_Loob();
            kukkumineMangija();
        } else {
            drawInimesed(gl);
        }


        if (BHEngine.ALG_JOOKSEB) {
            // The intro sets TAEVAS_NORMAL to -1 and draws the two sky layers in the reverse order
            // of normal play.
            BHEngine.TAEVAS_NORMAL = -1.0f;
            drawTaevas2(gl);
            drawTaevas(gl);
            if (BHEngine.kopter.bOlemas && BHEngine.bNuppSkipIntro) {
                drawSkipIntro(gl);
                // The skip button goes away for good once the kopter's current majakas index is
                // three below the count, e.g. index 7 of 10.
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

        calculateUFOLaevuke();
        calculateLiikuvadAsjad();
        if (BHEngine.LEVEL < 4) drawUFOLaevuke(gl);
        calculatePystoliKuulid(gl);
        calculatePystoliKuulid(gl);
        drawAsjad(gl);
        drawBloodsRohelised(gl);
        if (BHEngine.KopteriPlatsOlemas) drawH(gl);
        activateRelvavahetus();
        doRelvaVahetusIfNeeded();
        drawKlaasid(gl);
        drawPlahvatus(gl);
        drawTossud(gl);
        calculateMangijaKasi();
        if (BHEngine.mangija.bKasiNahtav) drawMangijaKasi(gl);
        drawPyssipauk(gl);
        // Fog is turned off before the HUD text so the score, health and ammo lines are drawn
        // without fog.
        doDisableFog(gl);
        drawWrite(gl, BHEngine.SCORE_dx, BHEngine.SCORE_y, "SCORE:" + textNumber(BHEngine.SCORE));
        if (BHEngine.Mission == 0) {
            drawWrite(gl, BHEngine.SCORE_dx, BHEngine.SCORE_y * 0.8f, "  LVL:" + textNumber(BHEngine.LEVEL));
        } else if (BHEngine.bkell4On) {
            drawWrite(gl, BHEngine.SCORE_dx, BHEngine.SCORE_y * 0.8f, "TIME:" + textNumber(BHEngine.TimeRemaining));
        }
        if (BHEngine.HEALTH > 25) {
            drawWrite(gl, BHEngine.HEALTH_dx, BHEngine.HEALTH_y, "HEALTH:" + textNumber(BHEngine.HEALTH) + "%");
        } else {
            // Blink timer: the counter drops once per frame. On passing below 0 it resets to
            // HEALTH_VILGUB_MAX and flips visibility, so each on or off phase lasts
            // HEALTH_VILGUB_MAX + 1 frames.
            BHEngine.HEALTH_VILGUB--;
            if (BHEngine.HEALTH_VILGUB < 0) {
                BHEngine.HEALTH_VILGUB = BHEngine.HEALTH_VILGUB_MAX;
                BHEngine.HEALTH_VILGUB_SEES = !BHEngine.HEALTH_VILGUB_SEES;
            }
            if (BHEngine.HEALTH_VILGUB_SEES) {
                // Negative health shows RIP in place of the percentage, still on the blink cycle.
                if (BHEngine.HEALTH < 0) {
                    drawWrite(gl, BHEngine.HEALTH_dx, BHEngine.HEALTH_y, "RIP RIP RIP");
                } else {
                    drawWrite(gl, BHEngine.HEALTH_dx, BHEngine.HEALTH_y, "HEALTH:" + textNumber(BHEngine.HEALTH) + "%");
                }
            }
        }
        if (BHEngine.AMMO > 4) {
            drawWrite(gl, BHEngine.AMMO_dx, BHEngine.AMMO_y, "AMMO:" + textNumber(BHEngine.AMMO));
        } else {
            // Same blink scheme as health, for AMMO at 4 or below. The text stays hidden during
            // the intro and when TEST is 195.
            BHEngine.AMMO_VILGUB--;
            if (BHEngine.AMMO_VILGUB < 0) {
                BHEngine.AMMO_VILGUB = BHEngine.AMMO_VILGUB_MAX;
                BHEngine.AMMO_VILGUB_SEES = !BHEngine.AMMO_VILGUB_SEES;
            }
            if (BHEngine.AMMO_VILGUB_SEES && !BHEngine.ALG_JOOKSEB && BHEngine.TEST != 195)
                drawWrite(gl, BHEngine.AMMO_dx, BHEngine.AMMO_y, "AMMO:" + textNumber(BHEngine.AMMO));
        }
        drawBloodOnScreen(gl);//blood screen dots
        if (bKasNupustik) drawNupustik(gl);
        if (BHEngine.ALG_JOOKSEB && BHEngine.bNuppSkipIntro) drawSkipIntro(gl);

        loopEnd = System.currentTimeMillis();
        loopRunTime = loopEnd - loopStart;
        if (BHEngine.TEST == 777) {//frames per second of this frame
            // A 20 ms frame gives 50. loopRunTime is a long divided into a float, so a 0 ms frame
            // yields Infinity instead of throwing, and fSumma stays Infinity from then on.
            fSagedus = 1000.0f / loopRunTime;
            fSumma += fSagedus;
        }
    }

    float fSumma = 0;
    float fSagedus;

    long AegAlgus, AegLopp;

    /**
     * setTimeOn and setTimeStop time code sections. setTimeStop prints only elapsed times above 0
     * ms and restarts the clock, so calls can be chained.
     */
    private void setTimeOn() {//algumärk
        AegAlgus = System.currentTimeMillis();
    }

    private void doDisableFog(GL10 gl) {
        gl.glDisable(GL10.GL_FOG);
    }


    private void setTimeStop(String sAsi) {//märgin aja. algul on = setTimeOn
        long lAeg = System.currentTimeMillis() - AegAlgus;
        if (lAeg > 0)
            System.out.println(sAsi + " Aeg:" + lAeg);
        setTimeOn();//et uuesti alustata
    }


    int algusMusaKell = 0;
    float[] mat_emission = {1.0f, 1.0f, 1.0f, 0.0f};
    float[] no_mat = {0.0f, 0.0f, 0.0f, 1.0f};


    /**
     * Counts living inimesed that walk free: not locked in a cage, not dragged and not in the
     * kopter. Mission 0 always gives 0.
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

    private void setLohistamisedSoduritele(int iSodur, int iInimene, boolean bOnPuudutus) {
        //kui soduril ei ole inimest lohistada, on see -1
        for (int i = 0; i < BHEngine.SODUREID; i++) {
            if (i == iSodur) {
                if (bOnPuudutus) {
                    sodurid[iSodur].setLohistab(iInimene);
                } else {
                    // On release, only a soldier that was dragging stops, drops its target and
                    // heads for the majakas on its best direction toward the player's position.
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
                sodurid[iSodur].setLohistab(-1);
            }
        }
        MaaraSuund();
    }

    private void avoidTopeltLohistamine(int iSodur) {
        //other soldiers following the same target are sent back to searching
        int iCountLohistajaid = 0;
        for (int i = 0; i < BHEngine.SODUREID; i++) {
            if (sodurid[i].bElab) {
                if (i != iSodur) {
                    // When iSodur follows -1, the player, every other living soldier also
                    // following -1 is reset to searching too.
                    if (sodurid[i].getJalitadKeda() == sodurid[iSodur].getJalitadKeda()) {
                        sodurid[i].setJalitadKeda(-1);
                        sodurid[i].setJalitamiseStatus(1);
                    }
                }
            }
        }
        if (iCountLohistajaid > 1) {
            //see oleks ERROR, kui iCountLohistajaid>1
            System.out.println("E R R O R, m\u0445lemad predatorid lohistavad \u044chte vangi!");
        }
    }


    private void LylitaJalitamineYmberVangile(int iSodur) {
        // Only a soldier following the player (-1) with a nonzero status is switched to a free
        // target from iLeiaVabaJalitatav. It then starts searching at status 1.
        if (sodurid[iSodur].getJalitadKeda() == -1) {
            if (sodurid[iSodur].get_JalitamineStatus() != 0) {
                sodurid[iSodur].Seisata();
                sodurid[iSodur].setJalitadKeda(iLeiaVabaJalitatav());
                sodurid[iSodur].setJalitamiseStatus(1);
            }
        }
    }

    private void LylitaJalitamineYmberMangijale(int iSodur) {
        sodurid[iSodur].Seisata();
        sodurid[iSodur].setJalitadKeda(-1);
        sodurid[iSodur].setJalitamiseStatus(1);
    }


    /**
     * Per frame, the kopter moves first. Each living soldier then walks and takes damage before
     * its chase step. Prisoners are updated only when Mission is above 0.
     */
    private void CPU8086Core() {
        // TEST 337 sets the static soldier count to 0. It stays 0 after this frame, so no soldier
        // loop below runs.
        if (BHEngine.TEST == 337) BHEngine.SODUREID = 0;
        Kopterkaiguvahetused();
        for (int i = 0; i < BHEngine.SODUREID; i++) {
            if (sodurid[i].bElab) {
                sodurid[i].jalutamine();//kaib edasi targetcoords poole
                haavatudSodur(i);
                if (sodurid[i].kas_Jalitamine_Sees()) {
                    // Soldiers busy at a lever skip chasing.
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
                                // getUksID must be a valid index into UkseKett. The call plays
                                // only while INIMENE_SAY_COUNTER is below 1, and the counter is
                                // then set to its max.
                                if (UkseKett[inimesed[i].getUksID()].bOlemas) {
                                    // Only within 2.0 units of the player, and the same distance
                                    // is passed on for the volume.
                                    if (inimesed[i].getRaadiusFrom(BHEngine.x, BHEngine.z) < 2.0f) {
                                        if (BHEngine.INIMENE_SAY_COUNTER < 1) {
                                            Heli.playSoundR(BHEngine.context, BHEngine.HELI_LETMEOUT_ID, getVolumeMono(inimesed[i].getRaadiusFrom(BHEngine.x, BHEngine.z), 3.0f), 0, 3.2f);
                                            BHEngine.INIMENE_SAY_COUNTER = BHEngine.INIMENE_SAY_COUNTER_MAX;
                                        }
                                    }
                                }
                            }
                            haavatudInimene(i);
                            if (inimesed[i].kas_Jalitamine_Sees()) {
                                InimeneJargnebMulle(i);
                                BHEngine.PogenenudVangiID = i;
                            }
                        }
                    } else {
                        //dragged prisoner follows the drag coordinates
                        inimesed[i].lohistamiskoords.Liigutab();
                        inimesed[i].doGetLohistamisCoords();
                    }
                }
            }
        }
    }


    private void drawOnn(GL10 gl) {
        gl.glPushMatrix();
        onn.draw(gl);
        onn2.draw(gl);
        gl.glPopMatrix();
    }

    private void drawKopter(GL10 gl) {
        if (BHEngine.kopter.bOlemas) {
            if (BHEngine.TEST == 445) BHEngine.kopter.changeAngle(0, 0, BHEngine.proovx);
            BHEngine.kopter.draw(gl);
        }
    }


    /**
     * Sets the predator's target to its next majakas and turns it to face that point.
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
     * A new hint is taken only when no hint time is left. Otherwise it is dropped, not queued.
     */
    private void infoHint(String sInfo, int iHintKood, int iSeconds) {
        if (BHEngine.iInfoHoivatudSekonds < 1) {
            BHEngine.iInfoHoivatudSekonds = iSeconds;
            BHEngine.sInfoToastTxt = sInfo;
            BHEngine.iInfoToast = iHintKood;
        }
    }

    /**
     * kasCollision returning 0 means nothing blocks the line from (X, Z) to the player.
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
     * Gives false when the soldier follows the player (-1) or either of the two is dead.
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


    private void Jalitamine(int iSodur) {
        // Status 0 has no case below, so a soldier at a lever does nothing here until its status
        // is set again.
        if (sodurid[iSodur].bkasKangSees()) sodurid[iSodur].setJalitamiseStatus(0);

        sodurid[iSodur].get_JalitamineStatus();
        switch (sodurid[iSodur].get_JalitamineStatus()) {
            case 1://jookseb majakast majakasse et otsa vaadata
                sodurid[iSodur].setMaxJalitamiseSamme(7);
                // Only soldiers with health above 20 rush the player. Both the soldier and its
                // current majakas must also have a clear line to him.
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
                System.out.println("S" + iSodur + " parim majakas m\u0434\u0434rati:" + sodurid[iSodur].getParimMajakas());
                sodurid[iSodur].set_TargetMajakas(sodurid[iSodur].getParimMajakas());
                sodurid[iSodur].setNextJalitamiseStatus();
                sodurid[iSodur].setMajakasJargmine(sodurid[iSodur].getParimSuund());
                sodurid[iSodur].setJargmiseMajakaSuunas();
                sodurid[iSodur].Poora();
                sodurid[iSodur].Konni();
                break;


            case 2://j2rgmise majakani jooksmine
                if (sodurid[iSodur].getKonnib() == false && sodurid[iSodur].getPooramineSees() == false) {

                    if (iVangeVabaduses() > 0) {
                        int iTest = BHEngine.TEST;
                    }
                    // While the soldier is still short of its target majakas, cannot see the
                    // player and some prisoner is free, callYldHaire runs and the break keeps
                    // status 2 instead of advancing.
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
                // Visibility is checked again from both points, since the player may have moved
                // since status 1.
                if (kasCollision(sodurid[iSodur].get_X(), sodurid[iSodur].get_Z(),
                        BHEngine.x, BHEngine.z, false) == 0
                        && kasCollision(sodurid[iSodur].get_MajakasPraegu_X(), sodurid[iSodur].get_MajakasPraegu_Z(),
                        BHEngine.x, BHEngine.z, false) == 0) {

                    // The intro music starts only once per renderer, on the first soldier that
                    // sees the player.
                    if (!bAlgusMusa) {
                        BHEngine.vol = 60;
                        Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.intromuusika);
                        Muusika.Play();
                        algusMusaKell = 5;
                        bAlgusMusa = true;
                    }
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
                if (sodurid[iSodur].getKonnib() == false && sodurid[iSodur].getPooramineSees() == false) {
                    if (sodurid[iSodur].get_KasLookToimub() == false) {
                        sodurid[iSodur].Seisata();
                        sodurid[iSodur].setNextJalitamiseStatus();
                    }
                }
                break;


            case 5:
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
                if (sodurid[iSodur].getKonnib() == false
                        && sodurid[iSodur].getPooramineSees() == false) {
                    sodurid[iSodur].Seisata();
                    sodurid[iSodur].setNextJalitamiseStatus();
                }
                break;


            case 7://jookseb eest ara
                // The soldier runs off either way. It goes back to searching only when getKasSyydi
                // is true; otherwise it moves to the next status.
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
}
