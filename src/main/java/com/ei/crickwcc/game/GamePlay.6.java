package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Game;
import com.ei.base.Animated;
import com.ei.base.DialogView;
import com.ei.base.ScoreBoard;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.model.Match;

public class GamePlay extends View {
	public static int touchResion = -1;
	public static boolean isMatchComplete = false;
	public Game game;
	private AnimContainer animContainer;
	private CrickCanvas canvas;
	private Match match;
	private TopView topView;
	private ScoreBoard scoreBaord;
	private Animated highLighted;
	private int ballTipX;
	private int ballTipY;
	private int animId;
	private int curPlayState;
	private boolean ballPathOver;
	private boolean shotMoveOver;
	private boolean ballTouched;
	private boolean shotPlayed;
	private int runPriority;
	private int iX, iY;
	private int isX;
	private int isY;
	int noX;
	int okX;
	private int pitchXPos;
	private int pitchYPos;
	private int[] shotTrailX;
	private int[] shotTrailY;
	int hitOffsetY;
	private int curBallNo;
	private int curFocus;
	private int nextFocus;
	private int cntFocus;
	private int curShotSelected;
	private int curBallType;
	private boolean isInningComplete;
	private int counter;
	int m_iDenom;
	public  int speed = 0;
	int yPitchChange = 0;
	int pitchY = 0;
	private int grYChange = 0;
	public static String FaceBookMessage4ScoreBoard = "Hello";
	public static boolean badgeVisible = false;
	public String getScoreBoardFbMsg(){
		return FaceBookMessage4ScoreBoard;
	}

