/*
 * Shows a three-item menu for picking overs, each item with its own front sprite and one of the
 * first three team backgrounds, plus three challenge sprites. The constructor creates and animates
 * the items, places the challenge sprites in a row to the left, middle and right, then calls
 * setSize and selects the middle item. paint draws the menu, then the title image and the
 * challenge sprites on top.
 */
package Circular;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.game.Sprite;
import com.ei.crickwcc.gamemusic.CricketMusic;

public class CSelectOver extends CMenu {

	public static final int OVERS_5 = 0;
	public static final int OVERS_10 = 1;
	public static final int OVERS_20 = 2;
	public static final int CREDITS = 3;
	public static final int ABOUT = 4;
	public static final int EXIT = 5;
	private final Image splash;
	private final Sprite challenge5;
	private final Sprite challenge10;
	private final Sprite challenge20;

	public CSelectOver(Game game, int id, Resources r, int w, int h, View.Listener l,
			MyFontClass f, CricketMusic.MusicListener musicListener) {
		// Three items, one per entry in the 0..2 range of OVERS_5, OVERS_10 and OVERS_20.
		super(game, id, 3, w, h, l, f, r);
		home = true;
		res = r;

		splash = res.splash;

		// Labels and backgrounds come from the first three entries of CSelectOpponent.teams and
		// teamsImgBG; only the front sprite differs in kind per item.
		setItem(OVERS_5, new CMenuItem(game, null, loadSprite(r.over3, 1, 1), loadSprite(r.teamsImgBG[0], 1, 1),CSelectOpponent.teams[0],res,id));
		setItem(OVERS_10, new CMenuItem(game,null, loadSprite(r.over5, 1, 1),loadSprite(r.teamsImgBG[1], 1, 1), CSelectOpponent.teams[1],res,id));
		setItem(OVERS_20,new CMenuItem(game, null, loadSprite(r.over10, 1, 1),loadSprite(r.teamsImgBG[2], 1, 1), CSelectOpponent.teams[2],res,id));
		
		
		for(int i=0;i<3;i++){
			CMenuItem item = getItem(i);
			item.sprite.start(6, true);
			item.sprite.setZoomBound(item.sprite.getWidth() - 30, item.sprite.getHeight() - 30, item.sprite.getWidth() - 30, item.sprite.getHeight() - 30);
			item.spriteBG.start(6, true);
			item.spriteBG.setZoomBound(item.spriteBG.getWidth() - 30, item.spriteBG.getHeight() - 30, item.spriteBG.getWidth() - 30, item.spriteBG.getHeight() - 30);

		}
		// There are three separate sprites from one image, so each keeps its own position and
		// animation.
		challenge5 = loadSprite(r.challenge, 1, 1);
		challenge10 = loadSprite(r.challenge, 1, 1);
		challenge20 = loadSprite(r.challenge, 1, 1);
		
		CMenuItem item = getItem(0);
		// This centres the sprite at width/2 + bgW + 20, where bgW is item 0's background width,
		// with its bottom 10 px above the bottom of a vertically centred background; with width
		// 800 and bgW 200 the centre is at x 620.
		challenge5.setPosition(width/2+item.spriteBG.getWidth()/2+20+item.spriteBG.getWidth()/2-challenge5.getWidth()/2, (height/2 + r.teamsImgBG[1].getHeight()/2) - challenge10.getHeight()-10);
		challenge10.setPosition(width/2-challenge10.getWidth()/2, challenge5.getY());
		challenge10.start(6,true);
		// Unlike the other two, challenge10's upper zoom bound is its full size rather than 30 px
		// less.
		challenge10.setZoomBound(challenge10.getWidth()-30,challenge10.getHeight()-30,challenge10.getWidth(),challenge10.getHeight());
		// This mirrors challenge5 with the centre at width/2 - bgW - 20, which is x 180 with the
		// same numbers, while challenge10 sits at the exact middle.
		challenge20.setPosition(width/2-item.spriteBG.getWidth()- item.spriteBG.getWidth()/2-20+item.spriteBG.getWidth()/2-challenge20.getWidth()/2, challenge5.getY());
		challenge5.start(6,true);
		challenge5.setZoomBound(challenge5.getWidth()-30,challenge5.getHeight()-30,challenge5.getWidth()-30,challenge5.getHeight()-30);
		challenge20.start(6,true);
		challenge20.setZoomBound(challenge20.getWidth()-30,challenge20.getHeight()-30,challenge20.getWidth()-30,challenge20.getHeight()-30);

		setSize(w, h);
		selectItem(1);

	}

	/**
	 * CMenu.setSize also marks the soft-key corners; without them every release counts as a soft key.
	 */
	public final void setSize(int w, int h) {
		// Because the method is final, the constructor's call always runs this body and never a
		// subclass override.
		super.setSize(w, h);
		width = w;
		height = h;
		// The layout box is as wide as the splash image and as tall as the screen, so topOffset
		// always comes out 0.
		int bgW = splash.getWidth();
		int bgH = h;

		int leftOffset = (w - bgW) / 2;
		int topOffset = (h - bgH) / 2;
		if (topOffset <= 0)
			topOffset = 0;

		int menuW = Math.min(w, bgW);
		int menuH = Math.min(h, bgH);
		int menuLeft = leftOffset + (menuW / 4);
		int menuTop = topOffset + (menuH / 5);
		// Whatever w and h are, item 0's front sprite is moved to the fixed point (200, 200).
		getItem(0).sprite.setPosition(200, 200);
	}

	public void paint(Graphics g) {
		super.paint(g);
		g.setColor(-1);
		g.drawImage(res.selectover, width / 2 - res.selectover.getWidth() / 2, 50.0F);
		// The challenge sprites are painted last so they sit over the menu and the title.
		challenge5.paint(g);
		challenge10.paint(g);
		challenge20.paint(g);
	}
}
