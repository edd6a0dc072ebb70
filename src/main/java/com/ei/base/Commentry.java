package com.ei.base;

import com.ei.crickwcc.MainGame;
import com.ei.crickwcc.game.GamePlay;
import com.ei.crickwcc.menu.BPMenu;
import com.ei.crickwcc.model.Match;

/**
 * The match commentary: spoken prompts, and a line for each ball that GamePlay shows in its
 * commentary panel and that is spoken too. Speech goes out only while the sound is on.
 */
public class Commentry {

	private Match match;
	private GamePlay gamePlay;
	private String batsman;
	private String bowler;
	private String battingTeam;
	private String bowlingTeam;

	public Commentry(Match match, GamePlay gamePlay) {
		this.match = match;
		this.gamePlay = gamePlay;
	}

	public void playCommnentry(String text) {
		if (BPMenu.sounFlag) {
			MainGame.tts.speak(text, 0, null);
		}
	}

	/**
	 * Codes 0-3 are the runs taken, 4 a four, 6 a six, 5 bowled, 7 run out, 9 caught and 8 the
	 * shot prompt. The line becomes GamePlay.comMessage, is wrapped for the panel and is spoken.
	 */
	public void setCommnentry(int code) {
		String line;
		switch (code) {
		case 0:
			line = bowler + " to " + batsman + ", no run.";
			break;
		case 1:
			line = bowler + " to " + batsman + ", 1 run.";
			break;
		case 2:
		case 3:
			line = bowler + " to " + batsman + ", " + code + " runs.";
			break;
		case 4:
			line = bowler + " to " + batsman + ", FOUR! " + battingTeam + " move on.";
			break;
		case 6:
			line = bowler + " to " + batsman + ", SIX! Out of the ground.";
			break;
		case 5:
			line = batsman + " is bowled by " + bowler + "! A big wicket for " + bowlingTeam + ".";
			break;
		case 7:
			line = batsman + " is run out! " + bowlingTeam + " strike in the field.";
			break;
		case 9:
			line = batsman + " is caught off " + bowler + "! " + battingTeam + " lose a wicket.";
			break;
		case 8:
			line = "Select your shot";
			break;
		default:
			return;
		}
		GamePlay.comMessage = line;
		gamePlay.textWrap();
		playCommnentry(line);
	}

	public void setBatsman(String batsman) {
		this.batsman = batsman;
	}

	public String getBatsman() {
		return batsman;
	}

	public void setBowler(String bowler) {
		this.bowler = bowler;
	}

	public String getBowler() {
		return bowler;
	}

	public void setBattingTeam(String battingTeam) {
		this.battingTeam = battingTeam;
	}

	public String getBattingTeam() {
		return battingTeam;
	}

	public void setBowlingTeam(String bowlingTeam) {
		this.bowlingTeam = bowlingTeam;
	}

	public String getBowlingTeam() {
		return bowlingTeam;
	}
}
