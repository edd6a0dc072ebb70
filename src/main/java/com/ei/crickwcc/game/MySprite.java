package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Graphics;

/**
 * What LayerManager draws: a position and a way to draw itself there.
 */
public abstract class MySprite {

	public abstract int getX();

	public abstract int getY();

	public abstract void setPosition(int x, int y);

	public abstract void draw(Graphics g);
}
