/*
 * Loads the game's audio clips through the Game's audio object into static fields, so every
 * CricketMusic and subclass instance shares one set of clips. loadMusic creates each clip, then
 * sets looping and volume on the Music clips, and runs its body once per instance. The other
 * instance methods have empty bodies. The nested MusicListener is the callback interface that
 * GameMusic and MenuMusic call into, and that the menus receive.
 */
package com.ei.crickwcc.gamemusic;

import android.speech.tts.TextToSpeech;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Music;
import com.ei.androidgame.framework.Sound;

public class CricketMusic {
	public Game game;
	/**
	 * This flag belongs to each instance, but the clips are static, so loadMusic on a second
	 * instance creates new clips and replaces the shared ones.
	 */
	boolean firstTimeCreate = true;

	public void Start(){
		
	}

	public static Music batStrikeMusic;
	public static Music crowdCheerMusic;
	public static Music themeMusic;
	public static Music themeMusicOnce;
	public static Sound buttonSound;
	public static Music coinDropMusic;
	public static Sound crowdSound;
	public static Sound batStrikeSound;
	public static Sound coinDropSound;
	public static TextToSpeech tts;

	public CricketMusic(Game game) {
		this.game = game;
	}

	/**
	 * If a create call throws, firstTimeCreate stays true and the next call starts the whole load
	 * again.
	 */
	public void loadMusic() {

		// load only once
		if (firstTimeCreate) {

			this.themeMusic = game.getAudio().createMusic("destination.mp3");

			// Bat_Strike_2.mp3, crwd.mp3 and coin-drop-4.mp3 are each loaded twice, once as Music
			// and once as Sound, giving separate objects for the same file.
			this.batStrikeMusic = game.getAudio().createMusic("Bat_Strike_2.mp3");

			this.crowdCheerMusic = game.getAudio().createMusic("crwd.mp3");// crowd
																	// cheering

			this.buttonSound = game.getAudio().createSound("button-4.mp3");// button
																		// clicked

			this.crowdSound = game.getAudio().createSound("crwd.mp3");// crowd
																	// cheering
			this.themeMusicOnce = game.getAudio().createMusic("destination.mp3");
			this.coinDropMusic = game.getAudio().createMusic("coin-drop-4.mp3");
			this.batStrikeSound = game.getAudio().createSound("Bat_Strike_2.mp3");
			this.coinDropSound = game.getAudio().createSound("coin-drop-4.mp3");

			

			// Only themeMusic loops. The Sound clips get no looping or volume settings here.
			this.themeMusic.setLooping(true);
			this.themeMusic.setVolume(2.0f);
			this.batStrikeMusic.setLooping(false);
			this.batStrikeMusic.setVolume(2.0f);
			this.crowdCheerMusic.setLooping(false);
			this.crowdCheerMusic.setVolume(2.0f);
			// themeMusicOnce plays the same file as themeMusic, but without looping and at half
			// its volume (1.0f against 2.0f).
			this.themeMusicOnce.setLooping(false);
			this.themeMusicOnce.setVolume(1.0f);
			this.coinDropMusic.setLooping(false);
			this.coinDropMusic.setVolume(2.0f);
			
			

			// The flag is cleared only after every clip is created and configured.
			firstTimeCreate = false;
		}

	}

	public void musicType(int music) {

	}

	public void commentryMusic() {

	}

	public void onClick() {

	}

	public void crowdMusic() {

	}

	public void crowdCheer() {

	}

	public static interface MusicListener {
		public void menuItemClicked();

		public void gameMusic();

		public void crowdMusic();

		public void crowdCheer();

		public void commentryMusic();

		public void bestmanHit();

		public void coinSound();
	}

}
