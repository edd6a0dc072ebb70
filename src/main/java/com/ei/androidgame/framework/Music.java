/*
 * Controls a music track: play, pause, looping and volume.
 */
package com.ei.androidgame.framework;

public interface Music {
	public void play();

	public void pause();

	public void setLooping(boolean looping);

	public void setVolume(float volume);
}
