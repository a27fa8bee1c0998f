/*
 * Touches one menu point and checks that the next started activity is a plain-text SEND intent
 * with a fixed subject and the store link under both EXTRA_TEXT and an sms_body extra.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import org.junit.Test;

/** The share icon on the main menu sends the store link. */
public class ShareAppTest extends GameTestBase {

	@Test
	public void shareIconSendsTheLinkAsText() {
		launchToMenu();
		touch(1205, 215);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Held once because two extras must equal it.
		String link = "https://play.google.com/store/apps/details?id=com.welnezo.game.monkeybananahunger";
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals("Monkey Banana Hunger Game - Best game to play!", intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(link, intent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(link, intent.getStringExtra("sms_body"));
	}
}
