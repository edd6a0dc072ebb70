/*
 * Steps a frame counter through a sprite sheet in one of four modes and mirrors each step onto a
 * Sprite, which does the drawing and holds the position. animType picks the mode: 1 stops at the
 * last frame, 2 loops, 3 goes forward then back, and 4 counts down; any other value makes
 * nextIndex do nothing. A caller advances with nextIndex, asks getAnimOver whether mode 1 or 4 has
 * finished, and calls paint, which draws only while drawing is on. An optional frame sequence maps
 * counter positions to sprite frames and sets the frame count.
 */
package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;

class Animation {
	private String imgId = null;
	private int animType = 0; //0-none, 1-single play, 2-repeated, 3-back and forth, 4-reverse
	private int imageXPos= 0;
	private int imageYPos = 0;
	private int noFrameCnt = 0;
	private int frameWidth = 0;
	private int frameHeight = 0;
	private int curFrameIndex = 0;
	public boolean animDrawingOn = false;
	private int layerNo = 0;
	private int m_iExtraOffset = 0;
	private int animRepaintDuration = 0;
	private int m_iProps = 0;
	private boolean animOver = false,revers;
	private Sprite animSprite = null;
	private int[] frameSeq;

	public Animation( Game game, String pImgId, Image pimgImg, int iType,int iX, int iY, int iFrameCnt, int frameWidth,
								int frameHeight, boolean bDrawingOn) {
		imgId = pImgId;
		animType = iType;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		imageXPos = iX;
		imageYPos= iY;
		noFrameCnt = iFrameCnt;
		animDrawingOn = bDrawingOn;
		animOver = false;
		curFrameIndex = 0;
		m_iExtraOffset = 0;
		layerNo = 0;
		// Frame size goes straight to the Sprite; the position arguments are kept in fields but
		// not passed to it, so the sprite is placed through setPosition.
		animSprite = new Sprite(pimgImg, frameWidth, frameHeight);		
	}

	public void setAnimSprite(Sprite s)
	{
		animSprite = s;
	}
	/**
	 * The sequence is handed to the sprite even when null; only a non-null sequence replaces the
	 * frame count, so nextIndex then walks 0 to length-1 and looks up frameSeq at each position.
	 */
	public void setFrameSequence(int [] seq)
	{
		frameSeq = seq;

		animSprite.setFrameSequence(seq);

		if(frameSeq!=null)
			noFrameCnt= frameSeq.length;
	}
	
	public void setScale( boolean b )
	{
	}
	public boolean getScale()
	{
		return false;
	}
	public int getFrameWidth()
	{
		return(frameWidth);
	}
	public int getFrameHeight()
	{
		return(frameHeight);
	}
	public String getImgId()
	{
		return(imgId);
	}
	/**
	 * Reads the frame back from the sprite rather than returning curFrameIndex.
	 */
	public int getCurrIndex() 
	{
		return(animSprite.getFrame() );
	}
	/**
	 * Only modes 1 and 4 can report true: mode 1 once the counter is on the last frame, mode 4
	 * once it is at 0, so a fresh mode-4 animation reports over until moved off 0. Other modes
	 * clear the flag; these two never clear it here.
	 */
	public boolean getAnimOver() 
	{
		 switch(animType)
		 {
		  case 1: if(curFrameIndex == noFrameCnt-1) 
			         animOver = true; break;
		  case 4: if(curFrameIndex == 0)
				  {
						animOver = true; 
				  }
				  break;
		  default:
			   animOver = false;
		 } 
		 return(animOver);
	}	

	public void setRepaintDuration(int iDuration)
	{
		animRepaintDuration = iDuration;
	}
	public int getRepaintDuration()
	{
		return(animRepaintDuration);
	}
	public int getX()
	{
		return(animSprite.getX());
	}
	public int getY()
	{
		return(animSprite.getY());
	}	

	public void setPosition(int iX, int iY)
	{
		animSprite.setPosition(iX,  iY);
	}
	public void setLayerNo(int iLayerNo)
	{
		layerNo = iLayerNo;
	}
	public void setAnimProps(int iProps)
	{
		m_iProps = iProps;
	}

