/*
 * Starts level 1 and pauses twice within the first second, then checks the timer has only reached
 * 58. A second start pauses after 2.1 s. Under the pause dialog, tilt, time, items and timer all
 * stand still; after Resume they move again, and the main menu button then returns to the lobby.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.welnezo.game.monkeybananahunger.manager.SceneManager.SceneType;


import org.junit.Test;

/** Pausing a game, with a pause and Resume within the first second, before the countdown starts. */
public class PauseTest extends GameTestBase {

	@Test
	public void backPausesTheLevelUntilResume() {
		launchToMenu();
		startLevel(1);
		idle(0.5);
		back();
		click(dialog(), R.id.resumeButton);
		back();
		idle(1.5);
		click(dialog(), R.id.resumeButton);
		idle(2);
		// The 1.5 s spent under the pause dialog are not counted, so the timer, starting at 60,
		// reads 58.
		assertEquals("[1, 0 / 9, Timer 58]", texts());
		back();
		click(dialog(), R.id.mainMenuButton);

		// The main menu button left the lobby showing, so the level 1 cell can be tapped directly.
		tap(cell(1));
		idle(2.1);
		back();
		Dialog pause = dialog();
		float x = monkey().getX();
		tilt(3);
		idle(3);
		// Three seconds under the pause dialog leave the timer at 59, no item falling and the
		// monkey where it was despite the tilt.
		assertEquals("[1, 0 / 9, Timer 59]", texts());
		assertEquals(0, items().size());
		assertEquals(x, monkey().getX(), 0);

		click(pause, R.id.resumeButton);
		assertFalse(pause.isShowing());
		idle(1);
		assertEquals("[1, 0 / 9, Timer 58]", texts());
		assertEquals(1, items().size());
		tilt(3);
		idle(0.2);
		assertTrue(monkey().getX() > x);

		back();
		click(dialog(), R.id.mainMenuButton);
		assertEquals(SceneType.SCENE_LOBBY, sceneType());
	}
}
