/*
 * Runs one level of a catching game on AndEngine. Falling sprites, each picked by a spawn counter,
 * are caught by a tilt-steered player against a target score and a countdown. createScene copies
 * the JSON level table from the asset score.txt into preferences, loads the current level's
 * cumulative target and timer, and builds the HUD and player. After a one-second lead-in it starts
 * a 1.5 s spawner, a 1 s countdown and a per-frame collision pass. The shared isGameOver flag
 * gates spawning, the countdown and sensor re-enabling. Game over, level completion and the back
 * key set that flag and open Android dialogs whose buttons replay the level, advance, resume or
 * return to the lobby.
 */
package com.welnezo.game.monkeybananahunger.scene;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnezo.game.monkeybananahunger.R;
import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.constants.ProgressBar;
import com.welnezo.game.monkeybananahunger.manager.BaseScene;
import com.welnezo.game.monkeybananahunger.manager.ResourcesManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager.SceneType;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.IModifier;
import org.json.JSONObject;

/**
 * Reports every area touch as handled and steers the player from accelerometer readings in
 * onAccelerationChanged.
 */
public class GameScene extends BaseScene implements IOnAreaTouchListener, IAccelerationListener {
	/**
	 * Spawn counter, raised once per spawner tick and passed to addTarget, whose modulo tests
	 * choose each sprite's tile; onGameOver and the next-level path reset it to 0.
	 */
	private int asteroidsCount = 0;
	
	private AnimatedSprite monkeyTiledSprite;
	/**
	 * Sprites the collision pass tests against the player each frame; collected or bomb sprites
	 * are removed through the iterator during that pass.
	 */
	private LinkedList<TiledSprite> bbLL;
	/**
	 * New spawns wait here and join bbLL only at the end of a collision pass, after its iterator
	 * is done, so bbLL never changes outside that pass's own iterator removals.
	 */
	private LinkedList<TiledSprite> bbToBeAdded;
	
	private TimerHandler countdownTimerHandler;
	private Sprite mBackgroundSprite, mLevelBgSprite, mTimerBgSprite;
	private Text mScoreText;
	private ProgressBar mScoreUpdateProgress;
	private Text mTimerText;
	private Text mLevelText;
	/**
	 * mScore and mTargetScore are cumulative across levels: a level starts at the previous level's
	 * target_score. mLevelTarget is the span for this level, e.g. targets 100 then 250 give level
	 * 2 mScore 100, mTargetScore 250, mLevelTarget 150. mSkipCount counts non-bomb sprites that
	 * fell past and sets the star rating.
	 */
	private int mScore, mTimer, mLevel, mTargetScore, mLevelTarget, mSkipCount = 0;
	private boolean isGameOver;
	
