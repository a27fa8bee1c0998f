/* Stand-in for AndEngine's RectangularShape: an entity with a size. */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public abstract class RectangularShape extends Entity implements ITouchArea {
	protected float mWidth, mHeight;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override public float getWidth() { return mWidth; }
	@Override public float getHeight() { return mHeight; }
	public void setWidth(float pWidth) { mWidth = pWidth; }

	/* Axis-aligned boxes overlap; touching edges do not collide. */
	public boolean collidesWith(IEntity pOther) {
		// Uses raw position and size; AndEngine's check applies scale, rotation and parent
		// transforms.
		return getX() < pOther.getX() + pOther.getWidth() && pOther.getX() < getX() + getWidth()
				&& getY() < pOther.getY() + pOther.getHeight() && pOther.getY() < getY() + getHeight();
	}
}
