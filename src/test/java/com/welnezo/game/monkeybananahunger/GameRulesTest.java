package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;

import com.welnezo.game.monkeybananahunger.constants.Constants;


import org.junit.Test;

/** Stars from the items missed (bombs aside: every 5th item here), and an unlocked level that only rises. */
public class GameRulesTest extends GameTestBase {

	@Test
	public void starsFollowMissedItemsAndReplaysKeepTheUnlockedLevel() {
		launchToMenu(Constants.GAME_UNLOCKED_LEVEL, 85);
		startLevel(82);
		play(40, (number, tile) -> number == 9);
		assertEquals(1, pref(Constants.GAME_STAR + 82));
		assertEquals(85, pref(Constants.GAME_UNLOCKED_LEVEL));
		assertEquals(83, pref(Constants.GAME_PLAY_LEVEL));

		click(dialog(), R.id.nextLevelButton);
		idle(1);
		spawned.clear();
		play(40, (number, tile) -> number == 7);
		assertEquals(2, pref(Constants.GAME_STAR + 83));
		assertEquals(85, pref(Constants.GAME_UNLOCKED_LEVEL));
	}
}
