/* Stand-in for AndEngine's Entity (no renderer). */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;

public class Entity implements IEntity {
	protected float mX, mY;
	private IEntity mParent;
	private boolean mDisposed;
	private final ArrayList<IEntity> mChildren = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity() {}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	@Override public float getX() { return mX; }
	@Override public float getY() { return mY; }
	@Override public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	@Override public float getWidth() { return 0; }
	@Override public float getHeight() { return 0; }
	/**
	 * setScale and setAlpha do nothing in this stub, while AndEngine's Entity stores both values
	 * and draws with them.
	 */
	@Override public void setScale(float pScale) {}
	@Override public void setAlpha(float pAlpha) {}

	/**
	 * The colour is ignored here, while AndEngine's Entity keeps it.
	 */
	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {}

	public void attachChild(IEntity pEntity) {
		if (pEntity.hasParent()) throw new IllegalStateException("pEntity already has a parent!");
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean detachChild(IEntity pEntity) {
		if (!mChildren.remove(pEntity)) return false;
		pEntity.setParent(null);
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	@Override
	public void detachChildren() {
		for (IEntity child : mChildren) child.setParent(null);
		mChildren.clear();
	}

	public int getChildCount() { return mChildren.size(); }
	@Override public IEntity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }
	@Override public IEntity getParent() { return mParent; }
	@Override public void setParent(IEntity pParent) { mParent = pParent; }
	@Override public boolean hasParent() { return mParent != null; }
	@Override public void dispose() { mDisposed = true; }
	@Override public boolean isDisposed() { return mDisposed; }

	public void registerEntityModifier(IEntityModifier pModifier) { mEntityModifiers.add(pModifier); }
	public boolean unregisterEntityModifier(IEntityModifier pModifier) { return mEntityModifiers.remove(pModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }
	public void registerUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.add(pHandler); }
	public void clearUpdateHandlers() { mUpdateHandlers.clear(); }

	/* Handlers, then modifiers (finished ones removed after the pass), then children; all over copies. */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler h : new ArrayList<>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(h)) h.onUpdate(pSecondsElapsed);
		}
		if (!mEntityModifiers.isEmpty()) {
			ArrayList<IEntityModifier> modifiers = new ArrayList<>(mEntityModifiers);
			for (IEntityModifier m : modifiers) {
				if (mEntityModifiers.contains(m)) m.onUpdate(pSecondsElapsed, this);
			}
			for (IEntityModifier m : modifiers) {
				if (m.isFinished()) mEntityModifiers.remove(m);
			}
		}
		for (IEntity child : new ArrayList<>(mChildren)) {
			if (child.getParent() == this) child.onUpdate(pSecondsElapsed);
		}
	}

	/* For touch areas: the scene point lies within x..x+width, y..y+height (scale ignored). */
	public boolean contains(float pX, float pY) {
		return pX >= getX() && pX <= getX() + getWidth() && pY >= getY() && pY <= getY() + getHeight();
	}

	/**
	 * This stub only subtracts the position, while AndEngine inverts the entity's full transform,
	 * including scale and rotation.
	 */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		return new float[] { pX - getX(), pY - getY() };
	}

	protected void preDraw(GLState pGLState, Camera pCamera) {}
}
