package com.welnezo.game.monkeybananahunger.constants;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The score bar's fill: the bar's width times progress over max, kept within the bar. */
public class ProgressBarTest {

	@Test
	public void fillFollowsProgressOverMaxWithinTheBar() {
		ProgressBar bar = new ProgressBar(100, 95, 376f, 54f, 150, 0, null);
		bar.setProgress(75);
		assertEquals(188, fill(bar), 0);
		bar.setProgress(-20);
		assertEquals(0, fill(bar), 0);
		bar.setProgress(400);
		assertEquals(376, fill(bar), 0);
		bar.setMax(800);
		assertEquals(188, fill(bar), 0);
	}

	private static float fill(ProgressBar bar) {
		return bar.getChildByIndex(2).getWidth();
	}
}
