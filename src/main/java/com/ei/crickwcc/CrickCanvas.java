/*
 * Runs the game's top-level screen. The constructor builds the shared Resources, Badges, Factory
 * and Match. After that, update and present are each rate-limited and drive a small state machine
 * of Running, Paused and GameOver. Touch events from the Input are turned into press, drag and
 * release calls, which go to the current View and to a PointerEventHandler. Screens change by
 * setting the static currViewId and calling createView, which asks the Factory for a new View
 * wired to a per-screen listener; those listeners fill in the shared Match and move on, ending at
 * game play. The quit and pause dialogs are drawn and hit-tested with the same geometry in
 * drawGameOverUI and updateGameOver.
 */
package com.ei.crickwcc;

import Circular.CMenu;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.androidgame.framework.Input;
import com.ei.androidgame.framework.Screen;
import com.ei.base.BadgeActivity;
import com.ei.base.CONSTANTS;
import com.ei.base.Commentry;
import com.ei.base.DialogView;
import com.ei.base.Factory;
import com.ei.base.MyFontClass;
import com.ei.base.PointerEventHandler;
import com.ei.base.Toss_Animation;
import com.ei.base.View;
import com.ei.crickwcc.game.GamePlay;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.game.Sprite;
import com.ei.crickwcc.gamemusic.CricketMusic;
import com.ei.crickwcc.gamemusic.MenuMusic;
import com.ei.crickwcc.menu.BPMenu;
import com.ei.crickwcc.model.Badges;
import com.ei.crickwcc.model.Match;
import com.ei.crickwcc.scoreboard.MenuScoreList;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;

public class CrickCanvas extends Screen {
	public static final int rightGame = 1;
	public static final int leftGame = 0;
	/**
	 * Vertical offset in pixels that drawLoading adds so the loading image sits below the screen
	 * centre.
	 */
	public static final int ADD_HEIGHT = 50;
	private static final int MAX_LOGIC_FPS = 15;
	private static final int MAX_RENDERING_FPS = 10;
	private static final int MAX_SPLASH_SECONDS = 10;
	/**
	 * Key codes that keyPressed matches to route to rightSoftkey and leftSoftkey.
	 */
	private static final int RIGHT_SOFTKEY = -7;
	private static final int LEFT_SOFTKEY = -6;
	/**
	 * While true, drawRunningUI and drawGameOverUI draw only the loading image. It is set before
	 * game resources are swapped in and cleared once the next view exists, so the swap is never
	 * drawn half-done.
	 */
	public static boolean loading;
	/**
	 * Static id of the current screen; rendering, badge taps, soft keys and dialog routing all
	 * branch on it. Some callers set it before createView and some after, but it must match the
	 * view before the next frame.
	 */
	static public int currViewId = CONSTANTS.VIEW_LOGO;
	/**
	 * Selects which overlay GameOver shows: 0 is the quit dialog with two buttons, 1 is the pause
	 * dialog with a resume button. drawGameOverUI and updateGameOver must agree on it.
	 */
	int gameSoftKeyId = 0;
	String pauseMsg = "Are You  Sure Want To Quit ?";
	/**
	 * Placeholder bounds only; the constructor recomputes all four from the badge image size, and
	 * pointerReleased tests taps against them.
	 */
	public int badgeTop = 60;
	public int badgeBottom = badgeTop + 75;
	public int badgeleft = 10;
	public int badgeright = badgeleft + 75;
	private Badges badges = null;
	/**
	 * Holds one of the four constants below. It can start as Running although those constants are
	 * declared later, because they are compile-time constants.
	 */
	int state = Running;
	public static final int Ready = 0;
	public static final int Running = 1;
	public static final int Paused = 2;
	public static final int GameOver = 3;
	boolean soundTouched = false;

	private BPMenu menu;
	private View currViewObj;
	private MenuMusic menuMusic;
	
	protected long currentTime;
	
	private Match match;

	private Timer renderLoop;

	private Timer gameLogicLoop;

	private PointerEventHandler pointerEvent;

	private Dialog splashDialog;

	/**
	 * Set true while resources are being unloaded or reloaded and cleared once a game view is
	 * ready or play resumes.
	 */
	public boolean lockGmeRender;

	/**
	 * A value of -1 means the throttle in present or update has not stamped a time yet, so the
	 * first call only records the time and goes on.
	 */
	long renderTime = -1;
	long updateTime = -1;
	boolean appLocked = false;
	private volatile int pointerKeyState = 0;
	/**
	 * Becomes true on the first paint, so showNotify (which creates the pointer handler) runs only
	 * once through this path.
	 */
	private boolean initDone = false;
	Sprite tempSprite;
	private int selected_challenge_ind = 0;

	public int InviteFb = 2;
	public int ShareFb = 1;
	public int LikeFb = 3;

	private Game game;
	private Graphics g;
	int width;
	int height;
	public Commentry commentryobj;
	Resources resources;
	public SaveScoreDb savePref;
	private MyFontClass font;
	private Factory factory;
	private long logoTime;
	Sprite eilogo;
	private int touchResion;

