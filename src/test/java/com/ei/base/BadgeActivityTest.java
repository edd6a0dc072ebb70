/*
 * Follows saved badge counts through to the badge screen. Counts written by SaveScoreDb in one
 * game are read back by a new game, and the main menu's badge icon is tapped. The BadgeActivity
 * that starts must list three section headings, the thirteen badge rows and the high-score row,
 * showing the saved counts.
 */
package com.ei.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ei.crickwcc.Host;
import com.ei.crickwcc.R;
import com.ei.crickwcc.SaveScoreDb;
import com.ei.crickwcc.model.Badges;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BadgeActivityTest {

	@After
	public void resetStatics() {
		// HighestRun is static and outlives a test, so it is reset after each one to keep other
		// tests from seeing it.
		Badges.HighestRun = 0;
	}

	@Test
	public void theBadgeIconListsTheThreeSectionsWithTheSavedCounts() throws Exception {
		Host host = new Host();
		Badges saved = new Badges(null, 800, 480);
		saved.bat6x3_Counter = 2;
		saved.bat4x6_Counter = 3;
		saved.ball_Wicket_Counter = 4;
		saved.ball_Ten_Wicket_Counter = 5;
		new SaveScoreDb(host.game).saveGame(saved);

		// a new start reads them back; the badge icon sits bottom left of the main menu
		host = new Host();
		// Ticking for 6.5 s of real time gets past the logo and splash, during which taps are
		// ignored.
		for (long t = System.currentTimeMillis(); System.currentTimeMillis() - t < 6500;)
			host.tick();
		host.tap(20, 475);
		Intent intent = shadowOf(host.game).getNextStartedActivity();
		BadgeActivity activity = Robolectric.buildActivity(BadgeActivity.class, intent).setup().get();

		ListAdapter rows = activity.listView.getAdapter();
		// That makes 17 rows. The headings sit at 0, 9 and 15, so the n-th batting title is at n +
		// 1 and the n-th bowling title at n + 9.
		assertEquals(3 + 8 + 5 + 1, rows.getCount());
		assertEquals("Batting Achievements", title(rows, 0));
		assertEquals("6'sX3   x2", title(rows, 2));
		assertEquals("4'sX6   x3", title(rows, 3));
		assertEquals("Bowling Achievements", title(rows, 9));
		assertEquals("Wicket   x4", title(rows, 10));
		assertEquals("Ten Wicket   x5", title(rows, 14));
		assertEquals("High Score", title(rows, 15));
		assertEquals("Highest Scorer   x0", title(rows, 16));
		// Row 2, the 6'sX3 title, carries the badge3x6 image, so images follow the title order.
		assertEquals(R.drawable.badge3x6, ((Row_item) rows.getItem(2)).getImageId());
		// Heading rows hide their icon.
		assertEquals(android.view.View.GONE,
				rows.getView(0, null, activity.listView).findViewById(R.id.icon).getVisibility());
	}

	private String title(ListAdapter rows, int i) {
		return ((TextView) rows.getView(i, null, null).findViewById(R.id.title)).getText().toString();
	}
}
