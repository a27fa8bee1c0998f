/* Stand-in for BaseGameUtils' GameHelper (no sign-in service here): signs in only when its sign-in activity returns RESULT_OK. */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.games.GamesClient;

public class GameHelper {
	public static final int RC_SIGN_IN = 9001;
	public static final String SIGN_IN_ACTION = "games.stand_in.SIGN_IN";
	public interface GameHelperListener { void onSignInFailed(); void onSignInSucceeded(); }
	private final Activity activity;
	private GameHelperListener listener;
	private GamesClient client;

	public GameHelper(Activity activity) { this.activity = activity; }

	public void setup(GameHelperListener listener, int clientsToUse, String... additionalScopes) {
		this.listener = listener;
		client = new GamesClient();
	}

	/** No account is signed in here, so the start stays signed out. */
	public void onStart(Activity act) { if (listener != null) listener.onSignInFailed(); }

	public void beginUserInitiatedSignIn() { activity.startActivityForResult(new Intent(SIGN_IN_ACTION), RC_SIGN_IN); }

	public void onActivityResult(int request, int result, Intent data) {
		if (request != RC_SIGN_IN) return;
		if (result == Activity.RESULT_OK) client.connect();
		if (listener == null) return;
		if (result == Activity.RESULT_OK) listener.onSignInSucceeded(); else listener.onSignInFailed();
	}

	public GamesClient getGamesClient() { return client; }
}
