package com.ei.crickwcc.game;

import android.content.SharedPreferences;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.Animated;
import com.ei.base.MyFontClass;
import com.ei.base.ScoreBoard;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.model.Bowller;
import com.ei.crickwcc.model.Match;
import com.ei.crickwcc.model.Players;
import com.ei.crickwcc.model.Team;

import java.util.Random;
import java.util.Vector;

public class GamePlay extends View {

	private int pitchDiff = 216;

	private Random random;
	private boolean ballPathOver;
	public static int currentMatchId;
	public Sprite spSwing;
	public	Sprite midBallSp;
	public	Sprite smallBallSp;
	public static boolean loadSecond = false;
	public static boolean gamePuse = false;
	private AnimContainer animContainer;
	private int[][] ballPathArray;
	private int animId;
	private int curBallThrown;
	private int curSwingType;
	private int[] seqBallSwingStraight;
	private int[] seqBallSwingIn;
	private int[] seqBallSwingOut;

	private int[][] shots_best;
	private int[][] shots_better;
	private int[][] shots_good;
	private int counter;
	private boolean shotPlayed;
	int m_iDenom;
	private int iX;
	private int iY;
	private int[] shotTrailX;
	private int[] shotTrailY;
	private ShotMatrix shotMatrix;
	private int curPlayState;
private Bowller bowler;
	private int isX;
	private int isY;
	private int pitchXPos;
	private int pitchYPos;
	private int curShotSelected;

	private int ballTipX;
	private int ballTipY;

	private ScoreBoard scoreBaord;
	private int runPriority;
	private MyFontClass font;
	private TopView topView;
	private int[] ballTipX1;
	private int[] ballTipY1;
	private int nextFocus;
	private int curFocus;
	private int cntFocus;
	int i;
	int xShotOffset = 0;
	int yShotOffset = 0;
	private Match match;
	private Team team;
	Vector playerVector;
	private int runOfWicketPlayer;
	private CrickCanvas canvas;
	private Animated highLighted;
	private InfoAnimation infoAnim;
	private Sprite redCrackSp;
	private Sprite whiteCrackSp;
	private Sprite yellowCrackSp;

	public static boolean badgeVisible = false;
	int FOUR;
	int SIX;
	int wicketForBadges;
	int hattrick;
	int overRun;

	//Initialize the badges variables. 
	public void initializeBadgeVariables(){
		FOUR = 0;
		SIX = 0;
		wicketForBadges = 0;
		hattrick = 0;	
		overRun = 0;
	}
	
	public void loadBadgeState(){
	}
	
	public void saveBadgeState(){
	}
	
