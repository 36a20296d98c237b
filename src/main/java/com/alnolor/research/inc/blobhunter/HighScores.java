package com.alnolor.research.inc.blobhunter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import android.content.Context;

/**
 * The local score list, kept in a file of the app. Each record is one line: score, name, date and
 * mission, split by tabs. A first start has no file and an empty list.
 */
public class HighScores
{
	public static final String ERALDAJA = "\t";

	public ArrayList<String> scorelist = new ArrayList<String>();

	public HighScores(Context context, String failinimi)
	{
		try
		{
			BufferedReader lugeja = new BufferedReader(new InputStreamReader(context.openFileInput(failinimi), "UTF-8"));
			String rida;
			while ((rida = lugeja.readLine()) != null)
			{
				if (rida.length() > 0) scorelist.add(rida);
			}
			lugeja.close();
		}
		catch (IOException e)
		{
			System.out.println("Edetabelit veel pole: " + e.getMessage());
		}
	}

	public ArrayList<String> getScorelist(){ return scorelist; }

	public void addRecord(String nimi, String score, String kuupaev, String mission)
	{
		scorelist.add(score + ERALDAJA + nimi.replace(ERALDAJA, " ") + ERALDAJA + kuupaev + ERALDAJA + mission);
	}

	/** Highest score first. */
	public void Sort()
	{
		Collections.sort(scorelist, new Comparator<String>() {
			@Override
			public int compare(String a, String b)
			{
				return Integer.compare(getScore(b), getScore(a));
			}
		});
	}

	public static int getScore(String rida)
	{
		return Integer.parseInt(rida.split(ERALDAJA)[0]);
	}

	public void saveEdetabel(Context context, String failinimi)
	{
		try
		{
			OutputStreamWriter kirjutaja = new OutputStreamWriter(context.openFileOutput(failinimi, Context.MODE_PRIVATE), "UTF-8");
			for (String rida : scorelist)
			{
				kirjutaja.write(rida + "\n");
			}
			kirjutaja.close();
		}
		catch (IOException e)
		{
			System.out.println("Edetabeli salvestamise viga: " + e.getMessage());
		}
	}
}