	/**
	 * The order matters here: the Match must exist before Resources receives it; Resources must
	 * exist before the font, Badges and badge bounds, which read its images; and badges are
	 * restored from preferences before the Factory is given them.
	 */
	public CrickCanvas(Game game) {
		
		super(game);
		currViewId = CONSTANTS.VIEW_LOGO;
		savePref = new SaveScoreDb(game);
		this.game = game;

		g = game.getGraphics();
		width = g.getWidth();
		height = g.getHeight();
		// Clears the whole surface to black and leaves white as the current drawing colour.
		g.setColor(0x000000);
		g.fillRect(0, 0, width, height);
		g.setColor(0xffffff);

		commentryobj = new Commentry(match,null);
		 createMatch();
		resources = new Resources(game, g.getWidth(), g.getHeight(), match,
				this);
		this.font = new MyFontClass(game, resources);
		badges = new Badges(resources, width, height);
		
		// Anchors the badge tap area at the bottom-left corner. For example, with a height of 800
		// and a 75-pixel-tall badge image, the area spans y 725 to 800 and x 10 to 10 plus the
		// image width.
		badgeTop = height - resources.badgeAchived.getHeight();
		badgeBottom = badgeTop + resources.badgeAchived.getHeight();
		badgeleft = 10;
		badgeright = badgeleft + resources.badgeAchived.getWidth();
		
		// Loads the saved badge state into badges before the Factory and drawBadges use them.
		savePref.getState(badges);
		factory = new Factory(game, resources, width, height, font, this,
				badges);
		logoTime = -1;
		// The logo image is a horizontal strip of frames, so each frame is one sixth of the image
		// width and the full image height.
		eilogo = new Sprite(resources.eilogo, resources.eilogo.getWidth() / 6,
				resources.eilogo.getHeight());
		// Centres one logo frame on screen.
		eilogo.setPosition(width / 2 - eilogo.getWidth() / 2, height / 2
				- eilogo.getHeight() / 2);

		touchResion = 0;
		loading1 = resources.loading1;

	}

	/**
	 * update calls this while initDone is false, so the first update triggers showNotify once.
	 * That is where the pointer handler used by pointerPressed and the other pointer methods is
	 * created.
	 */
	public void paint() {

		if (!initDone) {
			initDone = true;
			callShowNotify();
		}
	}

	public void callShowNotify() {
		showNotify();
	}

	/**
	 * Each view receives an event code: 0 for press, 1 for drag and 2 for release. The call to
	 * pointerEvent relies on showNotify having already created the handler, which update
	 * guarantees through paint.
	 */
	protected void pointerPressed(int x, int y) {
		if (!inputLock && !appLocked) {
			if (currViewObj != null) {
				currViewObj.pointerEvent(0, x, y);
			}
			pointerEvent.pointerPressed(x, y);
		}
	}

	protected void pointerDragged(int x, int y) {
		if (!inputLock && !appLocked) {
			if (currViewObj != null) {
				currViewObj.pointerEvent(1, x, y);
			}
			// The handler's drag method takes two coordinate pairs; both are given the same
			// current point.
			pointerEvent.pointerDragged(x, y, x, y);
		}
	}

	/**
	 * Handles releases in a fixed order. First, on the four menu screens, a release inside the
	 * inclusive badge rectangle opens BadgeActivity with the saved badge list. Then the release
	 * goes to a visible dialog, except during game play, where the view always receives it.
	 */
	protected void pointerReleased(int x, int y) {
		if (!inputLock && !appLocked && currViewObj != null) {
			// a tap on the badge icon of the menu screens opens the badge list
			if ((currViewId == CONSTANTS.VIEW_MAIN_MENU) || (currViewId == CONSTANTS.ITEM_MENU1)
					|| (currViewId == CONSTANTS.ITEM_MENU2) || (currViewId == CONSTANTS.ITEM_MENU3)) {
				if (x >= badgeleft && x <= badgeright && y >= badgeTop
						&& y <= badgeBottom) {
					touchSound();
					Intent intent = new Intent(game.getMainContext(),
							BadgeActivity.class);
					intent.putExtra("listString",
							savePref.getBadgesList(badges));
					game.getMainContext().startActivity(intent);
				}
			}
			// A visible dialog takes the release instead of the view underneath, but not in game
			// play, where the pause overlay is handled by updateGameOver instead.
			if (currViewObj.dialog != null && currViewObj.dialog.visible
					&& currViewId != CONSTANTS.VIEW_GAME_PLAY) {
				currViewObj.dialog.pointerEvent(x, y);
			} else
				currViewObj.pointerEvent(2, x, y);
			pointerEvent.pointerReleased(x, y);
		}
	}

	/**
	 * updateRunning calls this on frames that carry no touch events, letting the view react to
	 * inactivity.
	 */
	protected void pointerIdle() {
		if (!inputLock && !appLocked && currViewObj != null) {
			currViewObj.pointerIdle();
		}
	}

	/**
	 * To know current running view number or order
	 */
	public int currentViewId() {
		// Reports the id of the live view object, or -1 when there is none; this can differ from
		// the static currViewId, which callers set on their own.
		int id = -1;
		if (currViewObj != null)
			id = currViewObj.getViewId();
		return id;
	}

	/**
	 * menu.sounFlag reads the static BPMenu.sounFlag through the instance reference. Theme music
	 * resumes everywhere except in game play.
	 */
	protected void showNotify() {
		if (menu.sounFlag && currViewId!= CONSTANTS.VIEW_GAME_PLAY) {
			MainGame.themeMusic.play();
			MainGame.themeMusic.setVolume(5);
		}
		game.hideAds();
		if (pointerEvent == null) {
			createPointerEventHandler();
		}
		// Both calls below still pass through the throttles in present and update, so either may
		// return without doing anything if it came too soon after the last one.
		present(0);
		if (currViewId == CONSTANTS.VIEW_GAME_PLAY && !GamePlay.gamePuse)
			update(0);

	}

	/**
	 * Leaving the screen during game play marks the game as paused in both GamePlay.gamePuse and
	 * state, so resume can return it to Running.
	 */
	protected void hideNotify() {
		if (currViewId == CONSTANTS.VIEW_GAME_PLAY) {
			GamePlay.gamePuse = true;
			state = Paused;
		}

	}

	/**
	 * Only the two soft-key callbacks do anything; every other gesture callback is left empty, and
	 * views get touches directly through pointerEvent.
	 */
	private void createPointerEventHandler() {
		pointerEvent = new PointerEventHandler(g.getWidth(), g.getHeight(),
				new PointerEventHandler.Listener() {

					@Override
					public void onPointerDragged(int x, int y) {
					}

					@Override
					public void onPointerPressed(int x, int y) {
					}

					@Override
					public void onPointerReleased(int x, int y) {
					}

					@Override
					public void onMoveLeft() {
					}

					@Override
					public void onMoveRight() {
					}

					@Override
					public void onMoveUp() {
					}

					@Override
					public void onMoveDown() {
					}

					@Override
					public void onFire() {
					}

					@Override
					public void onLeftSoftKey() {
						leftSoftkey();
					}

					@Override
					public void onRightSoftKey() {
						rightSoftkey();
					}
				});
	}

