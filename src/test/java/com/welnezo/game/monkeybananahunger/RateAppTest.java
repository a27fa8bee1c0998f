/*
 * Launches to the menu, touches one screen point, and checks that the next started activity is a
 * VIEW intent for the game's Play Store page.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import org.junit.Test;

/** The like icon opens the store page. */
public class RateAppTest extends GameTestBase {

	@Test
	public void likeIconOpensTheStoreLink() {
		launchToMenu();
		touch(1085, 215);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.welnezo.game.monkeybananahunger", intent.getDataString());
	}
}