	/**
	 * When the user bowls, curBallThrown is rewritten so it matches the index the batting branch
	 * uses for the same path array (6 goodOffIn, 7 goodMidOut, 8 shortOffIn, 9 shortMidOut). Only
	 * swing types 5, 6 and 7 are handled, and any other value leaves both fields as they were.
	 */
	public void setBallType(int ballType) {
		if (match.ruBattingFirst == false) {
			// comp is batting second so user will be bowling
			switch (ballType) {
				case 0:
					switch(curSwingType){
					case 5:
						ballPathArray = bowler.shortMidStBall;
						curBallThrown = 0;
						break;
					case 6:
						ballPathArray = bowler.shortMidOut;
						curBallThrown = 9;
						break;
					case 7:
						curBallThrown = 0;
						ballPathArray = bowler.shortMidStBall;
						break;
					}
					break;
		
				case 1: //Short Off stump
					switch(curSwingType){
					case 5:
						ballPathArray = bowler.shortOffIn;
						curBallThrown = 8;
						break;
					case 6:
						ballPathArray = bowler.shortOffStBall;
						curBallThrown = 1;
						break;
					case 7:
						ballPathArray = bowler.shortOffStBall;
						curBallThrown = 1;
						break;
					}
					break;
				
				case 2: //GoodLength Middle
					
					switch(curSwingType){
					case 5:
						ballPathArray = bowler.goodMidStBall;
						curBallThrown = 2;
						break;
					case 6:
						ballPathArray = bowler.goodMidOut;
						curBallThrown = 7;
						break;
					case 7:
						ballPathArray = bowler.goodMidStBall;
						curBallThrown = 2;
						break;
					}
					break;
					
				case 3: //GoodLength Off
					switch(curSwingType){
					case 5:
						ballPathArray = bowler.goodOffIn;
						curBallThrown = 6;
						break;
					case 6:
						ballPathArray = bowler.goodOffIn;
						curBallThrown = 6;
						break;
					case 7:
						ballPathArray = bowler.goodOffStBall;
						curBallThrown = 3;
						break;
					}
					break;
	
				case 4: //Yorker Middle
					ballPathArray = bowler.yorkarMidBall;
					curBallThrown = 4;
					break;
				
				case 5: //Yorker Off
					ballPathArray = bowler.yorkarOffBall;
					curBallThrown = 5;
					break;
			}
		} else {
			// user is batting so comp has to bowl
			switch (ballType) {
				case 0:
					ballPathArray = bowler.shortMidStBall;
					break;
				case 1:
					ballPathArray = bowler.shortOffStBall;
					break;
				case 2:
					ballPathArray = bowler.goodMidStBall;
					break;
				case 3:
					ballPathArray = bowler.goodOffStBall;
					break;
				case 4:
					ballPathArray = bowler.yorkarMidBall;
					break;
				
				case 5:
					ballPathArray = bowler.yorkarOffBall;
					break;
				case 6:
					ballPathArray = bowler.goodOffIn;
					break;
				case 7:
					ballPathArray = bowler.goodMidOut;
					break;
				case 8:
					ballPathArray = bowler.shortOffIn;
					break;
				case 9:
					ballPathArray = bowler.shortMidOut;
					break;
			}
		}
	}

	/**
	 * The shot must be chosen before the offset and animation id are set, because setPosition
	 * reads xShotOffset and yShotOffset. The run priority comes from one of two tables, each with
	 * even odds.
	 */
	public void setShotType() {
		curShotSelected = selectShot(curBallThrown);
		setShotOffset(curShotSelected);
		animId = selectAnimId(curShotSelected);
		int r = random.nextInt(2);
		if(r==0){
			runPriority = shotMatrix.getResultPriority1(curShotSelected,curBallThrown);	
		}else{
			runPriority = shotMatrix.getResultPriority(curShotSelected,curBallThrown);
		}
		
		int iWidth = animContainer.getFrameWidth(animId);
		int iHeight = animContainer.getFrameHeight(animId);
		animContainer.setCurrentIndex(animId, 0);
		animContainer.setRepaintDuration(animId, m_iDenom * 20);
		// Centres the frame, then nudges it. With width 480 and a 100 px frame, x is 240 - 50 + 10
		// = 200 plus the shot offset.
		animContainer.setPosition(animId, (width / 2) - (iWidth / 2) + 10+xShotOffset, pitchYPos - 40 - 12 + yShotOffset);
	}

	/**
	 * Ball types 0 to 5 use the straight sequence, 6 and 8 swing in, and 7 and 9 swing out. The
	 * other values keep the current sequence.
	 */
	public void setBallTip(int ballType) {
		if(ballType <=5) {
			animContainer.setAnimFrameSeq(10, seqBallSwingStraight);
		}else if(ballType == 6 || ballType == 8){
			animContainer.setAnimFrameSeq(10, seqBallSwingIn);
		} else if(ballType == 7 || ballType == 9){
			animContainer.setAnimFrameSeq(10, seqBallSwingOut);
		}
		// Each swinging ball pitches where its straight partner does: 9 with 0, 8 with 1, 7 with
		// 2, 6 with 3. An off-stump x is pitchXPos + 190 + 36, which is 60 left of the middle line
		// at +286.
		switch(ballType){

			case 0: // Short Middle Stump Line
			case 9:
				ballTipX = pitchXPos + 286;
				ballTipY = pitchYPos + 133;
				break;
				
			case 1: // Short Off
			case 8:
				ballTipX = pitchXPos + 190 + pitchDiff / 6;
				ballTipY = pitchYPos + 133;
				break;
				
			case 2: // Good Length Middle Stump Line
			case 7:
				ballTipX = pitchXPos + 286;
				ballTipY = pitchYPos + 99;
				break;
			
			case 3: // GoodLength Off
			case 6:
				ballTipX = pitchXPos + 190 + (pitchDiff / 6);
				ballTipY = pitchYPos + 99;
				break;

			case 4: // Yorker Straight Ball
				ballTipX = pitchXPos + 286;
				ballTipY = pitchYPos + 59;
				break;

			case 5: // Yorker Off
				ballTipX = pitchXPos + 190 + (pitchDiff / 6);
				ballTipY = pitchYPos + 59;
				break;

		}

	}

