/*
 * Draws a modal dialog whose look depends on type and reports taps or key selections to a Listener
 * as index 0 or 1. setDialogueMsg wraps the message into msgVector, which paint draws line by
 * line. paint also stores the button rectangles that pointerEvent later hit-tests, so paint must
 * run before taps are meaningful. Key navigation toggles SELECTED, and clickSelected fires the
 * selected index. INFO dialogs show for two seconds after construction, then switch themselves
 * off.
 */
package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.gamemusic.CricketMusic;
import com.ei.crickwcc.model.Match;

import java.util.Vector;

public class DialogView {
	private String Title = "SELECTION";
	private String message = "";
	public static final int INFO = 0,OK = 1,YES_NO=2,CONTINUE = 3,OK_GAME = 4;
	public int type = -1;
	MyFontClass myFont;
	Game game;
	private int width,height;
	Listener listener;
	Resources res;
	public CricketMusic.MusicListener musicListener;
	public boolean visible;
	int okX,okY,okDx,okDy;
	int noX,noY,noDx,noDy;
	long infoTime;
	Match match;
	Image teamImage;
	TextWrapping textWrap;
	Vector msgVector;

	public DialogView(Game game, int type,Resources res,int w,int h,Listener listener,MyFontClass f,Match m,CricketMusic.MusicListener musicListener){
		super();
		this.game = game;
		myFont = f;
		this.type = type;
		width = w;
		height = h;
		this.listener = listener;
		this.res = res;
		this.musicListener = musicListener;
		if(this.type == INFO){
			infoTime = System.currentTimeMillis();
		}
		match = m;
		  // The toss winner's team index picks the image drawn in the OK and YES_NO layouts. No
		  // text is drawn until setDialogueMsg or changesize fills msgVector.
		  int index = Match.getTeamIndex(match.getTossWinningTeam());
		  teamImage = res.getImage(index);
		  msgVector = null;
	}
	/**
	 * Rebuilds msgVector from message. CONTINUE wraps to the continue-banner width minus 55; every
	 * other type wraps to the dialog-image width minus 100.
	 */
	void textWrap(){
		msgVector = null;
		msgVector = new Vector();
		if(type == CONTINUE)
			textWrap = new TextWrapping(game, res, message, res.contd.getWidth() - 55);
		else
			textWrap = new TextWrapping(game, res, message, res.Dialogue.getWidth() - 100);
		
		  while(textWrap.hasMoreElements()){
			  msgVector.addElement(textWrap.nextElement());
		  }
	}
	
	/**
	 * Rewrapping runs even though the wrap widths come from image sizes rather than from w and h.
	 */
	public void changesize(int w,int h){
		width = w;
		height = h;
		textWrap();
	}
	 /**
	  * false selects index 0 (ok or bat side) and true selects index 1, as mapped by getSelected.
	  */
	 public boolean SELECTED;
	 /**
	  * Both cases toggle, since there are only two choices; selectLeft behaves identically.
	  */
	 public void selectRight() {
	 switch(getSelected()) {
	 case 0:
	 SELECTED = !SELECTED;
	 break;
	 case 1:
	 SELECTED = !SELECTED;
	 break;
	 }
	 }
	 public void selectLeft() {
	 switch(getSelected()) {
	 case 0:
	 SELECTED = !SELECTED;
	 break;
	 case 1:
	 SELECTED = !SELECTED;
	 break;
	 
	 }
	 }
	 
	 /**
	  * Hit-tests against the rectangles stored by the last paint call. OK reports 0; YES_NO
	  * reports 0 for the bat button and 1 for the ball button. The music call sits outside the
	  * listener check, so it runs on any hit and needs musicListener to be non-null.
	  */
	 public void pointerEvent(int x,int y) {
		 if(type == OK){
			 if(x >= okX && x <= okDx && y >= okY && y <= okDy){
				 if(listener != null)
					 listener.itemClicked(0);
					 musicListener.gameMusic();
			 }
		 }else if(type == YES_NO){
			 if(x >= okX && x <= okDx && y >= okY && y <= okDy){
				 if(listener != null)
					 listener.itemClicked(0);
					 musicListener.gameMusic();
			 }else if(x >= noX && x <= noDx && y >= noY && y <= noDy){
				 if(listener != null)
					 listener.itemClicked(1);
					 musicListener.gameMusic();
			 }
		 }
	}
	 public int getOkX(){
		 return okX;
	 }
	 public int getOkY(){
		 return okY;
	 }
	 /**
	  * Fires the index getSelected would return, plus the menu click sound.
	  */
	 public void clickSelected(){
		 if(!SELECTED){
			 if(listener != null)
				 listener.itemClicked(0);
			 musicListener.menuItemClicked();
		 }else if(SELECTED){
			 if(listener != null)
				 listener.itemClicked(1);
			 musicListener.menuItemClicked();
		 }
	 }
	 public int getSelected(){
		 return !SELECTED ? 0 : 1;
	 }
	public void paintPaused(Graphics g) {
	}
	
