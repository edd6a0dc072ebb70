/*
 * Horizontal carousel menu that keeps one selected CMenuItem and draws it between its previous and
 * next neighbours. A press stores the start point. A release is checked first against the soft-key
 * corners, then against the swipe threshold, and only then hit-tested against the item
 * backgrounds. Swipes and taps on neighbours move the selection through selectLeft/selectRight and
 * selectItem, and clicks are reported to the Listener by index. The selection lives in each item's
 * own flag, so getSelected scans the array every time it is called.
 */
package Circular;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.game.Sprite;

public class CMenu extends View{
	public static final int LEFT_MARGIN = 40;
	public static final int RIGHT_MARGIN = 40;
	public static final int POINTER_PRESSED = 0;
	public static final int POINTER_DRAGGED = 1;
	public static final int POINTER_RELEASED = 2;

	public Game game;
	/**
	 * Sizes the item array but leaves every slot null, so setItem must fill all listSize slots
	 * before paint or a pointer release, since both dereference each element. The swipe threshold
	 * is fixed here at 10% of the shorter side, e.g. 480x320 gives 320*10/100 = 32 px.
	 */
	public CMenu(Game game,int id,int listSize,int w, int h, Listener listener,MyFontClass f,Resources r) {
		super(game,id,w, h,f,r);
		items = new CMenuItem[listSize];
		width = w;
		height = h;
		moveThreshold = Math.min(w, h) * MOVE_THRESHOLD /100;
		resourcePath = "/";
		this.listener = listener;
		hMenu=true;
	}
	
	private int x0 = 0;
	private int y0 = 0;

	int menuItemBGHeight = 0;

	private static final int MOVE_THRESHOLD = 10;

	private final CMenuItem[] items;

	private final int moveThreshold;

	private String resourcePath;

	private final Listener listener;

	protected boolean isCircularScroll = false;
	
	protected Sprite spriteLock =null;

	int next=-1,previous=-1;
	
	private int leftSoftKeyRight;
	private int rightSoftKeyLeft;
	private int softKeyTop;
	
	/**
	 * Each centre is set before y advances, so the first item is centred on the given y; tempY
	 * comes from y1, which stays 0 for every item.
	 */
	protected void setSize(int x, int y, int w, int h,int menuItemGape) {
		int y1=0;
		int numItem = getSize();
		width = w;
		height = h;
		
		// items are stacked vertically from y, separated by menuItemGape
		for (int i=0; i<numItem; i++){
			CMenuItem item = getItem(i);
			item.tempX = 0;
			item.tempY = y1;
			item.setCenter(x,y);				
			y += item.getHeightEx(w) + menuItemGape;
		}
	}

	@Override
	public void setSize(int w, int h) {
		super.size(w,h);
		width = w;
		height = h;
		softKeyTop = height - 50;
		leftSoftKeyRight = 50;
		rightSoftKeyLeft = width - 50;
	}
	
	protected final int getSize(){
		return items.length;
	}
	
	/**
	 * Filling index 1 marks that item selected, so the menu opens on the second item. With fewer
	 * than two items nothing starts selected and getSelected returns -1.
	 */
	protected final void setItem(int i, CMenuItem item){
		items[i] = item;
		if(i==1)
			items[i].setSelected(true);
	}
	
	@Override
	public void pointerEvent(int type, int x , int y) {
		if(type == POINTER_PRESSED) {
			pointerPressed(x, y);
		} else if(type == POINTER_RELEASED) {
			if(pointerReleased(x, y) == true) {
				return;
			}
		}
		
		if (type == POINTER_RELEASED) {
			  for (int i = 0; i < items.length; i++ ) {
				  if (items[i].hits(x,y)) {
				  	System.out.println(i+"hello       ----------------");
		            if (items[i].isSelected()){
		              clickItem( i);
		              return;
		            }
					  	// a tap on a fully visible neighbour opens it, otherwise it scrolls into view
					  	if (i == getPrevious()) {
					  		if (itemInsideScreen(i)) {
					  			clickItem( i);
					              return;
					  		}
					  		selectLeft();
							return;
		
					  	}
					  	
					  	if (i==getNext()){ 
					  		if (itemInsideScreen(i)) {
					  			clickItem( i);
					              return;
					  		}
					  		selectRight();
					  	}	
					  return;
		          }
		        }
		    } 
		
		return;
	}

	/**
	 * Bounds are strict, so a background touching or crossing any screen edge counts as outside,
	 * and a tap on that neighbour scrolls to it instead of clicking it.
	 */
	private boolean itemInsideScreen(int i) {
		boolean isInside = false;
		
		Sprite sprite = items[i].spriteBG;
		int x1 = sprite.getX();
		int x2 = x1 + sprite.getWidth();
		int y1 = sprite.getY();
		int y2 = y1 + sprite.getHeight();
		if (	(x1 > 0)
				&&
				(y1 > 0)
				&&
				(x2 < width)
				&&
				(y2 < height)
		) {
			isInside = true;
		}
		return isInside;
	}

	public void pointerPressed(int x, int y) {
		x0 = x;
		y0 = y;
	}
	public boolean pointerReleased(int x, int y) {
		if(handleSoftKeys(x, y) == true){
			return true;
		}
		return handleMovement(x,y);
	}
	
	public boolean handleSoftKeys(int x, int y) {
		if( (x < leftSoftKeyRight && y > softKeyTop )
		    || (x > rightSoftKeyLeft && y > softKeyTop) ) {
			return true;
		}
	    return false;
	}
	
