/* Stand-in for AndEngine's IEntity. */
package org.andengine.entity;

public interface IEntity {
	float getX();
	float getY();
	void setPosition(float pX, float pY);
	float getWidth();
	float getHeight();
	void setScale(float pScale);
	void setAlpha(float pAlpha);
	boolean detachChild(IEntity pEntity);
	void detachChildren();
	IEntity getChildByIndex(int pIndex);
	IEntity getParent();
	void setParent(IEntity pParent);
	boolean hasParent();
	void dispose();
	boolean isDisposed();
	void onUpdate(float pSecondsElapsed);
}
