package com.alnolor.research.inc.blobhunter;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.Collisions;
import shooter.predator.action.sniper.tablets.graphic.MapEditor;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

/*
 * Sets up the game's scene when the GL surface is created: it loads the map, the
 * models, the textures and the screen overlays for the chosen mission.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {

    private int[] spriteSheets = new int[5];
    private PredatorAju predator1;
    private Vector4[] majakad;
    private TSAknad onn;
    private TSAknad onn2;
    private TSAknad porand;
    private Sodur[] sodurid;

    private TSAknad klaas;


    private SFTextures textureLoader;

    /**
     * Android calls this on the GL thread each time the surface is created, including after the
     * context is lost, so every texture and model is loaded again here. Values set on BHEngine
     * here replace those from any earlier scene.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        loeMajakad(BHEngine.Mission);
        loeAsjad();
        initBloods();

        // Mission 0 gets 4 soldiers and every other mission gets 2. The sodurid array below is
        // sized from this count.
        if (BHEngine.Mission == 0) {
            BHEngine.SODUREID = 4;
        } else {
            BHEngine.SODUREID = 2;
        }

        sodurid = new Sodur[BHEngine.SODUREID];


        if (BHEngine.Mission == 0) {
            BHEngine.SODUREID = sodurid.length;
        }

        // Each case reads one file name per soldier, so its Majakas_file array needs at least
        // SODUREID entries. A mission outside 0–4 matches no case and leaves every slot of sodurid
        // null.
        switch (BHEngine.Mission) {
            case 0:

                for (int i = 0; i < BHEngine.SODUREID; i++) {
                    sodurid[i] = new Sodur();
                    sodurid[i].loeMajakad(BHEngine.Majakas_file_sodur_mArcade[i]);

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


        // When TEST is 337 the count drops to 0 after the array has been filled, so sodurid keeps
        // its entries while SODUREID reports none.
        if (BHEngine.TEST == 337) {
            BHEngine.SODUREID = 0;
        }

        // These two flags are cleared on every surface creation, so a new scene never starts with
        // them set.
        BHEngine.kellPredatorArgakeTiksub = false;
        BHEngine.bNuppKopter = false;

        if (BHEngine.banneripaus == false) {
            // majakad[0] is read here, so loeMajakad above must have filled majakad with at least
            // one entry whenever banneripaus is false. The predator is given one slot per entry.
            predator1 = new PredatorAju(majakad.length, majakad[0].x, BHEngine.Predator1_Y_origin, majakad[0].z);
            predator1.liikumine.setHairePikkus(majakad.length);
            predator1.bElab = false;
        }

        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glClearDepthf(1f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        // LEQUAL lets a fragment at the same depth as the stored one pass, so surfaces drawn again
        // at equal depth still show.
        gl.glDepthFunc(GL10.GL_LEQUAL);

        gl.glEnable(GL10.GL_BLEND);
        // With ONE, ONE blending the source and destination colours are added, so blended objects
        // only brighten what is behind them.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);

        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

        gl.glClearColor(0, 0, 0, 1);

        gl.glEnable(3155);


        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);
        gl.glClearDepthf(1.0f);


        // With culling on, faces wound the wrong way are not drawn, so the models need consistent
        // winding.
        gl.glEnable(GL10.GL_CULL_FACE);


        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glClearStencil(0);

        gl.glDisable(GL10.GL_DITHER);


        textureLoader = new SFTextures(gl);

        int texFireHal = BHEngine.JoystickFire_hall;
        // Each call replaces spriteSheets with the array it returns. The fire and weapon-switch
        // overlays further down read slots 0, 3 and 2 from the array returned by the last call.
        spriteSheets = textureLoader.loadTexture(gl, texFireHal, BHEngine.context, TextuuridEnum.TulistamineHall.getValue());

        texFireHal = BHEngine.LABIPAISTEV_TEXTURE;
        spriteSheets = textureLoader.loadTexture(gl, texFireHal, BHEngine.context, TextuuridEnum.Labipaistev.getValue());

        texFireHal = BHEngine.JoystickRelvaVahetus_hall;
        spriteSheets = textureLoader.loadTexture(gl, texFireHal, BHEngine.context, TextuuridEnum.NupuvahetusHall.getValue());

        texFireHal = BHEngine.JoystickFireTyhi_Texture;
        spriteSheets = textureLoader.loadTexture(gl, texFireHal, BHEngine.context, TextuuridEnum.TulistamineTyhi.getValue());


        BHEngine.mapEditor = new MapEditor();
        // Mission indexes this and the other per-mission arrays below, so it must be a valid index
        // into each of them.
        BHEngine.mapEditor.LoadMapFile(BHEngine.context, BHEngine.maja1_File_ID[BHEngine.Mission]);
        BHEngine.mapEditor.samm2convertMapToList();
        BHEngine.mapEditor.samm3TeisendaListToVertices();
        onn = new TSAknad(BHEngine.mapEditor.get_Vertices(), BHEngine.mapEditor.get_Textures());
        onn.loadTexture(gl, BHEngine.SEIN1_JPG[BHEngine.Mission], BHEngine.context);
        onn.setBlend(false);


        // The same MapEditor is reused, so loading the second map replaces the first map's data.
        // onn has already taken what it needs.
        BHEngine.mapEditor.LoadMapFile(BHEngine.context, BHEngine.maja2_File_ID[BHEngine.Mission]);
        BHEngine.mapEditor.samm2convertMapToList();
        BHEngine.mapEditor.samm3TeisendaListToVertices();
        onn2 = new TSAknad(BHEngine.mapEditor.get_Vertices(), BHEngine.mapEditor.get_Textures());
        onn2.loadTexture(gl, BHEngine.SEIN2_VARV_JPG[BHEngine.Mission], BHEngine.context);
        onn2.setBlend(false);

        // The window and collision lists come from the second map still held by the editor.
        BHEngine.mapEditor.samm2convertAknadToList();
        BHEngine.mapEditor.samm3TeisendaListToVertices();
        BHEngine.collisionMajad = new Collisions(BHEngine.mapEditor.get_Collisions());
        BHEngine.collisionMajad.set_Delta(0.01f, 0.3f);

        BHEngine.collisionMets = new Collisions(BHEngine.context, BHEngine.COLLISIONS_LVL1);
        BHEngine.collisionMets.set_Delta(0.1f, 0.35f);


        // The glass is built from the vertices produced by the window conversion above, so it must
        // come after that step and before the editor loads anything else.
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

        for (int i = 0; i < BHEngine.sodur_silmad.length; i++) {

            BHEngine.sodur_silmad[i] = new BH3DObject(BHEngine.context, BHEngine.sodur_silmad_OBJ[i]);
            // The soldier eyes share the texture already loaded for silmad, so silmad must be
            // loaded before this loop.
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

        // In banner mode no new Kopter is made, so BHEngine.kopter must already exist before
        // loadGraphics is called below.
        if (BHEngine.banneripaus == false) {
            BHEngine.kopter = new Kopter();
        }

        BHEngine.kopterH = new BHRuut();
        BHEngine.kopterH.loadTexture(gl, BHEngine.kopterH_png, BHEngine.context, false);
        BHEngine.kopterH.setBlend(true);

        // This uses the glass texture from klaas, so klaas must be loaded first.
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
        // The bullet reuses the Predator shot texture rather than loading its own.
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
        // Slots 1 and 2 of the fire button take the grey and empty textures loaded into the sprite
        // sheet above.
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
        // The box runs from UFO_X to UFO_X+2, UFO_Y to UFO_Y+1 and UFO_Z to UFO_Z+2, so it is 2
        // wide, 1 high and 2 deep.
        BHEngine.ufolaevuke.setCoords(BHEngine.UFO_X, BHEngine.UFO_X + 2, BHEngine.UFO_Y, BHEngine.UFO_Y + 1, BHEngine.UFO_Z, BHEngine.UFO_Z + 2);


        BHEngine.maastik = new BHRuut();
        BHEngine.maastik.loadTexture(gl, BHEngine.MAASTIK_TEXTUUR_ID, BHEngine.context, false);
        // The ground is a flat square at y = 0, 8 units on each side and centred on the origin.
        BHEngine.maastik.setCoords(-4, 4, 0, 0, -4, 4);
        BHEngine.maastik.setBlend(false);


        BHEngine.emalaev = new BHRuut();
        BHEngine.emalaev.loadTexture(gl, BHEngine.EMALAEV_TEXTUUR, BHEngine.context, true);
        // This box reaches 1 unit past the UFO box on every side. It is 4 wide, 2 high and 4 deep,
        // from UFO_X-1 to UFO_X+3 and so on.
        BHEngine.emalaev.setCoords(BHEngine.UFO_X - 1, BHEngine.UFO_X + 3, BHEngine.UFO_Y - 1, BHEngine.UFO_Y + 1, BHEngine.UFO_Z - 1, BHEngine.UFO_Z + 3);


        corridorInitCOORDS();

        if (BHEngine.banneripaus == false) {
            initAlgus();
            initPredatorArgake();
        }

        if (BHEngine.banneripaus) {
            // advance the scene a few steps so the banner view starts populated
            for (int i = 0; i < 15; i++) {
                uuendaAsju(true);
            }
            BHEngine.BanneriUuendusKell = 10;
        }

    }


}
