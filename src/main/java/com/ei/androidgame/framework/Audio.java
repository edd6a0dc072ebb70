/*
 * Creates music and sound objects from named files for the game.
 */
package com.ei.androidgame.framework;

public interface Audio {
	public Music createMusic(String file);

	public Sound createSound(String file);
}
