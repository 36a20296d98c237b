package com.alnolor.research.inc.blobhunter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import android.content.Context;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * The helicopter: four beacon routes (KopteriMajakad), flown leg by leg in equal steps, its pose,
 * the helipad, waiting at a beacon and the rescue bookkeeping.
 *
 * Heading: angle_rad 0 looks along -z, as the player's (forward is (sin, -cos)).
 */
public class Kopter
{
	public boolean bOlemas = false;
	public int HELIRIDA = 0;

	// *** graafika
	private BH3DObject kere;
	private BH3DObject tiivik;
	private BH3DObject klaasid;
	private float fNurkX = 0f, fNurkY = 0f, fNurkZ = 0f; // mudeli pööre kraadides
	private float fTiivikuNurk = 0f;
	private float fTiivikuKiirus = 25f; // kraadi kaadris, kui mootor käib kiirusega 1
	private boolean bOutside = true;

	// *** asend
	private Vector4 coords;

	// *** kopteriplats
	private float fH_X = 0f;
	private float fH_Z = 30f;

	// kere jalajälg maas: läbi ei saa käia
	private float fKereRaadius = 1.3f;
	private float fMaasKorgus = 1.0f;

	// *** marsruudid
	private Vector4[][] majakaMassid = new Vector4[KopteriMajakad.values().length][0];
	private int iMassAktiivne = 0;
	private int iMajakasPraegu = 0;

	// *** liikumine
	private int iLiikumiseStatus = 0; // 0 seisab, 1 lendab
	private int iLiikumineSammeDefault = 100;
	private int iSammeTeha = 0;
	private int iSammeTehtud = 0;
	private Vector4 samm = new Vector4(0f, 0f, 0f, 0f);
	private Vector4 siht = new Vector4(0f, 0f, 0f, 0f);

	// *** mootori heli kiirus
	private float fMootoriRate = 1f;
	private float fMootoriRateLennul = 1.1f;
	private float fMootoriRateSeisab = 0.85f;
	private float fMootoriRateSamm = 0.01f;

	// *** ootamine majakas (ootamine() kutsutakse iga kell-tsükli järel)
	private int iOotamine = 0;
	private int iOotamineMax = 300;

	// *** päästmine
	private int iVangiID = -1;
	private boolean bInimeneTulebPeale = false;
	private boolean bYheotsapilet = false;

	public Kopter()
	{
		coords = new Vector4(fH_X, 0f, fH_Z, 0f);
	}

	/**
	 * Builds the body, rotor and glass meshes. The glass takes an already loaded GL texture.
	 */
	public void loadGraphics(Context context, GL10 gl, int kereRaw, int kereTekstuur, int tiivikRaw, int tiivikTekstuur, int klaasRaw, int klaasGlTekstuur)
	{
		kere = new BH3DObject(context, kereRaw);
		kere.loadTexture(gl, kereTekstuur, context, true);
		kere.setBlend(false);

		tiivik = new BH3DObject(context, tiivikRaw);
		tiivik.loadTexture(gl, tiivikTekstuur, context, true);
		tiivik.setBlend(true);

		klaasid = new BH3DObject(context, klaasRaw);
		klaasid.setTexture(klaasGlTekstuur);
		klaasid.setBlend(true);
	}

	/**
	 * Draws at its pose: the body (only while seen from outside), the spinning rotor about the
	 * model's y axis, then the glass.
	 */
	public void draw(GL10 gl)
	{
		uuendaMootor();

		gl.glPushMatrix();
		gl.glTranslatef(coords.x, coords.y, coords.z);
		gl.glRotatef(-(float) Math.toDegrees(coords.angle_rad), 0f, 1f, 0f);
		gl.glRotatef(fNurkX, 1f, 0f, 0f);
		gl.glRotatef(fNurkY, 0f, 1f, 0f);
		gl.glRotatef(fNurkZ, 0f, 0f, 1f);

		if (bOutside) kere.draw(gl);

		gl.glPushMatrix();
		gl.glRotatef(fTiivikuNurk, 0f, 1f, 0f);
		tiivik.draw(gl);
		gl.glPopMatrix();

		klaasid.draw(gl);
		gl.glPopMatrix();
	}

