/*
 * Plays one sample already loaded into the shared SoundPool.
 */
package com.ei.androidgame.framework.impl;

import android.media.SoundPool;

import com.ei.androidgame.framework.Sound;

public class AndroidSound implements Sound {
	SoundPool soundPool;
	int soundId;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	@Override
	public void play(float volume) {
		// Priority 0, no loop, normal rate 1; volume goes to both channels.
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}
}
