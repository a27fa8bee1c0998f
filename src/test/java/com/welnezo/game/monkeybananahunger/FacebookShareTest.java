/*
 * Wins level 1 by catching tile-0 items, then presses the share button on the level-complete
 * dialog again and again to walk the login and share paths. A cancelled login shows a Login failed
 * alert and leaves a new active session. Accepting the login but cancelling the publish request
 * starts no further login. A later login opens a feed dialog naming level 2, where Post and Close
 * each give their toast. Once a package named com.facebook.katana is installed, the button starts
 * a share intent with the same description instead.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import com.facebook.Session;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import org.junit.Test;

/** Sharing the unlocked level from the level-complete dialog; a refused permission is not asked for again. */
public class FacebookShareTest extends GameTestBase {

	@Test
	public void shareLogsInAsksToPublishAndPostsTheStory() {
		launchToMenu();
		startLevel(1);
		play(30, (number, tile) -> tile == 0);
		Dialog complete = dialog();
		Session first = Session.getActiveSession();
		click(complete, R.id.fbShareButton);
		answerLogin(Activity.RESULT_CANCELED);
		// The alert's title and a different active session from the one held before the click both
		// show the login failed.
		assertEquals("Login failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertNotSame(first, Session.getActiveSession());

		click(complete, R.id.fbShareButton);
		answerLogin(Activity.RESULT_OK);
		// The second login-action intent is the publish request; cancelling it refuses the
		// permission.
		answerLogin(Activity.RESULT_CANCELED);
		// peek leaves the queued intent in place; whatever was started next is not a login.
		assertNotEquals(Session.LOGIN_ACTION, shadowOf(activity).peekNextStartedActivityForResult().intent.getAction());
		click(complete, R.id.fbShareButton);
		// This time one accepted login is enough to reach the feed dialog.
		answerLogin(Activity.RESULT_OK);
		WebDialog feed = (WebDialog) dialog();
		assertTrue(text(feed.getWindow().getDecorView()).contains("Yeah! I had unlocked level 2."));
		press(feed, "Post");
		assertEquals("successfully posted!", ShadowToast.getTextOfLatestToast());

		click(complete, R.id.fbShareButton);
		press((WebDialog) dialog(), "Close");
		assertEquals("Publish cancelled", ShadowToast.getTextOfLatestToast());

		// With this package installed, the button starts a plain activity rather than one for
		// result, carrying the story text as the description extra.
		PackageInfo facebookApp = new PackageInfo();
		facebookApp.packageName = "com.facebook.katana";
		shadowOf(activity.getPackageManager()).installPackage(facebookApp);
		click(complete, R.id.fbShareButton);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(FacebookDialog.SHARE_ACTION, share.getAction());
		assertEquals("Yeah! I had unlocked level 2.", share.getStringExtra("description"));
	}

	/**
	 * Pops the next activity started for result and requires it to be a login-action intent. It
	 * answers that intent with the given result code and an empty intent, then idles 0.05 s so the
	 * callback runs.
	 */
	private void answerLogin(int result) {
		Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Session.LOGIN_ACTION, login.getAction());
		shadowOf(activity).receiveResult(login, result, new Intent());
		idle(0.05);
	}

	/**
	 * Gathers the text of every TextView under a view, depth first, one per line; a view that is
	 * neither a TextView nor a ViewGroup adds nothing.
	 */
	private static String text(View view) {
		if (view instanceof TextView) return ((TextView) view).getText() + "\n";
		StringBuilder text = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) text.append(text(((ViewGroup) view).getChildAt(i)));
		return text.toString();
	}

	/**
	 * Clicks the first view in the dialog whose text matches the label, then idles 0.05 s; if none
	 * matches, get(0) throws IndexOutOfBoundsException.
	 */
	private void press(Dialog dialog, String label) {
		ArrayList<View> found = new ArrayList<>();
		dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		idle(0.05);
	}
}
