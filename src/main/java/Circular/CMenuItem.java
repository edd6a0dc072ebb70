/*
 * One card of the carousel: a foreground sprite drawn over a background sprite, plus a selected
 * flag that CMenu reads and sets. The background's current position is what hits and CMenu's
 * on-screen test use, and paint, paintNext or paintPre reset it every frame to place the card
 * centred, right of centre or left of centre. Unless the item's id is VIEW_SELECT_OVER, each paint
 * method also draws the match at matchIndex: the teams, their flags, the opponent's score and the
 * figures the home side needs.
 */
package Circular;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.CONSTANTS;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.game.Sprite;
import com.ei.crickwcc.model.Match;

import java.util.Vector;

public class CMenuItem {

	public static final int TOP_BOTTOM  = 100;
	public static final int LEFT_MARGIN = 40;
	public static final int LEFT_RIGHT_MARGIN = 40;
	private static final int X_OFFSET = 5;

	protected int tempX;
	protected int tempY;
	protected int imagexpos;
	protected Sprite sprite;
	protected Sprite spriteBG;
	protected Image image;
	protected int count1;
	private String[] StrenghtString = {"BATTING","BOWLING","FIELDING"
										};
	private int[][] meter = { {9,8,8},{7,7,8},{9,6,8},{7,6,6},{6,8,7},{7,8,9},{6,6,7},{6,7,4}};
	private volatile boolean selected = false;
	
	protected String itemName = null;
	protected String itemid = null;
	
	protected Vector itemWrapped = null;
	protected final int unselColor = 0xffffff;
	protected final int selCol = 0xffff00;
	
	private int x = 0;
	private int y = 0;
	private int itemHeight = 0;
	
	private boolean textWrap = false;
	private boolean textBigger = false;
	
	private int align = 160;
	private Game game;
	
	String TeanName;
	private Resources res;
	private int id;
	private Match match;
	
	public CMenuItem(Game game,Match match,Sprite sprite, Sprite spriteB,String Name,Resources r,int id){
		this.game = game;
		this.sprite = sprite;
		this.spriteBG = spriteB;
		TeanName = Name;
		res = r;
		this.id=id;
		this.match =match;
	}
	
	
	
	public boolean isSprite(){
		return (sprite!=null);		
	}
	
	public void setAlign(int align) {
		this.align = align;
	}
	
	public void setTextWrap(boolean wrap) {
		itemHeight = 0;
		this.textWrap = wrap;
	}
	
	/**
	 * Stores a new String copy of name and resets itemHeight. getItemName still returns the
	 * constructor's name, not this one.
	 */
	public void updateMenuItem(String name){
		this.itemName=null;
		this.itemName = new String(name);
		itemHeight = 0;
	}
	
	public void setVisible(boolean visibility){
		sprite.setVisible(visibility);
	}
	
	public boolean isVisible(){
		return sprite.isVisible();
	}
	
	/**
	 * Frame 1 shows the selected look and frame 0 the normal one, so the flag and the drawn frame
	 * change together.
	 */
	public void setSelected( boolean selected){
		this.selected = selected;
		//set the frame of the sprite matching the selection state (if any)
		if (sprite!=null){
			sprite.setFrame(getFrame());
		}
	}
	
	protected int getFrame(){
		return selected ? 1 : 0;
	}
	
	public boolean isSelected(){
		return this.selected;
	}
	
	/**
	 * The index argument is ignored; every call returns the name given to the constructor.
	 */
	public String getItemName(int index ){
		return TeanName;
	}
	
	/**
	 * Without a sprite this falls back to the image width plus 2, so image must be set. A hidden
	 * sprite counts as height 0.
	 */
	public int getHeight(){
		return (sprite!=null ? 
			(sprite.isVisible() ? sprite.getHeight(): 0)
			: (image.getWidth()+2  ));
	}
	
	/**
	 * The width argument is not used. Items with no sprite or a hidden one give 0, so
	 * CMenu.setSize stacks them with only the gap between.
	 */
	public int getHeightEx(int width){
		return (sprite!=null ? 
			(sprite.isVisible() ? sprite.getHeight(): 0): 0 );
	}
	
