/*
 * Hands out the touch events gathered since the last call.
 */
package com.ei.androidgame.framework;

import java.util.List;

public interface Input {
	public static class TouchEvent {
		public int type;
		public int x, y;
	}

	public List<TouchEvent> getTouchEvents();
}
