/*
 * Checks that taps in the bottom corners of the 800 by 480 screen act as soft keys. After the
 * splash, the listeners for views 2 and 20 are clicked to reach view 4. A tap at the bottom right
 * then leads to view 20, and one at the bottom left to view 2.
 */
package com.ei.base;

import static org.junit.Assert.assertEquals;

import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PointerEventHandlerTest {

	@Test
	public void theBottomCornersAreTheSoftKeys() throws Exception {
		Host host = new Host();
		CrickCanvas canvas = (CrickCanvas) host.game.getCurrentScreen();
		// input stays locked while the logo and splash show
		for (long t = System.currentTimeMillis(); System.currentTimeMillis() - t < 6500;)
			host.tick();
		// These two listener clicks reach view 4 without any tap, so the corner taps below start
		// from a known view.
		canvas.createListener(2).itemClicked(0);
		canvas.createListener(20).itemClicked(0);
		assertEquals(4, CrickCanvas.currViewId);

		host.tap(795, 475);
		assertEquals(20, CrickCanvas.currViewId);
		host.tap(5, 475);
		assertEquals(2, CrickCanvas.currViewId);
	}
}
