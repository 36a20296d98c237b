package com.alnolor.research.inc.blobhunter;

/**
 * The helicopter's four routes. getValue is the route's place among the four files given to
 * Kopter.loeMajakad, in declaration order.
 */
public enum KopteriMajakad {

	AlgusSaabub (0),
	Algus_Laheb (1),
	Paastmine_Saabub (2),
	Paastmine_Laheb (3);
	private int value;
	private KopteriMajakad(int val) {
		this.value=val;
	}

	public int getValue() { return value; }
}