	/**
	 * Maps a touch to touchResion and returns true only when the caller should run update().
	 * Facebook and quit-dialog hits return false. Branch order matters because state 22 and others
	 * also appear in the catch-all list below, so a Facebook hit must be tested first.
	 */
	public boolean setTouchRegion(int x, int y) {
		// The badge hit box is the bottom-right 90x60 corner of the centred match-complete image.
		// It is tested before any play state.
		if (badgeVisible && x >= width/2 + res.matchCompleteD.getWidth()/2 -  90 && x <= width/2 + res.matchCompleteD.getWidth()/2 &&
				y >= height/2+ res.matchCompleteD.getHeight()/2 -  60 && y <= height/2+ res.matchCompleteD.getHeight()/2) {
			touchResion = -1;
			facebookCallBadges();
		}
		else if (curPlayState == 34 && x >= (width/2 + res.matchCompleteD.getWidth()/2 - 112)  && x <= (width/2 + res.matchCompleteD.getWidth()/2) &&
				y >= (height/2+ res.matchCompleteD.getHeight()/2 -75 ) && y <= (height/2+ res.matchCompleteD.getHeight()/2)) {
			// The player's side is team 1, so a team 1 win is reported as a win against team 2. If
			// neither name matches, the tie text is used.
			if(match.getTeam1Name() == match.getWinningTeam()){
				FaceBookMessage4ScoreBoard = "Yeppy! I've won the match against "+match.getTeam2Name();
			}else	if(match.getTeam2Name() == match.getWinningTeam())
				FaceBookMessage4ScoreBoard = "Huhh! I've lost the match against "+match.getTeam2Name();
			else
				FaceBookMessage4ScoreBoard = "Huhh! Match tie.";
			touchResion = -1;
			facebookCall();
		}
		else if (curPlayState == 31 && x >= (width/2 + res.inning.getWidth()/2 - 112)  && x <= (width/2 + res.inning.getWidth()/2) &&
				y >= (height/2 + res.inning.getHeight()/2 -75 ) && y <= (height/2 + res.inning.getHeight()/2) && scoreBaord.scoreCard == 3) {
			// The overs are shown as overs.balls, so 12 overs and 3 balls reads "12.3".
			if(match.ruBattingFirst)
				FaceBookMessage4ScoreBoard = "I've bat for "+match.getTeam1Name()+ " and Scored "+match.currentTeam.getTotalRun()+"/"+match.currentTeam.getWicketCount()+" in "+match.currentTeam.getOverCount()+"."+ match.currentTeam.getBallCount()+" Overs "+"Against "+ match.getTeam2Name() +" "+"Now I'd bowl for "+match.getTeam2Name();
			else
				FaceBookMessage4ScoreBoard = "I've bowled for "+match.getTeam1Name()+ " and Restricted "+match.getTeam2Name()+ " "+"On "+match.currentTeam.getTotalRun()+"/"+match.currentTeam.getWicketCount()+" in "+match.currentTeam.getOverCount()+"."+ match.currentTeam.getBallCount()+" Overs. "+"Now I'd bat for "+match.getTeam1Name();
			touchResion = -1;
			facebookCall();
		}
		else if ((curPlayState == 22 || curPlayState == 24 || 
				curPlayState == 25 ||curPlayState == 26) &&  // facebook facilities 
				x >= (width/2 + res.scoreBoard.getWidth()/2 - 112)  && x <= (width/2 + res.scoreBoard.getWidth()/2) &&
				y >= (height/2 + res.scoreBoard.getHeight()/2 -75 ) && y <= (height/2 + res.scoreBoard.getHeight()/2)) {
			touchResion = -1;
			facebookCall();
		}
		else if(curPlayState == 30){
			// Every touch in the quit dialog clears the region. Only the two button boxes act on
			// it.
			touchResion = -1;
			// The quit button sits one and a half button widths left of centre. The continue
			// button starts half a button width right of centre. Both share the row at the bottom
			// of the dialog.
			int myQuitLeftX = width/2- res.rightButton.getWidth() - res.rightButton.getWidth()/2;
			int myContRightX = width/2 + res.worngButton.getWidth()/2;
			int myQuitY = height/2+ res.Dialogue.getHeight()/2- res.rightButton.getHeight();
			if(x >= myQuitLeftX && x <= myQuitLeftX + res.rightButton.getWidth() && y >= myQuitY && 
					y <= myQuitY + res.rightButton.getHeight()){
				
				canvas.touchSound();
				touchResion = -1;
				CrickCanvas.loading = true;
				
				canvas.matchOverAgain();
			}
			else	if(x >= myContRightX && x <= myContRightX + res.worngButton.getWidth() && y >= myQuitY && 
					y <= myQuitY + res.worngButton.getHeight()){
				touchResion = -1;
				canvas.touchSound();
				CrickCanvas.loading = true;
				
				canvas.matchOver();
			}
		}
		else if(curPlayState == 2|| curPlayState == 22 ||curPlayState == 7 || 
				curPlayState == 9 || curPlayState == 29 || curPlayState == 26 || curPlayState == 25 || 
				curPlayState == 31 || curPlayState == 10 || curPlayState == 24 || curPlayState == 34||
				curPlayState == 11 || curPlayState == 12 || curPlayState == 13 ||
				curPlayState == 35 || curPlayState == 16 || curPlayState == 15 ||
				curPlayState == 27 ){
			// In these states any touch counts as region 5, the same value as the centre cell of
			// the grid below.
			touchResion = 5;
			return true;
		}
		else {
			
		// A numpad-style 3x3 grid. The centre column, width/3 to width - width/3, is tested first,
		// so the side halves only catch touches outside it. On shared edges the first match wins.
		if (x >= width/3 && x <= (width - width/3)	&& 
				y >= height - height/3 && y <= height) {
			touchResion = 8;
		} else if (x >= width/3	&& x <= (width - width/3) && y >= height/3 && y <= (height - height/3)) {
			touchResion = 5;
		} else if (x >= width/3	&& x <= (width - width/3) && y >= 0 && y <= height/3) {
			touchResion = 2;
		} else if (x >= 0 && x <= width/2 && y >= 0	&& y <= height/3) {
			// Side columns split rows at height/3 and height/2, not in thirds. With height 320,
			// region 1 is 0..106, region 4 is 106..160 and region 7 is 160..320.
			touchResion = 1;
		} else if (x >= 0 && x <= width/2 && y >= (height/3)	&& y <= (height - height/2)) {
			touchResion = 4;
		} else if (x >= 0 && x <= width/2 && y >= height - height/2	&& y <= height) {
			touchResion = 7;
		} else if (x >= width/2	&& x <= width && y >= 0	&& y <= height/3) {
			touchResion = 3;
		} else if (x >= width/2	&& x <= width && y >= height/3 && y <= (height - height/2)) {
			touchResion = 6;
		} else if (x >= width/2	&& x <= width	&& y >= height - height/2 && y <= height) {
			touchResion = 9;
		}
		return true;
		}
		return false;
	}

	int leftSoftKeyRight;
	int	rightSoftKeyLeft;
	int softKeyTop;
	/**
	 * True when the touch is below softKeyTop in either bottom corner. pointerEvent then drops the
	 * touch.
	 */
	public boolean handleSoftKeys(int x, int y) {
		if (x < leftSoftKeyRight) {
			if (y > softKeyTop) {
				return true;
			}
		} else if (x > rightSoftKeyLeft) {
			if (y > softKeyTop) {
				return true;
			}
		}
		return false;
	}
	public void pointerEvent(int index, int x, int y) {
	
		// Only pointer events with index 2 are handled.
		if (index == 2) {
			if (handleSoftKeys(x, y)) {
				return;
			}
			if (index == 2) {
				if (setTouchRegion(x, y)) {
					update(getKeyOnTouch());
				}
			}
		}
	}

