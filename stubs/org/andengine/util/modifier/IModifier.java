/* Stand-in for AndEngine's IModifier. */
package org.andengine.util.modifier;

public interface IModifier<T> {
	void reset();
	boolean isFinished();
	/* Returns the seconds used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);
		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
