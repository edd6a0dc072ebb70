package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.Commentry;
import com.ei.base.TextWrapping;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.model.Badges;
import com.ei.crickwcc.model.Match;
import com.ei.crickwcc.model.Players;
import com.ei.crickwcc.model.Team;
import java.util.Vector;

public class GamePlay extends View {

	public static int userTotalPoints;
	public int userBatingPoints;
	public int userBowlingPoints;
	public float userTotalRuns;
	public float userTotalBalls;
	public int userTotalWicket;

	int hattrickBallCounter;
	int wicketForBadges;
	int runState; // for bating Initalize by 50 and bowling version 5

	private int wicketType;

	private boolean isInningComplete;
	public static boolean isMatchComplete = false;
	public static boolean badgeVisible = false;

	private TopView topView;
	private Match match;
	private Team team;
	public int badgeIdForfacebook;

	private int curPlayState;
	private int runPriority;

	private Players currentBowler;
	private Players currentPlayer;

	private TextWrapping textWrap;
	Vector msgVector;

	int i;
	int FOUR;;
	int SIX;
	int overRun;


	private int runOfWicketPlayer;
	private int playerAtWicket;

	public static String comMessage = "HELLO THIS IS JORDAN LEE";
	Image BadgeImage;

	private String badgeMessage4Drawing;

	Badges badgeObject;

	Vector playerVector;

	public Game game;
	private CrickCanvas canvas;
	Commentry commentry;

