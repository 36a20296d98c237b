/*
 * Nine states with codes 0 to 8, read through getValue. The codes follow declaration order, so
 * each matches ordinal().
 */
package com.alnolor.research.inc.blobhunter;

public enum Roheplekk_Status {
	Vaba (0), Lendab (1), LoikVoolab (2), LoikSeisev(3),
	SeisevRohelisedpritsmed (4),
	BloodLendab (5), BloodLoikVoolab(6), BloodPritsmedSeisev(7), BloodLoikSeisev(8);
	
	private int value = 0;
	private Roheplekk_Status(int val)
	{
		this.value=val;
	}
	
	public int getValue() { return value; }
}
