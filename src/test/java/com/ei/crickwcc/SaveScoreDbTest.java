/*
 * Checks that SaveScoreDb.getState restores the sound flag and the badge counters that the game
 * saved.
 */
package com.ei.crickwcc;

import static org.junit.Assert.assertEquals;

import com.ei.crickwcc.menu.BPMenu;
import com.ei.crickwcc.model.Badges;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SaveScoreDbTest {

	/**
	 * Both are statics this test changes, so they are put back for later tests in the JVM.
	 */
	@After
	public void resetStatics() {
		BPMenu.sounFlag = false;
		Badges.HighestRun = 0;
	}

	@Test
	public void soundAndBadgeCountersComeBack() throws Exception {
		Host host = new Host();
		CrickCanvas canvas = (CrickCanvas) host.game.getCurrentScreen();
		boolean before = BPMenu.sounFlag;
		canvas.createListener(24).itemClicked(1);
		// The click flips and stores the flag; resetting the static means the flipped value can
		// only come back from storage.
		BPMenu.sounFlag = before;
		new SaveScoreDb(host.game).getState(new Badges(null, 800, 480));
		assertEquals(!before, BPMenu.sounFlag);

		Badges badges = new Badges(null, 800, 480);
		badges.bat6x3_Counter = 2;
		badges.ball_Meden_Counter = 5;
		Badges.HighestRun = 1;
		canvas.savePref.saveGame(badges);
		// Cleared after saving, so the 1 read back proves it was stored.
		Badges.HighestRun = 0;
		Badges back = new Badges(null, 800, 480);
		new SaveScoreDb(host.game).getState(back);
		assertEquals(2, back.bat6x3_Counter);
		assertEquals(5, back.ball_Meden_Counter);
		assertEquals(0, back.bat4x3_Counter);
		assertEquals(1, Badges.HighestRun);
	}
}