	/**
	 * Each row of ballPathArray is a (dx, dy) step added to iX and iY. The counter is never reset
	 * here, so it and the start position must be reset before the next ball.
	 */
	public void moveBall() {
		// Integer division picks the sprite switch points. For a 30-step path, the mid sprite
		// starts at step 6 and the small one at step 10. If both points are equal, only the mid
		// sprite is set.
		if(counter== ballPathArray.length/5){
			animContainer.setAnimSprite(26,midBallSp);
		}else if(counter== ballPathArray.length*2/6){
			animContainer.setAnimSprite(26,smallBallSp);

		}
		if (counter < ballPathArray.length) {
			int yTemp = ballPathArray[counter][1];
			iX = iX + ballPathArray[counter][0];
			iY = iY + ballPathArray[counter][1];
			isX = iX + 5;
			isY = iY;
			// A step with vertical movement shifts the drawn position 20 down and 5 left.
			// Otherwise it is shifted 5 right.
			if (yTemp != 0) {
				 isY = iY + 20;
				 isX = iX - 5;
			}
			counter++;
		}else{
			ballPathOver = true;
		}
	}

	/**
	 * The value 1 is replaced by 3, so 1 is never returned and 3 comes up 2 times in 9. The result
	 * always lies in 0 to 8.
	 */
	public int selectBall() {
		int x = random.nextInt(9);
		if (x == 1) {
			x = 3;
		}

		return x;
	}

	/**
	 * Stronger teams draw from 5 columns and the rest from 4. Each shots table needs a row for
	 * every curBallThrown value (0 to 9) and at least that many columns.
	 */
	public int selectShot(int curBall) {
		
		
		int tIndex = Match.getTeamIndex(match.getCurrentBallTeam());
		int tempShot;
		switch(tIndex){
			case 0:
			case 1:	
			case 2:
			case 4:
				tempShot = random.nextInt(5);
				tempShot = shots_best[curBall][tempShot];
				break;
			case 3:
			case 5:
			case 6:
			case 7:
				tempShot = random.nextInt(4);
				tempShot = shots_better[curBall][tempShot];
				break;
			default:
				tempShot = random.nextInt(4);
				tempShot = shots_good[curBall][tempShot];
				break;
		}
		
		return tempShot;
	}

	/**
	 * Swaps between two tip positions every 10 calls. Because cntFocus starts at a multiple of 10,
	 * the first call applies the swap at once.
	 */
	public void setBallFocus() {
		if (cntFocus % 10 == 0){
			ballTipX = ballTipX1[curFocus];
			ballTipY = ballTipY1[curFocus];
			cntFocus=0;
			int temp=curFocus;
			curFocus = nextFocus;
			nextFocus = temp;
		}
		cntFocus++;
	}

	/**
	 * Shots 0 to 8 map to animation ids 16 to 24. Any other shot gives -1.
	 */
	public int selectAnimId(int shotType) {

		int tempAnimId = -1;
		switch (shotType + 1) {

			case 1:
			tempAnimId = 16;
			break;
	
		case 2:
			tempAnimId = 17;
			break;
	
		case 3:
			tempAnimId = 18;
			break;
	
		case 4:
			tempAnimId = 19;
			break;
	
		case 5:
			tempAnimId = 20;
			break;
	
		case 6:
			tempAnimId = 21;
			break;
	
		case 7:
			tempAnimId = 22;
			break;
	
		case 8:
			tempAnimId = 23;
			break;
	
		case 9:
			tempAnimId = 24;
			break;
		}

		return tempAnimId;
	}
	
