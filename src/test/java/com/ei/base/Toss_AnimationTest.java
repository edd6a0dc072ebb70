package com.ei.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.Host;
import com.ei.crickwcc.MainGame;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.menu.BPMenu;
import com.ei.crickwcc.menu.Toss_Selection;
import com.ei.crickwcc.model.Match;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Toss_AnimationTest {

	@After
	public void soundOff() {
		BPMenu.sounFlag = false;
	}

	@Test
	public void headsFlipsTheCoinThenTheBatOrBowlDialogStartsTheMatch() throws Exception {
		Host host = new Host();
		CrickCanvas canvas = (CrickCanvas) host.game.getCurrentScreen();
		BPMenu.sounFlag = true;
		for (long t = System.currentTimeMillis(); System.currentTimeMillis() - t < 6500;)
			host.tick();
		// the opponent and India, as the menus set them
		canvas.createListener(2).itemClicked(0);
		canvas.createListener(20).itemClicked(0);

		Match match = new Match();
		match.setTeam1Name("India");
		match.setTeam2Name("Australia");
		Resources res = new Resources(host.game, 800, 480, match, canvas);
		Toss_Selection view5 = new Toss_Selection(host.game, 5, res, 800, 480, canvas.createListener(5),
				match, new MyFontClass(host.game, res), canvas.createMusicListener());
		int half = res.head.getHeight() / 2;
		view5.pointerEvent(2, 400 - half * 2, 240 + res.Dialogue.getHeight() / 2 - half);
		assertEquals(17, CrickCanvas.currViewId);

		String said = "";
		for (long t = System.currentTimeMillis(); System.currentTimeMillis() - t < 8000
				&& !said.contains("won the toss");) {
			host.tick();
			said = shadowOf(MainGame.tts).getLastSpokenText();
		}
		assertTrue(said, said.contains("won the toss"));
		host.tick();

		int bottom = 240 + res.Dialogue.getHeight() / 2;
		if (said.startsWith("Congrates"))
			host.tap(400 + res.ballButton.getWidth(), bottom - res.ballButton.getHeight() / 2);
		else
			host.tap(400, bottom - res.ok.getHeight() / 2);
		assertEquals(10, CrickCanvas.currViewId);
	}
}
