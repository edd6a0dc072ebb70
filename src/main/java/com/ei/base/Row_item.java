package com.ei.base;

/**
 * One row of the badge list: a heading (text only, imageId 0) or a badge image with its title.
 */
public class Row_item {
	private int imageId;
	private String title;

	public Row_item(String title) {
		this.title = title;
	}

	public Row_item(int imageId, String title) {
		this.imageId = imageId;
		this.title = title;
	}

	public int getImageId() {
		return imageId;
	}

	public String getTitle() {
		return title;
	}
}