	public void showScore(Graphics g){
		
		g.setFontSize(20);
		g.setColor(0xFFFFFF00);
		g.drawImage(res.scorePlate, 0, height/2-res.scorePlate.getHeight()/2);
		// Runs still needed, clamped at 0 once the target is passed.
		int curRuns = (match.getTarget() - match.getTeam1().getTotalRun());
		if(curRuns<0){
			curRuns=0;
		}
		g.drawString(""+curRuns, 40, height/2-res.scorePlate.getHeight()/2 + 30 + g.getFontHeight()/2);
		int remBall=0;
		int remOver=0;
		if(match.currentTeam.getBallCount()>0){
			 // Remaining balls and overs. With 5 overs, a ball count of 8 and an over count of 1,
			 // this gives 6 - 2 = 4 balls and 5 - 1 - 1 = 3 overs, shown as "3.4".
			 remBall = 6-((match.currentTeam.getBallCount())%6);
			 remOver = match.getCurrentMatch(currentMatchId).getOvers() - match.currentTeam.getOverCount()-1;
		}else{
			 remBall = 0;
			 remOver = match.getCurrentMatch(currentMatchId).getOvers() - match.currentTeam.getOverCount();
		}
		g.drawString(remOver+"."+remBall, 40, height/2-res.scorePlate.getHeight()/2 + 55 + g.getFontHeight()/2);
		g.drawString(" "+(match.getCurrentMatch(currentMatchId).getWickets() - match.currentTeam.getWicketCount()), 40, height/2-res.scorePlate.getHeight()/2 + 70 + g.getFontHeight()/2);

	}
	public void drawBowlBgLayer(Graphics g) {
		g.setClip(0, 0, width, height);
	}

	public void drawCrackers(Graphics g) {
		// Crackers are drawn only when team 1, the user's side, is the winner.
		if (match.getTeam1Name()==match.getWinningTeam()){
		redCrackSp.paint(g);
		whiteCrackSp.paint(g);
		yellowCrackSp.paint(g);
		}
	}

	public void showShotTrail(Graphics g) {
		g.setColor(0xFFFFFFFF);
		for (int i = 0; i < shotTrailX.length; i++) {
			g.drawRoundRect(shotTrailX[i], shotTrailY[i], 5, 5, 20, 20);
		}

	}

