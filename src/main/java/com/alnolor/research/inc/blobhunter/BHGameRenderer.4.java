package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import java.util.Random;
import shooter.predator.action.sniper.tablets.graphic.Heli;

/**
 * Game state is read and written mostly through static fields of BHEngine.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {
	// *** vaenlased
	private PredatorAju predator1;
	private Sodur[] sodurid;
	LiikuvAsi[] Uks;

    // UKSEKETT
    LiikuvAsi[] UkseKett;

	// *** initi muutujad
	private Random r = new Random();

    /**
     * Drives one crowbar swing as a state machine over the player's swing status. The heading is
     * wrapped into -π..π only while the crowbar is the active weapon, and by one full turn only:
     * 3.5 becomes 3.5 - 6.283 = -2.783.
     */
    private void doKangiLook() {
        if (BHEngine.mangija.AktiivneRelv==RelvadEnum.Kang.getValue())
        {
            // angle y -3.1415 kuni 3.1415
            if (BHEngine.angle_rad>(3.141592653589793))
            {
                BHEngine.angle_rad=(float) ((BHEngine.angle_rad-(3.141592653589793*2.0)));
            }
            if (BHEngine.angle_rad<(-3.141592653589793))
            {
                BHEngine.angle_rad=(float) ((BHEngine.angle_rad+(3.141592653589793*2.0)));
            }
        }
        if (BHEngine.kangilook) {
            BHEngine.MANGIJA_LOOK_STATUS=BHEngine.mangija.getLoogiStatus();
            switch (BHEngine.MANGIJA_LOOK_STATUS) {

                case 1:
                    // Fire stays blocked from here until status 11 releases it.
                    BHEngine.Nupp_FIRE_Blokeeritud = true;
                    BHEngine.mangija.setLookTargetPos();
                    BHEngine.mangija.setNextStatusLoogil(2);
                    break;

                case 2:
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

                // The hit test runs once per swing, in this single status. The predator is tested
                // even when not alive; soldiers are tested only while alive.
                case 5:
                    // Info - kas oli kokkupõrkeid vaenlastega?
                    if (BHEngine.mangija.collisionWithXZ(predator1.getX(), predator1.getZ(), 20.0f, 1.0f)) {
                        predatorileLaks();
                        if (predator1.bElab)
                        {
                            // A hit that leaves health under 70 leaves the crowbar stuck in the
                            // enemy. The player loses it, falls back to hands and starts a weapon
                            // change.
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
                    // Door chains are checked only in missions above 0.
                    if (BHEngine.Mission>0)
                    {
                        useUkseKett();
                    }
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

                // Repeats the swing from status 1 while automatic swings remain and the crowbar is
                // still held. Otherwise this frees the fire button blocked in status 1 and ends
                // the swing.
                case 11:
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

    private void doRelvaVahetusIfNeeded() {
        // Status 0 means no weapon change is in progress. Any other status is stepped once per
        // call.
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
                    int NrUusRelv=BHEngine.mangija.AktiivneRelv+1;
                    // Needs at least one weapon marked as owned, or this search never ends. The
                    // search starts after the active weapon and wraps to 0 past getRelvadCount() -
                    // 1.
                    while (BHEngine.mangija.get_KasRelvOlemas(NrUusRelv)==false)
                    {
                        NrUusRelv++;
                        if (NrUusRelv>BHEngine.mangija.getRelvadCount()-1)
                        {
                            NrUusRelv=0;
                        }
                    }
                    BHEngine.mangija.AktiivneRelv=NrUusRelv;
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

                    // Both the rifle and the Uzi count as a gun for MANGIJAL_ON_PYSS.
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

    private void yourGoal() {
        // The goal is shown only while the score is still 0. Missions above 4 show nothing.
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


    private void Kopterkaiguvahetused() {
        // Acts only while the helicopter exists and is standing still (status 0).
        if ((BHEngine.kopter.bOlemas)&&(BHEngine.kopter.getLiikumiseStatus()==0))
        {
            // At the last beacon it waits for the one-way ticket, then removes the helicopter,
            // stops its rotor sound and shows the goal again.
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

                // The leg into the last beacon uses 200 default steps, set before the move starts.
                if (BHEngine.kopter.getMajakasPraegu()==BHEngine.kopter.getMajakadCount()-1)
                {
                    BHEngine.kopter.setLiikumineSammeDefault(200);
                }
                BHEngine.kopter.LiiguToMajakasJargmine();
            }

        }
    }

    private void KopterSoidab()
    {
        if (BHEngine.kopter.bOlemas)
        {
            if (BHEngine.kopter.getLiikumiseStatus()>0) {
                BHEngine.kopter.Liigub();
            }
            // Rotor pitch and volume are updated on every call, and the volume follows the
            // player's distance.
            Heli.setRate(BHEngine.kopter.HELIRIDA, BHEngine.kopter.getmootoriHELIRate());
            Heli.setVolumeLive(BHEngine.kopter.HELIRIDA, getVolumeMono(BHEngine.mangija.getRaadius(BHEngine.x, BHEngine.z, BHEngine.kopter.getCoords().x, BHEngine.kopter.getCoords().z), 30.0f));
        }
    }

    // toob radiaani yhe täisringi võrra piiridesse
    private float getRadianTaandatud(float radian) {
        // 6.2833185 is slightly above 2π, and only one turn is removed. 7.0 becomes 0.7167, but
        // 14.0 becomes 7.7167, still out of range.
        float rVal=radian;
        if (radian>6.2833185f){
            rVal=radian-6.2833185f;
        }
        if (radian<-6.2833185f){
            rVal=radian+6.2833185f;
        }
        return rVal;
    }

    private void GPUPaus() {
        // Visibility is rechecked only when the counter drops below zero, so once every kellGPUMax
        // + 1 calls.
        BHEngine.kellGPU = BHEngine.kellGPU - 1;
        if (BHEngine.kellGPU < 0) {
            BHEngine.kellGPU = BHEngine.kellGPUMax;
            // joonistan ainult mängija lähedal olevad uksed ja ketid
            for (int i = 0; i < Uks.length; i++) {
                float kaugus = BHEngine.mangija.getRaadiusFromMe(Uks[i].coords.x, Uks[i].coords.z);
                // Only doors closer than 4.0 units are drawn.
                Uks[i].setKasJoonistada(kaugus < 4.0f);
            }
            for (int i = 0; i < UkseKett.length; i++) {
                // Chains that no longer exist are skipped and keep their last draw flag.
                if (UkseKett[i].bOlemas) {
                    float kaugus = BHEngine.mangija.getRaadiusFromMe(UkseKett[i].coords.x, UkseKett[i].coords.z);
                    UkseKett[i].setKasJoonistada(kaugus < 4.0f);
                }
            }
        }
    }

    private int AsjadeUuendusPaus()
    {
        int rVal = BHEngine.kellUuendaAsjuMax;
        // This overwrites the value set just above. With kellUuendaAsjuMax 60 and LEVEL 5 it gives
        // 30. With LEVEL 11 it gives -6, which falls back to 30.
        rVal = BHEngine.kellUuendaAsjuMax - (BHEngine.LEVEL * 6);
        if (rVal < 0) {
            rVal = 30;
        }
        // While the banner countdown runs, each call uses up one tick and forces 20, whatever the
        // level.
        if (BHEngine.BanneriUuendusKell > 0) {
            BHEngine.BanneriUuendusKell--;
            rVal = 20;
        }
        return rVal;
    }


    private void informeeriElusatest() {
        int ielus = 0;
        if (predator1.bElab)
        {
            ielus++;
        }
        // Counts up to BHEngine.SODUREID, not sodurid.length, so that count must not exceed the
        // array.
        for (int i = 0; i < BHEngine.SODUREID; i++) {
            if (sodurid[i].bElab) {
                ielus++;
            }
        }
        // teeme teksti
        informeeriToastiga("Predators a LIVE: " + Integer.toString(ielus), false);
    }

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
                    // When aiming stops and no cannon fire is running, a beam in status 1 or 2 is
                    // sent to status 3 to shrink.
                    if ((predator1.getKasPunaneKiir())&&(predator1.getPunaneKiirStatus()<3)&&(predator1.getPunaneKiirStatus()>0))
                    {
                        predator1.doSetPunaneKiirStatus(3);
                        // Sound 48 plays only when Ytle(48, 5000L) returns true.
                        if (predator1.Ytle(48,5000L))
                        {
                            Heli.playSound(BHEngine.context, 48,predator1.getVolumeMono(predator1.getRaadiusFrom(BHEngine.x,BHEngine.z),15.0f));
                        }
                    }
                }
                if (predator1.getPunaneKiirStatus()!=0)
                {
                    // Status 1 grows the beam and status 3 shrinks it. Other statuses leave it as
                    // it is.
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

}
