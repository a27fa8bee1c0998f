/*
 * Holds one shared set of textures, fonts, sounds and music for the game and loads or releases
 * them screen by screen. prepareManager must run first: it stores the engine, activity, camera and
 * vertex buffer manager that the load methods read, and it creates the GameHelper. Each screen
 * load makes an atlas per image through AssetsManager, maps the asset into a region and loads the
 * atlas. The matching unload method unloads those atlases and nulls their regions. Scenes read the
 * public region, font and sound fields directly, so a field is usable only between its load and
 * unload calls.
 */
package com.welnezo.game.monkeybananahunger.manager;

import android.graphics.Color;

import com.welnezo.game.monkeybananahunger.GameActivity;
import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.google.example.games.basegameutils.GameHelper;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Manages all the resources used in the game. Singleton class so can
 * call it from anywhere.
 *
 */
public class ResourcesManager {

    /**
     * Set by prepareManager; the load methods take the texture, asset, font, sound and music
     * managers from it, so loading before prepareManager throws.
     */
    public GameActivity activity;

    /**
     * Filled by loadButtonSound during level menu loading; no unload method clears them, so they
     * stay set across screen changes.
     */
    public Sound mDieSound,
            mPointsSound,
            mClickSound,
            mMoveSound;

    /**
     * Replaced on each loadMenuMusic call, and both the splash and lobby loads make that call.
     */
    public Music backgroundMusic;

    public Engine engine;

    public Font fontSmall,
            fontLarge;

    public TextureRegion backgroundRegion,
            playRegion,
            likeUsRegion,
            shareRegion,
            musicRegion,
            soundRegion,
            achievementRegion,
            leaderboardRegion,
            gameBackgroundRegion,
            timerBgRegion,
            levelBgRegion,
            splashRegion,
            lobbyBgRegion;

    /**
     * Tiled regions built in loadGameGraphics from the buildable atlases; bbReigon has 5 frames
     * and monkeyRegion 8, each in a single row.
     */
    public ITiledTextureRegion bbReigon,
            monkeyRegion;

    public Camera camera;

    public VertexBufferObjectManager vbom;

    /**
     * These atlases are built before they are loaded, unlike the plain BitmapTextureAtlas fields
     * below.
     */
    public BuildableBitmapTextureAtlas bbAtlas, monkeyAtlas;
    public BitmapTextureAtlas mBackgroundAtlas,
            mPlayAtlas,
            mLikeUsAtlas,
            mShareAtlas,
            mMusicAtlas,
            mSoundAtlas,
            achievementAtlas,
            leaderboardAtlas,
            gameBackgroundAtlas,
            timerBgAtlas,
            levelBgAltas,
            mSplashAtlas,
            lobbyBgAtlas;
    private ITexture mFontSmallTexture,
            mFontLargeTexture;
    /**
     * Static, so it is shared by every caller; each prepareManager call replaces it with a helper
     * for the given activity.
     */
    public static GameHelper googleGameHelper;

    /**
     * Created when the class loads; prepareManager fills this instance's fields rather than making
     * a new one.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();
    private static final AssetsManager assetsManager = new AssetsManager();
    private static final Constants constant = new Constants();

    /**
     * Loads the menu images and all four sounds; unloadLevelMenuScreen later releases only the
     * images.
     */
    public void loadLevelMenuResources() {

        loadLevelMenuGraphics();
        loadButtonSound();

    }

    /**
     * Loads the game images, then the fonts; unloadGameScreen releases the images but leaves the
     * fonts loaded.
     */
    public void loadGameResources() {

        loadGameGraphics();
        loadGameFonts();

    }

