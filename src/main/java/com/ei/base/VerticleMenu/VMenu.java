package com.ei.base.VerticleMenu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.game.Sprite;
import com.ei.crickwcc.gamemusic.CricketMusic;

/**
 * Menu of sprite items over the dialogue image, handled as SMenu does: a press or drag selects
 * the item under the pointer, a release on an item clicks it. Every slot must be filled through
 * setItem before painting or handling touches.
 */
public class VMenu extends View {

	public final static int POINTER_PRESSED = 0;
	public final static int POINTER_DRAGGED = 1;
	public final static int POINTER_RELEASED = 2;

	private final VMenuItem[] items;
	private final Listener listener;
	public CricketMusic.MusicListener musicListener;
	protected boolean next;

	protected VMenu(Game game, int menuId, int numItems, int width, int height, View.Listener listener, MyFontClass myfont, Resources rs, CricketMusic.MusicListener music) {
		super(game, menuId, width, height, myfont, rs);
		this.items = new VMenuItem[numItems];
		this.listener = listener;
		musicListener = music;
	}

	protected final void setItem(int index, VMenuItem item) {
		this.items[index] = item;
	}

	protected final VMenuItem getItem(int index) {
		return this.items[index];
	}

	@Override
	public final void render(Graphics graphics) {
		paint(graphics);
	}

	@Override
	protected void paint(Graphics g) {
		super.paint(g);
		// The subclasses place their items and heading on this centred dialogue.
		g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2, height / 2 - res.Dialogue.getHeight() / 2);
		for (int i = 0; i < items.length; ++i) {
			items[i].paint(g);
		}
	}

	public void selectItem(int index) {
		for (int i = 0; i < items.length; ++i) {
			items[i].setSelected(i == index);
		}
	}

	public int getSelected() {
		for (int i = 0; i < items.length; ++i) {
			if (items[i].isSelected()) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void clickSelected() {
		clickItem(getSelected());
	}

	private void clickItem(int selected) {
		if (selected > -1 && selected < items.length) {
			listener.itemClicked(selected);
			musicListener.menuItemClicked();
		}
	}

	@Override
	public void pointerEvent(int event, int x, int y) {
		// The first item hit wins. A release clicks it, while a press or drag only selects it. A
		// miss on every item clears the selection.
		for (int index = 0; index < items.length; ++index) {
			if (items[index].hits(x, y)) {
				if (event == POINTER_RELEASED) {
					clickItem(index);
				} else {
					selectItem(index);
				}
				return;
			}
		}
		selectItem(-1);
	}

	/**
	 * Frames of frameW by frameH pixels, read row by row from the image.
	 */
	protected Sprite loadSpriteNew(Image image, int frameW, int frameH) {
		return new Sprite(image, frameW, frameH);
	}
}
