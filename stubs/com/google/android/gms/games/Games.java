package com.google.android.gms.games;

import java.util.HashMap;
import java.util.HashSet;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the games service, which can't be had here: submitted scores and unlocked
 * achievements stay in memory, where a run can read them; the service's screens are plain
 * intents.
 */
public class Games
{
	public static final Leaderboards Leaderboards = new Leaderboards();
	public static final Achievements Achievements = new Achievements();

	public static class Leaderboards
	{
		/** The best score submitted to each leaderboard. */
		public final HashMap<String, Long> tulemused = new HashMap<String, Long>();

		public void submitScore(GoogleApiClient api, String leaderboardId, long score)
		{
			Long parim = tulemused.get(leaderboardId);
			if (parim == null || score > parim) tulemused.put(leaderboardId, score);
		}

		public Intent getAllLeaderboardsIntent(GoogleApiClient api)
		{
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
		}
	}

	public static class Achievements
	{
		public final HashSet<String> avatud = new HashSet<String>();

		public void unlock(GoogleApiClient api, String achievementId){ avatud.add(achievementId); }

		public Intent getAchievementsIntent(GoogleApiClient api)
		{
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
		}
	}
}
