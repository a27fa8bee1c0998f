/* Stand-in for AndEngine's Sprite (no renderer). */
package org.andengine.entity.sprite;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends RectangularShape {
	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		// Keeps neither region nor manager, unlike AndEngine.
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}
}
