/*
 * Shows the splash image and, when the Music preference is 1, starts the background music looping
 * unless it is missing or already playing. Back only calls displayInterstitial and does not leave
 * the splash.
 */
package com.welnezo.game.monkeybananahunger.scene;

import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.manager.BaseScene;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {

	private Sprite mSplashSprite;

	@Override
	public void createScene() {
		mSplashSprite = assestsManager.createSprite(0, 0,
				resourcesManager.splashRegion, vbom);
		attachChild(mSplashSprite);

		// music play
		if (Constants.sharedPreferences.getInt(Constants.Music, 0) == 1) {
			if (resourcesManager.backgroundMusic != null
					&& !resourcesManager.backgroundMusic.isPlaying()) {
				resourcesManager.backgroundMusic.play();
				// Looping is set only when playback starts from this scene.
				resourcesManager.backgroundMusic.setLooping(true);
			}
		}

	}

	@Override
	public void onBackKeyPressed() {
		resourcesManager.activity.displayInterstitial();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		mSplashSprite.detachSelf();
		mSplashSprite.dispose();
		this.detachSelf();
		this.dispose();
	}

}
