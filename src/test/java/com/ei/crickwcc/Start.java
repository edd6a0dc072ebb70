/*
 * Reads the script a line at a time, turns each known command into Host touches and ticks, then
 * reports on the game; blank or unknown lines are skipped without output. Any activity the game
 * started is built under Robolectric and the texts of its list rows are printed.
 */
package com.ei.crickwcc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start (see the README): runs MainGame on an 800x480 landscape screen under the commands of
 * a script (-Dscript=FILE), one a line: tap X Y, drag X1 Y1 X2 Y2, wait N (ticks), back, shot FILE.
 * After each line it prints the view id, what was spoken and any activity started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Start {
	@Test
	public void run() throws Exception {
		Host host = new Host();
		String spoken = null;
		BufferedReader script = new BufferedReader(new FileReader(
				System.getProperty("script", "src/test/resources/start/sample.txt")));
		String line;
		while ((line = script.readLine()) != null) {
			// A blank line splits to a single empty word, which matches no command.
			String[] word = line.trim().split("\\s+");
			if (word[0].equals("tap")) {
				host.tap(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
			} else if (word[0].equals("drag")) {
				int x1 = Integer.parseInt(word[1]), y1 = Integer.parseInt(word[2]);
				int x2 = Integer.parseInt(word[3]), y2 = Integer.parseInt(word[4]);
				host.touch(MotionEvent.ACTION_DOWN, x1, y1);
				host.tick();
				// The drag is cut into four equal moves, each with its own tick; from x 100 to 300
				// they go to 150, 200, 250 and 300.
				for (int i = 1; i <= 4; i++) {
					host.touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
					host.tick();
				}
				host.touch(MotionEvent.ACTION_UP, x2, y2);
				host.tick();
			} else if (word[0].equals("wait")) {
				for (int i = Integer.parseInt(word[1]); i > 0; i--)
					host.tick();
			} else if (word[0].equals("back")) {
				host.back();
			} else if (word[0].equals("shot")) {
				File file = new File(word[1]);
				// The absolute form gives a bare file name a parent folder to create.
				file.getAbsoluteFile().getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(file);
				host.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			} else {
				continue;
			}
			System.out.println("> " + line.trim() + "   view " + CrickCanvas.currViewId
					+ (host.game.isFinishing() ? "   (finished)" : ""));
			String said = shadowOf(MainGame.tts).getLastSpokenText();
			// Printed only when it differs from the text after the previous command, so one
			// utterance is shown once.
			if (said != null && !said.equals(spoken))
				System.out.println("  spoken: " + said);
			spoken = said;
			// getNextStartedActivity removes the intent it returns, so each started activity is
			// reported once.
			Intent started = shadowOf(host.game).getNextStartedActivity();
			if (started != null) {
				System.out.println("  started: " + started);
				// Only intents naming a component can be built; the activity class is loaded by
				// that name.
				if (started.getComponent() != null)
					printRows(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
							.asSubclass(Activity.class), started).setup().get().getWindow().getDecorView());
			}
		}
		script.close();
	}

	/** The rows of the started activity's list. */
	static void printRows(View view) {
		// Searches the view tree depth first; a ListView's own children are not searched, its
		// adapter rows are printed instead.
		if (view instanceof ListView) {
			ListAdapter adapter = ((ListView) view).getAdapter();
			// A null convertView makes the adapter build a fresh row view for each position.
			for (int i = 0; i < adapter.getCount(); i++)
				System.out.println("  row:" + texts(adapter.getView(i, null, (ListView) view)));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printRows(((ViewGroup) view).getChildAt(i));
		}
	}

	static String texts(View view) {
		// Any TextView, buttons included, gives its text with a leading space; other leaves give
		// nothing.
		if (view instanceof TextView)
			return " " + ((TextView) view).getText();
		String all = "";
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				all += texts(((ViewGroup) view).getChildAt(i));
		}
		return all;
	}
}
