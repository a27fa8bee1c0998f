/* Stand-in for AndEngine's ParallelEntityModifier. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;
	private boolean mFinished;

	/**
	 * Takes no listener, unlike AndEngine's, which also has a constructor that accepts one.
	 */
	public ParallelEntityModifier(IEntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) return 0;
		float used = 0;
		boolean finished = true;
		for (IEntityModifier m : mModifiers) {
			used = Math.max(used, m.onUpdate(pSecondsElapsed, pItem));
			finished &= m.isFinished();
		}
		mFinished = finished;
		return used;
	}

	@Override
	public void reset() {
		mFinished = false;
		for (IEntityModifier m : mModifiers) m.reset();
	}

	@Override public boolean isFinished() { return mFinished; }
}
