package com.ei.crickwcc.game;

import android.graphics.Rect;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;

/**
 * An image of equal frames side by side, w wide in all. update(time) moves to the next frame
 * (wrapping) once 1000 / fps ms have passed since the last step.
 */
public class AnimatedSprite {

	private Image image;
	private int frameWidth, frameHeight;
	private int frameCount;
	private int fps;
	private int currentFrame;
	private int x, y;
	private boolean visible = true;
	private long lastTime;
	private Rect src = new Rect();
	private Rect dest = new Rect();

	public AnimatedSprite(Game game, Image image, int w, int h, int fps, int frameCount) {
		this.image = image;
		this.fps = fps;
		this.frameCount = frameCount;
		frameWidth = w / frameCount;
		frameHeight = h;
	}

	/**
	 * One frame, w by h, that update never changes.
	 */
	public AnimatedSprite(Game game, Image image, int w, int h, int[] frameSeq) {
		this(game, image, w, h, 0, 1);
	}

	public void update(long time) {
		if (fps > 0 && time - lastTime >= 1000 / fps) {
			currentFrame = (currentFrame + 1) % frameCount;
			lastTime = time;
		}
	}

	public void draw(Graphics g) {
		if (visible) {
			src.set(currentFrame * frameWidth, 0, (currentFrame + 1) * frameWidth, frameHeight);
			dest.set(x, y, x + frameWidth, y + frameHeight);
			g.drawImage(image, src, dest);
		}
	}

	/**
	 * Draws the frame that setFrame or setCurrentFrame chose, without stepping.
	 */
	public void updateprite(Graphics g) {
		draw(g);
	}

	public void setFrame(int frame) {
		currentFrame = frame;
	}

	public void setCurrentFrame(int frame) {
		currentFrame = frame;
	}

	public int getCurrentFrame() {
		return currentFrame;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getHeight() {
		return frameHeight;
	}

	public int getSpriteWidth() {
		return frameWidth;
	}
}
