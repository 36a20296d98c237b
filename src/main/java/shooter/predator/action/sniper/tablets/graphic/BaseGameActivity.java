package shooter.predator.action.sniper.tablets.graphic;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * An Activity with a games-service sign-in: the user signs in with beginUserInitiatedSignIn and
 * out with signOut, and hears of the result through onSignInSucceeded or onSignInFailed.
 */
public abstract class BaseGameActivity extends Activity
{
	private GameHelper mHelper = new GameHelper();

	public abstract void onSignInFailed();
	public abstract void onSignInSucceeded();

	public GoogleApiClient getApiClient(){ return mHelper.mApiClient; }
	public GameHelper getGameHelper(){ return mHelper; }

	public void beginUserInitiatedSignIn()
	{
		mHelper.mApiClient.connect();
		if (mHelper.mApiClient.isConnected())
		{
			onSignInSucceeded();
		}
		else
		{
			onSignInFailed();
		}
	}

	public void signOut(){ mHelper.mApiClient.disconnect(); }

	/**
	 * Holds the client; sign-in starts only at the user's request, so there are no automatic
	 * attempts to limit.
	 */
	public static class GameHelper
	{
		private GoogleApiClient mApiClient = new GoogleApiClient();

		public void setMaxAutoSignInAttempts(int max){ }
	}
}
