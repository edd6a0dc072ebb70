/*
 * Keeps sprites in append order and paints them in that order, so later sprites draw over earlier
 * ones. Each is drawn offset by the view window's origin.
 */
package com.ei.base;

import com.ei.androidgame.framework.Graphics;
import com.ei.crickwcc.game.MySprite;

import java.util.Vector;

public class LayerManager {

	private int viewPortX = 0;
	private int viewPortY = 0;
	Vector layerVector = new Vector();

	/**
	 * capacity is ignored; the Vector grows as needed.
	 */
	protected LayerManager(int capacity) {

	}

	/**
	 * Only the origin is kept; width and height do not limit drawing.
	 */
	public void setViewWindow(int x, int y, int width, int height) {
		this.viewPortX = x;
		this.viewPortY = y;
	}

	public void append(MySprite sprite) {
		layerVector.addElement(sprite);
	}

	/**
	 * Vector.remove(Object) drops only the first matching entry, so a sprite appended twice stays
	 * once.
	 */
	public void remove(MySprite sprite) {
		layerVector.remove(sprite);
	}

	/**
	 * The x and y arguments are unused; only the view window origin shifts the sprites.
	 */
	public void paint(Graphics g, int x, int y) {
		// draw each sprite shifted by the view window offset, then restore its position
		for (int i = 0; i < layerVector.size(); i++) {
			MySprite ms = (MySprite) layerVector.elementAt(i);
			int xOrig = ms.getX();
			int yOrig = ms.getY();
			ms.setPosition(xOrig - viewPortX, yOrig - viewPortY);
			ms.draw(g);
			ms.setPosition(xOrig, yOrig);
		}
	}
}
