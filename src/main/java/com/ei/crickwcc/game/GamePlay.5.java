package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.Commentry;
import com.ei.base.ScoreBoard;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.model.Badges;
import com.ei.crickwcc.model.Match;
import com.ei.crickwcc.model.Players;

/**
 * Drives one match screen. update routes key codes to batting or bowling actions depending on
 * match.ruBattingFirst, and each handler moves the game between numbered play states.
 */
public class GamePlay extends View {

	private Image ground;
	private Image pitch;

	private int animId;

	public int badgeIdForfacebook;
	public static String Server_Response="LOSS";

	public static boolean isMatchComplete = false;
	public static boolean matchComplete = false;
	public static boolean badgeVisible = false;

	private int pitchXPos, pitchYPos;

	public static int touchResion = -1;

	private InfoAnimation infoAnim;

	private Match match;
	public static boolean gamePuse = false;

	Image BadgeImage;
	private String badgeMessage4Drawing;
	Commentry commentry;

	private Players currentBowler, currentPlayer;
	private int shotFrame1, shotFrame2;
	int xShotOffset = 0;
	int yShotOffset = 0;
	int hitOffsetX;
	int hitOffsetY;

	int m_iDenom;
	private int curLength;
	private int ballTipY, ballTipX; // ball focus point X,Y
	private  int clip; // clip is starting from 0 to 86
	private int curFocus;
	private int nextFocus;
	private  boolean compelete;

	private int curBallType;

	private TopView topView;

	private CrickCanvas canvas;

	private int curPlayState;
	private int curShotSelected;

	private int runOfWicketPlayer;

	private boolean isInningComplete;

	private ScoreBoard scoreBaord;

	public static String FaceBookMessage4ScoreBoard="Hello";
	public static String FaceBookMessage4Badges=null;
	private AnimContainer animContainer;
	
	public Game game;

	private void setCommentry() {
		// The bowler name is only set together with the batsman, so currentBowler must be set
		// whenever currentPlayer is.
		if (currentPlayer != null) {
			commentry.setBatsman(currentPlayer.getPlayerName());
			commentry.setBowler(currentBowler.getBowlerName());
		}
		if (match != null) {
			commentry.setBowlingTeam(match.getCurrentBallTeam());
			commentry.setBattingTeam(match.getCurrentBatTeam());
		}
	}

	void drawHighLighter(Graphics g) {

	}

	

	public void drawBackground(Graphics gGraphics) {
		gGraphics.setColor(0);

		gGraphics.fillRect(0, 0, width, height);

		if (height < 600) {
			gGraphics.drawImage(ground, width / 2 - ((ground.getWidth() / 2)),
					pitchYPos - 300);
		} else {
			gGraphics.drawImage(ground, width / 2 - ((ground.getWidth() / 2)),
					pitchYPos - 300);
		}
		// The fielder images are drawn only once the keeper image is loaded. The right fielder
		// sits one and a half image widths from the right edge, so with width 480 and an image 40
		// wide it is drawn at x 420.
		if (res.player_keeper != null) {
			gGraphics.drawImage(res.player_keeper, pitchXPos + 240,
					pitchYPos - 100);
			gGraphics.drawImage(res.player_left, res.player_left.getWidth(),
					pitchYPos - 120);
			gGraphics.drawImage(res.player_right, width - ((res.player_right.getWidth() * 3) / 2),
					pitchYPos - 120);
		}

		// The pitch is drawn last so it lies on top of the ground and fielders.
		gGraphics.drawImage(pitch, pitchXPos, pitchYPos);

	}

	public void drawStadium(Graphics g) {
		g.setColor(13497080);
		g.fillRect(0, 0, width, height);
		if (curPlayState == 5) {
			paintTiles(g);
		}else
			paintTiles(g);
	}

