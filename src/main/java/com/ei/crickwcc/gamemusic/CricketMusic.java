package com.ei.crickwcc.gamemusic;

import android.speech.tts.TextToSpeech;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Music;
import com.ei.androidgame.framework.Sound;

/**
 * Holds the game's audio clips in static fields, so every instance and subclass shares one set of
 * clips.
 */
public class CricketMusic {
	public Game game;
	boolean firstTimeCreate = true;

	public void Start(){
		
	}

	public static Music theme1;
	public static Music theme2;
	public static Music theme3;
	public static Music theme4;
	public static Sound theme5;
	public static Music theme6;
	public static Sound theme7;
	public static Sound theme8;
	public static Sound theme9;
	public static TextToSpeech tts;

	public CricketMusic(Game game) {
		this.game = game;
	}

	/**
	 * Loads each clip at most once per instance. The flag belongs to the instance but the clips
	 * are static, so a second instance loads them again and replaces the shared ones.
	 */
	public void loadMusic() {

		// load only once
		if (firstTimeCreate) {

			this.theme3 = game.getAudio().createMusic("destination.mp3");

			this.theme1 = game.getAudio().createMusic("Bat_Strike_2.mp3");

			this.theme2 = game.getAudio().createMusic("crwd.mp3");// crowd
																	// cheering

			this.theme5 = game.getAudio().createSound("button-4.mp3");// button
																		// clicked

			this.theme7 = game.getAudio().createSound("crwd.mp3");// crowd
																	// cheering
			this.theme4 = game.getAudio().createMusic("destination.mp3");
			this.theme6 = game.getAudio().createMusic("coin-drop-4.mp3");
			this.theme8 = game.getAudio().createSound("Bat_Strike_2.mp3");
			this.theme9 = game.getAudio().createSound("coin-drop-4.mp3");

			

			// Only theme3 loops. The Sound clips get no looping or volume settings here.
			this.theme3.setLooping(true);
			this.theme3.setVolume(2.0f);
			this.theme1.setLooping(false);
			this.theme1.setVolume(2.0f);
			this.theme2.setLooping(false);
			this.theme2.setVolume(2.0f);
			this.theme4.setLooping(false);
			this.theme4.setVolume(1.0f);
			this.theme6.setLooping(false);
			this.theme6.setVolume(2.0f);
			
			

			// Cleared only after every create call returns, so if one throws, the next call tries
			// the whole load again.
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

	/**
	 * Callbacks that a screen implements; GameMusic and MenuMusic forward to gameMusic and
	 * menuItemClicked.
	 */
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
