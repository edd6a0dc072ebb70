/*
 * Forwards playMusic to the listener's gameMusic callback; its own game field hides
 * CricketMusic's, and both are given the same Game.
 */
package com.ei.crickwcc.gamemusic;

import com.ei.androidgame.framework.Game;

public class GameMusic extends CricketMusic{

	public Game game;
	private final MusicListener listener;

	public GameMusic(Game game, MusicListener listener) {
		
		super(game);
		this.listener = listener;
		this.game = game;
		
	}
public void playMusic(){
	this.listener.gameMusic();
}
}
