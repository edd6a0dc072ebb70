/*
 * A menu view over a fixed-size array of SMenuItem that moves a selection by key or pointer and
 * reports clicks to a View.Listener. Subclasses must fill every slot with setItem before painting,
 * selecting or pointer handling, because those loops dereference each entry. selectItem marks at
 * most one item. updatePos slides all items vertically so the selected one fits the window that
 * starts at yPos. paint layers the view, sprite items and an animated player sprite. Clicks also
 * trigger the music listener when one was given.
 */
package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.game.Sprite;
import com.ei.crickwcc.gamemusic.CricketMusic;

public class SMenu extends View {
	
	
	private final SMenuItem[] items;
	private final Listener listener;
	private Game game;
	private String resourcePath;
	boolean isCircularScroll = true;
	public final static int POINTER_PRESSED = 0;
	public final static int POINTER_DRAGGED = 1;
	public final static int POINTER_RELEASED = 2;
	public final static int  LEFT_MARGIN = 40;
	public final static int  LEFT_RIGHT_MARGIN = 40;
	public final static int  TOP_BOTTOM = 100;
	public Sprite spPlayer;
	protected boolean mainmenu;
	protected int xPos = 0;
	protected int yPos = 0;	
	int cX, cY, cWidth, cHeight;

	/**
	 * Indices into the ten frames the first constructor cuts from playerTitle (5 columns by 2
	 * rows). Repeating 9 holds the last frame for eight of the seventeen steps.
	 */
	public int[] seqPlyer = {
			0, 1, 2, 3,
			4, 5, 6, 7,
			8, 9, 9,9,9,9,9,9,9
			};
	int xPressed = 0;
	int yPressed = 0;
	int xDiff = 0;
	int yDiff = 0;
	int xPressedIni = 0;
	int yPressedIni = 0;
	public int MENU_ID;
	int min = 0;
	public CricketMusic.MusicListener musicListener;
	protected String Caption;
	
	/**
	 * Needs res.playerTitle loaded, since the player sprite is cut from it here.
	 */
	protected SMenu(Game game, int menuId, int numItems, int width, int height, View.Listener listener, MyFontClass myfont, Resources rs, CricketMusic.MusicListener music) {
		super(game, menuId, width, height, myfont, rs);
		MENU_ID = menuId;
		this.items = new SMenuItem[numItems];
		this.resourcePath = "/";
		this.listener = listener;
		musicListener = music;
		spPlayer = new Sprite(res.playerTitle, res.playerTitle.getWidth()/5, res.playerTitle.getHeight()/2);
		spPlayer.setFrameSequence(seqPlyer);
	}
	/**
	 * This constructor leaves spPlayer and musicListener null and MENU_ID at 0, so paint draws no
	 * player and clickItem plays no sound.
	 */
	protected SMenu(Game game, int menuId, int numItems, int width, int height, View.Listener listener, MyFontClass myfont, Resources rs, String caption) {
		super(game, menuId, width, height, myfont, rs);
		this.items = new SMenuItem[numItems];
		this.resourcePath = "/";
		this.listener = listener;
		Caption = caption;
	}
	@Override
	public void setSize(int width, int height){
		super.setSize(width, height);
		this.width = width;
		this.height = height;
	}
	protected void setCircularScroll(boolean circularScroll) {
        this.isCircularScroll = circularScroll;
    }
	
	protected void setAlign(int align) {
		for (int i = 0; i < items.length; ++i) {
			items[i].setAlign(align);
		}
	}
	
	protected void setTextWrap(boolean textWrap) {
		for (int i = 0; i < items.length; ++i) {
			items[i].setTextWrap(textWrap);
		}
	}
	
	protected final int getSize() {
		return items.length;
	}
	
	protected final void setItem(int index, SMenuItem item) {
		this.items[index] = item;
	}
	
	protected final void updateItem(int index, String str) {
		this.items[index].updateMenuItem(str);
	}
	
	protected final SMenuItem getItem(int index) {
		return this.items[index];
	}