	private View createView(int viewId) {
		return createView(viewId, null);
	}

	/**
	 * On the main menu and the over-selection screen, game resources are unloaded and garbage
	 * collection is requested. Menu resources are reloaded when splash is null, the theme resumes
	 * if sound is on, and the pause flag is cleared. For over selection, initMatch also resets the
	 * match.
	 */
	private View createView(int viewId, Match model) {
		if (viewId == CONSTANTS.VIEW_MAIN_MENU || viewId == CONSTANTS.VIEW_SELECT_OVER) {
			lockGmeRender = true;
			resources.unloadGameResources();
			System.gc();
		}
		if (viewId == CONSTANTS.VIEW_MAIN_MENU || viewId == CONSTANTS.VIEW_SELECT_OVER) {
			game.showAds();
			if (resources.splash == null)
				resources.loadMenuResources();
			if (BPMenu.sounFlag)
				MainGame.themeMusic.play();
			GamePlay.gamePuse = false;
			if (viewId == CONSTANTS.VIEW_SELECT_OVER && match != null) {
				match.initMatch();
			}

		}
		// Dropping the old view and collecting before the Factory builds the next one frees the
		// previous screen's memory first; only one view is kept live.
		currViewObj = null;
		System.gc();
		// The listener is picked by the same viewId, so a screen that createListener has no case
		// for gets a null listener.
		currViewObj = factory.createView(viewId, createListener(viewId), model,
				createMusicListener());
		return currViewObj;
	}

	/**
	 * When team1 has won the toss, a yes/no dialog asks the player to bat or bowl. Otherwise an OK
	 * dialog reports the winner's decision. Both use the toss-animation listener, which starts
	 * game play when clicked.
	 */
	public void showDialog() {
		if (match.getTeam1Name() == match.getTossWinningTeam()) {
			commentryobj.playCommnentry("Congrates, You've won the toss  choose Bat or Bowl?");
			currViewObj.dialog = new DialogView(game,
					DialogView.YES_NO, resources, g.getWidth(),
					g.getHeight(),
					createDialogeListener(CONSTANTS.VIEW_TOSS_ANIMATION),
					font, match, createMusicListener());
			currViewObj.dialog
					.setDialogueMsg("Congrates, You've won the toss. You want to Bat or Ball first?");
			currViewObj.dialog.visible = true;
		} else {
			commentryobj.playCommnentry(match.getTossWinningTeam()
					+ " won the toss and chooses " + match.getDeciesion());
			currViewObj.dialog = new DialogView(game,
					DialogView.OK, resources, g.getWidth(),
					g.getHeight(),
					createDialogeListener(CONSTANTS.VIEW_TOSS_ANIMATION),
					font, match, createMusicListener());
			currViewObj.dialog.setDialogueMsg(match.getTossWinningTeam()
					+ " won the toss and chooses " + match.getDeciesion());
			currViewObj.dialog.visible = true;

		}
	}

	/**
	 * Updates only the stored size; the badge bounds and logo position computed in the constructor
	 * stay as they were.
	 */
	public void sizeChange(int w, int h) {
		width = w;
		height = h;

	}

	public void matchOver() {
		GamePlay.gamePuse = false;
		currViewId = CONSTANTS.VIEW_MAIN_MENU;
		createView(currViewId);
		loading = false;
		System.gc();
	}

	/**
	 * The select-over branch in createView also calls initMatch, so this returns to over selection
	 * with a reset match.
	 */
	public void matchOverAgain() {
		GamePlay.gamePuse = false;
		currViewId = CONSTANTS.VIEW_SELECT_OVER;
		createView(CONSTANTS.VIEW_SELECT_OVER);

		loading = false;
	}

	/**
	 * The game view is built with the current match before currViewId is switched to it, then one
	 * logic tick is requested.
	 */
	public void createGameOnLoading() {
		GamePlay.loadSecond = false;
		createView(CONSTANTS.VIEW_GAME_PLAY, match);
		currViewId = CONSTANTS.VIEW_GAME_PLAY;
		update(0);
	}

	/**
	 * drawRunningUI sets this true during the logo, splash and loading screens, and clears it once
	 * a view renders; it gates all pointer and key input.
	 */
	boolean inputLock;

	public int getKeyState() {
		return 5;
	}

	private void hideTossAnimation() {
		Toss_Animation.visible = true;
		showDialog();
	}

	/**
	 * Soft-key codes go to their handlers. During game play every other key goes to
	 * GamePlay.update, which relies on the live view being a GamePlay.
	 */
	protected void keyPressed(int key) {
		if (!appLocked && !inputLock) {

			switch (key) {
			case RIGHT_SOFTKEY:
				rightSoftkey();
				break;
			case LEFT_SOFTKEY:
				leftSoftkey();
				break;
			default:
				if (currViewId == CONSTANTS.VIEW_GAME_PLAY && currViewObj != null)
					((GamePlay) currViewObj).update(key);
				else if (currViewObj != null && currViewObj.dialog != null)
					getKeyState();
				else if (currViewObj != null)
					getKeyState();
				switch (key) {
				case RIGHT_SOFTKEY:
					rightSoftkey();
					break;
				case LEFT_SOFTKEY:
					leftSoftkey();
					break;
				}
				break;
			}
		}
	}

	public void touchSound() {
		if (BPMenu.sounFlag) {
			MainGame.buttonSound.play(1.0f);
		}
	}

