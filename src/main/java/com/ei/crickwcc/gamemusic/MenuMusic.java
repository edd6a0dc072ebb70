/*
 * Forwards playMusic to the listener's menuItemClicked callback; the constructor passes the Game
 * only to CricketMusic and leaves this class's own game field unset.
 */
package com.ei.crickwcc.gamemusic;

import com.ei.androidgame.framework.Game;

public class MenuMusic extends CricketMusic {
public  Game game;
	private final MusicListener listener;
	public MenuMusic(Game game, MusicListener listener) {
		super(game);
		this.listener = listener;
		
	}
	public void playMusic(){
		this.listener.menuItemClicked();
	}
	

}
