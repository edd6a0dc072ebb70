/*
 * Plays the game through the Host up to the toss and past it. indiaWinsTheToss picks the teams
 * through CrickCanvas listeners, taps heads on its own Toss_Selection view, redraws the toss until
 * team 1 wins and waits for the spoken result. Each test then taps the bat or the ball button. The
 * statics CrickCanvas.currViewId, BPMenu.sounFlag and MainGame.tts carry the state the asserts
 * read.
 */
package com.ei.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.Host;
import com.ei.crickwcc.MainGame;
import com.ei.crickwcc.game.GamePlay;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.menu.BPMenu;
import com.ei.crickwcc.menu.Toss_Selection;
import com.ei.crickwcc.model.Match;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Toss_AnimationTest {
	Host host;
	CrickCanvas canvas;
	Resources res;

	/**
	 * sounFlag is static and indiaWinsTheToss turns it on, so it is turned off before the next
	 * test in the same JVM.
	 */
	@After
	public void soundOff() {
		BPMenu.sounFlag = false;
	}

	/**
	 * Reads a field declared on c, private or not, so a superclass's field is reached by passing
	 * that class.
	 */
	static Object get(Object o, Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * Heads on view 5 flips the coin (view 17); India wins the toss and the bat-or-bowl dialog
	 * shows. Returns the dialog's bottom edge.
	 */
	int indiaWinsTheToss() throws Exception {
		host = new Host();
		canvas = (CrickCanvas) host.game.getCurrentScreen();
		// Sound is on so the toss result is spoken and can be read back from the TextToSpeech
		// shadow below.
		BPMenu.sounFlag = true;
		for (long t = System.currentTimeMillis(); System.currentTimeMillis() - t < 6500;)
			host.tick();
		// the opponent and India, as the menus set them
		canvas.createListener(2).itemClicked(0);
		canvas.createListener(20).itemClicked(0);

		Match match = (Match) get(canvas, CrickCanvas.class, "match");
		match.setTeam2Name("Australia");
		res = new Resources(host.game, 800, 480, match, canvas);
		Toss_Selection view5 = new Toss_Selection(host.game, 5, res, 800, 480, canvas.createListener(5),
				match, new MyFontClass(host.game, res), canvas.createMusicListener());
		int half = res.head.getHeight() / 2;
		// x is one head image height left of centre and y half a head above the dialog's bottom
		// edge; with a 60 px head, x is 340.
		view5.pointerEvent(2, 400 - half * 2, 240 + res.Dialogue.getHeight() / 2 - half);
		assertEquals(17, CrickCanvas.currViewId);
		// drawToss is random, so it is repeated until team 1 is the winner.
		while (match.getTossWinningTeam() != match.getTeam1Name())
			match.drawToss();

		String said = "";
		// Ticks for at most 8 s, stopping as soon as the last spoken text mentions the toss.
		for (long t = System.currentTimeMillis(); System.currentTimeMillis() - t < 8000
				&& !said.contains("won the toss");) {
			host.tick();
			said = shadowOf(MainGame.tts).getLastSpokenText();
		}
		assertTrue(said, said.startsWith("Congrates"));
		host.tick();
		// 240 is the vertical middle of the 480 px screen, so this is the bottom of a dialog
		// centred on it.
		return 240 + res.Dialogue.getHeight() / 2;
	}

	@Test
	public void headsFlipsTheCoinAndBatStartsTheMatchWithIndiaBatting() throws Exception {
		int bottom = indiaWinsTheToss();
		host.tap(400 - res.batButton.getWidth(), bottom - res.batButton.getHeight() / 2);
		assertEquals(10, CrickCanvas.currViewId);
		assertEquals("India", ((Match) get(canvas, CrickCanvas.class, "match")).getBattingFirstTeam());
	}

	@Test
	public void bowlingFirstTheComputerMeetsTheBallBowledAfterTheSwing() throws Exception {
		int bottom = indiaWinsTheToss();
		host.tap(400 + res.ballButton.getWidth(), bottom - res.ballButton.getHeight() / 2);
		assertEquals(10, CrickCanvas.currViewId);
		GamePlay play = (GamePlay) get(canvas, CrickCanvas.class, "currViewObj");
		// draws 1: a yorker on middle, which the computer plays with shot 5 (window 9 to 24 px)
		Field f = GamePlay.class.getDeclaredField("random");
		f.setAccessible(true);
		f.set(play, new Random() {
			public int nextInt(int bound) {
				return 1 % bound;
			}
		});
		// players walk in, then length (a meter at the right), line and swing are each set by a tap
		boolean meter = false;
		// Every seventh pass taps the centre instead of ticking, setting each stage in turn; 400
		// passes without reaching state 6 fail.
		for (int i = 0; (Integer) get(play, GamePlay.class, "curPlayState") != 6; i++) {
			assertTrue("stuck in state " + get(play, GamePlay.class, "curPlayState"), i < 400);
			if (i % 7 == 6)
				host.tap(400, 240);
			else
				host.tick();
			// While in state 2 the pixel at (770, 282) is sampled; meter is set if it is ever
			// opaque yellow.
			if ((Integer) get(play, GamePlay.class, "curPlayState") == 2)
				meter |= host.frame.getPixel(770, 282) == 0xffffff00;
		}
		assertTrue(meter);
		assertEquals(5, get(play, GamePlay.class, "curShotSelected"));
		// At most 200 ticks for the bowled ball to leave state 6.
		for (int i = 0; (Integer) get(play, GamePlay.class, "curPlayState") == 6 && i < 200; i++)
			host.tick();
		assertEquals(8, get(play, GamePlay.class, "curPlayState"));
	}
}