	public void setDrawingOnOff(boolean bIsDrawingOn)
	{
		animDrawingOn = bIsDrawingOn;
	}
	public boolean getDrawingOnOff()
	{
		return( animDrawingOn ); 
	}
	/**
	 * Indexes outside 0 to noFrameCnt-1 are ignored, and the raw index goes to the sprite without
	 * a frameSeq lookup.
	 */
	public void setCurrentIndex(int iCurrentIndex)
	{
	    if ( (iCurrentIndex>=0)&&(iCurrentIndex<noFrameCnt) )
		{
			curFrameIndex = iCurrentIndex;
			animSprite.setFrame(curFrameIndex );
		    if(iCurrentIndex < noFrameCnt-1)
			 animOver = false;
		}	
	}
	public int getTotalFrames()
	{
		return(noFrameCnt);
	}
	/**
	 * In mode 1 with 3 frames, calls give 0, 1, 2, and every later call stays on 2 and sets
	 * animOver.
	 */
	public void nextIndex() 
	{
      switch(animType)
	  {
	    case 1 :   if( curFrameIndex+1 < noFrameCnt)
				   {
					 curFrameIndex++; 
					 if(frameSeq!=null)
						 animSprite.setFrame(frameSeq[curFrameIndex]);
					 else
						 animSprite.setFrame(curFrameIndex);
					}
				   else if(curFrameIndex == noFrameCnt - 1) 
				   {
					  animOver = true; 
				   }
					  break;

		// Mode 2 wraps from the last frame to 0; with 4 frames the calls give 0, 1, 2, 3, 0, 1.
		case 2 :   if( curFrameIndex+1 < noFrameCnt)
					{
					   curFrameIndex++;
						 if(frameSeq!=null)
							 animSprite.setFrame(frameSeq[curFrameIndex]);
						 else
							 animSprite.setFrame(curFrameIndex);					   

				   }
				   else
				   {
						curFrameIndex = 0;
						if(frameSeq!=null)
							animSprite.setFrame(frameSeq[curFrameIndex]);
						else
							animSprite.setFrame(curFrameIndex);
                   }					        
                   break;  
		// Mode 3 with 3 frames gives 0, 1, 2, 1, 0, 0, 1: revers is set at the top and cleared by
		// the call that finds the counter at 0, so frame 0 holds for two steps.
		case 3: if(curFrameIndex+1 < noFrameCnt  &&!revers)
				  {

					  curFrameIndex++;
					  animSprite.setFrame(curFrameIndex);
				  }
				  else if(curFrameIndex>0)
				   {
					  revers = true;
				      curFrameIndex--;	
					  animSprite.setFrame(curFrameIndex);
				   }
				  else 
				  {
					  revers = false;
					  curFrameIndex =0;
					  animSprite.setFrame(curFrameIndex);
				  }
					  break;



		// Mode 4 counts down and flags animOver at 0; as the constructor starts at 0, the start
		// position has to be set with setCurrentIndex.
		case 4 :   if( curFrameIndex-1 >= 0)
					{
					   curFrameIndex--;
						 if(frameSeq!=null)
							 animSprite.setFrame(frameSeq[curFrameIndex]);
						 else
							 animSprite.setFrame(curFrameIndex);
				   }
				   else
				   {
					   animOver = true;
					   if(frameSeq!=null)
							animSprite.setFrame(frameSeq[curFrameIndex]);
					   else
					   {
							curFrameIndex = 0;
							animSprite.setFrame(curFrameIndex);
					   }
                   }					        
                   break;  


      }
	}



	//*********************************************************************************************
	//* Draws the sprite when drawing is on
	//* @return always true
	//*********************************************************************************************
	public boolean paint(Graphics gGraphics) 
	{ 

			if (animDrawingOn) 
			{
				// An exception from the sprite's paint is printed and kept from the caller, and
				// true is returned either way.
				try 
				{
					animSprite.paint(gGraphics);
				} 
				catch (Exception e) 
				{
					System.out.println("Exception in Redraw() of CAnimation class " + e.toString());
				}
				
			}		
		return(true);
	}

}
