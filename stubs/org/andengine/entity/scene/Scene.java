/* Stand-in for AndEngine's Scene (no renderer). */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	protected Scene mChildScene;
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<>();
	private IOnAreaTouchListener mOnAreaTouchListener;

	public void setChildScene(Scene pChildScene) {
		mChildScene = pChildScene;
	}

	public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }
	public void setOnAreaTouchListener(IOnAreaTouchListener pListener) { mOnAreaTouchListener = pListener; }
	/**
	 * The flag is ignored here, while AndEngine's Scene uses it to skip drawing its background.
	 */
	public void setBackgroundEnabled(boolean pEnabled) {}

	/* The child scene first; then the areas, last registered first, until one listener call returns true. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent)) return true;
		if (mOnAreaTouchListener == null) return false;
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		ArrayList<ITouchArea> areas = new ArrayList<>(mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			ITouchArea area = areas.get(i);
			if (area.contains(x, y)) {
				float[] local = area.convertSceneToLocalCoordinates(x, y);
				if (mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, area, local[0], local[1])) return true;
			}
		}
		return false;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mChildScene != null) mChildScene.onUpdate(pSecondsElapsed);
	}
}
