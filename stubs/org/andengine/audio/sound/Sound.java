/* Stand-in for AndEngine's Sound: counts plays, no output. */
package org.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	public void play() { mPlayCount++; }
	public int getPlayCount() { return mPlayCount; }
}
