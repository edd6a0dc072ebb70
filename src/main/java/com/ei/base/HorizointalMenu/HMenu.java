package com.ei.base.HorizointalMenu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.game.Sprite;

/**
 * A paged menu: only the selected item is drawn. As in CMenu, a horizontal swipe longer than 10%
 * of the smaller side pages left or right, releases in the soft-key corners are left to the soft
 * keys, and a tap on the selected item clicks it. Every slot must be filled through setItem
 * before painting or handling touches.
 */
public class HMenu extends View {
	public static final int POINTER_PRESSED = 0;
	public static final int POINTER_DRAGGED = 1;
	public static final int POINTER_RELEASED = 2;
	private static final int MOVE_THRESHOLD = 10;

	private final HMenuItem[] items;
	private final Listener listener;
	private final int moveThreshold;
	public boolean isCircularScroll = false;
	private int x0 = 0;
	private int y0 = 0;
	private int leftSoftKeyRight;
	private int rightSoftKeyLeft;
	private int softKeyTop;

	public HMenu(Game game, int id, int listSize, int w, int h, Listener listener, MyFontClass f, Resources r) {
		super(game, id, w, h, f, r);
		items = new HMenuItem[listSize];
		moveThreshold = Math.min(w, h) * MOVE_THRESHOLD / 100;
		this.listener = listener;
		hMenu = true;
	}

	@Override
	public void setSize(int w, int h) {
		super.size(w, h);
		softKeyTop = h - 50;
		leftSoftKeyRight = 50;
		rightSoftKeyLeft = w - 50;
	}

	protected final int getSize() {
		return items.length;
	}

	protected final void setItem(int i, HMenuItem item) {
		items[i] = item;
		// Setting slot 0 marks it selected, so the menu opens on the first item.
		if (i == 0)
			items[i].setSelected(true);
	}

	public final HMenuItem getItem(int i) {
		return items[i];
	}

	public int getSelected() {
		for (int i = 0; i < items.length; ++i) {
			if (items[i].isSelected())
				return i;
		}
		return -1;
	}

	public void selectItem(int selected) {
		for (int i = 0; i < items.length; ++i) {
			items[i].setSelected(i == selected);
		}
	}

	@Override
	public void selectRight() {
		if (isCircularScroll) {
			selectItem((getSelected() + 1) % items.length);
		} else if (getSelected() + 1 < items.length) {
			selectItem(getSelected() + 1);
		}
	}

	@Override
	public void selectLeft() {
		if (isCircularScroll) {
			selectItem((Math.max(getSelected(), 0) - 1 + items.length) % items.length);
		} else if (getSelected() > 0) {
			selectItem(getSelected() - 1);
		}
	}

	@Override
	public void clickSelected() {
		clickItem(getSelected());
	}

	private void clickItem(int index) {
		if (index > -1 && index < items.length) {
			listener.itemClicked(index);
		}
	}

	@Override
	public void pointerEvent(int type, int x, int y) {
		if (type == POINTER_PRESSED) {
			x0 = x;
			y0 = y;
		} else if (type == POINTER_RELEASED) {
			if (handleSoftKeys(x, y) || handleMovement(x, y))
				return;
			int sel = getSelected();
			if (sel > -1 && items[sel].hits(x, y))
				clickItem(sel);
		}
	}

	private boolean handleSoftKeys(int x, int y) {
		return (x < leftSoftKeyRight || x > rightSoftKeyLeft) && y > softKeyTop;
	}

	// Dragging right brings in the previous item and dragging left the next.
	private boolean handleMovement(int x, int y) {
		int xDist = x - x0;
		int yDist = y - y0;
		if (Math.max(Math.abs(xDist), Math.abs(yDist)) < moveThreshold)
			return false;
		if (Math.abs(xDist) > Math.abs(yDist)) {
			if (xDist > 0)
				selectLeft();
			else
				selectRight();
		}
		return true;
	}

	@Override
	public final void render(Graphics g) {
		paint(g);
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		int sel = getSelected();
		if (sel > -1)
			items[sel].paint(g, width, height);
	}

	/**
	 * Frames are stacked vertically, as SMenu.loadSprite cuts them.
	 */
	protected Sprite loadSprite(Image image, int frames) {
		return new Sprite(image, image.getWidth(), image.getHeight() / frames);
	}
}
