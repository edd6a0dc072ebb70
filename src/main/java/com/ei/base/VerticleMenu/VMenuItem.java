package com.ei.base.VerticleMenu;

import com.ei.androidgame.framework.Graphics;
import com.ei.crickwcc.game.Sprite;

/**
 * A sprite item of VMenu. Frame 1 shows the selected state and frame 0 the plain one.
 */
public class VMenuItem {

	protected Sprite sprite = null;
	private volatile boolean selected = false;
	protected boolean menu;

	public VMenuItem(Sprite sp) {
		this.sprite = sp;
	}

	public VMenuItem(Sprite sp, boolean m) {
		this.sprite = sp;
		menu = m;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		sprite.setFrame(selected ? 1 : 0);
	}

	public boolean isSelected() {
		return selected;
	}

	public int getHeight() {
		return sprite.isVisible() ? sprite.getHeight() : 0;
	}

	public int getWidth() {
		return sprite.isVisible() ? sprite.getWidth() : 0;
	}

	public void setCenter(int x, int y) {
		// Takes the center point, as SMenuItem.setCenter does.
		sprite.setPosition(x - sprite.getWidth() / 2, y - sprite.getHeight() / 2);
	}

	/**
	 * Edges are excluded, and a hidden sprite never hits.
	 */
	public boolean hits(int x, int y) {
		int sx = sprite.getX();
		int sy = sprite.getY();
		return sprite.isVisible() && x > sx && x < sx + sprite.getWidth() && y > sy
				&& y < sy + sprite.getHeight();
	}

	public void paint(Graphics g) {
		sprite.paint(g);
	}
}
