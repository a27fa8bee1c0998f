/* Stand-in for AndEngine's TiledTextureRegion. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pTextureWidth, float pTextureHeight, int pTileColumns, int pTileRows) {
		super(pTexture, pTextureX, pTextureY, pTextureWidth, pTextureHeight);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	/**
	 * Divides evenly; AndEngine's region returns the current tile's own size.
	 */
	@Override public float getWidth() { return mTextureWidth / mTileColumns; }
	@Override public float getHeight() { return mTextureHeight / mTileRows; }
	@Override public TiledTextureRegion deepCopy() { return new TiledTextureRegion(mTexture, mTextureX, mTextureY, mTextureWidth, mTextureHeight, mTileColumns, mTileRows); }
}