	/**
	 * From toss selection, opponent selection or over selection it returns to the main menu. In
	 * game play it stops speech, pauses music and shows the quit dialog, by setting GameOver with
	 * gameSoftKeyId 0.
	 */
	private void leftSoftkey() {
		if (!appLocked) {
			switch (currViewId) {
			case CONSTANTS.VIEW_TOSS_SELECTION:
			case CONSTANTS.VIEW_SELECT_OPP_TEAM:
			case CONSTANTS.VIEW_SELECT_OVER:
				touchSound();
				currViewId = CONSTANTS.VIEW_MAIN_MENU;
				createView(CONSTANTS.VIEW_MAIN_MENU);
				break;
			case CONSTANTS.VIEW_GAME_PLAY:
				touchSound();
				state = GameOver;
				GamePlay.gamePuse = true;
				gameSoftKeyId = 0;
				MainGame.tts.stop();
				if (BPMenu.sounFlag) {
					MainGame.themeMusic.pause();
					MainGame.crowdCheerMusic.pause();
					MainGame.batStrikeMusic.pause();
				}
				if (GamePlay.gamePuse == true) {
					pauseMsg = "Are You  Sure Want To Quit ?";
					state = GameOver;
				}
				break;

			}
		}
	}

	/**
	 * From team selection it moves to over selection. In game play it pauses and shows the pause
	 * dialog, with gameSoftKeyId 1 and a resume button. From about, help or over selection it
	 * returns to the main menu.
	 */
	private void rightSoftkey() {
		if (!appLocked) {
			switch (currViewId) {
			case CONSTANTS.VIEW_SELECT_YOUR_TEAM:
				touchSound();
				commentryobj.playCommnentry("select over");
				currViewId = CONSTANTS.VIEW_SELECT_OVER;
				createView(CONSTANTS.VIEW_SELECT_OVER);
				break;
			case CONSTANTS.VIEW_GAME_PLAY:
				touchSound();
				MainGame.tts.stop();
				GamePlay.gamePuse = true;
				gameSoftKeyId = 1;
				if (BPMenu.sounFlag) {
					MainGame.themeMusic.pause();
					MainGame.crowdCheerMusic.pause();
					MainGame.batStrikeMusic.pause();
				}
				if (GamePlay.gamePuse == true) {
					pauseMsg = "Resume OR Exit";
					state = GameOver;
				} else {

					pauseMsg = "Are You  Sure Want To Quit ?";
					state = Running;
					update(0);
				}
				break;
			case CONSTANTS.VIEW_ABOUT:
			case CONSTANTS.VIEW_HELP:
			case CONSTANTS.VIEW_SELECT_OVER:
				touchSound();
				currViewId = CONSTANTS.VIEW_MAIN_MENU;
				createView(CONSTANTS.VIEW_MAIN_MENU);
				break;

			}
		}

	}

	/**
	 * Only the toss-animation id gets a working listener; game play gets one that does nothing,
	 * and any other id returns null.
	 */
	public DialogView.Listener createDialogeListener(int screenId) {
		DialogView.Listener lis = null;
		switch (screenId) {
		case CONSTANTS.VIEW_GAME_PLAY:
			lis = new DialogView.Listener() {

				public void itemClicked(int item) {
					switch (item) {
					case 0:

						break;
					}
				}
			};
			break;
		case CONSTANTS.VIEW_TOSS_ANIMATION:
			// Swaps menu resources for game resources while loading is true, so the loading image
			// covers the swap. It then fixes the batting order, builds the game view and clears
			// the loading flags.
			lis = new DialogView.Listener() {
				public void itemClicked(int item) {
					loading = true;
					lockGmeRender = true;
					resources.unloadMenuResources();
					resources.loadGameResourses();
					// The greeting depends on the hour of day: hours 7 to 11 give the morning
					// greeting, 13 to 17 the afternoon one, 19 to 23 the evening one, and any
					// other hour plays none.
					int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
					if (commentryobj != null) {
						if (hour > 6 && hour < 12)
							commentryobj.playCommnentry("WELCOME & GOOD MORNING");
						else if (hour > 12 && hour < 18)
							commentryobj.playCommnentry("WELCOME & GOOD AFTERNOON");
						else if (hour > 18 && hour < 24)
							commentryobj.playCommnentry("WELCOME & GOOD EVENING");
					}

					switch (item) {
					case 0:
						touchSound();
						// In the yes/no dialog, item 0 makes team1 bat first. In the OK dialog,
						// item 0 keeps the order already stored in the match.
						if (currViewObj.dialog.type != DialogView.OK) {
							match.setBatFirstTeam(match.getTeam1Name());
							match.setBallFirstTeam(match.getTeam2Name());

							match.setCurrentBatTeam(match.getTeam1Name());
							match.setCurrentBallTeam(match.getTeam2Name());
						}
						break;
					// Item 1 makes team2 bat first and team1 bowl.
					case 1:
						touchSound();
						match.setBatFirstTeam(match.getTeam2Name());
						match.setBallFirstTeam(match.getTeam1Name());

						match.setCurrentBatTeam(match.getTeam2Name());
						match.setCurrentBallTeam(match.getTeam1Name());
						break;
					default:
						break;
					}
					GamePlay.loadSecond = false;
					createView(CONSTANTS.VIEW_GAME_PLAY, match);
					currViewId = CONSTANTS.VIEW_GAME_PLAY;
					GamePlay.gamePuse = false;
					lockGmeRender = false;
					loading = false;
					state = Running;
				}
			};
			break;

		}
		return lis;
	}

	/**
	 * Each callback plays its sound only while sound is enabled. coinSound pauses the theme before
	 * the coin drop so the two do not overlap.
	 */
	public CricketMusic.MusicListener createMusicListener() {
		return new CricketMusic.MusicListener() {

			@Override
			public void menuItemClicked() {
				if (BPMenu.sounFlag) {
					MainGame.buttonSound.play(1.0f);
				}
			}

			@Override
			public void commentryMusic() {

			}

			@Override
			public void gameMusic() {
				if (BPMenu.sounFlag) {
					MainGame.themeMusic.play();
				}

			}

			@Override
			public void crowdMusic() {
				if (BPMenu.sounFlag) {

					MainGame.crowdSound.play(1.0f);
				}
			}

			@Override
			public void crowdCheer() {
				if (BPMenu.sounFlag) {
					MainGame.cheerSound.play(1.0f);
				}
			}

			@Override
			public void bestmanHit() {
				if (BPMenu.sounFlag) {
					MainGame.crowdCheerMusic.play();
					MainGame.batStrikeSound.play(1.0f);
				}
			}

			@Override
			public void coinSound() {
				if (BPMenu.sounFlag) {
					MainGame.themeMusic.pause();
					MainGame.coinDropMusic.play();
				}
			}
		};
	}

