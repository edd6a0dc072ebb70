/*
 * Moves one fielder sprite, sized to its image, toward a moving target. fielderUpdate steps it a
 * twentieth of the remaining gap per call while the target gets no farther away. Once the target
 * moves away, the fielder stops for good unless isMoveable is reset. setPosition and fielderUp
 * place it directly.
 */
package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.crickwcc.game.AnimatedSprite;
import com.ei.crickwcc.game.MySprite;

public class FielderPosition extends MySprite {

	AnimatedSprite player;
	public boolean isMoveable = true;
	int vWidth;
	int vHeight;
	private int moveFactor = 20;

	public FielderPosition(Game game, Image s, int w, int h) {
		this.player = new AnimatedSprite(game, s, s.getWidth(), s.getHeight(),
				null);
		player.setVisible(true);
		vWidth = w;
		vHeight = h;
	}

	public void fielderUpdate(int x, int y, int oldX, int oldY) {
		if (isMoveable) {
			int dx = player.getX() - oldX;
			int dy = player.getY() - oldY;
			// Compares the fielder's distance to the previous and the new target. For example,
			// with the player at (0,0), old target (100,0) and new target (80,0): 80 <= 100, so it
			// steps 80/20 = 4 px.
			int oldDist = (int) Math.sqrt((dx * dx) + (dy * dy));
			dx = player.getX() - x;
			dy = player.getY() - y;
			int newDist = (int) Math.sqrt((dx * dx) + (dy * dy));
			if (newDist <= oldDist) {
				int playerDx = getDxDist(player.getX(), vWidth, x);
				int playerDy = getDyDist(player.getY(), vHeight, y);
				player
						.setPosition(player.getX() + playerDx, player.getY()
								+ playerDy);
			} else {
				isMoveable = false;
			}
		}
	}

	public void fielderUp(int x, int y) {
		player.setPosition(x, y);
	}

	public void draw(Graphics g) {
		player.draw(g);
		// Every draw also prints the position to standard output.
		System.out.println("x\t" + player.getX());
		System.out.println("y\t" + player.getY());
	}

	/**
	 * Integer division truncates toward zero, so gaps under 20 px give a step of 0 and the fielder
	 * stops short of the target. The w parameter is unused.
	 */
	public int getDxDist(int x, int w, int shotDistX) {
		int dif = shotDistX - x;
		return dif / moveFactor;
	}

	public int getDyDist(int y, int h, int shotDistY) {
		int dif = shotDistY - y;
		return dif / moveFactor;
	}

	/**
	 * Always false, so the fielder never registers a collision through this method.
	 */
	public boolean collidesWith(AnimatedSprite ball, boolean flag) {
		return false;
	}

	public void setPosition(int x, int y) {
		player.setPosition(x, y);
	}

	public int getX() {
		return player.getX();
	}

	public int getY() {
		return player.getY();
	}
}