	// mootor kiireneb lennul ja aeglustub seistes, tiivik käib kaasa
	private void uuendaMootor()
	{
		float siht = (iLiikumiseStatus != 0) ? fMootoriRateLennul : fMootoriRateSeisab;
		if (fMootoriRate < siht) { fMootoriRate += fMootoriRateSamm; if (fMootoriRate > siht) fMootoriRate = siht; }
		if (fMootoriRate > siht) { fMootoriRate -= fMootoriRateSamm; if (fMootoriRate < siht) fMootoriRate = siht; }

		fTiivikuNurk += fTiivikuKiirus * fMootoriRate;
		if (fTiivikuNurk > 360f) fTiivikuNurk -= 360f;
	}

	public float getmootoriHELIRate(){ return fMootoriRate; }

	/**
	 * false while the camera sits inside: the body is then not drawn.
	 */
	public void setOutside(boolean b){ bOutside = b; }

	/**
	 * The model's own turn in degrees, applied after the heading.
	 */
	public void setAngle(float x, float y, float z)
	{
		fNurkX = x; fNurkY = y; fNurkZ = z;
	}

	public void changeAngle(float x, float y, float z)
	{
		fNurkX += x; fNurkY += y; fNurkZ += z;
	}

	public Vector4 getCoords(){ return coords; }

	/**
	 * A point fKaugus away, fNurk radians to the right of the heading (0 = straight ahead).
	 */
	public float getPunktEes_X(float fKaugus, float fNurk)
	{
		return coords.x + (float) Math.sin(coords.angle_rad + fNurk) * fKaugus;
	}

	public float getPunktEes_Z(float fKaugus, float fNurk)
	{
		return coords.z - (float) Math.cos(coords.angle_rad + fNurk) * fKaugus;
	}

	/**
	 * 1 when (x,z) is under the body while it is here and on (or near) the ground.
	 */
	public int kasInBounds(float x, float z)
	{
		if (bOlemas && coords.y < fMaasKorgus)
		{
			float dx = x - coords.x;
			float dz = z - coords.z;
			if (dx * dx + dz * dz < fKereRaadius * fKereRaadius) return 1;
		}
		return 0;
	}

	// ======================================================== kopteriplats

	/**
	 * The helipad: where the rescue helicopter lands, the last beacon of Paastmine_Saabub.
	 */
	public float getH_X(){ return fH_X; }
	public float getH_Z(){ return fH_Z; }

	// ======================================================== marsruudid

	/**
	 * Reads the four routes, in KopteriMajakad order, from R.raw files of `tag x y z angle` lines.
	 */
	public void loeMajakad(Context context, int iAlgusSaabub, int iAlgusLaheb, int iPaastmineSaabub, int iPaastmineLaheb)
	{
		majakaMassid[KopteriMajakad.AlgusSaabub.getValue()] = loeFail(context, iAlgusSaabub);
		majakaMassid[KopteriMajakad.Algus_Laheb.getValue()] = loeFail(context, iAlgusLaheb);
		majakaMassid[KopteriMajakad.Paastmine_Saabub.getValue()] = loeFail(context, iPaastmineSaabub);
		majakaMassid[KopteriMajakad.Paastmine_Laheb.getValue()] = loeFail(context, iPaastmineLaheb);

		Vector4[] plats = majakaMassid[KopteriMajakad.Paastmine_Saabub.getValue()];
		if (plats.length > 0)
		{
			fH_X = plats[plats.length - 1].x;
			fH_Z = plats[plats.length - 1].z;
		}
	}

