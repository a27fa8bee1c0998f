/* Stand-in for the Facebook SDK's Session (no server here): login and permissions are granted only when its login activity returns RESULT_OK. */
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import java.io.Serializable;
import java.util.*;

public class Session implements Serializable {
	public static final int REQUEST_CODE = 64206;
	public static final String LOGIN_ACTION = "facebook.stand_in.LOGIN";
	public static final String SAVE_SESSION_KEY = "facebook.stand_in.session";
	private static Session active;

	private SessionState state = SessionState.CREATED;
	private final ArrayList<String> permissions = new ArrayList<>();
	private transient OpenRequest pendingOpen;
	private transient String[] pendingPermissions;

	private Session() {}

	public static synchronized Session getActiveSession() { return active; }
	public static synchronized void setActiveSession(Session s) { active = s; }
	public static void saveSession(Session s, Bundle b) { if (s != null) b.putSerializable(SAVE_SESSION_KEY, s); }

	public SessionState getState() { return state; }
	public boolean isOpened() { return state.isOpened(); }
	public List<String> getPermissions() { return Collections.unmodifiableList(permissions); }

	public void openForRead(OpenRequest r) {
		state = SessionState.OPENING;
		pendingOpen = r;
		r.activity.startActivityForResult(new Intent(LOGIN_ACTION), REQUEST_CODE);
	}

	public void requestNewPublishPermissions(NewPermissionsRequest r) {
		pendingPermissions = r.permissions;
		r.activity.startActivityForResult(new Intent(LOGIN_ACTION), REQUEST_CODE);
	}

	/** Handles the login activity's result once; anything but RESULT_OK grants nothing. */
	public boolean onActivityResult(Activity a, int requestCode, int resultCode, Intent data) {
		// This stub never reads the data intent, unlike the SDK, which takes the login outcome
		// from it.
		if (requestCode != REQUEST_CODE || (pendingOpen == null && pendingPermissions == null)) return false;
		boolean ok = resultCode == Activity.RESULT_OK;
		if (pendingOpen != null) {
			StatusCallback cb = pendingOpen.callback;
			pendingOpen = null;
			state = ok ? SessionState.OPENED : SessionState.CLOSED_LOGIN_FAILED;
			if (cb != null) cb.call(this, state, ok ? null : new FacebookOperationCanceledException("Log in was not completed."));
		} else {
			if (ok) for (String p : pendingPermissions) if (!permissions.contains(p)) permissions.add(p);
			pendingPermissions = null;
		}
		return true;
	}

	public interface StatusCallback { void call(Session session, SessionState state, Exception exception); }

	public static class Builder {
		public Builder(Context context) {}
		/**
		 * The id is ignored in this stub, whereas the SDK's Builder keeps it for the Session it
		 * builds.
		 */
		public Builder setApplicationId(String id) { return this; }
		public Session build() { return new Session(); }
	}

	public static class OpenRequest {
		private final Activity activity;
		private StatusCallback callback;
		public OpenRequest(Activity activity) { this.activity = activity; }
		public OpenRequest setCallback(StatusCallback cb) { callback = cb; return this; }
	}

	public static class NewPermissionsRequest {
		private final Activity activity;
		private final String[] permissions;
		public NewPermissionsRequest(Activity activity, String... permissions) { this.activity = activity; this.permissions = permissions.clone(); }
	}
}
