/* Stand-in for AndEngine's ScaleMenuItemDecorator: holds the item at its origin. */
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {
	private final IMenuItem mMenuItem;
	private final float mSelectedScale, mUnselectedScale;

	public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
		mMenuItem = pMenuItem;
		mSelectedScale = pSelectedScale;
		mUnselectedScale = pUnselectedScale;
		pMenuItem.setPosition(0, 0);
		pMenuItem.setScale(pUnselectedScale);
		attachChild(pMenuItem);
	}

	@Override public int getID() { return mMenuItem.getID(); }
	@Override public float getWidth() { return mMenuItem.getWidth(); }
	@Override public float getHeight() { return mMenuItem.getHeight(); }

	@Override
	public void onSelected() {
		mMenuItem.setScale(mSelectedScale);
		mMenuItem.onSelected();
	}

	@Override
	public void onUnselected() {
		mMenuItem.setScale(mUnselectedScale);
		mMenuItem.onUnselected();
	}
}
