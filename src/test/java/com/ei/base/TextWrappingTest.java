/*
 * Builds a DialogView at 800x480, gives it a message wider than its text area and checks that
 * setDialogueMsg splits it into lines in msgVector that each fit and that, joined with single
 * spaces, give the message back unchanged.
 */
package com.ei.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ei.androidgame.framework.Graphics;
import com.ei.crickwcc.Host;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.model.Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TextWrappingTest {

	@Test
	public void aLongDialogMessageWrapsWithinTheDialog() throws Exception {
		Host host = new Host();
		Graphics g = host.game.getGraphics();
		Resources res = new Resources(host.game, 800, 480, new Match(), null);
		DialogView dialog = new DialogView(host.game, DialogView.OK, res, 800, 480, null,
				new MyFontClass(host.game, res), new Match(), null);
		String msg = "Congrates, You've won the toss. You want to Bat or Ball first? "
				+ "The pitch looks flat and the sky is clear, so runs should come easily today.";
		// The text area is the dialog image's width less 100 px.
		int width = res.Dialogue.getWidth() - 100;
		// Without this the message could fit on one line and the test would prove nothing.
		assertTrue(g.stringWidth(msg) > width);

		dialog.setDialogueMsg(msg);
		String joined = "";
		for (int i = 0; i < dialog.msgVector.size(); i++) {
			String line = (String) dialog.msgVector.elementAt(i);
			assertTrue(line, g.stringWidth(line) <= width);
			// Rejoining with one space matches the message only if lines break at single spaces
			// and no word is lost.
			joined += (i == 0 ? "" : " ") + line;
		}
		assertEquals(msg, joined);
	}
}
