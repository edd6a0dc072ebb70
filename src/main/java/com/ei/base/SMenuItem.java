/*
 * One menu entry, either a sprite or a text label, with a selected flag. Sprite items take
 * position, size, visibility and hit testing from the sprite, and selection flips it between frame
 * 0 and frame 1. Text items keep their own x, y and itemHeight, and are hit as a row from X_OFFSET
 * to a width the caller supplies. Changing the text or wrap setting resets itemHeight to 0. paint
 * draws only sprite items.
 */
package com.ei.base;

import com.ei.androidgame.framework.Graphics;
import com.ei.crickwcc.game.Sprite;

import java.util.Vector;

public class SMenuItem{
	public final static int  LEFT_MARGIN = 40;
	public final static int  LEFT_RIGHT_MARGIN = 40;
	public final static int  TOP_BOTTOM = 100;
	
	protected Sprite sprite = null;
	private volatile boolean selected = false;
	protected String itemName = null;
	protected String itemid = null;
	protected Vector itemWrapped = null;
	protected final int unselColor = 0xffffff;
	protected final int selCol = 0xffff00;
	private static final int X_OFFSET = 5;
    private int x = 0;
    private int y = 0;
	private int itemHeight = 0;
	private boolean textWrap = false;
	private boolean textBigger = false;
	private int align = 160;
	protected boolean menu;
	

	public SMenuItem(Sprite sp) {
		this.sprite = sp;
	}
	public SMenuItem(Sprite sp, boolean m) {
		this.sprite = sp;
		menu = m;
	}
	
	/**
	 * Copies str, unlike the two-argument constructor, which stores it as given.
	 */
	public SMenuItem(String str) {
		this.itemName = new String(str);
	}

	public SMenuItem(String str, String targetId) {
		this.itemHeight = 0;
		this.itemName = str;
		this.itemid = targetId;
	}
	
	public boolean isSprite(){
		return (this.sprite != null);
	}
	
	public void setAlign(int align) {
		this.align = align;
	}
	public void setTextWrap(boolean textWrap) {
		this.itemHeight = 0;
		this.textWrap = textWrap;
	}
	
	/**
	 * Zeroes itemHeight so the cached height is dropped along with the old text.
	 */
	public void updateMenuItem(String str){
		this.itemName = null;
		this.itemName = new String(str);
		this.itemHeight = 0;
	}
	/**
	 * For sprite items only, since the sprite is dereferenced unchecked; isVisible below has the
	 * same rule.
	 */
	public void setVisible(boolean v){
		this.sprite.setVisible(v);
	}
	public boolean isVisible(){
		return this.sprite.isVisible();
	}
	
	public void setSelected(boolean selected) {
		this.selected = selected;
		if(sprite != null) this.sprite.setFrame(getFrame());
	}
	
	protected int getFrame() {
		int frm = 0;
		// Frame 1 shows the selected state and frame 0 the plain one, whatever the current frame.
		if(sprite.getFrame() == 0) {
			frm = (!selected) ? 0 : 1;
		} else {
			frm = (!selected) ? 0 : 1;
		}
		return frm;
	}	
	
	public boolean isSelected() {
		return selected;
	}
	
	// A text item has no sprite to measure: it reports itemHeight and no width, each plus 2.
	public int getHeight() {
		return (this.sprite != null) ? sprite.isVisible() ? this.sprite.getHeight() : 0 : itemHeight + 2;
	}

	public int getWidth() {
		return (this.sprite != null) ? sprite.isVisible() ? this.sprite.getWidth() : 0 : 2;
	}
	
	/**
	 * The width argument plays no part. Text items report bare itemHeight without getHeight's +2,
	 * which is the height updatePos uses.
	 */
	public int getHeightEx(int width) {
		return (this.sprite != null) ? this.sprite.isVisible() ? this.sprite.getHeight() : 0 : itemHeight;
	}
	
    public int getX() {
    	return (sprite != null) ? sprite.getX() : this.x;
    }

    public int getY() {
    	return (sprite != null) ? sprite.getY() : this.y;
    }
	
	/**
	 * Sprite items only. Converts a centre to the sprite's top-left: centre (100, 50) on a 40x20
	 * sprite gives (80, 40).
	 */
	public void setCenter(int x, int y) {
		this.sprite.setPosition(x - this.sprite.getWidth() / 2, y - this.sprite.getHeight() / 2);
	}

	/**
	 * Sets the top-left as given, with no centring. This lets updatePos shift items using getX and
	 * getY.
	 */
	public void setCenter1(int x, int y) {
		if(sprite != null) {
			sprite.setPosition(x, y);
		} else {
			this.x = x;
			this.y = y;
		}
	}
	
	/**
	 * Sprite-only test with strict bounds, so points on the edge miss, and a hidden sprite never
	 * hits.
	 */
	public boolean hits(int x, int y) {
		int sx,sy, ex, ey;
		boolean hits = false;
		if(this.sprite.isVisible()){
			sx = this.sprite.getX();
			sy = this.sprite.getY();

			ex = sx + this.sprite.getWidth();
			ey = sy + this.sprite.getHeight();
			
			if (x > sx && x < ex && y > sy && y < ey) {
				hits = true;
			}
		}
		return hits;
	}

	/**
	 * A text row spans X_OFFSET to width and y to y plus itemHeight, all exclusive. So x 5 misses,
	 * and an itemHeight of 0 hits nothing.
	 */
	public boolean hits(int x, int y, int width) {
		int sx,sy, ex, ey;
		boolean hits = false;
		if (this.sprite == null || this.sprite.isVisible()) {
			if(sprite != null) {
				sx = this.sprite.getX();
				sy = this.sprite.getY();

				ex = sx + this.sprite.getWidth();
				ey = sy + this.sprite.getHeight();
			} else {
				sx = X_OFFSET;
				sy = this.y;

				ex = width;
				ey = sy + itemHeight;
			}
			if (x > sx && x < ex && y > sy && y < ey) {
				hits = true;
			}
		}
		return hits;
	}

	public void paint(Graphics g, int width, int height) {
		if(sprite != null) {
			this.sprite.paint(g);
		}
	}
}