	// a horizontal swipe longer than moveThreshold scrolls the menu
	private boolean handleMovement(int x, int y) {
		int xDist = x - x0;
		int xABSDist = Math.abs(xDist);
		int yDist = y - y0;
		int yABSDist = Math.abs(yDist);
		// Below the threshold on both axes the release counts as a tap. With threshold 32, a press
		// at (100,200) and release at (150,210) gives xDist 50, so the drag to the right selects
		// the previous item. A mostly vertical swipe still returns true, which consumes the
		// release without moving the selection.
		if (Math.max(xABSDist,yABSDist) < moveThreshold) 
			return false;
		if (xABSDist > yABSDist) {
			if (xDist>0)
				selectLeft();
			else
				selectRight();
		}
		return true;
	}
	
	
	/**
	 * Restarts the animation on the newly selected item's sprite and background, with a zoom range
	 * from 30 px under their current size up to that size.
	 */
	private void scaleItem( int sel){
		CMenuItem item = items[sel];
		  item.sprite.start( 6, true);
		  item.sprite.setZoomBound( item.sprite.getWidth()-30,  item.sprite.getHeight()-30, item.sprite.getWidth(), item.sprite.getHeight() );
		  item.spriteBG.start( 6, true);
		  item.spriteBG.setZoomBound( item.spriteBG.getWidth()-30,  item.spriteBG.getHeight()-30, item.spriteBG.getWidth(), item.spriteBG.getHeight() );
	}
	
	public final CMenuItem getItem( int i){
	    return items[ i];
	  }
	
		@Override
		public final void render(Graphics g) {
			paint(g);
		}
		
	  /**
	   * Draws the previous item, then the selected one, then the next, so later cards overlap
	   * earlier ones. Each item gets its own index as matchIndex, and the wrap-around in
	   * getPrevious/getNext applies here even when isCircularScroll is false.
	   */
	  @Override
	  public void paint(Graphics g){
	    super.paint(g);
	    g.setColor(0xFFFFFFFF);
	    
	    // draws the selected item with its previous and next neighbours
	    for (int i=0; i< items.length; ++i){
	    	if(items[i].isSelected()){
	    		items[getPrevious()].paintPre(g,width,height,getPrevious());
			    items[i].paint( g,width, height,getSelected());
			    items[getNext()].paintNext(g,width, height,getNext());
	    	}
	    }
	  }
	  
	  public void selectItem(int selected) {
		    for(int i = 0 ; i<  items.length;++i) {
		    	items[i].setSelected(i == selected);
		    }
			scaleItem( getSelected());
			resetPostion();
	  }
	  
	  public int getSelected(){
		    for (int i=0; i<items.length; ++i){
		      if (items[i].isSelected()) return i;
		    }
		    return -1;
		  }
	  
	  public int getNext(){
			int  curr = getSelected();
			if(curr == items.length-1)
				return 0;
			return curr+1;
		}
		
		public int getPrevious(){
			int  curr = getSelected();
			if(curr == 0)
				return (items.length-1);
			return curr-1;
		}
	  
		@Override
	    public void selectRight() {
			CMenuItem item = items[(getSelected())];
			  item.sprite.start( 6, true);
			  item.sprite.setZoomBound( item.sprite.getWidth() -30,  item.sprite.getHeight()-30, item.sprite.getWidth()-30, item.sprite.getHeight() -30);
			  item.spriteBG.start( 6, true);
			  item.spriteBG.setZoomBound( item.spriteBG.getWidth()-30,  item.spriteBG.getHeight()-30, item.spriteBG.getWidth()-30, item.spriteBG.getHeight()-30 );
			if (isCircularScroll){
				selectItem((getSelected()+1)%items.length);
		    }else{
				  if (getSelected()+1<items.length) 
					  selectItem(getSelected()+1);
				  else return;			        
		    }
			scaleItem( getSelected());				
			resetPostion();
		  }
		
		// moves item backgrounds off screen; paint places the visible ones again
		public void resetPostion(){
			for (int i = 0; i < items.length; i++) {
					if(i != getSelected() || i != getPrevious() || i != getNext()) {
						items[i].spriteBG.setPosition( -500,  -500);
					}
			}
		}
		
		@Override
	    public void selectLeft() {
			CMenuItem item = items[(getSelected())];
			  item.sprite.start( 6, true);
			  item.sprite.setZoomBound( item.sprite.getWidth()-30,  item.sprite.getHeight()-30, item.sprite.getWidth()-30, item.sprite.getHeight() -30);
			  item.spriteBG.start( 6, true);
			  item.spriteBG.setZoomBound( item.spriteBG.getWidth()-30,  item.spriteBG.getHeight()-30, item.spriteBG.getWidth()-30, item.spriteBG.getHeight()-30 );
			if (isCircularScroll){
				  selectItem((Math.max(getSelected(),0)-1+items.length)%items.length);
		    }else{
		    	if (getSelected()>0) 
		    		selectItem(getSelected()-1);
		    }
			
			scaleItem( getSelected());		
			resetPostion();
		}
		
		@Override
		public void clickSelected() {
			clickItem(getSelected());
		}
		
		/**
		 * Indexes outside 0..n-1, such as the -1 from getSelected when nothing is selected, are
		 * dropped without notifying the listener.
		 */
		private void clickItem(int index) {
			if((index > -1)
					&&
			   (index < items.length)
			  ) {
				listener.itemClicked(index);
			}
		}
	  
	  /**
	   * Frame size is the image size divided by the frame counts, e.g. a 300x100 image with 3x1
	   * frames gives 100x100 frames. A zero count throws ArithmeticException.
	   */
	  protected Sprite loadSprite(Image image,int xFrames,int yFrames){
		    return new Sprite(image, image.getWidth()/xFrames, image.getHeight()/yFrames);
	  }

}
