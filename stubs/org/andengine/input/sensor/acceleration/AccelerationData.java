/* Stand-in for AndEngine's AccelerationData. */
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
	private final float[] mValues;

	public AccelerationData(float[] pValues) {
		mValues = pValues;
	}

	public float getX() { return mValues[0]; }
	public float getY() { return mValues[1]; }
	public float getZ() { return mValues[2]; }
}
