/*
 * Plain mutable record of an angle, an angle step and x, y, z offsets.
 */
package com.alnolor.research.inc.blobhunter;

public class PredatorKehaOsa {
	public float Nurk=0f;
	public float SammNurk=0f;
	public float dX=0f;
	public float dY=0f;
	public float dZ=0f;
}
