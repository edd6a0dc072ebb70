package com.ei.base;

import Circular.CSelectOpponent;
import Circular.CSelectOver;
import Circular.CTeamSelection;

import com.ei.androidgame.framework.Game;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.game.GamePlay;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.gamemusic.CricketMusic;
import com.ei.crickwcc.menu.AboutMenu;
import com.ei.crickwcc.menu.BPMenu;
import com.ei.crickwcc.menu.Help;
import com.ei.crickwcc.menu.Item;
import com.ei.crickwcc.menu.Item3;
import com.ei.crickwcc.menu.MenuItems;
import com.ei.crickwcc.menu.Toss_Selection;
import com.ei.crickwcc.model.Badges;
import com.ei.crickwcc.model.Match;

/**
 * Builds the View for a screen or menu id, passing each one the shared game, resources, size,
 * font, canvas and badges held from construction. Callers get a fresh object on every createView
 * call; setSize only changes views built afterwards.
 */
public class Factory {

	/**
	 * Holds the most recent result and is reset to null at the start of each call.
	 */
	View viewObject = null;
	Resources res;
	int width;
	int height;
	public Game game;
	MyFontClass font;
	CrickCanvas canvas;
	Badges badge;

	public Factory(Game game, Resources res, int w, int h, MyFontClass f,
			CrickCanvas c,Badges bdg) {
		this.badge = bdg;
		this.game = game;
		this.width = w;
		this.height = h;
		this.res = res;
		this.font = f;
		this.canvas = c;
	}

	/**
	 * Switches on viewId; listener, match and musicListener are passed only to the view types
	 * whose constructors take them.
	 */
	public View createView(int viewId, View.Listener listener, Match match,CricketMusic.MusicListener musicListener) {
		viewObject = null;

		switch (viewId) {
		 
		case CONSTANTS.VIEW_MAIN_MENU:
			viewObject = new BPMenu(game, viewId, res, width, height, listener, font,musicListener);
			break;
		case CONSTANTS.VIEW_TOSS_SELECTION:
			viewObject = new Toss_Selection(game, viewId, res, width, height,
					listener, match, font,musicListener);
			break;
		case CONSTANTS.VIEW_GAME_PLAY:
			viewObject = new GamePlay(game, viewId, res, width, height, match,
					font, canvas,musicListener,badge);
			GamePlay gamePlay = (GamePlay) viewObject;
			// loadGame runs here, so the caller receives a GamePlay that has already been loaded.
			gamePlay.loadGame();
			break;
		 case CONSTANTS.VIEW_ABOUT:
			viewObject = new AboutMenu(game, viewId, res, width, height, font);
			 break;
		case CONSTANTS.VIEW_HELP:
			viewObject = new Help(game, viewId, width,height, font,res);
			break;
		case CONSTANTS.VIEW_SELECT_OPP_TEAM:
			viewObject = new CSelectOpponent(game,viewId,res,7,width,height,listener,match,font);
			break;
		case CONSTANTS.VIEW_TOSS_ANIMATION:
			viewObject = new Toss_Animation(game, viewId, res, width, height,match,font,canvas,musicListener);
			 break;
		case CONSTANTS.VIEW_SELECT_OVER:
			viewObject = new CSelectOver(game, viewId, res,width, height, listener, font,musicListener);
			break;
		case CONSTANTS.VIEW_ANIMATION:
			// Animated takes only size and resources, and starts in its OUTSIDE mode.
			viewObject = new Animated(width, height,res);
			break;
		case CONSTANTS.ITEM_MENU1:
			viewObject = new Item(game, viewId, width, height,  listener, font, res,musicListener);
			break;
		case CONSTANTS.ITEM_MENU2:
			viewObject = new MenuItems(game, viewId, width, height, listener, font, res,musicListener);
			break;
		case CONSTANTS.ITEM_MENU3:
			viewObject = new Item3(game, viewId, width, height, listener, font, res,musicListener);
			break;
		case CONSTANTS.VIEW_SELECT_YOUR_TEAM:
			viewObject = new CTeamSelection(game,viewId,res,8,width,height,listener,match,font);
			break;
		}
		// Returns null for any id without a case, for example VIEW_LOGO, VIEW_SPLASH, VIEW_PAUSE
		// or ITEM_MENU4.
		return viewObject;
	}

	/**
	 * Views that already exist keep the size they were built with.
	 */
	public void setSize(int w,int h){
		this.width = w;
		this.height = h;
	}
}