	private Vector4[] loeFail(Context context, int iFail)
	{
		ArrayList<Vector4> list = new ArrayList<Vector4>();
		InputStream inputStream = context.getResources().openRawResource(iFail);
		BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
		String line;
		try {
			while ((line = buffreader.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) continue;
				String[] el = line.split("\\s+");
				// tag x y z nurk
				if (el.length > 2) {
					list.add(new Vector4(Float.parseFloat(el[1]), Float.parseFloat(el[2]), Float.parseFloat(el[3]), Float.parseFloat(el[4])));
				}
			}
			buffreader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list.toArray(new Vector4[list.size()]);
	}

	/**
	 * Makes a route current, at its beacon 0. An arriving route (Saabub) comes from outside the
	 * map, so the helicopter is put on that beacon; a leaving one starts from where it stands.
	 */
	public void setMajakasMassAktiivseks(int iMass)
	{
		iMassAktiivne = iMass;
		iMajakasPraegu = 0;
		iLiikumiseStatus = 0;
		if ((iMass == KopteriMajakad.AlgusSaabub.getValue() || iMass == KopteriMajakad.Paastmine_Saabub.getValue())
				&& majakaMassid[iMass].length > 0)
		{
			Vector4 m = majakaMassid[iMass][0];
			coords.x = m.x; coords.y = m.y; coords.z = m.z; coords.angle_rad = m.angle_rad;
		}
	}

	public int getMajakasPraegu(){ return iMajakasPraegu; }

	public int getMajakadCount(){ return majakaMassid[iMassAktiivne].length; }

	/**
	 * Moves the current beacon by i, kept between the first and the last.
	 */
	public void setMajakasJargmine(int i)
	{
		iMajakasPraegu += i;
		if (iMajakasPraegu > getMajakadCount() - 1) iMajakasPraegu = getMajakadCount() - 1;
		if (iMajakasPraegu < 0) iMajakasPraegu = 0;
	}

	/**
	 * Steps per leg for the legs started from now on.
	 */
	public void setLiikumineSammeDefault(int samme){ iLiikumineSammeDefault = samme; }

	/**
	 * Starts a leg from the current pose to the current beacon, turning the short way round.
	 */
	public void LiiguToMajakasJargmine()
	{
		Vector4 m = majakaMassid[iMassAktiivne][iMajakasPraegu];
		siht.x = m.x; siht.y = m.y; siht.z = m.z; siht.angle_rad = m.angle_rad;

		iSammeTeha = iLiikumineSammeDefault;
		iSammeTehtud = 0;

		float dNurk = siht.angle_rad - coords.angle_rad;
		while (dNurk > Math.PI) dNurk -= 2f * (float) Math.PI;
		while (dNurk < -Math.PI) dNurk += 2f * (float) Math.PI;

		samm.x = (siht.x - coords.x) / iSammeTeha;
		samm.y = (siht.y - coords.y) / iSammeTeha;
		samm.z = (siht.z - coords.z) / iSammeTeha;
		samm.angle_rad = dNurk / iSammeTeha;

		iLiikumiseStatus = 1;
	}

	/**
	 * One step of the leg; the last one puts it on the beacon and ends the leg (status 0).
	 */
	public void Liigub()
	{
		if (iLiikumiseStatus == 0) return;
		coords.x += samm.x;
		coords.y += samm.y;
		coords.z += samm.z;
		coords.angle_rad += samm.angle_rad;
		iSammeTehtud++;
		if (iSammeTehtud >= iSammeTeha)
		{
			coords.x = siht.x; coords.y = siht.y; coords.z = siht.z; coords.angle_rad = siht.angle_rad;
			iLiikumiseStatus = 0;
		}
	}

	public int getLiikumiseStatus(){ return iLiikumiseStatus; }

	// ======================================================== ootamine

	public void oota(){ iOotamine = iOotamineMax; }

	public void ootamine()
	{
		if (iOotamine > 0) iOotamine--;
	}

	public boolean kasOotabVeel(){ return iOotamine > 0; }

	// ======================================================== päästmine

	public void setVangiID(int id){ iVangiID = id; }
	public int getVangiID(){ return iVangiID; }

	public void setInimeneTulebPeale(boolean b){ bInimeneTulebPeale = b; }
	public boolean getKasInimeneTulebPeale(){ return bInimeneTulebPeale; }

	public void setYheotsapilet(boolean b){ bYheotsapilet = b; }
	public boolean get_KasYheOtsaPilet(){ return bYheotsapilet; }
}