	/**
	 * Sets the offsets and frame window for shot indices 0..8. Any other index keeps the previous
	 * values. Here shotFrame1 is always 0, while the key handlers in update set their own windows.
	 */
	public void setShotOffset(int curShot) {
		switch (curShot) {
		case 0:
			xShotOffset = -7;
			yShotOffset = -10;

			hitOffsetX = 5;
			hitOffsetY = 30;

			shotFrame1 = 0;
			shotFrame2 = 2;

			break;
		case 1:
			xShotOffset = -4;
			yShotOffset = 4;

			hitOffsetX = 5;
			hitOffsetY = 70;

			shotFrame1 = 0;
			shotFrame2 = 4;

			break;
		case 2:
			xShotOffset = -4;
			yShotOffset = 4;

			hitOffsetX = 5;
			hitOffsetY = 70;

			shotFrame1 = 0;
			shotFrame2 = 4;

			break;
		case 3:
			xShotOffset = -4;
			yShotOffset = -4;

			hitOffsetX = 0;
			hitOffsetY = 37;

			shotFrame1 = 0;
			shotFrame2 = 3;
			break;
		case 4:
			xShotOffset = 5;
			yShotOffset = -4;

			hitOffsetX = 5;
			hitOffsetY = 38;

			shotFrame1 = 0;
			shotFrame2 = 5;

			break;
		case 5:
			xShotOffset = 4;
			yShotOffset = -2;

			hitOffsetX = 5;
			hitOffsetY = 42;

			shotFrame1 = 0;
			shotFrame2 = 3;

			break;

		case 6:
			xShotOffset = -10;
			yShotOffset = -10;

			hitOffsetX = 5;
			hitOffsetY = 55;

			shotFrame1 = 0;
			shotFrame2 = 3;
			break;
		case 7:
			xShotOffset = 10;
			yShotOffset = -15;

			hitOffsetX = 5;
			hitOffsetY = 60;

			shotFrame1 = 0;
			shotFrame2 = 3;
			break;
		case 8:
			xShotOffset = 10;
			yShotOffset = -10;

			hitOffsetX = 5;
			hitOffsetY = 45;

			shotFrame1 = 0;
			shotFrame2 = 3;
			break;
		}
	}

	public void update(int keyState) {
		if (!gamePuse) {
			if (match.ruBattingFirst) {
				switch (keyState) {
				case 1:
					// A shot key only counts in state 6 and only while no shot has been chosen yet
					// (-1). Later presses in the same delivery are ignored.
					if (curPlayState == 6 && curShotSelected == -1) {

						curShotSelected = 0;
						animId = 16;
						xShotOffset = -10;
						yShotOffset = 0;

						hitOffsetX = 5;
						hitOffsetY = 30;

						shotFrame1 = 4;
						shotFrame2 = 8;

					}
					break;
				case 2:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 3;
						animId = 19;
						xShotOffset = 0;
						yShotOffset = 15;

						hitOffsetX = 0;
						hitOffsetY = 128;

						shotFrame1 = 5;
						shotFrame2 = 10;

					}
					break;
				case 3:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 2;
						animId = 18;
						xShotOffset = 0;
						yShotOffset = 35;

						hitOffsetX = 5;
						hitOffsetY = 120;

						shotFrame1 = 9;
						shotFrame2 = 14;

					}
					break;
				case 4:
				// Keys 4 and 7 both select shot 6.
				case 7:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 6;
						animId = 22;
						xShotOffset = -20;
						yShotOffset = 20;

						hitOffsetX = 0;
						hitOffsetY = 104;
						shotFrame1 = 2;
						shotFrame2 = 9;
					}
					break;
				case 5:
					
					// While a badge is shown, the select key only hides it. The early return also
					// skips updateGame for this tick.
					if (badgeVisible) {
						hideBadge();
						return;
					}

					switch (curPlayState) {

					case 2:
						curBallType = selectBall();
						setBallType(curBallType);
						setPlayState(5);
						break;
					case 6:
						if (curShotSelected == -1) {
							curShotSelected = 4;
							animId = 20;
							xShotOffset = 0;
							yShotOffset = 0;

							hitOffsetX = 0;
							hitOffsetY = 68;
							shotFrame1 = 11;
							shotFrame2 = 15;
						}
						break;
					case 7:
						if (!topView.run)
							topView.run = true;
						break;
					case 10:
						setPlayState(1);
						break;
					case 11:
					case 12:
					case 13:
					case 35:
						hideInfoDialogue();
						init();
						infoAnim.initInfoVar();
						infoAnim.setAnimOnOff(false);
						break;
					case 15:
					case 16:
					case 27:
						init();
						
						if(runOfWicketPlayer==0)
						{
							infoAnim.setAnimOnOff(true);
							infoAnim.animDuck = true;
							infoAnim.setInfoAnimation(10);
						}
						infoAnim.setAnimOnOff(false);
							
						scoreBaord.scoreCard = 1;
						setPlayState(26);

						break;
					case 22:
							// matchComplete is raised and isMatchComplete cleared, so a second
							// press in this state cannot enter state 30 again.
							if (isMatchComplete) {								
								matchComplete = true;
								isMatchComplete = false;
								setPlayState(30);
								return;
							}
							if (isInningComplete) {
								isInningComplete = false;
								setPlayState(31);
								break;
							} else {
								setPlayState(1);
							}
							break;
					case 24:
						setPlayState(1);
						break;
					case 26:
						infoAnim.initInfoVar();
								infoAnim
										.setCurrentImage(0);
								if (isMatchComplete) {
										setPlayState(34);

								}else if (isInningComplete) {
									setPlayState(22);
								}
								else {
									setPlayState(1);
								}

								break;
					case 31:
						scoreBaord.scoreCard = 1;
						setPlayState(32);
						break;
					case 34: 
						if(Server_Response.contains("Highest Scorer")){
							Badges.HighestRun =1;
							BadgeImage=res.highscore;
							badgeIdForfacebook=13;
							badgeMessage4Drawing="HIGHER SCORE";
							setFaceBookMessage(badgeIdForfacebook);
							showBadge();
						}
						setPlayState(22);
						break;
					}
					break;
				case 6:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 5;
						animId = 21;
						xShotOffset = -15;
						yShotOffset = 0;

						hitOffsetX = 0;
						hitOffsetY = 140;
						shotFrame1 = 4;
						shotFrame2 = 6;
					}
					break;
				case 8:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 7;
						animId = 23;
						xShotOffset = 0;
						yShotOffset = 30;

