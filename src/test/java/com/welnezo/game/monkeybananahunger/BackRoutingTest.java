/*
 * Presses back on the menu, in the lobby and in a level, and checks that nothing changes until the
 * looper idles 0.02 s. Then the menu shows its dialog, the lobby returns to SCENE_LEVEL and the
 * level shows a dialog with a resume button.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.welnezo.game.monkeybananahunger.manager.SceneManager.SceneType;


import org.junit.Test;

/** The back key reaches the scene's handler on the engine's next update. */
public class BackRoutingTest extends GameTestBase {

	@Test
	public void backGoesToTheSceneOnTheUpdateThread() {
		launchToMenu();
		activity.onBackPressed();
		assertNull(dialog());
		idle(0.02);
		// The menu's dialog is closed with its no button before the lobby is opened.
		click(dialog(), R.id.noButton);

		touch(636, 344);
		activity.onBackPressed();
		assertEquals(SceneType.SCENE_LOBBY, sceneType());
		idle(0.02);
		assertEquals(SceneType.SCENE_LEVEL, sceneType());

		startLevel(1);
		activity.onBackPressed();
		assertNull(dialog());
		idle(0.02);
		assertNotNull(dialog().findViewById(R.id.resumeButton));
	}
}
