package com.ei.base.HorizointalMenu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.MyFontClass;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.game.Sprite;

/**
 * One page of HMenu: a sprite with its name written under it. Frame 1 shows the selected state
 * and frame 0 the plain one.
 */
public class HMenuItem {

	protected Sprite sprite;
	private volatile boolean selected = false;
	protected String itemName;
	protected String caption;
	private Game game;
	private MyFontClass myFont;
	private Resources res;

	public HMenuItem(Game game, Sprite sprite, String name, String caption, MyFontClass f, Resources r) {
		this.game = game;
		this.sprite = sprite;
		itemName = name;
		this.caption = caption;
		myFont = f;
		res = r;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		sprite.setFrame(selected ? 1 : 0);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setCenter(int x, int y) {
		sprite.setPosition(x - sprite.getWidth() / 2, y - sprite.getHeight() / 2);
	}

	/**
	 * Edges are excluded, as in CMenuItem.hits.
	 */
	public boolean hits(int x, int y) {
		int x1 = sprite.getX();
		int y1 = sprite.getY();
		return ((x > x1) && (x < x1 + sprite.getWidth()) && (y > y1) && (y < y1 + sprite.getHeight()));
	}

	public void paint(Graphics g, int width, int height) {
		sprite.paint(g);
		// anchor 3 centres the name on the sprite's middle
		myFont.drawString(itemName, sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() + myFont.getHeight(), g, 3, width, height);
	}
}