	/**
	 * Sets the sprite's top-left so its centre lands on (x, y), e.g. centre (240,160) with a
	 * 100x60 sprite gives (190,130). The centre is stored even when there is no sprite.
	 */
	public void setCenter(int x,int y) {
		
		if(sprite!=null)
		{
			sprite.setPosition( x - sprite.getWidth() / 2, y - sprite.getHeight() / 2);
			this.x=x;
			this.y=y;
		}
		else {
			this.x=x;
			this.y=y;
		}
	}
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
	/**
	 * Strict bounds on the background: at (100,50) with size 200x150, x must lie in 101..299 and y
	 * in 51..199, so taps on the border miss.
	 */
	public boolean hits(int x, int y) {
		int x1 = spriteBG.getX();
		int x2 = x1 + spriteBG.getWidth();
		int y1 = spriteBG.getY();
		int y2 = y1 + spriteBG.getHeight();
		return ((x> x1) && (x < x2) && (y > y1) && (y < y2));
	}
	
	
	// draws the selected item centred on screen
	public void paint(Graphics g,int width,int height,int matchIndex){
	    int fontHeight;
	    // Screens up to 320 px tall use size 20, taller ones 24; the neighbour cards use the
	    // smaller 16 and 20.
	    if (height <= 320) {
	    	g.setFontSize(20);
	    } else {
	    	g.setFontSize(24);
	    }
	    fontHeight = g.getFontHeight();
	    
	    if(sprite!=null)
	    {
	    	spriteBG.setPosition(width/2-spriteBG.getWidth()/2, height/2-spriteBG.getHeight()/2);
	    	// Both sprites share the screen centre, except that VIEW_SELECT_OVER lifts the
	    	// foreground 50 px and draws no match text.
	    	if (id==CONSTANTS.VIEW_SELECT_OVER)
	    	{
	    		sprite.setPosition(width/2-sprite.getWidth()/2, height/2-sprite.getHeight()/2-50);
	    		spriteBG.paint( g);	    		
	    		sprite.paint(g);
	    		sprite.nextFrame();
	    	}else
	    	{
	    		sprite.setPosition(width/2-sprite.getWidth()/2, height/2-sprite.getHeight()/2);
	    		spriteBG.paint( g);
	    		sprite.paint(g);
	    		sprite.nextFrame();
	    		
	    		// Team 1 is looked up by a fixed name and team 2 from the opponent of the match at
	    		// matchIndex. Both indexes feed the short-name and flag lookups in Resources.
	    		int indexTeam1=Match.getTeamIndex("India");
	    		int indexTeam2=Match.getTeamIndex(match.getCurrentMatch(matchIndex).getApponentTeam());
	    	    // Text x is the sprite's centre minus half a measured width. This title measures
	    	    // an upper-case variant of its own text, and several later lines measure fixed
	    	    // sample strings, so those lines are centred by the sample's width rather than
	    	    // their own.
	    	    g.drawString("IND vs "+res.getShortTeamName(indexTeam2),sprite.getX()+sprite.getWidth()/2-g.stringWidth("IND VS "+res.getShortTeamName(indexTeam2))/2,sprite.getY()+fontHeight/2);
	    	    g.drawString("World Cup "+match.getCurrentMatch(matchIndex).getYear(), sprite.getX()+sprite.getWidth()/2-g.stringWidth("World Cup 2012")/2,sprite.getY()+(fontHeight*3)/2);
	    	    // Flags sit 2.5 font heights above mid-screen. Team 1 starts two team-2 flag
	    	    // widths left of the sprite centre and team 2 one flag width right of it, e.g.
	    	    // centre 240 and 40 px flags put them at x 160 and 280.
	    	    g.drawImage(res.getImage(indexTeam1),sprite.getX()+sprite.getWidth()/2-(res.getImage(indexTeam2).getWidth()*2),(height)/2-(res.getImage(indexTeam1).getHeight()/2)-((fontHeight*5)/2));
	    	    g.drawString("vs", sprite.getX()+sprite.getWidth()/2-g.stringWidth("VS")/2,(height)/2-fontHeight*2);
	    		
	    		g.drawImage(res.getImage(indexTeam2),sprite.getX()+sprite.getWidth()/2+(res.getImage(indexTeam2).getWidth()),(height)/2-(res.getImage(indexTeam2).getHeight()/2)-((fontHeight*5)/2));
	    		g.drawString(res.getShortTeamName(indexTeam2)+"-"+(match.getCurrentMatch(matchIndex).getApponentScore()), sprite.getX()+sprite.getWidth()/2-g.stringWidth("Aus-240/6")/2,(height)/2-fontHeight);	    			    		
	    		
	    		// Score lines are left-aligned at the sprite's x and step down one font height
	    		// from mid-screen. The wicket figure is 10 minus getWickets() and the overs figure
	    		// is 20 minus getOvers().
	    		g.drawString("   IND-"+match.getCurrentMatch(matchIndex).getCurTeamRuns()+"/"+(10-match.getCurrentMatch(matchIndex).getWickets()), sprite.getX(),(height)/2);	
	    		g.drawString("   IN  "+(20-match.getCurrentMatch(matchIndex).getOvers())+"  Overs", sprite.getX(),(height)/2+fontHeight);	 	    					    		
	    		
	    		g.drawString("   NEEDS  "+match.getCurrentMatch(matchIndex).getTarget() , sprite.getX(),(height)/2+fontHeight*2);	 	    					    		
	    		g.drawString("   RUNS TO WIN", sprite.getX(),(height)/2+fontHeight*3);	 	    					    		
	    	}	    	
	    }
	}
	// draws the item to the right of the selected one
	public void paintNext(Graphics g,int width,int height,int matchIndex){
		int fontHeight;
		if (height <= 320) {
	    	g.setFontSize(16);
	    } else {
	    	g.setFontSize(20);
	    }
	    fontHeight = g.getFontHeight();
	    
	    if(sprite!=null)
	    {
	    	// Places the background 20 px right of the centred card. With width 480 and a 200 px
	    	// background, the centred card spans 140..340, so this one starts at 240+100+20 = 360,
	    	// and the foreground is centred horizontally on it.
	    	spriteBG.setPosition(width/2+spriteBG.getWidth()/2+20, height/2-spriteBG.getHeight()/2);
	    	if (id == CONSTANTS.VIEW_SELECT_OVER) {
	    		sprite.setPosition(spriteBG.getX()+spriteBG.getWidth()/2-sprite.getWidth()/2, height/2-sprite.getHeight()/2-50);
	    		spriteBG.paint(g);
	    		sprite.paint(g);
	    		sprite.nextFrame();
	    	} else {
	    		sprite.setPosition(spriteBG.getX()+spriteBG.getWidth()/2-sprite.getWidth()/2, height/2-sprite.getHeight()/2);
	    		spriteBG.paint(g);
	    		sprite.paint(g);
	    		sprite.nextFrame();
	    		
	    		int indexTeam1=Match.getTeamIndex("India");
	    		int indexTeam2=Match.getTeamIndex(match.getCurrentMatch(matchIndex).getApponentTeam());
	    		// Unlike paint, the title and year sit two and three font heights below the
	    		// sprite's top. The remaining lines use paint's layout with the smaller font.
	    		g.drawString("IND vs "+res.getShortTeamName(indexTeam2),sprite.getX()+sprite.getWidth()/2-g.stringWidth("IND VS "+res.getShortTeamName(indexTeam2))/2,sprite.getY()+fontHeight*2);
	    		g.drawString("World Cup "+match.getCurrentMatch(matchIndex).getYear(), sprite.getX()+sprite.getWidth()/2-g.stringWidth("World Cup 2012")/2,sprite.getY()+fontHeight*3);
	    		g.drawImage(res.getImage(indexTeam1),sprite.getX()+sprite.getWidth()/2-(res.getImage(indexTeam2).getWidth()*2),(height)/2-(res.getImage(indexTeam1).getHeight()/2)-((fontHeight*5)/2));
	    		g.drawString("vs", sprite.getX()+sprite.getWidth()/2-g.stringWidth("VS")/2,(height)/2-fontHeight*2);
	    		
	    		g.drawImage(res.getImage(indexTeam2),sprite.getX()+sprite.getWidth()/2+(res.getImage(indexTeam2).getWidth()),(height)/2-(res.getImage(indexTeam2).getHeight()/2)-((fontHeight*5)/2));
	    			    		
	    		g.drawString(res.getShortTeamName(indexTeam2)+"-"+(match.getCurrentMatch(matchIndex).getApponentScore()), sprite.getX()+sprite.getWidth()/2-g.stringWidth("Aus-240/6")/2,(height)/2-fontHeight);	 	    		  		    		
	    		
	    		g.drawString("    IND-"+match.getCurrentMatch(matchIndex).getCurTeamRuns()+"/"+(10-match.getCurrentMatch(matchIndex).getWickets()), sprite.getX(),(height)/2);	
	    		g.drawString("    IN  "+(20-match.getCurrentMatch(matchIndex).getOvers())+"  Overs", sprite.getX(),(height)/2+fontHeight);	 	    					    		
	    		
	    		g.drawString("    NEEDS  "+match.getCurrentMatch(matchIndex).getTarget() , sprite.getX(),(height)/2+fontHeight*2);	 	    					    		
	    		g.drawString("    RUNS TO WIN", sprite.getX(),(height)/2+fontHeight*3);	 	    					    		
	    	}	    	
	    }
	}
	
