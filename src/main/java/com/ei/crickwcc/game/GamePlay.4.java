package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Game;
import com.ei.base.Commentry;
import com.ei.base.DialogView;
import com.ei.base.ScoreBoard;
import com.ei.base.View;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.MainGame;
import com.ei.crickwcc.gamemusic.CricketMusic;
import com.ei.crickwcc.menu.BPMenu;
import com.ei.crickwcc.model.Match;
import com.ei.crickwcc.model.Team;

/**
 * Description: GamePlay - View Implementation.
 * 
 */
public class GamePlay extends View {

	/**
	 * This is static, so all instances share it. State 2 uses it to look up the current match's
	 * overs.
	 */
	public static int currentMatchId;
	public float userTotalRuns;
	public float userTotalBalls;
	public int userTotalWicket;

	public Game game;

	private CrickCanvas canvas;

	private Match match;
	private AnimContainer animContainer;
	public CricketMusic.MusicListener musicListener;

	public Sprite spSwing;
	public Sprite bigBallSp;
	private int pitchXPos;
	private int pitchYPos;
	private int batsmanHeight;

	int m_iDenom; 
	private int curPlayState;

	private Team team;

	private int iX;

	private int iY;

	private int isX;

	private int isY;


	private int ballTipX;
	private int ballTipY;

	// Sequence of frames to draw on Animate sprite.
	private int[] sweSeq5;
	private int[] seqWaiting;
	private int[] seqKeep;

	/**
	 * Trail coordinates for the shot. They are replaced with new 10-slot arrays each time state 8
	 * starts.
	 */
	private int[] shotTrailX;
	private int[] shotTrailY;

	/* Commentary object reference */
	Commentry commentry;
	private ScoreBoard scoreBaord;

