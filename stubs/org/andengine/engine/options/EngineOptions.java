/* Stand-in for AndEngine's EngineOptions. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final RenderOptions mRenderOptions = new RenderOptions();
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final TouchOptions mTouchOptions = new TouchOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() { return mCamera; }
	public RenderOptions getRenderOptions() { return mRenderOptions; }
	public AudioOptions getAudioOptions() { return mAudioOptions; }
	public TouchOptions getTouchOptions() { return mTouchOptions; }

	public static class RenderOptions {
		private boolean mDithering;
		public RenderOptions setDithering(boolean p) { mDithering = p; return this; }
		public boolean isDithering() { return mDithering; }
	}

	public static class AudioOptions {
		private boolean mNeedsMusic, mNeedsSound;
		public AudioOptions setNeedsMusic(boolean p) { mNeedsMusic = p; return this; }
		public AudioOptions setNeedsSound(boolean p) { mNeedsSound = p; return this; }
		public boolean needsMusic() { return mNeedsMusic; }
		public boolean needsSound() { return mNeedsSound; }
	}

	public static class TouchOptions {
		private boolean mNeedsMultiTouch;
		public TouchOptions setNeedsMultiTouch(boolean p) { mNeedsMultiTouch = p; return this; }
		public boolean needsMultiTouch() { return mNeedsMultiTouch; }
	}
}
