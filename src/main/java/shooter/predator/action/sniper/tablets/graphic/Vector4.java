package shooter.predator.action.sniper.tablets.graphic;

/**
 * Mutable point with a heading: public x, y, z and angle_rad; the constructor sets all four.
 */
public class Vector4 {
	public float x=0f;
	public float y=0f;
	public float z=0f;
	public float angle_rad=0f;

	public Vector4(float fx, float fy, float fz, float fangle)
	{
		x=fx; y=fy; z=fz; angle_rad=fangle;
	}
}
