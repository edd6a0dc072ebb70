package com.ei.crickwcc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.Host;
import com.ei.crickwcc.MainGame;
import com.ei.crickwcc.SaveScoreDb;
import com.ei.crickwcc.menu.BPMenu;
import com.ei.crickwcc.model.Badges;
import com.ei.crickwcc.model.Match;
import com.ei.crickwcc.model.Team;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The match as CrickCanvas builds it (menu 2 -> 20 overs -> 4 challenge -> 10) and as its own
 * update loop plays it, tapped through the Host. Its Random is swapped for one that always draws
 * the same number, which fixes the ball bowled and the result table used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GamePlayTest {
	Host host;
	GamePlay play;
	Match match;

	/** Draws n % bound: ball n (1 gives 3) and, for n 0 and 3, the second result table. */
	static class Fixed extends Random {
		int n;

		Fixed(int n) {
			this.n = n;
		}

		public int nextInt(int bound) {
			return n % bound;
		}
	}

	static Object get(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	void start(int ball) throws Exception {
		// statics a match left behind in this JVM
		GamePlay.isMatchComplete = false;
		GamePlay.badgeVisible = false;
		BPMenu.sounFlag = false;
		host = new Host();
		while (CrickCanvas.currViewId != 2)
			host.tick();
		host.tick();
		CrickCanvas canvas = (CrickCanvas) host.game.getCurrentScreen();
		canvas.createListener(2).itemClicked(0);
		canvas.createListener(20).itemClicked(0);
		canvas.createListener(4).itemClicked(0);
		play = (GamePlay) get(canvas, "currViewObj");
		match = (Match) get(play, "match");
		Field f = GamePlay.class.getDeclaredField("random");
		f.setAccessible(true);
		f.set(play, new Fixed(ball));
	}

	int state() throws Exception {
		return (Integer) get(play, "curPlayState");
	}

	boolean run;

	Team team() throws Exception {
		return (Team) get(play, "team");
	}

	/**
	 * Taps on until a ball is bowled; taps (x, y) once the ball is lead px short of the stumps'
	 * foot, or leaves it when x < 0; taps to run all through the top view when run is set;
	 * returns the state the ball ends in.
	 */
	int ball(int x, int y, int lead) throws Exception {
		for (int i = 0; state() != 6; i++) {
			assertTrue("stuck in state " + state(), i < 300);
			if (i % 5 == 0)
				host.tap(400, 240);
			else
				host.tick();
		}
		boolean tapped = false;
		for (int i = 0; state() == 6 || state() == 8 || state() == 7; i++) {
			assertTrue("stuck in state " + state(), i < 300);
			if (state() == 7 && run) {
				host.tap(400, 240);
			} else if (x >= 0 && !tapped && state() == 6
					&& (Integer) get(play, "ballY") <= (Integer) get(play, "pitchYPos") + lead) {
				host.tap(x, y);
				tapped = true;
			} else {
				host.tick();
			}
		}
		return state();
	}

	@Test
	public void aTimedStrokeRunsToTheRopeForFour() throws Exception {
		start(3);
		// good length outside off; shot 6 (key 4) is a four in that table
		assertEquals(12, ball(100, 200, 20));
		assertEquals(4, team().getTotalRun());
		assertTrue(GamePlay.comMessage.contains("FOUR"));
	}

	@Test
	public void aStraightBallLeftAloneIsBowledAndTheNextManComesIn() throws Exception {
		start(0);
		assertEquals(27, ball(-1, 0, 0));
		assertEquals(1, team().getWicketCount());
		assertEquals(2, team().activePlayer1);
		assertEquals(2, team().playerAtStrike);
		assertTrue(GamePlay.comMessage.contains("bowled"));
	}

	@Test
	public void sixBallsEndTheOverWithTheScoreCardAndANewBowler() throws Exception {
		start(3);
		for (int i = 0; i < 6; i++)
			assertEquals(35, ball(-1, 0, 0));
		for (int i = 0; state() != 22 && i < 30; i++)
			host.tap(400, 240);
		assertEquals(22, state());
		assertEquals(1, team().getOverCount());
		assertEquals(1, team().bowlerAtOver);
	}

	@Test
	public void reachingTheTargetWins() throws Exception {
		start(0);
		match.setTarget(6);
		// short on middle; shot 2 (key 3) is a six in that table
		assertEquals(13, ball(700, 100, 45));
		for (int i = 0; state() != 34 && i < 30; i++)
			host.tap(400, 240);
		assertEquals(34, state());
		assertEquals("India", match.getWinningTeam());
		int frame = ((Sprite) get(play, "redCrackSp")).getFrame();
		host.tick();
		assertTrue(((Sprite) get(play, "redCrackSp")).getFrame() != frame);
		// the share box of the result submits the points: a six off one ball is 100 batting
		// points, no wickets 30 bowling points, each times 5
		Resources res = (Resources) get(host.game.getCurrentScreen(), "resources");
		host.tap(400 + res.matchCompleteD.getWidth() / 2 - 50, 240 + res.matchCompleteD.getHeight() / 2 - 30);
		assertEquals(650, play.userTotalPoints);
	}

	@Test
	public void endingOneRunShortOfTheTargetTies() throws Exception {
		start(0);
		match.setTarget(1);
		match.setWickets(1);
		assertEquals(27, ball(-1, 0, 0));
		assertTrue(GamePlay.isMatchComplete);
		assertEquals(null, match.getWinningTeam());
		assertEquals(" Match Ties !", match.message);
	}

	@Test
	public void losingTheLastWicketLoses() throws Exception {
		start(0);
		match.setWickets(1);
		assertEquals(27, ball(-1, 0, 0));
		assertTrue(GamePlay.isMatchComplete);
		assertEquals(match.getTeam2Name(), match.getWinningTeam());
	}

	@Test
	public void threeFoursInAnOverEarnAndSaveThe4X3Badge() throws Exception {
		start(3);
		for (int i = 0; i < 3; i++)
			assertEquals(12, ball(100, 200, 20));
		for (int i = 0; i < 3; i++)
			assertEquals(35, ball(-1, 0, 0));
		for (int i = 0; !GamePlay.badgeVisible && i < 30; i++)
			host.tap(400, 240);
		assertEquals("4X3", get(play, "badgeMessage4Drawing"));
		Badges saved = new Badges(null, 800, 480);
		new SaveScoreDb(host.game).getState(saved);
		assertEquals(1, saved.bat4x3_Counter);
	}

	@Test
	public void runningOneMoreThanTheStrokeIsWorthIsRunOutAndSaidAloud() throws Exception {
		start(0);
		BPMenu.sounFlag = true;
		run = true;
		// short on middle; shot 7 (key 8) is worth 3 in that table
		assertEquals(16, ball(400, 400, 20));
		assertEquals(3, team().getTotalRun());
		assertEquals(1, team().getWicketCount());
		assertTrue(shadowOf(MainGame.tts).getLastSpokenText().contains("run out"));
	}

	@Test
	public void theBackKeyAfterAPauseOffersTheQuitDialogWhoseFirstButtonGoesToTheMenu() throws Exception {
		start(3);
		Resources res = (Resources) get(host.game.getCurrentScreen(), "resources");
		int row = 240 + res.Dialogue.getHeight() / 2;
		// the right soft key pauses, RESUME plays on, then the back key
		host.tap(790, 470);
		host.tap(400, row - res.resume.getHeight() / 2);
		host.back();
		host.tap(400 - res.rightButton.getWidth() * 5 / 2, row - res.rightButton.getHeight() / 2);
		assertEquals(2, CrickCanvas.currViewId);
	}
}
