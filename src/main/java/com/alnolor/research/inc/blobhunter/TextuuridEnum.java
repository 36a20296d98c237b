/*
 * Four constants with codes 1 to 4, read through getValue, so each code is its ordinal plus one.
 */
package com.alnolor.research.inc.blobhunter;

public enum TextuuridEnum {

	TulistamineHall (1),
	Labipaistev (2),
	NupuvahetusHall (3),
	TulistamineTyhi (4);
	private int value;
	private TextuuridEnum(int val) {
		this.value=val;
	}
	
	public int getValue() { return value; }
}
