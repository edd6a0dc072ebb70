package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.model.Bowller;
import com.ei.crickwcc.model.Match;
import com.ei.crickwcc.model.Players;

public class GamePlay extends View {
	public Game game;

	private int iY, iX;
	private int isY, isX;

	private Bowller bowler;
	private CrickCanvas canvas;

	private int batsmanHeight;
	private int pitchXPos;
	public int panning = 6;

	public static boolean loadSecond = false;


	private int pitchYPos;
	private int pitchYoffset;
	private Match match;

	public Sprite spSwing;

	int pitchY = 0;

	private TopView topView;
	
	private AnimContainer animContainer;

	// ------------------ data for the various animation ---------------

	private int[] seqBatInit;
	private int[] seqBatInitSmall;
	private int[] seqStandKeeper;
	private int[] seqPlayer1;
	private int[] seqPlayer2;
	private int[] batsManWaiting;

	private int[] seqBallSwingStraight;
	private int[] seqShot1;
	private int[] seqShot2;
	private int[] seqShot3;
	private int[] seqShot4;
	private int[] seqShot5;
	private int[] seqShot6;
	private int[] seqShot7;
	private int[] seqShot8;
    
	private Image ground; // resource for pitch ground
	private ShotMatrix shotMatrix;

	private int[][] ballPathArray; // array contaning ball paths

	public Sprite bigBallSp;
	public Sprite midBallSp;
	public Sprite smallBallSp;

	private Sprite redCrackSp;
	private Sprite whiteCrackSp;
	private Sprite yellowCrackSp;
	
	int runState;


	// ---------------------------------------------------------------
	
	public void createTeam() {
		match.createTeam1();
		match.createTeam2();

		int i;

		for (i = 0; i < 11; i++) {
			Players p = match.getTeam1().addPlayers();
			match
					.getTeam1()
					.playerVector
					.addElement(p);
			p
					.setPlayerName(match
							.getTeam1().m_pPlayers[Match
							.getTeamIndex(match
									.getBattingFirstTeam())][i]);
			p.setBowlerName(match.getTeam1().m_pBowlers[Match
					.getTeamIndex(match.getBallFirstTeam())][10 - i]);
		}

		for (i = 0; i < 11; i++) {
			Players p = match.getTeam2().addPlayers();
			match
					.getTeam2()
					.playerVector
					.addElement(p);
			p
					.setPlayerName(match
							.getTeam2().m_pPlayers[Match
							.getTeamIndex(match
									.getBallFirstTeam())][i]);
			p
					.setBowlerName(match.getTeam2().m_pBowlers[Match
							.getTeamIndex(match
									.getBattingFirstTeam())][10 - i]);
		}
	}

	private Animation animation;

	// ---------------------------------------------------------------

	public void unloadGame() {
		// This drops the only reference held here, so the animations can be collected before the
		// explicit gc request.
		animContainer = null;
		System.gc();
	}

	Animation anim;
	
	// ---------------------------------------------------------------

