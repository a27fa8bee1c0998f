/*
 * Switches the engine between the splash, level menu, lobby and game scenes, pairing each scene
 * with its resource load and unload calls in ResourcesManager. A create method loads resources,
 * builds the scene, disposes the scene it replaces according to the current scene type, then shows
 * the new one. A dispose method unloads the resources, disposes the scene and clears its field.
 * Each create and dispose method catches and prints its own exceptions, so failures are not passed
 * to the caller.
 */
package com.welnezo.game.monkeybananahunger.manager;

import com.welnezo.game.monkeybananahunger.scene.GameScene;
import com.welnezo.game.monkeybananahunger.scene.LevelMenuScene;
import com.welnezo.game.monkeybananahunger.scene.LobbyScene;
import com.welnezo.game.monkeybananahunger.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

/**
 * Manages all the scene used in the game. Changes one scene to other scene.
 *
 */
public class SceneManager {

    private static final SceneManager INSTANCE = new SceneManager();

    private BaseScene currentScene;

    public static BaseScene gameScene,
            levelScene,
            lobbyScene;

    private BaseScene splashScene;

    /**
     * Starts as SCENE_SPLASH and changes only in setScene(BaseScene); the create methods read it
     * to choose which old scene to dispose.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;

    /**
     * Read once when the singleton is created, so ResourcesManager.prepareManager must have run
     * before this class is first used.
     */
    private Engine engine = ResourcesManager.getResourcesManagerInstance().engine;

    public enum SceneType {

        SCENE_SPLASH,
        SCENE_LEVEL,
        SCENE_LOBBY,
        SCENE_GAME

    }

    /**
     * The scene must be non-null, since its type is read after it is handed to the engine.
     */
    public void setScene(BaseScene scene) {

        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();

    }

    /**
     * The matching scene field must already hold a created scene; the default branch leaves the
     * current scene unchanged.
     */
    public void setScene(SceneType sceneType) {

        switch (sceneType) {
            case SCENE_SPLASH:
                setScene(splashScene);
                break;

            case SCENE_LEVEL:
                setScene(levelScene);
                break;

            case SCENE_LOBBY:
                setScene(lobbyScene);
                break;

            case SCENE_GAME:
                setScene(gameScene);
                break;

            default:
                break;
        }

    }

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }

    /**
     * The callback is called only after the splash scene is shown; if loading or construction
     * throws, it is never called.
     */
    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {

        try {

            ResourcesManager.getResourcesManagerInstance().loadSplashScreen();
            splashScene = new SplashScene();
            setScene(splashScene);
            pOnCreateSceneCallback.onCreateSceneFinished(splashScene);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void disposeSplashScene() {

        try {

            ResourcesManager.getResourcesManagerInstance().unloadSplashScreen();
            splashScene.disposeScene();
            splashScene = null;

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void createLevelMenuScene() {

        try {

            ResourcesManager.getResourcesManagerInstance().loadLevelMenuResources();
            levelScene = new LevelMenuScene();
            // The switch runs before setScene, while the type still names the old scene; coming
            // from the splash, SCENE_SPLASH disposes the splash scene and its atlas before the
            // level menu is shown.
            switch (getCurrentSceneType()) {
                case SCENE_SPLASH:
                    disposeSplashScene();
                    break;

                case SCENE_LOBBY:
                    disposeLobbyScene();
                    break;

                default:
                    break;

            }
            setScene(levelScene);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void disposeLevelMenuScene() {

        try {

            ResourcesManager.getResourcesManagerInstance().unloadLevelMenuScreen();
            levelScene.disposeScene();
            levelScene = null;

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void createLobbyScene() {

        try {

            ResourcesManager.getResourcesManagerInstance().loadLobbyScreen();
            lobbyScene = new LobbyScene();

            // Coming from the level menu or the game, SCENE_LEVEL or SCENE_GAME picks what to
            // release; for any other type nothing is disposed.
            switch (getCurrentSceneType()) {
                case SCENE_LEVEL:
                    disposeLevelMenuScene();
                    break;

                case SCENE_GAME:
                    disposeGameScene();
                    break;

                default:
                    break;

            }

            setScene(lobbyScene);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void disposeLobbyScene() {

        try {

            ResourcesManager.getResourcesManagerInstance().unloadLobbyScreen();
            lobbyScene.disposeScene();
            lobbyScene = null;

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void createGameScene() {

        try {
            ResourcesManager.getResourcesManagerInstance().loadGameResources();
            gameScene = new GameScene();
            setScene(gameScene);

            // The lobby is disposed without checking the type, after the game scene is shown;
            // disposeLobbyScene catches its own exceptions, so a missing lobby does not stop the
            // switch.
            disposeLobbyScene();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void disposeGameScene() {

        try {

            ResourcesManager.getResourcesManagerInstance().unloadGameScreen();
            gameScene.disposeScene();
            gameScene = null;

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

}
