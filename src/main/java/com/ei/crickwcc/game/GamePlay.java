package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Image;
import com.ei.base.Animated;
import com.ei.base.CONSTANTS;
import com.ei.base.Commentry;
import com.ei.base.MyFontClass;
import com.ei.base.ScoreBoard;
import com.ei.base.TextWrapping;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.gamemusic.CricketMusic;
import com.ei.crickwcc.model.Badges;
import com.ei.crickwcc.model.Bowller;
import com.ei.crickwcc.model.Match;
import com.ei.crickwcc.model.Players;
import com.ei.crickwcc.model.Team;

import java.util.Random;
import java.util.Vector;
import android.content.SharedPreferences;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.DialogView;
import com.ei.crickwcc.MainGame;
import com.ei.crickwcc.menu.BPMenu;

/**
 * Extends View, which supplies the dialog, res and myFont fields used below without being declared
 * here; the constructor passes the size and resources to super and then stores res, width and
 * height again itself.
 */
public class GamePlay extends View {

	/**
	 * Checked only by the select key in state 34: if it contains "Highest Scorer", the high score
	 * badge is raised before the score board is shown. The default "LOSS" does not contain that
	 * text, so it raises nothing.
	 */
	public static String Server_Response="LOSS";
	/**
	 * Share text for the score board. setFaceBookMessage4ScoreBoard rebuilds it on every
	 * setPlayState call, and setTouchRegion overwrites it with a result or innings text just
	 * before a share from those screens.
	 */
	public static  String FaceBookMessage4ScoreBoard="Hello";
	/**
	 * Badge share text written by setFaceBookMessage; it is null until the first badge, and an id
	 * without a case there leaves the last text in place.
	 */
	public static  String FaceBookMessage4Badges=null;
	/**
	 * Set on every state 31 tick while the first innings is being unloaded; loadGame and the
	 * first-innings branch of loadTeam clear it.
	 */
	public static boolean loadSecond = false;
	/**
	 * While true, update returns without reading input or calling updateGame, so the game freezes,
	 * and render leaves out the pause icon.
	 */
	public static boolean gamePuse = false;
	/**
	 * Region code from setTouchRegion. Values 1 to 9 follow a phone keypad layout, 5 also stands
	 * for any tap in a tap-to-continue state, and -1 marks a tap already used by a share or replay
	 * button, which getKeyOnTouch then turns into the default 5.
	 */
	public static int touchResion = -1;
	/**
	 * Raised by updateScore when isMatchOver holds during innings 1. init then jumps straight to
	 * state 34, and the select key in state 22 lowers it while moving on to the replay question in
	 * state 30.
	 */
	public static boolean isMatchComplete=false;
	/**
	 * Set on the select key in state 22 when the match is complete and again on every state 30
	 * tick.
	 */
	public  static boolean matchComplete = false;

	/**
	 * When true, render overlays drawBadge, the next select key only clears it, and a tap on the
	 * lower right corner of the badge dialog shares the badge instead of acting as input.
	 */
	public static boolean badgeVisible  = false;
	public boolean visible;
	public static boolean commentryVisible  = false;
	/**
	 * Text that textWrap splits into msgVector lines for showCommentry to draw.
	 */
	public  static  String comMessage="HELLO THIS IS ALEX MORGAN";
	/**
	 * Picture drawn by drawBadge; CalculateBadges, updateBadgeAlways and the state 34 high score
	 * path set it just before showBadge.
	 */
	Image BadgeImage;
	int hattrick;
	
	int facebookScreenID=-1;
	

	/**
	 * Key passed to match.getCurrentMatch to read the overs and wicket limits shown by showScore.
	 */
	public static int currentMatchId;
	public int badgeIdForfacebook;
	/**
	 * User totals copied from the batting team at the end of an innings (state 31) and again in
	 * calculatePoints. Runs and balls are floats, so their ratio in calculatePoints keeps its
	 * fraction instead of being cut by integer division.
	 */
	public float userTotalRuns;
	public int userTotalWicket;
	public float userTotalBalls;
	/**
	 * Sum of the scaled batting and bowling points from calculatePoints; each part is at most 500,
	 * so the sum is at most 1000.
	 */
	public static int userTotalPoints;

	public int userBatingPoints;
	public int userBowlingPoints;
	
	public int scoreIdForfacebook;
	/**
	 * Wickets counted by updateScore since the last completed over; CalculateBadges reads it for
	 * the wicket badge, updateBadgeAlways for the five and ten wicket badges, and
	 * initializeBadgeVariables clears it after every over.
	 */
	int wicketForBadges;
	/**
	 * Bowled and caught wickets counted by updateScore. updateBadgeAlways raises the hat-trick
	 * badge once it reaches 3, and the count is cleared then, at the start of the next scored ball
	 * if still at 3, and at each over's end.
	 */
	int hattrickBallCounter;

	/**
	 * Pixels the pitch scrolls per tick in states 5 and 6. loadGame sets it to 0, so updateGame
	 * takes its panning == 0 branches and the scrolling branches are skipped.
	 */
	public int panning = 6;
	public int speed = 0;
	int topMoveCounter = 0;

	/**
	 * Ids for curPlayState. Several share a value (BOWLER_RUN and STRAIGHT are both 4,
	 * BOWLER_INSET and IN_SWING 5, BALL_GOING and OUT_SWING 6), and the state code below uses the
	 * plain numbers rather than these names, so a change here does not reach it.
	 */
	public static final int BALL_GOING = 6;
	public static final int SCORE_BOARD = 22;
	public static final int BALL_DIRECTION = 8;
	public static final int RUNS_TAKEN = 11;
	public static final int BALL_TIP_SHOW = 9;
	public static final int BOWLER_INSET = 5;

	public static final int BOWLER_RUN = 4;
	public static final int STRAIGHT = 4;
	public static final int SHOT_FOUR = 12;
	public static final int BATSMAN_INIT = 1;

	public static final int WICKET_LBW = 28;
	public static final int BATSMAN_WAITING = 2;

	/**
	 * Pitch image size in pixels. Half the width, 286, is the offset from pitchXPos to the middle
	 * stump line that recurs in the ball, tip and bowler positions.
	 */
	public static final int PITCH_WIDTH = 572;

	public static final int PLAYERS_ENTRY = 24;
	public static final int PLAYERS_WAITING = 10;
	public static final int BALL_TOP_VIEW = 7;
	public static final int PLAYER_GOING_OUT = 26;
	public static final int IN_SWING = 5;
	

	public static final int OUT_SWING = 6;
	public static final int NEW_PLAYER_ENTRY = 25;

	public static final int XOFFSET = 10;
	public static final int YOFFSET = -12;

	public static final int MID_STUMP = 7;

	public static final int INVALID = 0;

	public static final int WICKET_CATCH = 15;
	public static final int WICKET_RUNOUT = 16;

	public static final int KEEPER_BATSMAN = 3;
	public static final int OFF_SIDE = 3;

	public static final int BOWLED_OUT = 27;
	public static final int SHOT_SIX = 13;

	/**
	 * Batting milestones stepped through in order by runState in updateBadgeAlways.
	 */
	public static final int FIFTY = 50;
	public static final int CENTURY = 100;
	public static final int DOUBEL_CENTURY = 200;
	public static final int ONE_FIFTY = 150;

	/**
	 * Bowling milestones for wicketForBadges, also tracked through runState.
	 */
	public static final int FIVE_WICKET = 5;
	public static final int TEN_WICKET = 10;

	public static final int DUCK_STATE = 18;

	public static final int RESULT_SCREEN = 34;
	public static final int NO_RUN = 35;
	public static final int INNING_COMPLETE = 31;
	public static final int MATCH_COMPLETE = 30;

	public static final int SWING_SELECT = 29;
	public static final int SECOND_INI_LOAD1 = 32;
	public static final int SECOND_INI_LOAD2 = 33;

	public static final int FB_SCORE = 1;
	public static final int FB_INNING_COMPLETE = 2;
	public static final int FB_MATCH_COMPLETE = 3;

