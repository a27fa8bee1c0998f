/* Stand-in for AndEngine's GLState (no GL). */
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {}
}
