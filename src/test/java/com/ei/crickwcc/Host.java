package com.ei.crickwcc;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ei.androidgame.framework.impl.AndroidFastRenderView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part, for the start and the tests: starts MainGame under Robolectric, stops the
 * render view's threads (there is no surface here) and runs its update() and draw() a tick at a
 * time on a Bitmap-backed Canvas.
 */
public class Host {
	/** CrickCanvas updates at most every 33 ms and draws at most every 40 ms, in real time. */
	static final long TICK = 45;

	public MainGame game;
	public AndroidFastRenderView renderView;
	public Bitmap frame;
	long lastTick;

	public Host() throws InterruptedException {
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				return new ShadowMediaPlayer.MediaInfo(1000, 0);
			}
		});
		game = Robolectric.buildActivity(MainGame.class).setup().get();
		renderView = (AndroidFastRenderView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		renderView.pause();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof AndroidFastRenderView.MySurfaceThread
					|| thread instanceof AndroidFastRenderView.MyUpdateThread)
				thread.join();
		}
		shadowOf(MainGame.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		frame = Bitmap.createBitmap(game.getGraphics().getWidth(), game.getGraphics().getHeight(),
				Bitmap.Config.ARGB_8888);
	}

	public void tick() throws InterruptedException {
		long wait = lastTick + TICK - System.currentTimeMillis();
		if (wait > 0)
			Thread.sleep(wait);
		lastTick = System.currentTimeMillis();
		renderView.update();
		renderView.draw(new Canvas(frame));
	}

	public void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		renderView.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(int x, int y) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x, y);
		tick();
		touch(MotionEvent.ACTION_UP, x, y);
		tick();
	}

	/** The back key through the activity, then a tick. */
	public void back() throws InterruptedException {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		tick();
	}
}
