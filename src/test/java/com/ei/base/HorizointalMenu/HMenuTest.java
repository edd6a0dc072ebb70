/*
 * Tests SelectOpponentTeam, the paging opponent menu, on an 800 by 480 screen with India as the
 * player's team. The first test swipes from 600 to 300 to move the selection from page 0 to page
 * 1, then presses and releases at one point and expects the listener to get index 1. The second
 * gives India's name as a separate String object, checks that no page shows India, and builds
 * CSelectOpponent with the same arguments.
 */
package com.ei.base.HorizointalMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import Circular.CSelectOpponent;

import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.Host;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.menu.SelectOpponentTeam;
import com.ei.crickwcc.model.Match;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class HMenuTest {

	@Test
	public void aSwipePagesAndATapOnThePageClicksIt() throws Exception {
		Host host = new Host();
		Match match = new Match();
		match.setTeam1Name("India");
		Resources res = new Resources(host.game, 800, 480, match, null);
		final List<Integer> clicked = new ArrayList<Integer>();
		SelectOpponentTeam menu = new SelectOpponentTeam(host.game, 14, res, 7, 800, 480,
				new View.Listener() {
					public void itemClicked(int id) {
						clicked.add(id);
					}
				}, match, new MyFontClass(host.game, res));
		assertEquals(0, menu.getSelected());

		menu.pointerEvent(HMenu.POINTER_PRESSED, 600, 230);
		// A release 300 px left of its press turns one page forward instead of clicking.
		menu.pointerEvent(HMenu.POINTER_RELEASED, 300, 230);
		assertEquals(1, menu.getSelected());
		menu.pointerEvent(HMenu.POINTER_PRESSED, 450, 230);
		// Press and release at the same point click the page now selected, so the listener
		// receives 1.
		menu.pointerEvent(HMenu.POINTER_RELEASED, 450, 230);
		assertEquals("[1]", clicked.toString());
	}

	@Test
	public void theOwnTeamIsLeftOutWhenItsNameIsAnotherStringOfTheSameText() throws Exception {
		Host host = new Host();
		Match match = new Match();
		// new String makes a different object with the same text, so India is left out only if
		// names are compared by content.
		match.setTeam1Name(new String("India"));
		Resources res = new Resources(host.game, 800, 480, match, null);
		MyFontClass font = new MyFontClass(host.game, res);
		SelectOpponentTeam menu = new SelectOpponentTeam(host.game, 14, res, 7, 800, 480, null, match, font);
		for (int i = 0; i < 7; i++)
			assertNotEquals("India", menu.getItem(i).itemName);
		// view 14 lists the same teams
		new CSelectOpponent(host.game, 14, res, 7, 800, 480, null, match, font);
	}
}
