/*
 * A ten-slot SMenu holding the play button, a side-menu toggle, three social buttons at the right
 * edge, a sound button in the bottom-left corner and a bottom row of help, about and high-score
 * buttons with the bottom-menu toggle above them. The constructor fills all ten slots and then
 * calls setSize, which positions each one. paint delegates to SMenu.
 */
package com.ei.crickwcc.menu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.MyFontClass;
import com.ei.base.SMenu;
import com.ei.base.SMenuItem;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.gamemusic.CricketMusic;

public class Item3 extends SMenu {
	public static final int PLAYGAME = 0;
	public static final int BOTTOMMENU = 1;
	public static final int SIDEMENU = 2;
	/**
	 * The constants are not in declaration order (HELP is 3, SOUND is 4), but each index from 0 to
	 * 9 is used exactly once, matching the count of 10 passed to super.
	 */
	public static final int SOUND = 4;
	public static final int HELP = 3;
	public static final int ABOUT = 5;
	public static final int LIKEFB = 6;
	public static final int INVITEFB = 7;
	public static final int SHAREFB = 8;
	public static final int HIGHSCORE = 9;

    public Item3(Game game, int id, int w, int h, View.Listener listener,MyFontClass f,Resources r,CricketMusic.MusicListener  musicListener) {
		super(game, id, 10, w, h, listener, f,r,musicListener);
		res = r;
		setItem(PLAYGAME, new SMenuItem(loadSprite(r.playImage, 1), true));
		setItem(SOUND, new SMenuItem(loadSprite(r.soundE, 1), true));
		setItem(ABOUT, new SMenuItem(loadSprite(r.Expl, 1), true));
		setItem(HELP, new SMenuItem(loadSprite(r.ques, 1), true));
		setItem(BOTTOMMENU, new SMenuItem(loadSprite(r.bottomClose, 1), true));
		setItem(SIDEMENU, new SMenuItem(loadSprite(r.bottomClose, 1), true));
		setItem(LIKEFB, new SMenuItem(loadSprite(res.likeImage, 1), true));
		setItem(INVITEFB, new SMenuItem(loadSprite(res.inviteImage, 1), true));
		setItem(SHAREFB, new SMenuItem(loadSprite(res.shareImage, 1), true));
		setItem(HIGHSCORE, new SMenuItem(loadSprite(r.highScoreImage, 1), true));
        setSize(w,h);
	}

	public final void setSize(int w, int h) {
		super.size(w, h);
		width = w;
		height = h;
		SMenuItem item = getItem(PLAYGAME);
        item.setCenter1(width/2-res.playImage.getWidth()/2, height/2);
        item = getItem(SIDEMENU);
        item.setCenter(width - (res.bottomClose.getWidth() / 2) - res.bottomClose.getWidth() / 2 -10, height / 2);
		item = getItem(ABOUT);
        // Bottom-row example: w 800, h 480, btnback 80 tall, highScoreImage 60x60 gives ABOUT at
        // (400, 470), with HELP and HIGHSCORE 90 pixels to either side.
        item.setCenter(w / 2, h - res.btnback.getHeight() / 2 + res.highScoreImage.getHeight()/2);
		item = getItem(SOUND);
		// Uses soundD's size for a sprite taken from soundE, so both images need the same size for
		// the icon to sit flush in the corner.
		item.setCenter(res.soundD.getWidth()/2, h - res.soundD.getHeight()/2);
		item = getItem(HELP);
		 // HELP's y uses ques's height, while ABOUT and HIGHSCORE use highScoreImage's height.
		 item.setCenter(w / 2 - res.highScoreImage.getWidth()*3/2, h - res.btnback.getHeight() / 2 + res.ques.getHeight()/2);
		item = getItem(BOTTOMMENU);
        // Sits above the bottom row; with h 480, btnback 80 tall and bottomClose 80 tall, y = 480
        // - 40 - 40 - 5 = 395.
        item.setCenter(w / 2, h - res.btnback.getHeight() / 2 - res.bottomClose.getHeight() / 2-5);
		item = getItem(LIKEFB);
		// The same right-edge column as in Item; with height 480 and likeImage 60 tall, the three
		// buttons sit at y 330, 240 and 150.
		item.setCenter(width-res.bottomClose.getWidth()/2+res.likeImage.getWidth()/2, height/2+res.likeImage.getHeight()*3/2);
		item = getItem(INVITEFB);
		item.setCenter(width-res.bottomClose.getWidth()/2+res.inviteImage.getWidth()/2, height/2);
		item = getItem(SHAREFB);
		item.setCenter(width-res.bottomClose.getWidth()/2+res.shareImage.getWidth()/2, height/2-res.likeImage.getHeight()*3/2);
		item = getItem(HIGHSCORE);
		item.setCenter(w / 2+res.highScoreImage.getWidth()*3/2, h - res.btnback.getHeight() / 2 + res.highScoreImage.getHeight()/2);// HighScore
	}

	protected void paint(Graphics g) {
        super.paint(g);
		boolean sounFlag=BPMenu.sounFlag;
	}


}
