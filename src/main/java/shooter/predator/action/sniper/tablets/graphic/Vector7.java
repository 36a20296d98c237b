package shooter.predator.action.sniper.tablets.graphic;

/**
 * An item of the level: its place, the start and end angle of a door or chain, its id and, in
 * angle_rad, the item code.
 */
public class Vector7 {
	public float x=0f;
	public float y=0f;
	public float z=0f;
	public float fnurk_alg=0f;
	public float fnurk_lopp=0f;
	public int iID=0;
	public float angle_rad=0f;

	public Vector7(float fx, float fy, float fz, float fnurkAlg, float fnurkLopp, int id, float fstatus)
	{
		x=fx; y=fy; z=fz; fnurk_alg=fnurkAlg; fnurk_lopp=fnurkLopp; iID=id; angle_rad=fstatus;
	}
}
