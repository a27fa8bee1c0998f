/*
 * Launches to the menu, presses back, and expects a quit dialog whose no button closes it while
 * the SCENE_LEVEL scene stays up and the activity keeps running. A second back press answered with
 * yes must dispose that scene, null SceneManager.levelScene and finish the activity.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.welnezo.game.monkeybananahunger.manager.BaseScene;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager.SceneType;


import org.junit.Test;

/** The back key on the main menu asks whether to quit. */
public class QuitTest extends GameTestBase {

	@Test
	public void backOnTheMenuAsksToQuit() {
		launchToMenu();
		back();
		Dialog quit = dialog();
		click(quit, R.id.noButton);
		assertFalse(quit.isShowing());
		assertEquals(SceneType.SCENE_LEVEL, sceneType());
		assertFalse(activity.isFinishing());

		// Taken before the yes click because the click nulls the static field, so only this
		// reference can show the scene was disposed.
		BaseScene menu = SceneManager.levelScene;
		back();
		click(dialog(), R.id.yesButton);
		assertTrue(menu.isDisposed());
		assertNull(SceneManager.levelScene);
		assertTrue(activity.isFinishing());
	}
}
