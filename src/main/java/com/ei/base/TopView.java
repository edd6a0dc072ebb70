package com.ei.base;

import android.graphics.Rect;
import android.graphics.RectF;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.game.ShotMatrix;
import com.ei.crickwcc.model.Match;

/**
 * The field seen from above after a hit (GamePlay state 7). The striker stands at the centre,
 * facing the top of the screen; the stroke's end point (ShotMatrix) lies on the rope for every
 * stroke that can score 4 or 6.
 *
 * A boundary stroke (priority 4 or 6) runs all the way to its end point and scores the priority.
 * Any other stroke travels FIELD_TICK steps toward its end point and is fielded; a catch (9) ends
 * there. Otherwise the ball is thrown back to the striker's stumps, reaching them priority *
 * RUN_TICKS + 10 ticks after the hit: enough for priority runs, started on the first tap, and
 * not for one more. A run still going when the throw arrives is a run out.
 */
public class TopView {

	public boolean run;
	public int runs;
	public boolean topViewComplete;

	private static final int RUN_TICKS = 12;
	private static final int FIELD_TICK = 6;
	private static final int THROW_TICKS = 6;
	/**
	 * Fielders' places in percent of width and height; the first is the keeper.
	 */
	private static final int[][] feilderPos = { { 50, 66 }, { 20, 30 }, { 40, 12 },
			{ 74, 14 }, { 86, 42 }, { 14, 72 }, { 30, 88 }, { 70, 88 }, { 88, 66 } };

	private Game game;
	private Resources res;
	private int width, height;
	private ShotMatrix shotMatrix;
	private Match match;
	private LayerManager layerManager;
	private FielderPosition[] fielders;

	private int strikerY, nonStrikerY;
	private int ballX, ballY, oldBallX, oldBallY;
	private int ballDx, ballDy;
	private int priority;
	private int tick, deadTick;
	private int runTick;
	private boolean crossed;
	private boolean safe = true;

	public TopView(Game game, Resources res, int w, int h, ShotMatrix shotMatrix, Match match) {
		this.game = game;
		this.res = res;
		this.width = w;
		this.height = h;
		this.shotMatrix = shotMatrix;
		this.match = match;
		strikerY = h / 2 + 25;
		nonStrikerY = h / 2 - 25;
		load();
	}

	/**
	 * Cuts the bowling side's fielders from the feilders image and places them.
	 */
	public void load() {
		res.loadFeilders(Match.getTeamIndex(match.getCurrentBallTeam()));
		layerManager = new LayerManager(feilderPos.length);
		fielders = new FielderPosition[feilderPos.length];
		for (int i = 0; i < feilderPos.length; i++) {
			if (i == 0) {
				fielders[i] = new FielderPosition(game, res.player_keeper, width, height);
			} else if (feilderPos[i][0] < 50) {
				fielders[i] = new FielderPosition(game, res.player_left, width, height);
			} else {
				fielders[i] = new FielderPosition(game, res.player_right, width, height);
			}
			layerManager.append(fielders[i]);
		}
	}

	/**
	 * Sets up one delivery: fielders home, batsmen at their ends, ball at the striker's bat.
	 */
	public void loadDelivery() {
		for (int i = 0; i < fielders.length; i++) {
			fielders[i].fielderUp(feilderPos[i][0] * width / 100, feilderPos[i][1] * height / 100);
			fielders[i].isMoveable = true;
		}
		ballX = width / 2;
		ballY = strikerY;
		oldBallX = ballX;
		oldBallY = ballY;
		priority = shotMatrix.getPriority();
		int endX = shotMatrix.getShotEndPointX(shotMatrix.getShot());
		int endY = shotMatrix.getShotEndPointY(shotMatrix.getShot());
		ballDx = shotMatrix.getDxDist(ballX, width, endX, priority);
		ballDy = shotMatrix.getDyDist(ballY, height, endY, priority);
		deadTick = priority * RUN_TICKS + 10;
		tick = 0;
		runTick = 0;
		crossed = false;
		run = false;
		runs = 0;
		safe = true;
		topViewComplete = false;
	}

	public void move() {
		tick++;
		// The computer runs what the stroke is worth.
		if (!match.ruBattingFirst && runs < priority && priority < 4) {
			run = true;
		}
		if (run) {
			runTick++;
			if (runTick == RUN_TICKS) {
				runs++;
				runTick = 0;
				run = false;
				crossed = !crossed;
			}
		}
		oldBallX = ballX;
		oldBallY = ballY;
		if (priority == 4 || priority == 6) {
			if (tick <= shotMatrix.getMoveFactor()) {
				ballX += ballDx;
				ballY += ballDy;
			} else {
				runs = priority;
				topViewComplete = true;
			}
		} else if (tick <= FIELD_TICK) {
			ballX += ballDx;
			ballY += ballDy;
			if (tick == FIELD_TICK && priority == 9) {
				topViewComplete = true;
			}
		} else if (tick > deadTick - THROW_TICKS) {
			int left = deadTick - tick + 1;
			ballX += (width / 2 - ballX) / left;
			ballY += (strikerY - ballY) / left;
			if (tick == deadTick) {
				safe = !run;
				topViewComplete = true;
			}
		}
		for (int i = 1; i < fielders.length; i++) {
			fielders[i].fielderUpdate(ballX, ballY, oldBallX, oldBallY);
		}
	}

	/**
	 * False once a throw has beaten a run.
	 */
	public boolean isPlayerSafe() {
		return safe;
	}

	public void render(Graphics g) {
		g.drawImage(res.topView, new Rect(0, 0, res.topView.getWidth(), res.topView.getHeight()),
				new RectF(0, 0, width, height));
		// pitch and stumps
		g.setColor(0xffd8c07a);
		g.fillRect(width / 2 - 8, nonStrikerY - 4, 16, strikerY - nonStrikerY + 8);
		g.setColor(0xff6b3e1a);
		g.fillRect(width / 2 - 4, nonStrikerY - 1, 8, 2);
		g.fillRect(width / 2 - 4, strikerY - 1, 8, 2);
		// batsmen, each running from its end to the other
		int gone = (strikerY - nonStrikerY) * runTick / RUN_TICKS;
		int y1 = crossed ? nonStrikerY + gone : strikerY - gone;
		int y2 = crossed ? strikerY - gone : nonStrikerY + gone;
		g.setColor(0xffffffff);
		g.fillRect(width / 2 + 6, y1 - 6, 6, 12);
		g.fillRect(width / 2 - 12, y2 - 6, 6, 12);
		layerManager.paint(g, 0, 0);
		g.drawImage(res.ball, ballX - res.ball.getWidth() / 2, ballY - res.ball.getHeight() / 2);
	}
}
