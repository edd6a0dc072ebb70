/*
 * Wraps the game's Graphics so menus can measure and draw text. Width and height come from the
 * Graphics font, and drawString shifts the x position by an anchor code before handing the string
 * to the Graphics passed in. initialize fills a character table and a matching width table, but
 * measuring and drawing go through Graphics, not these tables.
 */
package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.crickwcc.game.Resources;

public class MyFontClass {

	public Resources res;
	public int height;
	private Graphics g ;
	private String characterArray;
	private int[] widthArray;
	private int[] positionArray;
	private int length;
	
	public MyFontClass(Game game, Resources rs) {
		res = rs;
		g = game.getGraphics();
	}

	public void setImage(Image img) {}
	
	/**
	 * Returns true once both tables are assigned; the catch path prints the trace and returns
	 * false.
	 */
	public boolean initialize() {
		try {
			characterArray = "!\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_ `abcdefghijklmnopqrstuvwxyz{:}~ ";
			
			widthArray = new int[]{
					4, 6, 8, 8, 6, 7, 4, 5, 5, 8,
					8, 5, 8, 4, 8, 8, 6, 8, 8, 8,
					8, 8, 7, 8, 8, 4, 5, 6, 8, 6,
					8, 8, 8, 8, 7, 8, 8, 8, 8, 8,
					4, 6, 8, 7, 8, 8, 8, 8, 8, 8,
					8, 8, 8, 8, 8, 8, 8, 8, 5, 8,
					5, 6, 7, 3, 8, 8, 8, 7, 8, 8,
					8, 8, 8, 4, 6, 8, 7, 8, 8, 8,
					8, 8, 8, 8, 8, 8, 8, 8, 8, 8,
					8, 6, 4, 6, 6, 4
				}; 
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Anchor 0 centres the string in width starting from xPos, so xPos 10, width 200 and a 60-wide
	 * string give x 80. Anchor 2 puts the right edge at width and ignores xPos. Anchor 3 centres
	 * on xPos. Anchors 1 and any other value leave x as given, and yPos is never moved.
	 */
	public void drawString(String str, float xPos, float yPos, Graphics grphcs, int anchor, int width, int height) {
		int strWidth = stringWidth(str);
		switch (anchor) {
		case 0: {// HCENTER
			xPos = xPos + (width - strWidth) / 2;
		}
			break;
		case 1: {// VCENTER
		}
			break;
		case 2:// RIGHT
			xPos = width - strWidth;
			break;
		case 3: {// centered on xPos
			xPos = xPos - strWidth / 2;
		}
			break;
		}
		length = str.length();
		grphcs.drawString(str, xPos, yPos);
	}

	public int stringWidth(String str) {
		return g.stringWidth(str);
	}

	public int getHeight() {
		return g.getFontHeight();
		
	}

	/**
	 * Gives the position of c in the character table, or -1 when absent, and needs initialize to
	 * have run first.
	 */
	private int indexOf(char c) {
		return characterArray.indexOf(c);
	}

}