	public void loadGame() {

		runState = 0;
		
		// Sprites, teams, shot matrix, top view and bowler are built only in the first innings.
		// Later innings reuse them, but the animation container below is rebuilt on every call.
		if (match.getInnings() == 1) {
			bigBallSp = new Sprite(res.ball5, res.ball5.getWidth(),
					res.ball5.getHeight());
			midBallSp = new Sprite(res.ball4, res.ball4.getWidth(),
					res.ball4.getHeight());
			smallBallSp = new Sprite(res.ball3, res.ball3.getWidth(),
					res.ball3.getHeight());

			// Each cracker sheet is cut into 6 frames across and 3 rows down. Red sits 150 pixels
			// left of centre, yellow 150 right, and white at top centre.
			redCrackSp = new Sprite(res.redCracker, res.redCracker.getWidth() / 6,
					res.redCracker.getHeight() / 3);
			redCrackSp.setPosition(width / 2 - 150, height / 2);

			yellowCrackSp = new Sprite(res.yellowCracker,
					res.yellowCracker.getWidth() / 6, res.yellowCracker
							.getHeight() / 3);
			yellowCrackSp.setPosition(width / 2 + 150, height / 2);

			whiteCrackSp = new Sprite(res.whiteCracker,
					res.whiteCracker.getWidth() / 6, res.whiteCracker
							.getHeight() / 3);
			whiteCrackSp.setPosition(width / 2, 60);

			createTeam();
			loadTeam();
			shotMatrix = new ShotMatrix(width, height);

			topView = new TopView(game, res, width, height, shotMatrix, match);
			bowler = new Bowller();
			ballPathArray = bowler.goodMidStBall;

			int i = width / ground.getWidth();
			int i1 = height / ground.getHeight();

			// The swing strip holds 7 frames side by side.
			spSwing = new Sprite(res.swing, res.swing.getWidth() / 7, res.swing
					.getHeight());

		}

		animContainer = null;
		animContainer = new AnimContainer();
	
		// ----------------------------------------------------------------------------
		// -------------------------- 0 keeper animation ------------------------------
		// ----------------------------------------------------------------------------

		anim = createAnimation(null, res.keeper, 4, 30, 30, 6, 65, 70, false, 0);
		anim = createAnimation(null, res.keeperStand, 1, 0, 0, 3, 65, 70,
				false, 0);
		anim.setFrameSequence(seqStandKeeper);

		// ----------------------------------------------------------------------------
		// -------------------------- 0 Face animation --------------------------------
		// ----------------------------------------------------------------------------

		anim = createAnimation(null, res.batsMan1[11], 2, 0, 0, 6, 65, 70,
				false, 0);
		anim.setFrameSequence(seqPlayer1);

		anim = createAnimation(null, res.batsMan1[11], 2, 0, 0, 6, 64, 70,
				false, 0);
		anim.setFrameSequence(seqPlayer2);

		createAnimation(null, res.batsMan1[11], 2, 0, 0, 6, 65, 70,
				false, 0);

		createAnimation("out_man", res.batsMan1[11], 2, 0, 0, 6, 65, 70, false, 0);

		// ----------------------------------------------------------------------------
		// -------------------------- 1 Stump animation -------------------------------
		// ----------------------------------------------------------------------------

		createAnimation(null, res.stump, 2, 30, 30, 1, 21, 49, false, 1);
		createAnimation(null, res.stump_ballside, 0, 30, 30, 1, 31, 74,
				false, 1);
		createAnimation(null, res.stump_out, 0, 30, 30, 1, 25, 53, false, 1);

		createAnimation(null, res.ball5, 0, 30, 30, 1, 16, 16, false, 1);

		anim = createAnimation(null, res.ballTip, 2, 0, 0, 18, 67, 54, false,
				1);
		anim.setFrameSequence(seqBallSwingStraight);

		createAnimation(null, res.swing, 3, 0, 0, 7, 15, 15, false, 1);

		// ----------------------------------------------------------------------------
		// -------------------------- 2 Bat Pad animation -----------------------------
		// ----------------------------------------------------------------------------

		anim = createAnimation(null, res.batsMan1[9], 1, 0, 0, 20, 115, 168,
				false, 2);
		// Screens 320 or less high use the small opening batsman sequence, matching the lower
		// pitch placement further down.
		if (height <= 320) {
			anim.setFrameSequence(seqBatInitSmall);
		} else {
			anim.setFrameSequence(seqBatInit);
		}

		anim = createAnimation(null, res.batsMan1[10], 2, 0, 0, 10, 115, 153,
				false, 2);
		anim.setFrameSequence(batsManWaiting);

		createAnimation(null, res.Bowler_run, 1, 0, 0, 11, 75, 75, false, 2);
		createAnimation(null, res.batsMan1[12], 2, 0, 0, 1, 66, 92, false, 2);

		// --------------------------------------------------------------------
		// ------------ 3 All Batsman Animation here ----------------------
		// --------------------------------------------------------------------

		anim = createAnimation(null, res.batsMan1[0], 1, 0, 0, 12, 114, 125,
				false, 3);
		anim.setFrameSequence(seqShot1);
		
		anim = createAnimation(null, res.batsMan1[1], 1, 0, 0, 16, 93, 156,
				false, 3);
		anim.setFrameSequence(seqShot2);

		anim = createAnimation(null, res.batsMan1[2], 1, 0, 0, 16, 158, 181,
				false, 3);
		anim.setFrameSequence(seqShot3);
		
		anim = createAnimation(null, res.batsMan1[3], 1, 0, 0, 16, 115, 152,
				false, 3);
		anim.setFrameSequence(seqShot4);
		
		anim = createAnimation(null, res.batsMan1[4], 1, 0, 0, 16, 93, 156,
				false, 3);
		anim.setFrameSequence(seqShot5);
		
		anim = createAnimation(null, res.batsMan1[5], 1, 0, 0, 14, 120, 194,
				false, 3);
		anim.setFrameSequence(seqShot6);
		
		anim = createAnimation(null, res.batsMan1[6], 1, 0, 0, 12, 124, 171,
				false, 3);
		anim.setFrameSequence(seqShot7);
		
		anim = createAnimation(null, res.batsMan1[7], 1, 0, 0, 18, 88, 183,
				false, 3);
		anim.setFrameSequence(seqShot8);
		
		anim = createAnimation(null, res.batsMan1[8], 1, 0, 0, 18, 98, 183,
				false, 3);
		anim.setFrameSequence(seqShot8);
		
		// --------------------------------------------------------------------
		// ---------------- 4 bowler animation here ----------------------------
		// --------------------------------------------------------------------

		createAnimation(null, res.allbowlers, 1, 0, 0, 4, 77, 95, false, 4);

		// --------------------------------------------------------------------
		// ---------------- 5 Ball animation here ----------------------------
		// --------------------------------------------------------------------

		createAnimation(null, res.ball5, 0, 0, 0, 1, 16, 16, false, 5);
		createAnimation(null, res.shadow, 0, 0, 0, 1, 2, 2, false, 5);

		// This is read only after every animation has been added to the container, so it must stay
		// below the last createAnimation call.
		batsmanHeight = animContainer.getFrameHeight(13);

		pitchXPos = width / 2 - 286;

		if (height <= 480) {
			panning = 0;
		}
		
		panning = 0;

		// small screens shift the pitch further down
		if (height <= 320) {
			// On screens 320 or less high, the pitch sits 50 pixels lower. For example, height 480
			// with batsmanHeight 153 gives 240 - 248 + 153 = 145.
			pitchYPos = height / 2 - 248 + batsmanHeight + 50;
			pitchY = height / 2 - 248 + batsmanHeight + 50;
		} else {
			pitchYPos = height / 2 - 248 + batsmanHeight;
			pitchY = height / 2 - 248 + batsmanHeight;
		}

		// This is how far the 496-pixel-high pitch reaches past the screen bottom. With pitchYPos
		// 145 and height 480 it is 145 + 496 - 480 = 161.
		pitchYoffset = pitchYPos + 496 - height;

		// pitchXPos + 286 equals width / 2, so iX is 98 pixels left of the screen centre.
		iX = pitchXPos + 286 - 98;
		iY = pitchYPos + 496 - 203;

		// This keeps a copy of the starting position computed above.
		isX = iX;
		isY = iY;

		setAllBallTip();
		// The starting play state is set only in the first innings.
		if (match.getInnings() == 1) {
			setPlayState(24);
		}

		// This must stay after every sprite and animation built from res, since each of those
		// reads its image first.
		res.nullyFyingImages(); // just dump raw images

		// These flags are cleared only at the very end, so rendering resumes only once loading has
		// fully finished.
		loadSecond = false;
		canvas.lockGmeRender = false;
		CrickCanvas.loading = false;
		
	}

	/**
	 * The ground image is drawn centred: x = width / 2 - groundWidth / 2, and y likewise.
	 */
	private void paintTiles(Graphics g) {
		g.drawImage(res.ground, width/2-res.ground.getWidth()/2, height/2-res.ground.getHeight()/2);
	}

	// ---------------------------------------------------------------

	public Animation createAnimation(String imgName, Image animImage,
			int imgType, int iX, int iY, int iFrameCnt, int frameWidth,
			int frameHeight, boolean bDrawingOn, int layerIndex) {

		// Each call replaces the animation field, so it always holds the most recently created
		// animation.
		animation = new Animation(game, imgName, animImage, imgType, iX, iY,
				iFrameCnt, frameWidth, frameHeight, bDrawingOn);

		// Every animation gets the same 500 repaint duration. The animation is returned so callers
		// can attach a frame sequence.
		animation.setRepaintDuration(500);
		animContainer.addAnim(animation, layerIndex);



		return animation;
	}

}
