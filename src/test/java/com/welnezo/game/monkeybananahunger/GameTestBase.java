package com.welnezo.game.monkeybananahunger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.constants.ProgressBar;
import com.welnezo.game.monkeybananahunger.manager.ResourcesManager;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.BiPredicate;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/**
 * Drives a launched GameActivity as a player would: touches on the game surface, taps on views, the
 * back key, device tilt and time passing. Each test class launches the activity once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;
	protected final ResourcesManager resources = ResourcesManager.getResourcesManagerInstance();
	private SensorManager sensorManager;
	private Sensor accelerometer;
	/** Each item seen falling, with its number in order of appearance. */
	protected final Map<TiledSprite, Integer> spawned = new IdentityHashMap<>();

	/** Stores the given preference pairs (key, int value), then opens the app on a device with an accelerometer. */
	protected void launch(Object... prefs) {
		Context context = RuntimeEnvironment.getApplication();
		SharedPreferences.Editor editor = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE).edit();
		for (int i = 0; i < prefs.length; i += 2) editor.putInt((String) prefs[i], (Integer) prefs[i + 1]);
		editor.commit();
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager).addSensor(accelerometer);
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/** Opens the app and waits past the splash to the main menu. */
	protected void launchToMenu(Object... prefs) {
		launch(prefs);
		idle(2.1);
	}

	protected void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	protected int pref(String key) {
		return Constants.sharedPreferences.getInt(key, -1);
	}

	protected SceneManager.SceneType sceneType() {
		return SceneManager.getInstance().getCurrentSceneType();
	}

	/** A finger down and up at a point of the 1280 x 800 camera on the game surface. */
	protected void touch(float x, float y) {
		View surface = activity.findViewById(R.id.andengine_rendersurfaceview);
		float sx = x * surface.getWidth() / Constants.CAMERA_WIDTH, sy = y * surface.getHeight() / Constants.CAMERA_HEIGHT;
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sx, sy, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, sx, sy, 0));
		idle(0.05);
	}

	protected void back() {
		activity.onBackPressed();
		idle(0.05);
	}

	protected void tilt(float x) {
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[] { x, 0, 9.8f }).build());
	}

	protected Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	protected void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle(0.05);
	}

	/** The level cell's background view on the lobby page that shows it. */
	protected View cell(int level) {
		GridView[] grids = { activity.mLevelGridView1, activity.mLevelGridView2, activity.mLevelGridView3,
				activity.mLevelGridView4, activity.mLevelGridView5 };
		idle(0.05);
		return grids[(level - 1) / 20].getChildAt((level - 1) % 20);
	}

	/** Touches the play button, pages on to the level's page and touches its cell: the game scene starts. */
	protected void startLevel(int level) {
		touch(600, 340);
		for (int page = 0; page < (level - 1) / 20; page++) {
			tap(activity.mNextImageView);
			idle(0.6);
		}
		tap(cell(level));
	}

	/** A finger down and up on the middle of a view, through the activity's window. */
	protected void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		View window = activity.getWindow().getDecorView();
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle(0.05);
	}

	protected AnimatedSprite monkey() {
		for (IEntity child : children(SceneManager.gameScene)) if (child instanceof AnimatedSprite) return (AnimatedSprite) child;
		return null;
	}

	/** The falling items on the game scene, oldest first. */
	protected List<TiledSprite> items() {
		List<TiledSprite> items = new ArrayList<>();
		for (IEntity child : children(SceneManager.gameScene))
			if (child instanceof TiledSprite && !(child instanceof AnimatedSprite) && !child.isDisposed()) items.add((TiledSprite) child);
		return items;
	}

	/** The image files an atlas holds. */
	protected String images(BitmapTextureAtlas atlas) {
		List<String> paths = new ArrayList<>();
		for (IBitmapTextureAtlasSource source : atlas.getTextureAtlasSources()) paths.add(((AssetBitmapTextureAtlasSource) source).getAssetPath());
		return paths.toString();
	}

	/** The width of the score bar's filled part. */
	protected float progressFill() {
		for (IEntity child : children(SceneManager.gameScene)) if (child instanceof ProgressBar) return child.getChildByIndex(2).getWidth();
		return -1;
	}

	/** The game scene's texts: level, score and timer, then any bonus label. */
	protected String texts() {
		List<String> texts = new ArrayList<>();
		for (IEntity child : children(SceneManager.gameScene)) if (child instanceof Text) texts.add(((Text) child).getText().toString());
		return texts.toString();
	}

	private static List<IEntity> children(Scene scene) {
		List<IEntity> children = new ArrayList<>();
		for (int i = 0; scene != null && i < scene.getChildCount(); i++) children.add(scene.getChildByIndex(i));
		return children;
	}

	/**
	 * Plays up to the given game time or until a dialog shows, tilting the device each frame: toward
	 * the lowest item that catch accepts (given the item's number, counted from 1 since the last clear
	 * of spawned, and its tile), clear of every other item. The way is planned over the next 3.8 s,
	 * in which the items seen fall on at their speeds.
	 */
	protected void play(double seconds, BiPredicate<Integer, Integer> catchItem) {
		Map<TiledSprite, Float> lastY = new IdentityHashMap<>();
		for (int frame = 0; frame < seconds * 60 && dialog() == null; frame++) {
			List<TiledSprite> items = items();
			for (TiledSprite item : items) if (!spawned.containsKey(item)) spawned.put(item, spawned.size() + 1);
			AnimatedSprite monkey = monkey();
			int level = Integer.parseInt(texts().substring(1, texts().indexOf(',')));
			float x = monkey.getX(), top = monkey.getY(), width = monkey.getWidth(), height = monkey.getHeight();
			float step = (150 + 10 * ((level - 1) / 10)) / 0.4f * 0.048f;
			TiledSprite target = null;
			for (TiledSprite item : items)
				if (item.getY() < top + height && catchItem.test(spawned.get(item), item.getCurrentTileIndex()) && (target == null || item.getY() > target.getY())) target = item;
			int steps = 80, places = (int) (962 / step) + 2, here = (int) ((x - 44) / step);
			double[][] value = new double[steps + 1][places];
			for (int k = steps; k >= 0; k--)
				for (int p = 0; p < places; p++) {
					float at = x + (p - here) * step;
					boolean hit = false, caught = false;
					for (TiledSprite item : items) {
						float y = item.getY() + (lastY.containsKey(item) ? item.getY() - lastY.get(item) : 3) * 3 * k;
						boolean falling = y < top + height + 30 && top < y + item.getHeight() + 30;
						if (item != target && falling && at < item.getX() + item.getWidth() + 3 && item.getX() < at + width + 3) hit = true;
						if (item == target && falling && at < item.getX() - 10 && item.getX() + item.getWidth() < at + width - 10) caught = true;
					}
					double best = hit || at < 43 || at > 1006 ? k - 1e6 : caught ? 10000 - k : k == steps ? -Math.abs(at - 525) : -2e6;
					for (int move = -1; move <= 1 && !hit && !caught && k < steps; move++)
						if (p + move >= 0 && p + move < places) best = Math.max(best, value[k + 1][p + move] - Math.abs(move) * 0.5);
					value[k][p] = best;
				}
			int move = 0;
			for (int m = -1; m <= 1; m++)
				if (here + m >= 0 && here + m < places && value[1][here + m] - Math.abs(m) * 0.5 > value[1][here + move] - Math.abs(move) * 0.5) move = m;
			for (TiledSprite item : items) lastY.put(item, item.getY());
			tilt(move);
			idle(0.016);
		}
	}
}
