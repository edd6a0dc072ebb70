package com.ei.crickwcc.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Image;
import com.ei.base.Animated;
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

public class GamePlay extends View {

	/**
	 * These statics are shared by every GamePlay instance, and the constructor does not reset
	 * them. Values set during one match carry over into the next instance.
	 */
	public static String Server_Response="LOSS";
	public static  String FaceBookMessage4ScoreBoard="Hello";
	public static  String FaceBookMessage4Badges=null;
	public static boolean loadSecond = false;
	public static boolean gamePuse = false;
	public static int touchResion = -1;
	public static boolean isMatchComplete=false;
	public  static boolean matchComplete = false;

	public static boolean badgeVisible  = false;
	public boolean visible;
	public static boolean commentryVisible  = false;
	public  static  String comMessage="HELLO THIS IS ALEX MORGAN";
	Image BadgeImage;
	int hattrick;
	
	int facebookScreenID=-1;
	

	public static int currentMatchId;
	public int badgeIdForfacebook;
	public float userTotalRuns;
	public int userTotalWicket;
	public float userTotalBalls;
	public static int userTotalPoints;

	public int userBatingPoints;
	public int userBowlingPoints;
	
	public int scoreIdForfacebook;
	int wicketForBadges;
	int hattrickBallCounter;

	public int panning = 6;
	public int speed = 0;
	int topMoveCounter = 0;

	public static final int BALL_GOING = 6;
	public static final int SCORE_BOARD = 22;
	public static final int BALL_DIRECTION = 8;
	public static final int RUNS_TAKEN = 11;
	public static final int BALL_TIP_SHOW = 9;
	public static final int BOWLER_INSET = 5;

	/**
	 * Several constants in this class share values: BOWLER_RUN and STRAIGHT are both 4,
	 * BOWLER_INSET and IN_SWING are 5, BALL_GOING and OUT_SWING are 6, and KEEPER_BATSMAN and
	 * OFF_SIDE are 3. Each belongs to a separate value space, so a value from one group must not
	 * be compared against a constant from another.
	 */
	public static final int BOWLER_RUN = 4;
	public static final int STRAIGHT = 4;
	public static final int SHOT_FOUR = 12;
	public static final int BATSMAN_INIT = 1;

