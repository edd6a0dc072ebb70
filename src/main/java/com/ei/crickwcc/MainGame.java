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
	public static Music theme1;
	public static Music theme2;
	public static Music theme3;
	public static Music theme6;
	public static Music bat;
	public static Sound theme5;
	public static Sound theme7;
	public static Sound theme8;
	public static Sound theme10;
	public static TextToSpeech tts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new CricketMusic(this).loadMusic();
		theme1 = CricketMusic.theme1;
		theme2 = CricketMusic.theme2;
		theme3 = CricketMusic.theme3;
		theme5 = CricketMusic.theme5;
		theme6 = CricketMusic.theme6;
		theme7 = CricketMusic.theme7;
		theme8 = CricketMusic.theme8;
		// the crowd cheer and the stroke
		theme10 = getAudio().createSound("crwd.mp3");
		bat = getAudio().createMusic("Bat_Strike_2.mp3");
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
		finish();
	}
}
