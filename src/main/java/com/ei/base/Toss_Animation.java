/*
 * Plays the coin toss entirely from render, one step per call, so its speed follows the frame
 * rate. The umpire holds an idle frame and then switches to the toss frame. The coin then rises 10
 * px per render until it reaches HeightOfCoin, falls back to rest just above the umpire, and shows
 * the face chosen by match.getCoinPos(). Two seconds after landing, canvas.showDialog() is called,
 * and any dialog that is set is painted on top.
 */
package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.game.AnimatedSprite;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.gamemusic.CricketMusic;
import com.ei.crickwcc.model.Match;

public class Toss_Animation extends View{

	 //Umpire sprite object
   private AnimatedSprite umpire;
  
   private int xpos;
   private int ypos;
   
   //AnimatedSprite  object of coin
   private AnimatedSprite coinSprite;
   private int animetedtile;
   private boolean coinSoundPlayed;
   
   private String resourcePath = "/";
   boolean ChangeTileBoolean;
   int counter = 10;
   public CricketMusic.MusicListener musicListener;
   /**
    * True while the coin rises; set false once y reaches HeightOfCoin.
    */
   boolean up= true;
   
   private boolean tossRunning=true;
   
   /**
    * Top of the coin's rise, e.g. h 800 with a 300 px umpire gives 300.
    */
   private int HeightOfCoin;
   private long coinTime;
   private CrickCanvas canvas;
   public static boolean visible= true;

   int renderCount=0;
   
   Match match;
   public Toss_Animation(Game game,int viewId,Resources res,int w,int h, Match match,MyFontClass font,CrickCanvas canvas,CricketMusic.MusicListener musicListener) {
	super(game,viewId,w,h,font,res);
	this.res = res;
	this.canvas = canvas;
	this.match = match;
	this.musicListener=musicListener;
 
	 umpire = new AnimatedSprite(game, res.umpire, res.umpire.getWidth(), res.umpire.getHeight(), 2, 2);
	 // The umpire stands bottom-centre; the coin starts 10 px above the umpire's top edge on frame
	 // 3.
	 umpire.setPosition(width/2-umpire.getSpriteWidth()/2, height-res.umpire.getHeight());
	 
	 HeightOfCoin=h-umpire.getHeight()-200;
	 coinSprite = new AnimatedSprite(game, res.coinImage, res.coinImage.getWidth(), res.coinImage.getHeight(), 10, 10);
	 coinSprite.setPosition(width/2-coinSprite.getSpriteWidth()/2,height-res.umpire.getHeight()-10);
	 coinSprite.setFrame(3);
	 
	 coinTime =0;
	 
}
/**
 * Updates width and height only; sprite positions set in the constructor keep their old values.
 */
public void setSize(int w,int h){
	super.size(w, h);
}


	// Render Toss Menu
	@Override
	public void render(Graphics graphics) {

		graphics.setColor(0xCDF2F8);
		
		graphics.fillRect(0, 0,width, height);
		
		  graphics.drawImage(res.ground, width/2-res.ground.getWidth()/2, height/2-res.ground.getHeight()/2);
		
		umpire.draw(graphics);
		
		counter++;
		  
		// y is read from the sprite, changed in the branches below and written back after them.
		int y = coinSprite.getY();
		    
	if(tossRunning){	
		 // The umpire holds frame 0 for the first nine renders (renderCount 0 to 8), then frame 1. The coin
		 // is drawn only on frame 1.
		 if(renderCount<=8){
		      umpire.setFrame(0);
	    }else{
	    	umpire.setFrame(1);
	    }
		renderCount++;
		     if(umpire.getCurrentFrame()==1){
			    coinSprite.draw(graphics);
			    coinSprite.update(System.currentTimeMillis());
			    	
			    // The coin sound plays once, on the first render that shows the coin.
			    if(!coinSoundPlayed){
			    	musicListener.coinSound();
			    	coinSoundPlayed=true;
			    }
			    if(up){
			    	y-=10;
			    }else{
			    	// While falling, each step restamps coinTime and drops the umpire to frame 0
			    	// (re-raised on the next render). The two-second wait therefore counts from
			    	// the render after the landing.
			    	if(y<height-res.umpire.getHeight()-coinSprite.getHeight()){
			    		y+=10;
			    		coinTime = System.currentTimeMillis();
			    		umpire.setFrame(0);
			    	}else{
			    	
			    		// Coin position 0 shows frame 0; any other value shows frame 6.
			    		if(match.getCoinPos()==0){
			    			coinSprite.setFrame(0); // show original side
			    		}
			    		else{
			    			coinSprite.setFrame(6);
			    		}
			    		if(System.currentTimeMillis()-coinTime>=2000){
			    		  canvas.showDialog();
			    		  // Clearing tossRunning stops the animation, so showDialog() is called only
			    		  // once.
			    		  tossRunning=false;
			    		}
			    	}
			    }
		      }
      }
		
		 // Written back on every render, even after the toss has stopped, when y is unchanged.
		 coinSprite.setPosition(coinSprite.getX(), y);
		    	
		    	if(y<=HeightOfCoin){
		    		up=false;
		    	}
		
		if(dialog!=null)
			dialog.paint(graphics);
	
	}
	
	
	/**
	 * Only toggles the flag.
	 */
	void changeTile(){
		
		this.ChangeTileBoolean=!ChangeTileBoolean;
	}
	 
}
