/*
 * Stores unlocked level 23 and stars for levels 21 and 22, opens the lobby, and pages with the
 * next and previous arrows. It checks the flipper's page, both arrows' visibility and each cell
 * through describe. The cells come 20 to a page, so levels 21 to 24 sit on page 1 and level 100 on
 * page 4. The last page hides the next arrow and the first hides the previous one.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnezo.game.monkeybananahunger.constants.Constants;


import org.junit.Test;

/** Browsing the lobby's pages of levels. */
public class BrowseLevelsTest extends GameTestBase {

	@Test
	public void arrowsFlipPagesAndCellsShowTheStoredProgress() {
		// Preference pairs are key then value: unlocked level 23, 2 stars on level 21, 3 on level
		// 22.
		launchToMenu(Constants.GAME_UNLOCKED_LEVEL, 23, Constants.GAME_STAR + 21, 2, Constants.GAME_STAR + 22, 3);
		touch(636, 344);
		tap(activity.mNextImageView);
		// The 0.6 s lets the page flip settle before the displayed child is read.
		idle(0.6);
		assertEquals(1, activity.mViewFlipper.getDisplayedChild());
		assertEquals(View.VISIBLE, activity.mPreviousImageView.getVisibility());
		assertEquals("21 2 true", describe(21));
		assertEquals("22 3 true", describe(22));
		// Level 23 is unlocked but has no stars stored: it takes touches while its star row is
		// hidden, giving "-". Level 24 beyond it shows no number and takes no touches.
		assertEquals("23 - true", describe(23));
		assertEquals(" - false", describe(24));

		// Three more taps go from page 1 to page 4, the last.
		for (int page = 2; page <= 4; page++) tap(activity.mNextImageView);
		idle(0.6);
		assertEquals(4, activity.mViewFlipper.getDisplayedChild());
		assertEquals(View.INVISIBLE, activity.mNextImageView.getVisibility());
		assertEquals(" - false", describe(100));
		// A tap on the hidden next arrow changes nothing; the page stays at 4.
		tap(activity.mNextImageView);
		assertEquals(4, activity.mViewFlipper.getDisplayedChild());

		// Four taps back go from page 4 to page 0.
		for (int page = 3; page >= 0; page--) tap(activity.mPreviousImageView);
		idle(0.6);
		assertEquals(0, activity.mViewFlipper.getDisplayedChild());
		assertEquals(View.INVISIBLE, activity.mPreviousImageView.getVisibility());
	}

	/** The cell's number, its stars (or - when the star row is hidden) and whether it takes touches. */
	private String describe(int level) {
		View cell = cell(level);
		int stars = 0;
		for (int id : new int[] { R.id.star1ImageView, R.id.star2ImageView, R.id.star3ImageView }) {
			ImageView star = cell.findViewById(id);
			// A star counts only when its drawable was made from R.drawable.star, so a cell with
			// other images or no drawable counts 0.
			if (star.getDrawable() != null && shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.star) stars++;
		}
		boolean starsShown = cell.findViewById(R.id.starLayout).getVisibility() == View.VISIBLE;
		return ((TextView) cell.findViewById(R.id.levelNoButton)).getText() + " " + (starsShown ? "" + stars : "-") + " "
				+ cell.findViewById(R.id.levelNoBg).isEnabled();
	}
}
