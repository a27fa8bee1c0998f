/* Stand-in for AndEngine's MenuScene. */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene implements IOnAreaTouchListener {
	private final Camera mCamera;
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;

	public MenuScene(Camera pCamera) {
		mCamera = pCamera;
		setOnAreaTouchListener(this);
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		attachChild(pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pListener) { mOnMenuItemClickListener = pListener; }

	/* Stacks the items, centred on the camera. */
	public void buildAnimations() {
		float height = 0;
		for (IMenuItem item : mMenuItems) height += item.getHeight();
		float y = (mCamera.getHeight() - height) / 2;
		for (IMenuItem item : mMenuItems) {
			item.setPosition((mCamera.getWidth() - item.getWidth()) / 2, y);
			y += item.getHeight();
		}
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		boolean handled = super.onSceneTouchEvent(pSceneTouchEvent);
		if (!handled) select(null);
		return handled;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		IMenuItem item = (IMenuItem) pTouchArea;
		if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
			select(item);
		} else {
			select(null);
			if (pSceneTouchEvent.isActionUp() && mOnMenuItemClickListener != null) {
				mOnMenuItemClickListener.onMenuItemClicked(this, item, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		}
		// This stub always claims the touch, while AndEngine's MenuScene returns the click
		// listener's own result on an up event.
		return true;
	}

	private void select(IMenuItem pMenuItem) {
		if (mSelectedMenuItem == pMenuItem) return;
		if (mSelectedMenuItem != null) mSelectedMenuItem.onUnselected();
		mSelectedMenuItem = pMenuItem;
		if (pMenuItem != null) pMenuItem.onSelected();
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
