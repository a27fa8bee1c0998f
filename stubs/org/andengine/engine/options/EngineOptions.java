/* Stand-in for AndEngine's EngineOptions. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final RenderOptions mRenderOptions = new RenderOptions();
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final TouchOptions mTouchOptions = new TouchOptions();

	/**
	 * Fullscreen, orientation and resolution policy are dropped in this stub, while AndEngine's
	 * EngineOptions stores them.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() { return mCamera; }
	public RenderOptions getRenderOptions() { return mRenderOptions; }
	public AudioOptions getAudioOptions() { return mAudioOptions; }
	public TouchOptions getTouchOptions() { return mTouchOptions; }

	public static class RenderOptions {
		public RenderOptions setDithering(boolean p) { return this; }
	}

	public static class AudioOptions {
		public AudioOptions setNeedsMusic(boolean p) { return this; }
		public AudioOptions setNeedsSound(boolean p) { return this; }
	}

	public static class TouchOptions {
		public TouchOptions setNeedsMultiTouch(boolean p) { return this; }
	}
}