	/**
	 * Builds the item-click behaviour for each menu screen. Each branch updates currViewId and the
	 * shared match, then calls createView for the next screen. Ids without a case return null.
	 */
	public View.Listener createListener(int screenId) {
		View.Listener lis = null;
		switch (screenId) {
		case CONSTANTS.VIEW_MAIN_MENU:
			lis = new View.Listener() {

				public void itemClicked(int item) {
					switch (item) {
					case 0:
						game.showInAd();
						if (BPMenu.sounFlag) {
						MainGame.buttonSound.play(1.0f);
						}
						if (BPMenu.sounFlag) {
							MainGame.crowdCheerMusic.play();
						}
						
						commentryobj.playCommnentry("select over");
						currViewId = CONSTANTS.VIEW_SELECT_OVER;
						createView(CONSTANTS.VIEW_SELECT_OVER, match);
						CMenu menu = (CMenu) currViewObj;
						match.setTeam2Name(menu.getItem(item).getItemName(item));
						break;
					case 1:
						currViewId = CONSTANTS.ITEM_MENU2;
						createView(CONSTANTS.ITEM_MENU2);
						break;
					}
				}
			};
			break;

		case CONSTANTS.VIEW_SELECT_YOUR_TEAM:
			// Item is the challenge index. It sets the opponent, target and wickets from
			// match.getCurrentMatch(item) and records it as GamePlay.currentMatchId. The user's
			// team1 bats first, then the game view is built behind the loading screen.
			lis = new View.Listener() {
				public void itemClicked(int item) {
					if (BPMenu.sounFlag) {
						MainGame.crowdCheerMusic.play();
					}
					loading = true;
					lockGmeRender = true;
					resources.unloadMenuResources();
					resources.loadGameResourses();
					int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
					if (commentryobj != null) {
						if (hour > 6 && hour < 12)
							commentryobj.playCommnentry("WELCOME & GOOD MORNING");
						else if (hour > 12 && hour < 18)
							commentryobj.playCommnentry("WELCOME & GOOD AFTERNOON");
						else if (hour > 18 && hour < 24)
							commentryobj.playCommnentry("WELCOME & GOOD EVENING");
					}
					// the chosen challenge sets opponent, target and wickets
					match.setTeam2Name(match.getCurrentMatch(item).getApponentTeam());
					match.setBallFirstTeam(match.getTeam2Name());
					match.setCurrentBallTeam(match.getTeam2Name());
					match.setTarget(match.getCurrentMatch(item).getTarget());
					match.setWickets(match.getCurrentMatch(item).getWickets());
					touchSound();
					GamePlay.loadSecond = false;
					GamePlay.currentMatchId = item;
					// These setters run again after the ones above so the batting and bowling
					// teams are fully set before the game view reads the match.
					match.setBatFirstTeam(match.getTeam1Name());
					match.setBallFirstTeam(match.getTeam2Name());
					match.setCurrentBatTeam(match.getTeam1Name());
					match.setCurrentBallTeam(match.getTeam2Name());
					createView(CONSTANTS.VIEW_GAME_PLAY, match);
					currViewId = CONSTANTS.VIEW_GAME_PLAY;
					GamePlay.gamePuse = false;
					lockGmeRender = false;
					loading = false;
					state = Running;
				}
			};
			break;
		case CONSTANTS.VIEW_TOSS_SELECTION:
			// Item 0 or 1 records the chosen coin side and builds the toss animation. drawToss
			// runs after that for any item, so the result is decided once the animation view
			// exists.
			lis = new View.Listener() {
				public void itemClicked(int item) {
					commentryobj.playCommnentry("umpire ready to toss");
					if (BPMenu.sounFlag) {
						MainGame.crowdCheerMusic.play();
					}
					currViewId = CONSTANTS.VIEW_TOSS_ANIMATION;
					switch (item) {
					case 0:
						match.setCoinSelectedSide(0);
						createView(CONSTANTS.VIEW_TOSS_ANIMATION, match);
						break;
					case 1:
						match.setCoinSelectedSide(1);
						createView(CONSTANTS.VIEW_TOSS_ANIMATION, match);
						break;
					default:
						break;
					}
					match.drawToss();
				}
			};
			break;
		case CONSTANTS.VIEW_SELECT_OPP_TEAM:
			// The opponent name is read from the current menu before createView replaces
			// currViewObj; reversing these two steps would read from the new screen.
			lis = new View.Listener() {
				public void itemClicked(int item) {
					if (BPMenu.sounFlag) {
						MainGame.buttonSound.play(1.0f);
					}
					if (BPMenu.sounFlag) {
						MainGame.crowdCheerMusic.play();
					}
					commentryobj.playCommnentry("select over");
					currViewId = CONSTANTS.VIEW_SELECT_OVER;
					CMenu menu = (CMenu) currViewObj;
					match.setTeam2Name(menu.getItem(item).getItemName(item));
					createView(CONSTANTS.VIEW_SELECT_OVER, match);
				}
			};
			break;
		case CONSTANTS.VIEW_SELECT_OVER:
			// Fixes the player's team as team1 and maps the item to overs and a match index. For
			// example, item 1 gives 10 overs and match index 1, and item 2 gives 20 overs and
			// match index 2.
			lis = new View.Listener() {
				public void itemClicked(int item) {
					commentryobj.playCommnentry("select your challenge");
					currViewId = CONSTANTS.VIEW_SELECT_YOUR_TEAM;
					match.setTeam1Name("India");
					match.setCurrentBatTeam(match.getTeam1Name());
					match.setBatFirstTeam(match.getTeam1Name());
					switch (item) {
					case 0:
						System.out.println("________________     "+item);
						match.setOvers(5);
						match.setMatches(0);
						break;
					case 1:

						match.setOvers(10);
						match.setMatches(1);
						break;
					case 2:
						match.setOvers(20);
						match.setMatches(2);
						break;
					default:
						break;
					}
					createView(CONSTANTS.VIEW_SELECT_YOUR_TEAM, match);
				}
			};
			break;
		case CONSTANTS.ITEM_MENU1:
			// Items 0 to 6 are: start a match, main menu, the third item menu, like, invite,
			// share, and toggle sound.
			lis = new View.Listener() {
				public void itemClicked(int item) {
					currViewId = CONSTANTS.ITEM_MENU1;
					switch (item) {
					case 0:
						game.showInAd();
						if (BPMenu.sounFlag) {
						MainGame.buttonSound.play(1.0f);
						}
						if (BPMenu.sounFlag) {
							MainGame.crowdCheerMusic.play();
						}
						commentryobj.playCommnentry("select over");
						currViewId = CONSTANTS.VIEW_SELECT_OVER;
						CMenu menu = (CMenu) currViewObj;
						match.setTeam2Name(menu.getItem(item).getItemName(item));
						createView(CONSTANTS.VIEW_SELECT_OVER, match);
						break;
					case 1:
						currViewId = CONSTANTS.VIEW_MAIN_MENU;
						createView(CONSTANTS.VIEW_MAIN_MENU);
						break;
					case 2:
						currViewId = CONSTANTS.ITEM_MENU3;
						createView(CONSTANTS.ITEM_MENU3);
						break;
					case 3:
						game.doFB(Game.FBOps.FB_LIKE);
						break;
					case 4:
						game.doFB(Game.FBOps.FB_INVITE);
						break;
					case 5:
						game.doFB(Game.FBOps.FB_SHARE);
						break;
					case 6:
						// The sound toggle is saved with the badge state. Turning sound off pauses
						// the theme, crowd and bat-strike tracks; turning it on resumes only the
						// theme.
						BPMenu.sounFlag = !BPMenu.sounFlag;
						savePref.saveGame(badges);
						if (BPMenu.sounFlag) {
							MainGame.themeMusic.play();
						} else {
							MainGame.themeMusic.pause();
							MainGame.crowdCheerMusic.pause();
							MainGame.batStrikeMusic.pause();
						}
						break;
					}
				}
			};
			break;
		case CONSTANTS.ITEM_MENU2:
			// Items 0 to 8 are: start a match, toggle sound, help, about, main menu, score list,
			// share, invite, and like.
			lis = new View.Listener() {
				public void itemClicked(int item) {
					currViewId = CONSTANTS.ITEM_MENU2;
					switch (item) {
					case 0:
						game.showInAd();
						if (BPMenu.sounFlag) {
						MainGame.buttonSound.play(1.0f);
						}
						if (BPMenu.sounFlag) {
							MainGame.crowdCheerMusic.play();
						}
						
						commentryobj.playCommnentry("select over");
						currViewId = CONSTANTS.VIEW_SELECT_OVER;
						createView(CONSTANTS.VIEW_SELECT_OVER, match);
						CMenu menu = (CMenu) currViewObj;
						match.setTeam2Name(menu.getItem(item).getItemName(item));
						break;
					case 1:
						BPMenu.sounFlag = !BPMenu.sounFlag;
						savePref.saveGame(badges);
						if (BPMenu.sounFlag) {
							MainGame.themeMusic.play();
						} else {
							MainGame.themeMusic.pause();
							MainGame.crowdCheerMusic.pause();
							MainGame.batStrikeMusic.pause();
						}
						break;
					case 2:
						currViewId = CONSTANTS.VIEW_HELP;
						createView(CONSTANTS.VIEW_HELP);
						break;

					case 3:
						currViewId = CONSTANTS.VIEW_ABOUT;
						createView(CONSTANTS.VIEW_ABOUT);
						break;
					case 4:
						currViewId = CONSTANTS.VIEW_MAIN_MENU;
						createView(CONSTANTS.VIEW_MAIN_MENU);
						break;
					case 5:
						// Opens the score list as a separate activity from the game's main
						// context.
						Intent intent = new Intent(game.getMainContext(),
								MenuScoreList.class);
						game.getMainContext().startActivity(intent);
						break;
					case 6:
						game.doFB(Game.FBOps.FB_SHARE);
						break;
					case 7:
						game.doFB(Game.FBOps.FB_INVITE);
						break;
					case 8:
						game.doFB(Game.FBOps.FB_LIKE);
						break;
					}
				}
			};
			break;
		case CONSTANTS.ITEM_MENU3:
			lis = new View.Listener() {
				// Items 0 to 9 are: start a match, the first item menu, the second item menu,
				// help, toggle sound, about, like, invite, share, and score list.
				public void itemClicked(int item) {
					currViewId = CONSTANTS.ITEM_MENU1;

					switch (item) {
					case 0:
						game.showInAd();
						if (BPMenu.sounFlag) {
						MainGame.buttonSound.play(1.0f);
						}
						if (BPMenu.sounFlag) {
							MainGame.crowdCheerMusic.play();
						}
						commentryobj.playCommnentry("select over");
						currViewId = CONSTANTS.VIEW_SELECT_OVER;
						CMenu menu = (CMenu) currViewObj;
						match.setTeam2Name(menu.getItem(item).getItemName(item));
						createView(CONSTANTS.VIEW_SELECT_OVER, match);
						break;
					case 1:
						currViewId = CONSTANTS.ITEM_MENU1;
						createView(CONSTANTS.ITEM_MENU1);
						break;
					case 2:
						currViewId = CONSTANTS.ITEM_MENU2;
						createView(CONSTANTS.ITEM_MENU2);
						break;
					case 3:
						currViewId = CONSTANTS.VIEW_HELP;
						createView(CONSTANTS.VIEW_HELP);
						break;
					case 4:
						BPMenu.sounFlag = !BPMenu.sounFlag;
						savePref.saveGame(badges);
						if (BPMenu.sounFlag) {
							MainGame.themeMusic.play();
						} else {
							MainGame.themeMusic.pause();
							MainGame.crowdCheerMusic.pause();
							MainGame.batStrikeMusic.pause();
						}
						break;
					case 5:
						currViewId = CONSTANTS.VIEW_ABOUT;
						createView(CONSTANTS.VIEW_ABOUT);
						break;
					case 6:
						game.doFB(Game.FBOps.FB_LIKE);
						break;
					case 7:
						game.doFB(Game.FBOps.FB_INVITE);
						break;
					case 8:
						game.doFB(Game.FBOps.FB_SHARE);
						break;
					case 9:
						Intent intent = new Intent(game.getMainContext(),
								MenuScoreList.class);
						game.getMainContext().startActivity(intent);
						break;
					}
				}
			};
			break;
		}
		return lis;
	}

