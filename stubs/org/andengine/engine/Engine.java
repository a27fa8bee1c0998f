/* Stand-in for AndEngine's Engine (no renderer): ticks on the main Looper. */
package org.andengine.engine;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener, SensorEventListener {
	private final Camera mCamera;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final long mTickMillis;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<>();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;
	private IAccelerationListener mAccelerationListener;
	private float[] mAccelerationValues = new float[3];

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float seconds = (now - mLastTick) / 1000f;
			mLastTick = now;
			mHandler.postDelayed(this, mTickMillis);
			onUpdate(seconds);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		// This stub ticks a fixed 60 times a second on the main Looper, while AndEngine's plain
		// Engine updates once per frame on its own update thread.
		this(pEngineOptions, 60);
	}

	protected Engine(EngineOptions pEngineOptions, int pFramesPerSecond) {
		mCamera = pEngineOptions.getCamera();
		mTickMillis = 1000 / pFramesPerSecond;
	}

	protected void onUpdate(float pSecondsElapsed) {
		ArrayList<Runnable> runnables = new ArrayList<>(mUpdateThreadRunnables);
		mUpdateThreadRunnables.clear();
		for (Runnable r : runnables) r.run();
		for (IUpdateHandler h : new ArrayList<>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(h)) h.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) mScene.onUpdate(pSecondsElapsed);
	}

	public void start() {
		if (mRunning) return;
		mRunning = true;
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, mTickMillis);
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	/**
	 * Here queued runnables run at the next tick on the main thread, not on AndEngine's update
	 * thread.
	 */
	public void runOnUpdateThread(Runnable pRunnable) { mUpdateThreadRunnables.add(pRunnable); }
	public void registerUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.add(pHandler); }
	public void unregisterUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.remove(pHandler); }
	public void setScene(Scene pScene) { mScene = pScene; }
	public Scene getScene() { return mScene; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public MusicManager getMusicManager() { return mMusicManager; }
	public SoundManager getSoundManager() { return mSoundManager; }

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		if (mScene == null) return true;
		float sx = pView.getWidth() > 0 ? mCamera.getWidth() / pView.getWidth() : 1;
		float sy = pView.getHeight() > 0 ? mCamera.getHeight() / pView.getHeight() : 1;
		int action = pEvent.getActionMasked();
		if (action == MotionEvent.ACTION_POINTER_DOWN) action = TouchEvent.ACTION_DOWN;
		else if (action == MotionEvent.ACTION_POINTER_UP) action = TouchEvent.ACTION_UP;
		else if (action > TouchEvent.ACTION_CANCEL) action = TouchEvent.ACTION_CANCEL;
		mScene.onSceneTouchEvent(new TouchEvent(mCamera.getXMin() + pEvent.getX() * sx, mCamera.getYMin() + pEvent.getY() * sy, action));
		return true;
	}

	public boolean enableAccelerationSensor(Context pContext, IAccelerationListener pListener) {
		SensorManager sm = (SensorManager) pContext.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor == null) return false;
		sm.unregisterListener(this);
		mAccelerationListener = pListener;
		return sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	public boolean disableAccelerationSensor(Context pContext) {
		SensorManager sm = (SensorManager) pContext.getSystemService(Context.SENSOR_SERVICE);
		if (sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) return false;
		sm.unregisterListener(this);
		mAccelerationListener = null;
		return true;
	}

	@Override
	public void onSensorChanged(SensorEvent pEvent) {
		mAccelerationValues = pEvent.values.clone();
		if (mAccelerationListener != null) mAccelerationListener.onAccelerationChanged(new AccelerationData(mAccelerationValues));
	}

	@Override
	public void onAccuracyChanged(Sensor pSensor, int pAccuracy) {
		if (mAccelerationListener != null) mAccelerationListener.onAccelerationAccuracyChanged(new AccelerationData(mAccelerationValues));
	}
}
