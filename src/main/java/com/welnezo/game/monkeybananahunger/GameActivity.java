/*
 * Hosts the game: an AndEngine activity that builds a landscape engine capped at 60 frames, loads
 * shared resources, and shows a splash scene that gives way to the level menu after two seconds.
 * Around the engine it keeps a native lobby of five level grids in a ViewFlipper, paged by
 * previous and next arrows. pageCount is the shared page index that onClick changes and
 * loadLobbyLevelGrid reads. It also runs banner and interstitial ads and pauses and resumes
 * background music with the activity. A Facebook share flow runs from onShareClick through login
 * and publish permission in onActivityResult to a share or feed dialog.
 */
package com.welnezo.game.monkeybananahunger;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.welnezo.game.monkeybananahunger.adapter.GridViewItemAdapter;
import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.manager.ResourcesManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.LoggingBehavior;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.example.games.basegameutils.GameHelper;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;

/**
 * Acts as the click listener for both lobby arrows; onCreate registers it on each.
 */
public class GameActivity extends LayoutGameActivity implements
		View.OnClickListener {
	/**
	 * Built in onCreateEngineOptions and later handed to ResourcesManager in onCreateResources,
	 * which AndEngine calls after the options exist.
	 */
	private Camera camera;
	/**
	 * Set in onCreate by createSession and replaced after a failed login; every share method
	 * dereferences it.
	 */
	private Session session;
	/**
	 * The single permission that hasPublishPermission checks for and the share flow requests.
	 */
	private static final String PERMISSION = "publish_actions";
	/**
	 * Replaced on every loadLobbyLevelGrid call, so it holds only the adapter of the page shown
	 * last.
	 */
	private GridViewItemAdapter mAdapter;
	/**
	 * One grid per flipper page; page index 0 to 4 picks grid 1 to 5 in loadLobbyLevelGrid.
	 */
	public GridView mLevelGridView1,mLevelGridView2,mLevelGridView3,mLevelGridView4,mLevelGridView5;
	public ImageView mPreviousImageView,mNextImageView;
	public ViewFlipper mViewFlipper;
	/**
	 * Current lobby page, kept within 0..4 by the bounds checks in onClick.
	 */
	public int pageCount=0;
	/**
	 * Rebuilt and reloaded on every onResume, and shown from onPause only if loading has finished.
	 */
	public InterstitialAd interstitial;	

	/**
	 * The preferences must be stored before anything reads Constants.sharedPreferences;
	 * onCreateResources and the music checks in onResume and onPause all rely on it.
	 */
	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		// Store the SharedPreference to local instance
		
		Constants.sharedPreferences = getSharedPreferences(Constants.PREF_NAME,
				Context.MODE_PRIVATE);

		// Returns the new LimitedFPSEngine
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		this.camera = new Camera(0, 0, Constants.CAMERA_WIDTH,
				Constants.CAMERA_HEIGHT);

		// Full screen, fixed landscape; FillResolutionPolicy stretches the camera to fill the
		// whole surface whatever the aspect ratio.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				this.camera);

		engineOptions.getRenderOptions().setDithering(true);
		// Music and sound support must be switched on here, before the engine is built, for the
		// engine to offer them.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);

		return engineOptions;
	}

	// ========================================
	// FACEBOOK PART
	// ========================================

	private Session createSession() {
		// Reuses the active session unless there is none or it is closed. In that case it builds
		// one with the app id from resources and registers it as active, so
		// Session.getActiveSession elsewhere returns the same object.
		Session activeSession = Session.getActiveSession();

		if ((activeSession == null) || activeSession.getState().isClosed()) {

			activeSession = new Session.Builder(this)
					.setApplicationId(
							getResources()
									.getString(R.string.facebook_app_id))
					.build();

			Session.setActiveSession(activeSession);

		}
		return activeSession;
	}

	/**
	 * Has three outcomes. An open session with permission shares at once. An open session without
	 * permission requests it. A closed session starts a read login. The last two finish in
	 * onActivityResult.
	 */
	public void onShareClick() {

		if (session.isOpened()) {
			if (hasPublishPermission()) {
				Log.e("TAG", "permission true");
				ShareOnFacebook();

			} else {

				if (session.isOpened()) 
				{
					Log.e("TAG", "permission false");
					session.requestNewPublishPermissions(new Session.NewPermissionsRequest(
							this, PERMISSION));
				}
			}
		} else {

			// Handles only failure: it shows the error and calls createSession, which keeps the
			// active session unless it is missing or closed, so the next tap starts from that
			// result.
			Session.StatusCallback statusCallback = new Session.StatusCallback() {
	
				@Override
				public void call(Session session, SessionState state,
						Exception exception) {
					if (exception != null) {
						new AlertDialog.Builder(GameActivity.this)
								.setTitle("Login failed")
								.setMessage(exception.getMessage())
								.setPositiveButton("Ok", null)
								.show();
						GameActivity.this.session = createSession();
					}
				}
			};

			// Login asks for read access only; the publish permission is requested afterwards in
			// onActivityResult.
			session.openForRead(new Session.OpenRequest(this)
					.setCallback(statusCallback));
		}
	}
	

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stores the active session's state in the bundle alongside the activity's own state.
		super.onSaveInstanceState(outState);
		Session session = Session.getActiveSession();
		Session.saveSession(session, outState);
		outState.putBoolean("flag", true);
	}

	/**
	 * True only when the session's granted permissions include publish_actions; needs session to
	 * be non-null.
	 */
	private boolean hasPublishPermission() {
		return session.getPermissions().contains(PERMISSION);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// This chain carries a share through login. openForRead returns here, the publish
		// permission is requested, and that request returns here again before ShareOnFacebook
		// runs. The permission is asked for only right after login, so a refused one is not asked
		// for again until the next share tap.
		final boolean wasOpened = session.isOpened();
		// The share chain continues only when the session recognises this result as its own.
		// Worked case: tap while logged out gives wasOpened false; after login succeeds without
		// permission, the permission is requested. On the next return wasOpened is true, so a
		// grant shares and a refusal does nothing.
		if (session.onActivityResult(this, requestCode, resultCode, data)) {
			if (session.getState().isOpened()) {
				session.onActivityResult(this, requestCode, resultCode, data);

				if (hasPublishPermission()) {
					ShareOnFacebook();

				} else {

					if (session.isOpened() && !wasOpened) {
						session.requestNewPublishPermissions(new Session.NewPermissionsRequest(
								this, PERMISSION));
						
					}
				}

			}
		}
		
		// Every other request result is forwarded to the games helper on the UI thread;
		// achievement and leaderboard screen results are not.
		if (requestCode != Constants.ACHIVEMENT_REQUEST && requestCode != Constants.LEADERBOARD_REQUEST) {
			this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
					ResourcesManager.googleGameHelper.onActivityResult(requestCode, resultCode, data);
				}
			});
		}
	}

	@Override
	public void onCreateResources( final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
	
		// Music and Sound read as 1 when unset and are then written back as 1. On a fresh install,
		// later reads with default 0 (onResume, onPause, onClick) then see 1. A stored 0 is left
		// alone.
		if (Constants.sharedPreferences.getInt(Constants.Music, 1) == 1)
		{
			Constants.storeInt(Constants.Music, 1);			
		}
		if (Constants.sharedPreferences.getInt(Constants.Sound, 1) == 1)
		{
			Constants.storeInt(Constants.Sound, 1);			
		}
		
		
		// The games helper is set up with gameListener and the games scope, then started, before
		// the engine is told resources are ready.
		ResourcesManager.prepareManager(mEngine, this, this.camera,getVertexBufferObjectManager());
		ResourcesManager.getGameHelperInstance().setup(gameListener,
				1, "https://www.googleapis.com/auth/games");
		ResourcesManager.getGameHelperInstance().onStart(
				this);
		
		// AndEngine moves on to onCreateScene only after this callback is reported.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		// SceneManager receives the scene callback and builds the splash scene.
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);

	}

	@Override
	public void onPopulateScene(Scene pScene,
			final IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// A one-shot two-second timer on the update thread. It unregisters itself on firing, so
		// the level menu is created once and the handler does not stay in the engine's update
		// list.
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				GameActivity.this.mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createLevelMenuScene();
			}
		}));
		
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	/**
	 * Passed to the games helper in onCreateResources.
	 */
	GameHelper.GameHelperListener gameListener = new GameHelper.GameHelperListener() {
		
		@Override
		public void onSignInSucceeded() {
			SceneManager.getInstance().getCurrentSceneType();
		}
		
		@Override
		public void onSignInFailed() {
			SceneManager.getInstance().getCurrentSceneType();
		}
	};
	
	@Override
	protected void onDestroy() {		
		super.onDestroy();
		// Ends the process after destruction, so the static state in Constants, ResourcesManager
		// and SceneManager starts fresh on the next launch.
		System.exit(0);
	}
	
	@Override
	public void onBackPressed() {
		
		// In the game, level or lobby scene, back is passed to that scene's onBackKeyPressed on
		// the engine update thread, after a null check; any other scene type gets the superclass
		// handling.
		if (SceneManager.getInstance().getCurrentSceneType() == SceneManager.SceneType.SCENE_GAME) {
			this.runOnUpdateThread(new Runnable() {
				
				@Override
				public void run() {
					if (SceneManager.gameScene != null)
						SceneManager.gameScene.onBackKeyPressed();		
				}
			});
			
		} else  if (SceneManager.getInstance().getCurrentSceneType() == SceneManager.SceneType.SCENE_LEVEL) {
			this.runOnUpdateThread(new Runnable() {
				
				@Override
				public void run() {
					if (SceneManager.levelScene != null)
						SceneManager.levelScene.onBackKeyPressed();		
				}
			});
		}
		 else  if (SceneManager.getInstance().getCurrentSceneType() == SceneManager.SceneType.SCENE_LOBBY) {
			this.runOnUpdateThread(new Runnable() {
				
				@Override
				public void run() {
					if (SceneManager.lobbyScene != null)
						SceneManager.lobbyScene.onBackKeyPressed();		
				}
			});
		}
		
		
		else
		{
			super.onBackPressed();			
		}
	}
	
	@Override
	protected synchronized void onResume() {
		super.onResume();		
		System.gc();
		

		// The banner is loaded again on each resume.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Loading is asynchronous, so a pause soon after resume may find the ad not yet loaded and
		// show nothing.
		interstitial = new InterstitialAd(this);		
        interstitial.setAdUnitId(getResources().getString(R.string.admob_id_intertitial));        
        AdRequest adRequest1 = new AdRequest.Builder().build();        
        interstitial.loadAd(adRequest1);
        
		// Music resumes only when it exists, is not already playing and the Music preference is 1;
		// the null check covers a resume before resources are loaded.
		ResourcesManager resourcesManager = ResourcesManager.getResourcesManagerInstance();
		if (resourcesManager.backgroundMusic != null)
		if (!resourcesManager.backgroundMusic.isPlaying()) 
		{
			if (Constants.sharedPreferences.getInt(Constants.Music, 0) == 1)
				resourcesManager.backgroundMusic.play();
		}			
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The interstitial is offered each time the activity is paused.
		displayInterstitial();
		ResourcesManager resourcesManager = ResourcesManager.getResourcesManagerInstance();
		// Pauses only when the Music preference is 1, music exists and it is playing.
		if (Constants.sharedPreferences.getInt(Constants.Music, 0) == 1)
		 if (resourcesManager.backgroundMusic != null)
		if (resourcesManager.backgroundMusic.isPlaying()) 
		{
			resourcesManager.backgroundMusic.pause();
		}		
	}
	
	   /**
	    * Posts to the UI thread, where the ad can be shown; does nothing while the ad is still
	    * loading.
	    */
	   public void displayInterstitial() {
		   
		   runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				 if (interstitial.isLoaded()) {
					 interstitial.show();
					 
				    }
				
			}
		});    
			}
	
	@Override
	protected int getLayoutID() {
		return R.layout.activity_game;
	}
	@Override
	protected int getRenderSurfaceViewID() {
		((RenderSurfaceView)findViewById(R.id.andengine_rendersurfaceview)).setZOrderOnTop(false);
		return R.id.andengine_rendersurfaceview;
	}
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Created first so the share methods never find the session field null.
		session = createSession();
		// Access tokens are let into the log only in debug builds.
		if (BuildConfig.DEBUG)
		Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
		

        // These lookups come after super.onCreate, which sets the content view from getLayoutID,
        // so findViewById can find the lobby views.
        mLevelGridView1= (GridView) findViewById(R.id.activity_lobby_gridView_1);
        mLevelGridView2= (GridView) findViewById(R.id.activity_lobby_gridView_2);
        mLevelGridView3= (GridView) findViewById(R.id.activity_lobby_gridView_3);
        mLevelGridView4= (GridView) findViewById(R.id.activity_lobby_gridView_4);
        mLevelGridView5= (GridView) findViewById(R.id.activity_lobby_gridView_5);
       
        
        mPreviousImageView=(ImageView)findViewById(R.id.actvity_lobby_imageview_previous);
        mNextImageView=(ImageView)findViewById(R.id.actvity_lobby_imageview_next);
		mViewFlipper = (ViewFlipper) findViewById(R.id.activity_lobby_viewflipper);	
        mNextImageView.setOnClickListener(this);
        mPreviousImageView.setOnClickListener(this);
        
	}

	/**
	 * Prefers the native share dialog when the installed app can present it, and otherwise falls
	 * back to the web feed dialog. Both report the unlocked level, default 1.
	 */
	public void ShareOnFacebook() {
		boolean canPresentShareDialog = FacebookDialog.canPresentShareDialog(
				getApplicationContext(), FacebookDialog.ShareDialogFeature.SHARE_DIALOG);
		if (canPresentShareDialog) {
			int level = Constants.sharedPreferences.getInt(Constants.GAME_UNLOCKED_LEVEL, 1);
		new FacebookDialog.ShareDialogBuilder(this).setName("Monkey:The Banana Hunger")
				.setCaption("Download from playstore - https://store.example/apps/game")
				.setDescription("Yeah! I had unlocked level " + level + ".")
				.setLink("https://social.example/game-page").build().present();
		} else {
			publishFeedDialog();
		}
	}
	
	/**
	 * Uses the active session, the same one createSession registered.
	 */
	private void publishFeedDialog() {
		Bundle params = new Bundle();
		params.putString("name", "Monkey:The Banana Hunger");
		params.putString("caption", "Download from playstore - https://store.example/apps/game");
		int level = Constants.sharedPreferences.getInt(Constants.GAME_UNLOCKED_LEVEL, 1);
		params.putString("description", "Yeah! I had unlocked level " + level + ".");
		params.putString("link", "https://social.example/game-page");
		

		WebDialog feedDialog = new WebDialog.FeedDialogBuilder(GameActivity.this,
				Session.getActiveSession(), params).setOnCompleteListener(
				new WebDialog.OnCompleteListener() {

					@Override
					public void onComplete(Bundle values,
							FacebookException error) {
						// A returned post id means success. No id or a cancel exception counts as
						// cancelled; any other error shows a generic failure.
						if (error == null) {
							// When the story is posted, echo the success
							final String postId = values.getString("post_id");
							if (postId != null) {
								Toast.makeText(GameActivity.this, "successfully posted!",
										Toast.LENGTH_SHORT).show();

							} else {
								// User clicked the Cancel button
								Toast.makeText(getApplicationContext(),
										"Publish cancelled", Toast.LENGTH_SHORT)
										.show();
							}
						} else if (error instanceof FacebookOperationCanceledException) {
							// User clicked the "x" button
							Toast.makeText(getApplicationContext(),
									"Publish cancelled", Toast.LENGTH_SHORT)
									.show();
						} else {
							// Generic, ex: network error
							Toast.makeText(getApplicationContext(),
									"Error posting story", Toast.LENGTH_SHORT)
									.show();
						}
					}

				}).build();
		feedDialog.show();
	}
	
	@Override
	public void onClick(View v) {
		// Previous acts only above page 0 and next only up to page 3, so pageCount stays within
		// 0..4: on page 3, next gives 4; on page 4, next is ignored.
		switch (v.getId()) {

		case R.id.actvity_lobby_imageview_previous :		
			if(pageCount>0)
			{				
				if(Constants.sharedPreferences.getInt(Constants.Sound, 0)==1)
				{
					try {
						// A player per click, freed by releaseOnCompletion; any failure here,
						// including a null player from create, is caught and printed, and the page
						// still turns.
						MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.button_click);
						mp.setOnCompletionListener(releaseOnCompletion);
						mp.start();	 
						
					} catch (Exception e) {
						 e.printStackTrace();
					}
					
				}
				pageCount--;
				// Going back, the new page enters from the left and the old leaves to the right;
				// next uses the mirror pair.
				mViewFlipper.setInAnimation(inFromLeftAnimation());
				mViewFlipper.setOutAnimation(outToRightAnimation());
				mViewFlipper.showPrevious();
				loadLobbyLevelGrid(pageCount);
			}			
			break;
		case R.id.actvity_lobby_imageview_next :
			
			if(pageCount<=3)
			{				
				if(Constants.sharedPreferences.getInt(Constants.Sound, 0)==1)			
				{
					try {
						MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.button_click);
						mp.setOnCompletionListener(releaseOnCompletion);
						mp.start();	 
						
					} catch (Exception e) {
						 e.printStackTrace();
					}
					
				}
				pageCount++;			
				mViewFlipper.setInAnimation(inFromRightAnimation());
				mViewFlipper.setOutAnimation(outToLeftAnimation());			
				mViewFlipper.showNext();
				loadLobbyLevelGrid(pageCount);
			}
			
			break;
		default:
			break;
		}
		
	}
	
	/** Frees a click sound's player once it has played. */
	private final MediaPlayer.OnCompletionListener releaseOnCompletion = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	};

	/**
	 * Posts its work to the UI thread so callers on other threads can use it. The parameter
	 * shadows the field, so the grid loaded is the one for the value passed in.
	 */
	public void loadLobbyLevelGrid(final int pageCount) {
		
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
				// Reserves 140 pixels of width and 100 of height for the adapter, e.g. a 1280x720
				// display gives 1140x620.
				int widthPixels = displayMetrics.widthPixels-140;
				int heightPixels = displayMetrics.heightPixels-100;
				 
				 mViewFlipper.setVisibility(View.VISIBLE);			
					
					int mLevel=Constants.sharedPreferences.getInt(Constants.GAME_UNLOCKED_LEVEL, 1);					
					// Page 0 hides the previous arrow and page 4 hides the next one; an index
					// outside 0..4 only makes the flipper visible.
					switch (pageCount) {
					case 0:
						mNextImageView.setVisibility(View.VISIBLE);
						mPreviousImageView.setVisibility(View.INVISIBLE);
						mAdapter = new GridViewItemAdapter(GameActivity.this,pageCount,mLevel,widthPixels,heightPixels);
						mLevelGridView1.setAdapter(mAdapter);
						break;
					case 1 : 
						mNextImageView.setVisibility(View.VISIBLE);
						mPreviousImageView.setVisibility(View.VISIBLE);					
						mAdapter = new GridViewItemAdapter(GameActivity.this,pageCount,mLevel,widthPixels,heightPixels);
						mLevelGridView2.setAdapter(mAdapter);
					break;
					case 2 : 
						mNextImageView.setVisibility(View.VISIBLE);
						mPreviousImageView.setVisibility(View.VISIBLE);								
						mAdapter = new GridViewItemAdapter(GameActivity.this,pageCount,mLevel,widthPixels,heightPixels);
						mLevelGridView3.setAdapter(mAdapter);
					break;
					case 3 : 
						mNextImageView.setVisibility(View.VISIBLE);
						mPreviousImageView.setVisibility(View.VISIBLE);	
						mAdapter = new GridViewItemAdapter(GameActivity.this,pageCount,mLevel,widthPixels,heightPixels);
						mLevelGridView4.setAdapter(mAdapter);
					break;
					case 4 : 
						mNextImageView.setVisibility(View.INVISIBLE);
						mPreviousImageView.setVisibility(View.VISIBLE);	
						mAdapter = new GridViewItemAdapter(GameActivity.this,pageCount,mLevel,widthPixels,heightPixels);
						mLevelGridView5.setAdapter(mAdapter);
					break;
					
					default:
						break;
					}
			}
		});	
	}
	
	
	
	   private Animation inFromRightAnimation() {
	         
	         // RELATIVE_TO_PARENT 1.0 is one parent width, so the view slides from one width right
	         // of its place to its place, linearly in 500 ms.
	         Animation inFromRight = new TranslateAnimation(
	                         Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
	                         Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
	         );
	         inFromRight.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {}				
				@Override
				public void onAnimationRepeat(Animation animation) {}				
				@Override
				public void onAnimationEnd(Animation animation) {}
			});
	         inFromRight.setDuration(500);
	         inFromRight.setInterpolator(new LinearInterpolator());
	         return inFromRight;
	 }
	 private Animation outToLeftAnimation() {
	         // Slides the leaving view from its place to one parent width left.
	         Animation outtoLeft = new TranslateAnimation(
	                         Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
	                         Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  0.0f
	         );
	         outtoLeft.setDuration(500);
	         outtoLeft.setInterpolator(new LinearInterpolator());
	         return outtoLeft;
	 }

	 private Animation inFromLeftAnimation() {
	         // Slides the entering view from one parent width left into place.
	         Animation inFromLeft = new TranslateAnimation(
	         Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
	         Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
	         );
	         inFromLeft.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationEnd(Animation animation) {}
			});
	         inFromLeft.setDuration(500);
	         inFromLeft.setInterpolator(new LinearInterpolator());
	         return inFromLeft;
	 }
	  
	 private Animation outToRightAnimation() {
	         // Slides the leaving view from its place to one parent width right.
	         Animation outtoRight = new TranslateAnimation(
	                         Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  +1.0f, 
	                         Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
	         );
	         outtoRight.setDuration(500);
	         outtoRight.setInterpolator(new LinearInterpolator());
	         return outtoRight;
	 }
}