	/**
	 * Lengths picked from the meter in state 2; curLength records the choice, while the delivery
	 * itself comes from the aim marker's curFocus.
	 */
	public static final int NONE = 0;
	public static final int SHORT_LENGTH = 2;
	public static final int GOOD_LENGTH = 1;
	public static final int FULL_LENGTH = 0;
	public static final int PITCH_HEIGHT = 496;
	public static final int PITCH_YCHANGE_OF_320X240 = 30;
	private int pitchXoffset;
	private int pitchYoffset;
	/**
	 * 216 / 6 is 36, so the off stump aim line sits at pitchXPos + 190 + 36 = pitchXPos + 226,
	 * which is 60 pixels left of the middle line at pitchXPos + 286.
	 */
	private int pitchDiff = 216;
	/**
	 * Button rectangles filled in by matchCompleteScreen each time it draws; setTouchRegion works
	 * out the same positions itself.
	 */
	int noX,noY,noDx,noDy,okX,okY,okDx,okDy;
	/**
	 * Distance scrolled in state 5, compared with pitchYoffset to decide when the scroll ends.
	 */
	int yPitchChange = 0;
	/**
	 * Resting pitch Y from loadGame; init puts pitchYPos back to it before each ball.
	 */
	int pitchY = 0;
	private int pitchXPos;
	private int pitchYPos;
	private int grYChange = 0;
	/**
	 * Added to the shot animation's draw position so each shot's frames line up with the batsman's
	 * stance.
	 */
	int xShotOffset = 0;
	int yShotOffset = 0;
	/**
	 * Ten rows each, indexed by the delivery id curBallThrown (0 to 9); each entry is a shot index
	 * 0 to 8 that setShotOffset and selectAnimId understand. selectShot picks which table to use
	 * from the bowling side's team index.
	 */
	private int[][] shots_best;
	private int[][] shots_better;
	private int[][] shots_good;
	/**
	 * Frame sequences: each entry is a frame index into its strip, and repeating an entry holds
	 * that frame for one more advance.
	 */
	private int[] seqWaiting;
	private int[] sweSeq5;
	private int[] seqKeep;
	private int[] seqBatInit;
	private int[] seqBatInitSmall;
	private int[] seqKeeper;
	private int[] seqStandKeeper;
	private int[] seqPlayer1;
	private int[] seqPlayer2;
	private int[] batsManWaiting;
	private int[] seqBowler;
	private int[] seqBallSwingIn;
	private int[] seqBallSwingOut;
	private int[] seqBallSwingStraight;
	private int[] seqShot1;
	private int[] seqShot2;
	private int[] seqShot3;
	private int[] seqShot4;
	private int[] seqShot5;
	private int[] seqShot6;
	private int[] seqShot7;
	private int[] seqShot8;
	private int[] seqShot9;
	private int playerYOffset = 25;
	/**
	 * hitOffsetY is the depth below the shot animation's top at which the ball must be for
	 * contact. init sets it to 1500, far below any ball position, so no contact can happen until a
	 * shot sets it.
	 */
	int hitOffsetX = 0;
	int hitOffsetY = 0;
	private Image pitch = null;
	private Image ground = null;
	/**
	 * Current play state. eraseState sets it to 0 and setPlayState then stores the new id, so an
	 * id with no case in setPlayState leaves the game in state 0.
	 */
	private int curPlayState = 0;
	private int[][] stadium;
	/**
	 * Tick count, advanced by iFrameIncrement at the start of every updateGame tick and used with
	 * m_iDenom to decide which animations step this tick.
	 */
	private int currentFrameNo = 0;
	private int counter = 0;
	private int ctr = 0;
	/**
	 * Unit for repaint durations; every duration set through animContainer is a multiple of it.
	 */
	int m_iDenom = 25;
	int iFrameIncrement = 1;
	/**
	 * Centre of the ball tip marker, set by setBallTip and by setBallFocus while the user aims.
	 */
	private int ballTipY;
	private int ballTipX;
	private ShotMatrix shotMatrix;
	/**
	 * Shot chosen this ball, -1 until one is. The digit keys act only while it is -1, so the first
	 * choice stands until init resets it.
	 */
	private int curShotSelected = -1;
	private int playerAtWicket;
	private Match match = null;
	/**
	 * Result of the ball from ShotMatrix. -2 means none yet and -1 a ball that hits the stumps;
	 * contact is refused for both, and 0 means no run.
	 */
	private int runPriority = -2;
	/**
	 * Cracker sprites drawn on the result screen when team 1 wins; state 34 ticks move and animate
	 * them.
	 */
	private Sprite yellowCrackSp;
	private Sprite redCrackSp;
	private Sprite whiteCrackSp;
	/**
	 * Players of the current batting team, taken from team.getPlayer in loadTeam; bowlers are read
	 * from the same vector by index.
	 */
	Vector playerVector;
	Vector msgVector;
	/**
	 * Ten positions of the struck ball, filled by moveShot and drawn by showShotTrail; state 8
	 * allocates them and init drops them.
	 */
	private int[] shotTrailX;
	private int[] shotTrailY;
	private int curShotEndX = 0;
	/**
	 * Source of the ball path tables used by setBallType.
	 */
	private Bowller bowler;
	/**
	 * Runs of the last dismissed batsman; 0 triggers the duck animation after the wicket screen
	 * and keeps infoAnim drawn in state 26.
	 */
	private int runOfWicketPlayer;
	private int animetedtile;
	boolean ChangeTileBoolean;
	/**
	 * Fours and sixes hit in the current over, counted by updateScore and read by CalculateBadges
	 * at the over's end.
	 */
	int foursInOver;
	int sixesInOver;
	/**
	 * Direction of the length meter in state 2: false while clip shrinks, true while it grows.
	 */
	private boolean compelete;
	/**
	 * Inclusive range of shot animation frames during which contact can happen.
	 */
	private int shotFrame1;
	private int shotFrame2;
	private int wicketType;
	/**
	 * Animation slot of the current shot, -1 when none is chosen.
	 */
	private int animId = -1;
	private int curShotEndY = 0;
	/**
	 * Holds every animation in paint layers. loadGame builds a new one each innings and unloadGame
	 * sets it to null between innings.
	 */
	private AnimContainer animContainer;
	private Animation animation;
	/**
	 * Set by moveBall once every step of ballPathArray has been applied.
	 */
	private boolean ballPathOver;
	/**
	 * Delivery path: each row is a (dx, dy) step that moveBall adds to the ball position.
	 */
	private int[][] ballPathArray;
	/**
	 * Per-step movement of a struck ball toward the shot's end point, from ShotMatrix.getDxDist.
	 */
	private int distDx = 0;
	private int distDy = 0;
	private boolean shotPlayed;
	private boolean shotMoveOver;
	/**
	 * Step count for moveShot, reset to 0 when the flight ends.
	 */
	private int dCount = 0;
	/**
	 * cntFocus times the aim marker's blink; curFocus and nextFocus are the pair of ballTipX1
	 * entries it alternates between.
	 */
	private int cntFocus = 0;
	private int curFocus = 0;
	private int swingCntr = 0;
	/**
	 * Frame sequences for spSwing's seven-frame strip: seqMid holds frame 3, seqOutMid sweeps 0 to
	 * 3 and back, seqMidIn sweeps 3 to 6 and back, and seqInMidOut covers the whole range.
	 */
	private int[] seqMid = { 3 };
	private int[] seqOutMid = { 0, 0, 1, 1, 2, 2, 3, 3, 2, 2, 1, 1 };
	private int[] seqMidIn = { 3, 3, 4, 4, 5, 5, 6, 6, 5, 5, 4, 4 };
	private int[] seqInMidOut = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 5,
			5, 4, 4, 3, 3, 2, 2, 1, 1 };
	private int stdPos = -80;
	/**
	 * Frame height of slot 13, created with 153 in loadGame; it places the pitch below the
	 * batsman.
	 */
	private int batsmanHeight;
	Animation anim = null;
	private int bowlerHeight;
	/**
	 * Ball sprites of falling size; moveBall swaps slot 26 to the smaller ones as the ball travels
	 * down the pitch, and state 1 puts the big one back.
	 */
	public Sprite bigBallSp;
	public Sprite midBallSp;
	public Sprite smallBallSp;
	public Sprite spSwing;
	/**
	 * Ball id 0 to 9 as read by setBallType and setBallTip; -1 after init.
	 */
	private int curBallType;
	/**
	 * Swing choice read by setBallType: setSwingDir sets 6 or 7, and setBallType also has a case
	 * for 5.
	 */
	private int curSwingType;
	private int curLength;
	/**
	 * Balls bowled in the current over; init goes to the over-break state 22 when it reaches 6 and
	 * then restarts it at 0.
	 */
	private int curBallNo;
	public CricketMusic.MusicListener musicListener;
	/**
	 * Set on contact; state 6 clears it on the next tick and moves to state 8.
	 */
	private boolean ballTouched;
	/**
	 * Delivery id 0 to 9 from setBallType when the user bowls, used as the row in the shot tables
	 * and as the ball argument for the result tables.
	 */
	private int curBallThrown = 0;
	private Image teamImage; // image of batting team
	private Players currentPlayer;
	private Players currentBowler;
	private ScoreBoard scoreBaord; // scoreBoard object
	private MyFontClass font; // font object
	private CrickCanvas canvas; // reference of canvas class
	int i = 0;
	int highLightStart = 120, highLightWidth;
	int highLightHeight;
	int highLightStartY = 120;
	int slideFactor = 12;
	private int nextFocus = 1;
	private Team team;
	/**
	 * Height of the filled part of the length meter, from 0 to 86.
	 */
	private int clip = 86;
	/**
	 * Runs conceded in the current over; 0 at the over's end earns the maiden badge when the user
	 * bowls.
	 */
	int overRun;
	/**
	 * Read by init and by the select key in states 22 and 26, and cleared when it leads on to
	 * state 31.
	 */
	private boolean isInningComplete = false;
	/**
	 * Next milestone for updateBadgeAlways. loadGame sets 0, meaning none chosen yet; -1 means the
	 * last milestone has been reached.
	 */
	int runState = FIFTY;
	private String badgeMessage4Drawing;
	/**
	 * Badge counters, saved through canvas.savePref after each badge update.
	 */
	Badges badgeObject;

	/**
	 * Top-down view that plays out the run in state 7; initTopView asks it to load the delivery
	 * once before its first move.
	 */
	private TopView topView;
	private boolean initTopView;
	int comX = 20;
	int comY = 150;
	Commentry commentry;

	private Random random;
	private Animated highLighted;
	/**
	 * Result animation drawn on the run, boundary, dot and wicket screens.
	 */
	private InfoAnimation infoAnim;
	private int shadowX;
	private int shadowY;
	private int ballY;
	private int ballX;

	/**
	 * Six aim points: even indices on the middle line and odd ones on the off line, at short, good
	 * and full length; setAllBallTip fills them.
	 */
	private int[] ballTipX1 = new int[6];
	private int[] ballTipY1 = new int[6];
	
	public Game game;

	private TextWrapping textWrap;
	/**
	 * Soft key corners: 50 pixels wide at each bottom corner, starting 50 pixels above the bottom
	 * edge.
	 */
	int softKeyTop, leftSoftKeyRight, rightSoftKeyLeft;

	/**
	 * Builds the fixed shot tables and frame sequences and keeps the collaborators; sprites, teams
	 * and animations are left for loadGame.
	 */
	public GamePlay(Game game, int id, Resources r, int w, int h, Match model,
			MyFontClass f, CrickCanvas c, CricketMusic.MusicListener listener,
			Badges bdg) {
		super(game, id, w, h, f, r);
		shots_best = new int[10][];
		// Example: delivery 0 with the best table gives one of shots 7, 5, 7, 7 or 4, so shot 7
		// comes up three times as often as the others.
		shots_best[0] = new int[] { 7, 5, 7, 7, 4, 8 };
		shots_best[1] = new int[] { 3, 3, 0, 0, 3, 6 };
		shots_best[2] = new int[] { 8, 2, 4, 5, 1, 7 };
		shots_best[3] = new int[] { 5, 3, 5, 6, 6, 0 };
		shots_best[4] = new int[] { 4, 5, 5, 4, 7, 8 };
		shots_best[5] = new int[] { 0, 3, 1, 3, 5, 6 };
		shots_best[6] = new int[] { 6, 2, 4, 5, 6, 7 };
		shots_best[7] = new int[] { 0, 1, 3, 3, 7, 7 };
		shots_best[8] = new int[] { 5, 3, 5, 5, 3, 1 };
		shots_best[9] = new int[] { 6, 0, 3, 8, 3, 0 };

		shots_better = new int[10][];
		shots_better[0] = new int[] { 7, 5, 1, 4, 8 };
		shots_better[1] = new int[] { 1, 0, 4, 3, 6 };
		shots_better[2] = new int[] { 2, 4, 5, 1, 7 };
		shots_better[3] = new int[] { 5, 3, 5, 1, 0 };
		shots_better[4] = new int[] { 8, 5, 5, 7, 5 };
		shots_better[5] = new int[] { 0, 2, 1, 5, 6 };
		shots_better[6] = new int[] { 1, 2, 4, 5, 6 };
		shots_better[7] = new int[] { 0, 1, 3, 3, 7 };
		shots_better[8] = new int[] { 5, 3, 5, 5, 1 };
		shots_better[9] = new int[] { 1, 0, 3, 8, 7 };

		shots_good = new int[10][];
		shots_good[0] = new int[] { 4, 0, 1, 4, 8 };
		shots_good[1] = new int[] { 1, 0, 1, 2, 6 };
		shots_good[2] = new int[] { 2, 4, 4, 1, 7 };
		shots_good[3] = new int[] { 1, 3, 5, 1, 0 };
		shots_good[4] = new int[] { 5, 2, 1, 7, 1 };
		shots_good[5] = new int[] { 0, 2, 1, 5, 6 };
		shots_good[6] = new int[] { 1, 2, 4, 6, 0 };
		shots_good[7] = new int[] { 0, 1, 3, 3, 7 };
		shots_good[8] = new int[] { 5, 3, 4, 4, 1 };
		shots_good[9] = new int[] { 1, 0, 4, 5, 7 };

		// Waiting Sequence
		seqWaiting = new int[1];
		// Java fills a new int array with 0, so every slot not set below shows frame 0; here the
		// sequence is 0, 0, 0, 0, 1, 1, 2, 2.
		sweSeq5 = new int[8];
		sweSeq5[4] = 1;
		sweSeq5[5] = 1;
		sweSeq5[6] = 2;
		sweSeq5[7] = 2;
		// Keeper Waiting

		seqKeep = new int[1];
		// One entry that holds frame 2 for as long as the sequence plays.
		seqKeep[0] = 2;
		// 32 entries: frame 0 for four advances, frames 1 to 3 for four advances each, then frames
		// 4 to 19 one advance each.
		seqBatInit = new int[32];
		seqBatInit[4] = 1;
		seqBatInit[5] = 1;
		seqBatInit[6] = 1;
		seqBatInit[7] = 1;
		seqBatInit[8] = 2;
		seqBatInit[9] = 2;
		seqBatInit[10] = 2;
		seqBatInit[11] = 2;
		seqBatInit[12] = 3;
		seqBatInit[13] = 3;
		seqBatInit[14] = 3;
		seqBatInit[15] = 3;
		seqBatInit[16] = 4;
		seqBatInit[17] = 5;
		seqBatInit[18] = 6;
		seqBatInit[19] = 7;
		seqBatInit[20] = 8;
		seqBatInit[21] = 9;
		seqBatInit[22] = 10;
		seqBatInit[23] = 11;
		seqBatInit[24] = 12;
		seqBatInit[25] = 13;
		seqBatInit[26] = 14;
		seqBatInit[27] = 15;
		seqBatInit[28] = 16;
		seqBatInit[29] = 17;
		seqBatInit[30] = 18;
		seqBatInit[31] = 19;

		// Used on screens 320 pixels high or less, where only the last two intro frames play, for
		// four advances each.
		seqBatInitSmall = new int[8];
		seqBatInitSmall[0] = 18;
		seqBatInitSmall[1] = 18;
		seqBatInitSmall[2] = 18;
		seqBatInitSmall[3] = 18;
		seqBatInitSmall[4] = 19;
		seqBatInitSmall[5] = 19;
		seqBatInitSmall[6] = 19;
		seqBatInitSmall[7] = 19;

		// Keeper Picture seq
		seqKeeper = new int[6];
		// Runs frames 5 down to 1, then 0 from the array default.
		seqKeeper[0] = 5;
		seqKeeper[1] = 4;
		seqKeeper[2] = 3;
		seqKeeper[3] = 2;
		seqKeeper[4] = 1;

		// The sequence is 0, 1, 2, 2, the first slot left at the default 0.
		seqStandKeeper = new int[4];
		seqStandKeeper[1] = 1;
		seqStandKeeper[2] = 2;
		seqStandKeeper[3] = 2;

		// Player's 1 Sequence.

		seqPlayer1 = new int[6];
		// seqPlayer1 runs 1 to 5 then 0, while seqPlayer2 runs 0 to 5, so the two players drawn
		// from the same strip move a frame apart.
		seqPlayer1[0] = 1;
		seqPlayer1[1] = 2;
		seqPlayer1[2] = 3;
		seqPlayer1[3] = 4;
		seqPlayer1[4] = 5;

		seqPlayer2 = new int[6];
		seqPlayer2[1] = 1;
		seqPlayer2[2] = 2;
		seqPlayer2[3] = 3;
		seqPlayer2[4] = 4;
		seqPlayer2[5] = 5;

		// 33 entries that rise from 0 to 9 in pairs and then fall back to 1, so the waiting
		// batsman rocks forward and back.
		batsManWaiting = new int[33];
		batsManWaiting[2] = 1;
		batsManWaiting[3] = 1;
		batsManWaiting[4] = 2;
		batsManWaiting[5] = 2;
		batsManWaiting[6] = 3;
		batsManWaiting[7] = 3;
		batsManWaiting[8] = 4;
		batsManWaiting[9] = 4;
		batsManWaiting[10] = 5;
		batsManWaiting[11] = 5;
		batsManWaiting[12] = 6;
		batsManWaiting[13] = 6;
		batsManWaiting[14] = 7;
		batsManWaiting[15] = 7;
		batsManWaiting[16] = 8;
		batsManWaiting[17] = 8;
		batsManWaiting[18] = 9;
		batsManWaiting[19] = 9;
		batsManWaiting[20] = 8;
		batsManWaiting[21] = 7;
		batsManWaiting[22] = 6;
		batsManWaiting[23] = 6;
		batsManWaiting[24] = 5;
		batsManWaiting[25] = 5;
		batsManWaiting[26] = 4;
		batsManWaiting[27] = 4;
		batsManWaiting[28] = 3;
		batsManWaiting[29] = 3;
		batsManWaiting[30] = 2;
		batsManWaiting[31] = 2;
		batsManWaiting[32] = 1;

		seqBowler = new int[1];
		seqBowler[0] = 5;

		// The ball tip strip holds inswing in frames 0 to 3, outswing in 4 to 7 and straight in 8
		// to 11; each of the three sequences holds its last frame for four entries.
		seqBallSwingIn = new int[10];
		seqBallSwingIn[2] = 1;
		seqBallSwingIn[3] = 1;
		seqBallSwingIn[4] = 2;
		seqBallSwingIn[5] = 2;
		seqBallSwingIn[6] = 3;
		seqBallSwingIn[7] = 3;
		seqBallSwingIn[8] = 3;
		seqBallSwingIn[9] = 3;

		seqBallSwingOut = new int[10];
		seqBallSwingOut[0] = 4;
		seqBallSwingOut[1] = 4;
		seqBallSwingOut[2] = 5;
		seqBallSwingOut[3] = 5;
		seqBallSwingOut[4] = 6;
		seqBallSwingOut[5] = 6;
		seqBallSwingOut[6] = 7;
		seqBallSwingOut[7] = 7;
		seqBallSwingOut[8] = 7;
		seqBallSwingOut[9] = 7;

		seqBallSwingStraight = new int[10];
		seqBallSwingStraight[0] = 8;
		seqBallSwingStraight[1] = 8;
		seqBallSwingStraight[2] = 9;
		seqBallSwingStraight[3] = 9;
		seqBallSwingStraight[4] = 10;
		seqBallSwingStraight[5] = 10;
		seqBallSwingStraight[6] = 11;
		seqBallSwingStraight[7] = 11;
		seqBallSwingStraight[8] = 11;
		seqBallSwingStraight[9] = 11;

		// Shot Sequence Arrays

		seqShot1 = new int[12];
		// Frames 0 to 11 in order.
		seqShot1[1] = 1;
		seqShot1[2] = 2;
		seqShot1[3] = 3;
		seqShot1[4] = 4;
		seqShot1[5] = 5;
		seqShot1[6] = 6;
		seqShot1[7] = 7;
		seqShot1[8] = 8;
		seqShot1[9] = 9;
		seqShot1[10] = 10;
		seqShot1[11] = 11;

		seqShot2 = new int[16];
		seqShot2[1] = 1;
		seqShot2[2] = 2;
		seqShot2[3] = 3;
		seqShot2[4] = 4;
		seqShot2[5] = 5;
		seqShot2[6] = 6;
		seqShot2[7] = 7;
		seqShot2[8] = 8;
		seqShot2[9] = 9;
		seqShot2[10] = 10;
		seqShot2[11] = 11;
		seqShot2[12] = 12;
		seqShot2[13] = 13;
		seqShot2[14] = 14;
		seqShot2[15] = 15;

		// Starts at frame 6 of its strip, so the first six frames are not shown.
		seqShot3 = new int[10];
		seqShot3[0] = 6;
		seqShot3[1] = 7;
		seqShot3[2] = 8;
		seqShot3[3] = 9;
		seqShot3[4] = 10;
		seqShot3[5] = 11;
		seqShot3[6] = 12;
		seqShot3[7] = 13;
		seqShot3[8] = 14;
		seqShot3[9] = 15;

		// Skips frames to play faster: 3, 5, 7, 8, 10, 11, 12, 14, 15.
		seqShot4 = new int[9];
		seqShot4[0] = 3;
		seqShot4[1] = 5;
		seqShot4[2] = 7;
		seqShot4[3] = 8;
		seqShot4[4] = 10;
		seqShot4[5] = 11;
		seqShot4[6] = 12;
		seqShot4[7] = 14;
		seqShot4[8] = 15;

		seqShot5 = new int[16];
		seqShot5[1] = 1;
		seqShot5[2] = 2;
		seqShot5[3] = 3;
		seqShot5[4] = 4;
		seqShot5[5] = 5;
		seqShot5[6] = 6;
		seqShot5[7] = 7;
		seqShot5[8] = 8;
		seqShot5[9] = 9;
		seqShot5[10] = 10;
		seqShot5[11] = 11;
		seqShot5[12] = 12;
		seqShot5[13] = 13;
		seqShot5[14] = 14;
		seqShot5[15] = 15;

		// Holds each of frames 4 to 13 for two entries, slowing the end of the shot.
		seqShot6 = new int[24];
		seqShot6[1] = 1;
		seqShot6[2] = 2;
		seqShot6[3] = 3;
		seqShot6[4] = 4;
		seqShot6[5] = 4;
		seqShot6[6] = 5;
		seqShot6[7] = 5;
		seqShot6[8] = 6;
		seqShot6[9] = 6;
		seqShot6[10] = 7;
		seqShot6[11] = 7;
		seqShot6[12] = 8;
		seqShot6[13] = 8;
		seqShot6[14] = 9;
		seqShot6[15] = 9;
		seqShot6[16] = 10;
		seqShot6[17] = 10;
		seqShot6[18] = 11;
		seqShot6[19] = 11;
		seqShot6[20] = 12;
		seqShot6[21] = 12;
		seqShot6[22] = 13;
		seqShot6[23] = 13;

		seqShot7 = new int[12];
		seqShot7[1] = 1;
		seqShot7[2] = 2;
		seqShot7[3] = 3;
		seqShot7[4] = 4;
		seqShot7[5] = 5;
		seqShot7[6] = 6;
		seqShot7[7] = 7;
		seqShot7[8] = 8;
		seqShot7[9] = 9;
		seqShot7[10] = 10;
		seqShot7[11] = 11;

		// Frames 6 to 17; loadGame gives this sequence to two shot animations.
		seqShot8 = new int[12];
		seqShot8[0] = 6;
		seqShot8[1] = 7;
		seqShot8[2] = 8;
		seqShot8[3] = 9;
		seqShot8[4] = 10;
		seqShot8[5] = 11;
		seqShot8[6] = 12;
		seqShot8[7] = 13;
		seqShot8[8] = 14;
		seqShot8[9] = 15;
		seqShot8[10] = 16;
		seqShot8[11] = 17;

		// Holds frames 2 and 5 for two entries each.
		seqShot9 = new int[16];
		seqShot9[1] = 1;
		seqShot9[2] = 2;
		seqShot9[3] = 2;
		seqShot9[4] = 3;
		seqShot9[5] = 4;
		seqShot9[6] = 5;
		seqShot9[7] = 5;
		seqShot9[8] = 6;
		seqShot9[9] = 7;
		seqShot9[10] = 8;
		seqShot9[11] = 9;
		seqShot9[12] = 10;
		seqShot9[13] = 11;
		seqShot9[14] = 12;
		seqShot9[15] = 13;

		// res, width and height are set again here after super has received them.
		this.game = game;

		match = model;
		res = r;
		width = w;
		height = h;

		font = f;
		canvas = c;
		badgeObject = bdg;
		musicListener = listener;
		// Commentry keeps a reference to this view as well as to the match.
		commentry = new Commentry(match, this);
		highLighted = new Animated(w, h, r);
		infoAnim = new InfoAnimation(game, res, w, h);
		random = new Random();

		// Pitch and ground are kept here as fields; loadGame later clears res's raw images.
		pitch = res.pitch;
		ground = res.ground;

		scoreBaord = new ScoreBoard(match, font, w, h, res);
		ballTipX1 = new int[6];
		ballTipY1 = new int[6];
		softKeyTop = h - 50;
		leftSoftKeyRight = 50;
		rightSoftKeyLeft = w - 50;

	}


	// ---------------------------------------------------------------
	
	public void createTeam() {
		// Fills both teams with eleven Players each. Team 1 takes its batting names from the
		// batting-first side's row and its bowler names from the bowling-first side's row in
		// reverse (player 0 gets entry 10, player 10 gets entry 0); team 2 does the opposite. The
		// match must know which side bats first before this runs.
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

	// ---------------------------------------------------------------

	public void unloadGame() {
		// With the container null, updateGame skips its animation loop and render skips
		// animContainer.paint until loadGame builds a new one.
		animContainer = null;
		// Asks the JVM to reclaim the dropped animations; the call is only a request.
		System.gc();
	}
	
	// ---------------------------------------------------------------

	public void loadGame() {

		// Restarts the milestone ladder so updateBadgeAlways picks the first batting or bowling
		// milestone again for the new innings.
		runState = 0;
		
		// Ball sprites, crackers, teams, shot matrix, top view and bowler are built once, in the
		// first innings; the second innings reuses them.
		if (match.getInnings() == 1) {
			bigBallSp = new Sprite(res.ball5, res.ball5.getWidth(),
					res.ball5.getHeight());
			midBallSp = new Sprite(res.ball4, res.ball4.getWidth(),
					res.ball4.getHeight());
			smallBallSp = new Sprite(res.ball3, res.ball3.getWidth(),
					res.ball3.getHeight());

			// Cracker strips hold 6 by 3 frames, 18 in all; state 34 moves a cracker to a random
			// spot when it reaches frame 16.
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

			// createTeam must come before loadTeam, which reads the new players. In innings 1
			// loadTeam does not touch topView, which is created just after it.
			createTeam();
			loadTeam();
			shotMatrix = new ShotMatrix(width, height);

			topView = new TopView(game, res, width, height, shotMatrix, match);
			bowler = new Bowller();
			// Default path until setBallType picks one for the first ball.
			ballPathArray = bowler.goodMidStBall;

			int i = width / ground.getWidth();
			int i1 = height / ground.getHeight();

			spSwing = new Sprite(res.swing, res.swing.getWidth() / 7, res.swing
					.getHeight());

		}

		animContainer = null;
		// The slot numbers passed to animContainer elsewhere follow the order of the
		// createAnimation calls below, counted from 0: 0 keeper, 1 standing keeper, 2 to 5
		// entering and leaving players, 6 to 8 stumps, 10 ball tip, 12 and 13 batsman intro and
		// waiting, 16 to 24 the nine shots, 25 bowler, 26 ball and 27 shadow. Reordering these
		// calls shifts every one of those numbers.
		animContainer = new AnimContainer();
	
		// ----------------------------------------------------------------------------
		// -------------------------- 0 keeper animation ------------------------------
		// ----------------------------------------------------------------------------

		anim = createAnimation(null, res.keeper, 4, 30, 30, 6, 65, 70, false, 0);
		anim = createAnimation(null, res.keeperStand, 1, 0, 0, 3, 65, 70,
				false, 0);
		// Each animation stays in the container after anim moves on to the next one; anim only
		// holds the latest for its setFrameSequence call.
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
		// Small screens play only the end of the batsman's intro, via seqBatInitSmall.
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

		// Slot 13 was created with frame height 153, so batsmanHeight is 153 and sets how far down
		// the pitch starts.
		batsmanHeight = animContainer.getFrameHeight(13);

		// Centres the 572-pixel pitch, so pitchXPos + 286 lands on the screen's middle column.
		pitchXPos = width / 2 - 286;

		if (height <= 480) {
			panning = 0;
		}
		
		// panning is 0 on every screen after this, so the branches in updateGame that scroll
		// pitchYPos are skipped.
		panning = 0;

		// small screens shift the pitch further down
		if (height <= 320) {
			// Example: a height of 480 gives 240 - 248 + 153 = 145, while a height of 320 gives
			// 160 - 248 + 153 + 50 = 115.
			pitchYPos = height / 2 - 248 + batsmanHeight + 50;
			pitchY = height / 2 - 248 + batsmanHeight + 50;
		} else {
			pitchYPos = height / 2 - 248 + batsmanHeight;
			pitchY = height / 2 - 248 + batsmanHeight;
		}

		// How far the pitch bottom runs past the screen bottom: 145 + 496 - 480 = 161 on a
		// 480-pixel screen; state 5 compares the scrolled distance with it.
		pitchYoffset = pitchYPos + PITCH_HEIGHT - height;

		// pitchXPos + 286 equals width / 2, so ballX is 98 pixels left of the screen centre.
		ballX = pitchXPos + 286 - 98;
		// 203 pixels above the pitch bottom, e.g. 145 + 496 - 203 = 438 on a 480-pixel screen.
		ballY = pitchYPos + PITCH_HEIGHT - 203;

		// The shadow starts under the ball; moveBall offsets it once the ball moves.
		shadowX = ballX;
		shadowY = ballY;

		// Must follow the pitch placement, since the aim points are offsets from pitchXPos and
		// pitchYPos.
		setAllBallTip();
		// In the second innings, state 32 sets state 24 after this returns.
		if (match.getInnings() == 1) {
			setPlayState(24);
		}

		res.nullyFyingImages(); // just dump raw images

		loadSecond = false;
		// Lets render draw again and clears the canvas's loading flag.
		canvas.lockGmeRender = false;
		CrickCanvas.loading = false;
		
	}

	private void paintTiles(Graphics g) {
		// Draws the ground centred on the screen both ways.
		g.drawImage(res.ground, width/2-res.ground.getWidth()/2, height/2-res.ground.getHeight()/2);
	}

	// ---------------------------------------------------------------

	public Animation createAnimation(String imgName, Image animImage,
			int imgType, int iX, int iY, int iFrameCnt, int frameWidth,
			int frameHeight, boolean bDrawingOn, int layerIndex) {

		// Each animation starts with a repaint duration of 500, which setPlayState later overrides
		// per slot. layerIndex picks the paint layer, and the newest animation also stays in the
		// animation field.
		animation = new Animation(game, imgName, animImage, imgType, iX, iY,
				iFrameCnt, frameWidth, frameHeight, bDrawingOn);

		animation.setRepaintDuration(500);
		animContainer.addAnim(animation, layerIndex);



		return animation;
	}

    // hides and rewinds the animations of the current play state, then returns to state 0
    public void eraseState(int playState) {
        // Switches on the state being left, not on playState; playState matters only when leaving
        // 6, where going to 1 or 22 also hides the batsman, stumps, ball and shadow. Every case
        // ends with curPlayState 0, and a state without a case keeps its value until setPlayState
        // overwrites it.
        switch (curPlayState) {
            case 24:
                animContainer.setDrawingOnOff(2,false);
                animContainer.setCurrentIndex(2,0);
                animContainer.setDrawingOnOff(3,false);
                animContainer.setCurrentIndex(3,0);
                curPlayState = 0;

            break;
            case 10:
                hideInfoDialogue();
                animContainer.setDrawingOnOff(12,false);
                animContainer.setCurrentIndex(12,0);
                // Undoes what state 10 changed: slot 12 gets seqBatInit back, slot 0 loses
                // seqKeep, and slot 20 gets seqShot5 back.
                animContainer.setAnimFrameSeq(12, this.seqBatInit);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setAnimFrameSeq(0, null);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                animContainer.setDrawingOnOff(20,false);
                animContainer.setCurrentIndex(20,0);
                animContainer.setAnimFrameSeq(20,this.seqShot5);
                curPlayState = 0;
            break;
            case 26:
                animContainer.setDrawingOnOff(5,false);
                animContainer.setCurrentIndex(5,0);
                curPlayState = 0;
            break;
            case 22:
                hideInfoDialogue();
                scoreBaord.scoreCard = 1;
                curPlayState = 0;
            break;
            case 31:
                scoreBaord.scoreCard = 1;
                curPlayState = 0;
                break;
            case 25:
                 scoreBaord.scoreCard = 1;
                animContainer.setDrawingOnOff(4,false);
                animContainer.setCurrentIndex(4,0);
                curPlayState = 0;
            break;
            case 1:
                animContainer.setDrawingOnOff(12,false);
                animContainer.setCurrentIndex(12,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                curPlayState = 0;
            break;
            case 5:
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(14,false);
                animContainer.setCurrentIndex(14,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);

                curPlayState = 0;
            break;
            case 15:
            case 16:
            case 27:
                // Wicket states hide every play slot, including ball 26 and shadow 27, and put the
                // result animation back to its first image.
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);

                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(1,false);
                animContainer.setCurrentIndex(1,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(25,false);
                animContainer.setCurrentIndex(25,0);
                animContainer.setDrawingOnOff(10,false);
                animContainer.setCurrentIndex(10,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                animContainer.setDrawingOnOff(16,false);
                animContainer.setCurrentIndex(16,0);
                animContainer.setDrawingOnOff(17,false);
                animContainer.setCurrentIndex(17,0);
                animContainer.setDrawingOnOff(18,false);
                animContainer.setCurrentIndex(18,0);
                animContainer.setDrawingOnOff(19,false);
                animContainer.setCurrentIndex(19,0);
                animContainer.setDrawingOnOff(20,false);
                animContainer.setCurrentIndex(20,0);
                animContainer.setDrawingOnOff(21,false);
                animContainer.setCurrentIndex(21,0);
                animContainer.setDrawingOnOff(22,false);
                animContainer.setCurrentIndex(22,0);
                animContainer.setDrawingOnOff(23,false);
                animContainer.setCurrentIndex(23,0);
                animContainer.setDrawingOnOff(24,false);
                animContainer.setCurrentIndex(24,0);
                animContainer.setDrawingOnOff(26, false);
                animContainer.setDrawingOnOff(27, false);
                infoAnim.setCurrentImage(0);
                curPlayState = 0;  // waiting mode
            break;
            case 11:
            case 12:
            case 13:
            case 35:
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);

                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(1,false);
                animContainer.setCurrentIndex(1,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(25,false);
                animContainer.setCurrentIndex(25,0);
                animContainer.setDrawingOnOff(10,false);
                animContainer.setCurrentIndex(10,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                animContainer.setDrawingOnOff(16,false);
                animContainer.setCurrentIndex(16,0);
                animContainer.setDrawingOnOff(17,false);
                animContainer.setCurrentIndex(17,0);
                animContainer.setDrawingOnOff(18,false);
                animContainer.setCurrentIndex(18,0);
                animContainer.setDrawingOnOff(19,false);
                animContainer.setCurrentIndex(19,0);
                animContainer.setDrawingOnOff(20,false);
                animContainer.setCurrentIndex(20,0);
                animContainer.setDrawingOnOff(21,false);
                animContainer.setCurrentIndex(21,0);
                animContainer.setDrawingOnOff(22,false);
                animContainer.setCurrentIndex(22,0);
                animContainer.setDrawingOnOff(23,false);
                animContainer.setCurrentIndex(23,0);
                animContainer.setDrawingOnOff(24,false);
                animContainer.setCurrentIndex(24,0);
                animContainer.setDrawingOnOff(26, false);
                animContainer.setDrawingOnOff(27, false);

                infoAnim.setCurrentImage(0);
                curPlayState = 0;  // waiting mode
                break;
            case 2:
                hideInfoDialogue();
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);

                curPlayState = 0;
            break;
            case 6:
                hideInfoDialogue();
                if((playState == 1) || (playState == 22)) {
                    animContainer.setDrawingOnOff(13, false);
                    animContainer.setCurrentIndex(13, 0);
                    animContainer.setDrawingOnOff(0, false);
                    animContainer.setCurrentIndex(0, 0);
                    animContainer.setDrawingOnOff(1, false);
                    animContainer.setCurrentIndex(1, 0);
                    animContainer.setDrawingOnOff(6, false);
                    animContainer.setCurrentIndex(6, 0);
                    animContainer.setDrawingOnOff(7, false);
                    animContainer.setCurrentIndex(7, 0);
                    animContainer.setDrawingOnOff(8, false);
                    animContainer.setCurrentIndex(8, 0);
                    animContainer.setDrawingOnOff(10, false);
                    animContainer.setCurrentIndex(10, 0);
                    animContainer.setDrawingOnOff(15, false);
                    animContainer.setCurrentIndex(15, 0);
                    animContainer.setDrawingOnOff(26, false);
                    animContainer.setDrawingOnOff(27, false);

                }
                // The ball tip slot 10 is hidden whatever the next state is.
                animContainer.setDrawingOnOff(10,false);
                animContainer.setCurrentIndex(10,0);
                curPlayState = 0;
            break;
            case 7:
                hideInfoDialogue();
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(1,false);
                animContainer.setCurrentIndex(1,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(25,false);
                animContainer.setCurrentIndex(25,0);
                animContainer.setDrawingOnOff(10,false);
                animContainer.setCurrentIndex(10,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                animContainer.setDrawingOnOff(16,false);
                animContainer.setCurrentIndex(16,0);
                animContainer.setDrawingOnOff(17,false);
                animContainer.setCurrentIndex(17,0);
                animContainer.setDrawingOnOff(18,false);
                animContainer.setCurrentIndex(18,0);
                animContainer.setDrawingOnOff(19,false);
                animContainer.setCurrentIndex(19,0);
                animContainer.setDrawingOnOff(20,false);
                animContainer.setCurrentIndex(20,0);
                animContainer.setDrawingOnOff(21,false);
                animContainer.setCurrentIndex(21,0);
                animContainer.setDrawingOnOff(22,false);
                animContainer.setCurrentIndex(22,0);
                animContainer.setDrawingOnOff(23,false);
                animContainer.setCurrentIndex(23,0);
                animContainer.setDrawingOnOff(24,false);
                animContainer.setCurrentIndex(24,0);
                animContainer.setDrawingOnOff(26, false);
                animContainer.setDrawingOnOff(27, false);

                curPlayState = 0;
            break;
            case 8:
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(1,false);
                animContainer.setCurrentIndex(1,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(10,false);
                animContainer.setCurrentIndex(10,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                animContainer.setDrawingOnOff(16,false);
                animContainer.setCurrentIndex(16,0);
                animContainer.setDrawingOnOff(17,false);
                animContainer.setCurrentIndex(17,0);
                animContainer.setDrawingOnOff(18,false);
                animContainer.setCurrentIndex(18,0);
                animContainer.setDrawingOnOff(19,false);
                animContainer.setCurrentIndex(19,0);
                animContainer.setDrawingOnOff(20,false);
                animContainer.setCurrentIndex(20,0);
                animContainer.setDrawingOnOff(21,false);
                animContainer.setCurrentIndex(21,0);
                animContainer.setDrawingOnOff(22,false);
                animContainer.setCurrentIndex(22,0);
                animContainer.setDrawingOnOff(23,false);
                animContainer.setCurrentIndex(23,0);
                animContainer.setDrawingOnOff(24,false);
                animContainer.setCurrentIndex(24,0);
                animContainer.setDrawingOnOff(26, false);
                animContainer.setDrawingOnOff(27, false);

                curPlayState = 0;
            break;
            case 9:
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                curPlayState = 0;
            break;
            case 29:
                hideInfoDialogue();
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(11,false);
                animContainer.setCurrentIndex(11,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);

                curPlayState = 0;
                break;
            case 4:
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                curPlayState = 0;
            break;
        }
    }

	/*
	 * Switches the play state and sets up the sprites for it.
	 */
	public boolean setPlayState(int playId) {

		// Rebuilt on every state change. It reads match.currentTeam, so loadTeam must have run
		// before the first call, and the argument is not read.
		setFaceBookMessage4ScoreBoard("hello");
		/*
		 * Show and Hide Ads
		 */
		if ((playId == 1) || (playId == 2) || (playId == 6)
				|| (playId == 4) || (playId == 9) || (playId == 29)
				|| (playId == 8) || (playId == 10) || (playId == 5)) {

			// Ads are hidden during states 1, 2, 4, 5, 6, 8, 9, 10 and 29, the states of an active
			// delivery, and shown in all others.
			game.hideAds();

		} else {
			game.showAds();

		}

		/*
		 * Music handle
		 */
		if ((playId == 8) && BPMenu.sounFlag) {

			// State 8 restarts the bat sound from the start when sound is on.
			MainGame.bat.pause();
			MainGame.bat.play();

		}

		/*
		 * Crowd Music handle
		 */
		if ((playId != 6) && (playId != 7) && (playId != 4)
				&& ((playId != 8) || !BPMenu.sounFlag)) {
			// Crowd sound is skipped for states 4, 6 and 7 and for 8 with sound on. Entry, wicket
			// and boundary states (5, 12, 13, 15, 16, 24 to 28) get crowd and cheer, while the
			// score board state 22 gets crowd only.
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

		// eraseState has already run, so only the slots set below are visible. Slot 26 gets the
		// large ball back after moveBall shrank it during the last delivery.
		case 1: {
			curPlayState = playId;

			animContainer.setAnimSprite (26, bigBallSp);
			animContainer.getFrameWidth (0);
			animContainer.getFrameHeight (0);

			int w = animContainer.getFrameWidth (12);
			int h = animContainer.getFrameHeight (12);
			animContainer.setPosition (12, (width / 2) - w / 2 + 10, pitchYPos - h + 40 - 12);
			// With duration 500, currentFrameNo * 500 % 500 is always 0, so the intro advances
			// every tick; updateGame leaves state 1 once slot 12 reports its animation over.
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
			animContainer.setPosition (7, (width / 2) - w / 2, pitchYPos
					+ PITCH_HEIGHT - h);
			animContainer.setRepaintDuration (7, m_iDenom * 20);
			animContainer.setDrawingOnOff (7, true);
			
			w = animContainer.getFrameWidth (8);
			h = animContainer.getFrameHeight (8);
			animContainer.setPosition (8, (width / 2) - w / 2, pitchYPos-h);
			animContainer.setRepaintDuration (8, m_iDenom * 20);
			// The broken stump slot 8 starts hidden; state 6 shows it when the stumps are hit.
			animContainer.setDrawingOnOff (8, false);

			w = animContainer.getFrameWidth (15);
			h = animContainer.getFrameHeight (15);
			animContainer.setPosition(15, width/2+w/4, pitchYPos + PITCH_HEIGHT - 13 - h);
			animContainer.setRepaintDuration(15, m_iDenom * 50);
			animContainer.setDrawingOnOff(15, true);
		}
			break;
		case 2: {
			curPlayState = playId;

			// dialog must exist here; state 24, the first state loadGame sets, creates it.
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
			// Needed runs are the target minus the batting team's total; team is the field set in
			// loadTeam.
			commentry.playCommnentry(match.getCurrentBatTeam() + " needs " + (match.getTarget() - team.getTotalRun()) + " runs to win");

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
					+ PITCH_HEIGHT - h);
			animContainer.setRepaintDuration (7, m_iDenom * 20);
			animContainer.setDrawingOnOff (7, true);
			
			w = animContainer.getFrameWidth (8);
			h = animContainer.getFrameHeight (8);
			animContainer.setPosition (8, (width / 2) - w / 2, pitchYPos-h);
			animContainer.setRepaintDuration (8, m_iDenom * 20);
			animContainer.setDrawingOnOff (8, false);

			w = animContainer.getFrameWidth (15);
			h = animContainer.getFrameHeight (15);
			animContainer.setPosition(15, width/2+w/4, pitchYPos + PITCH_HEIGHT - 13 - h);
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
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + PITCH_HEIGHT
					- h);
			animContainer.setRepaintDuration(7, m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			animContainer.getFrameWidth(25);
			animContainer.getFrameHeight(25);
			// The bowler starts 10 pixels below the screen on frame 5.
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
			animContainer.setPosition(10, ballTipX - w / 2, ballTipY - h / 2);

			w = animContainer.getFrameWidth(15);
			h = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width / 2 + w / 4, pitchYPos + PITCH_HEIGHT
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
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + PITCH_HEIGHT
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
			animContainer.setPosition(15, width / 2 + w / 4, pitchYPos + PITCH_HEIGHT
					- 13 - h);
			animContainer.setRepaintDuration(15, m_iDenom * 50);
			animContainer.setDrawingOnOff(15, true);
		}
			break;
		case 6: {
			curPlayState = playId;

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
			// Slot 1 is parked off screen; state 6 turns it on once the ball passes the stumps.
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
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + PITCH_HEIGHT
					- h);

			w = animContainer.getFrameWidth(13);
			h = animContainer.getFrameHeight(13);
			animContainer.setPosition (13, width / 2 - w / 2 + 10, pitchYPos - h + 40 - 12);
			animContainer.setRepaintDuration (13, m_iDenom * 160);
			animContainer.setDrawingOnOff (13, true);

			animContainer.setRepaintDuration(7, m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			// Swing Sprite visible
			animContainer.setPosition(26, ballX, ballY);
			// With duration 75, currentFrameNo * 500 is a multiple of 75 only when currentFrameNo
			// is a multiple of 3, so the ball animation steps every third tick.
			animContainer.setRepaintDuration(26, m_iDenom * 3);
			animContainer.setDrawingOnOff(26, true);

			// Swing bar
			animContainer.setPosition(27, shadowX, shadowY);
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

			// Only a batting user is prompted to tap for a run; otherwise the top view runs
			// without a prompt.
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

			// Fresh trail arrays for moveShot; init sets them back to null after the ball.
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
			animContainer.setPosition (7, (width / 2) - w / 2,pitchYPos + PITCH_HEIGHT - h);
			animContainer.setRepaintDuration (7, m_iDenom * 20);
			animContainer.setDrawingOnOff (7, true);

			w = animContainer.getFrameWidth (8);
			h = animContainer.getFrameHeight (8);
			animContainer.setPosition (8, (width / 2) - w / 2, pitchYPos-h);
			animContainer.setRepaintDuration (8, m_iDenom * 20);
			animContainer.setDrawingOnOff (8, false);
			animContainer.setPosition(26, ballX, ballY);
			animContainer.setRepaintDuration(26, m_iDenom * 3);
			animContainer.setDrawingOnOff(26, true);
		}
		break;
		case 9: {

			curPlayState = playId;

			// A bowling user gets the aim prompt; a batting user passes through state 9 to state 4
			// on the next tick.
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
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + PITCH_HEIGHT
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
			animContainer.setPosition(10, ballTipX - w / 2, ballTipY - h / 2);
			// Duration 125 divides currentFrameNo * 500 on every tick, so the tip animates each
			// tick.
			animContainer.setRepaintDuration(10, m_iDenom * 5);
			animContainer.setDrawingOnOff(10, true);

			w = animContainer.getFrameWidth(15);
			h = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width / 2 + w / 4, pitchYPos + PITCH_HEIGHT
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
			// State 10 swaps the sequences of slots 20, 0 and 12; eraseState puts them back when
			// leaving.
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
			animContainer.setPosition(6, (width / 2) - w / 2, pitchYPos - h
					+ 10);
			animContainer.setRepaintDuration(6, m_iDenom * 20);
			animContainer.setDrawingOnOff(6, true);

			w = animContainer.getFrameWidth(7);
			h = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + PITCH_HEIGHT
					- h - 10);
			animContainer.setRepaintDuration(7, m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			w = animContainer.getFrameWidth(8);
			h = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, (width / 2) - w / 2, batsmanHeight
					+ 20 - 10 - h);
			animContainer.setRepaintDuration(8, m_iDenom * 20);
			animContainer.setDrawingOnOff(8, false);

			w = animContainer.getFrameWidth(15);
			h = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2-w*3/4, pitchYPos + PITCH_HEIGHT - 13 - h*2);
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
			// The ball is scored once, on entering the result state; the select key then calls
			// init for the next ball.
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
			// The dialog is created lazily here because state 24 is the first state loadGame sets.
			if (dialog == null) {
				dialog = new DialogView(game, DialogView.CONTINUE, res, width, height, null,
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
			animContainer.setPosition(7, (width / 2) - w / 2, pitchYPos + PITCH_HEIGHT
					- h);
			animContainer.setRepaintDuration(7, m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			// Swing sprite at the ball tip
			spSwing.setPosition(ballTipX - spSwing.getWidth() / 2, ballTipY
					- spSwing.getHeight() / 2);

			w = animContainer.getFrameWidth(15);
			h = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width / 2 + w / 4, pitchYPos + PITCH_HEIGHT
					- 13 - h);
			animContainer.setRepaintDuration(15, m_iDenom * 50);
			animContainer.setDrawingOnOff(15, true);
		}
		break;
		case 30:
			curPlayState = playId;
			break;
		case 31: {
			if (match.ruBattingFirst) {
				// Saves the user's innings totals for calculatePoints: runs and balls when the
				// user batted, wickets when the user bowled.
				userTotalRuns = team.getTotalRun();
				userTotalBalls = (team.getOverCount()*6)+team.getBallCount();
			} else {
				userTotalWicket = team.getWicketCount();
			}
			curPlayState = playId;
			// The innings card shows the first innings' score and what the other side needs.
			match.inningMessage1 = match.getCurrentBatTeam() + " " + team.getTotalRun() + "/" + team.getWicketCount() + " in " + team.getOverCount() + "." + team.getBallCount();
			// Example: a first innings of 150 gives the other side a target of 151.
			match.inningMessage2 = match.getCurrentBallTeam() + " needs " + (team.getTotalRun() + 1) + " Runs to win";
			// Score card page 3 is the innings card, whose lower right corner setTouchRegion
			// treats as a share button.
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
		default:
			break;
		}

		return true;

	}

	private void setCommentry() {
		// Only called from updateScore after currentPlayer and currentBowler are both set for this
		// ball.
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
		// Draws black, the ground 300 pixels above the pitch top, the fielder images when they are
		// loaded, and the pitch last, on top.
		gGraphics.setColor(0);

		gGraphics.fillRect(0, 0, width, height);

		if (height < 600) {
			gGraphics.drawImage(ground, width / 2 - ((ground.getWidth() / 2)),
					pitchYPos - 300);
		} else {
			gGraphics.drawImage(ground, width / 2 - ((ground.getWidth() / 2)),
					pitchYPos - 300);
		}
		if (res.player_keeper != null) {
			gGraphics.drawImage(res.player_keeper, pitchXPos + 240,
					pitchYPos - 100);
			gGraphics.drawImage(res.player_left, res.player_left.getWidth(),
					pitchYPos - 120);
			gGraphics.drawImage(res.player_right, width - ((res.player_right.getWidth() * 3) / 2),
					pitchYPos - 120);
		}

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
	 * Used when the computer bats: for shot index 0 to 8 it sets the draw offset, the contact
	 * depth and the contact frame window. An index outside 0 to 8 leaves the previous values.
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

	/**
	 * keyState follows a keypad: 1 to 9 are digits, 5 is select, and 0 comes from pointerIdle.
	 * Input is handled first, then a chosen shot animation is started, then updateGame runs one
	 * tick, so each call is one frame of the game.
	 */
	public void update(int keyState) {
		if (!gamePuse) {
			if (match.ruBattingFirst) {
				switch (keyState) {
				case 1:
					if (curPlayState == 6 && curShotSelected == -1) {

						// Each digit binds one shot with its own offsets and contact frames; these
						// values differ from setShotOffset, which serves the computer's shots.
						curShotSelected = 0;
						animId = CONSTANTS.ANIM_SHOT1;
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
						animId = CONSTANTS.ANIM_SHOT4;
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
						animId = CONSTANTS.ANIM_SHOT3;
						xShotOffset = 0;
						yShotOffset = 35;

						hitOffsetX = 5;
						hitOffsetY = 120;

						shotFrame1 = 9;
						shotFrame2 = 14;

					}
					break;
				case 4:
				case 7:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 6;
						animId = CONSTANTS.ANIM_SHOT7;
						xShotOffset = -20;
						yShotOffset = 20;

						hitOffsetX = 0;
						hitOffsetY = 104;
						shotFrame1 = 2;
						shotFrame2 = 9;
					}
					break;
				case 5:
					
					// An open badge takes the select key and the tick is skipped.
					if (badgeVisible) {
						hideBadge();
						return;
					}

					switch (curPlayState) {

					case 2:
						// The computer bowls: a random delivery sets the path before the ball
						// state starts.
						curBallType = selectBall();
						setBallType(curBallType);
						setPlayState(5);
						break;
					case 6:
						if (curShotSelected == -1) {
							curShotSelected = 4;
							animId = CONSTANTS.ANIM_SHOT5;
							xShotOffset = 0;
							yShotOffset = 0;

							hitOffsetX = 0;
							hitOffsetY = 68;
							shotFrame1 = 11;
							shotFrame2 = 15;
						}
						break;
					case 7:
						// Starts the batsmen running in the top view.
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
						// init decides the next state: over break, match end or the next ball.
						init();
						infoAnim.initInfoVar();
						infoAnim.setAnimOnOff(false);
						break;
					case 15:
					case 16:
					case 27:
						init();
						
						// A dismissed batsman who made 0 gets the duck animation on the following
						// screen.
						if(runOfWicketPlayer==0)
						{
							infoAnim.setAnimOnOff(true);
							infoAnim.animDuck = true;
							infoAnim.setInfoAnimation(10);
						}
						else
							infoAnim.setAnimOnOff(false);
							
						scoreBaord.scoreCard = 1;
						setPlayState(26);

						break;
					case 22:
							// At match end the game moves to the replay question and returns
							// without running a tick.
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
							badgeIdForfacebook=Badges.HIGH_SCORE;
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
						animId = CONSTANTS.ANIM_SHOT6;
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
						animId = CONSTANTS.ANIM_SHOT8;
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
						animId = CONSTANTS.ANIM_SHOT9;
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
							curLength = SHORT_LENGTH;
							curFocus = 0;
							nextFocus = 1;
						} else if (clip <= 52 && clip > 28) {
							curLength = GOOD_LENGTH;
							curFocus = 2;
							nextFocus = 3;
						} else if (clip <= 86 && clip > 52) {
							curLength = FULL_LENGTH;
							curFocus = 4;
							nextFocus = 5;
						}
						// Refills the meter for the next ball.
						clip = 86;
						compelete = false;
						setPlayState(9);
						break;
					case 9:
						animContainer.setPosition(10, ballTipX - 3, ballTipY - 3);
						// setBallFocus swaps the pair after moving the tip, so curFocus holds the
						// partner of the tip on screen; with the tip on point 2, curFocus is 3 and
						// the ball type is 2.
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
							if (scoreBaord.scoreCard == 1) {
								scoreBaord.scoreCard=2;
								break;
							}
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
						// Order matters: the swing read from the sprite feeds setBallType, which
						// sets curBallThrown for setShotType's shot choice.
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
						if(Server_Response.contains("Highest Scorer")){
							Badges.HighestRun =1;
							BadgeImage=res.highscore;
							badgeIdForfacebook=Badges.HIGH_SCORE;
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
			// A shot chosen by key is started here, once, while its slot is still hidden at frame
			// 0; the waiting batsman in slot 13 is hidden so only the shot is drawn.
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
		// Safe to call before the dialog exists.
		if (dialog != null)
			dialog.visible = false;
	}

	private void hideChildDialog() {

	}

	private void showInfoDialogue() {
		// Needs dialog to exist; state 24 creates it.
		dialog.visible = true;
	}

	private void setDialogueInfo(int statePriority) {

	}

	// maps the touched region to a key code; 5 is the select key
	public int getKeyOnTouch() {
		// Regions 5 and any unmatched value give 5; regions 10 and 11 give -1, which update has no
		// case for.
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
	
	public void setFaceBookMessage(int badgeId) {
		// Ids with no case leave the previous message in place.
		String Msg="I've achieved badge for ";
		 
		switch (badgeId) {
		
		case Badges.BAT_4X3:
			FaceBookMessage4Badges =Msg+"4'sX3";
			break;
		case Badges.BAT_6X3:
			FaceBookMessage4Badges =Msg+"6'sX3";
			break;
		case Badges.BAT_4X6:
			FaceBookMessage4Badges =Msg+"4'sX6";
			break;
		case Badges.BAT_6X6:
			FaceBookMessage4Badges =Msg+"6'sX6";
			break;
		case Badges.BAT_50:
			FaceBookMessage4Badges =Msg+"50 Runs";
			break;
		case Badges.BAT_100:
			FaceBookMessage4Badges =Msg+"100 Runs";
			break;
		case Badges.BAT_150:
			FaceBookMessage4Badges =Msg+"150 Runs";
			break;
		case Badges.BAT_200:
			FaceBookMessage4Badges =Msg+"200 Runs";
			break;
		case Badges.BALL_WICKET:
			FaceBookMessage4Badges =Msg+"Wicket";
			break;
		case Badges.BALL_MAIDEN:
			FaceBookMessage4Badges =Msg+"Maiden Over";
			break;
		case Badges.BALL_HATTRICK:
			FaceBookMessage4Badges =Msg+"Hattrick";
			break;
		case Badges.BALL_FIVE_WICKET:
			FaceBookMessage4Badges =Msg+"Five Wicket";
			break;
		case Badges.BALL_TEN_WICKET:
			FaceBookMessage4Badges =Msg+"Ten Wicket";
			break;
		case Badges.HIGH_SCORE:
			FaceBookMessage4Badges ="I'am the Highest Scorer of World T20 Cricket";
			break;
		}
	}

	private void facebookCall() {
		if(canvas !=null)
			canvas.touchSound();
		// Shares only from the score board, entry, wicket, innings card and result states; the
		// result state first works out points and submits the score, the others share the score
		// board.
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
		
		// Every listed badge is registered with setChkBadges before sharing; an unlisted id skips
		// that step, and the share runs either way.
		switch (badgeIdForfacebook) {
		case Badges.BAT_4X3:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_6X3:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_4X6:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_6X6:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_50:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_100:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_150:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_200:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BALL_WICKET:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BALL_MAIDEN:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BALL_HATTRICK:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BALL_FIVE_WICKET:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BALL_TEN_WICKET:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.HIGH_SCORE:
			game.setChkBadges(badgeIdForfacebook);
			break;
		}
		game.doFB(Game.FBOps.FB_SHAREBADGES);
		
	}
	
	public void setFaceBookMessage4ScoreBoard(String faceBook) {
		
		// Picks one of four texts from whether team 1 bats first and whether the user is batting;
		// the argument is ignored.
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
	public String getScoreBoardFbMsg(){
		return FaceBookMessage4ScoreBoard;
	}

	/**
	 * Tests run in order and the first match wins: badge share corner, result share corner,
	 * innings card share corner, score board share corner, replay buttons, tap-anywhere states,
	 * then the play grid. Share and replay taps return false, so pointerEvent does not call update
	 * for them.
	 */
	public boolean setTouchRegion(int x, int y) {
		// The badge corner is the 90 by 60 pixel area at the lower right of the dialog image,
		// which drawBadge centres on the screen.
		if (badgeVisible && x >= width/2 + res.matchCompleteD.getWidth()/2 -  90 && x <= width/2 + res.matchCompleteD.getWidth()/2 &&
				y >= height/2+ res.matchCompleteD.getHeight()/2 -  60 && y <= height/2+ res.matchCompleteD.getHeight()/2) {
			touchResion = -1;
			facebookCallBadges();
		}
		else if (curPlayState == 34 && x >= (width/2 + res.matchCompleteD.getWidth()/2 - 112)  && x <= (width/2 + res.matchCompleteD.getWidth()/2) &&
				y >= (height/2+ res.matchCompleteD.getHeight()/2 -75 ) && y <= (height/2+ res.matchCompleteD.getHeight()/2)) {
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
			touchResion = -1;
			// Same button spots as matchCompleteScreen draws: yes left of centre, no right of it,
			// both resting on the dialog's bottom edge.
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
			// Any tap in these states acts as the select key.
			touchResion = 5;
			return true;
		}
		else {
			
		// Play grid: the middle third column gives 8, 5 or 2 from bottom to top by thirds; the
		// left and right halves give 1, 4, 7 and 3, 6, 9, split at a third and at half the height.
		// Example on a 480 by 800 screen: (240, 100) is 2 and (100, 700) is 7.
		if (x >= width/3 && x <= (width - width/3)	&& 
				y >= height - height/3 && y <= height) {
			touchResion = 8;
		} else if (x >= width/3	&& x <= (width - width/3) && y >= height/3 && y <= (height - height/3)) {
			touchResion = 5;
		} else if (x >= width/3	&& x <= (width - width/3) && y >= 0 && y <= height/3) {
			touchResion = 2;
		} else if (x >= 0 && x <= width/2 && y >= 0	&& y <= height/3) {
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
	public boolean handleSoftKeys(int x, int y) {
		// Taps in the two bottom corner soft key areas are swallowed here.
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
	
		// Only event index 2 is acted on.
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
		// No key case matches 0, so this only runs one game tick.
		update(0);
	}

	public void updateScoreBoard() {
		// update the score board here
		if(curPlayState != 22)
		curBallNo++;
		// The over-break state 22 does not count as a ball; updateScore scores the runs the top
		// view recorded and then resets them to 0.
		updateScore(topView.runs);
	}

	public void init() {
		
		
		// Puts the pitch back and clears the per-ball flags. The next state is chosen before the
		// flags are reset, which is fine because state 1's setup reads none of them.
		pitchYPos = pitchY;
		grYChange=0;
		touchResion = -1;
		highLighted.init(1);
		yPitchChange = 0;
		// Match end sets state 34 directly, without eraseState or the ad and music handling of
		// setPlayState.
		if(isMatchComplete){
			curPlayState = 34;//match complete
		}
		else if (curBallNo == 6 && curPlayState != 22 || isInningComplete) {
			// The && binds before ||, so either the sixth ball of an over outside state 22 or the
			// end of the innings leads to the over break, with an interstitial ad first.
			game.showInAd();
			setPlayState(22);
			curBallNo = 0;
			// next over
		} else {
			setPlayState(1);//Normal
		}
		ballX = pitchXPos + 286 - 98;
		ballY = pitchYPos + PITCH_HEIGHT - 203;
		shadowX = ballX;shadowY = ballY;
		animId = -1;
		curShotSelected = -1;
		// Puts the contact band far below the ball so no contact is possible before a shot sets
		// it.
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

	
	public DialogView.Listener createDialogeListener(int screenId) {
		// Screen 0 gets a listener that ignores clicks; every other id gets null.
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
		
		// Re-anchors the play slots to the current pitchYPos after a scroll, and places the ball
		// tip for curBallType first.
		setBallTip(curBallType);
		
		int frameHeight = 0, frameWidth = 0;
		//Score card image
		frameWidth = animContainer.getFrameWidth(25);
		frameHeight = animContainer.getFrameHeight(25);
		animContainer.setPosition(25, pitchXPos + 286 - 118,(pitchYPos + PITCH_HEIGHT - 203)-150+frameHeight);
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
		animContainer.setRepaintDuration(6, m_iDenom * 20);


		//startPlay
		frameWidth = animContainer.getFrameWidth(7);
		frameHeight = animContainer.getFrameHeight(7);
		animContainer.setPosition(7, (width/2-frameWidth/2),(pitchYPos + PITCH_HEIGHT - frameHeight));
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
		animContainer.setPosition(10, ballTipX - frameWidth / 2, ballTipY - frameHeight / 2);
		
		//replay
		frameWidth = animContainer.getFrameWidth(15);
		frameHeight = animContainer.getFrameHeight(15);
		animContainer.setPosition(15, (width/2+frameWidth/4),(pitchYPos  + PITCH_HEIGHT- 13  -frameHeight));
		animContainer.setRepaintDuration(15, m_iDenom * 50);
		animContainer.setDrawingOnOff(15, true);
	}

    private void updateGame() {
        // No tick runs while the canvas reports state 3.
        if (canvas.getState() != 3) {
            currentFrameNo += iFrameIncrement;
            switch (curPlayState) {
                case 1: {
                    // When the intro ends, the prompt shows and the game waits for the ball in
                    // state 2.
                    if (animContainer.getAnimOver(12)) {
                        showInfoDialogue();
                        setPlayState(2);
                        break;
                    }
                    break;
                }
                case 2:
                    if (!match.ruBattingFirst) {
                        // Meter sweep when bowling: clip steps 86, 82, ..., 2, -2; the next tick
                        // clamps to 0, flips and climbs 4, 8, ..., 88; the tick after that clamps
                        // to 86 and flips back down.
                        if (clip <= 0 && !compelete) {
                            clip = 0;
                            compelete = true;
                        } else if (clip >= 86 && compelete) {
                            clip = 86;
                            compelete = false;
                        }
                        if (!compelete) {
                            clip -= 4;
                            break;
                        }
                        clip += 4;
                        break;
                    }
                    break;
                default:
                    break;
                case 4: {
                    // Moves to the delivery state 6 on the tick after the bowler appears.
                    animContainer.getCurrIndx(25);
                    boolean b1 = true;
                    if (b1) {
                        setPlayState(6);
                        break;
                    } else {
                        break;
                    }
                }
                case 5: {
                    boolean b1 = true;
                    // A bowling user has the path set again and the bowler state starts at once. A
                    // batting user with panning 0 gets the shot prompt and state 9 follows.
                    if (!match.ruBattingFirst) {
                        if (b1) {
                            stdPos = -80;
                            setBallType(curBallType);
                            setPlayState(4);
                            break;
                        }
                        stdPos += 8;
                        break;
                    } else if (panning == 0) {
                        setBallTip(curBallType);
                        if (canvas.hasPointerEvents()) {
                            dialog.setDialogueMsg("Select your Shot (Tap on Field)");
                            if (commentry.getBatsman() == null
                                    || commentry.getBattingTeam() == null
                                    || commentry.getBowler() == null
                                    || commentry.getBowlingTeam() == null) {
                                if (BPMenu.sounFlag) {
                                    MainGame.tts.speak("Select your Shot", 0, null);
                                } else {
                                    commentry.setCommnentry(8);
                                }
                            }
                        } else {
                            dialog.setDialogueMsg("Select your Shot (Press 1-9 Key)");
                        }
                        showInfoDialogue();
                        setPlayState(9);
                        break;
                    } else if (yPitchChange > pitchYoffset) {
                        stdPos = -80;
                        setBallTip(curBallType);
                        if (canvas.hasPointerEvents()) {
                            dialog.setDialogueMsg("Select your Shot (Tap on Field)");
                            if (commentry.getBatsman() == null
                                    || commentry.getBattingTeam() == null
                                    || commentry.getBowler() == null
                                    || commentry.getBowlingTeam() == null) {
                                if (BPMenu.sounFlag) {
                                    MainGame.tts.speak("Select your Shot", 0, null);
                                } else {
                                    commentry.setCommnentry(8);
                                }
                            }
                        } else {
                            dialog.setDialogueMsg("Select your Shot (Press 1-9 Key)");
                        }
                        showInfoDialogue();
                        setPlayState(9);
                        break;
                    } else {
                        yPitchChange += 6;
                        pitchYPos -= 6;
                        grYChange -= 6;
                        setCurPosition();
                        stdPos += 8;
                        break;
                    }
                }
                case 6:
                    // Ball path done and slot 1 finished: the ball's end is decided. A left ball
                    // takes its result from leavePriorArray; -1 is bowled (state 27), and no
                    // contact gives a dot ball (state 35).
                    if (ballPathOver && animContainer.getAnimOver(1)) {
                        if (animId == -1) {
                            runPriority = shotMatrix.leavePriorArray[curBallType];
                        }
                        if (runPriority == -1) {
                            infoAnim.setInfoAnimation(-1);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(27);
                            break;
                        } else if (!ballTouched && !match.ruBattingFirst) {
                            infoAnim.setInfoAnimation(0);
                            infoAnim.textShow = true;
                            infoAnim.setAnimOnOff(true);
                            setPlayState(35);
                            break;
                        } else {
                            if (animContainer.getAnimOver(animId) && !ballTouched) {
                                infoAnim.setInfoAnimation(0);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(35);
                                break;
                            }
                        }
                    } else {
                        // The ball moves only until contact; after contact, the first tick with a
                        // shot chosen hands over to the flight in state 8.
                        if (!ballTouched) {
                            moveBall();
                            if (pitchYPos >= pitchY || panning == 0) {
                                animContainer.setPosition(26, ballX, ballY);
                                animContainer.setPosition(27, shadowX, shadowY);
                            } else {
                                animContainer.setPosition(26, ballX, ballY + panning);
                                animContainer.setPosition(27, shadowX, shadowY + panning);
                            }
                        } else if (ballTouched && animId != -1) {
                            ballTouched = false;
                            shotPlayed = true;
                            setPlayState(8);
                            break;
                        }
                        if (match.ruBattingFirst) {
                            if (!shotPlayed) {
                                // Each tick before contact draws one of three result tables again,
                                // each with a 2 in 6 chance, so the result is fixed only at
                                // contact.
                                int r = random.nextInt(6);
                                if (r == 0 || r == 3) {
                                    runPriority = shotMatrix.getResultPriority1(
                                            curShotSelected, curBallType);
                                } else if (r == 1 || r == 4) {
                                    runPriority = shotMatrix.getResultPriority(
                                            curShotSelected, curBallType);
                                } else if (r == 5 || r == 2) {
                                    runPriority = shotMatrix.getResultPriority2(
                                            curShotSelected, curBallType);
                                }
                            }

                            // This is the hit window. ballY must lie strictly between (shot anim Y +
                            // hitOffsetY - 10) and (+ 5), and the shot anim frame must lie in
                            // shotFrame1..shotFrame2 inclusive. For example, with an anim Y of 300
                            // and a hitOffsetY of 20, ballY must be 311 to 324.
                            if (ballY < animContainer.getY(animId) + hitOffsetY + 5
                                    && ballY > animContainer.getY(animId)
                                            + hitOffsetY - 10
                                    && curShotSelected != -1
                                    && animContainer.getCurrIndx(animId) >= shotFrame1
                                    && animContainer.getCurrIndx(animId) <= shotFrame2
                                    && runPriority != -1
                                    && runPriority != -2) {
                                // On contact the flight is aimed at the shot's end point, with a
                                // per-step size from getDxDist.
                                ballTouched = true;
                                musicListener.bestmanHit();
                                curShotEndX = shotMatrix
                                        .getShotEndPointX(curShotSelected);
                                curShotEndY = shotMatrix
                                        .getShotEndPointY(curShotSelected);
                                distDx = shotMatrix.getDxDist(ballX, width,
                                        curShotEndX, runPriority);
                                distDy = shotMatrix.getDxDist(ballY, height,
                                        curShotEndY, runPriority);
                            }
                        } else if (!match.getRUBattingFirst()
                                && animId != -1
                                && ballY < animContainer.getY(animId) + hitOffsetY
                                        + 5
                                && ballY > animContainer.getY(animId) + hitOffsetY
                                        - 10 && curShotSelected != -1
                                && curPlayState == 6) {
                            // Computer batting: contact needs the same position band and frame
                            // window, and the shot slot is shown in place of the waiting batsman
                            // if he is still drawn.
                            if (animContainer
                                    .getCurrIndx(animId) >= shotFrame1
                                    && animContainer
                                            .getCurrIndx(animId) <= shotFrame2) {

                                if (animContainer.getDrawingOnOff(13)) {
                                    int iWidth = animContainer
                                            .getFrameWidth(animId);
                                    int iHeight = animContainer
                                            .getFrameHeight(animId);
                                    animContainer.setDrawingOnOff(animId,
                                            true);
                                    animContainer.setPosition(
                                            animId,
                                            width / 2 - iWidth / 2 + 10
                                                    + xShotOffset, pitchYPos
                                                    - iHeight + 40 - 12
                                                    + yShotOffset);
                                    animContainer.setDrawingOnOff(13, false);
                                }
                                if (runPriority != -1 && runPriority != -2) {
                                    ballTouched = true;
                                    musicListener.bestmanHit();
                                    curShotEndX = shotMatrix
                                            .getShotEndPointX(curShotSelected);
                                    curShotEndY = shotMatrix
                                            .getShotEndPointY(curShotSelected);
                                    distDx = shotMatrix.getDxDist(ballX, width,
                                            curShotEndX, runPriority);
                                    distDy = shotMatrix.getDxDist(ballY, height,
                                            curShotEndY, runPriority);
                                }
                            }
                        }
                        // Ball in the 20 pixels above the pitch top and over the stumps: a left
                        // ball marked -1 knocks them down, shown by swapping slot 6 for the broken
                        // stump slot 8.
                        if (ballY > pitchYPos - 20 && ballY < pitchYPos
                                && ballX > animContainer.getX(6)
                                && ballX < animContainer.getX(6)
                                        + animContainer.getFrameWidth(6)) {
                            if (animId == -1) {
                                runPriority = shotMatrix
                                        .leavePriorArray[curBallType];
                            }
                            if (runPriority == -1) {
                                animContainer.setDrawingOnOff(6, false);
                                animContainer.setDrawingOnOff(8, true);
                                shotPlayed = true;
                            }
                        }
                        // Ball past the stumps: it and the keeper slot 0 are hidden and slot 1 is
                        // shown.
                        if (ballY < animContainer.getY(6) - 2) {
                            animContainer.setDrawingOnOff(26, false);
                            animContainer.setDrawingOnOff(0, false);
                            animContainer.setDrawingOnOff(1, true);
                        }
                    }
                    // Keeps the shot animation tied to pitchYPos on every tick.
                    if (panning == 0) {
                        if (animId != -1) {
                            int iWidth = animContainer.getFrameWidth(animId);
                            int iHeight = animContainer.getFrameHeight(animId);
                            animContainer.setPosition(
                                    animId,
                                    width / 2 - iWidth / 2 + 10 + xShotOffset,
                                    pitchYPos - iHeight + 40 - 12 + yShotOffset);
                        }
                        break;
                    } else {
                        if (pitchYPos < pitchY) {
                            pitchYPos += panning;
                            grYChange += panning;
                            setCurPosition();
                            if (animId != -1) {
                                int iWidth = animContainer.getFrameWidth(animId);
                                int iHeight = animContainer
                                        .getFrameHeight(animId);
                                animContainer.setPosition(animId,
                                        width / 2 - iWidth / 2 + 10
                                                + xShotOffset, pitchYPos
                                                - iHeight + 40 - 12 + yShotOffset);
                            }
                            break;
                        }
                        pitchYPos = pitchY;
                        grYChange = 0;
                        setCurPosition();
                        break;
                    }
                case 7:
                    // initTopView is set in state 8, so loadDelivery runs once per delivery before the
                    // first move.
                    if (initTopView) {
                        topView.loadDelivery();
                        initTopView = false;
                    }
                    // Ticks the top view until it reports the run complete.
                    topView.move();
                    if (topView.topViewComplete) {
                        topView.topViewComplete = false;
                        // A catch is decided first, then 4 and 6, then a run out, then 1 to 3
                        // runs, then 0; any other run value goes straight to init for the next
                        // ball.
                        if (runPriority == CONSTANTS.RESULT_CATCH_OUT) {
                            infoAnim.setInfoAnimation(9);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(15);
                            break;
                        } else {
                            if (topView.runs == 4) {
                                infoAnim.setInfoAnimation(4);
                                infoAnim.setAnimOnOff(true);
                                setPlayState(12);
                                break;
                            }
                            if (topView.runs == 6) {
                                infoAnim.setInfoAnimation(6);
                                infoAnim.setAnimOnOff(true);
                                setPlayState(13);
                                break;
                            }
                            if (!topView.isPlayerSafe()) {
                                infoAnim.setInfoAnimation(7);
                                infoAnim.setAnimOnOff(true);
                                setPlayState(16);
                                break;
                            } else if (topView.runs == 1) {
                                infoAnim.setInfoAnimation(1);
                                infoAnim.setAnimOnOff(true);
                                infoAnim.textShow = true;
                                setPlayState(11);
                                break;
                            } else if (topView.runs == 2) {
                                infoAnim.setInfoAnimation(2);
                                infoAnim.setAnimOnOff(true);
                                infoAnim.textShow = true;
                                setPlayState(11);
                                break;
                            } else if (topView.runs == 3) {
                                infoAnim.setInfoAnimation(3);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(11);
                                break;
                            } else if (topView.runs == 0) {
                                infoAnim.setInfoAnimation(0);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(35);
                                break;
                            } else {
                                init();
                            }
                        }
                    }
                    break;
                case 8:
                    // The ball flies until moveShot ends; a result of 0 skips the top view and
                    // scores at once.
                    if (!shotMoveOver) {
                        showShotMove();
                        animContainer.setPosition(26, ballX, ballY);
                        break;
                    } else {
                        shotMoveOver = false;
                        initTopView = true;
                        if (runPriority != 0) {
                            setPlayState(7);
                            break;
                        } else {
                            updateScoreBoard();
                            init();
                            break;
                        }
                    }
                case 9:
                    if (match.ruBattingFirst) {
                        setPlayState(4);
                        break;
                    } else if (!match.ruBattingFirst) {
                        setBallFocus();
                        animContainer.setPosition(10, ballTipX - 3,
                                ballTipY - 3);
                        break;
                    } else {
                        break;
                    }
                case 15:
                case 16:
                case 27:
                case 28:
                    // Steps the result animation while it is on, otherwise turns it on with its
                    // text.
                    if (infoAnim.getAnimOnOff()) {
                        infoAnim.nextImage();
                        break;
                    } else {
                        infoAnim.setAnimOnOff(true);
                        infoAnim.textShow = true;
                        break;
                    }
                case 11:
                case 12:
                case 13:
                case 35:
                    if (infoAnim.getAnimOnOff()) {
                        infoAnim.nextImage();
                        break;
                    } else {
                        infoAnim.setAnimOnOff(true);
                        infoAnim.textShow = true;
                        break;
                    }
                case 26:
                    if (infoAnim.getAnimOnOff()) {
                        infoAnim.nextImage();
                        break;
                    } else {
                        break;
                    }
                case 29:
                    if (swingCntr % 15 == 0) {
                        spSwing.nextFrame();
                        swingCntr = 0;
                    }
                    break;
                case 30:
                    matchComplete = true;
                    break;
                case 31:
                    // Repeats every tick until the select key leads to state 32; unloadGame runs
                    // each time.
                    loadSecond = true;
                    unloadGame();
                    break;
                case 32:
                    // Order matters: innings and team change first, then loadGame builds the
                    // animations, then the entry state starts.
                    InningComplete();
                    loadGame();
                    setPlayState(24);
                    break;
                case 34:
                    // Each crack sprite advances two frames per tick. At frame 16 it jumps to a
                    // random spot. Each nextInt bound must be positive, or it throws, so width
                    // and height must exceed the sprite's width and height.
                    redCrackSp.nextFrame();
                    redCrackSp.nextFrame();
                    yellowCrackSp.nextFrame();
                    yellowCrackSp.nextFrame();
                    whiteCrackSp.nextFrame();
                    whiteCrackSp.nextFrame();
                    if (redCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - redCrackSp.getWidth());
                        int y = random
                                .nextInt(height - redCrackSp.getHeight());
                        redCrackSp.setPosition(x, y);
                    }
                    if (whiteCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - whiteCrackSp.getWidth());
                        int y = random
                                .nextInt(height - whiteCrackSp.getHeight());
                        whiteCrackSp.setPosition(x, y);
                    }
                    if (yellowCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - yellowCrackSp.getWidth());
                        int y = random.nextInt(height
                                - yellowCrackSp.getHeight());
                        yellowCrackSp.setPosition(x, y);
                    }
                    break;
            }
            // Steps every shown animation whose duration divides currentFrameNo * m_iDenom * 20.
            if (animContainer != null) {
                for (int i = 0; i < animContainer.getTotalLayers(); i++) {
                    for (int j = 0; j < animContainer.getTotalAnims(i); j++) {
                        int iDuration = animContainer.getRepaintDuration(i, j);
                        boolean bDraw = animContainer.getDrawingOnOff(i, j);
                        if (bDraw) {
                            // Example with m_iDenom 25: a duration of 500 steps every tick, 1000
                            // every second tick, and 4000 every eighth tick.
                            if (currentFrameNo * m_iDenom * 20 % iDuration == 0) {
                                animContainer.nextIndex(i, j);
                            }
                        }
                    }
                }
            }
        }
    }

    public void showShotMove() {
        moveShot();
    }

    public int selectShot() {
        // Random index 0 to 7.
        return random.nextInt(8);
    }

    public void moveShot() {
        // The flight lasts divideFactor / ballSpeed steps, so fours and sixes take fewer steps;
        // for example a divideFactor of 30 gives 10 steps for a boundary and 15 otherwise.
        int ballSpeed;
        if (runPriority == CONSTANTS.RESULT_RUN_4 || runPriority == CONSTANTS.RESULT_RUN_6) {
            ballSpeed = 3;
        } else {
            ballSpeed = 2;
        }
        if (dCount < shotMatrix.divideFactor / ballSpeed) {
            ballX += distDx;
            ballY += distDy;
            // Only the first ten positions of a flight are recorded.
            if (dCount < shotTrailX.length) {
                shotTrailX[dCount] = ballX;
                shotTrailY[dCount] = ballY;
            }
            dCount += 1;
        } else {
            // Resets the step count for the next shot and lets state 8 move on.
            dCount = 0;
            shotMoveOver = true;
        }
    }

    public void setAllBallTip() {
        // Same points setBallTip uses for types 0 to 5: middle line at pitchXPos + 286, off line
        // at pitchXPos + 226, and rows 133, 99 and 59 below the pitch top for short, good and full
        // length.
        ballTipX1[0] = pitchXPos + 286;
        ballTipY1[0] = pitchYPos + 133;
        ballTipX1[1] = pitchXPos + 190 + pitchDiff / 6;
        ballTipY1[1] = pitchYPos + 133;
        ballTipX1[2] = pitchXPos + 286;
        ballTipY1[2] = pitchYPos + 99;
        ballTipX1[3] = pitchXPos + 190 + pitchDiff / 6;
        ballTipY1[3] = pitchYPos + 99;
        ballTipX1[4] = pitchXPos + 286;
        ballTipY1[4] = pitchYPos + 59;
        ballTipX1[5] = pitchXPos + 190 + pitchDiff / 6;
        ballTipY1[5] = pitchYPos + 59;
    }

    public void showBallMap(Graphics g) {
        int curX = ballTipX1[curFocus] - 8;
        int curY = ballTipY1[curFocus] - 8;
        int nextX = ballTipX1[nextFocus] - 8;
        int nextY = ballTipY1[nextFocus] - 8;
        for (int index = 0; index < 6; index++) {
            int x = ballTipX1[index] - 8;
            int y = ballTipY1[index] - 8;
        }
    }

    public void setSwingFrameSeq(int ballType) {
        // Types 0 and 2 sweep the marker between out and middle, types 1, 3 and 5 between middle
        // and in, and type 4 holds it on the middle frame.
        switch (ballType) {
            case 0:
                spSwing.setFrameSequence(seqOutMid);
                break;
            case 1:
                spSwing.setFrameSequence(seqMidIn);
                break;
            case 2:
                spSwing.setFrameSequence(seqOutMid);
                break;
            case 3:
                spSwing.setFrameSequence(seqMidIn);
                break;
            case 4:
                spSwing.setFrameSequence(seqMid);
                break;
            case 5:
                spSwing.setFrameSequence(seqMidIn);
                break;
            default:
                break;
        }
    }

    public void setSwingDir() {
        // Frame 3, the middle, gives 7, the straight path; frames 0 to 2 and 4 to 6 give 6, the
        // swinging path; any other frame leaves curSwingType as it was.
        int swingFrame = spSwing.getFrame();
        if (swingFrame == 0 || swingFrame == 1 || swingFrame == 2) {
            curSwingType = 6;
        } else if (swingFrame == 3) {
            curSwingType = 7;
        } else {
            if (swingFrame == 4 || swingFrame == 5 || swingFrame == 6) {
                curSwingType = 6;
            }
        }
    }

	//Initialize the badges variables. 
	public void initializeBadgeVariables(){
		// Per-over counters, cleared after CalculateBadges has read them.
		foursInOver = 0;
		sixesInOver = 0;
		wicketForBadges = 0;
		hattrick = 0;	
		overRun = 0;
	}
	
	public void loadBadgeState(){
	}
	
	public void saveBadgeState(){
	}
	
	public void setBallType(int ballType) {
		// User bowling: type and swing together pick the path and curBallThrown. Swing 7 gives the
		// straight path for types 0 to 3; swing 6 bends types 0, 2 and 3 and keeps type 1
		// straight; yorkers 4 and 5 ignore swing. A swing value with no case keeps the previous
		// path.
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
				// Computer bowling: ids 0 to 9 map straight to paths, 6 to 9 being the swinging
				// ones.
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

	public void setShotType() {
		// The computer's shot is picked from its team's table for the ball thrown, then its
		// offsets and slot are set and a coin flip chooses between two result tables.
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
		// State 6 re-anchors this slot on each tick using the frame height.
		animContainer.setPosition(animId, (width / 2) - (iWidth / 2) + 10+xShotOffset, pitchYPos - 40 - 12 + yShotOffset);
	}

	public void setBallTip(int ballType) {
		// Types 0 to 5 show the straight tip, 6 and 8 inswing, 7 and 9 outswing; each swinging
		// type shares the aim point of a straight one (9 with 0, 8 with 1, 7 with 2, 6 with 3).
		if(ballType <=5) {
			animContainer.setAnimFrameSeq(10, seqBallSwingStraight);
		}else if(ballType == 6 || ballType == 8){
			animContainer.setAnimFrameSeq(10, seqBallSwingIn);
		} else if(ballType == 7 || ballType == 9){
			animContainer.setAnimFrameSeq(10, seqBallSwingOut);
		}
		switch(ballType){

			case 0: // Short Middle Stump Line
			case 9:
				// An id outside 0 to 9, such as -1, only changes the sequence and leaves the tip
				// where it was.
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
	 * Each row of ballPathArray is a (dx, dy) step added to ballX and ballY. The counter is never reset
	 * here, so it and the start position must be reset before the next ball.
	 */
	public void moveBall() {
		// Shrinks the ball at a fifth and a third of the path; for example, 30 rows swap to the
		// mid sprite at step 6 and the small one at step 10.
		if(counter== ballPathArray.length/5){
			animContainer.setAnimSprite(26,midBallSp);
		}else if(counter== ballPathArray.length*2/6){
			animContainer.setAnimSprite(26,smallBallSp);

		}
		if (counter < ballPathArray.length) {
			int stepY = ballPathArray[counter][1];
			ballX = ballX + ballPathArray[counter][0];
			ballY = ballY + ballPathArray[counter][1];
			// The shadow sits 5 pixels right of the ball on flat steps and drops 20 below and 5
			// left of it on steps with vertical movement.
			shadowX = ballX + 5;
			shadowY = ballY;
			if (stepY != 0) {
				 shadowY = ballY + 20;
				 shadowX = ballX - 5;
			}
			counter++;
		}else{
			ballPathOver = true;
		}
	}

	public int selectBall() {
		// Gives 0 to 8 with 1 replaced by 3, so the short off ball never comes up and the good
		// length off ball has 2 chances in 9.
		int x = random.nextInt(9);
		if (x == 1) {
			x = 3;
		}

		return x;
	}

	public int selectShot(int curBall) {
		
		
		// The team index sets the table: best for 0, 1, 2 and 4, better for 3, 5, 6 and 7, good
		// otherwise. Best draws from its first five entries, the other two from their first four.
		// Example: index 3, delivery 2 and a draw of 1 give shots_better[2][1] = 4.
		int tIndex = Match.getTeamIndex(match.getCurrentBallTeam());
		int shot;
		switch(tIndex){
			case 0:
			case 1:	
			case 2:
			case 4:
				shot = random.nextInt(5);
				shot = shots_best[curBall][shot];
				break;
			case 3:
			case 5:
			case 6:
			case 7:
				shot = random.nextInt(4);
				shot = shots_better[curBall][shot];
				break;
			default:
				shot = random.nextInt(4);
				shot = shots_good[curBall][shot];
				break;
		}
		
		return shot;
	}

	public void setBallFocus() {
		// Every tenth call moves the tip to curFocus and swaps the pair, so the marker switches
		// every ten ticks; the first call, with cntFocus 0, moves it at once.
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

	public int selectAnimId(int shotType) {

		int shotAnimId = -1;
		// Shot 0 to 8 gives ANIM_SHOT1 to ANIM_SHOT9; anything else gives -1.
		switch (shotType + 1) {

			case 1:
			shotAnimId = CONSTANTS.ANIM_SHOT1;
			break;
	
		case 2:
			shotAnimId = CONSTANTS.ANIM_SHOT2;
			break;
	
		case 3:
			shotAnimId = CONSTANTS.ANIM_SHOT3;
			break;
	
		case 4:
			shotAnimId = CONSTANTS.ANIM_SHOT4;
			break;
	
		case 5:
			shotAnimId = CONSTANTS.ANIM_SHOT5;
			break;
	
		case 6:
			shotAnimId = CONSTANTS.ANIM_SHOT6;
			break;
	
		case 7:
			shotAnimId = CONSTANTS.ANIM_SHOT7;
			break;
	
		case 8:
			shotAnimId = CONSTANTS.ANIM_SHOT8;
			break;
	
		case 9:
			shotAnimId = CONSTANTS.ANIM_SHOT9;
			break;
		}

		return shotAnimId;
	}
	
	public void showScore(Graphics g){
		
		g.setFontSize(20);
		g.setColor(0xFFFFFF00);
		g.drawImage(res.scorePlate, 0, height/2-res.scorePlate.getHeight()/2);
		// Runs still needed against team 1's total, never shown below 0.
		int curRuns = (match.getTarget() - match.getTeam1().getTotalRun());
		if(curRuns<0){
			curRuns=0;
		}
		g.drawString(""+curRuns, 40, height/2-res.scorePlate.getHeight()/2 + 30 + g.getFontHeight()/2);
		int remBall=0;
		int remOver=0;
		// Example with 20 overs and 5 overs and 2 balls bowled: 4 balls and 14 overs remain, shown
		// as 14.4; with 0 balls into the over it shows 15.0.
		if(match.currentTeam.getBallCount()>0){
			 remBall = 6-((match.currentTeam.getBallCount())%6);
			 remOver = match.getCurrentMatch(currentMatchId).getOvers() - match.currentTeam.getOverCount()-1;
		}else{
			 remBall = 0;
			 remOver = match.getCurrentMatch(currentMatchId).getOvers() - match.currentTeam.getOverCount();
		}
		g.drawString(remOver+"."+remBall, 40, height/2-res.scorePlate.getHeight()/2 + 55 + g.getFontHeight()/2);
		// Wickets left, from the match's wicket limit.
		g.drawString(" "+(match.getCurrentMatch(currentMatchId).getWickets() - match.currentTeam.getWicketCount()), 40, height/2-res.scorePlate.getHeight()/2 + 70 + g.getFontHeight()/2);

	}
	public void drawBowlBgLayer(Graphics g) {
		g.setClip(0, 0, width, height);
		// the length meter: clip, 0 to 86, fills it from the bottom
		g.setColor(0xff000000);
		// Meter 86 pixels tall, centred vertically and 40 pixels in from the right; clip 43 fills
		// the lower half.
		g.fillRect(width - 40, height / 2 - 43, 20, 86);
		g.setColor(0xffffff00);
		g.fillRect(width - 40, height / 2 + 43 - clip, 20, clip);
	}

	public void drawCrackers(Graphics g) {
		if (match.getTeam1Name()==match.getWinningTeam()){
		redCrackSp.paint(g);
		whiteCrackSp.paint(g);
		yellowCrackSp.paint(g);
		}
	}

	public void showShotTrail(Graphics g) {
		g.setColor(0xFFFFFFFF);
		// Draws every one of the ten trail slots as a small round mark.
		for (int i = 0; i < shotTrailX.length; i++) {
			g.drawRoundRect(shotTrailX[i], shotTrailY[i], 5, 5, 20, 20);
		}

	}

	@Override
	public void render(Graphics g) {
		
		// Nothing is drawn while loading locks rendering, nor when the canvas shows a view other
		// than 10.
		if(canvas.lockGmeRender){
			// rendering is locked
		}else{

			if (canvas.currentViewId() == 10) {

					// Batting and bowling differ in their state lists: batting adds 5 and 9 to the
					// plain field view and draws the highlight in 2, while bowling draws the meter
					// in 2, the swing marker in 5 and 29, and the aim map in 9.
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
				// The dialog is kept off the run, boundary, dot and wicket screens, which carry
				// their own animation text.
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
				// The score plate shows only on play screens, not on the boards or the end
				// screens.
				if(	curPlayState!=22 && curPlayState!=25 &&
						curPlayState!=26 && curPlayState!=24 && 
						curPlayState!=34 && curPlayState!= 30){
					showScore(g);
				}

				if(!gamePuse){
					g.drawImage(res.pause, width-res.pause.getWidth(), height-res.pause.getHeight());
				}
				// When the mini score back spans almost the screen width, within 20 pixels, the
				// home icon sits that image's height above the bottom.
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
		// Centres the result dialog; the wording depends on whether team 1 or team 2 is the
		// winning team.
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
	private void matchCompleteScreen(Graphics g) {
		drawTossBG(g);
		g.drawImage(res.Dialogue, (width /2) -(res.Dialogue.getWidth()/2), (height/2)-(res.Dialogue.getHeight()/2) );
		// Stores both button rectangles in fields as it draws; setTouchRegion tests the same
		// spots.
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
	
	public void loadTeam() {
		// Innings 1 bats team 1 and innings 2 team 2, swapping the bat and ball sides; the top
		// view is reloaded only in innings 2, since in innings 1 it does not exist yet.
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
		
		// Openers are players 0 and 1 with player 0 on strike. Each opener bumps playerDidBat, and
		// setNewPlayer bumps it again before using it as the incoming batsman's index.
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

	public boolean load(SharedPreferences preference) {
			// Only reports whether preferences exist; nothing is read from them.
			return (preference!=null);
	}

	public void getState(SharedPreferences.Editor editor) {
		// Commits whatever the editor already holds.
		editor.commit();
		
	}

	public void CalculateBadges() {
		// Counts go into badgeObject first; then one badge is shown, sixes before fours and a
		// wicket before a maiden. Example: 4 sixes and 3 fours in an over count both 6X3 and 4X3
		// but show only 6X3.
		updateBadgeObject(); // first update the Badge Object
		if (match.ruBattingFirst) {
			// Six sixes is tested before three or more, so it earns "6X6" rather than "6X3".
			// updateBadgeObject keeps these exclusive with sixesInOver != 6.
			if (sixesInOver == 6) {
				BadgeImage = res.badgesbat[Badges.BAT_6X6];
				badgeIdForfacebook = Badges.BAT_6X6;
				badgeMessage4Drawing = "6X6";
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (sixesInOver >= 3) {
				BadgeImage = res.badgesbat[Badges.BAT_6X3];
				badgeIdForfacebook = Badges.BAT_6X3;
				badgeMessage4Drawing = "6X3";
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (foursInOver == 6) {
				BadgeImage = res.badgesbat[Badges.BAT_4X6];
				badgeIdForfacebook = Badges.BAT_4X6;
				setFaceBookMessage(badgeIdForfacebook);
				badgeMessage4Drawing = "4X6";
				showBadge();
			} else if (foursInOver >= 3) {
				BadgeImage = res.badgesbat[Badges.BAT_4X3];
				badgeIdForfacebook = Badges.BAT_4X3;
				setFaceBookMessage(badgeIdForfacebook);
				badgeMessage4Drawing = "4X3";
				showBadge();
			}
		} else {
			if (wicketForBadges != 0) {
				BadgeImage = res.badgesbat[Badges.BALL_WICKET];
				badgeIdForfacebook = Badges.BALL_WICKET;
				setFaceBookMessage(badgeIdForfacebook);
				badgeMessage4Drawing = "Wicket";
				showBadge();
			} else if (overRun == 0) {
				BadgeImage = res.badgesbat[Badges.BALL_MAIDEN];
				badgeIdForfacebook = Badges.BALL_MAIDEN;
				setFaceBookMessage(badgeIdForfacebook);
				badgeMessage4Drawing = "Maiden Over";
				showBadge();
			}
		}
		// Saves the counters, then clears the per-over counts for the next over.
		canvas.savePref.saveGame(badgeObject);
		initializeBadgeVariables();
	}

	void updateBadgeAlways(int scoreStatus) {
		if (match.ruBattingFirst) {
			// Batting Badges update each over and ball.
			if (runState == 0) {
				// Picks the first milestone on the first call of an innings.
				runState = FIFTY;
			}
			// One milestone per call: at 52 runs the 50 badge shows and runState becomes CENTURY,
			// and the 100 badge waits for a later call at 100 or more.
			if (scoreStatus >= FIFTY && runState == FIFTY) {
				BadgeImage = res.badgesbat[Badges.BAT_50];
				badgeObject.bat_50_Counter++;
				runState = CENTURY;
				badgeMessage4Drawing = "50 Runs";
				badgeIdForfacebook = Badges.BAT_50;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (scoreStatus >= CENTURY && runState == CENTURY) {

				BadgeImage = res.badgesbat[Badges.BAT_100];
				badgeObject.bat_100_Counter++;
				badgeMessage4Drawing = "100 Runs";
				runState = ONE_FIFTY;
				badgeIdForfacebook = Badges.BAT_100;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (scoreStatus >= ONE_FIFTY && runState == ONE_FIFTY) {
				badgeObject.bat_150_Counter++;
				BadgeImage = res.badgesbat[Badges.BAT_150];
				badgeMessage4Drawing = "150 Runs";
				runState = DOUBEL_CENTURY;
				badgeIdForfacebook = Badges.BAT_150;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (scoreStatus >= DOUBEL_CENTURY && runState == DOUBEL_CENTURY) {
				badgeObject.bat_200_Counter++;
				BadgeImage = res.badgesbat[Badges.BAT_200];
				badgeMessage4Drawing = "200 Runs";
				runState = -1;
				badgeIdForfacebook = Badges.BAT_200;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			}
		} else {
			// Bowling Badges
			if (runState == 0) {
				runState = FIVE_WICKET;
			}

			// The hat-trick check comes first and does not move runState, so a milestone due on
			// the same ball waits for a later call.
			if (hattrickBallCounter >= 3) {
				badgeObject.ball_Hattrick_Counter++;
				BadgeImage = res.badgesbat[Badges.BALL_HATTRICK];
				badgeMessage4Drawing = "Hattrick";
				hattrickBallCounter = 0;
				badgeIdForfacebook = Badges.BALL_HATTRICK;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (wicketForBadges >= FIVE_WICKET && runState == FIVE_WICKET) {
				badgeObject.ball_Five_Wicket_Counter++;
				BadgeImage = res.badgesbat[Badges.BALL_FIVE_WICKET];
				runState = TEN_WICKET;
				badgeMessage4Drawing = "5 Wickets";
				badgeIdForfacebook = Badges.BALL_FIVE_WICKET;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (wicketForBadges >= TEN_WICKET && runState == TEN_WICKET) {
				badgeObject.ball_Ten_Wicket_Counter++;
				BadgeImage = res.badgesbat[Badges.BALL_TEN_WICKET];
				runState = -1;
				badgeMessage4Drawing = "10 Wickets";
				badgeIdForfacebook = Badges.BALL_TEN_WICKET;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			}

		}

		// Saves the counters after every call, whether or not a badge was raised.
		canvas.savePref.saveGame(badgeObject);
	}

	private void updateBadgeObject() {
		if (match.ruBattingFirst) {
			// Six of a kind counts only its own badge, not the three-of-a-kind one.
			if (sixesInOver == 6) {
				badgeObject.bat6x6_Counter++;
			}
			if (sixesInOver >= 3 && sixesInOver != 6) {
				badgeObject.bat6x3_Counter++;
			}
			if (foursInOver == 6) {
				badgeObject.bat4x6_Counter++;
			}
			if (foursInOver >= 3 && foursInOver != 6) {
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
		// A counter left at 3 by the last ball's badge starts over.
		if (hattrickBallCounter >= 3) {
			hattrickBallCounter = 0;
		}
		// Runs, balls and overs change only while the innings is live; the new batsman and match
		// end checks further on run regardless.
		if ((team.getBallCount() <= 5)
				&& (team.getWicketCount() < match.getWickets())
				&& (team.getOverCount() < match.maxOver)) {

			// Counts runs conceded in the over for the maiden badge.
			overRun += score;
			currentPlayer = (Players) playerVector
					.elementAt(team.playerAtStrike);
			currentBowler = (Players) playerVector
					.elementAt(team.bowlerAtOver);

			setCommentry();
			team.setBallCount(team.getBallCount() + 1);
			// On a catch the runs stay out of the team total, though the batsman's and bowler's
			// totals below still take the score.
			if (curPlayState != 15)
				team.setTotalRun(team.getTotalRun() + score);
			currentPlayer.setRun(currentPlayer.getRun() + score);
			currentPlayer.setBall(currentPlayer.getBall() + 1);

			// Plain runs get their commentary here; boundaries and wickets get theirs below.
			if ((score != 4) && (score != 6)
					&& (curPlayState != 27)
					&& (curPlayState != 16)
					&& (curPlayState != 15)) {
				commentry.setCommnentry(score);
			}

			if (score == 4) {
				currentPlayer.setFour(currentPlayer.getFour() + 1);
				commentry.setCommnentry(4);
				foursInOver++;
			}
			if (score == 6) {
				currentPlayer.setSix(currentPlayer.getSix() + 1);
				commentry.setCommnentry(6);
				sixesInOver++;
			}
			currentBowler.setBowlerRuns(currentBowler.getBowlerRuns() + score);

			// Bowled: the striker is out and the bowler gets the wicket.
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
				// Run out: even runs put out the non-striker, odd runs the striker.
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
				// Caught: the non-striker is out when the top view says the player was not safe,
				// otherwise the striker.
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
			// The sixth ball closes the over and adds one whole over to the bowler.
			if (team.getBallCount() == 6) {
				team.setBallCount(0);
				team.setOverCount(team.getOverCount() + 1);
				overComp = true;
				bowlerOver = 1;
			}

			int ovs = 0;
			// get bowler over
			if (currentBowler.getBowlerOvers() != null
					&& currentBowler.getBowlerOvers().length() > 0) {
				// Whole overs are read from the text before the dot; e.g. "2.3" with the team's
				// ball count now 4 gives "2.4", and "3.5" at over end gives "4.0".
				String over = currentBowler.getBowlerOvers();
				int ovIndex = over.indexOf(".");
				if (ovIndex >= 0) {
					String ov = over.substring(0, ovIndex).trim();
					ovs = Integer.parseInt(ov);
				}
			}

			String overs = (ovs + bowlerOver) + "." + team.getBallCount();
			currentBowler.setBowlerOvers(overs);

			// Odd runs swap ends, except on a run out.
			if ((score % 2 != 0) && (curPlayState != 16)) {
				changeStrike();
			}
			if (overComp) {
				// Over badges must be worked out here, before the next bowler is chosen.
				CalculateBadges();
				// At over end the batsmen swap ends again and the next bowler is taken from
				// team.randomOver by over number.
				changeStrike();
				if (team.getOverCount() < match.maxOver) {
					Players nextBowler = (Players) playerVector
							.elementAt(team.randomOver[team.getOverCount()]);
					if (nextBowler.getBowlerOvers() == null) {
						nextBowler.setBowlerOvers("0" + "." + "0");
					}
					team.bowlerAtOver = team.randomOver[team.getOverCount()];
				}
			}
			// Milestones are tested against the team total, not the batsman's runs.
			updateBadgeAlways(team.getTotalRun());
			// The hat-trick counter is cleared at the over's end, after updateBadgeAlways read it.
			if (overComp)
				hattrickBallCounter = 0;
		}

		// After a bowled, run out or catch with wickets left, the next batsman replaces the
		// dismissed one and takes strike.
		if (((runPriority == -1) && (curPlayState == 27))
				|| (!topView.isPlayerSafe() && (curPlayState == 16)||(curPlayState==15&&runPriority==CONSTANTS.RESULT_CATCH_OUT))) {
			// bring in the next batsman after a bold out, run out or catch out
			if (team.getWicketCount() < match.getWickets()) {
				setNewPlayer(getPlayerAtWicket());
				setState();
			}
		}

		// The match end test runs only while match.getInnings() is 1.
		if (match.getInnings() == 1) {
			if (isMatchOver()) {
				GamePlay.isMatchComplete = true;
				matchOver();
			}
		}

		// Clears the top view's runs so the next ball starts from 0.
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
		// Gives strike to the newest batsman.
		team.playerAtStrike = team.playerDidBat;
	}

	public void setNewPlayer(int playerAtWicket) {
		// The next player in order becomes Not Out, and the dismissed player's runs are kept for
		// the duck check.
		team.playerDidBat++;
		((Players) playerVector.elementAt(team.playerDidBat))
				.setStatus("Not Out");

		Players payer = (Players) playerVector.elementAt(playerAtWicket);
		runOfWicketPlayer = payer.getRun();
		// and get the Status for that Player Also
		if (runPriority == -1) {
			// Status follows the same checks as updateScore: bowled, then run out, then caught.
			payer.setStatus("bold out");
		} else if (!topView.isPlayerSafe()
				&& (curPlayState == 16)) {
			payer.setStatus("run out");
		} else if (runPriority == CONSTANTS.RESULT_CATCH_OUT) {
			payer.setStatus("catch out");
		}

		// The new batsman takes the dismissed player's active slot.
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

		// Stops at innings 2; a later call changes nothing.
		if (match.getInnings() < 2) {
			match.setInnings(match.getInnings() + 1);
			loadTeam();
		}
	}

	public boolean isInningComplete() {
		// Done when the overs run out or ten wickets fall.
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
		// Example with target 151: team 1 on 151 or more gives the batting-first side the win by
		// the run gap; 149 or less gives the bowling-first side the win by wickets left; exactly
		// 150 sets the tie message and leaves the winning team as it was.
		int team1Score = match.getTeam1().getTotalRun();
		int team2Score = match.getTeam2().getTotalRun();

		if (team1Score >= match.getTarget()) {
			match.setWinningTeam(match.getBattingFirstTeam());
			int winByRun = Math.abs(team1Score - team2Score);
			match.message = match.getWinningTeam() + " Won By " + winByRun
					+ " Run";

		} else if (match.getTarget() - 1 > team1Score) {
			match.setWinningTeam(match.getBallFirstTeam());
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
		// Screen 2 gets a listener that ignores clicks; every other id gets null.
		Listener listener = null;
		switch (screenId) 
		{
		case 2:
			listener = new Listener()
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
		return listener;
	}

	private void drawLogos(Graphics g) 
	{
		// Logo at the right edge, 50 pixels down.
		g.drawImage(res.cricLogo, width - res.cricLogo.getWidth(), 50.0F);
	}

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
		// Dialog centred on screen; the badge image sits one badge width in from its left edge at
		// half height, and the caption two and a half widths in. BadgeImage must be set whenever
		// badgeMessage4Drawing is.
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
			g.drawString("\"" + badgeMessage4Drawing + "\"", (BadgeImage.getWidth() * 5 / 2) + x, (res.matchCompleteD.getHeight()
					/ 2)
					+ y + (BadgeImage.getHeight() / 2));
		}
	}

	public void calculatePoints() {
		// Copies the user's totals, then scores run rate and wickets in bands.
		if (match.ruBattingFirst) {
			userTotalRuns = team.getTotalRun();
			userTotalBalls = team.getOverCount() * 6 + team.getBallCount();

		} else {
			// bowling values are taken from the wickets

			userTotalWicket = team.getWicketCount();

		}
		// set batting pnts
		float runsPerBall = userTotalRuns / userTotalBalls;
		// Example: 120 runs off 60 balls is 2 per ball, a rate of 12, worth 100. With 0 balls,
		// float division gives Infinity for positive runs (100 points) and NaN for 0 runs, which
		// fails every test and keeps the old points.
		float runRate = runsPerBall * 6;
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
			// Wicket bands: 10 gives 100, 8 or 9 gives 80, 6 or 7 gives 60, 0 to 2 gives 30, and 3
			// to 5 fall through to 50.
			userBowlingPoints = 80;
		} else if (userTotalWicket == 7 || userTotalWicket == 6) {
			userBowlingPoints = 60;
		} else if (userTotalWicket < 3) {
			userBowlingPoints = 30;
		} else
			userBowlingPoints = 50;

		// calculate the total batting points and bowling points now
		userBatingPoints = userBatingPoints * 500 / 100;
		// Multiplying by 500 / 100 scales each part by 5, so 100 points becomes 500.
		userBowlingPoints = userBowlingPoints * 500 / 100;

		userTotalPoints = userBatingPoints + userBowlingPoints;

	}

	void showCommentry(Graphics g) {

		g.setFontSize(18);
		// Nothing is drawn until the panel images are loaded.
		if (res.commentry == null || res.imgAnim == null)
			return;
		int panelX = (width / 2) - (res.commentry.getWidth() / 2);
		// The panel's bottom lands at height / 2 plus the animation image's height, less 10.
		int panelY = (height / 2) + res.imgAnim.getHeight() - res.commentry.getHeight() - 10;

		g.drawImage(res.commentry, panelX, panelY);
		g.setColor(-1);

		if (msgVector == null)
			return;

		// Lines start 35 pixels below the panel top and step down 10 pixels each.
		for (int i = 0; i < msgVector.size(); i++) {
			g.drawString((String) msgVector.elementAt(i), (width / 2) - 125, panelY
					+ 25 + 10 + (i * 10));
		}
	}

	// ///////////////////Algo to write the text with wrapping //////////
	public void textWrap() {
		// Wraps comMessage to the panel width less 70; showCommentry has no lines to draw until
		// this has run.
		msgVector = null;
		msgVector = new Vector();
		textWrap = new TextWrapping(game, res, comMessage,
				res.commentry.getWidth() - 70);
		while (textWrap.hasMoreElements()) {
			msgVector.addElement(textWrap.nextElement());
		}
	}

	void drawTossBG(Graphics g) {

		// Ground centred across the screen and flush with the top.
		g.drawImage(res.ground, (width / 2) - (res.ground.getWidth() / 2), 0.0F);
	}

}
