/* Stand-in for AndEngine's AnimatedSprite. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	private long[] mFrameDurations;
	private int[] mFrames;
	private boolean mLoop, mAnimationRunning;
	private IAnimationListener mListener;
	private int mFrameIndex;
	private float mFrameMillisElapsed;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop, IAnimationListener pListener) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoop = pLoop;
		mListener = pListener;
		mFrameIndex = 0;
		mFrameMillisElapsed = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFrames[0]);
		if (pListener != null) pListener.onAnimationStarted(this, pLoop ? -1 : 0);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mAnimationRunning) {
			mFrameMillisElapsed += pSecondsElapsed * 1000;
			while (mAnimationRunning && mFrameMillisElapsed >= mFrameDurations[mFrameIndex]) {
				mFrameMillisElapsed -= mFrameDurations[mFrameIndex];
				int old = mFrameIndex;
				if (++mFrameIndex == mFrames.length) {
					if (!mLoop) {
						mAnimationRunning = false;
						mFrameIndex = old;
						if (mListener != null) mListener.onAnimationFinished(this);
						break;
					}
					mFrameIndex = 0;
					if (mListener != null) mListener.onAnimationLoopFinished(this, -1, -1);
				}
				setCurrentTileIndex(mFrames[mFrameIndex]);
				if (mListener != null) mListener.onAnimationFrameChanged(this, old, mFrameIndex);
			}
		}
		super.onUpdate(pSecondsElapsed);
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);
		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);
		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);
		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
