/*
 * Touches (300, 620) on the main menu and checks it stays on SCENE_LEVEL with at most one activity
 * started. Then it touches the play button at (636, 344) and checks the lobby shows page 0 with 20
 * level cells, the next arrow visible and the previous arrow invisible.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.welnezo.game.monkeybananahunger.manager.SceneManager.SceneType;


import org.junit.Test;

/** The play button opens the lobby. */
public class PlayButtonTest extends GameTestBase {

	@Test
	public void playButtonOpensTheLobbyOnPageZero() {
		launchToMenu();
		touch(300, 620);
		assertEquals(SceneType.SCENE_LEVEL, sceneType());
		// One started activity is taken off the queue, and none may follow it.
		shadowOf(activity).getNextStartedActivity();
		assertNull(shadowOf(activity).getNextStartedActivity());

		touch(636, 344);
		assertEquals(SceneType.SCENE_LOBBY, sceneType());
		assertEquals(View.VISIBLE, activity.mViewFlipper.getVisibility());
		assertEquals(0, activity.mViewFlipper.getDisplayedChild());
		assertEquals(20, activity.mLevelGridView1.getAdapter().getCount());
		assertEquals(View.VISIBLE, activity.mNextImageView.getVisibility());
		assertEquals(View.INVISIBLE, activity.mPreviousImageView.getVisibility());
	}
}