    /**
     * Each image gets its own atlas sized to that image, for example 501 by 147 for the play
     * button, and the atlas is loaded right after its region is made.
     */
    private void loadLevelMenuGraphics() {

        mBackgroundAtlas = assetsManager.createAtlas(activity.getTextureManager(), Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
        backgroundRegion = assetsManager.createRegion(activity.getAssets(), mBackgroundAtlas, "gfx/menu/menu_bg.jpg");
        mBackgroundAtlas.load();

        mPlayAtlas = assetsManager.createAtlas(activity.getTextureManager(), 501, 147);
        playRegion = assetsManager.createRegion(activity.getAssets(), mPlayAtlas, "gfx/menu/play_btn.png");
        mPlayAtlas.load();

        mLikeUsAtlas = assetsManager.createAtlas(activity.getTextureManager(), 100, 100);
        likeUsRegion = assetsManager.createRegion(activity.getAssets(), mLikeUsAtlas, "gfx/menu/like_app.png");
        mLikeUsAtlas.load();

        mShareAtlas = assetsManager.createAtlas(activity.getTextureManager(), 100, 100);
        shareRegion = assetsManager.createRegion(activity.getAssets(), mShareAtlas, "gfx/menu/share_app.png");
        mShareAtlas.load();

        mMusicAtlas = assetsManager.createAtlas(activity.getTextureManager(), 100, 100);
        musicRegion = assetsManager.createRegion(activity.getAssets(), mMusicAtlas, "gfx/menu/music_on.png");
        mMusicAtlas.load();

        mSoundAtlas = assetsManager.createAtlas(activity.getTextureManager(), 100, 100);
        soundRegion = assetsManager.createRegion(activity.getAssets(), mSoundAtlas, "gfx/menu/sound_on.png");
        mSoundAtlas.load();

        achievementAtlas = assetsManager.createAtlas(activity.getTextureManager(), 100, 100);
        achievementRegion = assetsManager.createRegion(activity.getAssets(), achievementAtlas, "gfx/menu/achievement.png");
        achievementAtlas.load();

        leaderboardAtlas = assetsManager.createAtlas(activity.getTextureManager(), 100, 100);
        leaderboardRegion = assetsManager.createRegion(activity.getAssets(), leaderboardAtlas, "gfx/menu/leaderboard.png");
        leaderboardAtlas.load();

    }

    /**
     * Needs loadLevelMenuGraphics to have run, since the atlas fields are used without null
     * checks; nulling the regions means a later read sees null rather than a region whose texture
     * is unloaded.
     */
    public void unloadLevelMenuScreen() {

        mBackgroundAtlas.unload();
        mPlayAtlas.unload();
        mLikeUsAtlas.unload();
        mShareAtlas.unload();
        mMusicAtlas.unload();
        mSoundAtlas.unload();
        achievementAtlas.unload();
        leaderboardAtlas.unload();

        backgroundRegion = null;
        playRegion = null;
        likeUsRegion = null;
        shareRegion = null;
        musicRegion = null;
        soundRegion = null;
        achievementRegion = null;
        leaderboardRegion = null;

    }

    /**
     * Each call assigns a new Music to backgroundMusic and does nothing with the previous one.
     */
    private void loadMenuMusic() {

        backgroundMusic = assetsManager.createMusic(activity.getMusicManager(), activity, "mfx/background_music.ogg");

    }

    private void loadButtonSound() {

        mPointsSound = assetsManager.createSound(activity.getSoundManager(), activity, "mfx/mb_coin.wav");
        mDieSound = assetsManager.createSound(activity.getSoundManager(), activity, "mfx/mb_die.wav");
        mMoveSound = assetsManager.createSound(activity.getSoundManager(), activity, "mfx/mb_move.wav");
        mClickSound = assetsManager.createSound(activity.getSoundManager(), activity, "mfx/ButtonClick.ogg");

    }

    private void loadGameGraphics() {

        gameBackgroundAtlas = assetsManager.createAtlas(activity.getTextureManager(), Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
        gameBackgroundRegion = assetsManager.createRegion(activity.getAssets(), gameBackgroundAtlas, "gfx/game/game_bg.jpg");
        gameBackgroundAtlas.load();

        timerBgAtlas = assetsManager.createAtlas(activity.getTextureManager(), 350, 74);
        timerBgRegion = assetsManager.createRegion(activity.getAssets(), timerBgAtlas, "gfx/game/Untitled2.png");
        timerBgAtlas.load();

        levelBgAltas = assetsManager.createAtlas(activity.getTextureManager(), 500, 74);
        levelBgRegion = assetsManager.createRegion(activity.getAssets(), levelBgAltas, "gfx/game/Untitled.png");
        levelBgAltas.load();

        // The sprite sheet is cut into equal columns: 395 wide over 5 columns gives 79 by 70
        // frames, and for the monkey 1600 over 8 gives 200 by 200 frames.
        bbAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 395, 70, TextureOptions.BILINEAR);
        bbReigon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bbAtlas, activity, "gfx/game/_bb.png", 5, 1);

        monkeyAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1600, 200, TextureOptions.BILINEAR);
        monkeyRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(monkeyAtlas, activity, "gfx/game/monkey_tile2.png", 8, 1);
        
