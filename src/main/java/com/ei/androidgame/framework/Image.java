/*
 * Picture with a pixel size that can make scaled copies.
 */
package com.ei.androidgame.framework;

public interface Image {
	public int getWidth();

	public int getHeight();

	public Image createScaledImage(Image image, int width, int height);
}
