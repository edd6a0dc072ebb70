/*
 * Moves the badge counters, the highest run and the sound flag between a Badges object, the static
 * Badges.HighestRun and BPMenu.sounFlag, and a preferences file named crickwcc. getState reads
 * them and saveGame writes them, each using the same fifteen keys. getBadgesList turns the
 * counters into display titles.
 */
package com.ei.crickwcc;

import android.content.Context;
import android.content.SharedPreferences;

import com.ei.androidgame.framework.Game;
import com.ei.crickwcc.menu.BPMenu;
import com.ei.crickwcc.model.Badges;

/**
 * Keeps the badge counters, the high-score flag and the sound setting across runs, in the
 * game's SharedPreferences.
 */
public class SaveScoreDb {

	private SharedPreferences preference;

	public SaveScoreDb(Game game) {
		// MODE_PRIVATE keeps the file readable by this app alone, and the same file name must be
		// used wherever these values are read.
		preference = game.getMainContext().getSharedPreferences("crickwcc", Context.MODE_PRIVATE);
	}

	/**
	 * Values never saved keep what the badges and the sound flag already hold.
	 */
	public void getState(Badges b) {
		// Each read falls back to the field's current value, so a key that was never saved leaves
		// the field untouched. A new value needs the same key string here and in saveGame.
		b.bat4x3_Counter = preference.getInt("bat4x3", b.bat4x3_Counter);
		b.bat4x6_Counter = preference.getInt("bat4x6", b.bat4x6_Counter);
		b.bat6x3_Counter = preference.getInt("bat6x3", b.bat6x3_Counter);
		b.bat6x6_Counter = preference.getInt("bat6x6", b.bat6x6_Counter);
		b.bat_50_Counter = preference.getInt("bat50", b.bat_50_Counter);
		b.bat_100_Counter = preference.getInt("bat100", b.bat_100_Counter);
		b.bat_150_Counter = preference.getInt("bat150", b.bat_150_Counter);
		b.bat_200_Counter = preference.getInt("bat200", b.bat_200_Counter);
		b.ball_Wicket_Counter = preference.getInt("wicket", b.ball_Wicket_Counter);
		b.ball_Meden_Counter = preference.getInt("maiden", b.ball_Meden_Counter);
		b.ball_Hattrick_Counter = preference.getInt("hattrick", b.ball_Hattrick_Counter);
		b.ball_Five_Wicket_Counter = preference.getInt("fivewicket", b.ball_Five_Wicket_Counter);
		b.ball_Ten_Wicket_Counter = preference.getInt("tenwicket", b.ball_Ten_Wicket_Counter);
		// HighestRun and sounFlag are static, so this read changes them everywhere, not only in b.
		Badges.HighestRun = preference.getInt("highestrun", Badges.HighestRun);
		BPMenu.sounFlag = preference.getBoolean("sound", BPMenu.sounFlag);
	}

	public void saveGame(Badges b) {
		SharedPreferences.Editor editor = preference.edit();
		editor.putInt("bat4x3", b.bat4x3_Counter);
		editor.putInt("bat4x6", b.bat4x6_Counter);
		editor.putInt("bat6x3", b.bat6x3_Counter);
		editor.putInt("bat6x6", b.bat6x6_Counter);
		editor.putInt("bat50", b.bat_50_Counter);
		editor.putInt("bat100", b.bat_100_Counter);
		editor.putInt("bat150", b.bat_150_Counter);
		editor.putInt("bat200", b.bat_200_Counter);
		editor.putInt("wicket", b.ball_Wicket_Counter);
		editor.putInt("maiden", b.ball_Meden_Counter);
		editor.putInt("hattrick", b.ball_Hattrick_Counter);
		editor.putInt("fivewicket", b.ball_Five_Wicket_Counter);
		editor.putInt("tenwicket", b.ball_Ten_Wicket_Counter);
		editor.putInt("highestrun", Badges.HighestRun);
		editor.putBoolean("sound", BPMenu.sounFlag);
		// commit writes synchronously, and all fifteen values go in this one edit, so they are
		// stored together.
		editor.commit();
	}

	/**
	 * BadgeActivity's titles, in the order of its images: the 8 batting badges, the 5 bowling
	 * badges, then the high score, each with its count.
	 */
	public String[] getBadgesList(Badges b) {
		// The order is not the field order: 6'sX3 comes second and 4'sX6 third, to match
		// BadgeActivity's images, so the two must change together. For example, a bat6x3_Counter
		// of 2 gives "6'sX3   x2".
		String[] list = { "4'sX3   x" + b.bat4x3_Counter, "6'sX3   x" + b.bat6x3_Counter,
				"4'sX6   x" + b.bat4x6_Counter, "6'sX6   x" + b.bat6x6_Counter,
				"50 Runs   x" + b.bat_50_Counter, "100 Runs   x" + b.bat_100_Counter,
				"150 Runs   x" + b.bat_150_Counter, "200 Runs   x" + b.bat_200_Counter,
				"Wicket   x" + b.ball_Wicket_Counter, "Maiden Over   x" + b.ball_Meden_Counter,
				"Hattrick   x" + b.ball_Hattrick_Counter, "Five Wicket   x" + b.ball_Five_Wicket_Counter,
				"Ten Wicket   x" + b.ball_Ten_Wicket_Counter, "Highest Scorer   x" + Badges.HighestRun };
		return list;
	}
}
