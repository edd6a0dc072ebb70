/*
 * Plays one asset through a MediaPlayer that is prepared synchronously in the constructor, so play
 * can start at once.
 */
package com.ei.androidgame.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.ei.androidgame.framework.Music;

import java.io.IOException;

public class AndroidMusic implements Music {
	MediaPlayer mediaPlayer = new MediaPlayer();

	public AndroidMusic(AssetFileDescriptor assetDescriptor) throws IOException {
		// Offset and length pick out the asset's bytes inside the packed file the descriptor
		// points into.
		mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
				assetDescriptor.getStartOffset(), assetDescriptor.getLength());
		mediaPlayer.prepare();
	}

	/**
	 * Goes on from where pause stopped it; a clip that has ended starts again.
	 */
	@Override
	public void play() {
		// The isPlaying checks make repeated play or pause calls do nothing.
		if (!mediaPlayer.isPlaying())
			mediaPlayer.start();
	}

	@Override
	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		// The same volume goes to the left and right channels.
		mediaPlayer.setVolume(volume, volume);
	}
}
