package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertTrue;


import org.junit.Test;

/** On the splash the back key falls through to Android. */
public class SplashBackTest extends GameTestBase {

	@Test
	public void backOnTheSplashFinishesTheActivity() {
		launch();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
