/*
 * Checks the high-score list: with no scores the started MenuScoreList shows one placeholder row,
 * and after two submits it ranks them highest first. Each check builds the activity from the
 * intent the menu listener started.
 */
package com.ei.crickwcc.scoreboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.ei.base.Row_item;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.Host;
import com.ei.stubs.SocialService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MenuScoreListTest {

	@After
	public void clearScores() {
		SocialService.clear();
	}

	@Test
	public void highScoresListTheSubmittedPointsHighestFirst() throws Exception {
		// Also cleared before the Host starts, since scores left by earlier tests in this JVM
		// would show.
		SocialService.clear();
		Host host = new Host();
		CrickCanvas canvas = (CrickCanvas) host.game.getCurrentScreen();
		canvas.createListener(24).itemClicked(5);
		assertEquals("No scores yet", title(shadowOf(host.game).getNextStartedActivity(), 0));

		SocialService.submitScore(40);
		SocialService.submitScore(95);
		canvas.createListener(25).itemClicked(9);
		Intent intent = shadowOf(host.game).getNextStartedActivity();
		assertEquals("1.   95 points", title(intent, 0));
		assertEquals("2.   40 points", title(intent, 1));
	}

	/**
	 * Builds and sets up MenuScoreList from the intent and returns the title of row i.
	 */
	private String title(Intent intent, int i) {
		ListAdapter rows = Robolectric.buildActivity(MenuScoreList.class, intent).setup().get().listView
				.getAdapter();
		return ((Row_item) rows.getItem(i)).getTitle();
	}
}
