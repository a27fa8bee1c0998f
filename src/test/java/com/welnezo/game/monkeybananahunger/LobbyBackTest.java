/*
 * Opens the lobby from the menu with the touch at (636, 344) and keeps its scene, then presses
 * back. The scene type is SCENE_LEVEL again and the flipper and both arrows are gone. The lobby
 * scene is disposed and SceneManager.lobbyScene is null.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welnezo.game.monkeybananahunger.manager.BaseScene;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager.SceneType;


import org.junit.Test;

/** The back key in the lobby returns to the main menu. */
public class LobbyBackTest extends GameTestBase {

	@Test
	public void backInTheLobbyReturnsToTheMainMenu() {
		launchToMenu();
		touch(636, 344);
		// The scene is read before back, since afterwards the static field holds null.
		BaseScene lobby = SceneManager.lobbyScene;
		back();
		assertEquals(SceneType.SCENE_LEVEL, sceneType());
		assertEquals(View.GONE, activity.mViewFlipper.getVisibility());
		assertEquals(View.GONE, activity.mNextImageView.getVisibility());
		assertEquals(View.GONE, activity.mPreviousImageView.getVisibility());
		assertTrue(lobby.isDisposed());
		assertNull(SceneManager.lobbyScene);
	}
}