	public static final int WICKET_LBW = 28;
	public static final int BATSMAN_WAITING = 2;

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
	 * These are run milestones, and FIVE_WICKET and TEN_WICKET below are wicket milestones. They
	 * are compared as counts, not used as state codes.
	 */
	public static final int FIFTY = 50;
	public static final int CENTURY = 100;
	public static final int DOUBEL_CENTURY = 200;
	public static final int ONE_FIFTY = 150;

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
	 * NONE, FULL_LENGTH and INVALID all equal 0, so a length of 0 cannot be told apart from "no
	 * length" by its value alone.
	 */
	public static final int NONE = 0;
	public static final int SHORT_LENGTH = 2;
	public static final int GOOD_LENGTH = 1;
	public static final int FULL_LENGTH = 0;
	public static final int PITCH_HEIGHT = 496;
	public static final int PITCH_YCHANGE_OF_320X240 = 30;
	private int pitchXoffset;
	private int pitchYoffset;
	private int pitchDiff = 216;
	int noX,noY,noDx,noDy,okX,okY,okDx,okDy;
	int yPitchChange = 0;
	int pitchY = 0;
	private int pitchXPos;
	private int pitchYPos;
	private int grYChange = 0;
	int xShotOffset = 0;
	int yShotOffset = 0;
	private int[][] shots_best;
	private int[][] shots_better;
	private int[][] shots_good;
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
	int hitOffsetX = 0;
	int hitOffsetY = 0;
	private Image pitch = null;
	private Image ground = null;
	private int curPlayState = 0;
	private int[][] stadium;
	private int currentFrameNo = 0;
	private int counter = 0;
	private int ctr = 0;
	int m_iDenom = 25;
	int iFrameIncrement = 1;
	private int ballTipY;
	private int ballTipX;
	private ShotMatrix shotMatrix;
	private int curShotSelected = -1;
	private int playerAtWicket;
	private Match match = null;
	private int runPriority = -2;
	private Sprite yellowCrackSp;
	private Sprite redCrackSp;
	private Sprite whiteCrackSp;
	Vector playerVector;
	Vector msgVector;
	private int[] shotTrailX;
	private int[] shotTrailY;
	private int curShotEndX = 0;
	private Bowller bowler;
	private int runOfWicketPlayer;
	private int animetedtile;
	boolean ChangeTileBoolean;
	int FOUR;
	int SIX;
	private boolean compelete;
	private int shotFrame1;
	private int shotFrame2;
	private int wicketType;
	private int animId = -1;
	private int curShotEndY = 0;
	private AnimContainer animContainer;
	private Animation animation;
	private boolean ballPathOver;
	private int[][] ballPathArray;
	private int distDx = 0;
	private int distDy = 0;
	private boolean shotPlayed;
	private boolean shotMoveOver;
	private int dCount = 0;
	private int cntFocus = 0;
	private int curFocus = 0;
	private int swingCntr = 0;
	private int[] seqMid = { 3 };
	/**
	 * Each frame is listed twice, so these cycles play at half the tick rate. seqOutMid, for
	 * example, goes 0 to 3 and back to 1 over 12 ticks.
	 */
	private int[] seqOutMid = { 0, 0, 1, 1, 2, 2, 3, 3, 2, 2, 1, 1 };
	private int[] seqMidIn = { 3, 3, 4, 4, 5, 5, 6, 6, 5, 5, 4, 4 };
	private int[] seqInMidOut = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 5,
			5, 4, 4, 3, 3, 2, 2, 1, 1 };
	private int stdPos = -80;
	private int batsmanHeight;
	Animation anim = null;
	private int bowlerHeight;
	public Sprite bigBallSp;
	public Sprite midBallSp;
	public Sprite smallBallSp;
	public Sprite spSwing;
	private int curBallType;
	private int curSwingType;
	private int curLength;
	private int curBallNo;
	public CricketMusic.MusicListener musicListener;
	private boolean ballTouched;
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
	private int clip = 86;
	int overRun;
	private boolean isInningComplete = false;
	int runState = 50;
	private String badgeMessage4Drawing;
	Badges badgeObject;

	private TopView topView;
	private boolean initTopView;
	int comX = 20;
	int comY = 150;
	Commentry commentry;

	private Random random;
	private Animated highLighted;
	private InfoAnimation infoAnim;
	private int isX;
	private int isY;
	private int iY;
	private int iX;

	private int[] ballTipX1 = new int[6];
	private int[] ballTipY1 = new int[6];
	
	public Game game;

	private TextWrapping textWrap;
	int softKeyTop, leftSoftKeyRight, rightSoftKeyLeft;

	/**
	 * Builds every frame-sequence table first, then stores the collaborators and creates the
	 * helper objects that depend on them.
	 */
	public GamePlay(Game game, int id, Resources r, int w, int h, Match model,
			MyFontClass f, CrickCanvas c, CricketMusic.MusicListener listener,
			Badges bdg) {
		super(game, id, w, h, f, r);
		// Each table has 10 rows. Rows in shots_best hold six entries, while rows in shots_better
		// and shots_good hold five, so any index used with the latter two must stay below 5.
		shots_best = new int[10][];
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
		// Java zero-fills new int arrays, so every slot not set below is frame 0. Here slots 0 to
		// 3 show frame 0, then frames 1 and 2 follow for two ticks each.
		sweSeq5 = new int[8];
		sweSeq5[4] = 1;
		sweSeq5[5] = 1;
		sweSeq5[6] = 2;
		sweSeq5[7] = 2;
		// Keeper Waiting

		seqKeep = new int[1];
		seqKeep[0] = 2;
		// Slots 0 to 3 default to frame 0, so frames 0 to 3 each hold for four ticks. Frames 4 to
		// 19 then play one tick each.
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

		// Holds the last two frames of seqBatInit, 18 and 19, for four ticks each.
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
		seqKeeper[0] = 5;
		seqKeeper[1] = 4;
		seqKeeper[2] = 3;
		seqKeeper[3] = 2;
		seqKeeper[4] = 1;

		seqStandKeeper = new int[4];
		seqStandKeeper[1] = 1;
		seqStandKeeper[2] = 2;
		seqStandKeeper[3] = 2;

		// Player's 1 Sequence.

		seqPlayer1 = new int[6];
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

		// Slots 0 and 1 default to frame 0. The batsman rises to frame 9 at two ticks per frame,
		// drops through 8 and 7 at one tick each, and ends on 1, so a loop back to slot 0 steps
		// cleanly to frame 0.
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

		// Each swing uses its own block of four frames: in-swing 0 to 3, out-swing 4 to 7 and
		// straight 8 to 11. The last frame of each block holds for four ticks.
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

		// Starts at frame 6 rather than 0. seqShot8 does the same and runs through frame 17.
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

		// This sequence skips frames 4, 6, 9 and 13, so it plays faster than the other shot
		// sequences.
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

		// Frames 1 to 3 play one tick each, then frames 4 to 13 hold for two ticks each, giving 24
		// slots in total.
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

		// Frames 2 and 5 are held for two ticks each; every other frame plays for one tick.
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

		this.game = game;

		match = model;
		res = r;
		width = w;
		height = h;

		font = f;
		canvas = c;
		badgeObject = bdg;
		musicListener = listener;
		// This is passed before the constructor ends, so anything the Commentry constructor reads
		// from this object sees scoreBaord, random, pitch, ground and the soft-key bounds still
		// unset.
		commentry = new Commentry(match, this);
		highLighted = new Animated(w, h, r);
		infoAnim = new InfoAnimation(game, res, w, h);
		// Unseeded, so each instance gets a different random sequence.
		random = new Random();

		// Only the image references are copied here. If res.pitch or res.ground is reassigned
		// later, this object keeps the earlier images.
		pitch = res.pitch;
		ground = res.ground;

		scoreBaord = new ScoreBoard(match, font, w, h, res);
		ballTipX1 = new int[6];
		ballTipY1 = new int[6];
		// Each soft-key zone is a 50-pixel strip. For a 480x320 screen, softKeyTop is 270 and
		// rightSoftKeyLeft is 430.
		softKeyTop = h - 50;
		leftSoftKeyRight = 50;
		rightSoftKeyLeft = w - 50;

	}

}
