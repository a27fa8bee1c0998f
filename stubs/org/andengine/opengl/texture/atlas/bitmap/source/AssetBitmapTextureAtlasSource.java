/* Stand-in for AndEngine's AssetBitmapTextureAtlasSource: an asset image's size. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final String mAssetPath;
	private final int mWidth, mHeight;

	public AssetBitmapTextureAtlasSource(AssetManager pAssetManager, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// A missing or unreadable asset throws here, while AndEngine's version logs the
			// failure and goes on with a width and height of zero.
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		mAssetPath = pAssetPath;
		mWidth = options.outWidth;
		mHeight = options.outHeight;
	}

	public String getAssetPath() { return mAssetPath; }
	@Override public int getTextureWidth() { return mWidth; }
	@Override public int getTextureHeight() { return mHeight; }
	@Override public String toString() { return "AssetBitmapTextureAtlasSource(" + mAssetPath + ")"; }
}
