package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

/** A bomb, then the timer running out, each end the level; Play Again leaves no old item behind. */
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

		idle(0.75); // so that the timer runs out with an item beside the monkey
		click(gameOver, R.id.playAgainButton);
		assertFalse(gameOver.isShowing());
		idle(1);
		assertTrue(texts().startsWith("[81, 799 / 809, Timer "));
		assertEquals(0, progressFill(), 0);
		spawned.clear();
		play(110, (number, tile) -> false);
		assertEquals("[81, 799 / 809, Timer 0]", texts());
		assertTrue(spawned.size() > 60);

		// An item left beside the monkey when the level ended is gone after Play Again: the monkey
		// passes its place untouched.
		TiledSprite left = null;
		for (TiledSprite item : spawned.keySet())
			if (item.getY() + item.getHeight() > monkey().getY() && item.getY() < monkey().getY() + monkey().getHeight()) left = item;
		click(dialog(), R.id.playAgainButton);
		idle(1);
		boolean passed = false;
		for (int frame = 0; frame < 100 && !passed; frame++) {
			float gap = left.getX() + left.getWidth() / 2 - monkey().getX() - monkey().getWidth() / 2;
			passed = Math.abs(gap) < 40;
			tilt(passed ? 0 : Math.signum(gap) * 3);
			idle(0.016);
		}
		idle(0.1);
		assertTrue(passed);
		assertNull(dialog());
		assertTrue(texts().startsWith("[81, 799 / 809, "));

		play(30, (number, tile) -> tile == 1);
		BaseScene game = SceneManager.gameScene;
		click(dialog(), R.id.mainMenuButton);
		assertEquals(SceneType.SCENE_LOBBY, sceneType());
		assertTrue(game.isDisposed());
	}
}
