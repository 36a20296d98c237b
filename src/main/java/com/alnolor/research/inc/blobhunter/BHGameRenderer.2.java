package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import shooter.predator.action.sniper.tablets.graphic.Heli;

/**
 * Holds soldiers, prisoners, doors and door chains. Prisoner indices serve as target and drag IDs,
 * with -1 meaning none.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {
	LiikuvAsi[] Uks;
	LiikuvAsi[] UkseKett;
	private Inimene[] inimesed;
	private Sodur[] sodurid;

	/**
	 * Every soldier is scanned with no early exit, and dead soldiers never count as pursuers.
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

	private int iLeiaVabaJalitatav() {
		int iRet = -1;
		if (BHEngine.Mission > 0) {
			for (int i=0;i<BHEngine.INIMESI;i++) {
				if (inimesed[i].bElab) {
					// Prisoners that are being dragged, are in the helicopter, or have pursuit
					// status 0 are not targets.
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
		// If every eligible prisoner is already pursued, iRet ends on the last eligible index, so
		// a shared target is returned instead of -1. The result is -1 only when Mission is 0 or
		// less or no living prisoner qualifies.
		return iRet;
	}

	private void MaaraSuundSoduriteleInimeseJalitamiseks(int iSodur) {
		if (sodurid[iSodur].bElab == true) {
			if (sodurid[iSodur].getJalitadKeda() != -1) {
				int iInimene = sodurid[iSodur].getJalitadKeda();
				MaaraSuundSoduritele(iSodur,inimesed[iInimene].get_X(),inimesed[iInimene].get_Z());
			}
		}
	}

	private void haaraVang() {
		for (int iInimene=0;iInimene<BHEngine.INIMESI;iInimene++) {
			if (inimesed[iInimene].bElab == true) {
				if (inimesed[iInimene].getKasLohistatav() == false) {
					if (inimesed[iInimene].getKasOnPuurisLukutaga() == false) {
						if (inimesed[iInimene].getKasKopterisSees() == false) {
							// Several soldiers can take the same prisoner in one pass. The
							// prisoner keeps the ID of the last one set, which is the highest
							// index.
							for (int jS=0;jS<BHEngine.SODUREID;jS++) {
								if (sodurid[jS].bElab == true) {
									if (sodurid[jS].get_KasLohistabKedagi() == false) {
										if (sodurid[jS].getJalitadKeda() != iInimene) {
											if (kasSodurilOtseNahtavusSelleInimesega(jS,iInimene)) {
												// Pursuit starts within 2.0, but the grab in case 4
												// needs less than 0.3.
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

	private void cpu80286() {
		// AI grabbing runs only when Mission is above 0, the same condition iLeiaVabaJalitatav
		// uses.
		if (BHEngine.Mission > 0) {
			haaraVang();
		}
	}

	private void JalitamineVangi(int iSodur) {
		sodurid[iSodur].get_JalitamineStatus();
		switch(sodurid[iSodur].get_JalitamineStatus()) {
		case 1:
			sodurid[iSodur].setMaxJalitamiseSamme(8);
			sodurid[iSodur].setJooksmineSisse();
			sodurid[iSodur].setLohistab(-1);
			// A soldier without a target takes a free prisoner. If none is free, pursuit passes to
			// the player.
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
				// With no target he runs out, then either switches to a free prisoner or chases
				// the player through state 8.
				sodurid[iSodur].setJooksmineValja();
				if (iVangeVabaduses() > 0) {
					LylitaJalitamineYmberVangile(iSodur);
				} else {
					sodurid[iSodur].setJalitamiseStatus(8);
				}
			}
			break;

		case 2:
			if (sodurid[iSodur].getJalitadKeda() == -1) {
				LylitaJalitamineYmberVangile(iSodur);
			} else {
				// Route steps are set only after walking and turning have finished, so each beacon
				// hop completes before the next is chosen.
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
			// State 3 is entered only with a target set, since cases 1 and 4 check it first, so
			// the index is used here without a -1 test. If either line test fails, the soldier
			// goes back to state 1.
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
				// This is reached when the soldier is moving but not pursuing, or the target is
				// unset or in the helicopter. He drops any drag and turns to run at the player.
				sodurid[iSodur].setJalitamiseStatus(8);
				sodurid[iSodur].setLohistab(-1);
			}
			break;

		case 5:
			if ((sodurid[iSodur].getKonnib() == false) && (sodurid[iSodur].getPooramineSees() == false)) {
				if (sodurid[iSodur].Ytle(30,3000L)) {
					Heli.playSound(BHEngine.context, 30, getVolumeMono(sodurid[iSodur].getRaadiusFrom(BHEngine.x,BHEngine.z),12.0f));
				}
				if (sodurid[iSodur].get_KasTargetMajakaniJoutud() == true) {
					sodurid[iSodur].setNextJalitamiseStatus();
					// Lohistab keda , sulgeb ukse
					if (sodurid[iSodur].get_KasLohistabKedagi()) {
						// The chain is looked up by the prisoner's door ID and the door by the
						// soldier's. Both are the same because case 4 copies the prisoner's door
						// ID into the soldier at the grab.
						if  ((UkseKett[inimesed[sodurid[iSodur].get_LohistatavaID()].getUksID()].bOlemas == true) && (Uks[sodurid[iSodur].getUksID()].getLiikumiseStatus() == 0)) {
							// Opening splits LoppNurk into iLiikumineSammeTehaDefault equal steps.
							// For example, 1.5 rad over 30 steps turns 0.05 rad per step.
							Uks[sodurid[iSodur].getUksID()].sammCoords.angle_rad = Uks[sodurid[iSodur].getUksID()].get_LoppNurk()/Uks[sodurid[iSodur].getUksID()].iLiikumineSammeTehaDefault;
							Uks[sodurid[iSodur].getUksID()].sammCoords.x = 0.0f;
							Uks[sodurid[iSodur].getUksID()].sammCoords.z = 0.0f;
							// uks hakkab liikuma...
							Uks[sodurid[iSodur].getUksID()].Liiguta();
							// With the chain gone, the bOlemas test above fails from now on, so
							// each chain opens its door once.
							UkseKett[sodurid[iSodur].getUksID()].bOlemas = false;
						}
					}
					sodurid[iSodur].setTargetCoords(inimesed[sodurid[iSodur].getJalitadKeda()].get_Majakas_X(0),inimesed[sodurid[iSodur].getJalitadKeda()].get_Majakas_Z(0),0.0f);
					sodurid[iSodur].doTargetCoordsPooleTaisTeenus();
				} else {
					sodurid[iSodur].setMajakasJargmine(sodurid[iSodur].getParimSuund());
					sodurid[iSodur].setJargmiseMajakaSuunas();
					sodurid[iSodur].Poora();
					sodurid[iSodur].Konni();
				}
			} else {
				// While still walking, a dragging soldier keeps pulling the prisoner along on
				// every call.
				if (sodurid[iSodur].getKasLohistabKedagi()) {
					Lohistamine(iSodur);
				}
			}
			break;
		case 6:
			if ((sodurid[iSodur].getKonnib() == false) && (sodurid[iSodur].getPooramineSees() == false)) {
				if (inimesed[sodurid[iSodur].getJalitadKeda()].Ytle(30,4000L)) {
					Heli.playSoundR(BHEngine.context, 30,getVolumeMono(inimesed[sodurid[iSodur].getJalitadKeda()].getRaadiusFrom(BHEngine.x,BHEngine.z),4.0f), 0,1.2f);
				}
				sodurid[iSodur].setNextJalitamiseStatus();
				sodurid[iSodur].set_TargetMajakas(sodurid[iSodur].getMajakasIPraegu());
				sodurid[iSodur].setTargetCoords(sodurid[iSodur].getMajakasIPraegu());
				sodurid[iSodur].doTargetCoordsPooleTaisTeenus();
				// This switches off the trail recording that Lohistamine turned on, both on the
				// soldier and in BHEngine.bkell2On.
				sodurid[iSodur].bRecorderOn = false;
				BHEngine.bkell2On = false;
			} else {
				Lohistamine(iSodur);
			}
			break;
		case 7:
			if ((sodurid[iSodur].getKonnib() == false) && (sodurid[iSodur].getPooramineSees() == false)) {
				sodurid[iSodur].setNextJalitamiseStatus();
				sodurid[iSodur].Seisata();
				sodurid[iSodur].setLohistab(-1);
				if (Uks[sodurid[iSodur].getUksID()].getLiikumiseStatus() == 0) {
					System.out.println("Ukse nurk oli "+Uks[sodurid[iSodur].getUksID()].coords.angle_rad);
					System.out.println("Ukse algnurk "+Uks[sodurid[iSodur].getUksID()].get_AlgNurk());
					System.out.println("Ukse loppnurk "+Uks[sodurid[iSodur].getUksID()].get_LoppNurk());
					// The door is snapped to LoppNurk first, so closing always runs the full way
					// back to AlgNurk. With AlgNurk 0, LoppNurk 1.5 and 30 steps, each step is
					// -0.05 rad.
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
				// The new target may be -1, and state 1 then picks again or hands pursuit to the
				// player.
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
		int iInimene = sodurid[iSodur].get_LohistatavaID();
		if ((iInimene != -1) && (inimesed[iInimene].getKasLohistatav() == true)) {
			// salvestame käikude idid
			sodurid[iSodur].bRecorderOn = true;
			BHEngine.bkell2On = true;
			// The prisoner follows only when more than 0.04 away and when his previous drag move
			// has finished with status 0, so two moves never overlap.
			if (inimesed[iInimene].getRaadiusFrom(sodurid[iSodur].get_X(),sodurid[iSodur].get_Z()) > 0.04f) {
				if (inimesed[iInimene].lohistamiskoords.getLiikumisStatus() == 0) {
					float xn = inimesed[iInimene].get_X();
					float yn = inimesed[iInimene].get_Y();
					float zn = inimesed[iInimene].get_Z();
					float nn = inimesed[iInimene].get_Nurk_Praegu();
					float xt = sodurid[iSodur].getRecordedX();
					float yt = yn;
					float zt = sodurid[iSodur].getRecordedZ();
					float nt = sodurid[iSodur].getRecorded_angle_crad();
					// Each follow move is spread over 20 steps, and the prisoner keeps his own
					// height because yt equals yn.
					inimesed[iInimene].lohistamiskoords.iLiikumineSammeTehaDefault = 20;
					// A recorded X of 0 starts no move, but the point is still marked used below.
					if (xt != 0) {
						inimesed[iInimene].lohistamiskoords.Liiguta(xt,yt,zt,nt,xn,yn,zn,nn);
					} else {
						sodurid[iSodur].get_X();
						sodurid[iSodur].get_Z();
						sodurid[iSodur].get_Nurk_Praegu();
					}
					sodurid[iSodur].setRecordedLastUsed();
				}
			}
		}
	}
}
