/* Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: places sources in rows. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas> implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(T pTextureAtlas, List<S> pSources) throws TextureAtlasBuilderException {
		int right = pTextureAtlas.getWidth() - mBorderSpacing, bottom = pTextureAtlas.getHeight() - mBorderSpacing;
		int[] positions = new int[pSources.size() * 2];
		int x = mBorderSpacing, y = mBorderSpacing, rowHeight = 0;
		// Sources go left to right in rows in the order given, starting a new row when one is
		// full; AndEngine's builder sorts them by size and fills a binary split tree, so positions
		// differ.
		for (int i = 0; i < pSources.size(); i++) {
			S source = pSources.get(i);
			int w = source.getTextureWidth() + 2 * mSourcePadding, h = source.getTextureHeight() + 2 * mSourcePadding;
			if (x + w > right && x > mBorderSpacing) {
				x = mBorderSpacing;
				y += rowHeight + mSourceSpacing;
				rowHeight = 0;
			}
			if (x + w > right || y + h > bottom) throw new TextureAtlasBuilderException("Could not place " + source + " on the texture atlas.");
			positions[2 * i] = x + mSourcePadding;
			positions[2 * i + 1] = y + mSourcePadding;
			x += w + mSourceSpacing;
			rowHeight = Math.max(rowHeight, h);
		}
		for (int i = 0; i < pSources.size(); i++) pTextureAtlas.addTextureAtlasSource(pSources.get(i), positions[2 * i], positions[2 * i + 1]);
	}
}
