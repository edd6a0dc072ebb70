/*
 * Wraps a Bitmap as an Image; AndroidGraphics reads the bitmap field directly to draw it.
 */
package com.ei.androidgame.framework.impl;

import android.graphics.Bitmap;

import com.ei.androidgame.framework.Image;

public class AndroidImage implements Image {
	Bitmap bitmap;

	public AndroidImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public int getWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getHeight() {
		return bitmap.getHeight();
	}

	@Override
	public Image createScaledImage(Image image, int width, int height) {
		// Scales the argument image, not this one; true turns on bitmap filtering.
		return new AndroidImage(Bitmap.createScaledBitmap(((AndroidImage) image).bitmap, width, height, true));
	}
}
