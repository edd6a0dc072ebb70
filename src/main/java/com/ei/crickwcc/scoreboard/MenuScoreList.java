/*
 * Shows the scores from SocialService.getScores as a numbered list. onCreate builds one Row_item
 * per score, in the order the service returns them, and binds the rows to the ListView through
 * AdapterClass.
 */
package com.ei.crickwcc.scoreboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.ei.base.AdapterClass;
import com.ei.base.Row_item;
import com.ei.crickwcc.R;
import com.ei.stubs.SocialService;

import java.util.ArrayList;
import java.util.List;

/**
 * The high scores: the submitted match points, highest first, one text row each.
 */
public class MenuScoreList extends Activity {
	ListView listView;
	List<Row_item> rowItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.badges);
		List<Integer> scores = SocialService.getScores();
		rowItems = new ArrayList<Row_item>();
		for (int i = 0; i < scores.size(); i++) {
			// Ranks count from 1, so a first score of 250 reads "1.   250 points".
			rowItems.add(new Row_item((i + 1) + ".   " + scores.get(i) + " points"));
		}
		// An empty result still gets one row, so the list never shows blank.
		if (scores.size() == 0)
			rowItems.add(new Row_item("No scores yet"));
		listView = (ListView) findViewById(R.id.TextView01);
		listView.setAdapter(new AdapterClass(this, R.layout.list_item, rowItems));
	}
}
