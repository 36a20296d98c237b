package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * Per-frame game logic for followers, the predator and soldiers. Each uses an integer status that
 * the switch blocks advance one step per call.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {
  private Inimene[] inimesed = null;
  private Vector4[] majakad = null;
  private PredatorAju predator1 = null;
  private Sodur[] sodurid = null;

  private void InimeneJargnebMulle(int iInimene) {
    // Any nonzero follow status enables the helicopter pad and, if no helicopter exists yet, the
    // helicopter button.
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

        // With a direct path to the player, run straight there. Otherwise, step along the player's
        // recorded path, advancing this person's recorder index every call.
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
              // Sound throttling is offset per person: index 2 gets 2*2000+6000 = 10000, so
              // several followers do not speak in unison.
              if (inimesed[iInimene].Ytle(28, iInimene * 2000 + 6000)) {
                Heli.playSoundR(BHEngine.context, 28, getVolumeMono(inimesed[iInimene].getRaadiusFrom(BHEngine.x, BHEngine.z)), 0, 1.2f);
              }
            }
          }
        }

        // Search callouts play only while no helicopter exists.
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
        // Status 6 waits until walking and turning have both finished before following again.
        if (inimesed[iInimene].getKonnib() == false && inimesed[iInimene].getPooramineSees() == false) {
          inimesed[iInimene].setJalitamiseStatus(1);
        }
        break;
    }
  }

  private void tulistamineTaisTeenus() {
    // Firing needs LEVEL above 0, a very guilty player, no cannon shot already in progress, the
    // wish to fire and a direct view of the player.
    if (BHEngine.LEVEL > 0 && BHEngine.mangija.getKasVagaSyydi()) {
      if (predator1.getKasKahurTulistamineSees() == false) {
        if (kasPredatorTahabTulistada() == true && kasOtseNahtavusMangijaga(predator1.getX(), predator1.getZ()) == true) {
          // tulistamine aktiveeritud ja seatud
          predator1.setTulistamineAktiveerida();
          // The target angle comes from the vector from the predator to the player.
          predator1.setTargetNurk(BHEngine.getNurkVaataMind_degr(predator1.getNurkPraeg(), BHEngine.x - predator1.getX(), BHEngine.z - predator1.getZ()));
          logi("Nxt:7.PooraAfter");
          predator1.PooraKoosJarelSihtimisega();
          predator1.setKontrollitud();
        }
      }
    }
  }

  private void Jalitamine() {
    if (BHEngine.TEST == 445) {
      System.out.print("Jдlitamisstatus=" + predator1.get_JalitamineStatus());
      System.out.print("Majak Praegu=" + predator1.getMajakasIPraegu());
      System.out.print("Majakas jдrgmine =" + predator1.getMajakasIJargmine());
      System.out.println("Majakas target =" + predator1.getParimMajakas());
    }

    switch (predator1.get_JalitamineStatus()) {
      case 0:
        break;
      case 1:
        if (predator1.bkasKangSees()) {
          predator1.setJalitamiseStatus(0);
        }

        if (predator1.liikumine.getKasJooksmine() == false)
          predator1.liikumine.aktivateHaire();

        // With health above 25 and a clear view from both the predator and its current beacon, it
        // skips beacon routing and goes straight to the chase in status 3. The break skips the
        // routing below.
        if (predator1.getHealth() > 25 && kasOtseNahtavusMangijaga(predator1.getX(), predator1.getZ())
            && kasOtseNahtavusMangijaga(majakad[predator1.getMajakasIPraegu()].x, majakad[predator1.getMajakasIPraegu()].z)) {
          predator1.setJalitamiseStatus(3);
          MaaraSuund();
          break;
        } else
          MaaraSuund();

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
        if (predator1.getKonnib() == false && predator1.getPooramineSees() == false) {
          // Firing takes precedence over walking. This uses the same checks as
          // tulistamineTaisTeenus, and the break keeps the status unchanged.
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

          // Advance once the target beacon is reached, or as soon as the player is visible from
          // both the predator and the current beacon. Otherwise, re-route to the best next beacon.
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
        // The chase goes on only while neither the predator nor its current beacon collides on the
        // way to the player. Otherwise, routing restarts at status 1.
        if (kasCollision(predator1.getX(), predator1.getZ(), BHEngine.x, BHEngine.z, false) == 0 && kasCollision(majakad[predator1.getMajakasIPraegu()].x,
            majakad[predator1.getMajakasIPraegu()].z, BHEngine.x, BHEngine.z, false) == 0) {
          predator1.setTargetCoords(BHEngine.x, BHEngine.z, 0);
          predator1.set_TargetNurk_Minu_Poole();
          predator1.Poora();
          predator1.Konni();
          predator1.setSilmadPolevad(true);
          if (BHEngine.LEVEL != 0 && predator1.getKasMuundumine() == false) {
            // Visible under 1.5 and invisible over 4. Between them the state is left as it is, so
            // it does not flicker at one threshold.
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

        if (predator1.getKonnib() == false && predator1.getPooramineSees() == false && predator1.get_KasLookToimub() == false) {
          predator1.Seisata();
          predator1.setNextJalitamiseStatus();
        }
        break;
      case 5:
        if (predator1.getKonnib() == false && predator1.getPooramineSees() == false && predator1.get_KasLookToimub() == false) {
          // From the beacon, go back to the chase only if the player is reachable, HEALTH is above
          // 10 and no kang is in the head or body. Otherwise walk back to the beacon.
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

  private void LaksMulle() {
    // Step along the predator's facing in degrees: angle 0 gives dx = 0 and dz =
    // PR_LAKS_KIIRUSKOEF; angle 90 gives dx = PR_LAKS_KIIRUSKOEF and dz about 0.
    float dx = (float) Math.sin(Math.toRadians(predator1.getNurkPraeg())) * BHEngine.PR_LAKS_KIIRUSKOEF;
    float dz = (float) Math.cos(Math.toRadians(predator1.getNurkPraeg())) * BHEngine.PR_LAKS_KIIRUSKOEF;
    BHEngine.Predator_Lask_SammX = dx;
    BHEngine.Predator_Lask_SammZ = dz;

    int vol = (int) getVolume100(BHEngine.mangija.getRaadius(BHEngine.x, BHEngine.z, 5.0f, 2.0f), 7);
    Muusika.setMusicOptions(BHEngine.context, false, vol, vol, R.raw.jungle3);
    Muusika.Play();

    BHEngine.mangija.decreaseSyydlusAste();
    BHEngine.mangija_porkab_HNurk_d = 30;

    // Damage grows with level: LEVEL 2 takes 2*5+10 = 20. A hit that lands exactly on 0 leaves 1
    // health, so only a result below zero starts the fall (Kukkumine_Status = 1).
    BHEngine.HEALTH = BHEngine.HEALTH - (BHEngine.LEVEL * 5 + 10);
    if (BHEngine.HEALTH == 0)
      BHEngine.HEALTH = 1;
    // Blood count is capped at 10.
    if (BHEngine.BloodMaxI < 10)
      BHEngine.BloodMaxI++;
    if (BHEngine.HEALTH < 1)
      BHEngine.Kukkumine_Status = 1;
    else {
      initHaavaMangijat(dx, dz);
    }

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

  private void Predator_Loob() {

    for (int i = 0; i < BHEngine.SODUREID; i++) {
      if (sodurid[i].get_KasLookToimub() == true) {

        switch (sodurid[i].get_LookStatus()) {
          case 0:
            break;
          case 1:
            // Start angles are set only after the turn has finished, so the swing starts from the
            // final facing.
            if (sodurid[i].getPooramineSees() == false) {
              sodurid[i].SetLoogiAlgNurgad(1);
              sodurid[i].set_LookStatusJargmine();
            }
            break;
          case 2:
            sodurid[i].KaeLiigutamine();
            break;
          case 3:
            // In Mission 0 a hit always lands. In missions, a player in the helicopter is spared.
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
          // Unlike soldiers, the predator checks the helicopter in every mission.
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

  int algusMusaKell = 0;
  private boolean bAlgusMusa = false;
  int KilledCount = 0;

  private void initPredatorArgake() {
    int iPredatoreidElus = 0;

    // The predator counts as alive only while it is not falling.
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
      // Wake-up delay: with kellPredatorArgakeMax = 300, LEVEL 0 gives 300, LEVEL 1 to 3 give 150
      // and LEVEL 4 and up give 100. The Mission checks below override this: 1 gives 900, 2 gives
      // 600, above 2 gives 300.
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

      // This must run before kellPredatorArgakeTiksub is set, so doNextLevel fires only once per
      // timer run and not on every later call.
      if (BHEngine.Mission == 0 && BHEngine.kellPredatorArgakeTiksub == false)
        doNextLevel();

      BHEngine.kellPredatorArgakeTiksub = true;
      KilledCount = 0;
    }
  }

  private void activateRelvavahetus() {
    // A weapon switch starts only after the intro, with the button held and no switch already in
    // progress.
    if (BHEngine.ALG_JOOKSEB == false && BHEngine.nuppVahetaAll == true) {
      if (BHEngine.mangija.get_RelvavahetusStatus() == 0) {
        BHEngine.mangija.setNextStatusRelvavahetusel();

      }
    }

  }
}