	/*
	 * Switches the play state and sets up the sprites for it.
	 */
	public boolean setPlayState(int playId) {

		setFaceBookMessage4ScoreBoard("hello");
		/*
		 * Show and Hide Ads
		 */
		if ((playId == 1) || (playId == 2) || (playId == 6)
				|| (playId == 4) || (playId == 9) || (playId == 29)
				|| (playId == 8) || (playId == 10) || (playId == 5)) {

			game.hideAds();

		} else {
			game.showAds();

		}

		/*
		 * Music handle
		 */
		if ((playId == 8) && BPMenu.sounFlag) {

			MainGame.bat.pause();
			MainGame.bat.play();

		}

		/*
		 * Crowd Music handle
		 */
		if ((playId != 6) && (playId != 7) && (playId != 4)
				&& ((playId != 8) || !BPMenu.sounFlag)) {
			// These states get both crowd music and a cheer. State 22 gets only the music.
			if ((playId == 24) || (playId == 25) || (playId == 26)
					|| (playId == 5) || (playId == 13) || (playId == 12)
					|| (playId == 16) || (playId == 15) || (playId == 28)
					|| (playId == 27)) {

				musicListener.crowdMusic();
				musicListener.crowdCheer();
			} else if (playId == 22) {

				musicListener.crowdMusic();

			}
		}
		/*
		 * Erase current state components
		 */
		eraseState(playId);

		/*
		 * Implements Play State Changes
		 */
		switch (playId) {

		case 1: {
			curPlayState = playId;

			animContainer.setAnimSprite (26, bigBallSp);
			animContainer.getFrameWidth (0);
			animContainer.getFrameHeight (0);

			int w = animContainer.getFrameWidth (12);
			int h = animContainer.getFrameHeight (12);
			// x centres sprite 12 and shifts it 10 px right. Integer division floors odd widths;
			// width 480 and w 101 give 240 - 50 + 10 = 200. y places its bottom 28 px below
			// pitchYPos.
			animContainer.setPosition (12, (width / 2) - w / 2 + 10, pitchYPos - h + 40 - 12);
			animContainer.setRepaintDuration (12, m_iDenom * 20);
			animContainer.setDrawingOnOff (12, true);

			w = animContainer.getFrameWidth (6);
			h = animContainer.getFrameHeight (6);
			animContainer.setPosition (6, (width / 2) - w / 2, pitchYPos
					- h);
			animContainer.setRepaintDuration (6, m_iDenom * 30);
			animContainer.setDrawingOnOff (6, true);

			w = animContainer.getFrameWidth (7);
			h = animContainer.getFrameHeight (7);
			// Sprite 7 is anchored 496 px below pitchYPos, and sprite 15 a further 13 px above
			// that line.
			animContainer.setPosition (7, (width / 2) - w / 2, pitchYPos
					+ 496 - h);
			animContainer.setRepaintDuration (7, m_iDenom * 20);
			animContainer.setDrawingOnOff (7, true);
			
			w = animContainer.getFrameWidth (8);
			h = animContainer.getFrameHeight (8);
			// Sprite 8 is positioned but left hidden; later steps can turn it on without moving
			// it.
			animContainer.setPosition (8, (width / 2) - w / 2, pitchYPos-h);
			animContainer.setRepaintDuration (8, m_iDenom * 20);
			animContainer.setDrawingOnOff (8, false);

			w = animContainer.getFrameWidth (15);
			h = animContainer.getFrameHeight (15);
			animContainer.setPosition(15, width/2+w/4, pitchYPos + 496 - 13 - h);
			animContainer.setRepaintDuration(15, m_iDenom * 50);
			animContainer.setDrawingOnOff(15, true);
		}
			break;
		case 2: {
			curPlayState = playId;

			if (canvas.hasPointerEvents()) {
				dialog.setDialogueMsg("Tap to Continue!");
			} else {
				dialog.setDialogueMsg("Press 5/Fire to continue.");
			}
			showInfoDialogue();

			// Remaining balls and overs (not used further).
			if (match.currentTeam.getBallCount() > 0) {
				int ballsLeft = 6 - match.currentTeam.getBallCount() % 6;
				int oversLeft = match.getCurrentMatch(currentMatchId).getOvers()
						- match.currentTeam.getOverCount() - 1;
			} else {
				int oversLeft = match.getCurrentMatch(currentMatchId).getOvers()
						- match.currentTeam.getOverCount();
			}
			// The figure is the target minus the team's runs, for example 150 - 120 = 30.
			commentry.playCommnentry("India needs" + (match.getTarget() - team.getTotalRun()) + "runs to win");

			animContainer.getFrameWidth (0);
			animContainer.getFrameHeight (0);

			int w = animContainer.getFrameWidth (13);
			int h = animContainer.getFrameHeight (13);
			animContainer.setPosition (13, (width / 2) - w / 2 + 10, pitchYPos - h + 40 - 12);
			animContainer.setRepaintDuration (13, m_iDenom * 20);
			animContainer.setDrawingOnOff (13, true);

			w = animContainer.getFrameWidth (6);
			h = animContainer.getFrameHeight (6);
			animContainer.setPosition (6, (width / 2) - w / 2, pitchYPos
					- h);
			animContainer.setRepaintDuration (6, m_iDenom * 20);
			animContainer.setDrawingOnOff (6, true);

			w = animContainer.getFrameWidth (7);
			h = animContainer.getFrameHeight (7);
			animContainer.setPosition (7, (width / 2) - w / 2, pitchYPos
					+ 496 - h);
			animContainer.setRepaintDuration (7, m_iDenom * 20);
			animContainer.setDrawingOnOff (7, true);
			
			w = animContainer.getFrameWidth (8);
			h = animContainer.getFrameHeight (8);
			animContainer.setPosition (8, (width / 2) - w / 2, pitchYPos-h);
			animContainer.setRepaintDuration (8, m_iDenom * 20);
			animContainer.setDrawingOnOff (8, false);

			w = animContainer.getFrameWidth (15);
			h = animContainer.getFrameHeight (15);
			animContainer.setPosition(15, width/2+w/4, pitchYPos + 496 - 13 - h);
			animContainer.setRepaintDuration(15, m_iDenom * 50);
			animContainer.setDrawingOnOff(15, true);
		}
			break;
		case 4: {

			curPlayState = playId;

			animContainer.getFrameWidth(0);
			animContainer.getFrameHeight(0);

			int w, h;

			w = animContainer.getFrameWidth(13);
			h = animContainer.getFrameHeight(13);
			animContainer.setPosition (13, width / 2 - w / 2 + 10, pitchYPos - h + 40 - 12);
			animContainer.setRepaintDuration (13, m_iDenom * 160);
			animContainer.setDrawingOnOff (13, true);

			/*
			 * Fielder animation sprite
			 */
			w = animContainer.getFrameWidth(6);
			h = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, (width / 2) - w / 2, pitchYPos - h);
			animContainer.setRepaintDuration(6, m_iDenom * 20);
			animContainer.setDrawingOnOff(6, true);

			w = animContainer.getFrameWidth(7);
			h = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + 496
					- h);
			animContainer.setRepaintDuration(7, m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			animContainer.getFrameWidth(25);
			animContainer.getFrameHeight(25);
			// y = height + 10 starts sprite 25 just below the bottom edge, on frame index 5. Its
			// width and height are read but not used for the position.
			animContainer.setPosition(25, pitchXPos + 286 - 118, height + 10);
			animContainer.setRepaintDuration(25, m_iDenom * 40);
			animContainer.setDrawingOnOff(25, true);
			animContainer.setCurrentIndex(25, 5);

			w = animContainer.getFrameWidth(8);
			h = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, (width / 2) - w / 2, pitchYPos - h);
			animContainer.setRepaintDuration(8, m_iDenom * 20);
			animContainer.setDrawingOnOff(8, false);

			w = animContainer.getFrameWidth(10);
			h = animContainer.getFrameHeight(10);
			// Sprite 10 is centred on the ball tip, but its repaint duration and drawing flag are
			// not touched. It keeps whatever visibility it had before; only state 9 turns it on.
			animContainer.setPosition(10, ballTipX - w / 2, ballTipY - h / 2);

			w = animContainer.getFrameWidth(15);
			h = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width / 2 + w / 4, pitchYPos + 496
					- 13 - h);
			animContainer.setRepaintDuration(15, m_iDenom * 50);
			animContainer.setDrawingOnOff(15, true);
		}
			break;
		case 5: {

			curPlayState = playId;

			animContainer.getFrameWidth(0);
			animContainer.getFrameHeight(0);

			int w, h;

			w = animContainer.getFrameWidth(13);
			h = animContainer.getFrameHeight(13);
			animContainer.setPosition (13, width / 2 - w / 2 + 10, pitchYPos - h + 40 - 12);
			animContainer.setRepaintDuration (13, m_iDenom * 160);
			animContainer.setDrawingOnOff (13, true);

			/*
			 * Fielder animation sprite
			 */
			w = animContainer.getFrameWidth(6);
			h = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, (width / 2) - w / 2, pitchYPos - h);
			animContainer.setRepaintDuration(6, m_iDenom * 20);
			animContainer.setDrawingOnOff(6, true);

			w = animContainer.getFrameWidth(7);
			h = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + 496
					- h);
			animContainer.setRepaintDuration(7, m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			animContainer.getFrameWidth(25);
			animContainer.getFrameHeight(25);

			w = animContainer.getFrameWidth(8);
			h = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, (width / 2) - w / 2, pitchYPos - h);
			animContainer.setRepaintDuration(8, m_iDenom * 20);
			animContainer.setDrawingOnOff(8, false);

			w = animContainer.getFrameWidth(10);
			h = animContainer.getFrameHeight(10);
			animContainer.setPosition(10, ballTipX - w / 2, ballTipY - h / 2);

			w = animContainer.getFrameWidth(15);
			h = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width / 2 + w / 4, pitchYPos + 496
					- 13 - h);
			animContainer.setRepaintDuration(15, m_iDenom * 50);
			animContainer.setDrawingOnOff(15, true);
		}
			break;
		case 6: {
			curPlayState = playId;

			// Sprites 16 to 24 are hidden and rewound to frame 0, so any of them turned on later
			// starts from its first frame rather than where a previous ball left it.
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);

			int w, h;

			animContainer.getFrameWidth(0);
			animContainer.getFrameHeight(0);

			w = animContainer.getFrameWidth(1);
			h = animContainer.getFrameHeight(1);
			// Placing sprite 1 at (-w, -h) puts its whole frame above and left of the screen. Its
			// drawing flag is not touched here.
			animContainer.setPosition(1, -w, -h);
			animContainer.setRepaintDuration(1, m_iDenom * 50);

			w = animContainer.getFrameWidth(6);
			h = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, (width / 2) - w / 2, pitchYPos
					- h);
			animContainer.setRepaintDuration(6, m_iDenom * 20);
			animContainer.setDrawingOnOff(6, true);

			w = animContainer.getFrameWidth(7);
			h = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + 496
					- h);

			w = animContainer.getFrameWidth(13);
			h = animContainer.getFrameHeight(13);
			animContainer.setPosition (13, width / 2 - w / 2 + 10, pitchYPos - h + 40 - 12);
			animContainer.setRepaintDuration (13, m_iDenom * 160);
			animContainer.setDrawingOnOff (13, true);

			animContainer.setRepaintDuration(7, m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			// Swing Sprite visible
			animContainer.setPosition(26, iX, iY);
			// Sprites 26 and 27 use the shortest repaint duration in this method, m_iDenom * 3.
			animContainer.setRepaintDuration(26, m_iDenom * 3);
			animContainer.setDrawingOnOff(26, true);

			// Swing bar
			animContainer.setPosition(27, isX, isY);
			animContainer.setRepaintDuration(27, m_iDenom * 3);
			animContainer.setDrawingOnOff(27, true);

			w = animContainer.getFrameWidth(8);
			h = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, (width / 2) - w / 2, pitchYPos
					- h);
			animContainer.setRepaintDuration(8, m_iDenom * 20);
			animContainer.setDrawingOnOff(8, false);
		}
		break;

		case 7: {

			curPlayState = playId;

			// The run prompt appears only when the user is batting first.
			if (match.ruBattingFirst) {
				if(canvas.hasPointerEvents()){
					dialog.setDialogueMsg("Tap to run");
				}else{
					dialog.setDialogueMsg("Press 5/fire to run");
				}

				showInfoDialogue();
			}

		}
		break;

		case 8: {

			curPlayState = playId;

			// Fresh 10-slot arrays are made on every entry to state 8, so the trail of the
			// previous shot is dropped and all points start at 0.
			shotTrailX = new int[10];
			shotTrailY = new int[10];

			int w;
			int h;

			animContainer.getFrameWidth (0);
			animContainer.getFrameHeight (0);

			w = animContainer.getFrameWidth (6);
			h = animContainer.getFrameHeight (6);
			animContainer.setPosition (6, (width / 2) - w / 2, pitchYPos - h);
			animContainer.setRepaintDuration (6, m_iDenom * 20);
			animContainer.setDrawingOnOff (6, true);

			w = animContainer.getFrameWidth (7);
			h = animContainer.getFrameHeight (7);
			animContainer.setPosition (7, (width / 2) - w / 2,pitchYPos + 496 - h);
			animContainer.setRepaintDuration (7, m_iDenom * 20);
			animContainer.setDrawingOnOff (7, true);

			w = animContainer.getFrameWidth (8);
			h = animContainer.getFrameHeight (8);
			animContainer.setPosition (8, (width / 2) - w / 2, pitchYPos-h);
			animContainer.setRepaintDuration (8, m_iDenom * 20);
			animContainer.setDrawingOnOff (8, false);
			animContainer.setPosition(26, iX, iY);
			animContainer.setRepaintDuration(26, m_iDenom * 3);
			animContainer.setDrawingOnOff(26, true);
		}
		break;
		case 9: {

			curPlayState = playId;

			// The ball selection prompt appears only when the user is not batting first.
			if (!match.ruBattingFirst) {
				if (canvas.hasPointerEvents()) {
					dialog.setDialogueMsg("Tap to Select Ball");
				} else {
					dialog.setDialogueMsg("Press 5/Fire to Select Ball");
				}
				showInfoDialogue();
			}

			int w, h;

			animContainer.getFrameWidth(0);
			animContainer.getFrameHeight(0);

			w = animContainer.getFrameWidth(13);
			h = animContainer.getFrameHeight(13);
			animContainer.setPosition (13, width / 2 - w / 2 + 10, pitchYPos - h + 40 - 12);
			animContainer.setRepaintDuration (13, m_iDenom * 160);
			animContainer.setDrawingOnOff (13, true);

			animContainer.getFrameWidth(25);
			animContainer.getFrameHeight(25);

			w = animContainer.getFrameWidth(6);
			h = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, (width / 2) - w / 2, pitchYPos - h);
			animContainer.setRepaintDuration(6, m_iDenom * 20);
			animContainer.setDrawingOnOff(6, true);

			w = animContainer.getFrameWidth(7);
			h = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + 496
					- h);
			animContainer.setRepaintDuration(7, m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			w = animContainer.getFrameWidth(8);
			h = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, (width / 2) - w / 2, pitchYPos - h);
			animContainer.setRepaintDuration(8, m_iDenom * 20);
			animContainer.setDrawingOnOff(8, false);

			w = animContainer.getFrameWidth(10);
			h = animContainer.getFrameHeight(10);
			// Unlike states 4 and 5, this case also turns sprite 10 on, with a fast repaint of
			// m_iDenom * 5.
			animContainer.setPosition(10, ballTipX - w / 2, ballTipY - h / 2);
			animContainer.setRepaintDuration(10, m_iDenom * 5);
			animContainer.setDrawingOnOff(10, true);

			w = animContainer.getFrameWidth(15);
			h = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width / 2 + w / 4, pitchYPos + 496
					- 13 - h);
			animContainer.setRepaintDuration(15, m_iDenom * 50);
			animContainer.setDrawingOnOff(15, true);
		}
		break;
		case 10: {

			dialog.setDialogueMsg("Tap to Continue!");

			showInfoDialogue();

			curPlayState = playId;

			int w, h;

			w = animContainer.getFrameWidth (20);
			animContainer.getFrameHeight (20);
			animContainer.setPosition (20, width / 2 - w / 2 + 10 + 10, pitchYPos - 20 - 12);
			animContainer.setRepaintDuration (20, m_iDenom * 40);
			animContainer.setDrawingOnOff(20, true);
			animContainer.setAnimFrameSeq(20, sweSeq5);

			/*
			 * User selectable Player Animation
			 */
			w = animContainer.getFrameWidth(0);
			h = animContainer.getFrameHeight(0);
			animContainer.setPosition(0, width / 2 - w * 3 / 4, pitchYPos
					- h - 10);
			animContainer.setRepaintDuration(0, m_iDenom * 40);
			animContainer.setDrawingOnOff(0, true);
			animContainer.setAnimFrameSeq(0, seqKeep);

			// swinging bar.
			w = animContainer.getFrameWidth(12);
			animContainer.getFrameHeight(12);
			animContainer.setPosition(12, (width / 2) - w / 2 + 10 + 10,
					pitchYPos - 20 - 12);
			animContainer.setRepaintDuration(12, m_iDenom * 80);
			animContainer.setDrawingOnOff(12, false);
			animContainer.setAnimFrameSeq(12, seqWaiting);

			/*
			 * Fielder animation sprite
			 */
			w = animContainer.getFrameWidth(6);
			h = animContainer.getFrameHeight(6);
			// In this state sprite 6 sits 10 px lower and sprite 7 (below) sits 10 px higher than
			// in the other states.
			animContainer.setPosition(6, (width / 2) - w / 2, pitchYPos - h
					+ 10);
			animContainer.setRepaintDuration(6, m_iDenom * 20);
			animContainer.setDrawingOnOff(6, true);

			w = animContainer.getFrameWidth(7);
			h = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + 496
					- h - 10);
			animContainer.setRepaintDuration(7, m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			w = animContainer.getFrameWidth(8);
			h = animContainer.getFrameHeight(8);
			// In this state sprite 8 is placed from batsmanHeight rather than pitchYPos.
			animContainer.setPosition(8, (width / 2) - w / 2, batsmanHeight
					+ 20 - 10 - h);
			animContainer.setRepaintDuration(8, m_iDenom * 20);
			animContainer.setDrawingOnOff(8, false);

			w = animContainer.getFrameWidth(15);
			h = animContainer.getFrameHeight(15);
			// Here sprite 15 is shifted left of centre by three quarters of its width and raised
			// by twice its height.
			animContainer.setPosition(15, width/2-w*3/4, pitchYPos + 496 - 13 - h*2);
			animContainer.setRepaintDuration(15, m_iDenom * 50);
			animContainer.setDrawingOnOff(15, true);
		}
			break;
		case 11:
		case 12:
		case 13:
		case 35:
			dialog.setDialogueMsg("Tap to Continue!");
			showInfoDialogue();
			curPlayState = playId;
			// curPlayState already holds the new id when the score board is refreshed.
			updateScoreBoard();
			break;
		case 15:
		case 16:
		case 18:
		case 27:
		case 28:
			dialog.setDialogueMsg("Tap to Continue!");
			showInfoDialogue();
			curPlayState = playId;
			updateScoreBoard();
			break;
		case 22:
			curPlayState = playId;
			if (canvas.hasPointerEvents()) {
				dialog.setDialogueMsg("Tap to Continue");
			} else {
				dialog.setDialogueMsg("Press 5/fire to Continue");
			}
			showInfoDialogue();
			break;
		case 24: {
			// The dialog is created here only when none exists yet. Every other case uses dialog
			// as is.
			if (dialog == null) {
				dialog = new DialogView(game, 3, res, width, height, null,
						myFont, match, null);

			}
			int w, h;

			curPlayState = playId;
			w = animContainer.getFrameWidth(2);
			h = animContainer.getFrameHeight(2);
			animContainer.setPosition(2, (width - w), height - h - 20);
			animContainer.setRepaintDuration(2, m_iDenom * 25);
			animContainer.setDrawingOnOff(2, true);

			animContainer.getFrameWidth(3);
			h = animContainer.getFrameHeight(3);
			// x = width places sprite 3 just past the right edge, while sprite 2 at width - w sits
			// flush against it. Both are raised 20 px above the bottom.
			animContainer.setPosition(3, (width), height - h - 20);
			animContainer.setRepaintDuration(3, m_iDenom * 25);
			animContainer.setDrawingOnOff(3, true);
		}
			break;
		case 25: {
			musicListener.bestmanHit();

			curPlayState = playId;

			animContainer.getFrameWidth(4);
			int h = animContainer.getFrameHeight(4);
			// Sprite 4 also starts at x = width, fully off the right edge.
			animContainer.setPosition(4, width, height - h - 20);
			animContainer.setRepaintDuration(4, m_iDenom * 25);
			animContainer.setDrawingOnOff(4, true);
		}
		break;
		case 26: {
			int w, h;

			curPlayState = playId;
			w = animContainer.getFrameWidth(5);
			h = animContainer.getFrameHeight(5);
			// width / 2 - w puts the right edge of sprite 5 on the screen centre. For example,
			// width 480 and w 100 give x = 140.
			animContainer.setPosition(5, (width / 2 - w), height - h - 20);
			animContainer.setRepaintDuration(5, m_iDenom * 25);
			animContainer.setDrawingOnOff(5, true);

		}
		break;
		case 29: {

			curPlayState = playId;

			if (canvas.hasPointerEvents()) {
				dialog.setDialogueMsg("Tap to select Swing");
			} else {
				dialog.setDialogueMsg("Press 5/Fire to select Swing");
			}
			showInfoDialogue();

			int w, h;

			animContainer.getFrameWidth(0);
			animContainer.getFrameHeight(0);

			w = animContainer.getFrameWidth(13);
			h = animContainer.getFrameHeight(13);
			animContainer.setPosition (13, width / 2 - w / 2 + 10, pitchYPos - h + 40 - 12);
			animContainer.setRepaintDuration (13, m_iDenom * 160);
			animContainer.setDrawingOnOff (13, true);

			w = animContainer.getFrameWidth(6);
			h = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, (width / 2) - w / 2, pitchYPos - h);
			animContainer.setRepaintDuration(6, m_iDenom * 20);
			animContainer.setDrawingOnOff(6, true);

			w = animContainer.getFrameWidth(7);
			h = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + 496
					- h);
			animContainer.setRepaintDuration(7, m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			// Swing sprite at the ball tip
			spSwing.setPosition(ballTipX - spSwing.getWidth() / 2, ballTipY
					- spSwing.getHeight() / 2);

			w = animContainer.getFrameWidth(15);
			h = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width / 2 + w / 4, pitchYPos + 496
					- 13 - h);
			animContainer.setRepaintDuration(15, m_iDenom * 50);
			animContainer.setDrawingOnOff(15, true);
		}
		break;
		case 30:
			curPlayState = playId;
			break;
		case 31: {
			// When the user batted first, the runs and balls faced are stored. Otherwise only the
			// wicket count is stored. The other fields keep their earlier values.
			if (match.ruBattingFirst) {
				userTotalRuns = team.getTotalRun();
				// Balls faced are overs * 6 + balls in the current over, for example 4 overs and 3
				// balls give 27.
				userTotalBalls = (team.getOverCount()*6)+team.getBallCount();
			} else {
				userTotalWicket = team.getWicketCount();
			}
			curPlayState = playId;
			// Entering state 31 always sets the score card to 3.
			scoreBaord.scoreCard = 3;
		}
		break;
		case 32:
		case 33:
			curPlayState = playId;
			break;
		case 34:
			curPlayState = playId;
			break;
		// An unknown id leaves curPlayState unchanged, but ads are shown and eraseState has
		// already run for it. The method still returns true.
		default:
			break;
		}

		// Every path returns true, including unknown ids.
		return true;

	}

}
