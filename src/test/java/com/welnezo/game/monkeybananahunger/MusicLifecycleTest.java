/*
 * Pauses and resumes the activity with music on, then again after the music icon at (195, 725)
 * turns the music off. Resume restarts the music only while the setting is on.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

/** The music follows the activity's pause and resume. */
public class MusicLifecycleTest extends GameTestBase {

	@Test
	public void musicPausesWithTheActivityAndPlaysAgainWhenOn() {
		launch();
		controller.pause();
		assertFalse(resources.backgroundMusic.isPlaying());
		controller.resume();
		assertTrue(resources.backgroundMusic.isPlaying());

		idle(2.1);
		touch(195, 725);
		controller.pause().resume();
		assertFalse(resources.backgroundMusic.isPlaying());
	}
}
