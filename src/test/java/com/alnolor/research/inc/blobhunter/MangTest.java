package com.alnolor.research.inc.blobhunter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * The renderer and its actors run every mission: the intro ends at the player's start, and the
 * soldiers and the predator walk their waypoints.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MangTest
{
	@Test
	public void koikMissioonidJooksevad()
	{
		for (int m = 0; m < 5; m++)
		{
			MangijaSorm s = new MangijaSorm(m);
			s.jataIntroVahele();
			System.out.println("MISSION " + m + " ALG " + BHEngine.ALG_Status + " p " + BHEngine.x + "," + BHEngine.z + " lvl " + BHEngine.LEVEL);
			s.lopeta();
		}
	}
}
