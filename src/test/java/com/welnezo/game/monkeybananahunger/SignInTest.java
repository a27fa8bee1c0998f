/*
 * Follows Games sign-in through the GameHelper stub. Reaching the menu leaves the client
 * disconnected with a SIGN_IN_ACTION request pending, and answering it with RESULT_CANCELED keeps
 * it disconnected. A touch then starts a new request, and answering that with RESULT_OK connects
 * the client.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.example.games.basegameutils.GameHelper;
import com.welnezo.game.monkeybananahunger.manager.ResourcesManager;
import org.robolectric.shadows.ShadowActivity.IntentForResult;


import org.junit.Test;

/** Games sign-in at launch and when answered. */
public class SignInTest extends GameTestBase {

	@Test
	public void signInAnsweredOkConnectsOtherwiseStaysSignedOut() {
		launchToMenu();
		GameHelper helper = ResourcesManager.getGameHelperInstance();
		assertFalse(helper.getGamesClient().isConnected());
		IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GameHelper.SIGN_IN_ACTION, signIn.intent.getAction());
		// The client stays disconnected because the GameHelper stub connects it only when the
		// sign-in result is RESULT_OK.
		shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
		assertFalse(helper.getGamesClient().isConnected());

		touch(726, 505);
		signIn = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
		assertTrue(helper.getGamesClient().isConnected());
	}
}
