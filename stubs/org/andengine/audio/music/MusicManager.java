/* Stand-in for AndEngine's MusicManager. */
package org.andengine.audio.music;

public class MusicManager {}