	@Override
	public void render(Graphics g) {
		
		// While the canvas lock is set, nothing at all is drawn for this frame.
		if(canvas.lockGmeRender){
			// rendering is locked
		}else{

			// This view only draws when the canvas reports view id 10.
			if (canvas.currentViewId() == 10) {

					if (match.ruBattingFirst) {
					switch (curPlayState) {
						case 1:
						case 4:
						case 5:
						case 6:
						case 9:
						case 10:
							drawBackground(g);
							if (animContainer != null) {
								animContainer.paint(g);
							}
							drawMiniture(g);
							break;
						case 2:
						drawBackground(g);
						if (animContainer != null) {
							animContainer.paint(g);
						}
						drawMiniture(g);
						highLighted.render(g);	
						break;
						case 7:
							topView.render(g);
							break;
						case 8:
							drawBackground(g);
							if (animContainer != null) {
								animContainer.paint(g);
							}
						if (shotTrailX != null && shotPlayed) {
							showShotTrail(g);
						}
						drawMiniture(g);
						break;
						case 22:
						case 31:
							scoreBaord.scoreBoardRender(g);
							break;
						case 24:
						case 25:
							drawStadium(g);
							if(res.scoreBoard!=null){
							scoreBaord.scoreBoardRender(g);
							}
							break;
						case 26:
							drawStadium(g);
							scoreBaord.scoreBoardRender(g);
							if (runOfWicketPlayer == 0) {
								infoAnim.render(g);
							}
							break;
						case 11:
						case 12:
						case 13:
						case 15:
						case 16:
						case 27:
						case 35:
							drawTossBG(g);
							infoAnim.render(g);
							showCommentry(g);
							break;
						case 34:
							drawTossBG(g);
							drawResult(g);
							drawCrackers(g);
							break;
						case 30: 
							matchCompleteScreen(g);
							break;
					}
				} else {
					switch (curPlayState) {
						case 1:
						case 4:
						case 6:
						case 10:
					 
						drawBackground(g);
						if (animContainer != null) {
							animContainer.paint(g);
						}
						drawMiniture(g);
						break;
						case 2:
							drawMiniture(g);
							drawBackground(g);
							if (animContainer != null) {
								animContainer.paint(g);
							}
							drawBowlBgLayer(g);	
							break;
						case 5:
						case 29:
							drawMiniture(g);
							drawBackground(g);
							if (animContainer != null) {
								animContainer.paint(g);
							}
							spSwing.paint(g);
							break;
						case 7:
							topView.render(g);
							break;
						case 8:
							drawBackground(g);
							if (animContainer != null) {
								animContainer.paint(g);
							}
							if (shotTrailX != null && shotPlayed) {
								showShotTrail(g);
							}
							drawMiniture(g);
							break;
						case 9:
							drawMiniture(g);
							drawBackground(g);
							showBallMap(g);
							if (animContainer != null) {
								animContainer.paint(g);
							}
							break;
						case 22:
						case 31:
							scoreBaord.scoreBoardRender(g);
							break;
						case 26:
							drawTossBG(g);
							
							scoreBaord.scoreBoardRender(g);
							if (runOfWicketPlayer == 0) {
								infoAnim.render(g);
							}

							 break;
						case 24:
						case 25:
								drawTossBG(g);
								scoreBaord.scoreBoardRender(g);
								break;
						case 11:
						case 12:
						case 13:
						case 15:
						case 16:
						case 27:
						case 35:
							drawTossBG(g);
							infoAnim.render(g);
							showCommentry(g);
							break;
						case 34:
							drawStadium(g);
							drawResult(g);
							drawCrackers(g);
							break;
						case 30:
							matchCompleteScreen(g);
							break;
					}
				}
				// The dialog is not drawn over the info and commentary states, which render their
				// own text.
				if(dialog!=null){
					if(dialog.visible){
						if(curPlayState!=11 && curPlayState!=12 &&
								curPlayState!=16 && curPlayState!=15 && 
								curPlayState!=35 && curPlayState!=13 &&
								curPlayState!=27
								){
							dialog.paint(g);
						}
					}
				}
				// The score plate is hidden on scoreboard, result and match-complete screens.
				if(	curPlayState!=22 && curPlayState!=25 &&
						curPlayState!=26 && curPlayState!=24 && 
						curPlayState!=34 && curPlayState!= 30){
					showScore(g);
				}

				if(!gamePuse){
					g.drawImage(res.pause, width-res.pause.getWidth(), height-res.pause.getHeight());
				}
				// When the mini score back nearly spans the screen width (within 20 px), the home
				// button is raised to its height.
				if(Math.abs(width-res.scoreMiniBack.getWidth())<=20){
					g.drawImage(res.home, 0, height- res.scoreMiniBack.getHeight());
				}else{
					g.drawImage(res.home, 0, height- res.home.getHeight());
				}
				if(badgeVisible){
					drawBadge(g);
				}
				   						
				}
			}
	}//end of render	

