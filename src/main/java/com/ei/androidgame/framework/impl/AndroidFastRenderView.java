/*
 * Hosts the game on a SurfaceView with two worker threads: one locks the canvas about every 40 ms
 * and has the current screen present into it, and the other calls the current screen's update
 * about every 33 ms. resume creates and starts both threads, pause only clears their run flags,
 * and surfaceDestroyed clears the flags and waits for both to end. Both threads synchronize on the
 * view's SurfaceHolder, so drawing and updating never overlap.
 */
package com.ei.androidgame.framework.impl;

import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ei.crickwcc.MainGame;

public class AndroidFastRenderView extends SurfaceView implements SurfaceHolder.Callback {
	MainGame game;
	SurfaceHolder holder;
	volatile boolean running = false;
	boolean created = false;
	Canvas canvas = null;
	private static final String TAG = AndroidFastRenderView.class.getSimpleName();
	private MySurfaceThread thread;
	private MyUpdateThread updateThread;

	/**
	 * These values match the sleeps below: 1000/25 = 40 ms per frame and 1000/30 ≈ 33 ms per logic
	 * step.
	 */
	public static final int MAX_RENDERING_FPS = 25;
	public static final int MAX_LOGIC_FPS = 30;

	public AndroidFastRenderView(MainGame game) {
		super(game);
		this.game = game;
		holder = getHolder();
		holder.addCallback(this);
	}
	
	/**
	 * thread and updateThread must already exist, so resume has to run first; the threads stop
	 * after their current iteration and are not joined here.
	 */
	public void pause() { 
		running=false;
		thread.setRunning(false);
		updateThread.setRunning(false);
	}
	
	public void resume() {
		running=true;
		// New Thread objects are made on every resume because a Java thread cannot be started
		// twice.
		thread = new MySurfaceThread(getHolder(),this);
		thread.setRunning(true);
		thread.start();
		
		updateThread = new MyUpdateThread(this);
		updateThread.setRunning(true);
		updateThread.start();
	}

	public void draw(Canvas c) {
		// The graphics object is pointed at this frame's locked canvas before present, so screen
		// drawing lands on it; 0 is passed as the time delta, which leaves pacing to the sleeps.
		game.getGraphics().setCanvas(c);		
		game.getCurrentScreen().present(0);
	}

	public void update(){
		game.getCurrentScreen().update(0);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	public void surfaceCreated(SurfaceHolder holder) {
		created = true;
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		created = false;
		thread.setRunning(false);
		updateThread.setRunning(false);
		boolean retry = true;
		// Both threads are joined, retrying if interrupted, so neither touches the surface once
		// this callback returns and Android releases it.
		while(retry) {
			try {
				thread.join();
				updateThread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
		thread = null;
		updateThread = null;
	}

	public class MySurfaceThread extends Thread {
		private SurfaceHolder myThreadSurfaceHolder;
		private AndroidFastRenderView myThreadSurfaceView;
		/**
		 * The flag is volatile so setRunning called from the UI thread is seen by the loop.
		 */
		private volatile boolean myThreadRun = false;

		public MySurfaceThread(SurfaceHolder surfaceHolder, AndroidFastRenderView surfaceView) {
			myThreadSurfaceHolder = surfaceHolder;
			myThreadSurfaceView = surfaceView;
		}

		public void setRunning(boolean b) {
			myThreadRun = b;
		}

		@Override
		public void run() {
			while(myThreadRun) {
				if (holder.getSurface().isValid()) {
					Canvas c = null;
					try {	
						// Render roughly every 40 ms
						Thread.sleep(40L);

						// lockCanvas can return null; only a canvas that was actually locked is
						// drawn and, in the finally block, posted.
						c = myThreadSurfaceHolder.lockCanvas(null);
						if (c != null) {
							synchronized (myThreadSurfaceHolder) {
								myThreadSurfaceView.draw(c);
							}
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					} finally {
						if (c != null) {
							myThreadSurfaceHolder.unlockCanvasAndPost(c);
						}
					}
				}
			}
		}
	}

	public class MyUpdateThread extends Thread {
		private AndroidFastRenderView myThreadSurfaceView;
		private volatile boolean myThreadRun = false;

		public MyUpdateThread(AndroidFastRenderView surfaceView) {
			myThreadSurfaceView = surfaceView;
		}

		public void setRunning(boolean b) {
			myThreadRun = b;
		}

		@Override
		public void run() {
			while(myThreadRun) {
				try {
					// Run game logic roughly every 33 ms
					Thread.sleep(33L);

					// The render thread draws under the holder's lock, so no update runs mid-frame.
					synchronized (holder) {
						myThreadSurfaceView.update();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
