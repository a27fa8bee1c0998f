/* Stand-in for AndEngine's AccelerationData. */
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
	private final float[] mValues;

	public AccelerationData(float[] pValues) {
		mValues = pValues;
	}

	public float getX() { return mValues[0]; }
}
