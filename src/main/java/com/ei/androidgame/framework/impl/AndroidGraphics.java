/*
 * Implements Graphics with one Canvas and one shared Paint. Colour, font size and the fill or
 * stroke style set by one call carry over to every later call until they are changed.
 */
package com.ei.androidgame.framework.impl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;

/**
 * Draws on the Canvas that the render view hands over each frame (setCanvas). Images keep the
 * drawable's own pixel size: they are not scaled for the screen density.
 */
public class AndroidGraphics implements Graphics {
	Resources resources;
	/** Draws nowhere until the render view hands over its first frame. */
	Canvas canvas = new Canvas();
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Reused by getStringHeight, so measuring text allocates no new Rect.
	 */
	Rect bounds = new Rect();
	int width;
	int height;

	public AndroidGraphics(Resources resources, int width, int height) {
		this.resources = resources;
		this.width = width;
		this.height = height;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public void setCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * Decodes at ARGB_8888, 8 bits per channel with alpha; the newImage and createImage calls all
	 * go through here.
	 */
	Bitmap decode(int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeResource(resources, resId, options);
	}

	@Override
	public Image newImage(int resId, ImageFormat format) {
		return new AndroidImage(decode(resId));
	}

	@Override
	public Image createImage(int resId, int x, int y, int width, int height) {
		// The area must lie inside the decoded bitmap, or createBitmap throws.
		return new AndroidImage(Bitmap.createBitmap(decode(resId), x, y, width, height));
	}

	@Override
	public Image createImage(Image image, int x, int y, int width, int height) {
		return new AndroidImage(Bitmap.createBitmap(((AndroidImage) image).bitmap, x, y, width, height));
	}

	@Override
	public Image createimage(byte[] data, int offset, int length) {
		// Decodes length bytes starting at offset; BitmapFactory returns null for data it cannot
		// decode, and that null is wrapped as is.
		return new AndroidImage(BitmapFactory.decodeByteArray(data, offset, length));
	}

	@Override
	public void clearScreen(int color) {
		canvas.drawColor(color);
	}

	/**
	 * A colour given as 0xRRGGBB, with no alpha, is opaque.
	 */
	@Override
	public void setColor(int color) {
		// 0x00ff00 has no alpha byte, so it becomes 0xff00ff00, while 0x80ff0000 keeps its half
		// alpha; a fully transparent colour cannot be set.
		paint.setColor((color & 0xff000000) == 0 ? color | 0xff000000 : color);
	}

	@Override
	public void fillRect(int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.FILL);
		// width and height become the right and bottom edges: fillRect(10, 20, 30, 40) fills x 10
		// to 40 and y 20 to 60.
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	@Override
	public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		// Draws only the outline; STROKE stays set until fillRect or drawString sets FILL again.
		paint.setStyle(Paint.Style.STROKE);
		// arcWidth and arcHeight are full diameters, so they are halved into the Canvas corner
		// radii.
		canvas.drawRoundRect(new RectF(x, y, x + width, y + height), arcWidth / 2f, arcHeight / 2f, paint);
	}

	/**
	 * Replaces the clip, as the callers expect: setClip(0, 0, width, height) lifts an earlier one.
	 */
	@Override
	public void setClip(int x, int y, int width, int height) {
		// Restoring to the base level drops any earlier clip and any save left open, and the fresh
		// save lets the next call drop this clip in turn.
		canvas.restoreToCount(1);
		canvas.save();
		canvas.clipRect(x, y, x + width, y + height);
	}

	@Override
	public void setFontSize(int size) {
		paint.setTextSize(size);
	}

	@Override
	public int getFontHeight() {
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		// ascent is negative, so descent minus ascent is the full line height.
		return metrics.descent - metrics.ascent;
	}

	@Override
	public int stringWidth(String text) {
		// The float width is truncated: 52.7 becomes 52.
		return (int) paint.measureText(text);
	}

	@Override
	public int getStringWidth(String text) {
		return stringWidth(text);
	}

	@Override
	public int getStringHeight(String text) {
		// Measures the ink bounds of these characters, not the line height, so text without
		// descenders measures less than getFontHeight.
		paint.getTextBounds(text, 0, text.length(), bounds);
		return bounds.height();
	}

	/**
	 * y is the baseline of the text.
	 */
	@Override
	public void drawString(String text, float x, float y) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawText(text, x, y, paint);
	}

	@Override
	public void drawImage(Image image, float x, float y) {
		// A null Paint means the current colour has no effect on images.
		canvas.drawBitmap(((AndroidImage) image).bitmap, x, y, null);
	}

	@Override
	public void drawImage(Image image, Matrix matrix) {
		canvas.drawBitmap(((AndroidImage) image).bitmap, matrix, null);
	}

	/**
	 * The src part of the image, its top left corner at the origin, moved by the matrix.
	 */
	@Override
	public void drawImage(Image image, Rect src, Matrix matrix, Paint paint) {
		// save and restore keep the matrix from affecting later draws.
		canvas.save();
		canvas.concat(matrix);
		// With src (10, 10, 50, 30), the image part is drawn into (0, 0, 40, 20) before the matrix
		// applies, so a translate of (100, 200) puts it at x 100 to 140 and y 200 to 220.
		canvas.drawBitmap(((AndroidImage) image).bitmap, src, new Rect(0, 0, src.width(), src.height()), paint);
		canvas.restore();
	}

	@Override
	public void drawImage(Image image, Rect src, RectF dst) {
		// The src part is stretched to fill dst; a null src uses the whole bitmap.
		canvas.drawBitmap(((AndroidImage) image).bitmap, src, dst, null);
	}

	@Override
	public void drawImage(Image image, Rect src, RectF dst, Paint paint) {
		canvas.drawBitmap(((AndroidImage) image).bitmap, src, dst, paint);
	}

	@Override
	public void drawImage(Image image, Rect src, Rect dst) {
		canvas.drawBitmap(((AndroidImage) image).bitmap, src, dst, null);
	}

	@Override
	public void drawImage(Image image, Rect src, Rect dst, Paint paint) {
		canvas.drawBitmap(((AndroidImage) image).bitmap, src, dst, paint);
	}
}
