/*
 * Starts the game and keeps its shared sounds. onCreate has CricketMusic load the clips, copies
 * them into the static fields, creates two more clips and a text-to-speech engine. getInitScreen
 * then hands the first screen to CrickCanvas. The ad hooks pass straight to AdService. doFB sends
 * each social action to SocialService, taking its message or score from GamePlay's static fields.
 */
package com.ei.crickwcc;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.ei.androidgame.framework.Music;
import com.ei.androidgame.framework.Screen;
import com.ei.androidgame.framework.Sound;
import com.ei.androidgame.framework.impl.AndroidGame;
import com.ei.crickwcc.game.GamePlay;
import com.ei.crickwcc.gamemusic.CricketMusic;
import com.ei.stubs.AdService;
import com.ei.stubs.SocialService;

import java.util.Locale;

/**
 * The launcher. CrickCanvas runs the game; the clips and the speech it plays are kept here.
 */
public class MainGame extends AndroidGame {
	public static Music batStrikeMusic;
	public static Music crowdCheerMusic;
	public static Music themeMusic;
	public static Music coinDropMusic;
	public static Music bat;
	public static Sound buttonSound;
	public static Sound crowdSound;
	public static Sound batStrikeSound;
	public static Sound cheerSound;
	public static TextToSpeech tts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The copies below read CricketMusic's static clips, so they must come after loadMusic.
		new CricketMusic(this).loadMusic();
		batStrikeMusic = CricketMusic.batStrikeMusic;
		crowdCheerMusic = CricketMusic.crowdCheerMusic;
		themeMusic = CricketMusic.themeMusic;
		buttonSound = CricketMusic.buttonSound;
		coinDropMusic = CricketMusic.coinDropMusic;
		crowdSound = CricketMusic.crowdSound;
		batStrikeSound = CricketMusic.batStrikeSound;
		// the crowd cheer and the stroke
		cheerSound = getAudio().createSound("crwd.mp3");
		bat = getAudio().createMusic("Bat_Strike_2.mp3");
		// The engine starts asynchronously, and the language is set only when onInit reports
		// SUCCESS, so speech is US English only from then on.
		tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS)
					tts.setLanguage(Locale.US);
			}
		});
	}

	@Override
	public Screen getInitScreen() {
		return new CrickCanvas(this);
	}

	@Override
	public void showAds() {
		AdService.showBanner();
	}

	@Override
	public void hideAds() {
		AdService.hideBanner();
	}

	@Override
	public void showInAd() {
		AdService.showInterstitial();
	}

	@Override
	public void doFB(FBOps op) {
		switch (op) {
		case FB_LIKE:
			SocialService.like();
			break;
		case FB_INVITE:
			SocialService.invite();
			break;
		case FB_SHARE:
			SocialService.share("I'm playing " + getString(R.string.app_name));
			break;
		case SCOREBOARD_SHARE:
			SocialService.share(GamePlay.FaceBookMessage4ScoreBoard);
			break;
		case FB_SHAREBADGES:
			SocialService.share(GamePlay.FaceBookMessage4Badges);
			break;
		case FB_SUBMIT_SCORE:
			// The service's reply is stored in GamePlay.Server_Response, where GamePlay picks it
			// up; nothing here checks it.
			GamePlay.Server_Response = SocialService.submitScore(GamePlay.userTotalPoints);
			break;
		}
	}

	/**
	 * GamePlay calls this with the badge just shown, then doFB(FB_SHAREBADGES), which shares
	 * FaceBookMessage4Badges: GamePlay.setFaceBookMessage has already written that badge's text.
	 */
	@Override
	public void setChkBadges(int badgeId) {
	}

	@Override
	public void mainClosed() {
		// Closing the main view ends the whole activity.
		finish();
	}
}
