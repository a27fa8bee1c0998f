/*
 * Opens the lobby with 23 levels unlocked and pages to the next cell set. Tapping cell 24 must
 * leave the lobby up with the play level at -1. Tapping cell 23 must store 23 as the play level,
 * switch to the game scene, hide the flipper and both arrows, and dispose the lobby.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.manager.BaseScene;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager.SceneType;


import org.junit.Test;

/** Starting a level from its lobby cell. */
public class StartLevelTest extends GameTestBase {

	@Test
	public void touchingAnEnabledCellStartsThatLevel() {
		launchToMenu(Constants.GAME_UNLOCKED_LEVEL, 23);
		touch(636, 344);
		tap(activity.mNextImageView);
		idle(0.6);
		tap(cell(24));
		assertEquals(SceneType.SCENE_LOBBY, sceneType());
		// A value of -1 shows that the tap on 24 picked no level.
		assertEquals(-1, pref(Constants.GAME_PLAY_LEVEL));

		// Kept because starting the level replaces the lobby, and the test later checks that this
		// instance was disposed.
		BaseScene lobby = SceneManager.lobbyScene;
		tap(cell(23));
		assertEquals(23, pref(Constants.GAME_PLAY_LEVEL));
		assertEquals(SceneType.SCENE_GAME, sceneType());
		assertEquals(View.GONE, activity.mViewFlipper.getVisibility());
		assertEquals(View.GONE, activity.mNextImageView.getVisibility());
		assertEquals(View.GONE, activity.mPreviousImageView.getVisibility());
		assertEquals("[23, 219 / 229, Timer 70]", texts());
		assertTrue(lobby.isDisposed());
	}
}
