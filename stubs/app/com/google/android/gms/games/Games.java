// Stand-in for Google Play Games: keeps what was unlocked and submitted, by id, where it can be read back.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Games {
	public static final String API = "Games.API";
	public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

	public static final class Achievements {
		public static final Set<String> unlocked = new HashSet<String>();

		public static void unlock(GoogleApiClient client, String id) {
			unlocked.add(id);
		}

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}
	}

	public static final class Leaderboards {
		public static final Map<String, Long> submitted = new HashMap<String, Long>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			// Keeps the last score, whereas the real service keeps the best one.
			submitted.put(leaderboardId, score);
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
		}
	}

	public static final class Players {
		public static Player getCurrentPlayer(GoogleApiClient client) {
			return client.isConnected() ? new Player() : null;
		}
	}
}
