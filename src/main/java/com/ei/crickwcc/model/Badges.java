/*
 * Keeps per-instance counters for batting and bowling milestones plus one static HighestRun shared
 * by all instances. It formats the batting counters into strings and draws a badge image in the
 * bottom-left corner. The counters are public fields for callers to update.
 */
package com.ei.crickwcc.model;

import com.ei.androidgame.framework.Graphics;
import com.ei.crickwcc.game.Resources;

public class Badges {

	/**
	 * Badge type ids run from 0 to 13; the counter fields below are not indexed by them.
	 */
	public static final int BAT_4X3 = 0;
	public static final int BAT_6X3 = 1;
	public static final int BAT_4X6 = 2;
	public static final int BAT_6X6 = 3;
	public static final int BAT_50 = 4;
	public static final int BAT_100 = 5;
	public static final int BAT_150 = 6;
	public static final int BAT_200 = 7;
	public static final int BALL_WICKET = 8;
	public static final int BALL_MAIDEN = 9;
	public static final int BALL_HATTRICK = 10;
	public static final int BALL_FIVE_WICKET = 11;
	public static final int BALL_TEN_WICKET = 12;
	public static final int HIGH_SCORE = 13;
	/**
	 * Static, so every Badges instance reads and writes the same value.
	 */
	public static int HighestRun = 0;
	public int bat4x3_Counter = 0;
	public int bat4x6_Counter = 0;
	public int bat6x3_Counter = 0;
	public int bat6x6_Counter = 0;
	public int bat_50_Counter = 0;
	public int bat_100_Counter = 0;
	public int bat_150_Counter = 0;
	public int bat_200_Counter = 0;
	public int ball_Wicket_Counter = 0;
	public int ball_Hattrick_Counter = 0;
	public int ball_Meden_Counter = 0;
	public int ball_Five_Wicket_Counter = 0;
	public int ball_Ten_Wicket_Counter = 0;
	Resources resources;
	public int width, height;
	
	
	public Badges(Resources resource, int width, int height) {
		resources = resource;
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Returns nine strings: eight batting counters, each prefixed with "x" (a count of 3 gives
	 * "x3"), in the order 4x3, 4x6, 6x3, 6x6, 50, 100, 150, 200, then the result message.
	 */
	public String[] getBadgesList(){
		String str_achived = "Great you are the Winner";
		// Any nonzero HighestRun selects the second message; only zero keeps the first.
		if(HighestRun !=0)
		{
			str_achived = "Sorry you are not Topper";
		}
		String[] badges = { "x"+new Integer(bat4x3_Counter).toString(), "x"+new Integer(bat4x6_Counter).toString(),"x"+
				new Integer(bat6x3_Counter).toString(),"x"+new Integer(bat6x6_Counter).toString(),"x"+new Integer(bat_50_Counter).toString(),
				"x"+new Integer(bat_100_Counter).toString(),"x"+new Integer(bat_150_Counter).toString(),"x"+new Integer(bat_200_Counter).toString(),str_achived };

		return badges;
	}
	


public void drawBadges(Graphics g) {
	int xPosition=10,yPosition;
	// Drawing is skipped when either the Graphics or the image is missing.
	if (g != null && resources.badgeAchived != null) {
		// This aligns the image's bottom edge with the screen's; with a height of 480 and an image
		// 64 tall, y is 416.
		yPosition = height - resources.badgeAchived.getHeight();
		g.drawImage(resources.badgeAchived,xPosition, yPosition);
		}
	}
}
