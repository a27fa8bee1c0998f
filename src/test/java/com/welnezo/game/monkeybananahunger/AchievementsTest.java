/*
 * Checks that the menu's achievements icon at (566, 505) starts the sign-in flow before it does
 * anything else. Once the sign-in result comes back OK, the same icon opens the achievements
 * screen and the icon at (726, 505) opens the leaderboards. Each screen is read as the next
 * activity started for result.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.GamesClient;
import com.google.example.games.basegameutils.GameHelper;
import org.robolectric.shadows.ShadowActivity.IntentForResult;


import org.junit.Test;

/** The achievement and leaderboard icons. */
public class AchievementsTest extends GameTestBase {

	@Test
	public void iconsSignInFirstThenShowAchievementsAndLeaderboards() {
		launchToMenu();
		// Takes one started-for-result activity off the queue before the touch, so the one checked
		// below is the one the icon starts.
		shadowOf(activity).getNextStartedActivityForResult();
		touch(566, 505);
		IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GameHelper.SIGN_IN_ACTION, signIn.intent.getAction());
		assertEquals(GameHelper.RC_SIGN_IN, signIn.requestCode);
		// Answering the sign-in intent with RESULT_OK lets the next touch at (566, 505) open
		// achievements instead of asking to sign in again.
		shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());

		touch(566, 505);
		IntentForResult achievements = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GamesClient.ACHIEVEMENTS_ACTION, achievements.intent.getAction());
		assertEquals(102, achievements.requestCode);
		touch(726, 505);
		IntentForResult leaderboards = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GamesClient.LEADERBOARDS_ACTION, leaderboards.intent.getAction());
		assertEquals(101, leaderboards.requestCode);
	}
}
