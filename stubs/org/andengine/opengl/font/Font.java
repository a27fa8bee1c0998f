/* Stand-in for AndEngine's Font (no glyphs): path and size. */
package org.andengine.opengl.font;

public class Font {
	private final String mAssetPath;
	private final float mSize;

	public Font(String pAssetPath, float pSize) {
		mAssetPath = pAssetPath;
		mSize = pSize;
	}

	public float getSize() { return mSize; }
}
