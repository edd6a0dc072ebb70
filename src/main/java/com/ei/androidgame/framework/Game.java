/*
 * Gives screens the game's graphics, audio, input, context and current screen, and takes their
 * requests for ads, FBOps actions and badge checks.
 */
package com.ei.androidgame.framework;

import android.content.Context;

public interface Game {
	public static enum FBOps {
		FB_LIKE, FB_INVITE, FB_SHARE, FB_SUBMIT_SCORE, SCOREBOARD_SHARE, FB_SHAREBADGES
	}

	public Graphics getGraphics();

	public Audio getAudio();

	public Input getInput();

	public Context getMainContext();

	public void showAds();

	public void hideAds();

	public void showInAd();

	public void doFB(FBOps op);

	public void setChkBadges(int badgeId);

	public void mainClosed();

	public Screen getCurrentScreen();
}
