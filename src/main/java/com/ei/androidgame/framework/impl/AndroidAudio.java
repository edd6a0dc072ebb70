/*
 * Loads the game's music and sound effects from the app's assets, and points the volume keys at
 * the music stream that both kinds play on.
 */
package com.ei.androidgame.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ei.androidgame.framework.Audio;
import com.ei.androidgame.framework.Music;
import com.ei.androidgame.framework.Sound;

import java.io.IOException;

/**
 * Music streams from an asset through a MediaPlayer; a Sound is loaded once into a SoundPool.
 */
public class AndroidAudio implements Audio {
	AssetManager assets;
	SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		assets = activity.getAssets();
		// Up to 20 sounds can play at once on the music stream; the last argument is the SoundPool
		// quality value.
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}

	@Override
	public Music createMusic(String file) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(file);
			Music music = new AndroidMusic(assetDescriptor);
			// The descriptor is closed once the player has used it; a missing or unreadable asset
			// becomes a RuntimeException that names the file.
			assetDescriptor.close();
			return music;
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + file + "'", e);
		}
	}

	@Override
	public Sound createSound(String file) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(file);
			// load returns the sample id that AndroidSound plays later, loaded with priority 0.
			Sound sound = new AndroidSound(soundPool, soundPool.load(assetDescriptor, 0));
			assetDescriptor.close();
			return sound;
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + file + "'", e);
		}
	}
}