	/**
	 * Called at each over's end. updateBadgeObject updates the counters first. Only one badge is
	 * shown per over, even when several counters went up. The result is saved before
	 * initializeBadgeVariables runs.
	 */
	public void CalculateBadges() {
		updateBadgeObject(); // first update the Badge Object
		if (match.ruBattingFirst) {
			// Six sixes is tested before three or more, so it earns "6X6" rather than "6X3".
			// updateBadgeObject keeps these exclusive with SIX != 6.
			if (SIX == 6) {
				BadgeImage = res.badgesbat[3];
				badgeIdForfacebook = 3;
				badgeMessage4Drawing = "6X6";
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (SIX >= 3) {
				BadgeImage = res.badgesbat[1];
				badgeIdForfacebook = 1;
				badgeMessage4Drawing = "6X3";
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (FOUR == 6) {
				BadgeImage = res.badgesbat[2];
				badgeIdForfacebook = 2;
				setFaceBookMessage(badgeIdForfacebook);
				badgeMessage4Drawing = "4X6";
				showBadge();
			} else if (FOUR >= 3) {
				BadgeImage = res.badgesbat[0];
				badgeIdForfacebook = 0;
				setFaceBookMessage(badgeIdForfacebook);
				badgeMessage4Drawing = "4X3";
				showBadge();
			}
		} else {
			if (wicketForBadges != 0) {
				BadgeImage = res.badgesbat[8];
				badgeIdForfacebook = 8;
				setFaceBookMessage(badgeIdForfacebook);
				badgeMessage4Drawing = "Wicket";
				showBadge();
			} else if (overRun == 0) {
				BadgeImage = res.badgesbat[9];
				badgeIdForfacebook = 9;
				setFaceBookMessage(badgeIdForfacebook);
				badgeMessage4Drawing = "Maiden Over";
				showBadge();
			}
		}
		canvas.savePref.saveGame(badgeObject);
		initializeBadgeVariables();
	}

	/**
	 * runState steps from 50 to 100, 150, 200, then -1 for batting, and from 5 to 10, then -1 for
	 * bowling. At -1 no milestone matches again. Each call awards at most one badge.
	 */
	void updateBadgeAlways(int scoreStatus) {
		if (match.ruBattingFirst) {
			// Batting Badges update each over and ball.
			if (runState == 0) {
				runState = 50;
			}
			if (scoreStatus >= 50 && runState == 50) {
				BadgeImage = res.badgesbat[4];
				badgeObject.bat_50_Counter++;
				runState = 100;
				badgeMessage4Drawing = "50 Runs";
				badgeIdForfacebook = 4;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (scoreStatus >= 100 && runState == 100) {

				BadgeImage = res.badgesbat[5];
				badgeObject.bat_100_Counter++;
				badgeMessage4Drawing = "100 Runs";
				runState = 150;
				badgeIdForfacebook = 5;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (scoreStatus >= 150 && runState == 150) {
				badgeObject.bat_150_Counter++;
				BadgeImage = res.badgesbat[6];
				badgeMessage4Drawing = "150 Runs";
				runState = 200;
				badgeIdForfacebook = 6;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (scoreStatus >= 200 && runState == 200) {
				badgeObject.bat_200_Counter++;
				BadgeImage = res.badgesbat[7];
				badgeMessage4Drawing = "200 Runs";
				runState = -1;
				badgeIdForfacebook = 7;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			}
		} else {
			// Bowling Badges
			if (runState == 0) {
				runState = 5;
			}

			// The hat-trick counter is cleared here, at the start of updateScore, and at each over
			// end. So three wickets must fall within one over.
			if (hattrickBallCounter >= 3) {
				badgeObject.ball_Hattrick_Counter++;
				BadgeImage = res.badgesbat[10];
				badgeMessage4Drawing = "Hattrick";
				hattrickBallCounter = 0;
				badgeIdForfacebook = 10;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (wicketForBadges >= 5 && runState == 5) {
				badgeObject.ball_Five_Wicket_Counter++;
				BadgeImage = res.badgesbat[11];
				runState = 10;
				badgeMessage4Drawing = "5 Wickets";
				badgeIdForfacebook = 11;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (wicketForBadges >= 10 && runState == 10) {
				badgeObject.ball_Ten_Wicket_Counter++;
				BadgeImage = res.badgesbat[12];
				runState = -1;
				badgeMessage4Drawing = "10 Wickets";
				badgeIdForfacebook = 12;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			}

		}

		canvas.savePref.saveGame(badgeObject);
	}

	private void updateBadgeObject() {
		if (match.ruBattingFirst) {
			if (SIX == 6) {
				badgeObject.bat6x6_Counter++;
			}
			if (SIX >= 3 && SIX != 6) {
				badgeObject.bat6x3_Counter++;
			}
			if (FOUR == 6) {
				badgeObject.bat4x6_Counter++;
			}
			if (FOUR >= 3 && FOUR != 6) {
				badgeObject.bat4x3_Counter++;
			}
		} else {
			if (overRun == 0) {
				badgeObject.ball_Meden_Counter++;
			}
			if (wicketForBadges != 0) {
				badgeObject.ball_Wicket_Counter++;
			}
		}

	}

	public void updateScore(int score) {
		if (hattrickBallCounter >= 3) {
			hattrickBallCounter = 0;
		}
		// A ball is scored only while the current over has balls left (count 0 to 5), wickets
		// remain and overs remain. The dismissal, new-batsman and match-over steps below run
		// either way.
		if ((team.getBallCount() <= 5)
				&& (team.getWicketCount() < match.getWickets())
				&& (team.getOverCount() < match.maxOver)) {

			overRun += score;
			currentPlayer = (Players) playerVector
					.elementAt(team.playerAtStrike);
			currentBowler = (Players) playerVector
					.elementAt(team.bowlerAtOver);

			setCommentry();
			team.setBallCount(team.getBallCount() + 1);
			// In state 15 the score is not added to the team total, but the batsman and the bowler
			// are still credited with it.
			if (curPlayState != 15)
				team.setTotalRun(team.getTotalRun() + score);
			currentPlayer.setRun(currentPlayer.getRun() + score);
			currentPlayer.setBall(currentPlayer.getBall() + 1);

			// Boundaries get their own commentary below, and states 27, 16 and 15 post wicket
			// commentary, so the run commentary is skipped for all of these.
			if ((score != 4) && (score != 6)
					&& (curPlayState != 27)
					&& (curPlayState != 16)
					&& (curPlayState != 15)) {
				commentry.setCommnentry(score);
			}

			if (score == 4) {
				currentPlayer.setFour(currentPlayer.getFour() + 1);
				commentry.setCommnentry(4);
				FOUR++;
			}
			if (score == 6) {
				currentPlayer.setSix(currentPlayer.getSix() + 1);
				commentry.setCommnentry(6);
				SIX++;
			}
			currentBowler.setBowlerRuns(currentBowler.getBowlerRuns() + score);

			// runPriority -1 in state 27 is the case setNewPlayer records as "bold out". It also
			// counts toward the hat-trick.
			if ((runPriority == -1) && (curPlayState == 27)) {
				wicketForBadges++;
				hattrickBallCounter++;
				commentry.setCommnentry(5);
				setPlayerAtWicket(team.playerAtStrike);
				currentBowler.setBowlerWK(currentBowler.getBowlerWK() + 1);
				team.setWicketCount(team.getWicketCount() + 1);

			}
			if (!topView.isPlayerSafe() && (curPlayState == 16)) {
				wicketForBadges++;
				commentry.setCommnentry(7);
				// On a run out, an even score means the batsman not on strike is out and an odd
				// score means the striker is out.
				if (score % 2 == 0) {
					if (team.playerAtStrike == team.activePlayer1) {
						setPlayerAtWicket(team.activePlayer2);
					} else {
						setPlayerAtWicket(team.activePlayer1);
					}
				} else {
					// it depands upon whose end the run out has occured
					// else if odd no so look which is at strike
					setPlayerAtWicket(team.playerAtStrike);
				}
				team.setWicketCount(team.getWicketCount() + 1);
			}

			if (curPlayState == 15) {
				hattrickBallCounter++;
				wicketForBadges++;
				commentry.setCommnentry(9);
				if (!topView.isPlayerSafe()) {
					if (team.playerAtStrike == team.activePlayer1) {
						setPlayerAtWicket(team.activePlayer2);
					} else {
						setPlayerAtWicket(team.activePlayer1);
					}
				} else {
					setPlayerAtWicket(team.playerAtStrike);
				}
				team.setWicketCount(team.getWicketCount() + 1);
			}

			boolean overComp = false;
			int bowlerOver = 0;
			// The sixth ball closes the over. For example, a ball count of 5 becomes 6, is reset
			// to 0, and the over count goes up by one.
			if (team.getBallCount() == 6) {
				team.setBallCount(0);
				team.setOverCount(team.getOverCount() + 1);
				overComp = true;
				bowlerOver = 1;
			}

			// The bowler's figure is kept as "overs.balls" and only the whole-overs part is
			// parsed. For example, "2.5" on the last ball of an over becomes "3.0", and "2.3"
			// mid-over becomes "2.4".
			int ovs = 0;
			// get bowler over
			if (currentBowler.getBowlerOvers() != null
					&& currentBowler.getBowlerOvers().length() > 0) {
				String over = currentBowler.getBowlerOvers();
				int ovIndex = over.indexOf(".");
				if (ovIndex >= 0) {
					String ov = over.substring(0, ovIndex).trim();
					ovs = Integer.parseInt(ov);
				}
			}

			String overs = (ovs + bowlerOver) + "." + team.getBallCount();
			currentBowler.setBowlerOvers(overs);

			// Odd runs swap the strike, except in run-out state 16, where the dismissal settles
			// who stays.
			if ((score % 2 != 0) && (curPlayState != 16)) {
				changeStrike();
			}
			// At the end of the over the strike swaps again. A single off the sixth ball therefore
			// swaps twice and leaves the same batsman facing.
			if (overComp) {
				// Over badges must be worked out here, before the hat-trick counter is cleared and
				// the next bowler is chosen.
				CalculateBadges();
				hattrickBallCounter = 0;
				changeStrike();
				// randomOver is indexed by over count, so a next bowler is picked only while overs
				// remain.
				if (team.getOverCount() < match.maxOver) {
					Players nextBowler = (Players) playerVector
							.elementAt(team.randomOver[team.getOverCount()]);
					// A bowler who has not bowled gets "0.0" so that the overs parse above finds a
					// "." next time.
					if (nextBowler.getBowlerOvers() == null) {
						nextBowler.setBowlerOvers("0" + "." + "0");
					}
					team.bowlerAtOver = team.randomOver[team.getOverCount()];
				}
			}
			updateBadgeAlways(team.getTotalRun());
		}

		// A new batsman comes in only while wickets remain. This is the same set of dismissal
		// states that setNewPlayer labels.
		if (((runPriority == -1) && (curPlayState == 27))
				|| (!topView.isPlayerSafe() && (curPlayState == 16)||(curPlayState==15&&runPriority==9))) {
			// bring in the next batsman after a bold out, run out or catch out
			if (team.getWicketCount() < match.getWickets()) {
				setNewPlayer(getPlayerAtWicket());
				setState();
			}
		}

		if (match.getInnings() == 1) {
			if (isMatchOver()) {
				GamePlay.isMatchComplete = true;
				matchOver();
			}
		}

		// The runs held by topView are cleared after every call, whether or not the ball counted.
		topView.runs = 0;
	}

	public void setWicketType(int wkType) {
		wicketType = wkType;
	}

	public int getWicketType() {
		return (wicketType);
	}

	public void setPlayerAtWicket(int pw) {
		playerAtWicket = pw;
	}

	public int getPlayerAtWicket() {
		return playerAtWicket;
	}

	public void setState() {
		team.playerAtStrike = team.playerDidBat;
	}

	/**
	 * playerDidBat indexes the last batsman sent in. The next one takes the dismissed player's
	 * slot, either activePlayer1 or activePlayer2.
	 */
	public void setNewPlayer(int playerAtWicket) {
		team.playerDidBat++;
		((Players) playerVector.elementAt(team.playerDidBat))
				.setStatus("Not Out");

		Players payer = (Players) playerVector.elementAt(playerAtWicket);
		runOfWicketPlayer = payer.getRun();
		// and get the Status for that Player Also
		if (runPriority == -1) {
			payer.setStatus("bold out");
		} else if (!topView.isPlayerSafe()
				&& (curPlayState == 16)) {
			payer.setStatus("run out");
		} else if (runPriority == 9) {
			payer.setStatus("catch out");
		}

		if (playerAtWicket == team.activePlayer1) {
			team.activePlayer1 = team.playerDidBat;
		} else {
			team.activePlayer2 = team.playerDidBat;
		}

	}

	/**
	 * Moves on to the next innings and loads the team, up to the second innings.
	 */
	public void InningComplete() {

		if (match.getInnings() < 2) {
			match.setInnings(match.getInnings() + 1);
			loadTeam();
		}
	}

	public boolean isInningComplete() {
		// More than 9 means all 10 wickets are down.
		if (team.getOverCount() >= match.maxOver || team.getWicketCount() > 9)
			return true;
		else
			return false;
	}

	// match is over when the overs are bowled, the wickets are down
	// or the target is reached
	public boolean isMatchOver() {
		if (team.getOverCount() >= match.maxOver
				|| team.getWicketCount() >= match.getWickets()
				|| team.getTotalRun() >= match.getTarget())
			return true;
		else
			return false;
	}

	/**
	 * Decides the winning team and sets the result message of the match.
	 */
	public void matchOver() {
		int team1Score = match.getTeam1().getTotalRun();
		int team2Score = match.getTeam2().getTotalRun();

		if (team1Score >= match.getTarget()) {
			match.setWinningTeam(match.getBattingFirstTeam());
			int winByRun = Math.abs(team1Score - team2Score);
			match.message = match.getWinningTeam() + " Won By " + winByRun
					+ " Run";

		} else if (match.getTarget() > team1Score) {
			match.setWinningTeam(match.getBallFirstTeam());
			// The margin is wickets allowed minus team 2's wickets lost. For example, 10 - 3 gives
			// "Won By 7 Wicket".
			int winByWk = Math.abs(match.getWickets()
					- match.getTeam2().getWicketCount());
			match.message = match.getWinningTeam() + " Won By " + winByWk
					+ " Wicket";
		} else if (team1Score == match.getTarget() - 1) {
			match.message = " Match Ties !";
		}

	}

	public void changeStrike() {
		if (team.playerAtStrike == team.activePlayer1) {
			team.playerAtStrike = team.activePlayer2;
		} else {
			team.playerAtStrike = team.activePlayer1;
		}
	}

	/**
	 * Walks over the players who did bat and the players who did bowl.
	 */
	public void getScore() {
		int i;
		for (i = 0; i <= team.playerDidBat; i++) {
			Players players = (Players) playerVector.elementAt(i);
		}

		for (i = 0; i <= team.bowlerDidBowl; i++) {
			Players players = (Players) playerVector.elementAt(i);
		}
		match.getInnings();
	}

	public Listener createListener(final int screenId) 
	{
		Listener o = null;
		switch (screenId) 
		{
		case 2:
			o = new Listener()
			{
				@Override
				public void itemClicked(int item)
				{
					
				}
			};
			break;

		default:
			break;
		}
		return o;
	}

	private void drawLogos(Graphics g) 
	{
		g.drawImage(res.cricLogo, width - res.cricLogo.getWidth(), 50.0F);
	}
	boolean ChangeTileBoolean;

	void changeTile() {
		ChangeTileBoolean = !ChangeTileBoolean;
	}

	/**
	 * This function will draw the miniture image at the right corner above
	 * the pause control
	 * 
	 * @param g
	 */
	void drawMiniture(Graphics g) {
		g.drawImage(res.miniture, width - res.miniture.getWidth(), height
				- res.pause.getHeight() - res.miniture.getHeight());
	}

	/**
	 * This function will connect with drawBadge
	 */
	void showBadge() {
		badgeVisible = true;
	}

	/**
	 * This function will connect with drawBadge
	 */
	void hideBadge() {
		badgeVisible = false;
	}

	/**
	 * This function will draw the dialog of the achieved badge
	 * 
	 * @param g
	 */
	void drawBadge(Graphics g) {
		int x = (width / 2) - (res.matchCompleteD.getWidth() / 2);
		int y = (height / 2) - (res.matchCompleteD.getHeight() / 2);
		g.drawImage(res.matchCompleteD, x, y);
		g.drawImage(res.congrateText, x + 15, y + 20);
		g.drawImage(res.badgeAchivedText, (width / 2)
				- (res.badgeAchivedText.getWidth() / 2), y + 85);

		if (BadgeImage != null) {
			g.drawImage(BadgeImage, BadgeImage.getWidth() + x, (res.matchCompleteD.getHeight() / 2) + y);
		}
		g.setFontSize(24);
		if (badgeMessage4Drawing != null) {
			g.setColor(-1);
			// The badge image spans one to two of its own widths from x, so the text starts at 2.5
			// widths to sit to the right of it.
			g.drawString("\"" + badgeMessage4Drawing + "\"", (BadgeImage.getWidth() * 5 / 2) + x, (res.matchCompleteD.getHeight()
					/ 2)
					+ y + (BadgeImage.getHeight() / 2));
		}
	}

	public void calculatePoints() {
		if (match.ruBattingFirst) {
			userTotalRuns = team.getTotalRun();
			// Balls faced is overs times 6 plus balls. For example, 4 overs and 3 balls is 27
			// balls.
			userTotalBalls = team.getOverCount() * 6 + team.getBallCount();

		} else {
			// bowling values are taken from the wickets

			userTotalWicket = team.getWicketCount();

		}
		// set batting pnts
		float f = userTotalRuns / userTotalBalls;
		// Runs per ball times 6 gives the run rate per over. For example, 54 runs off 27 balls is
		// 12.0, worth 100 points. With no balls faced the rate is not a number, no branch matches,
		// and the previous points stay.
		float runRate = f * 6;
		if (runRate >= 12)
			userBatingPoints = 100;
		else if (runRate >= 10 && runRate < 12)
			userBatingPoints = 80;
		else if (runRate >= 8 && runRate < 10)
			userBatingPoints = 60;
		else if (runRate >= 6 && runRate < 8)
			userBatingPoints = 50;
		else if (runRate < 6)
			userBatingPoints = 30;

		// user bowling points
		if (userTotalWicket == 10)
			userBowlingPoints = 100;
		else if (userTotalWicket == 9 || userTotalWicket == 8) {
			userBowlingPoints = 80;
		} else if (userTotalWicket == 7 || userTotalWicket == 6) {
			userBowlingPoints = 60;
		} else if (userTotalWicket > 5 && userTotalWicket < 3) {
			userBowlingPoints = 30;
		} else
			userBowlingPoints = 50;

		// calculate the total batting points and bowling points now
		userBatingPoints = userBatingPoints * 500 / 100;
		userBowlingPoints = userBowlingPoints * 500 / 100;

		userTotalPoints = userBatingPoints + userBowlingPoints;

	}

	void showCommentry(Graphics g) {

		g.setFontSize(18);
		// If the panel images are not loaded, nothing is drawn and the positions are not computed.
		if (res.commentry == null || res.imgAnim == null)
			return;
		int badgeX = (width / 2) - (res.commentry.getWidth() / 2);
		int badgeY = (height / 2) + res.imgAnim.getHeight() - res.commentry.getHeight() - 10;

		g.drawImage(res.commentry, badgeX, badgeY);
		g.setColor(-1);

		if (msgVector == null)
			return;

		for (int i = 0; i < msgVector.size(); i++) {
			// Lines are drawn 10 px apart, starting 35 px below the top of the commentary panel.
			g.drawString((String) msgVector.elementAt(i), (width / 2) - 125, badgeY
					+ 25 + 10 + (i * 10));
		}
	}

	// ///////////////////Algo to write the text with wrapping //////////
	public void textWrap() {
		msgVector = null;
		msgVector = new Vector();
		// The wrap width leaves a 70 px margin inside the commentary panel.
		textWrap = new TextWrapping(game, res, comMessage,
				res.commentry.getWidth() - 70);
		while (textWrap.hasMoreElements()) {
			msgVector.addElement(textWrap.nextElement());
		}
	}

	void drawTossBG(Graphics g) {

		g.drawImage(res.ground, (width / 2) - (res.ground.getWidth() / 2), 0.0F);
	}

}