	public void paint(Graphics g){
		// The dialog box is centred on screen; dX, dY, dWidth and dHeight anchor the buttons and
		// text rows.
		int dX= width/2-res.Dialogue.getWidth()/2;
		int dWidth = res.Dialogue.getWidth();
		int dY = height/2-res.Dialogue.getHeight()/2;
		int dHeight = res.Dialogue.getHeight();
		g.setColor(-1);
		// OK_GAME and type -1 match no branch, so paint draws nothing for them.
		if(type == CONTINUE){
			g.drawImage(res.contd,width/2-res.contd.getWidth()/2,height - res.contd.getHeight());
		   if(msgVector != null){
		    for(int i=0;i<msgVector.size();i++){
		     g.setFontSize(18);
		     // A single line sits at height - 15. Multiple lines start at height - 20 with 12 px
		     // spacing; for example, two lines go at height - 20 and height - 8.
		     if(msgVector.size() == 1)
		      myFont.drawString(msgVector.elementAt(i).toString(), 0, height - 15 + (i*14), g, 0, width, height);
		     else
		      myFont.drawString(msgVector.elementAt(i).toString(), 0, height - 20 + (i*12), g, 0, width, height);
		    }
		   }
		}else if(type == INFO){
			// For two seconds after construction the INFO box is drawn. After that type becomes
			// -1, so later paints draw nothing and pointerEvent ignores the dialog.
			if(System.currentTimeMillis() - infoTime <= 2000){
				g.drawImage(res.Dialogue,dX,dY);
				g.drawImage(res.cricLogo,width/2 +res.Dialogue.getWidth()/4,dY);
				if(msgVector != null){
					for(int i=0;i<msgVector.size();i++){
						
						g.setFontSize(18);
						myFont.drawString(msgVector.elementAt(i).toString(), width/2, height/2+ myFont.getHeight()*i, g, 20, width, height);
					}
				}
		}else{
			type = -1;
		}	
		}else if(type == OK){
			g.drawImage(res.Dialogue,dX,dY);

			g.drawImage(res.tossResult,width/2-res.tossResult.getWidth()/2,dY);
			g.drawImage(teamImage,dX + 5,dY + 5);
		    if(msgVector != null){
				    for(int i=0;i<msgVector.size();i++){
				    	myFont.drawString((String)msgVector.elementAt(i), dX + 5, dY + 25 + teamImage.getHeight()+myFont.getHeight()*i, g, 20, width, height);
				    }
			    }
		    // The OK button is centred on the dialog and bottom-aligned to it. Its bounds are kept
		    // for pointerEvent.
		    okX = dWidth/2 + dX - res.ok.getWidth()/2;
		    okDx = okX + res.ok.getWidth();
		    okY = (dY + dHeight-res.ok.getHeight());
		    okDy = okY + res.ok.getHeight();
		g.drawImage(res.ok,okX,okY);
		g.setColor(0xffffff);
		g.drawRoundRect(okX, okY-1, okDx-okX+1, okDy-okY+1, 20, 20);
		}else if(type == YES_NO){
			g.setFontSize(24);
				g.drawImage(res.Dialogue,width/2-res.Dialogue.getWidth()/2,height/2-res.Dialogue.getHeight()/2);
				g.drawImage(res.tossResult,width/2-res.tossResult.getWidth()/2,height/2-res.Dialogue.getHeight()/2);
				g.drawImage(teamImage,dX + 5,height/2-res.Dialogue.getHeight()/2 + 5);
			    if(msgVector != null){
					    for(int i=0;i<msgVector.size();i++){
					    	myFont.drawString((String)msgVector.elementAt(i), dX + 5, dY + 25 + teamImage.getHeight()+myFont.getHeight()*i, g, 20, width, height);
					    }
				    }
				    // The ball button's left edge sits half a button right of screen centre,
				    // bottom-aligned to the dialog.
				    noX =( width/2 + res.ballButton.getWidth()/2);
				    noDx = noX + res.ballButton.getWidth();
				    noY =  (dY + dHeight-res.ballButton.getHeight());
				    noDy = noY + res.ballButton.getHeight();
				g.drawImage(res.ballButton,noX,noY);
				// The bat button mirrors it on the left of screen centre.
				okX = width/2 - res.batButton.getWidth()*3/2;
				okDx = okX + res.batButton.getWidth();
				okY = noY;
				okDy = noDy;
				g.drawImage(res.batButton,okX,okY);
				g.setColor(0xffffff);
		}
	}
	/**
	 * Call this after construction: text appears only once msgVector has been wrapped.
	 */
	public void setDialogueMsg(String msg){
		message  = msg;
		textWrap();
	}

	public static interface Listener {
		void itemClicked(int itemIndex);
	}
}
