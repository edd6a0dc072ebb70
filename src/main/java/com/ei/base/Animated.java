/*
 * Draws a screen-sized highlight effect once per render call, in one of two modes. OUTSIDE centres
 * the highlight image on the view; INSIDE narrows a clip band toward the centre. Each mode hides
 * the view when its end condition is met. The constructor stores the size and resources, then
 * calls init(OUTSIDE), which sets the per-frame step and the starting band.
 */
package com.ei.base;

import com.ei.androidgame.framework.Graphics;
import com.ei.crickwcc.game.Resources;

public class Animated extends View{
	int animationId;
	int slideFactor;
	boolean visible;
	int highLightWidth;
	int highLightHeight;
	int highLightStart;
	int highLightStartY;
	public static final int INSIDE = 0;
	public static final int OUTSIDE = 1;
	public void init(int id){
		
		// The two integer divisions leave slideFactor at about a tenth of width. For example,
		// width 800 gives 800/(800/10) = 10, then 800/10 = 80.
		slideFactor = width/(width/10);
		slideFactor = width/slideFactor;
		visible = true;
		animationId = id;
		switch(animationId){
		case INSIDE:
			highLightWidth = width;
			highLightStart = 0;
			highLightHeight = 0;
			highLightStartY = 120;
			break;
		case OUTSIDE:
			highLightWidth = 0;
			highLightStart = (width/2);
			highLightHeight = 0;
			highLightStartY = height/2;
			break;
		}
		
	}
	
	public Animated(int w, int h,Resources r){
		res = r;
		width = w;
		height = h;
		init(OUTSIDE);
	}
	@Override
	public void render(Graphics g) {
		if(visible){
			switch(animationId){
			case INSIDE:
				// Each frame the band loses slideFactor from both sides, so it closes
				// symmetrically. With width 800 and step 80, start reaches 400 after five frames
				// and the view hides.
				highLightWidth -= (slideFactor*2);
				highLightStart += slideFactor;
				g.setClip(highLightStart,0, highLightWidth, height);
				g.setClip(0,0, width, height);
				if(highLightStart >= width/2){
					visible = false;
				}
				break;
			case OUTSIDE:
				if(res.highLight != null){
					g.drawImage(res.highLight, (width/2-res.highLight.getWidth()/2), (height/2-res.highLight.getHeight()/2));
				}
				g.setClip(0,0, width, height);
				// In OUTSIDE mode highLightStart stays at the width/2 that init set, so this test
				// depends only on the view width.
				if(highLightStart <= 10){
					visible = false;
				}
				break;
			}
		}
	}
}