	public void pointerIdle() {
		update(0);
	}

	/**
	 * State 22 is the over break, so no ball is counted there.
	 */
	public void updateScoreBoard() {
		// update the score board here
		if(curPlayState != 22)
		curBallNo++;
		updateScore(topView.runs);
	}

	public void init() {
		
		
		pitchYPos = pitchY;
		grYChange=0;
		touchResion = -1;
		highLighted.init(1);
		yPitchChange = 0;
		// A finished match overrides the over-end check. Because && binds tighter than ||,
		// isInningComplete alone also triggers the break.
		if(isMatchComplete){
			curPlayState = 34;//match complete
		}
		else if (curBallNo == 6 && curPlayState != 22 || isInningComplete) {
			game.showInAd();
			setPlayState(22);
			curBallNo = 0;
			// next over
		} else {
			setPlayState(1);//Normal
		}
		// Start point offsets: 286 - 98 = 188 and 496 - 203 = 293 from the pitch origin.
		iX = pitchXPos + 286 - 98;
		iY = pitchYPos + 496 - 203;
		isX = iX;isY = iY;
		animId = -1;
		curShotSelected = -1;
		hitOffsetY = 1500;
		curBallType = -1;
		runPriority = -2;
		shotMoveOver = false;
		ballPathOver = false;
		ballTouched = false;
		shotPlayed = false;
		counter = 0;
		curFocus = 0;
		nextFocus = 1;
		cntFocus = 0;
		speed = 0;
		shotTrailX = null;
		shotTrailY = null;
	}

	
	/**
	 * Returns null for any id other than 0. Clicks on the id 0 listener do nothing.
	 */
	public DialogView.Listener createDialogeListener(int screenId) {
		DialogView.Listener listener = null;
		switch (screenId) {
			case 0: {
				listener = new DialogView.Listener() {
					public void itemClicked(int button) {
					}
				};
			}
				break;

			default:
				break;
		}

		return listener;
	}
	public void setCurPosition(){ 
		
		// This must run first, because ballTipX and ballTipY position frame 10 below.
		setBallTip(curBallType);
		
		int frameHeight = 0, frameWidth = 0;
		//Score card image
		frameWidth = animContainer.getFrameWidth(25);
		frameHeight = animContainer.getFrameHeight(25);
		// y = pitchYPos + 293 - 150 + frameHeight, which is pitchYPos + 143 + frameHeight.
		animContainer.setPosition(25, pitchXPos + 286 - 118,(pitchYPos + 496 - 203)-150+frameHeight);
		//Ad 
		frameWidth = animContainer.getFrameWidth(0);
		frameHeight = animContainer.getFrameHeight(0);
		frameWidth = animContainer.getFrameWidth(13);
		frameHeight = animContainer.getFrameHeight(13);
		animContainer.setPosition(13, (width/2-frameWidth/2)+10,(pitchYPos-frameHeight+40)-12);
		//nextButton+2button avi/anim
		frameWidth = animContainer.getFrameWidth(6);
		frameHeight = animContainer.getFrameHeight(6);
		animContainer.setPosition(6, (width/2-frameWidth/2),(pitchYPos-frameHeight));
		// Repaint durations scale with m_iDenom. Frames 6, 7 and 8 use 20 per unit, and frame 15
		// uses 50.
		animContainer.setRepaintDuration(6, m_iDenom * 20);


		//startPlay
		frameWidth = animContainer.getFrameWidth(7);
		frameHeight = animContainer.getFrameHeight(7);
		animContainer.setPosition(7, (width/2-frameWidth/2),(pitchYPos + 496 - frameHeight));
		animContainer.setRepaintDuration(7, m_iDenom * 20);
		animContainer.setDrawingOnOff(7, true);
		//Quit
		frameWidth = animContainer.getFrameWidth(8);
		frameHeight = animContainer.getFrameHeight(8);
		animContainer.setPosition(8, (width/2-frameWidth/2),(pitchYPos -frameHeight));
		animContainer.setRepaintDuration(8, m_iDenom * 20);
		
		// Ball tip
		frameWidth = animContainer.getFrameWidth(10);
		frameHeight = animContainer.getFrameHeight(10);
		// Centres the ball-tip frame on the tip point.
		animContainer.setPosition(10, ballTipX - frameWidth / 2, ballTipY - frameHeight / 2);
		
		//replay
		frameWidth = animContainer.getFrameWidth(15);
		frameHeight = animContainer.getFrameHeight(15);
		animContainer.setPosition(15, (width/2+frameWidth/4),(pitchYPos  + 496- 13  -frameHeight));
		animContainer.setRepaintDuration(15, m_iDenom * 50);
		animContainer.setDrawingOnOff(15, true);
	}
	
}