	public void createMatch() {
		match = new Match();
	}

	/**
	 * Logic runs at most once every 33 ms. For example, the first call at 1000 ms stamps and runs,
	 * a call at 1020 ms returns at once, and a call at 1040 ms runs and stamps 1040. Each touch
	 * batch then goes to the handler for the current state.
	 */
	public void update(float deltaTime) {
		// logic runs at most once every 33 ms
		if(updateTime == -1)
			updateTime = System.currentTimeMillis();
		else if(System.currentTimeMillis() - updateTime < 33)
			return;
		else
			updateTime = System.currentTimeMillis();
		if (!initDone) {
			paint();
		}
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

		if (state == Running)
			updateRunning(touchEvents, deltaTime);
		else if (state == Paused)
			updatePaused(touchEvents);
		else if (state == GameOver)
			updateGameOver(touchEvents);
	}

	/**
	 * Both bounds are strict and the far edge is pulled in by one pixel. With x 100 and width 50,
	 * only event x from 101 to 148 counts as inside.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * Only release events (type 1) are tested, against the same rectangles that drawGameOverUI
	 * draws. With a width of 800 and a button 60 wide, the quit button's left edge is at 400 - 180
	 * = 220.
	 */
	private void updateGameOver(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == 1) {
				if (gameSoftKeyId == 0) {
					if (inBounds(event, (width / 2) - resources.rightButton.getWidth()*3,
							(height / 2) + resources.Dialogue.getHeight() / 2
									- resources.rightButton.getHeight(),
							resources.rightButton.getWidth(),
							resources.rightButton.getHeight())) {
						touchSound();
						// Confirming quit during game play returns to the main menu and running
						// state; from any other screen it closes the game through mainClosed.
						if (currViewId == CONSTANTS.VIEW_GAME_PLAY) {
							createView(CONSTANTS.VIEW_MAIN_MENU);
							currViewId = CONSTANTS.VIEW_MAIN_MENU;
							state = Running;
							return;
						} 
						game.mainClosed();
						return;
					}
					// The second button of the quit dialog sits two button widths right of centre.
					// It resumes play, restarts the theme if sound is on, and unlocks rendering.
					if (inBounds(event, (width / 2) + resources.rightButton.getWidth()*2,
							(height / 2) + resources.Dialogue.getHeight() / 2
									- resources.rightButton.getHeight(),
							resources.rightButton.getWidth(),
							resources.rightButton.getHeight())) {
						touchSound();
						state = Running;
						GamePlay.gamePuse = false;
						if (BPMenu.sounFlag)
							MainGame.themeMusic.play();
						lockGmeRender = false;
						return;
					}
				} else {
					// The pause dialog has a single centred resume button, which clears the pause
					// and returns to Running.
					if (gameSoftKeyId == 1) {
						if (inBounds(
								event,
								(width / 2) - resources.resume.getWidth()
										/ 2,
								(height / 2)
										+ resources.Dialogue.getHeight() / 2
										- resources.resume.getHeight(),
								resources.resume.getWidth(),
								resources.resume.getHeight())) {
							if (BPMenu.sounFlag)
								MainGame.themeMusic.play();
							touchSound();
							state = Running;
							GamePlay.gamePuse = false;
							update(0);
								return;
							
						}
					}
				}
			}
		}
	}

	/**
	 * Any release during game play returns from Paused to Running; the screen stays cleared until
	 * then.
	 */
	private void updatePaused(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == 1)
				if (currViewId == CONSTANTS.VIEW_GAME_PLAY) {
					state = Running;
				}
		}
	}

	/**
	 * Event types are 0 for press, 1 for release and 2 for drag. A press during the logo jumps
	 * straight to the main menu and drops the rest of the batch. This path does not check
	 * inputLock, so it works even while the splash holds input locked.
	 */
	private void updateRunning(List<Input.TouchEvent> touchEvents, float deltaTime) {
		int len = touchEvents.size();
		if(len == 0)
			pointerIdle();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == 2) {
				pointerDragged(event.x, event.y);
			} else if (event.type == 1) {
				pointerReleased(event.x, event.y);
			} else if (event.type == 0) {
				if (currViewId == CONSTANTS.VIEW_LOGO) {
					currViewId = CONSTANTS.VIEW_MAIN_MENU;
					createView(CONSTANTS.VIEW_MAIN_MENU);
					return;
				}
				pointerPressed(event.x, event.y);
			}
		}		
	}

	/**
	 * Builds a view intent for a store page and starts it from the game's main context.
	 */
	private void hitUrl() {
		Intent httpIntent = new Intent(Intent.ACTION_VIEW);
		httpIntent.setData(Uri
				.parse("https://play.google.com/store/apps/details?id="
						+ "com.ei.hoof"));
		game.getMainContext().startActivity(httpIntent);
	}
	

	/**
	 * Rendering runs at most once every 40 ms, using the same stamp scheme as update. In GameOver
	 * the running screen is drawn first, so the dialog appears on top of the current view.
	 */
	public void present(float deltaTime) {
		// rendering runs at most once every 40 ms
		if(renderTime == -1)
			renderTime = System.currentTimeMillis();
		else if(System.currentTimeMillis() - renderTime < 40)
			return;
		else
			renderTime = System.currentTimeMillis();
		if (state == Running)
			drawRunningUI();
		else if (state == Paused)
			drawPausedUI();
		else if (state == GameOver) {
			drawRunningUI();
			drawGameOverUI();
		}
		
		
	}

	public int getState() {
		return state;
	}

	/**
	 * While loading, the loading image replaces the dialog. Otherwise gameSoftKeyId 0 draws the
	 * quit dialog with two buttons and the message, and 1 draws the pause dialog with a centred
	 * resume button.
	 */
	private void drawGameOverUI() {

		if (loading) {
			drawLoading(g);
		} else {

			if (gameSoftKeyId == 0) {

				g.drawImage(resources.Dialogue, (width / 2)
						- resources.Dialogue.getWidth() / 2, (height / 2)
						- resources.Dialogue.getHeight() / 2);
				g.drawImage(resources.rightButton, (width / 2)
						- resources.rightButton.getWidth()*3, (height / 2)
						+ resources.Dialogue.getHeight() / 2
						- resources.rightButton.getHeight());
				g.drawImage(resources.worngButton, (width / 2)
						+ resources.worngButton.getWidth()*2, (height / 2)
						+ resources.Dialogue.getHeight() / 2
						- resources.worngButton.getHeight());
				g.setColor(0xffffffff);
				g.setFontSize(24);
				if (this.pauseMsg != null)
					g.drawString(this.pauseMsg, (width / 2)
							- g.getStringWidth(pauseMsg) / 2, (height / 2));

			} else {
				g.drawImage(resources.Dialogue, (width / 2)
						- resources.Dialogue.getWidth() / 2, (height / 2)
						- resources.Dialogue.getHeight() / 2);
				g.drawImage(resources.resume, (width / 2)
						- resources.resume.getWidth() / 2, (height / 2)
						+ resources.Dialogue.getHeight() / 2
						- resources.resume.getHeight());
				g.setColor(0xffffffff);
				g.setFontSize(36);
				if (this.pauseMsg != null)
					font.drawString("Game Paused", 0, (height / 2), g,
							0, width, height);
			}
		}
	}

	/**
	 * The paused state shows only a black screen; a release in updatePaused leaves it.
	 */
	private void drawPausedUI() {
			 game.getGraphics().clearScreen(0xff000000);
	}

	Image loading1;

	/**
	 * The ground image is centred horizontally at the top, and the loading image is centred and
	 * shifted down by ADD_HEIGHT.
	 */
	public void drawLoading(Graphics g) {

		g.drawImage(resources.ground, width / 2 - resources.ground.getWidth()
				/ 2, 0.0f);
		g.drawImage(loading1, width / 2 - loading1.getWidth() / 2, height / 2
				- loading1.getHeight() / 2 + ADD_HEIGHT);
	}

	/**
	 * logoTime is stamped on the first draw that is not a loading draw. From 0 to 2000 ms the
	 * animated logo and the name are shown, and from 2000 to 6000 ms the splash image, with input
	 * locked throughout. After that, a screen still on the logo moves to the main menu.
	 */
	private void drawRunningUI() {
		String strLoading = "Loading..";
		Graphics g = game.getGraphics();

		g.clearScreen(0xff000000);

		if (loading) {
			drawLoading(g);
		} else {
			if (logoTime == -1) {
				logoTime = System.currentTimeMillis();
			}
			// logo for the first 2 seconds, then the splash image up to 6 seconds
			if (System.currentTimeMillis() - logoTime <= 6000) {
				inputLock = true;
				g.setColor(0xffffffff);
				g.clearScreen(0xffffffff);
				if (System.currentTimeMillis() - logoTime <= 2000) {
					eilogo.nextFrame();
					eilogo.paint(g);
					g.drawImage(resources.einame, width / 2
							- resources.einame.getWidth() / 2, eilogo.getY()
							+ eilogo.getHeight() + 10);
				} else
					g.drawImage(resources.splash, width / 2
							- resources.splash.getWidth() / 2, height / 2
							- resources.splash.getHeight() / 2);
			} else if (currViewId == CONSTANTS.VIEW_LOGO) {

				currViewId = CONSTANTS.VIEW_MAIN_MENU;
				createView(CONSTANTS.VIEW_MAIN_MENU);
			} else if (currViewId == CONSTANTS.VIEW_LOADING) {
				inputLock = true;
				g.setColor(0xff000000);
				g.fillRect(0, 0, width, height);
				this.g.drawString(strLoading, width / 2 - 15, height / 2 + 10);
			} else {
				// Input unlocks only once a real view is rendered; badges are drawn over the four
				// menu screens.
				if (currViewObj != null) {
					inputLock = false;

					currViewObj.render(game.getGraphics());
				}

				if (currViewId == CONSTANTS.VIEW_MAIN_MENU || currViewId == CONSTANTS.ITEM_MENU1
						|| currViewId == CONSTANTS.ITEM_MENU2
						|| currViewId == CONSTANTS.ITEM_MENU3) {
					
					badges.drawBadges(g);
				}
			}
		}
	}

	/**
	 * pause and resume only toggle between Running and Paused, so an open quit or pause dialog in
	 * GameOver survives a pause and resume.
	 */
	@Override
	public void pause() {
		if (state == Running)
			state = Paused;
	}

	@Override
	public void resume() {
		if (state == Paused)
			state = Running;
	}

	@Override
	public void dispose() {
		
	}

	/**
	 * During the logo, back skips to the main menu. While running, it opens the quit dialog. In
	 * Paused or GameOver it does nothing.
	 */
	@Override
	public void backButton() {
		if(currViewId == CONSTANTS.VIEW_LOGO) {
			currViewId = CONSTANTS.VIEW_MAIN_MENU;
			createView(CONSTANTS.VIEW_MAIN_MENU);
		}
		else if (state == Running) {
			state = GameOver;
			gameSoftKeyId = 0;
			pauseMsg = "Are You  Sure Want To Quit ?";
		}
	}

	public boolean hasPointerEvents() {
		return true;
	}
}
