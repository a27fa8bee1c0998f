package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;
import android.widget.TextView;

import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.manager.BaseScene;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager.SceneType;


import org.junit.Test;

/** Job 14: a bomb, then the timer running out, each end the level. */
public class LoseTest extends GameTestBase {

	@Test
	public void aBombOrTheTimerEndsTheLevel() {
		launchToMenu(Constants.GAME_UNLOCKED_LEVEL, 81);
		startLevel(81);
		play(30, (number, tile) -> tile == 1);
		Dialog gameOver = dialog();
		assertEquals("LEVEL 81", ((TextView) gameOver.findViewById(R.id.level)).getText());
		assertEquals("SCORE 799", ((TextView) gameOver.findViewById(R.id.score)).getText());
		assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		click(gameOver, R.id.playAgainButton);
		assertFalse(gameOver.isShowing());
		idle(1);
		assertTrue(texts().startsWith("[81, 799 / 809, Timer "));
		assertEquals(0, progressFill(), 0);
		spawned.clear();
		play(110, (number, tile) -> false);
		assertEquals("[81, 799 / 809, Timer 0]", texts());
		assertTrue(spawned.size() > 60);

		BaseScene game = SceneManager.gameScene;
		click(dialog(), R.id.mainMenuButton);
		assertEquals(SceneType.SCENE_LOBBY, sceneType());
		assertTrue(game.isDisposed());
	}
}
