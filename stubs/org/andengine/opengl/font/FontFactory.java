/* Stand-in for AndEngine's FontFactory: checks the asset opens. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	public static Font createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
		try {
			pAssetManager.open(pAssetPath).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Font asset not found: " + pAssetPath, e);
		}
		// Texture, antialiasing and colour are ignored here, while AndEngine builds glyphs from
		// them.
		return new Font(pAssetPath, pSize);
	}
}
