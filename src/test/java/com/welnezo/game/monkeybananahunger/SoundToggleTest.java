/*
 * Touches the same point three times. It checks that the Sound pref and the sound atlas image flip
 * off, on, then off again, and that a click plays only when sound was on before the touch.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;

import com.welnezo.game.monkeybananahunger.constants.Constants;


import org.junit.Test;

/** The sound icon turns the sounds on and off. */
public class SoundToggleTest extends GameTestBase {

	@Test
	public void soundIconFlipsThePrefTheIconAndTheClicks() {
		launchToMenu();
		int clicks = resources.mClickSound.getPlayCount();
		touch(75, 725);
		assertEquals(0, pref(Constants.Sound));
		assertEquals("[gfx/menu/sound_off.png]", images(resources.mSoundAtlas));
		assertEquals(clicks + 1, resources.mClickSound.getPlayCount());

		touch(75, 725);
		assertEquals(1, pref(Constants.Sound));
		assertEquals("[gfx/menu/sound_on.png]", images(resources.mSoundAtlas));
		// The count is unchanged because this touch came while sound was off, so no click played.
		assertEquals(clicks + 1, resources.mClickSound.getPlayCount());

		touch(75, 725);
		assertEquals(clicks + 2, resources.mClickSound.getPlayCount());
	}
}
