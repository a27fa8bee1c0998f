/*
 * Plays level 91 and then the next two levels, checking spawned tile indexes against spawn
 * numbers. In the first level every 4th item has tile 1 and the 21st has tile 3; the score text
 * goes from 909 / 909 to 959 / 909 a second later. In the second level the 23rd has tile 2 and
 * drops the score by 30 a second later. In the third the 37th has tile 4 and adds 10 to the timer.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnezo.game.monkeybananahunger.constants.Constants;

import java.util.Map;
import java.util.TreeMap;

import org.andengine.entity.sprite.TiledSprite;


import org.junit.Test;

/**
 * Above level 90 every 4th item is a bomb, the 21st -30 points, the 23rd +50 and the 37th +10 s; a
 * caught bonus item adds 10 at once and its bonus a second later.
 */
public class TileRulesTest extends GameTestBase {

	@Test
	public void tilesFollowTheSpawnCountAndBonusesLandASecondLater() {
		launchToMenu(Constants.GAME_UNLOCKED_LEVEL, 91);
		startLevel(91);
		play(60, (number, tile) -> number == 21);
		Map<Integer, Integer> tiles = new TreeMap<>();
		// Re-keys the spawn map by spawn number, and the TreeMap keeps the numbers sorted.
		for (Map.Entry<TiledSprite, Integer> item : spawned.entrySet()) tiles.put(item.getValue(), item.getKey().getCurrentTileIndex());
		// Worked example: 4, 8, 12, 16 and 20 expect 1, 21 expects 3, and every other number
		// expects 0. A number missing from spawned fails because get returns null.
		for (int number = 1; number <= 21; number++) assertEquals((Integer) (number % 4 == 0 ? 1 : number == 21 ? 3 : 0), tiles.get(number));
		assertTrue(texts().contains("909 / 909"));
		idle(1.1);
		assertTrue(texts().contains("959 / 909"));

		click(dialog(), R.id.nextLevelButton);
		idle(1);
		// Cleared so that spawnedTile sees only this level's items and cannot match a number left
		// from the last level.
		spawned.clear();
		play(60, (number, tile) -> number == 23);
		assertEquals(2, spawnedTile(23));
		assertTrue(texts().contains("919 / 919"));
		idle(1.1);
		assertTrue(texts().contains("889 / 919"));

		click(dialog(), R.id.nextLevelButton);
		idle(1);
		spawned.clear();
		play(80, (number, tile) -> number == 37);
		assertEquals(4, spawnedTile(37));
		int timer = timer();
		idle(1.1);
		assertEquals(timer + 10, timer());
	}

	private int spawnedTile(int number) {
		// Returns -1 when no item has that number.
		for (Map.Entry<TiledSprite, Integer> item : spawned.entrySet()) if (item.getValue() == number) return item.getKey().getCurrentTileIndex();
		return -1;
	}

	private int timer() {
		String texts = texts();
		// Reads the digits after "Timer ". With "[23, 219 / 229, Timer 70]" the substring is
		// "70]", and the regex cuts from the "]" to give 70.
		return Integer.parseInt(texts.substring(texts.indexOf("Timer ") + 6).replaceAll("[^0-9].*", ""));
	}
}
