/*
 * Builds the main level menu: a background, a touchable play sprite that opens the lobby scene,
 * and a see-through menu child scene holding like, share, music, sound, achievements and
 * leaderboard buttons, all routed to onMenuItemClicked by item ID. Music and sound on/off flags
 * live in shared preferences as ints, where 1 is on and 0 is off, and an unset flag reads as 0.
 * Toggling writes the flag and then reloads the matching atlas image so the button shows the new
 * state. Back opens a quit dialog, and disposeScene tears down the sprites, the menu items and the
 * child scene.
 */
package com.welnezo.game.monkeybananahunger.scene;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.welnezo.game.monkeybananahunger.R;
import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.manager.BaseScene;
import com.welnezo.game.monkeybananahunger.manager.ResourcesManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;

import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class LevelMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener,
		IOnAreaTouchListener {

	private MenuScene menuChildScene;

	private Sprite mPlayButtonSprite;
	private Sprite mBackgroundSprite;

	/**
	 * Menu item IDs matched in onMenuItemClicked; they serve as switch case labels, so each must
	 * stay distinct.
	 */
	private final int MENU_LIKE = 2;
	private final int MENU_SHARE = 3;
	private final int MENU_MUSIC = 4;
	private final int MENU_SOUND = 5;
	private final int MENU_ACHIEVEMENT = 6;
	private final int MENU_LEADERBOARD = 7;

	@Override
	public void createScene() {
		// Asks for games sign-in as soon as the menu is built if the games client is not
		// connected; a failure is only logged, so the menu still loads.
		if (!googleGameHelper.getGamesClient().isConnected()) {
			try {
				googleGameHelper.beginUserInitiatedSignIn();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		mBackgroundSprite = assestsManager.createSprite(0, 0,
				resourcesManager.backgroundRegion, vbom);
		attachChild(mBackgroundSprite);

		mPlayButtonSprite = assestsManager.createSprite(386, 271,
				resourcesManager.playRegion, vbom);
		attachChild(mPlayButtonSprite);

		// Only the play sprite is registered as a touch area here, so onAreaTouched sees touches
		// for it alone while menu items are handled by the child scene.
		registerTouchArea(mPlayButtonSprite);
		setOnAreaTouchListener(this);

		createMenuChildScene();

		// Music toggle
		Musictoggle();
		// Sound toggle
		Soundtoggle();
	}

	@Override
	public void onBackKeyPressed() {

		// displayInterstitial is called before the dialog, and the dialog is built inside
		// runOnUiThread because Android dialogs and views must be created on the UI thread.
		resourcesManager.activity.displayInterstitial();

		resourcesManager.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// The click sound plays only when the Sound preference is 1, and a failing play
				// call is logged and ignored; the same check repeats for every click below.
				if (Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1) {
					try {
						resourcesManager.mClickSound.play();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				final Dialog dialog = new Dialog(resourcesManager.activity,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_game_quit);
				// Non-cancelable, so the back key and outside taps do nothing and only the No or
				// Yes button closes the dialog.
				dialog.setCancelable(false);

				final Button noButton = (Button) dialog
						.findViewById(R.id.noButton);
				Button yesButton = (Button) dialog.findViewById(R.id.yesButton);
				// One typeface loaded from the app assets is applied to both buttons and the
				// header.
				Typeface yesTypeface = Typeface.createFromAsset(
						resourcesManager.activity.getAssets(),
						"font/ming_in_bling.ttf");
				yesButton.setTypeface(yesTypeface);
				noButton.setTypeface(yesTypeface);
				((TextView) dialog.findViewById(R.id.headerGameQuit))
						.setTypeface(yesTypeface);
				((TextView) dialog.findViewById(R.id.headerGameQuit))
						.setTextColor(Color.CYAN);

				noButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (Constants.sharedPreferences.getInt(Constants.Sound,
								0) == 1) {
							try {
								resourcesManager.mClickSound.play();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						// No only closes the dialog and leaves the menu as it was.
						dialog.dismiss();
					}
				});

				yesButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (Constants.sharedPreferences.getInt(Constants.Sound,
								0) == 1) {
							try {
								resourcesManager.mClickSound.play();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						// Yes disposes this scene through the SceneManager before finishing the
						// activity, so scene resources are released before exit.
						SceneManager.getInstance().disposeLevelMenuScene();
						resourcesManager.activity.finish();
					}
				});
				dialog.show();
			}
		});
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LEVEL;
	}

	private void createMenuChildScene() {

		// The child scene shares the camera; each item is wrapped so it scales to 1.2 while
		// selected and back to 1.0 otherwise.
		menuChildScene = new MenuScene(camera);
		IMenuItem likeMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(
				MENU_LIKE, resourcesManager.likeUsRegion, vbom), 1.2f, 1.0f);
		IMenuItem shareMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_SHARE, resourcesManager.shareRegion,
						vbom), 1.2f, 1.0f);
		IMenuItem musicMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_MUSIC, resourcesManager.musicRegion,
						vbom), 1.2f, 1.0f);
		IMenuItem soundMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_SOUND, resourcesManager.soundRegion,
						vbom), 1.2f, 1.0f);
		IMenuItem achivementMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_ACHIEVEMENT,
						resourcesManager.achievementRegion, vbom), 1.2f, 1.0f);
		IMenuItem leaderboardMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_LEADERBOARD,
						resourcesManager.leaderboardRegion, vbom), 1.2f, 1.0f);

		menuChildScene.addMenuItem(likeMenuItem);
		menuChildScene.addMenuItem(shareMenuItem);
		menuChildScene.addMenuItem(musicMenuItem);
		menuChildScene.addMenuItem(soundMenuItem);
		menuChildScene.addMenuItem(achivementMenuItem);
		menuChildScene.addMenuItem(leaderboardMenuItem);

		// buildAnimations lays the items out, and the setPosition calls after it override that
		// layout, so they must stay after it.
		menuChildScene.buildAnimations();
		// With its background disabled, the child scene stays see-through, so the parent's
		// background and play sprite remain visible.
		menuChildScene.setBackgroundEnabled(false);

		likeMenuItem.setPosition(1035, 165);
		shareMenuItem.setPosition(1155, 165);
		soundMenuItem.setPosition(25, 675);
		musicMenuItem.setPosition(145, 675);
		achivementMenuItem.setPosition(516, 455);
		leaderboardMenuItem.setPosition(676, 455);

		menuChildScene.setOnMenuItemClickListener(this);

		setChildScene(menuChildScene);
	}

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene,
			final IMenuItem pMenuItem, final float pMenuItemLocalX,
			final float pMenuItemLocalY) {

		if (Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1) {
			try {
				resourcesManager.mClickSound.play();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Returning true marks the click handled; an unknown ID falls to default and returns
		// false.
		switch (pMenuItem.getID()) {
		case MENU_LIKE:
			try {
				// Opens the game's store page with ACTION_VIEW; if no activity can handle it, the
				// exception is logged.
				resourcesManager.activity.startActivity(new Intent(
						Intent.ACTION_VIEW, Uri
								.parse("https://play.google.com/store/apps/details?id=com.welnezo.game.monkeybananahunger")));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		case MENU_SHARE:
			// Share sends the same store link as plain text, with an sms_body extra for messaging
			// apps.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT,
					"Monkey Banana Hunger Game - Best game to play!");
			share.putExtra(Intent.EXTRA_TEXT,
					"https://play.google.com/store/apps/details?id=com.welnezo.game.monkeybananahunger");
			share.putExtra("sms_body",
					"https://play.google.com/store/apps/details?id=com.welnezo.game.monkeybananahunger");
			resourcesManager.activity.startActivity(share);
			return true;
		case MENU_MUSIC:

			// Flips Music between 0 and 1: from 0 it stores 1 and starts the music if it is loaded
			// and idle, and from 1 it stores 0 and pauses it. Any other stored value is left
			// unchanged, and Musictoggle then refreshes the icon.
			if (Constants.sharedPreferences.getInt(Constants.Music, 0) == 0) {
				Constants.storeInt(Constants.Music, 1);
				if (resourcesManager.backgroundMusic != null
						&& !resourcesManager.backgroundMusic.isPlaying()) {
					resourcesManager.backgroundMusic.play();
				}
			} else if (Constants.sharedPreferences.getInt(Constants.Music, 0) == 1) {
				Constants.storeInt(Constants.Music, 0);
				if (resourcesManager.backgroundMusic != null
						&& resourcesManager.backgroundMusic.isPlaying()) {
					resourcesManager.backgroundMusic.pause();
				}
			}
			// Music toggle
			Musictoggle();
			return true;
		case MENU_SOUND:

			// Same flip for Sound; no playback changes here, because every click-sound check reads
			// the flag at the time of the click.
			if (Constants.sharedPreferences.getInt(Constants.Sound, 0) == 0) {
				Constants.storeInt(Constants.Sound, 1);
			} else if (Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1) {
				Constants.storeInt(Constants.Sound, 0);
			}
			// Sound toggle
			Soundtoggle();
			return true;
		case MENU_ACHIEVEMENT:
			// Achievements need a connected games client; when it is not connected, the tap only
			// starts sign-in, and the user must tap again once connected.
			if (!googleGameHelper.getGamesClient().isConnected()) {
				try {
					googleGameHelper.beginUserInitiatedSignIn();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				resourcesManager.activity.startActivityForResult(
						ResourcesManager.getGameHelperInstance()
								.getGamesClient().getAchievementsIntent(),
						Constants.ACHIVEMENT_REQUEST);
			}
			return true;
		case MENU_LEADERBOARD:
			// Same connect-first rule as achievements, using the leaderboard request code.
			if (!googleGameHelper.getGamesClient().isConnected()) {
				try {
					googleGameHelper.beginUserInitiatedSignIn();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				resourcesManager.activity.startActivityForResult(
						ResourcesManager.getGameHelperInstance()
								.getGamesClient().getAllLeaderboardsIntent(),
						Constants.LEADERBOARD_REQUEST);
			}

			return true;
		default:
			return false;
		}
	}

	@Override
	public void disposeScene() {

		// Order: the parent sprites, then every child of the menu scene (its items), then the
		// child scene, and finally this scene itself.
		mBackgroundSprite.detachSelf();
		mBackgroundSprite.dispose();

		mPlayButtonSprite.detachSelf();
		mPlayButtonSprite.dispose();

		for (int i = 0; i < menuChildScene.getChildCount(); i++) {
			menuChildScene.getChildByIndex(i).detachChildren();
			menuChildScene.getChildByIndex(i).dispose();
		}
		mChildScene.detachSelf();
		menuChildScene.dispose();
		this.detachSelf();
		this.dispose();
	}

	private void Musictoggle() {
		// Clears the music atlas and loads the off image when the flag is 0 and the on image
		// otherwise, so the icon matches the stored state; it runs at creation and after each
		// toggle.
		resourcesManager.mMusicAtlas.clearTextureAtlasSources();
		int Music = Constants.sharedPreferences.getInt(Constants.Music, 0);
		assestsManager.createRegion(resourcesManager.activity.getAssets(),
				resourcesManager.mMusicAtlas, Music == 0 ? "gfx/menu/music_off.png"
						: "gfx/menu/music_on.png");
	}

	private void Soundtoggle() {
		// Same as Musictoggle, using the sound atlas and the Sound flag.
		resourcesManager.mSoundAtlas.clearTextureAtlasSources();
		int Sound = Constants.sharedPreferences.getInt(Constants.Sound, 0);
		assestsManager.createRegion(resourcesManager.activity.getAssets(),
				resourcesManager.mSoundAtlas,
				Sound == 0 ? "gfx/menu/sound_off.png"
						: "gfx/menu/sound_on.png");

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// Acts only on finger-up over the play sprite, so one tap opens the lobby once rather than
		// on both down and up; true is returned for every touch.
		if (pTouchArea == mPlayButtonSprite
				&& pSceneTouchEvent.isActionUp()) {
			if (Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1) {
				try {
					resourcesManager.mClickSound.play();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			SceneManager.getInstance().createLobbyScene();
		}
		return true;
	}

}