	/**
	 * Modulo divisors chosen per level in addTarget: every bombNo-th spawn is a bomb, and the
	 * other three pick the special tiles 2, 3 and 4.
	 */
	int bombNo, scorePlus, scoreMinus, timerplus;
	/**
	 * Field names looked up inside each level's object of the JSON table.
	 */
	private final String keyScore = "target_score", keyTimer = "timer";
	@Override
	public void createScene() {
		// The table is read again from the asset on every scene creation and stored, because
		// loadInfo and the replay and next-level paths all parse it from preferences rather than
		// from the file, so this must come first.
		Constants.storeString(Constants.SCORE_TEXT, readFile("score.txt"));		
		// Has to run before createEntities, which builds the progress bar from mLevelTarget and
		// mScore and prints the level, score and timer that loadInfo sets.
		loadInfo();
		mBackgroundSprite = assestsManager.createSprite(0f, 0f, resourcesManager.gameBackgroundRegion, vbom);
		attachChild(mBackgroundSprite);
		setOnAreaTouchListener(this);
		creatPlayer();
		createEntities();
		// Enabled at once, so the player can already move during the one-second lead-in before
		// anything falls.
		resourcesManager.engine.enableAccelerationSensor(resourcesManager.activity, this);
		// A one-shot, one-second lead-in before spawning, the countdown and collision checks
		// start. It goes on the engine, not the scene, and unregisters itself when it fires.
		ResourcesManager.getResourcesManagerInstance().engine.registerUpdateHandler(new TimerHandler(1,new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
				createSpriteSpawnTimeHandler();
				initializeTimer();
				registerUpdateHandlers();
				
			}
		}));
	
		// The lobby's view flipper is hidden on the UI thread, since Android views may only be
		// changed there.
		resourcesManager.activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				resourcesManager.activity.findViewById(R.id.activity_lobby_viewflipper).setVisibility(View.GONE);
				
			}
		});
	}
	
	/**
	 * Expects a JSON object keyed by level numbers as strings, each holding target_score and
	 * timer. For level 3 the starting score is level 2's target_score and the target is level 3's.
	 * On any parse failure the stack trace is printed and the fields keep their previous values, 0
	 * on first creation.
	 */
	private void loadInfo(){
		String score = Constants.sharedPreferences.getString(Constants.SCORE_TEXT, "");		
		mLevel = Constants.sharedPreferences.getInt(Constants.GAME_PLAY_LEVEL, 1);
		try {
			if(mLevel > 1){
				int level = mLevel - 1;
				// A missing previous-level key throws here, skipping the rest of the block, so the
				// target and timer stay unloaded too.
				mScore = new JSONObject(score).getJSONObject(""+level).getInt(keyScore);
			}else{
				mScore = 0;
			}
			
			final JSONObject levelObj = new JSONObject(score).getJSONObject(""+mLevel);
			mTargetScore = levelObj.getInt(keyScore);
			mLevelTarget = levelObj.getInt(keyScore) - mScore;
			mTimer = levelObj.getInt(keyTimer);				
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	/**
	 * A repeating one-second handler kept in a field and registered on the engine, so pause, game
	 * over and level end can unregister this exact instance and later re-register it to resume.
	 */
	private void initializeTimer() {
		countdownTimerHandler = new TimerHandler(1f, true, new ITimerCallback()
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				if(!isGameOver){
					// Zero is checked before decrementing, so game over comes one tick after the
					// display reaches 0: a timer of 2 reads 1, then 0, then ends on the third
					// second.
					if(mTimer == 0){
						onGameOver();
					} else{
					mTimer--;
					setTimer(mTimer);
					}
				}
			}
		});
		resourcesManager.activity.getEngine().registerUpdateHandler(countdownTimerHandler);
	}
	
	/**
	 * The per-frame collision pass is registered on the scene, so disposeScene's
	 * clearUpdateHandlers removes it. It does not check isGameOver itself.
	 */
	private void registerUpdateHandlers(){
		registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {}
			
			@Override
			public void onUpdate(final float pSecondsElapsed) {
				final Iterator<TiledSprite> bbIterator = bbLL.iterator();
				while(bbIterator.hasNext()){
					final TiledSprite _bb = bbIterator.next();
					if(_bb.collidesWith(monkeyTiledSprite)){
						// Tile 1 is a bomb; every other tile is collected
						if(_bb.getCurrentTileIndex() == 0 || _bb.getCurrentTileIndex() == 2 || _bb.getCurrentTileIndex() == 3 || _bb.getCurrentTileIndex() == 4){	
							if(_bb.getCurrentTileIndex() == 2){
								showAnimationText(2,_bb.getX(),_bb.getY(),mScoreText.getX(),mScoreText.getY(),-30);
							} else if(_bb.getCurrentTileIndex() == 3){
								showAnimationText(3,_bb.getX(),_bb.getY(),mScoreText.getX(),mScoreText.getY(),50);
							} else if(_bb.getCurrentTileIndex() == 4){
								showAnimationText(4,_bb.getX(),_bb.getY(),mTimerText.getX(),mTimerText.getY(),10);
							}
							// The sensor is off while the catch animation plays, because
							// onAccelerationChanged would otherwise reset the tile index and
							// replace the move modifier mid-animation. It is turned back on when
							// the animation finishes, after seven 40 ms frames (280 ms), unless
							// the level has ended or been paused by then.
							resourcesManager.engine.disableAccelerationSensor(resourcesManager.activity);
							// The first frame is the monkey's current tile, so the animation
							// starts without a jump, and it ends on tile 0 after playing once.
							monkeyTiledSprite.animate(new long[]{40,40,40,40,40,40,40},new int[]{monkeyTiledSprite.getCurrentTileIndex(),1,2,3,2,1,0},false, new IAnimationListener() {
								
								@Override
								public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {}
								
								@Override
								public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {}
								
								@Override
								public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}
								
								@Override
								public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {									
									// After game over or level completion the sensor stays off
									// here; the dialog buttons and resume turn it back on.
									if(!isGameOver)
									resourcesManager.engine.enableAccelerationSensor(resourcesManager.activity, GameScene.this);
								}
							});
							// The sound plays only when the stored Sound preference is exactly 1;
							// every sound in the scene uses this same test.
							if(Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1) resourcesManager.mPointsSound.play();
							mScore = mScore + 10;
							// Completion is checked only here, right after the fixed 10 points.
							// The later bonus from the floating text goes through setScore, which
							// doesn't test the target.
							if(mScore >= mTargetScore && !isGameOver){
								levelCompletion();
							}
							setScore(mScore);
							// The iterator removal takes the sprite out of bbLL at once, so the
							// next frame can't catch it twice; disposal is deferred inside
							// removeTiledSprite.
							removeTiledSprite(_bb,bbIterator);
						}else{
						// A bomb ends the game once, then plays hurt frames 3, 4 and 5 at 110 ms
						// each; onGameOver has already turned the sensor off.
						removeTiledSprite(_bb,bbIterator);
						if(!isGameOver){onGameOver();}
						monkeyTiledSprite.animate(new long[]{110,110,110,110},new int[]{monkeyTiledSprite.getCurrentTileIndex(),3,4,5},false, new AnimatedSprite.IAnimationListener() {
							
							@Override
							public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {}
							
							@Override
							public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {}
							
							@Override
							public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}
							
							@Override
							public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {																
								
							}
						});
						}
					}						
				}
				// Sprites spawned since the previous pass become collidable only from the next
				// frame.
				bbLL.addAll(bbToBeAdded);
				bbToBeAdded.clear();						
			}
			
			// Detach and dispose are posted with runOnUpdateThread, so the entity is not torn down
			// inside the current update. The iterator removal happens at once, and any exception
			// from it is printed and ignored.
			@SuppressWarnings("rawtypes")
			public void removeTiledSprite(final TiledSprite _sprite, Iterator it){
				resourcesManager.activity.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						if(!_sprite.isDisposed()){
							_sprite.detachSelf();
							_sprite.dispose();
							_sprite.clearEntityModifiers();
							_sprite.clearUpdateHandlers();
						}						
					}
				});
				try{
					it.remove();
				}catch(Exception ex){
					ex.printStackTrace();
				}				
			}
			
		});
	}
	
	/**
	 * Sets isGameOver first, so the countdown, spawner and bonus paths stop acting, then shows an
	 * ad and stops the countdown. The dialog is posted to the UI thread, and the reset after that
	 * post runs without waiting for it.
	 */
	private void onGameOver() {
		isGameOver = true;
		resourcesManager.activity.displayInterstitial();
		resourcesManager.activity.getEngine().unregisterUpdateHandler(countdownTimerHandler);
		resourcesManager.activity.runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				// A full-screen, non-cancelable dialog, so only its two buttons can close it.
				final Dialog gameOverDialog = new Dialog(resourcesManager.activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				gameOverDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				gameOverDialog.setContentView(R.layout.dialog_game_over);
				gameOverDialog.setCancelable(false);
				
				// The font is loaded from assets again each time a dialog opens.
				final Typeface tf = Typeface.createFromAsset(resourcesManager.activity.getAssets(), "font/ming_in_bling.ttf");
				Button playAgainBtn = (Button) gameOverDialog.findViewById(R.id.playAgainButton);
				playAgainBtn.setTypeface(tf);
				Button mainMenuBtn = (Button) gameOverDialog.findViewById(R.id.mainMenuButton);
				mainMenuBtn.setTypeface(tf);
				((TextView)gameOverDialog.findViewById(R.id.headerGameOver)).setTypeface(tf);
				((TextView)gameOverDialog.findViewById(R.id.headerGameOver)).setTextColor(Color.RED);
				final TextView levelText = (TextView) gameOverDialog.findViewById(R.id.level);
				final TextView scoreText = (TextView) gameOverDialog.findViewById(R.id.score);
				levelText.setTypeface(tf);
				scoreText.setTypeface(tf);
				
				levelText.setText("LEVEL "+mLevel);
				// The cumulative score is shown, not the points gained in this level.
				scoreText.setText("SCORE "+mScore);
				
				mainMenuBtn.setOnClickListener(new OnClickListener() {					
					@SuppressWarnings("deprecation")
					@Override
					public void onClick(View view) {
						if(Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1)
							try {resourcesManager.mClickSound.play();
						} catch (Exception e) {
							e.printStackTrace();
						}
						resourcesManager.activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								gameOverDialog.dismiss();
								SceneManager.getInstance().createLobbyScene();															
							}
						});
					}
				});
				playAgainBtn.setOnClickListener(new OnClickListener() {					
					@SuppressWarnings("deprecation")
					@Override
					public void onClick(View v) {
						if(Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1)
							try {resourcesManager.mClickSound.play();
						} catch (Exception e) {
							e.printStackTrace();
						}						
						gameOverDialog.dismiss();
						// After a one-second, self-unregistering delay, the same countdown
						// instance is registered again and the level is reloaded from the JSON the
						// same way loadInfo does it. The timer starts full and the score goes back
						// to the previous level's target.
						ResourcesManager.getResourcesManagerInstance().engine.registerUpdateHandler(new TimerHandler(1,new ITimerCallback() {							
							@SuppressWarnings("deprecation")
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
								isGameOver = false;								
								resourcesManager.activity.getEngine().registerUpdateHandler(countdownTimerHandler);
								resourcesManager.engine.enableAccelerationSensor(resourcesManager.activity, GameScene.this);
								try {
									String score = Constants.sharedPreferences.getString(Constants.SCORE_TEXT, "");
									final JSONObject levelObj = new JSONObject(score).getJSONObject(""+mLevel);								
									if(mLevel > 1){										
										final int level = mLevel - 1;
										final JSONObject levelObj1 = new JSONObject(score).getJSONObject(""+level);
										mScore = levelObj1.getInt(keyScore);
									}else{
										mScore = 0;
									}									
									mTargetScore = levelObj.getInt(keyScore);
									mLevelTarget = levelObj.getInt(keyScore) - mScore;
									mTimer = levelObj.getInt(keyTimer);
									mScoreUpdateProgress.setProgress(0);
									// The bar's maximum becomes this level's span, and setScore
									// then places the progress relative to the level's starting
									// score.
									mScoreUpdateProgress.setMax(mLevelTarget);
									setScore(mScore);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}));
					}
				});				
				gameOverDialog.show();			
		}
	});
	
	
		// These resets run right after the dialog is posted and don't wait for the player's
		// choice.
		asteroidsCount = 0;
		mSkipCount = 0;
		mScoreUpdateProgress.setProgress(0);
		if(Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1)
		resourcesManager.mDieSound.play();
		Vibrator v = (Vibrator) resourcesManager.activity.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 200 ms through Android's vibrator service.
		v.vibrate(200);
		resourcesManager.engine.disableAccelerationSensor(resourcesManager.activity);
		resourcesManager.activity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				// Both lists are emptied on the update thread after disposing whatever isn't
				// disposed yet, so a replay starts with no leftover sprites.
				for(int i =0 ;i < bbLL.size();i++){
					if(!bbLL.get(i).isDisposed()){
						bbLL.get(i).detachSelf();
						bbLL.get(i).dispose();
						bbLL.get(i).clearEntityModifiers();
						bbLL.get(i).clearUpdateHandlers();
					}
				}
				for(int i =0 ;i < bbToBeAdded.size();i++){
						if(!bbToBeAdded.get(i).isDisposed()){
							bbToBeAdded.get(i).detachSelf();
							bbToBeAdded.get(i).dispose();
							bbToBeAdded.get(i).clearEntityModifiers();
							bbToBeAdded.get(i).clearUpdateHandlers();
					}
				}
				bbLL.clear();
				bbToBeAdded.clear();
			}
		});
	}
	
	/**
	 * Stops the countdown and sets isGameOver, then stores a star rating and advances the stored
	 * play level. The unlocked level is raised only when the new level is higher, so replaying an
	 * old level never lowers it. Afterwards it submits achievements, clears the sprites, turns off
	 * the sensor and shows the level-complete dialog.
	 */
	private void levelCompletion() {		
		resourcesManager.activity.getEngine().unregisterUpdateHandler(countdownTimerHandler);
		resourcesManager.activity.displayInterstitial();
		isGameOver = true;
		// More than 6 skips earns 1 star, 4 to 6 earns 2 and 0 to 3 earns 3; for example 5 skips
		// stores 2 under the key built from GAME_STAR and the level.
		if(mSkipCount > 6){
			Constants.storeInt(Constants.GAME_STAR+mLevel, 1);
		}else if(mSkipCount > 3){
			Constants.storeInt(Constants.GAME_STAR+mLevel, 2);
		}else{
			Constants.storeInt(Constants.GAME_STAR+mLevel, 3);
		}						
		// mLevel advances before the dialog opens, so the dialog shows mLevel - 1 and the
		// next-level button reloads the new level's object.
		mLevel++;
		Constants.storeInt(Constants.GAME_PLAY_LEVEL, mLevel);
		final int gameUnlockedLevel = Constants.sharedPreferences.getInt(Constants.GAME_UNLOCKED_LEVEL, 1);
		if(mLevel > gameUnlockedLevel){
			Constants.storeInt(Constants.GAME_UNLOCKED_LEVEL, mLevel);
		}
		// Runs after the unlocked level is stored, so the new level already counts toward
		// achievements.
		levelAchivements();
		resourcesManager.activity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				// Sprites are disposed and both lists emptied, so the next level's collision
				// checks don't meet them.
				for(int i =0 ;i < bbLL.size();i++){
					if(!bbLL.get(i).isDisposed()){
						bbLL.get(i).detachSelf();
						bbLL.get(i).dispose();
						bbLL.get(i).clearEntityModifiers();
						bbLL.get(i).clearUpdateHandlers();
					}
				}
				for(int i =0 ;i < bbToBeAdded.size();i++){
						if(!bbToBeAdded.get(i).isDisposed()){
							bbToBeAdded.get(i).detachSelf();
							bbToBeAdded.get(i).dispose();
							bbToBeAdded.get(i).clearEntityModifiers();
							bbToBeAdded.get(i).clearUpdateHandlers();
					}
				}
				bbLL.clear();
				bbToBeAdded.clear();
				
			}
		});
		resourcesManager.engine.disableAccelerationSensor(resourcesManager.activity);
		resourcesManager.activity.runOnUiThread(new Runnable() {			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {				
				final Dialog levelDialog = new Dialog(resourcesManager.activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				levelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				levelDialog.setContentView(R.layout.dialog_level_complete);
				levelDialog.setCancelable(false);
				
				final Typeface tf = Typeface.createFromAsset(resourcesManager.activity.getAssets(), "font/ming_in_bling.ttf");
				Button nextLevelBtn = (Button) levelDialog.findViewById(R.id.nextLevelButton);
				nextLevelBtn.setTypeface(tf);
				Button mainMenuBtn = (Button) levelDialog.findViewById(R.id.mainMenuButton);
				mainMenuBtn.setTypeface(tf);
				((TextView)levelDialog.findViewById(R.id.headerLevelComplete)).setTypeface(tf);
				((TextView)levelDialog.findViewById(R.id.headerLevelComplete)).setTextColor(Color.GREEN);
				final ImageView star1ImageView = (ImageView) levelDialog.findViewById(R.id.star1ImageView);
				final ImageView star2ImageView = (ImageView) levelDialog.findViewById(R.id.star2ImageView);
				final ImageView star3ImageView = (ImageView) levelDialog.findViewById(R.id.star3ImageView);
				final ImageView shareToFacebook = (ImageView) levelDialog.findViewById(R.id.fbShareButton);
				// The same thresholds as the stored rating: each branch fills 1, 2 or 3 star
				// images.
				if(mSkipCount > 6){
					star1ImageView.setImageResource(R.drawable.star);					
				}else if(mSkipCount > 3){
					star1ImageView.setImageResource(R.drawable.star);
					star2ImageView.setImageResource(R.drawable.star);
				}else{
					star1ImageView.setImageResource(R.drawable.star);
					star2ImageView.setImageResource(R.drawable.star);
					star3ImageView.setImageResource(R.drawable.star);
				}
				final TextView levelText = (TextView) levelDialog.findViewById(R.id.level);
				final TextView scoreText = (TextView) levelDialog.findViewById(R.id.score);
				levelText.setTypeface(tf);
				scoreText.setTypeface(tf);
				final int currentLevel = mLevel - 1;
				levelText.setText("LEVEL "+currentLevel);
				scoreText.setText("SCORE "+mScore);
				
				shareToFacebook.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View view) {
						resourcesManager.activity.onShareClick();
					}
				});
				
				mainMenuBtn.setOnClickListener(new OnClickListener() {
					
					@SuppressWarnings("deprecation")
					@Override
					public void onClick(View view) {
						if(Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1)
					try {resourcesManager.mClickSound.play();
					} catch (Exception e) {
						e.printStackTrace();
					}
						resourcesManager.activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								levelDialog.dismiss();
								SceneManager.getInstance().createLobbyScene();						
							}
						});
					}
				});
				
				nextLevelBtn.setOnClickListener(new OnClickListener() {
						
						@SuppressWarnings("deprecation")
						@Override
						public void onClick(View v) {
							if(Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1)
								try {resourcesManager.mClickSound.play();
							} catch (Exception e) {
								e.printStackTrace();
							}
							levelDialog.dismiss();
							// Same one-second restart as the replay button, plus the new level
							// number on the HUD and reset spawn and skip counters, so tile
							// selection and the star rating start fresh.
							ResourcesManager.getResourcesManagerInstance().engine.registerUpdateHandler(new TimerHandler(1,new ITimerCallback() {								
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
									isGameOver = false;
									resourcesManager.activity.getEngine().registerUpdateHandler(countdownTimerHandler);
									resourcesManager.engine.enableAccelerationSensor(resourcesManager.activity, GameScene.this);
									setLevel(mLevel);
									try {
										String score = Constants.sharedPreferences.getString(Constants.SCORE_TEXT, "");
										if(mLevel > 1){
											final int level = mLevel - 1;
											final JSONObject levelObj1 = new JSONObject(score).getJSONObject(""+level);
											mScore = levelObj1.getInt(keyScore);
										}else{
											mScore = 0;
										}
										
										final JSONObject levelObj = new JSONObject(score).getJSONObject(""+mLevel);
										mTargetScore = levelObj.getInt(keyScore);
										mLevelTarget = levelObj.getInt(keyScore) - mScore;
										mTimer = levelObj.getInt(keyTimer);
										mScoreUpdateProgress.setProgress(0);
										mScoreUpdateProgress.setMax(mLevelTarget);
										setScore(mScore);
										asteroidsCount = 0;
										mSkipCount = 0;
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}));
						}
					});		
						
				levelDialog.show();				
			}
		});
	}

	/**
	 * Draws a short-lived label at the fixed point (625, 385). It shows the value followed by "+",
	 * except for tile 2, so tile 3 shows "50+" and tile 2 shows "-30". The label grows from 0.1
	 * scale while fading from opaque to clear over one second, and the value is applied when the
	 * fade finishes.
	 */
	private void showAnimationText(final int currentTileIndex,final float iX,final float iY,final float tX,final float tY,final int value) {		
	
		String newValue = value+"";
		if(currentTileIndex != 2){
			newValue+="+";
		}
		final Text TempText = new Text(625, 385, resourcesManager.fontSmall, newValue, 10, vbom){
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Dithering is switched on for this label's draw.
				pGLState.enableDither();
			}
		};
		
		attachChild(TempText);
		// The timer bonus grows to scale 4 and adds seconds; the score labels grow to 2.5 and add
		// to mScore.
		if(currentTileIndex == 4){
			TempText.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(1, 0.1f, 4), new AlphaModifier(1,1, 0, new IEntityModifierListener() {
	            	
	                @Override
	                public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {}
	                
	                @Override
	                public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
	                	// The bonus is applied when the fade ends, about a second after the catch,
	                	// not at the moment of catching.
	                	mTimer += value;
	                	setTimer(mTimer);
	                	resourcesManager.activity.runOnUpdateThread(new Runnable()
	                    {
	                            @Override
	                            public void run()
	                            {

	                                    // Cleanup is posted to the update thread because this
	                                    // callback runs inside the label's own modifier update.
	                                    TempText.unregisterEntityModifier((IEntityModifier) pModifier);
	                                    ((IEntityModifier) pModifier).reset();
	                                    detachChild(TempText);
	                                    TempText.detachSelf();

	                            }
	                    });
	                }
	        })));               
		}else{
			TempText.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(1, 0.1f, 2.5f), new AlphaModifier(1,1, 0, new IEntityModifierListener() {
            	
                @Override
                public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {}
                
                @Override
                public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
                	mScore+=value;
                	setScore(mScore);
                	resourcesManager.activity.runOnUpdateThread(new Runnable()
                    {
                            @Override
                            public void run()
                            {

                                    TempText.unregisterEntityModifier((IEntityModifier) pModifier);
                                    ((IEntityModifier) pModifier).reset();
                                    detachChild(TempText);
                                    TempText.detachSelf();

                            }
                    });
                }
        })));
		}
	}

	/**
	 * The spawn interval is a fixed 1.5 s for every level; difficulty comes from fall speed and
	 * tile mix in addTarget.
	 */
	private void createSpriteSpawnTimeHandler() {
		float   mEffectSpawnDelay = 1.5f;

		// The spawner is not the countdown unregistered on pause, game over or level end. It
		// keeps firing every 1.5 s, and the isGameOver check is what stops spawning. It goes on
		// the scene, so disposeScene's clearUpdateHandlers removes it.
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, true, new ITimerCallback()
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				if(!isGameOver){
				asteroidsCount++; //Increase count
				addTarget(asteroidsCount);
				}
			}
		});
		registerUpdateHandler(spriteTimerHandler);

		
	}
	/**
	 * Creates one falling sprite in a random column from 200 to 1050 in steps of 50, starting just
	 * above the screen. Its tile comes from the spawn counter and its fall time from the level. It
	 * is queued for the collision pass, and a separate timer removes it before it leaves the
	 * screen.
	 */
	public void addTarget(final int astcount) {
		// If the region isn't loaded nothing spawns, though the caller has already raised the
		// counter.
		if(resourcesManager.bbReigon!=null){
		final int y = (int) -resourcesManager.bbReigon.getHeight();
		final TiledSprite asteroid = new TiledSprite(
				getRandom(new int[] { 200, 250, 300, 350, 400, 450, 500, 550,
						600, 650, 700, 750, 800, 850, 900, 950, 1000, 1050 }), y,
				resourcesManager.bbReigon.deepCopy(), resourcesManager.vbom);
		// Levels 25, 50, 75 and 99 are tested first, so they make every second spawn a bomb
		// whatever their range. Levels 5 and below use the same values as 6 to 10.
		if(mLevel == 25 || mLevel == 50 || mLevel == 75 || mLevel == 99){ bombNo = 2;scoreMinus=25;scorePlus=27;timerplus=31;}
		else if(mLevel > 90){ bombNo = 4;scoreMinus=23;scorePlus=21;timerplus=37;}
		else if(mLevel > 70){ bombNo = 5;scoreMinus=29;scorePlus=31;timerplus=27;}
		else if(mLevel > 50){ bombNo = 6;scoreMinus=33;scorePlus=61;timerplus=57;}
		else if(mLevel > 30){ bombNo = 7;scoreMinus=25;scorePlus=27;timerplus=31;}
		else if(mLevel > 10){ bombNo = 8;scoreMinus=31;scorePlus=27;timerplus=41;}
		else if(mLevel > 5){ bombNo = 9;scoreMinus=41;scorePlus=31;timerplus=51;}
		else{ bombNo = 9;scoreMinus=41;scorePlus=31;timerplus=51;}
		// Bombs win ties. At level 1, count 9 is a bomb, 31 gives tile 3, 41 tile 2, 51 tile 4,
		// 369 (9 × 41) a bomb, and 123 (3 × 41, not divisible by 9) tile 2.
		if(astcount % bombNo == 0){
			asteroid.setCurrentTileIndex(1);
		} else if(asteroidsCount %  scoreMinus == 0){
			asteroid.setCurrentTileIndex(2);
		}else if(asteroidsCount % scorePlus == 0){
			asteroid.setCurrentTileIndex(3);
		}else if(asteroidsCount % timerplus == 0){
			asteroid.setCurrentTileIndex(4);
		}else{
			asteroid.setCurrentTileIndex(0);
		}
		attachChild(asteroid);
		
		float actualDuration = 5f;

        // Higher levels fall faster, from 5 s at level 10 and below to 1.5 s above 90.
        if(mLevel > 90) actualDuration = 1.5f;
        else if(mLevel > 80) actualDuration = 1.8f;
        else if(mLevel > 70) actualDuration = 2f;
        else if(mLevel > 60) actualDuration = 2.2f;
        else if(mLevel > 50) actualDuration = 2.5f;
        else if(mLevel > 40) actualDuration = 3f;
        else if(mLevel > 30) actualDuration = 3.5f;
        else if(mLevel > 20) actualDuration = 3.9f;
        else if(mLevel > 10) actualDuration = 4.5f;
        else if(mLevel > 5) actualDuration = 5f;

	// Moves straight down at a fixed x, from one sprite height above the top to one sprite height
	// below CAMERA_HEIGHT.
	final MoveModifier mod = new MoveModifier(actualDuration,
			asteroid.getX(), asteroid.getX(),
			-asteroid.getHeight(),
			Constants.CAMERA_HEIGHT + asteroid.getHeight(),
			 new IEntityModifierListener() {
                @Override
                public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem){}
                @Override
                public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem)
                {
                		asteroid.unregisterEntityModifier((IEntityModifier) pModifier);
                        ((IEntityModifier) pModifier).reset();
                    
                }
            });
	asteroid.registerEntityModifier(mod.deepCopy());		
	// Queued rather than added to bbLL, which the collision pass may be iterating.
	bbToBeAdded.add(asteroid);		

		// Remove the sprite just before it leaves the screen; anything but a bomb counts as skipped
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(actualDuration - 0.1f, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {					
				resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
				if(!asteroid.isDisposed()){
					if(asteroid.getCurrentTileIndex() != 1) mSkipCount++;
					asteroid.detachSelf();
					asteroid.dispose();
					asteroid.clearEntityModifiers();
					asteroid.clearUpdateHandlers();
					
				}
			}
		}));
	}
}
	
	 /**
	  * Picks a uniformly random element with a new Random on each call; an empty array makes
	  * nextInt(0) throw IllegalArgumentException.
	  */
	 public static int getRandom(int[] array) {
		    int rnd = new Random().nextInt(array.length);
		    return array[rnd];
		}
	 
	private void creatPlayer() {				
		// Placed at half the camera width, with y chosen so the sprite's bottom sits 20 px above
		// the camera height.
		monkeyTiledSprite = new AnimatedSprite(Constants.CAMERA_WIDTH/2, Constants.CAMERA_HEIGHT - resourcesManager.monkeyRegion.getHeight() - 20, resourcesManager.monkeyRegion.deepCopy(), resourcesManager.vbom);		
		attachChild(monkeyTiledSprite);
	}
	private void createEntities() {
		// Both lists are created here, before the lead-in lets the spawner and collision pass
		// touch them.
		bbToBeAdded = new LinkedList<TiledSprite>();
		bbLL = new LinkedList<TiledSprite>();
		
		mLevelBgSprite = assestsManager.createSprite(12f, 85f, resourcesManager.levelBgRegion, vbom);
		attachChild(mLevelBgSprite);

		mTimerBgSprite = assestsManager.createSprite(mLevelBgSprite.getX()+resourcesManager.levelBgRegion.getWidth()+20f, 85f, resourcesManager.timerBgRegion, vbom);
		attachChild(mTimerBgSprite);
		
		// Built from the level span and score that loadInfo set; progress is zeroed, then setScore
		// at the end of this method gives the real value.
		mScoreUpdateProgress = new ProgressBar(100,95, 376f, 54f, mLevelTarget,mScore, resourcesManager.vbom);
		mScoreUpdateProgress.setProgressColor(10, 0, 255, 1).setBackColor(70, 0, 255, 1).setFrameColor(0, 0, 0, 0);
		mScoreUpdateProgress.setProgress(0);
		attachChild(mScoreUpdateProgress);
		
		// The initial "0123456789" fixes each HUD text's capacity at 10 characters for later
		// setText calls; positions are set again in the setters.
		mLevelText = new Text(50, 95, resourcesManager.fontSmall, "0123456789", vbom);
		attachChild(mLevelText);
		
		mScoreText = new Text(20, 80, resourcesManager.fontSmall, "0123456789", vbom);
		attachChild(mScoreText);		
		
		mTimerText = new Text(20, 80, resourcesManager.fontSmall, "0123456789", vbom);
		attachChild(mTimerText);		
		
		setLevel(mLevel);
		setScore(mScore);
		setTimer(mTimer);		
	}
	/**
	 * Progress is measured from the level's starting score: diff = mTargetScore - mLevelTarget.
	 * With target 250 and span 150, diff is 100, so a score of 160 shows 60 of 150. The text is
	 * right-aligned 50 px inside the level background's right edge and vertically centred on it.
	 */
	private void setScore(int score) {
		if(!mScoreText.isDisposed()){
			if(mLevel > 1){
				int diff = mTargetScore - mLevelTarget;			
				mScoreUpdateProgress.setProgress(score - diff);
			}else{	
				mScoreUpdateProgress.setProgress(score);
			}
			mScoreText.setText(score+" / "+mTargetScore);
			mScoreText.setPosition(mLevelBgSprite.getX()+resourcesManager.levelBgRegion.getWidth() - 50 - mScoreText.getWidth(), (resourcesManager.levelBgRegion.getHeight()/2) - (mScoreText.getHeight()/2) + 85f);
		}		
	}
	/**
	 * Centres the number on x = 60 and vertically on the level background at y 85.
	 */
	private void setLevel(int level) {
		if(!mLevelText.isDisposed()){
			mLevelText.setText(""+level);
			mLevelText.setPosition(60 - mLevelText.getWidth()/2, (resourcesManager.levelBgRegion.getHeight()/2) - (mLevelText.getHeight()/2) + 85f);
		}		
	}
	/**
	 * Centres the text horizontally in the timer background; nothing is shown until both the
	 * region and the sprite exist.
	 */
	private void setTimer(int timer){
		if(!mTimerText.isDisposed()){
			if(resourcesManager.timerBgRegion!=null && mTimerBgSprite!=null){
			mTimerText.setText("Timer "+timer);
			mTimerText.setPosition(mTimerBgSprite.getX() + resourcesManager.timerBgRegion.getWidth()/2 - mTimerText.getWidth()/2, (resourcesManager.timerBgRegion.getHeight()/2) - (mTimerText.getHeight()/2) + 85f);
			}
		}
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onBackKeyPressed() {
		if(Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1)
			try {resourcesManager.mClickSound.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
		resourcesManager.activity.displayInterstitial();
		isGameOver = true;
		resourcesManager.activity.getEngine().unregisterUpdateHandler(countdownTimerHandler);
		resourcesManager.engine.disableAccelerationSensor(resourcesManager.activity);
		resourcesManager.activity.runOnUiThread(new Runnable() {			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				final Dialog dialog = new Dialog(resourcesManager.activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_game_pause);
				dialog.setCancelable(false);
				Button resumeBtn = (Button) dialog.findViewById(R.id.resumeButton);
				Button mainMenuBtn = (Button) dialog.findViewById(R.id.mainMenuButton);
				
				Typeface tf = Typeface.createFromAsset(resourcesManager.activity.getAssets(), "font/ming_in_bling.ttf");
				resumeBtn.setTypeface(tf);
				mainMenuBtn.setTypeface(tf);
				((TextView)dialog.findViewById(R.id.headerGamePause)).setTypeface(tf);
				((TextView)dialog.findViewById(R.id.headerGamePause)).setTextColor(Color.CYAN);
				
				resumeBtn.setOnClickListener(new OnClickListener() {					
					@SuppressWarnings("deprecation")
					@Override
					public void onClick(View v) {
						if(Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1)
							try {resourcesManager.mClickSound.play();
						} catch (Exception e) {
							e.printStackTrace();
						}
						dialog.dismiss();
						isGameOver = false;
						// Resumes the same countdown instance that was unregistered above, once. Before
						// the lead-in has made it there is none, and the lead-in registers it later.
						resourcesManager.activity.getEngine().unregisterUpdateHandler(countdownTimerHandler);
						if(countdownTimerHandler != null)
						resourcesManager.activity.getEngine().registerUpdateHandler(countdownTimerHandler);
						resourcesManager.engine.enableAccelerationSensor(resourcesManager.activity, GameScene.this);
					}
				});
				
				mainMenuBtn.setOnClickListener(new OnClickListener() {					
					@SuppressWarnings("deprecation")
					@Override
					public void onClick(View view) {
						if(Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1)
						try {resourcesManager.mClickSound.play();
					} catch (Exception e) {
						e.printStackTrace();
					}
						resourcesManager.activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								dialog.dismiss();
								SceneManager.getInstance().createLobbyScene();						
							}
						});
					}
				});
				dialog.show();				
			}
		});
	}
	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}
	/**
	 * The engine-level countdown is removed first, then the scene's own handlers (spawner and
	 * collision pass). The HUD is disposed at once, while the falling sprites are disposed later
	 * on the update thread. Last come the player and the scene itself.
	 */
	@Override
	public void disposeScene() {
		resourcesManager.activity.getEngine().unregisterUpdateHandler(countdownTimerHandler);
		clearEntityModifiers();
		clearUpdateHandlers();
		resourcesManager.engine.disableAccelerationSensor(resourcesManager.activity);
		mBackgroundSprite.detachSelf();
		mBackgroundSprite.dispose();
		mLevelBgSprite.detachSelf();
		mLevelBgSprite.dispose();
		mTimerBgSprite.detachSelf();
		mTimerBgSprite.dispose();		
		mLevelText.detachSelf();
		mLevelText.dispose();
		mScoreText.detachSelf();
		mScoreText.dispose();
		mTimerText.detachSelf();
		mTimerText.dispose();
		mScoreUpdateProgress.detachSelf();
		mScoreUpdateProgress.dispose();
		resourcesManager.activity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				for(int i =0 ;i < bbLL.size();i++){
					if(!bbLL.get(i).isDisposed()){
						bbLL.get(i).detachSelf();
						bbLL.get(i).dispose();
						bbLL.get(i).clearEntityModifiers();
						bbLL.get(i).clearUpdateHandlers();
					}
				}
				for(int i =0 ;i < bbToBeAdded.size();i++){
						if(!bbToBeAdded.get(i).isDisposed()){
							bbToBeAdded.get(i).detachSelf();
							bbToBeAdded.get(i).dispose();
							bbToBeAdded.get(i).clearEntityModifiers();
							bbToBeAdded.get(i).clearUpdateHandlers();
					}
				}
				
			}
		});
		monkeyTiledSprite.detachSelf();
		monkeyTiledSprite.dispose();
		detachSelf();
		dispose();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Every touch on a registered area counts as handled, with no game action.
		return true;
	}
	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {}
	@Override
	public void onAccelerationChanged(final AccelerationData pAccelerationData) {
		final int accellerometerSpeedX = (int) pAccelerationData.getX();
		resourcesManager.activity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
		final int mAccelerationSpeed;
		if(mLevel > 90) mAccelerationSpeed  = 240;
		else if(mLevel > 80) mAccelerationSpeed  = 230;
		else if(mLevel > 70) mAccelerationSpeed  = 220;
		else if(mLevel > 60) mAccelerationSpeed  = 210;
		else if(mLevel > 50) mAccelerationSpeed  = 200;
		else if(mLevel > 40) mAccelerationSpeed  = 190;
		else if(mLevel > 30) mAccelerationSpeed  = 180;
		else if(mLevel > 20) mAccelerationSpeed  = 170;
		else if(mLevel > 10) mAccelerationSpeed  = 160;
		else if(mLevel > 5) mAccelerationSpeed  = 150;
		else mAccelerationSpeed  = 150;
		// Clearing first replaces any move still running, so overlapping readings don't stack
		// their steps.
		monkeyTiledSprite.clearEntityModifiers();
		// A reading of 1 or more moves right while x < 1000, and a reading of -1 or less moves
		// left while x > 250 minus the sprite width. A level reading (0), or a tilt toward an edge
		// already reached, stands still on tile 0.
		if (accellerometerSpeedX > 0 && monkeyTiledSprite.getX() < 1000){
			monkeyTiledSprite.setCurrentTileIndex(7);
			monkeyTiledSprite.registerEntityModifier(new MoveModifier(0.4f, monkeyTiledSprite.getX(),monkeyTiledSprite.getX() + mAccelerationSpeed, monkeyTiledSprite.getY(), monkeyTiledSprite.getY()));
		}else if(accellerometerSpeedX < 0 && monkeyTiledSprite.getX()>(250 - monkeyTiledSprite.getWidth())){
			monkeyTiledSprite.setCurrentTileIndex(6);
			monkeyTiledSprite.registerEntityModifier(new MoveModifier(0.4f, monkeyTiledSprite.getX(),monkeyTiledSprite.getX() - mAccelerationSpeed, monkeyTiledSprite.getY(), monkeyTiledSprite.getY()));
		}else{
			monkeyTiledSprite.setCurrentTileIndex(0);
		}
			}
		});
	}
	/**
	 * Reads the whole asset into a buffer sized by available() with a single read, then decodes it
	 * with the platform default charset (UTF-8 on Android). On any exception it prints the trace
	 * and returns null.
	 */
	private String readFile(String SavedFileName) {
		final AssetManager assetManager = resourcesManager.activity.getAssets();
		InputStream input;

		String text = null;
		try {
			input = assetManager.open(SavedFileName);

			int size = input.available();
			byte[] buffer = new byte[size];
			input.read(buffer);
			input.close();

			text = new String(buffer);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return text;
	}	
	/**
	 * Submits the unlocked level's target_score to the leaderboard; a failure there is printed and
	 * skipped. It then unlocks every achievement whose threshold the unlocked level has reached,
	 * so unlocked level 30 unlocks the ones for 1, 5, 15 and 25.
	 */
	public static void levelAchivements() {
		final int unlockedLevel = Constants.sharedPreferences.getInt(Constants.GAME_UNLOCKED_LEVEL, 1);
		String score = Constants.sharedPreferences.getString(Constants.SCORE_TEXT, "");
		try {
			final long targetScore = new JSONObject(score).getJSONObject(""+unlockedLevel).getLong("target_score");
			ResourcesManager.getGameHelperInstance().getGamesClient().submitScore(Constants.HUNGER_LEADERBOARD, targetScore);
		} catch (Exception e) {e.printStackTrace();}
		if(unlockedLevel >= 1)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_1);
		if(unlockedLevel >= 5)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_2);
		if(unlockedLevel >= 15)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_3);
		if(unlockedLevel >= 25)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_4);
		if(unlockedLevel >= 40)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_5);
		if(unlockedLevel >= 50)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_6);
		if(unlockedLevel >= 65)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_7);
		if(unlockedLevel >= 75)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_8);
		if(unlockedLevel >= 90)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_9);
		if(unlockedLevel >= 99)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_10);
		if(unlockedLevel >= 100)
			googleGameHelper.getGamesClient().unlockAchievement(Constants.HUNGER_LEVEL_11);
	}
}
