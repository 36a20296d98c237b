/*
 * Mutable float pair, set by the constructor and public for direct writes.
 */
package com.alnolor.research.inc.blobhunter;

public class Vector2 {
	public float x=0f;
	public float y=0f;
	
	public Vector2(float fx, float fy)
	{
		x=fx; y=fy;
	}
}