						hitOffsetX = 0;
						hitOffsetY = 108;
						shotFrame1 = 7;
						shotFrame2 = 15;
					}
					break;
				case 9:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 8;
						animId = 24;
						 xShotOffset=0; yShotOffset=30;
						
						 hitOffsetX=11; hitOffsetY=108;
						 shotFrame1=7; shotFrame2=15;
							
					}
					break;
					
				}
				
			} else {
				switch (keyState) {

				case 5:
					if (badgeVisible) {
						hideBadge();
						return;
					}
					switch (curPlayState) {
					case 2:
						// the focus clip position picks the ball length
						if (clip <= 28 && clip >= 0) {
							curLength = 2;
							curFocus = 0;
							nextFocus = 1;
						} else if (clip <= 52 && clip > 28) {
							curLength = 1;
							curFocus = 2;
							nextFocus = 3;
						} else if (clip <= 86 && clip > 52) {
							curLength = 0;
							curFocus = 4;
							nextFocus = 5;
						}
						// The clip is reset to 86 so the next stage starts from the top of its
						// range.
						clip = 86;
						compelete = false;
						setPlayState(9);
						break;
					case 9:
						animContainer.setPosition(10, ballTipX - 3, ballTipY - 3);
						// Ball type is one less than the focus, so focus 2 gives type 1 and focus
						// 4 gives type 3.
						curBallType = curFocus - 1;
						if (curBallType == -1)
							curBallType = 5;// focus 0 wraps to ball type 5
						
						setSwingFrameSeq(curBallType);
						setPlayState(29);
						break;
					case 10:
						setPlayState(1);
						break;
					case 11:
					case 12:
					case 13:
					case 35:
						hideInfoDialogue();
						infoAnim.initInfoVar();
						init();
						break;
					case 15:
					case 16:
					case 27:
						init();

						// A dismissed batsman with zero runs triggers the duck animation (info
						// animation 10) before the scorecard state 26.
						if(runOfWicketPlayer==0)
						{
							infoAnim.setAnimOnOff(true);
							infoAnim.animDuck = true;
							infoAnim.setInfoAnimation(10);
						}

						scoreBaord.scoreCard = 1;
						setPlayState(26);

						break;
					case 22:
							// The first select press moves the scorecard from page 1 to page 2 and
							// stays in this state. Only a later press leaves it.
							if (scoreBaord.scoreCard == 1) {
								scoreBaord.scoreCard=2;
								break;
							}
							// Match completion is checked before innings completion. The return
							// skips updateGame on this tick.
							if (isMatchComplete) {								
								matchComplete = true;
								isMatchComplete = false;
								setPlayState(30);
								return;
							}
							if (isInningComplete) {
								isInningComplete = false;
								setPlayState(31);
								break;
							} else {
								setPlayState(1);
							}
							break;
					case 24:

						if (scoreBaord.scoreCard == 1 ) {
							scoreBaord.scoreCard =2;
							break;
						}

						setPlayState(1);
						break;
					case 25:
						setPlayState(1);
						break;
					case 26:
						infoAnim.initInfoVar();
						infoAnim.setCurrentImage(0);

						// The scorecard page is set to 2 before branching. When neither the match
						// nor the innings is over, the bowling side goes to state 25 instead of
						// state 1.
						scoreBaord.scoreCard = 2;

						if (isMatchComplete) {
							setPlayState(34);
							break;
						}
						if (isInningComplete) {
							setPlayState(22);
							break;
						}
						setPlayState(25);
						break;
					case 29:
						setSwingDir();
						setBallType(curBallType);
						setShotType();
						setPlayState(5);
						break;
					case 31:
						scoreBaord.scoreCard = 1;
						setPlayState(32);
						break;
					case 34: 
						// The badge is awarded only when the server text contains "Highest
						// Scorer". State 22 is entered either way, and the match-complete flag is
						// handled there.
						if(Server_Response.contains("Highest Scorer")){
							Badges.HighestRun =1;
							BadgeImage=res.highscore;
							badgeIdForfacebook=13;
							badgeMessage4Drawing="HIGHER SCORE";
							setFaceBookMessage(badgeIdForfacebook);
							showBadge();
						}
						setPlayState(22);
						break;
					}
					break;
				}
			}
			// The shot animation starts only once per delivery: while batting, in state 6, after a
			// shot has set animId, and while the animation is idle at frame 0. With a screen 480
			// wide and a frame 100 wide, x is 240 - 50 + 10 = 200 plus xShotOffset, and y is
			// pitchYPos - frame height + 28 plus yShotOffset. Animation 13 is switched off while
			// the shot plays.
			if (match.ruBattingFirst && curPlayState == 6 && (animId != -1)
					&& animContainer.getDrawingOnOff(animId) == false) {
				if (animContainer.getCurrIndx(animId) == 0) {
					int iWidth = animContainer.getFrameWidth(animId);
					int iHeight = animContainer.getFrameHeight(animId);
					animContainer.setCurrentIndex(animId, 0);
					animContainer.setPosition(animId, (width / 2) - (iWidth / 2) + 10+xShotOffset,
							pitchYPos - iHeight + 40 - 12 + yShotOffset);
					animContainer.setRepaintDuration(animId, m_iDenom*10);
					animContainer.setDrawingOnOff(animId, true);
					animContainer.setDrawingOnOff(13, false);
				}
			}
			updateGame();
		}
	}

	private void hideInfoDialogue() {
		if (dialog != null)
			dialog.visible = false;
	}

	private void hideChildDialog() {

	}

	private void showInfoDialogue() {
		// Unlike hideInfoDialogue, this expects dialog to be non-null.
		dialog.visible = true;
	}

	private void setDialogueInfo(int statePriority) {

	}

	// maps the touched region to a key code; 5 is the select key
	public int getKeyOnTouch() {
		// Regions without a listed case, including the initial -1, map to select key 5. Regions 10
		// and 11 map to -1, and all other listed regions keep their own number.
		int iGameKey = 5;
		switch (touchResion) {
		case 1:
			iGameKey = 1;
			break;
		case 2:
			iGameKey = 2;
			break;
		case 3:
			iGameKey = 3;
			break;
		case 4:
			iGameKey = 4;
			break;

		case 6:
			iGameKey = 6;
			break;
		case 7:
			iGameKey = 7;
			break;
		case 8:
			iGameKey = 8;
			break;
		case 9:
			iGameKey = 9;
			break;
		case 10:
			iGameKey = -1;
			break;

		case 11:
			iGameKey = -1;
			break;
		}
		return iGameKey;
	}
	
	/**
	 * Ids 0..13 set the badge message. Any other id leaves the previous message in place. Id 13
	 * uses a full sentence without the shared prefix.
	 */
	public void setFaceBookMessage(int badgeId) {
		String Msg="I've achieved badge for ";
		 
		switch (badgeId) {
		
		case 0:
			FaceBookMessage4Badges =Msg+"4'sX3";
			break;
		case 1:
			FaceBookMessage4Badges =Msg+"6'sX3";
			break;
		case 2:
			FaceBookMessage4Badges =Msg+"4'sX6";
			break;
		case 3:
			FaceBookMessage4Badges =Msg+"6'sX6";
			break;
		case 4:
			FaceBookMessage4Badges =Msg+"50 Runs";
			break;
		case 5:
			FaceBookMessage4Badges =Msg+"100 Runs";
			break;
		case 6:
			FaceBookMessage4Badges =Msg+"150 Runs";
			break;
		case 7:
			FaceBookMessage4Badges =Msg+"200 Runs";
			break;
		case 8:
			FaceBookMessage4Badges =Msg+"Wicket";
			break;
		case 9:
			FaceBookMessage4Badges =Msg+"Maiden Over";
			break;
		case 10:
			FaceBookMessage4Badges =Msg+"Hattrick";
			break;
		case 11:
			FaceBookMessage4Badges =Msg+"Five Wicket";
			break;
		case 12:
			FaceBookMessage4Badges =Msg+"Ten Wicket";
			break;
		case 13:
			FaceBookMessage4Badges ="I'am the Highest Scorer of World T20 Cricket";
			break;
		}
	}

	private void facebookCall() {
		if(canvas !=null)
			canvas.touchSound();
		// Sharing only happens from the listed result states, and state 31 also needs scorecard
		// page 3. State 34 computes points before submitting the score. The touch sound plays in
		// every state.
		if (curPlayState == 22 || curPlayState == 25 || curPlayState == 26
				|| curPlayState == 24 || (curPlayState == 31	&& scoreBaord.scoreCard == 3)	|| curPlayState == 34) {
			if (curPlayState == 34) {
				calculatePoints();
				game.doFB(Game.FBOps.FB_SUBMIT_SCORE);
			} else {
				game.doFB(Game.FBOps.SCOREBOARD_SHARE);
			}
		}
	}
	private void facebookCallBadges() {
		if(canvas !=null)
			canvas.touchSound();
		
		// Only ids 0..13 reach setChkBadges, but the share request is sent for any id.
		switch (badgeIdForfacebook) {
		case 0:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 1:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 2:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 3:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 4:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 5:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 6:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 7:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 8:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 9:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 10:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 11:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 12:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 13:
			game.setChkBadges(badgeIdForfacebook);
			break;
		}
		game.doFB(Game.FBOps.FB_SHAREBADGES);
		
	}
	
	public void setFaceBookMessage4ScoreBoard(String faceBook) {
		
		FaceBookMessage4ScoreBoard="Hello";
		if (match.getTeam1Name() == match.getBattingFirstTeam()) {
			if (match.ruBattingFirst) {
				FaceBookMessage4ScoreBoard =  "I'm batting as " + match.getTeam1Name() + " & Just Scored "
						+ match.currentTeam.getTotalRun() + "/" + match.currentTeam.getWicketCount() + " "
						+ "in " + match.currentTeam.getOverCount() + "." + match.currentTeam.getBallCount() + " Overs"
						+ " against " + match.getTeam2Name();
			} else {
				FaceBookMessage4ScoreBoard = "I'm bowling as  " + match.getTeam1Name() + "  & got " + match.currentTeam.getWicketCount()
						+ " wickets.  " + match.getTeam2Name() + " needs " + ((match.target - match.currentTeam.getTotalRun()))
						+ " more runs to win.";
			}
		} else {
			if (match.ruBattingFirst) {
				FaceBookMessage4ScoreBoard= "I'm batting as " + match.getTeam1Name() + "  & Just Scored "
						+ match.currentTeam.getTotalRun() + "/" + match.currentTeam.getWicketCount() + " "
						+ "in " + match.currentTeam.getOverCount() + "." + match.currentTeam.getBallCount() + " Overs"
						+ " against " + match.getTeam2Name() + "." + "Target" + match.target
						+ " runs in " + match.maxOver + " Overs.";
			}
			else
			{ FaceBookMessage4ScoreBoard="I'm bowling as " + match.getTeam1Name() + " & got " + match.currentTeam.getWicketCount()
					+" wickets. " + match.getTeam2Name()+" "+ match.currentTeam.getTotalRun()+"/"+
					match.currentTeam.getWicketCount()+" " + "in " + match.currentTeam.getOverCount()+ "."+ match.currentTeam.getBallCount()+ " Overs.";
			}
		
		}
	}

	
}
