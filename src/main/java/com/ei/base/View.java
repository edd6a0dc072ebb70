/*
 * Base screen class that keeps the game, its Graphics, screen size, resources, font and an
 * optional dialog for subclasses. Navigation, touch and render hooks do nothing here and are
 * overridden per screen. paint draws the shared background, choosing ground or splash by the
 * static CrickCanvas.currViewId.
 */
package com.ei.base;

import android.util.Log;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.game.Resources;


public class View {

  
    public DialogView dialog;

    protected MyFontClass myFont;
    
	public Resources res;
	
	public boolean hMenu;
	
	int cX, cY, cWidth, cHeight;
	// actual size
	public int width , height;
	/**
	 * Size at construction; size() changes width and height but leaves these unchanged.
	 */
	public int iniwidth,iniheight;
	public int currWidth;
	protected boolean visible;
	protected boolean home = false;
	public Game game;
	public Graphics graphics;
	protected int viewId;
	
	
	public interface Listener {
		public void itemClicked(int id);
	}

	
	// New view, using the given attributes
	public View(Game game, int viewId, int w,int h,MyFontClass font,Resources res) {
		// Graphics is captured once here, so loadImage relies on this constructor having run.
		this.game = game;
		this.graphics = game.getGraphics();
		this.viewId = viewId;
		this.width = w;
		this.height = h;
		this.iniwidth = this.width;
		this.iniheight = this.height;
		myFont = font;
		this.res = res;
	}

	/**
	 * Leaves every field at its default, so a subclass using it must set res, graphics and game
	 * itself before paint or loadImage.
	 */
	public View(){
		
	}
	
	public int getViewId() {
		return viewId;
		  
	}
	
	protected Image loadImage(int fileName) {
		// Decodes with the ARGB8888 format.
		return graphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
	}

	/**
	 * Does nothing here; Toss_Animation's override forwards to size.
	 */
	public void setSize(int width, int height){

	}
	
	public void size(int width, int height){

		this.width = width;
		this.height = height;
	
	}
	
	// When drawing menu Normal Basic Background of Team Menu.
		protected void paint(Graphics g) {
			
			// views 2, 23, 24 and 25 show the splash image instead of the ground
			if(CrickCanvas.currViewId != CONSTANTS.VIEW_MAIN_MENU 
					&& CrickCanvas.currViewId != CONSTANTS.ITEM_MENU1 
					&& CrickCanvas.currViewId != CONSTANTS.ITEM_MENU2 
					&& CrickCanvas.currViewId != CONSTANTS.ITEM_MENU3){
				// The ground is drawn at the top and centred horizontally, with the back button in
				// the bottom-right corner.
				g.drawImage(res.ground, width/2-res.ground.getWidth()/2,  0);
				// Display Positon of Back button
				g.drawImage(res.backButton, width-res.backButton.getWidth(), height-res.backButton.getHeight());
			}
			else{
				// The splash image is centred on screen.
				g.drawImage(res.splash, width/2-res.splash.getWidth()/2, height/2-res.splash.getHeight()/2);
			}
			
			// Display home button.
			if(home)
			g.drawImage(res.homeButton, 0, height-res.homeButton.getHeight());				
				
			
		}
		
		public void clearScreen(Graphics g){
		}

    	public void render(Graphics graphics){
        
    	}
    
    	public boolean isVisible() {
        	return visible;
    	}

    	// navigation
    	public void selectNext() {}
    	public void selectPrev() {}
    	public void selectRight() {}
    	public void selectLeft() {}
    	public void clickSelected() {
    		// The base action only logs the click.
    		Log.e("View", "onClick");
    	}
    
    	// touch events
    	public void pointerEvent(int eventType, int x, int y) {}
    	public void pointerIdle() {}
		
}
