package com.welnezo.game.monkeybananahunger.constants;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A horizontal bar: a frame around a back, and a filled part from the left whose width is the
 * bar's width times progress over max, kept within the bar. Colours take red, green and blue
 * from 0 to 255 and alpha from 0 to 1.
 */
public class ProgressBar extends Entity {

	private static final float FRAME_WIDTH = 2f;

	private final Rectangle mFrameRectangle, mBackRectangle, mProgressRectangle;
	private final float mWidth;
	private float mMax, mProgress;

	public ProgressBar(float pX, float pY, float pWidth, float pHeight, float pMax, float pProgress,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pWidth;
		mFrameRectangle = new Rectangle(-FRAME_WIDTH, -FRAME_WIDTH, pWidth + 2 * FRAME_WIDTH,
				pHeight + 2 * FRAME_WIDTH, pVertexBufferObjectManager);
		mBackRectangle = new Rectangle(0, 0, pWidth, pHeight, pVertexBufferObjectManager);
		mProgressRectangle = new Rectangle(0, 0, 0, pHeight, pVertexBufferObjectManager);
		attachChild(mFrameRectangle);
		attachChild(mBackRectangle);
		attachChild(mProgressRectangle);
		mMax = pMax;
		setProgress(pProgress);
	}

	public ProgressBar setProgressColor(float pRed, float pGreen, float pBlue, float pAlpha) {
		mProgressRectangle.setColor(pRed / 255f, pGreen / 255f, pBlue / 255f, pAlpha);
		return this;
	}

	public ProgressBar setBackColor(float pRed, float pGreen, float pBlue, float pAlpha) {
		mBackRectangle.setColor(pRed / 255f, pGreen / 255f, pBlue / 255f, pAlpha);
		return this;
	}

	public ProgressBar setFrameColor(float pRed, float pGreen, float pBlue, float pAlpha) {
		mFrameRectangle.setColor(pRed / 255f, pGreen / 255f, pBlue / 255f, pAlpha);
		return this;
	}

	public void setMax(float pMax) {
		mMax = pMax;
		setProgress(mProgress);
	}

	public void setProgress(float pProgress) {
		mProgress = pProgress;
		final float width = mMax > 0 ? mWidth * pProgress / mMax : 0;
		mProgressRectangle.setWidth(Math.max(0, Math.min(mWidth, width)));
	}
}
