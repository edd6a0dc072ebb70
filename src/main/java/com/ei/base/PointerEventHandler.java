package com.ei.base;

/**
 * Passes the pointer calls on to the listener. A release in the bottom 50 pixels at the left or
 * right 50 pixels is also the left or right soft key, the zones CMenu and GamePlay keep free.
 */
public class PointerEventHandler {

	private final Listener listener;
	private int leftSoftKeyRight;
	private int rightSoftKeyLeft;
	private int softKeyTop;

	public interface Listener {
		public void onPointerDragged(int x, int y);

		public void onPointerPressed(int x, int y);

		public void onPointerReleased(int x, int y);

		public void onMoveLeft();

		public void onMoveRight();

		public void onMoveUp();

		public void onMoveDown();

		public void onFire();

		public void onLeftSoftKey();

		public void onRightSoftKey();
	}

	public PointerEventHandler(int w, int h, Listener listener) {
		this.listener = listener;
		softKeyTop = h - 50;
		leftSoftKeyRight = 50;
		rightSoftKeyLeft = w - 50;
	}

	public void pointerPressed(int x, int y) {
		listener.onPointerPressed(x, y);
	}

	public void pointerDragged(int x1, int y1, int x2, int y2) {
		listener.onPointerDragged(x2, y2);
	}

	public void pointerReleased(int x, int y) {
		listener.onPointerReleased(x, y);
		if (x < leftSoftKeyRight && y > softKeyTop) {
			listener.onLeftSoftKey();
		} else if (x > rightSoftKeyLeft && y > softKeyTop) {
			listener.onRightSoftKey();
		}
	}
}