        // Both builds share one try, so if the first build throws, neither atlas is loaded and the
        // exception is only logged; the tiled regions stay assigned but have no loaded texture.
        try
		{
        	// Building places the tiled source inside the atlas, so it has to come before load.
        	bbAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
        	bbAtlas.load();
        	monkeyAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
        	monkeyAtlas.load();
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}

    }

    private void loadGameFonts() {

        // Each font has its own texture, so the 32 and 40 point sizes of the same typeface take
        // separate glyph space.
        mFontSmallTexture = assetsManager.createAtlas(activity.getTextureManager(), 256, 256);
        mFontLargeTexture = assetsManager.createAtlas(activity.getTextureManager(), 256, 256);

        fontSmall = assetsManager.createFont(activity.getFontManager(), mFontSmallTexture, activity.getAssets(), "font/CHOWFUN_.TTF", 32.0F, true, Color.WHITE);
        fontLarge = assetsManager.createFont(activity.getFontManager(), mFontLargeTexture, activity.getAssets(), "font/CHOWFUN_.TTF", 40.0F, true, Color.WHITE);

        // The textures are loaded before the fonts are registered with the font manager.
        activity.getTextureManager().loadTexture(mFontSmallTexture);
        activity.getTextureManager().loadTexture(mFontLargeTexture);

        activity.getFontManager().loadFont(fontSmall);
        activity.getFontManager().loadFont(fontLarge);

    }

    /**
     * Needs loadGameGraphics to have run first; it releases all five game atlases, while fonts and
     * sounds stay loaded.
     */
    public void unloadGameScreen() {

        gameBackgroundAtlas.unload();
        gameBackgroundRegion = null;
        timerBgAtlas.unload();
        timerBgRegion = null;
        levelBgAltas.unload();
        levelBgRegion = null;
        bbAtlas.unload();
        bbReigon = null;
        monkeyAtlas.unload();
        monkeyRegion = null;

    }

    /**
     * Also loads the background music, so the music is set from the first screen onward.
     */
    public void loadSplashScreen() {

        mSplashAtlas = assetsManager.createAtlas(activity.getTextureManager(), Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
        splashRegion = assetsManager.createRegion(activity.getAssets(), mSplashAtlas, "gfx/splash/splash_bg.jpg");
        mSplashAtlas.load();
        loadMenuMusic();

    }

    public void unloadSplashScreen() {

        mSplashAtlas.unload();
        splashRegion = null;

    }

    /**
     * Uses the same game_bg.jpg asset as the game screen but in a separate atlas, so unloading the
     * lobby leaves the game background atlas untouched.
     */
    public void loadLobbyScreen() {

        lobbyBgAtlas = assetsManager.createAtlas(activity.getTextureManager(), Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
        lobbyBgRegion = assetsManager.createRegion(activity.getAssets(), lobbyBgAtlas, "gfx/game/game_bg.jpg");
        lobbyBgAtlas.load();
        loadMenuMusic();

    }

    public void unloadLobbyScreen() {

        lobbyBgAtlas.unload();
        lobbyBgRegion = null;

    }

    /**
     * Must run before any load method and before SceneManager is first used, because SceneManager
     * copies the engine field when its singleton is created; a second call overwrites all four
     * fields and the helper.
     */
    public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vertex) {

        getResourcesManagerInstance().engine = engine;
        getResourcesManagerInstance().activity = activity;
        getResourcesManagerInstance().camera = camera;
        getResourcesManagerInstance().vbom = vertex;

        googleGameHelper = new GameHelper(activity);
    }

    public static ResourcesManager getResourcesManagerInstance() {

        return INSTANCE;

    }

    public static AssetsManager getAssetsManagerInstance() {

        return assetsManager;

    }

    public static Constants getConstantsInstance() {

        return constant;

    }

    public static GameHelper getGameHelperInstance() {

        return googleGameHelper;

    }

}
