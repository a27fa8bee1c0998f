/*
 * Shows the lobby background and asks the activity to load its level grid for the current page;
 * the grid, the page arrows and the view flipper are Android views. Back plays the click sound if
 * enabled, hides those views on the UI thread and returns to the level menu scene.
 */
package com.welnezo.game.monkeybananahunger.scene;

import android.view.View;

import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.manager.BaseScene;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

public class LobbyScene extends BaseScene {

	private Sprite mLobbyBgSprite;

	@Override
	public void createScene() {

		mLobbyBgSprite = assestsManager.createSprite(0, 0,
				resourcesManager.lobbyBgRegion, vbom);
		attachChild(mLobbyBgSprite);

		resourcesManager.activity.loadLobbyLevelGrid(resourcesManager.activity.pageCount);
	}

	@Override
	public void onBackKeyPressed() {

		if (Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1) {
			try {
				resourcesManager.mClickSound.play();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		resourcesManager.activity.displayInterstitial();
		// View visibility must change on the Android UI thread, so the hide is posted there while
		// the scene switch below goes ahead without waiting for it.
		resourcesManager.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				resourcesManager.activity.mNextImageView
						.setVisibility(View.GONE);
				resourcesManager.activity.mPreviousImageView
						.setVisibility(View.GONE);
				resourcesManager.activity.mViewFlipper.setVisibility(View.GONE);
			}
		});

		resourcesManager.activity.displayInterstitial();

		SceneManager.getInstance().createLevelMenuScene();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LOBBY;
	}

	@Override
	public void disposeScene() {
		mLobbyBgSprite.detachSelf();
		mLobbyBgSprite.dispose();
		this.detachSelf();
		this.dispose();
	}

}