	// draws the item to the left of the selected one
	public void paintPre(Graphics g,int width,int height,int matchIndex){
		int fontHeight;
		if (height <= 320) {
	    	g.setFontSize(16);
	    } else {
	    	g.setFontSize(20);
	    }
	    fontHeight = g.getFontHeight();
	    
	    if(sprite!=null)
	    {
	    	// Ends 20 px left of the centred card: with width 480 and a 200 px background, x =
	    	// 240-200-100-20 = -80, so it spans -80..120. A negative left edge makes CMenu's
	    	// itemInsideScreen report it off screen, so a tap on it scrolls rather than clicks.
	    	spriteBG.setPosition(width/2-spriteBG.getWidth()-(spriteBG.getWidth()/2)-20, height/2-spriteBG.getHeight()/2);
	    	if (id == CONSTANTS.VIEW_SELECT_OVER) {
	    		sprite.setPosition(spriteBG.getX()+spriteBG.getWidth()/2-sprite.getWidth()/2, height/2-sprite.getHeight()/2-50);
	    		spriteBG.paint(g);
	    		sprite.paint(g);
	    		sprite.nextFrame();
	    	} else {
	    		sprite.setPosition(spriteBG.getX()+spriteBG.getWidth()/2-sprite.getWidth()/2, height/2-sprite.getHeight()/2);
	    		spriteBG.paint(g);
	    		sprite.paint(g);
	    		sprite.nextFrame();
	    		
	    		int indexTeam1=Match.getTeamIndex("India");
	    		int indexTeam2=Match.getTeamIndex(match.getCurrentMatch(matchIndex).getApponentTeam());
	    		// Text and flags follow paintNext's layout; only the background placement differs.
	    		g.drawString("IND vs "+res.getShortTeamName(indexTeam2),sprite.getX()+sprite.getWidth()/2-g.stringWidth("IND VS "+res.getShortTeamName(indexTeam2))/2,sprite.getY()+fontHeight*2);
	    		g.drawString("World Cup "+match.getCurrentMatch(matchIndex).getYear(), sprite.getX()+sprite.getWidth()/2-g.stringWidth("World Cup 2012")/2,sprite.getY()+fontHeight*3);
	    		g.drawImage(res.getImage(indexTeam1),sprite.getX()+sprite.getWidth()/2-(res.getImage(indexTeam2).getWidth()*2),(height)/2-(res.getImage(indexTeam1).getHeight()/2)-((fontHeight*5)/2));
	    		g.drawString("vs", sprite.getX()+sprite.getWidth()/2-g.stringWidth("VS")/2,(height)/2-fontHeight*2);
	    		
	    		g.drawImage(res.getImage(indexTeam2),sprite.getX()+sprite.getWidth()/2+(res.getImage(indexTeam2).getWidth()),(height)/2-(res.getImage(indexTeam2).getHeight()/2)-((fontHeight*5)/2));
	    		
	    		g.drawString(res.getShortTeamName(indexTeam2)+"-"+(match.getCurrentMatch(matchIndex).getApponentScore()), sprite.getX()+sprite.getWidth()/2-g.stringWidth("Aus-240/6")/2,(height)/2-fontHeight);
	    		
	    		g.drawString("    IND-"+match.getCurrentMatch(matchIndex).getCurTeamRuns()+"/"+(10-match.getCurrentMatch(matchIndex).getWickets()), sprite.getX(),(height)/2);	
	    		g.drawString("    IN  "+(20-match.getCurrentMatch(matchIndex).getOvers())+"  Overs", sprite.getX(),(height)/2+fontHeight);	 	    					    		
	    		
	    		g.drawString("    NEEDS  "+match.getCurrentMatch(matchIndex).getTarget() , sprite.getX(),(height)/2+fontHeight*2);	 	    					    		
	    		g.drawString("    RUNS TO WIN", sprite.getX(),(height)/2+fontHeight*3);	 	    					    		
	    	}	    	
	    }
	
	}
	
}
