/* Stand-in for AndEngine's FontManager. */
package org.andengine.opengl.font;

public class FontManager {
	public void loadFont(Font pFont) {}
}
