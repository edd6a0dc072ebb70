/*
 * Starts the game in a Host and checks the step from the logo to the menu by view id, then the
 * score submit path through doFB, whose answer lands in GamePlay.Server_Response.
 */
package com.ei.crickwcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ei.androidgame.framework.Game;
import com.ei.crickwcc.game.GamePlay;
import com.ei.stubs.SocialService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainGameTest {
	@Test
	public void startsOnTheLogoAndATapGivesTheMainMenu() throws Exception {
		Host host = new Host();
		assertEquals(800, host.frame.getWidth());
		assertEquals(480, host.frame.getHeight());
		host.tick();
		host.tick();
		assertEquals(0, CrickCanvas.currViewId);
		host.tap(400, 240);
		assertEquals(2, CrickCanvas.currViewId);
	}

	@Test
	public void aHigherSecondScoreIsTheHighest() throws Exception {
		Host host = new Host();
		// The stub keeps its scores in a static list, so scores from earlier tests in this JVM
		// must not count.
		SocialService.clear();
		GamePlay.userTotalPoints = 300;
		host.game.doFB(Game.FBOps.FB_SUBMIT_SCORE);
		GamePlay.userTotalPoints = 200;
		host.game.doFB(Game.FBOps.FB_SUBMIT_SCORE);
		// 200 is below the 300 already kept, so it is not the highest.
		assertTrue(!GamePlay.Server_Response.contains("Highest Scorer"));
		GamePlay.userTotalPoints = 450;
		host.game.doFB(Game.FBOps.FB_SUBMIT_SCORE);
		assertTrue(GamePlay.Server_Response.contains("Highest Scorer"));
	}
}
