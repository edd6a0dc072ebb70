/*
 * Checks that the render view's thread runs no screen update while another thread holds the view's
 * holder lock. A counting screen is installed and the view is resumed inside synchronized(holder).
 * After 300 ms the count must still be 0.
 */
package com.ei.androidgame.framework.impl;

import static org.junit.Assert.assertEquals;

import com.ei.androidgame.framework.Screen;
import com.ei.crickwcc.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AndroidFastRenderViewTest {
	@Test
	public void noUpdateRunsWhileTheRenderThreadHoldsTheFrame() throws Exception {
		Host host = new Host();
		final int[] updates = new int[1];
		((AndroidGame) host.game).screen = new Screen(host.game) {
			public void update(float deltaTime) {
				updates[0]++;
			}
			public void present(float deltaTime) {
			}
			public void pause() {
			}
			public void resume() {
			}
			public void dispose() {
			}
			public void backButton() {
			}
		};
		// Holding the holder's monitor is what keeps the render thread waiting, and the assertion
		// runs before the lock is released.
		synchronized (host.renderView.holder) {
			host.renderView.resume();
			Thread.sleep(300);
			assertEquals(0, updates[0]);
		}
		// Pausing after the block stops the thread that resume started.
		host.renderView.pause();
	}
}
