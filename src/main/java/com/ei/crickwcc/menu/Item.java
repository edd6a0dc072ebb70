/*
 * A seven-slot SMenu for the main screen. It holds the play button, a side-menu toggle, a
 * bottom-menu toggle, three social buttons stacked at the right edge and a sound button. The slot
 * constants are indices into SMenu's item array. The constructor fills every slot and then calls
 * setSize to position them all. paint draws the splash image first, so the items drawn by SMenu
 * appear on top of it.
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

public class Item extends SMenu {

	public static final int PLAYGAME = 0;
	public static final int SIDEMENU = 1;
	public static final int BOTTOMMENU = 2;
	public static final int LIKEFB = 3;
	public static final int INVITEFB = 4;
	public static final int SHAREFB = 5;
    public static final int SOUND = 6;
	
	public Item(Game game, int id, int w, int h, View.Listener listener,MyFontClass f,Resources r,CricketMusic.MusicListener  musicListener) {
		// 7 is the slot count and matches the constants 0 to 6.
		super(game, id, 7, w, h, listener, f,r,musicListener);
		res = r;
		setItem(PLAYGAME, new SMenuItem(loadSprite(res.playImage, 1), true));
		setItem(BOTTOMMENU, new SMenuItem(loadSprite(r.bottomOpen, 1), true));
        setItem(SIDEMENU, new SMenuItem(loadSprite(r.bottomClose, 1), true));
		setItem(LIKEFB, new SMenuItem(loadSprite(res.likeImage, 1), true));
		setItem(INVITEFB, new SMenuItem(loadSprite(res.inviteImage, 1), true));
		setItem(SHAREFB, new SMenuItem(loadSprite(res.shareImage, 1), true));
        setItem(SOUND, new SMenuItem(loadSprite(r.soundE, 1), true));
		setSize(w, h);
	}
	
	public final void setSize(int w, int h) {
		super.size(w, h);
		width = w;
		height = h;
		getItem(PLAYGAME).setCenter1(width/2-res.playImage.getWidth()/2, height/2);
        // The x value works out to width minus the full bottomClose width minus 10; for example,
        // 800 - 80 - 10 = 710.
        getItem(SIDEMENU).setCenter(width - (res.bottomClose.getWidth() / 2)-res.bottomClose.getWidth() / 2-10, height / 2);
		getItem(BOTTOMMENU).setCenter(width / 2, height - res.btnback.getHeight()/2);
		// All three social buttons share one x, and their vertical spacing uses likeImage's
		// height. With height 480 and an icon height of 60, LIKEFB sits at y 330, INVITEFB at 240
		// and SHAREFB at 150.
		getItem(LIKEFB).setCenter(width-res.bottomClose.getWidth()/2+res.likeImage.getWidth()/2, height/2+res.likeImage.getHeight()*3/2);
		getItem(INVITEFB).setCenter(width-res.bottomClose.getWidth()/2+res.inviteImage.getWidth()/2, height/2);
		getItem(SHAREFB).setCenter(width-res.bottomClose.getWidth()/2+res.shareImage.getWidth()/2, height/2-res.likeImage.getHeight()*3/2);
        // Bottom-left corner; the position comes from soundE's width and soundD's height, while
        // the sprite itself is soundE.
        getItem(SOUND).setCenter( res.soundE.getWidth() / 2, height -res.soundD.getHeight()/2);
	}
	public void pointerEvent(int type, int x, int y){
		super.pointerEvent(type, x, y);
	}
	
	protected void paint(Graphics g) {
		// Drawn before super.paint so the splash image stays behind the menu items.
		g.drawImage(res.splash,width/2-res.splash.getWidth()/2, height/2-res.splash.getHeight()/2);
		super.paint(g);		
	}
}
