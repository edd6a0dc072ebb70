/*
 * Builds the graphics, render view, audio and input when the activity is created, then forwards
 * the activity's lifecycle calls and back key to the current screen.
 */
package com.ei.androidgame.framework.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.ei.androidgame.framework.Audio;
import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Input;
import com.ei.androidgame.framework.Screen;
import com.ei.crickwcc.MainGame;

/**
 * The game's Activity: the render view fills it, the Graphics draws at the screen's size, and the
 * subclass gives the Screen that runs from the start.
 */
public abstract class AndroidGame extends Activity implements Game {
	AndroidFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Graphics is sized to the display's pixels, so drawing coordinates are screen pixels.
		graphics = new AndroidGraphics(getResources(), metrics.widthPixels, metrics.heightPixels);
		// The cast requires this activity to be a MainGame; any other subclass fails here with a
		// ClassCastException.
		renderView = new AndroidFastRenderView((MainGame) this);
		audio = new AndroidAudio(this);
		// Input attaches its touch listener to the render view, so the view must be created first.
		input = new AndroidInput(renderView);
		// getInitScreen runs after graphics, audio and input are set, so the first screen can use
		// them.
		screen = getInitScreen();
		setContentView(renderView);
	}

	public abstract Screen getInitScreen();

	@Override
	public void onResume() {
		super.onResume();
		// The screen resumes before the render view starts again.
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The render view stops before the screen pauses, and a finishing activity also disposes
		// the screen.
		renderView.pause();
		screen.pause();
		if (isFinishing())
			screen.dispose();
	}

	@Override
	public void onBackPressed() {
		// The back key goes only to the screen; the activity's default back handling is never
		// called.
		screen.backButton();
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public Context getMainContext() {
		return this;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}
}