	@Override
	public final void render(Graphics graphics) {
		paint(graphics);
	}
	/**
	 * Order matters: the view is drawn first, then the back button, then sprite items, and the
	 * player last so it sits on top.
	 */
	@Override
	protected void paint(Graphics g) {
		super.paint(g);
		if(CrickCanvas.currViewId==CONSTANTS.VIEW_MAIN_MENU){
			if(CrickCanvas.currViewId==CONSTANTS.ITEM_MENU1 && CrickCanvas.currViewId==CONSTANTS.ITEM_MENU2 && CrickCanvas.currViewId!=CONSTANTS.ITEM_MENU3){
				spPlayer.nextFrame();
				spPlayer.paint(g);
			}
		}
		// Needs at least five items. The button is pulled right by half of item 4's width: width
		// 480, a 60-wide button and a 100-wide item give x 470.
		if(MENU_ID == CONSTANTS.ITEM_MENU2){
			SMenuItem item = this.getItem(4);
			g.drawImage(res.btnback, width - res.btnback.getWidth() + item.getWidth()/2, 0.0F);
		}
		
		// Text items are skipped here, and only sprite items are drawn.
		for (int i = 0; i < items.length; ++i) {
			if(items[i].isSprite()){
				items[i].paint(g, width, height);
			}
		}
		if(spPlayer != null){
			spPlayer.nextFrame();
			spPlayer.paint(g);
		}
	}

	
	/**
	 * Records the rectangle centred on (x, y) in cX..cHeight and draws Dialogue with its top-left
	 * there, so x 240 and w 200 give cX 140. w and h set only the offset, not the image size.
	 */
	void drawAnchorWiseRect(Graphics g, int x, int y, int w, int h){
		cX = x - w/2;
		cY = y - h/2;
		cWidth = w;
		cHeight = h;
		g.drawImage(res.Dialogue, cX, cY);
	}
	public void selectItem(int index) {
		for (int i = 0; i < items.length; ++i) {
			items[i].setSelected(i == index);
		}
	}
	/**
	 * Returns -1 when nothing is selected, for example after a pointer miss.
	 */
	public int getSelected() {
		for (int i = 0; i < items.length; ++i) {
			if (items[i].isSelected()) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * Acts only when the first item has a sprite, and needs a selection, since the index from
	 * getSelected is used directly. If the item overflows the bottom, all items rise so its bottom
	 * meets the window's: yPos 0, height 400, y 380 and h 60 give diff 40, so y becomes 340.
	 * Otherwise all items drop so it sits 15 below yPos: y -50 becomes 15.
	 */
	public void updatePos(){
		int y = 0, h = 0, diff = 0;
		if (items[0].sprite != null){
			int item = getSelected();
			items[item].getX();
			
			item = getSelected();
			y = items[item].getY();
			h = items[item].getHeightEx(width);
			
			if(y >= yPos && y + h <= yPos + height) {
				return;
			}
			if(y + h > yPos + height) {
				diff = y - (yPos + height - h);
				for (int i = 0; i < items.length; ++i) {
					items[i].setCenter1(items[i].getX(), items[i].getY() - diff);
				}
			} else {
				diff = yPos - y + 15;
				for (int i = 0; i < items.length; ++i) {
					items[i].setCenter1(items[i].getX(), items[i].getY() + diff);
				}
			}
		}
	}
	
	/**
	 * Circular mode wraps from the last item to 0, and -1 also goes to 0. Otherwise it stops at
	 * the last item.
	 */
	@Override
	public void selectNext() {
		if (isCircularScroll) {
	        selectItem((getSelected() + 1) % items.length);
		} else if (getSelected() + 1 < items.length) {
			selectItem(getSelected() + 1);
		}
	}
	
	/**
	 * Math.max treats no selection as 0, so with 5 items it wraps to (0-1+5)%5 = 4. Non-circular
	 * mode does nothing from 0 or -1.
	 */
	@Override
	public void selectPrev() {
		if (isCircularScroll) {
	        selectItem((Math.max(getSelected(), 0) - 1 + items.length) % items.length);
		} else if (getSelected() > 0) {
			selectItem(getSelected() - 1);
		}
	}

	/**
	 * Same stepping as selectNext.
	 */
	@Override
	public void selectRight() {
		if (isCircularScroll) {
	        selectItem((getSelected() + 1) % items.length);
		} else if (getSelected() + 1 < items.length) {
			selectItem(getSelected() + 1);
		}
	}
	
	/**
	 * Same stepping as selectPrev.
	 */
	@Override
	public void selectLeft() {
		if (isCircularScroll) {
	        selectItem((Math.max(getSelected(), 0) - 1 + items.length) % items.length);
		} else if (getSelected() > 0) {
			selectItem(getSelected() - 1);
		}
	}

	@Override
	public void clickSelected() {
		clickItem(getSelected());
	}
	
	/**
	 * The range check drops the -1 that getSelected returns with nothing selected. The listener
	 * hears the index before the click sound plays.
	 */
	private void clickItem(int selected) {
		if (selected > -1 && selected < items.length) {
			listener.itemClicked(selected);
			if(musicListener != null)
				musicListener.menuItemClicked();
		}
	}
	
	/**
	 * The first item that hits wins. Press and drag only select, and release clicks without
	 * changing the selection. A miss clears the selection. Sprite-less items are tested as full
	 * rows up to this view's width.
	 */
	@Override
	public void pointerEvent(int event, int x, int y) {
		int index;
		for (index = 0; index < items.length; ++index) {
			if (items[index].hits(x, y, width)) {
				if (event == POINTER_RELEASED) {
					clickItem(index);
				} else {
					selectItem(index);
				}
				return;
			}
		}
		selectItem(-1);
	}

    /**
     * Treats the image as a vertical strip of equal frames, and a null image yields null.
     */
    protected Sprite loadSprite(Image image, int frames) {
    	return(image != null) ? new Sprite(image, image.getWidth(), image.getHeight()/frames) : null;
    }

	protected Sprite loadSprite(Image image, int cols, int rows) {
			return(image != null) ? new Sprite(image, image.getWidth()/cols, image.getHeight()/rows) : null;
	}

	/**
	 * Calls getWidth on image directly, so it needs a non-null image.
	 */
	protected Sprite loadSprite1(Image image, int frames) {
		return new Sprite(image, image.getWidth(), image.getHeight()/frames);
	}
	
	/**
	 * Every image is loaded as ARGB8888.
	 */
	@Override
	protected Image loadImage(int resid) {
		return graphics.newImage(resid, Graphics.ImageFormat.ARGB8888);
	}
	

}
