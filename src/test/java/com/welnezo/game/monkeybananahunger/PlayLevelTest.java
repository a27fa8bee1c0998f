/*
 * Starts level 1 and drives the monkey by tilt. A tilt of 3 moves it right on tile 7 and -3 moves
 * it left on tile 6, while 0.5 leaves it still on tile 0. Ten readings of 3 bring it to the right
 * edge, x at least 1000, where a further tilt does not move it. Items then begin falling after the
 * first second, older ones lower. Catching the tile-0 items takes the score past 9 and fills the
 * bar.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

/** Playing a level; by the tilt rule, a level reading, or a tilt toward the edge reached, stands still. */
public class PlayLevelTest extends GameTestBase {

	@Test
	public void theMonkeyFollowsTheTiltItemsFallAndACatchScores() {
		launchToMenu();
		startLevel(1);
		assertEquals("[1, 0 / 9, Timer 60]", texts());
		assertEquals(0, progressFill(), 0);
		AnimatedSprite monkey = monkey();
		float x = monkey.getX();
		tilt(3);
		idle(0.2);
		assertTrue(monkey.getX() > x);
		assertEquals(7, monkey.getCurrentTileIndex());
		tilt(0.5f);
		idle(0.2);
		x = monkey.getX();
		idle(0.2);
		assertEquals(x, monkey.getX(), 0);
		assertEquals(0, monkey.getCurrentTileIndex());
		tilt(-3);
		idle(0.2);
		assertTrue(monkey.getX() < x);
		assertEquals(6, monkey.getCurrentTileIndex());
		for (int reading = 0; reading < 10; reading++) {
			tilt(3);
			idle(0.15);
		}
		x = monkey.getX();
		tilt(3);
		idle(0.1);
		assertTrue(x >= 1000);
		assertEquals(x, monkey.getX(), 0);
		assertEquals(0, monkey.getCurrentTileIndex());

		assertEquals(0, items().size());
		assertEquals("[1, 0 / 9, Timer 59]", texts());
		idle(0.1);
		assertEquals(1, items().size());
		idle(1.5);
		assertEquals(2, items().size());
		// Items are listed oldest first, so the first has fallen further.
		assertTrue(items().get(0).getY() > items().get(1).getY());
		play(20, (number, tile) -> tile == 0);
		assertEquals("10 / 9", texts().split(", ")[1]);
		// A score of 10 over a target of 9 gives more than the bar's width, which ProgressBar
		// caps, so 376 is the full bar.
		assertEquals(376, progressFill(), 0);
	}
}
