/*
 * Base for every game scene. The constructor copies the engine, camera and vertex buffer manager,
 * plus the shared manager, asset and constants objects, from ResourcesManager, then calls
 * createScene so the subclass builds its content.
 */
package com.welnezo.game.monkeybananahunger.manager;

import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.google.example.games.basegameutils.GameHelper;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------
	protected Engine engine;
	protected Camera camera;
	protected VertexBufferObjectManager vbom;
	protected ResourcesManager resourcesManager;
	protected AssetsManager assestsManager;
	protected Constants constants;
	/**
	 * Static, so every scene shares one helper, reassigned each time any scene is built.
	 */
	protected static GameHelper googleGameHelper;
	
	
	
	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------

	public BaseScene()
	{
		this.resourcesManager = ResourcesManager.getResourcesManagerInstance();
		this.assestsManager = ResourcesManager.getAssetsManagerInstance();
		this.constants = ResourcesManager.getConstantsInstance();
		googleGameHelper = ResourcesManager.getGameHelperInstance();
		this.engine = resourcesManager.engine;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// createScene runs inside this constructor, before a subclass's own field initializers and
		// constructor body, so it may only rely on the fields set above.
		createScene();
	}

	// ---------------------------------------------
	// ABSTRACTION
	// ---------------------------------------------

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();
		
}