	private void drawResult(Graphics g) {
		int x = (width/2) - (res.matchCompleteD.getWidth()/2);
		int y = (height/2) - (res.matchCompleteD.getHeight()/2);
		g.drawImage(res.matchCompleteD,x,y);
		g.drawImage(res.matchCompleteText,x+15,y+15);
		g.setColor(0xffffffff);
		g.setFontSize(24);
		x=x+20;
		if(match!=null){
			if (match.getWinningTeam()==match.getTeam1Name()){
				g.drawString("Congrats!!",(width/2 - g.getStringWidth("Congrats!!")/2 ),
						(res.matchCompleteD.getHeight()/2 + y ));
				g.drawString("\"You Won this Match!\"",(width/2)-(g.getStringWidth("\"You Won this Match!\"")/2),
						(res.matchCompleteD.getHeight()/2 + y + 20 ));
			}else if (match.getWinningTeam()==match.getTeam2Name()){
				
				g.drawString("Hard Luck!!",(width/2- g.getStringWidth("Hard Luck!!")/2 ),
						(res.matchCompleteD.getHeight()/2 + y ));
				g.drawString("\"You Lost this Match!\"",(width/2)- (g.getStringWidth("\"You Lost this Match!\"")/2),
						(res.matchCompleteD.getHeight()/2 + y + 20 ));
			}else {
				g.drawString("Huhh!!", x, y + 60);
				g.drawString("\"Match tie!\"", x, y + 80);
				g.drawString("Huhh!!",(width/2- g.getStringWidth("Huhh!!")/2),
						(res.matchCompleteD.getHeight()/2 + y ));
				g.drawString("\"Match tie!\"",(width/2)- (g.getStringWidth("\"Match tie!\"")/2),
						(res.matchCompleteD.getHeight()/2 + y + 20 ));
			}
		}
		
	}
	int okY;
	int okDx;
	int okDy;
	int noX;
	int noY;
	int noDx;
	int noDy;
	/**
	 * Button bounds are recomputed on every paint and stored in fields, so they outlive this call.
	 * OK ends half a button width left of centre, and No starts half a width right of it.
	 */
	private void matchCompleteScreen(Graphics g) {
		drawTossBG(g);
		g.drawImage(res.Dialogue, (width /2) -(res.Dialogue.getWidth()/2), (height/2)-(res.Dialogue.getHeight()/2) );
		int okX = width/2-res.rightButton.getWidth()-(res.rightButton.getWidth()/2);
		int dY = height/2-res.Dialogue.getHeight()/2;
		int dHeight = res.Dialogue.getHeight();
		okDx = okX + res.rightButton.getWidth();
		okY = dY + dHeight - res.rightButton.getHeight();
		okDy = okY + res.rightButton.getHeight();
		
		noX = width/2+res.worngButton.getWidth()/2;
		noDx = noX + res.worngButton.getWidth();
		noY = dY + dHeight - res.worngButton.getHeight();
		noDy = noY + res.worngButton.getHeight();

		g.setColor(0xffffffff);
		g.setFontSize(24);
		font.drawString("Do you Want to Play Again ?", 0, height/2, g, 0, width, height);
		g.drawImage(res.rightButton, okX,okY);
		g.drawImage(res.worngButton, noX,noY);
	}
	
	/**
	 * Innings 1 and 2 swap the batting and bowling sides. Any other innings value keeps whatever
	 * team was already set.
	 */
	public void loadTeam() {
		if(match.getInnings()==1){
			team = match.getTeam1();
			match.setCurrentBatTeam(match.getBattingFirstTeam());
			match.setCurrentBallTeam(match.getBallFirstTeam());
			match.setRUBattingFirst();
			res.run();
			loadSecond = false;
		}else if(match.getInnings()==2){
			team = match.getTeam2();
			match.setCurrentBatTeam(match.getBallFirstTeam());
			match.setCurrentBallTeam(match.getBattingFirstTeam());
			match.setRUBattingFirst();
			topView.load();
			res.run();
		}
		
		match.currentTeam = team;
		
		match.maxOver = match.getOvers();
		
		// The openers are always the first two players, and each is counted in playerDidBat.
		team.activePlayer1 = 0;
		team.activePlayer2 = 1;
		team.playerAtStrike = team.activePlayer1;
		team.bowlerAtOver = 0;

		playerVector = team.getPlayer();

		//activePlayer1
		team.playerDidBat++;
		((Players) playerVector.elementAt(team.activePlayer1)).setStatus("Not Out");
		
		//activePlayer2
		team.playerDidBat++;
		((Players) playerVector.elementAt(team.activePlayer2)).setStatus("Not Out");

		//Bowler
		team.bowlerDidBowl++;
		((Players) playerVector.elementAt(team.bowlerDidBowl)).setBowlerOvers("0.0");
	}

	/**
	 * Reports success only when preferences are present. Nothing is read from them.
	 */
	public boolean load(SharedPreferences preference) {
			return (preference!=null);
	}

	public void getState(SharedPreferences.Editor editor) {
		// Only commits what the caller has already put in the editor.
		editor.commit();
		
	}

}
