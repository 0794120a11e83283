package com.d3.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.d3.fs.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
	private SrMainActivity activity;

	@Before
	public void setUp() {
		// The stub keeps unlocks and scores in static collections shared across tests, so they are
		// cleared before each one.
		Games.Achievements.unlocked.clear();
		Games.Leaderboards.submitted.clear();
		activity = Robolectric.buildActivity(SrMainActivity.class).setup().get();
	}

	private ShadowActivity.IntentForResult nextForResult() {
		// Queued main-looper work runs first so the screen started for a result is recorded.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	@Test
	public void achievementsSignInUnlockThePassedLevelsAndShow() {
		// With level 16, exactly these four achievements are expected to be unlocked, and no
		// others.
		activity.ShowAchievementsRequested("16");

		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", nextForResult().intent.getAction());
		assertEquals(new HashSet<String>(Arrays.asList(activity.getString(R.string.achievement_primary_gun_shoot),
				activity.getString(R.string.achievement_senior_gun_shoot),
				activity.getString(R.string.achievement_advanced_gun_shoot),
				activity.getString(R.string.achievement_assassin_gun_shoot))), Games.Achievements.unlocked);
	}

	@Test
	public void leaderboardsSubmitToTheModesBoardAndShow() {
		// Only the board for mode "7" gets the score of 1200.
		activity.ShowLeaderboardsRequested("1200", "7");

		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", nextForResult().intent.getAction());
		HashMap<String, Long> expected = new HashMap<String, Long>();
		expected.put(activity.getString(R.string.leaderboard_city_competitive_mode_rank), 1200L);
		assertEquals(expected, Games.Leaderboards.submitted);
	}

	@Test
	public void signInTroubleIsResolvedOrShown() {
		Intent resolution = new Intent("resolve.sign.in");
		// A failure that carries a resolution starts it under request code 9001.
		activity.onConnectionFailed(new ConnectionResult(4, resolution));
		ShadowActivity.IntentForResult started = nextForResult();
		assertEquals(resolution, started.intent);
		assertEquals(9001, started.requestCode);

		// Without a resolution, the fallback sign-in message is shown instead.
		activity.onConnectionFailed(new ConnectionResult(4, null));
		assertEquals(activity.getString(R.string.signin_other_error),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// Cleared so the next check can't pass on this dialog.
		ShadowAlertDialog.reset();

		activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);
		assertEquals(activity.getString(R.string.signin_other_error),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// A cancelled sign-in must not open any screen.
		assertNull(nextForResult());

		// connected: onConnected opens the screen that was asked for
		activity.onActivityResult(9001, Activity.RESULT_OK, null);
		assertNotNull(nextForResult());
	}
}
