/*
 * Ten constants carrying integer codes 0 to 9, in declaration order, so each code equals the
 * constant's ordinal.
 */
package com.alnolor.research.inc.blobhunter;

public enum Roheplekk {
	
	 x (0),
	 y (1),
	 z (2),
	 zoom (3),	 
	 SammX (4),
	 SammY (5),
	 SammZ (6),
	 // Nurgad
	 VNurk (7), 
	 HNurk (8),
	 // Rohelaigu staatus
	 Status (9);
	
	private int value = 0;
	
	private Roheplekk(int val)
	{
		this.value=val;
	}
	
	public int getValue() {	return value; }
}
