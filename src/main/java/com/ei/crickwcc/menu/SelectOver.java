/*
 * Presents three over choices as sprite buttons in a row across the screen centre, with a title
 * image drawn over them. The constructor fills slots 0 to 2 from the over3, over5 and over10
 * images and then calls setSize to position them. The slot constants keep their menu-style names,
 * and only NEWGAME, RESUME and HELP are filled.
 */
package com.ei.crickwcc.menu;

import android.graphics.Color;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.VerticleMenu.VMenu;
import com.ei.base.VerticleMenu.VMenuItem;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.gamemusic.CricketMusic;

public class SelectOver extends VMenu {

	private final Image splash;
	public static final int NEWGAME = 0;

	public static final int RESUME = 1;

	public static final int HELP = 2;

	public static final int CREDITS = 3;

	public static final int ABOUT = 4;

	public static final int EXIT = 5;

	public SelectOver(final Game g, final int id, final Resources r,
			final int w, final int h, final View.Listener l,
			final MyFontClass f, final CricketMusic.MusicListener gml)
	{
		super(g, id, 3, w, h, l, f ,r,gml);
		this.home = true;
		res = r;
		this.splash = res.splash;
		
		// Each sprite is given the full image width and half the image height as its frame size.
		setItem(NEWGAME, new VMenuItem(loadSpriteNew(res.over3 ,res.over3.getWidth(), res.over3.getHeight()/2), true));
		setItem(RESUME, new VMenuItem(loadSpriteNew(res.over5,res.over5.getWidth(), res.over5.getHeight()/2), true));
		setItem(HELP, new VMenuItem(loadSpriteNew(res.over10, res.over10.getWidth(), res.over10.getHeight()/2),true));
        setSize(w, h);
	}

	@Override
	public final void setSize(final int w, final int h) 
	{
		super.size(w, h);
	
		
		width = w;
		height = h;
		final int bgW = splash.getWidth();
		final int bgH = height;

		final int x = (width - bgW) / 2;
		int y = (height - bgH) / 2;

		if (y <= 0) {
			y = 0;
		}

		int width1;
		width1 = Math.min(width, bgW);
		int height1;
		height1 = Math.min(height, bgH);
		final int x1 = x + width1 / 4;
		int y1=y+ height1 / 5;
		// The three over choices sit side by side around the centre
		VMenuItem item = getItem(NEWGAME);
		// Positions step by one item width plus 5. With 100-pixel items on an 800-pixel screen,
		// the x values are 245, 350 and 455.
		item.setCenter(width/2-item.getWidth()-item.getWidth()/2-5, height/2-item.getHeight()/2);
		
		item = getItem(RESUME);
		item.setCenter(width/2-item.getWidth()/2, height/2-item.getHeight()/2);
		
		item = getItem(HELP);
		item.setCenter(width/2+item.getWidth()/2+5, height/2-item.getHeight()/2);
		
	}

	@Override
	protected void paint(final Graphics g) {
		// The title is painted after super.paint, so it sits on top of the buttons.
		super.paint(g);
		g.setColor(Color.WHITE);
		g.drawImage(res.selectover, width / 2 - res.selectover.getWidth() / 2,
				height / 2 - res.Dialogue.getHeight() / 2);
	}

}
