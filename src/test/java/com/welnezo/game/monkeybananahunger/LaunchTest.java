/*
 * Launches without waiting and checks the splash screen. The scene is SCENE_SPLASH, the music and
 * sound preferences are 1, the first sprite is 1280 wide, and the background music plays on a
 * loop. After 2 s the main menu (SCENE_LEVEL) has replaced the splash, which is disposed; the
 * printed lines show both screens.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.manager.SceneManager.SceneType;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

/** Launching the app, and the README's start command: prints what the screen shows. */
public class LaunchTest extends GameTestBase {

	@Test
	public void launchShowsTheSplashThenTheMainMenu() {
		launch();
		Scene splash = activity.getEngine().getScene();
		System.out.println("Screen: " + sceneType() + ", " + splash.getChildCount() + " sprite, music playing: " + resources.backgroundMusic.isPlaying());
		assertEquals(SceneType.SCENE_SPLASH, sceneType());
		assertEquals(1, pref(Constants.Music));
		assertEquals(1, pref(Constants.Sound));
		assertEquals(1280, ((Sprite) splash.getChildByIndex(0)).getWidth(), 0);
		assertTrue(resources.backgroundMusic.isPlaying() && resources.backgroundMusic.isLooping());

		// Two seconds suffice for the splash to give way; launchToMenu waits 2.1 s.
		idle(2);
		System.out.println("After 2 s: " + sceneType());
		assertEquals(SceneType.SCENE_LEVEL, sceneType());
		assertTrue(activity.getEngine().getScene() != splash && splash.isDisposed());
	}
}
