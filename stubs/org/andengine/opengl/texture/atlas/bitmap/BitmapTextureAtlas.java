/* Stand-in for AndEngine's BitmapTextureAtlas (no GL): sources and loaded state. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BitmapTextureAtlas implements ITexture {
	private final int mWidth, mHeight;
	private final ArrayList<IBitmapTextureAtlasSource> mTextureAtlasSources = new ArrayList<>();
	private boolean mLoaded;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
	@Override public void load() { mLoaded = true; }
	public void unload() { mLoaded = false; }

	/**
	 * This stub drops the placement and never checks it, while AndEngine records it and throws
	 * IllegalArgumentException for a source outside the atlas.
	 */
	public void addTextureAtlasSource(IBitmapTextureAtlasSource pSource, int pX, int pY) {
		mTextureAtlasSources.add(pSource);
	}

	public void clearTextureAtlasSources() { mTextureAtlasSources.clear(); }
	public List<IBitmapTextureAtlasSource> getTextureAtlasSources() { return mTextureAtlasSources; }
}
