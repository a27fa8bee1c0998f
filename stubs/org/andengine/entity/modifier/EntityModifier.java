/* Stand-in for AndEngine's timed entity modifiers: linear over a duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	protected final float mDuration;
	/**
	 * One listener, fixed at construction; AndEngine's modifiers keep a list that
	 * addModifierListener extends.
	 */
	protected final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected EntityModifier(float pDuration, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
	}

	/* Sets the item's values at pPercent (0..1) of the way. */
	protected abstract void onSetValues(IEntity pItem, float pPercent);

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) return 0;
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) mListener.onModifierStarted(this, pItem);
		}
		float used = pSecondsElapsed;
		if (mSecondsElapsed + pSecondsElapsed >= mDuration) {
			used = mDuration - mSecondsElapsed;
			mSecondsElapsed = mDuration;
			mFinished = true;
		} else {
			mSecondsElapsed += pSecondsElapsed;
		}
		onSetValues(pItem, mFinished ? 1 : mSecondsElapsed / mDuration);
		if (mFinished && mListener != null) mListener.onModifierFinished(this, pItem);
		return used;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = mFinished = false;
	}

	@Override public boolean isFinished() { return mFinished; }

	protected static float lerp(float pFrom, float pTo, float pPercent) {
		return pFrom + (pTo - pFrom) * pPercent;
	}
}
