/*
 * Drawing surface that screens paint on. It gives the screen size, builds Images from resources,
 * byte data or parts of other Images, and draws shapes, text and images with the current colour,
 * font size and clip.
 */
package com.ei.androidgame.framework;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public interface Graphics {
	public static enum ImageFormat {
		ARGB8888
	}

	public int getWidth();

	public int getHeight();

	/**
	 * Every later drawing call paints on the canvas set here.
	 */
	public void setCanvas(Canvas canvas);

	public Image newImage(int resId, ImageFormat format);

	/**
	 * Copies the width by height area starting at x, y out of the decoded resource.
	 */
	public Image createImage(int resId, int x, int y, int width, int height);

	public Image createImage(Image image, int x, int y, int width, int height);

	public Image createimage(byte[] data, int offset, int length);

	public void clearScreen(int color);

	public void setColor(int color);

	public void fillRect(int x, int y, int width, int height);

	public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight);

	public void setClip(int x, int y, int width, int height);

	public void setFontSize(int size);

	public int getFontHeight();

	/**
	 * In AndroidGraphics, stringWidth and getStringWidth return the same value.
	 */
	public int stringWidth(String text);

	public int getStringWidth(String text);

	public int getStringHeight(String text);

	public void drawString(String text, float x, float y);

	public void drawImage(Image image, float x, float y);

	public void drawImage(Image image, Matrix matrix);

	public void drawImage(Image image, Rect src, Matrix matrix, Paint paint);

	public void drawImage(Image image, Rect src, RectF dst);

	public void drawImage(Image image, Rect src, RectF dst, Paint paint);

	public void drawImage(Image image, Rect src, Rect dst);

	public void drawImage(Image image, Rect src, Rect dst, Paint paint);
}
