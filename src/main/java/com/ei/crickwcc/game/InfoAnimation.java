/*
 * Plays a result banner in two phases: nextImage steps through the image list chosen by
 * setInfoAnimation, and once the list is used up it sets textShow so render switches to an
 * animated sprite plus a text sprite. The player title sprite advances and paints on every render
 * in either phase. setInfoAnimation must supply imgArray before the image phase runs, and
 * initInfoVar resets the counters and flags but not curImage, which setCurrentImage sets.
 */
package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;

import java.util.Vector;

// Information Animation is used for displaying the Six, Four, Duck, Catch Out, Run Out & Wicket animations

public class InfoAnimation{
		
	private Sprite spCircleAnim;
	private AnimatedSprite spAnim, spTextAnim;
	public Sprite player_title;
	private int curImage;
	private boolean animOnOff = false;
	private int counterDelay = 0;
	private Vector<Image> imgArray;
	public boolean textShow;
	public boolean animDuck;
	public int [] frameSeq  = {0, 1, 2, 3, 4, 5};
	/**
	 * The last title frame, 9, repeats six times, so the title holds on it before the sequence
	 * ends.
	 */
	public int [] frameSeqPlayer = {0, 1, 2, 3, 4, 5,6,7,8,9,9,9,9,9,9};
	private int width;
	private int height;
	public Resources res;
	public InfoAnimation(Game g, Resources res, int w, int h)	{
		this.res = res;
		this.width = w;
		this.height = h;
		this.spAnim = new AnimatedSprite(g, res.imgAnim, res.imgAnim.getWidth(), res.imgAnim.getHeight(),4, 4 );
		this.spTextAnim = new AnimatedSprite(g, res.imgText, res.imgText.getWidth(), res.imgText.getHeight(),9, 9 );
		// Title frames are a fifth of the sheet's width and half its height; the title sits at the
		// left edge, raised from centre by half the score plate and half the title sheet.
		this.player_title = new Sprite(res.playerTitle , res.playerTitle.getWidth()/5, res.playerTitle.getHeight()/2);
		player_title.setFrameSequence(frameSeqPlayer);
		this.player_title.setPosition(0, height/2 - res.scorePlate.getHeight()/2-res.playerTitle.getHeight()/2);
		this.spAnim.setPosition(w/2 - (res.imgAnim.getWidth()/8), h/2 - res.imgAnim.getHeight()/2);
		this.spTextAnim.setPosition(w/2 - (res.imgAnim.getWidth()/8), h/2 - res.imgAnim.getHeight()/2);
	}
	
	public void setInfoAnimation(int animPriority)	{
		// Codes not listed change nothing; 0 to 3 set only a text frame, and 10 only an image
		// list, so these keep whatever the other part held before.
		switch(animPriority){
		case 0	:		spTextAnim.setCurrentFrame(0);
						break;
		case -1	:		imgArray = res.wickBowledAnimImages;//set ImageSequent
						spTextAnim.setCurrentFrame(3);
						break;
		case 9	:		imgArray = res.catchOutAnimImages;
						spTextAnim.setCurrentFrame(1);
						break;
		case 7	:		imgArray = res.runOutAnimImages;
						spTextAnim.setCurrentFrame(2);
						break;
		case 1	:		spTextAnim.setFrame(4);
						break;
		case 2	:		spTextAnim.setFrame(5);
						break;
		case 3	:		spTextAnim.setFrame(6);
						break;					
		case 10	:		imgArray = res.duckAnimImages;
						break;				
		case 4	:		imgArray = res.foursAnimImages;//set ImageSequent
						spTextAnim.setCurrentFrame(7);
						break;
		case 6	:		imgArray = res.sixesAnimImages;
						spTextAnim.setCurrentFrame(8);
						break;
		}
	}

	
	public void initInfoVar()	{
		textShow = false;
		animOnOff = false;
		counterDelay = 0;
		animStep =0;
		animDuck = false;
	}
	int animStep=0;
	/**
	 * counterDelay is zeroed on each step and incremented afterwards, so a step happens on the
	 * first call and then on every third call.
	 */
	public void nextImage(){//used for the extended animation & sequence played anim.
		if (textShow)
		{
			if(counterDelay%3==0)
			{
				// animStep counts spAnim updates up to frameSeq's length, six, then resets on a
				// step that does not update.
				if(animStep<frameSeq.length)
				{
					spAnim.update(System.currentTimeMillis());
					animStep++;
					counterDelay =0;
				}
				else
					animStep=0;
			}
		}
		else if(!textShow)	{
			// curImage can reach imgArray.size(), but textShow flips in the same call, so render's
			// image branch, which runs only while textShow is false, never reads past the end.
			if(curImage<imgArray.size() && counterDelay%3==0){
				 curImage++;
				counterDelay =0;
			}
			if(curImage == imgArray.size())	{
				 textShow=true;
				 counterDelay =0;
			}
		}
		counterDelay++;
	}
	
	public void setCurrentImage(int imgNo){
		curImage = imgNo;
	}
	public void setAnimOnOff(boolean state)	{
		animOnOff = state;
	}
	public boolean getAnimOnOff(){
		return animOnOff;
	}
	public void render(Graphics g)	{
		 if(textShow)
		 {
			// animDuck hides the text phase entirely; spAnim is also updated here on every render,
			// not only in nextImage.
			if(!animDuck)
			{
    			 spAnim.update(System.currentTimeMillis());
				 spAnim.draw(g);
				 spTextAnim.updateprite(g);
			}
		}
		else if (animOnOff){
				g.drawImage(imgArray.elementAt(curImage), width/2 - imgArray.elementAt(curImage).getWidth()/2, height/2-imgArray.elementAt(curImage).getHeight()/2 );
		}
		// The title is drawn last, so it lies over the banner.
		player_title.nextFrame();
		player_title.paint(g);
		
	}
}
