package com.alnolor.research.inc.blobhunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The renderer and its actors run every mission on the stand-in GL10: the intro ends at the
 * player's start, after an alarm the soldiers and the predator walk their waypoints, and a frame
 * pops every matrix it pushes.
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
			if (m == 0)
			{
				// The whole intro: the helicopter lands and the player steps off and turns round.
				for (int i = 0; i < 1500 && BHEngine.ALG_Status < 7; i++) s.kaadrid(1);
				s.lohista(20, 780, 40);
			}
			else
			{
				s.jataIntroVahele();
			}
			s.vajuta(BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated + BHEngine.nScaler / 2, 0);
			for (int i = 0; i < 300 && BHEngine.ALG_JOOKSEB; i++) s.kaadrid(1);
			s.lahti(0);
			assertFalse("mission " + m, BHEngine.ALG_JOOKSEB);

			// The enemies wake now, and a shot raises the alarm.
			BHEngine.kellPredatorArgake = 0;
			BHEngine.LEVEL = Math.max(BHEngine.LEVEL, 2);
			s.kaadrid(8);
			PredatorAju predator = s.vali("predator1");
			Sodur[] sodurid = s.vali("sodurid");
			float[] enne = new float[2 + 2 * sodurid.length];
			enne[0] = predator.getX();
			enne[1] = predator.getZ();
			for (int i = 0; i < sodurid.length; i++) { enne[2 + 2 * i] = sodurid[i].get_X(); enne[3 + 2 * i] = sodurid[i].get_Z(); }
			s.vajuta(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 0);
			s.kaadrid(4);
			s.lahti(0);
			s.kaadrid(300);
			assertTrue("mission " + m, predator.getX() != enne[0] || predator.getZ() != enne[1]);
			for (int i = 0; i < BHEngine.SODUREID; i++)
			{
				assertTrue("mission " + m + " soldier " + i, sodurid[i].get_X() != enne[2 + 2 * i] || sodurid[i].get_Z() != enne[3 + 2 * i]);
			}

			// A frame leaves the matrix stack as it found it.
			int[] sygavus = { 0 };
			s.renderer().onDrawFrame(new GL10Asendaja() {
				@Override
				public void glPushMatrix() { sygavus[0]++; }

				@Override
				public void glPopMatrix() { sygavus[0]--; }
			});
			assertEquals("mission " + m, 0, sygavus[0]);
			s.lopeta();
		}
	}
}
