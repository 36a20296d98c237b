/*
 * Four constants carrying integer codes 0 to 3, each equal to its ordinal and read through
 * getValue.
 */
package com.alnolor.research.inc.blobhunter;

public enum RelvadEnum {

	Kasi (0),
	Pyss (1), 
	Uzi (2),
	Kang (3) ;
	private int value;
	private RelvadEnum(int val) {
		this.value=val;
	}
	
	public int getValue() { return value; }
}
