/*
 * Shows a circular horizontal picker of opponent teams that leaves out the match's team1. The
 * constructor filters the team names, pairs each remaining name with its flag image and then lays
 * every item out at one centre point. paint fills a white background, draws the menu and then
 * draws the title image over it.
 */
package com.ei.crickwcc.menu;

import android.graphics.Color;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.HorizointalMenu.HMenu;
import com.ei.base.HorizointalMenu.HMenuItem;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.model.Match;

public class SelectOpponentTeam extends HMenu
{

	public static final String[] teams={"Aus","England","India","NewZealand","Pakistan","SouthAfrica","SriLanka","WestIndies"};
	
	public SelectOpponentTeam(final Game g, final int id,final Resources res, final int NO_ITEMS_IN_PAGE,final int w, final int h,
			final View.Listener l, final Match match,final MyFontClass f) 
	{
		// There are seven items, one fewer than the team list, because team1 is removed.
		super(g, id, teams.length-1, w, h, l, f,res);
		this.home = true;
		this.res=res;

		// Every team except the player's own team
		String[] names =new String[NO_ITEMS_IN_PAGE];
		int j=0;
		int index=0;
		// j advances only for kept names, and index records where the excluded team sat.
		for (int i = 0; i < teams.length; i++) {
			if(!teams[i].equals(match.getTeam1Name())){			
				names[j] = teams[i];
			}else{
				j--;
				index=i;
			}
			j++;
		}
		
		
		
		// Images past the excluded team are shifted by one
		for (int i = 0; i < names.length; i++) {
			// For example, with India (position 2) excluded, items 0 and 1 use teamsImg[0] and
			// teamsImg[1], while item 2, NewZealand, uses teamsImg[3], which keeps each name with
			// its image.
			if(i<index){
				setItem(i,  new HMenuItem(g, loadSprite(res.teamsImg[i], 5),
						names[i], "SELECT OPPONENT TEAM",f,res));
			}else{
				setItem(i,  new HMenuItem(g, loadSprite(res.teamsImg[i+1], 5),
						names[i], "SELECT OPPONENT TEAM",f,res));
			}
					
		}
		getSelected();
		setSize(w,h);
		this.isCircularScroll = true;
	}

	@Override
	public void setSize(final int w, final int h) 
	{
		super.setSize(w, h);
		width=w;
		height=h;
		final int x = w / 2 + 50;
		int y = h / 2-10;
		for (int i = 0; i < getSize(); i++) 
		{
			getItem(i).setCenter(x, y);
			
		}
	}

	@Override
	public void paint(final Graphics g) 
	{
		g.setColor(Color.WHITE);
		g.fillRect(0,0,width,height);
		
		super.paint(g);
		
		g.drawImage(res.selectopp, width / 2 - res.selectopp.getWidth()/ 2,
				(height / 2) - res.Dialogue.getHeight() / 2);
		
	}

	@Override
	protected Image loadImage(int id) 
	{
		return graphics.newImage(id, Graphics.ImageFormat.ARGB8888);
	}
	
}
