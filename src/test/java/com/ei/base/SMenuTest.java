/*
 * Tests SMenu directly and through the main menu, MenuItems built as view 24. The first test
 * builds a captioned two-item menu with a text item and a sprite item centred at 100,100, paints
 * it, releases on the sprite and expects item 1 clicked. The second checks which sprite frame
 * shows as the pointer moves, and that on a 200 px high screen updatePos lifts the selected share
 * button to the bottom edge without moving it sideways.
 */
package com.ei.base;

import static org.junit.Assert.assertEquals;

import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.Host;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.game.Sprite;
import com.ei.crickwcc.menu.MenuItems;
import com.ei.crickwcc.model.Match;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SMenuTest {

	@Test
	public void aCaptionMenuWithATextItemPaintsAndTakesATap() throws Exception {
		Host host = new Host();
		Resources res = new Resources(host.game, 800, 480, new Match(), null);
		final List<Integer> clicked = new ArrayList<Integer>();
		SMenu menu = new SMenu(host.game, 30, 2, 800, 480, new View.Listener() {
			public void itemClicked(int id) {
				clicked.add(id);
			}
		}, new MyFontClass(host.game, res), res, "CAPTION") {
		};
		menu.setItem(0, new SMenuItem("Play"));
		menu.setItem(1, new SMenuItem(new Sprite(res.playImage)));
		menu.getItem(1).setCenter1(100, 100);
		menu.render(host.game.getGraphics());
		// The release lands 10 px right of and below the sprite's centre, so it falls on item 1.
		menu.pointerEvent(SMenu.POINTER_RELEASED, 110, 110);
		assertEquals("[1]", clicked.toString());
	}

	@Test
	public void menu24KeepsItsItemsInPlaceAndShowsTheSelectedFrame() throws Exception {
		Host host = new Host();
		CrickCanvas canvas = (CrickCanvas) host.game.getCurrentScreen();
		Resources res = new Resources(host.game, 800, 480, new Match(), null);
		MenuItems menu = new MenuItems(host.game, 24, 800, 480, null, new MyFontClass(host.game, res), res,
				canvas.createMusicListener());
		// a press and then a drag on the same item leave it selected
		Sprite help = menu.getItem(MenuItems.HELP).sprite;
		menu.pointerEvent(SMenu.POINTER_PRESSED, help.getX() + 5, help.getY() + 5);
		menu.pointerEvent(SMenu.POINTER_DRAGGED, help.getX() + 6, help.getY() + 5);
		// Frame 1 is the selected look; the drag stays on help, so help keeps it.
		assertEquals(1, help.getFrame());
		Sprite about = menu.getItem(MenuItems.ABOUT).sprite;
		menu.pointerEvent(SMenu.POINTER_PRESSED, about.getX() + 5, about.getY() + 5);
		// Pressing on about selects it and clears every other item, so help returns to frame 0.
		assertEquals(0, help.getFrame());

		// on a 200 px high screen the share button, last in the column, is moved up into it
		menu.setSize(800, 200);
		Sprite share = menu.getItem(MenuItems.FB_SHARE).sprite;
		// x is recorded so the test can show that the move is vertical only.
		int x = share.getX();
		menu.selectItem(MenuItems.FB_SHARE);
		menu.updatePos();
		assertEquals(200, share.getY() + share.getHeight());
		assertEquals(x, share.getX());
	}
}
