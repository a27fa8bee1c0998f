/*
 * Wins level 1 after signing in, then checks the level-complete dialog, the stored prefs and the
 * Games client, then plays level 2. The pending sign-in request is answered with RESULT_OK first,
 * because the GamesClient stub ignores scores and achievements while disconnected. While the
 * dialog is up, a tilt must not move the monkey. The dialog must show level 1, score 10 and three
 * star drawables, with the star pref at 3 and the unlocked and play levels at 2. Winning level 2
 * then unlocks level 3, and its main-menu button returns to the lobby and disposes the game scene.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.games.GamesClient;
import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.manager.BaseScene;
import com.welnezo.game.monkeybananahunger.manager.ResourcesManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager.SceneType;

import java.util.Map;
import java.util.Set;


import org.junit.Test;

/** Winning a level; the tilt stays off behind the level-complete dialog. */
public class WinTest extends GameTestBase {

	@Test
	public void reachingTheTargetStoresStarsUnlocksAndReports() {
		launchToMenu();
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
		startLevel(1);
		play(30, (number, tile) -> tile == 0);
		Dialog complete = dialog();
		idle(0.5);
		float x = monkey().getX();
		// The sign depends on which side of x 500 the monkey is on. Whichever way the tilt pushes,
		// x must stay exactly the same.
		tilt(x < 500 ? 3 : -3);
		idle(0.5);
		assertEquals(x, monkey().getX(), 0);
		assertEquals("LEVEL 1", ((TextView) complete.findViewById(R.id.level)).getText());
		assertEquals("SCORE 10", ((TextView) complete.findViewById(R.id.score)).getText());
		assertEquals(3, pref(Constants.GAME_STAR + 1));
		assertEquals(2, pref(Constants.GAME_UNLOCKED_LEVEL));
		assertEquals(2, pref(Constants.GAME_PLAY_LEVEL));
		for (int id : new int[] { R.id.star1ImageView, R.id.star2ImageView, R.id.star3ImageView })
			assertEquals(R.drawable.star, shadowOf(((ImageView) complete.findViewById(id)).getDrawable()).getCreatedFromResId());
		GamesClient client = ResourcesManager.getGameHelperInstance().getGamesClient();
		// Comparing against Map.of and Set.of also proves that nothing else was submitted or
		// unlocked.
		assertEquals(Map.of(Constants.HUNGER_LEADERBOARD, 19L), client.getScores());
		assertEquals(Set.of(Constants.HUNGER_LEVEL_1), client.getUnlockedAchievements());

		click(complete, R.id.nextLevelButton);
		idle(1);
		assertTrue(texts().startsWith("[2, 9 / 19, Timer "));
		assertEquals(0, progressFill(), 0);
		play(30, (number, tile) -> tile == 0);
		// Held before the click because the click replaces the game scene, and the test then
		// checks this one was disposed.
		BaseScene game = SceneManager.gameScene;
		click(dialog(), R.id.mainMenuButton);
		assertEquals(SceneType.SCENE_LOBBY, sceneType());
		assertEquals(3, pref(Constants.GAME_UNLOCKED_LEVEL));
		assertTrue(game.isDisposed());
	}
}
