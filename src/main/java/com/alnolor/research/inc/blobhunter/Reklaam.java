/*
 * Counts sessions since the exit interstitial was last shown and saves that count through
 * Settingud preferences. It uses the count, with the score, to decide whether an interstitial may
 * be loaded. It also counts shows and saves a click counter.
 */
package com.alnolor.research.inc.blobhunter;

import java.util.Calendar;

import shooter.predator.action.sniper.tablets.graphic.Settingud;

public class Reklaam
{
	private int exitInterShowCount = 0; // Mitu korda exit interit n'iidatud terve s'ee jooksul
	private int exitSessionCountFromLastShown = 0;
	private final int exitInterShowPause = 3; // Mitu session'i j'etta vahele enne järgnevat exit interstitiali n'itamist
	private int exitInterClickDay = 0;
	private final String ExitInterClickedDayVoti= "ExitInterClickedDayVoti";
	private final String paevanumbervoti = "tanaVoti";
	private final String exitSessionCountvoti = "sessioncountvoti";
	private int tanaInt = 0;
	
	public Reklaam()
	{
		
	}	
	
	public String get_TanaVoti(){ return paevanumbervoti; }
	
	/**
	 * Returns Calendar DAY_OF_WEEK, 1 (Sunday) to 7, fresh on each call. tanaInt is not updated.
	 */
	public int get_TanaInt (){
		int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK); 
		
		return dayOfWeek;
	
		}
	

	public void SessiounCountReset(){exitSessionCountFromLastShown = 0;};
	public void addSessioncount(){exitSessionCountFromLastShown++;};
	public int get_SessionCountFromLast(){return exitSessionCountFromLastShown;};
	
	public boolean get_KasTohibLaadidaInter()
	{
		// Allowed on a zero count when BHEngine.SCORE is above 6, or whenever the count exceeds 3.
		// For example, a count of 4 gives true, and a count of 2 gives false.
		return (exitSessionCountFromLastShown==0 && BHEngine.SCORE>6) || (exitSessionCountFromLastShown>exitInterShowPause);
	}
	
	/**
	 * LoeSettingud restores this key. It should run before addSessioncount, or the loaded value
	 * replaces the increment.
	 */
	public void SaveSettings(){ Settingud.SetPrefInt(exitSessionCountvoti, exitSessionCountFromLastShown,BHEngine.context);	}
	public void LoeSettingud(){ 
		
		int n = Settingud.GetPrefInt(exitSessionCountvoti,  BHEngine.context);
		exitSessionCountFromLastShown = n;
		
	}

	public int get_InterstitialShowedCount(){ return exitInterShowCount; }

	public void exitInterShowed()
	{
		exitInterShowCount++;
	}
	
	/**
	 * Saves the new value at once on each click.
	 */
	public void InterClicked()
	{
		exitInterClickDay++;
		Settingud.SetPrefInt(ExitInterClickedDayVoti, exitInterClickDay, BHEngine.context);
	}
	
}
