/*
 * Shows a circular horizontal picker of fifteen challenges over a black background, with a title
 * image on top. Every item uses the same image, res.getImage(0), and an empty label. setSize puts
 * all of the items at one centre point just above mid-screen.
 */
package com.ei.crickwcc.menu;

import android.graphics.Color;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.HorizointalMenu.HMenu;
import com.ei.base.HorizointalMenu.HMenuItem;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.model.Match;

	public class SelectUrTeam4Match extends HMenu
	{

		public static final String[] teams={"ch1","ch2","ch3","ch4","ch5","ch6","ch7","ch8","ch9","ch10","ch11","ch12","ch13","ch14","ch15"};
		private Match match;
		private int item;

		public SelectUrTeam4Match(final Game g, final int id,final Resources res, final int NO_ITEMS_IN_PAGE,final int w, final int h,
				final View.Listener l, final Match match,final MyFontClass f) 
		{super(g, id, teams.length, w, h, l, f,res);
			this.res=res;
			this.match=match;

			for (int i = 0; i < teams.length; i++) 
			{
				// Only the length of teams matters here; its strings are never used as labels.
				setItem(i,  new HMenuItem(g, loadSprite(res.getImage(0), 5),
						"", "SELECT YOUR MATCH",f,res));
			}
			getSelected();
			setSize(w,h);
			// Circular scrolling is switched on after layout, once all fifteen items exist.
			this.isCircularScroll = true;
			
		}

		@Override
		public void setSize(final int w, final int h) 
		{
			super.setSize(w, h);
			width=w;
			height=h;
			final int x = w / 2;
			int y = h / 2-10;
			for (int i = 0; i < getSize(); i++) 
			{
				getItem(i).setCenter(x, y);
				
			}
		}

		@Override
		public void paint(final Graphics g) 
		{
			g.setColor(Color.BLACK);
			g.fillRect(0,0,width,height);

			
			super.paint(g);
			g.drawImage(res.selectUrChallenge, width / 2 - res.selectUrChallenge.getWidth()/ 2,
					(height / 2) - res.Dialogue.getHeight() / 2);
		}
	}
