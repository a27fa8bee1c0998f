/* Stand-in for AndEngine's ITiledTextureRegion: sizes are one tile's. */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	ITiledTextureRegion deepCopy();
}
