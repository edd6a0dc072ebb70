/*
 * Builds the game's main menu as nine sprite buttons on SMenu and lays them out for a given screen
 * size. The constructor loads each button sprite from Resources into its fixed slot and then calls
 * setSize. setSize puts the play button at the centre, stacks seven side buttons down the right
 * edge and puts the close button at the top near the right. Pointer handling and painting are left
 * to SMenu.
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

/**
 * Main menu built on <code>SMenu</code>, with items for Play Game, Sound, Help,
 * About, High Score, the bottom close button and the Facebook like, invite and
 * share buttons.
 */
public class MenuItems  extends SMenu {

	/**
	 * Slot indexes into SMenu's item array; the values 0 to 8 match the nine items passed to the
	 * super constructor.
	 */
	public static final int PLAYGAME = 0;

	public static final int SOUND = 1;

	public static final int HELP = 2;

	public static final int ABOUT = 3;

	public static final int BOTTOMMENU = 4;

	public static final int HIGHSCORE = 5;
	
	public static final int FB_SHARE = 6;
	
	public static final int FB_INVITEE = 7;
	
	public static final int FB_LIKE = 8;
	
	public MenuItems(final Game game, final int id,final int w, final int h,
			final View.Listener l, final MyFontClass font,final Resources r,final CricketMusic.MusicListener gml)
	{
		// The 9 has to cover every slot constant, because each slot is filled by setItem below.
		super(game,id, 9, w, h, l, font,r,gml);
		// Create the sprite

		res = r;
		setItem(PLAYGAME,
				new SMenuItem(loadSprite(res.playImage,
						1), true));


		setItem(SOUND,
				new SMenuItem(loadSprite(res.soundE,2,1),true));

		
		setItem(HELP,
				new SMenuItem(loadSprite(res.ques,2,1), true));

		
		setItem(ABOUT,
				new SMenuItem(loadSprite(res.Expl,2,1), true));
		
		setItem(BOTTOMMENU,
				new SMenuItem(loadSprite(res.bottomClose,2,1), true));	
		
		setItem(HIGHSCORE,
				new SMenuItem(loadSprite(res.highScoreImage,2,1), true));
		
		setItem(FB_LIKE,
				new SMenuItem(loadSprite(res.likeImage,2,1), true));
		
		setItem(FB_INVITEE,
				new SMenuItem(loadSprite(res.inviteImage,2,1), true));
		
		setItem(FB_SHARE,
				new SMenuItem(loadSprite(res.shareImage,2,1), true));
		// Layout runs after every setItem, so each getItem in setSize finds its slot filled.
		setSize(w, h);

	}
	@Override
	public final void setSize(final int w, final int h)
	{

		super.size(w, h);
		// The layout below reads these fields rather than the parameters.
		width=w;
		height=h;
	
		SMenuItem item = getItem(PLAYGAME);
		item.setCenter1( width / 2 + item.getWidth()/8, height/ 2);
		// This centres spPlayer horizontally at width/2 + itemWidth/8 + playImage width/2, and
		// vertically on height/2 - playImage height/2, so it moves with the play button.
		spPlayer.setPosition(width / 2 + item.getWidth()/8+res.playImage.getWidth()/2-spPlayer.getWidth() / 2 ,   height/ 2-spPlayer.getHeight() / 2-res.playImage.getHeight()/2  );
		item = getItem(SOUND);
		int spacing = 5;
		
		// Side buttons are stacked down the right edge
		int xPos = width-item.getWidth();
		// Each later button moves down by its own height plus spacing. With 60-pixel buttons and a
		// start of 50, SOUND, HELP, ABOUT, HIGHSCORE, FB_LIKE, FB_INVITEE and FB_SHARE land at y =
		// 50, 115, 180, 245, 310, 375 and 440.
		int yPos = 50;
		// Screens 320 pixels tall or less start the column at 30 instead of 50.
		if(height <=320)
			yPos=30;
		item.setCenter1(xPos, yPos);
		
		item = getItem(HELP);
		yPos = item.getHeight() + yPos+spacing;
		item.setCenter1( xPos, yPos);

		item = getItem(ABOUT);
		yPos = item.getHeight() + yPos+spacing;
		item.setCenter1(xPos, yPos);

		
		item = getItem(HIGHSCORE);
		yPos = item.getHeight() + yPos+spacing;
		item.setCenter1( xPos, yPos);
		
		item = getItem(FB_LIKE);
		yPos = item.getHeight() + yPos+spacing;
		item.setCenter1( xPos, yPos);
	
		item = getItem(FB_INVITEE);
		yPos = item.getHeight() + yPos+spacing;
		item.setCenter1(xPos, yPos);
	    
		item = getItem(FB_SHARE);
		yPos = item.getHeight() + yPos+spacing;
		item.setCenter1( xPos, yPos);
		
		item = getItem(BOTTOMMENU);
		
		// The close button sits one btnback width in from the right edge, and its y centres it
		// within btnback's height at the top. For example, btnback 80x60 and a 40x40 item on an
		// 800-wide screen give x = 800 - 80 - 20 = 700 and y = 30 - 20 = 10.
		xPos = width - res.btnback.getWidth()-item.getWidth()/2;
		yPos = res.btnback.getHeight()/2 -item.getHeight()/2;
		item.setCenter1(xPos, yPos);
		
	}

	@Override
	public void pointerEvent(final int pointerType, final int x, final int y) {
		super.pointerEvent(pointerType, x, y);
	}

	@Override
	protected void paint(Graphics g) {
		super.paint(g);
		boolean sounFlag = BPMenu.sounFlag;
	}


}
