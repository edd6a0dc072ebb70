/*
 * Shows the toss choice screen: head and tail buttons under the title, with the two match teams'
 * flags and short names drawn as "team1 vs team2". The constructor loads both team sprites from
 * the match's team names, fills the two button slots and lays everything out through setSize
 * before setting next. paint draws the menu first and then the flags, title and text over it,
 * using the team sprites set in the constructor.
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
import com.ei.crickwcc.game.Sprite;
import com.ei.crickwcc.gamemusic.CricketMusic;
import com.ei.crickwcc.model.Match;

public class Toss_Selection extends VMenu {

	private final Image splash;
	public static final int HEAD = 0;

	public static final int TAIL = 1;

	private final Sprite team1, team2;
	Match match;
	public Game game;
	
	public Toss_Selection(final Game g, final int id, final Resources r,
			final int w, final int h, final View.Listener l, final Match mat,
			final MyFontClass f, final CricketMusic.MusicListener gml)
	{
		super(g, id, 2, w, h, l, f, r, gml);
		this.home = true;
		res = r;
		match = mat;
		// Each flag image is found by the team index that Match.getTeamIndex returns for the team
		// name.
		team1 = loadSpriteNew(r.getImageByName(Match.getTeamIndex(match.getTeam1Name())), 1, 1 );
		team2 = loadSpriteNew(r.getImageByName(Match.getTeamIndex(match.getTeam2Name())), 1, 1);
		this.splash = res.splash;
		
		setItem(HEAD, new VMenuItem(loadSpriteNew(r.head, r.head.getWidth(), r.head.getHeight() / 2)));
		setItem(TAIL, new VMenuItem(loadSpriteNew(r.tail, r.tail.getWidth(), r.tail.getHeight() / 2)));
		setSize(w, h);
		
		next = true;
	}

	protected Sprite loadS(final Image image, final int lines)
	{
		System.out.println("height  "+image.getHeight());
		System.out.println("width  "+image.getWidth());
		// Frame width is the image width divided by lines, and frame height is half the image
		// height.
		return new Sprite(image, image.getWidth() / lines, image.getHeight()/2);

	}

	@Override
	public final void setSize(final int w, final int h) 
	{
		super.size(w, h);
		// Both flags share one y, taken from team1's height. team1 sits five countrisSingle widths
		// left of centre and team2 two widths right of it.
		if (team1 != null) 
		{
			team1.setPosition(w/2-(res.countrisSingle.getWidth() * 5), h/2 -team1.getHeight() +10);
		}
		if (team2 != null) 
		{
			team2.setPosition(w/2+(res.countrisSingle.getWidth() * 2), h/2 -team1.getHeight() +10);
		}
		
		width = w;
		height = h;

		int bgW = splash.getWidth();
		int bgH = h;

		int x = (width - bgW) / 2;
		int y = h/2;
		
		int width1;
		width1 = Math.min(width, bgW);
		int height1;
		height1 = Math.min(height, bgH);
		VMenuItem item = getItem(HEAD);
		x = (width / 2);
		// Head and tail buttons sit near the bottom of the dialogue
		y = (height / 2) +res.Dialogue.getHeight()/2 -item.getHeight();
		item.setCenter(x - item.getHeight() * 2, y);

		item = getItem(TAIL);
		item.setCenter(item.getHeight() * 2 + x - item.getWidth() / 2, y);
	}

	@Override
	public void paint(Graphics g) 
	{
		super.paint(g);
		g.setColor(Color.WHITE);
		team1.paint(g);
		g.drawImage(res.selectToss, width/ 2 - res.selectToss.getWidth()/ 2,
				(height / 2) - res.Dialogue.getHeight()/ 2);
		
		// The team names and "vs" get the horizontal values -90, 90 and 0, and their y values
		// follow each flag's position.
		myFont.drawString(res.getShortTeamName(Match.getTeamIndex(match.getTeam1Name())),
				 - 90.0F, team1.getHeight() + 20 + team1.getY(), g, 0, width,
				height);
		myFont.drawString("vs",
				0.0F, team1.getHeight() / 2 + team1.getY() + 10, g, 0, width,
				height);
		team2.paint(g);
		myFont.drawString(res.getShortTeamName(Match.getTeamIndex(match.getTeam2Name())),
				90.0F, team2.getY() + team2.getHeight() + 20, g, 0, width,
				height);
	}

}
