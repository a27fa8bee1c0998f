/*
 * Touches the music icon at (195, 725) twice on the main menu. After each touch it checks the
 * Music preference, whether the background music plays, and the single image the music atlas
 * holds.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnezo.game.monkeybananahunger.constants.Constants;


import org.junit.Test;

/** The music icon turns the music on and off. */
public class MusicToggleTest extends GameTestBase {

	@Test
	public void musicIconFlipsThePrefTheMusicAndTheIcon() {
		launchToMenu();
		touch(195, 725);
		assertEquals(0, pref(Constants.Music));
		assertFalse(resources.backgroundMusic.isPlaying());
		// The atlas holds only the off image, so the icon's texture follows the setting.
		assertEquals("[gfx/menu/music_off.png]", images(resources.mMusicAtlas));

		touch(195, 725);
		assertEquals(1, pref(Constants.Music));
		assertTrue(resources.backgroundMusic.isPlaying());
		assertEquals("[gfx/menu/music_on.png]", images(resources.mMusicAtlas));
	}
}
