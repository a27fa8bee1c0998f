/* Stand-in for AndEngine's AlphaModifier. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
	private final float mFrom, mTo;

	public AlphaModifier(float pDuration, float pFrom, float pTo, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFrom = pFrom;
		mTo = pTo;
	}

	@Override
	protected void onSetValues(IEntity pItem, float pPercent) {
		pItem.setAlpha(lerp(mFrom, mTo, pPercent));
	}
}
