package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.Collisions;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Vector7;

/**
 * Renderer that also runs the pickup, door chain and prisoner logic. Game state lives in static
 * BHEngine fields, so the methods here read and write it directly.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {
    /**
     * Uks[i] is the door held by UkseKett[i], and both arrays share the same index.
     */
    LiikuvAsi[] Uks;

    LiikuvAsi[] UkseKett;

    /**
     * This is the highest used index in UkseKett. The value -1 means there are no chains, so
     * useUkseKett loops zero times.
     */
    int iUkseKetid = -1;
    private Random r = new Random();
    /**
     * In each slot, angle_rad holds the item type code and 0 means empty. For types 8 and 9, iID
     * is an index into UkseKett.
     */
    private Vector7[] asjad ;
    private Inimene[] inimesed;

    private int uuendaAsjuGetFreeID(){
        int iRet = 0;   //kui peale loopi midagi ei leita, siis võetakse kasutusele slot 0
        for (int i=0;i<asjad.length;i++){
            if (asjad[i].angle_rad==0){ iRet=i; i=asjad.length-1; break; }
        }
        return iRet;
    }

    /**
     * Drops a pickup near a kill position, offset by 0.2 in x and z. It is ammo (2) when AMMO is
     * below 40 or HEALTH is above 80, otherwise a health pack (1). When no slot is empty, slot 0
     * is replaced.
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

    private void uuendaAsju(boolean banner) {
        // The counts are rebuilt from the slots on every call, so the increments and decrements in
        // useAsjad cannot drift from the real contents.
        BHEngine.ASJAD_AMMOKASTE =0;
        BHEngine.ASJAD_ARSTIPAKKE =0;

        switch ( BHEngine.Mission ){
            case 0:
                // Mission 0 scales with LEVEL and relies on the clamps below. At LEVEL 4 this
                // gives 1 and 3, which become 2 and 3.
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
        // Order matters here. The floor clamps run before the banner override, and the zero-ammo
        // and low-health boosts run after it, so with banner set and AMMO at 0 the ammo minimum
        // becomes 7 + 3 = 10.
        if (banner) { BHEngine. ARSTIPAKKE_MIN=7; BHEngine. AMMO_MIN=7; }

        if (BHEngine.AMMO ==0)  BHEngine. AMMO_MIN += 3;
        if (BHEngine.HEALTH <10) BHEngine. ARSTIPAKKE_MIN += 3;

        for (int i=0;i<asjad.length;i++){
            if ((int) asjad[i].angle_rad ==1) BHEngine. ASJAD_ARSTIPAKKE++;
            if ((int) asjad[i].angle_rad ==2) BHEngine. ASJAD_AMMOKASTE++;
        }
        // Only one item is placed per call, in the koht-th empty slot counting from 1, so a koht
        // of 0 or 1 both pick the first empty slot. With koht 3 and empty slots at 2, 5, 9 and 11,
        // slot 9 is used. If there are fewer empty slots than koht, nothing is placed this time.
        if ((BHEngine. ASJAD_AMMOKASTE < BHEngine. AMMO_MIN) || (BHEngine. ASJAD_ARSTIPAKKE < BHEngine. ARSTIPAKKE_MIN)){
            int koht = r.nextInt(10);
            for (int i=0;i< asjad.length;i++){
                if ( asjad[i].angle_rad<1 ){
                    koht--;
                    if ( koht<1 ){
                        BHEngine.ammoPandiJust = false;
                        // Health packs take priority. ammoPandiJust is true after one is placed,
                        // which keeps the ammo branch from overwriting the same slot in this call.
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



    private void useUkseKett(){
        for (int i=0;i<iUkseKetid+1;i++){
            if ( UkseKett[i].bOlemas ){
                // The hit test uses the point in front of the player, not the player position,
                // with 0.5 as the bound.
                if ( Collisions.kasInBoundsSellega(UkseKett[i].coords.x,UkseKett[i].coords.z, BHEngine.mangija.getPunktEes_X(), BHEngine.mangija.getPunktEes_Z(), 0.5f)!=0){
                    UkseKett[i].destroyit(15);
                    Heli.playSound(BHEngine.context, BHEngine.HELI_KETTIHAAL_ID,1f);
                    UkseKett[i].iLiikumineSammeTehaDefault = 10;
                    // 0.05 / 10 = 0.005 per step, matching the 0.05 offset applied to coords.y on
                    // the next line.
                    UkseKett[i].sammCoords.y=0.05f / UkseKett[i].iLiikumineSammeTehaDefault;  //kui enam olemas pole, siis peaks läbi srollima
                    UkseKett[i].coords.y = UkseKett[i].coords.y-0.05f;
                    UkseKett[i].Liiguta();

                    // The door turns only once the chain is gone and the door is not already
                    // moving (status 0). Its angle step spreads LoppNurk - AlgNurk evenly over its
                    // step count, for example 90 over 10 steps is 9 per step.
                    if ( (!UkseKett[i].bOlemas) && (Uks[i].getLiikumiseStatus()==0) ) {
                        Uks[i].sammCoords.angle_rad =   (Uks[i].get_LoppNurk()  - Uks[i].get_AlgNurk())    / Uks[i].iLiikumineSammeTehaDefault;
                        Uks[i].sammCoords.x=0;
                        Uks[i].sammCoords.z=0;
                        Uks[i].Liiguta();
                        int ii=0;
                        // Only living people locked in a cage react. Each one gets a different
                        // second argument to Ytle: 3000, 4000, 5000 and so on.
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

    private void useAsjad(){
        for (int i=0;i<asjad.length;i++){
            // A pickup is a square of half-width ASJAD_LAIUS around the item. The bounds are
            // strict, so standing exactly on the edge does not count.
            if ( ( asjad[i].angle_rad !=0 ) && ( (BHEngine.x> asjad[i].x-BHEngine.ASJAD_LAIUS) && (BHEngine.x< asjad[i].x+BHEngine.ASJAD_LAIUS) ) && ( (BHEngine.z> asjad[i].z-BHEngine.ASJAD_LAIUS) && (BHEngine.z< asjad[i].z+BHEngine.ASJAD_LAIUS) ) ) {
                switch ( (int) asjad[i].angle_rad ){
                    case 1:     //health
                        // At full health the pack is not taken and stays in place. The cap below
                        // means a pack never lifts HEALTH past 100.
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
                            // With the Uzi active, a box gives twice AMMO_KASTIS_KUULE.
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
                        // A tree blocks the player by restoring the last position. The sound plays
                        // only while puu_haal is still false.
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
                            // The timer is 90 per person, for example 180 with two people.
                            BHEngine.TimeRemaining = BHEngine.INIMESI * 90;
                            BHEngine.bkell4On = true;
                            informeeriToastiga("Open prisoner door with this", false);
                        }
                        break;
                    case 8:
                        // Types 8 and 9 block the player only while chain iID still exists. Once
                        // it is destroyed, the player can pass.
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
                        // In mission 0 at LEVEL 1, this item is neither taken nor blocking.
                        if ( (BHEngine.Mission>0) || (BHEngine.LEVEL>1) ) {
                            asjad[i].angle_rad = 0;
                            BHEngine.mangija.setRelvadOlemas(RelvadEnum.Uzi.getValue(), true);
                            Heli.playSound(BHEngine.context, BHEngine.HELI_AMMO_ID,0.2f);
                            BHEngine.mangija.AktiivneRelv = RelvadEnum.Pyss.getValue();
                            BHEngine.mangija.setNextStatusRelvavahetusel();
                            BHEngine.AMMO += BHEngine.AMMO_KASTIS_KUULE * 10;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }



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
        // Portrait values are set first. The width > height branch below replaces them for
        // landscape.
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

        // The small-screen choice tests ScreenWith, not the width passed to this method.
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
        // The final nScaler is 0.1 / 10 = 0.01 in portrait and 0.125 / 10 = 0.0125 in landscape.
        BHEngine.nScaler=BHEngine.nScaler/10;
        BHEngine.JoystickLeft_dX = BHEngine.JoystickLeft_dX/10;
        BHEngine.JoystickLeft_dY = BHEngine.JoystickLeft_dY/10;
        BHEngine.JoystickFire_dY = BHEngine.JoystickFire_dY/10;
        BHEngine.JoystickFire_dX = BHEngine.JoystickLeft_dX * 0.75f;
        // Calculate Joystick data (rotation, movement,...)
        BHEngine.JoystickLeft_dXCalculated=(BHEngine.JoystickLeft_dX_Base-BHEngine.ScreenWith/2) * BHEngine.JoystickCalculatedScaler;
        BHEngine.JoystickLeft_dYCalculated=(BHEngine.JoystickLeft_dY-BHEngine.Screen_Height/2f) * BHEngine.JoystickCalculatedScaler;

        BHEngine.JoystickVaheta_dXCalculated=BHEngine.JoystickLeft_dXCalculated * 1.25f;
        BHEngine.PLAYER_POORA_DELTAX_KORDAJA=1/(((BHEngine.ScreenWith/2)/ BHEngine.xTouch_Turn_Kiirus));
        BHEngine.HEALTH_dx = BHEngine.JoystickLeft_dX * 1.05f;

        BHEngine.JoystickLeft_dYCalculated=(BHEngine.JoystickLeft_dY_Baas-BHEngine.Screen_Height/2f) * BHEngine.JoystickCalculatedScaler;
        if (BHEngine.ScreenWith <699 ) {
            BHEngine.JoystickLeft_dXCalculated = BHEngine.JoystickLeft_dX;
            BHEngine.JoystickLeft_dYCalculated = BHEngine.JoystickLeft_dY;
            BHEngine.JoystickVaheta_dXCalculated = BHEngine.JoystickLeft_dXCalculated;
        }
        // From here on, the joystick positions are set from HEALTH_dx and AMMO_y, replacing the
        // values computed above. JoystickFire_dX ends as HEALTH_dx * 0.6.
        BHEngine.JoystickVaheta_dXCalculated = BHEngine.HEALTH_dx * 0.9f;
        BHEngine.JoystickFire_dX = BHEngine.JoystickLeft_dXCalculated * 0.75f;
        BHEngine.JoystickFire_dX = BHEngine.HEALTH_dx * 0.6f;
        // JoystickFire_dY is divided by 10 a second time here, so in portrait it ends at ny * 0.5
        // / 100.
        BHEngine.JoystickFire_dY = BHEngine.JoystickFire_dY/10;
        BHEngine.JoystickLeft_dXCalculated = BHEngine.HEALTH_dx  * 0.7f;
        BHEngine.JoystickLeft_dYCalculated = BHEngine.AMMO_y * 0.7f;
        BHEngine.JoystickKopter_dX = -BHEngine.JoystickVaheta_dXCalculated * 0.9f;
        BHEngine.JoystickVaheta_dY = BHEngine.JoystickLeft_dYCalculated * 0.6f;
    }

    private void initMission1(GL10 gl) {
        BHEngine.KopteriPlatsOlemas = false;
        // Missions 0 and 1 take the else branch with one person. Above mission 1, mission 4 gets 3
        // people, missions 2 and 3 get 2, and any other mission gets none.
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
            // The head and body model and texture arrays in BHEngine must hold at least INIMESI
            // entries, since they are indexed by person.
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
                    // From mission 3 on, each person uses door i. In mission 2 everyone shares
                    // door 0.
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

        // This keeps INIMESI equal to the array length, because useUkseKett walks inimesed up to
        // INIMESI.
        BHEngine.INIMESI = inimesed.length;
        BHEngine.puuriuks = new BH3DObject(BHEngine.context, BHEngine.puur_OBJ);
        BHEngine.puuriuks.loadTexture(gl, BHEngine.puur_PNG, BHEngine.context, true);
        BHEngine.uksekett = new BH3DObject(BHEngine.context, BHEngine.uksekett_OBJ);
        BHEngine.uksekett.loadTexture(gl, BHEngine.uksekett_PNG, BHEngine.context, true);

        // Limb models load only index 0, and all people share them.
        BHEngine.inimene_jalgv = new BH3DObject(BHEngine.context, BHEngine.inimene_JALGV_OBJ[0]);
        BHEngine.inimene_jalgv.loadTexture(gl, BHEngine.inimene_JALGV_PNG[0], BHEngine.context, true);


        BHEngine.inimene_jalgp = new BH3DObject(BHEngine.context, BHEngine.inimene_JALGP_OBJ[0]);
        BHEngine.inimene_jalgp.loadTexture(gl, BHEngine.inimene_JALGP_PNG[0], BHEngine.context, true);


        BHEngine.inimene_kasiv = new BH3DObject(BHEngine.context, BHEngine.inimene_KASIV_OBJ[0]);
        BHEngine.inimene_kasiv.loadTexture(gl, BHEngine.inimene_KASIV_PNG[0], BHEngine.context, true);



        BHEngine.inimene_kasip = new BH3DObject(BHEngine.context, BHEngine.inimene_KASIP_POORATUD_OBJ[0]);
        BHEngine.inimene_kasip.loadTexture(gl, BHEngine.inimene_KASIP_PNG[0], BHEngine.context, true);
    }
}
