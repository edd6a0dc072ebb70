package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Graphics;

import java.util.Vector;

/**
 * Holds the match animations twice over: by id, in the order they were added (0..27 for
 * loadGame, the CONSTANTS.ANIM_* values), and by layer, for stepping and painting. An id with no
 * animation (GamePlay's animId is -1 until a shot is chosen) reads as 0, false or, for
 * getAnimOver, as over; setting it does nothing.
 */
public class AnimContainer {

	private Vector<Animation> anims = new Vector<Animation>();
	private Vector<Vector<Animation>> layers = new Vector<Vector<Animation>>();

	public void addAnim(Animation anim, int layer) {
		while (layers.size() <= layer) {
			layers.addElement(new Vector<Animation>());
		}
		anim.setLayerNo(layer);
		layers.elementAt(layer).addElement(anim);
		anims.addElement(anim);
	}

	private Animation getAnim(int id) {
		if (id < 0 || id >= anims.size()) {
			return null;
		}
		return anims.elementAt(id);
	}

	// ---------------------------- by layer ----------------------------

	public int getTotalLayers() {
		return layers.size();
	}

	public int getTotalAnims(int layer) {
		return layers.elementAt(layer).size();
	}

	public int getRepaintDuration(int layer, int j) {
		return layers.elementAt(layer).elementAt(j).getRepaintDuration();
	}

	public boolean getDrawingOnOff(int layer, int j) {
		return layers.elementAt(layer).elementAt(j).getDrawingOnOff();
	}

	public void nextIndex(int layer, int j) {
		layers.elementAt(layer).elementAt(j).nextIndex();
	}

	// ---------------------------- by id ----------------------------

	public boolean getDrawingOnOff(int id) {
		Animation a = getAnim(id);
		return a != null && a.getDrawingOnOff();
	}

	public void setDrawingOnOff(int id, boolean on) {
		Animation a = getAnim(id);
		if (a != null)
			a.setDrawingOnOff(on);
	}

	public void setCurrentIndex(int id, int index) {
		Animation a = getAnim(id);
		if (a != null)
			a.setCurrentIndex(index);
	}

	public int getCurrIndx(int id) {
		Animation a = getAnim(id);
		return a == null ? 0 : a.getCurrIndex();
	}

	public boolean getAnimOver(int id) {
		Animation a = getAnim(id);
		return a == null || a.getAnimOver();
	}

	public void setAnimFrameSeq(int id, int[] seq) {
		Animation a = getAnim(id);
		if (a != null)
			a.setFrameSequence(seq);
	}

	public void setAnimSprite(int id, Sprite s) {
		Animation a = getAnim(id);
		if (a != null)
			a.setAnimSprite(s);
	}

	public void setPosition(int id, int x, int y) {
		Animation a = getAnim(id);
		if (a != null)
			a.setPosition(x, y);
	}

	public void setRepaintDuration(int id, int duration) {
		Animation a = getAnim(id);
		if (a != null)
			a.setRepaintDuration(duration);
	}

	public int getFrameWidth(int id) {
		Animation a = getAnim(id);
		return a == null ? 0 : a.getFrameWidth();
	}

	public int getFrameHeight(int id) {
		Animation a = getAnim(id);
		return a == null ? 0 : a.getFrameHeight();
	}

	public int getX(int id) {
		Animation a = getAnim(id);
		return a == null ? 0 : a.getX();
	}

	public int getY(int id) {
		Animation a = getAnim(id);
		return a == null ? 0 : a.getY();
	}

	/**
	 * Draws layer 0 first; inside a layer, in the order added. Animations that are off draw
	 * nothing.
	 */
	public void paint(Graphics g) {
		for (int i = 0; i < layers.size(); i++) {
			Vector<Animation> layer = layers.elementAt(i);
			for (int j = 0; j < layer.size(); j++) {
				layer.elementAt(j).paint(g);
			}
		}
	}
}
