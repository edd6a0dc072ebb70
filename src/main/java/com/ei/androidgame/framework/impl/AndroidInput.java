/*
 * The touch listener adds events while another thread may take them through getTouchEvents; both
 * sides lock this object.
 */
package com.ei.androidgame.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.ei.androidgame.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the view's touches as TouchEvents: 0 down, 1 up, 2 move.
 */
public class AndroidInput implements Input, View.OnTouchListener {
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();

	public AndroidInput(View view) {
		view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TouchEvent touchEvent = new TouchEvent();
		// Extra fingers count as plain down or up events, but x and y always come from the first
		// pointer.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			touchEvent.type = 0;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		// A cancel counts as up, so a cancelled touch still ends.
		case MotionEvent.ACTION_CANCEL:
			touchEvent.type = 1;
			break;
		case MotionEvent.ACTION_MOVE:
			touchEvent.type = 2;
			break;
		default:
			// Other actions are not consumed and produce no event.
			return false;
		}
		touchEvent.x = (int) event.getX();
		touchEvent.y = (int) event.getY();
		synchronized (this) {
			touchEvents.add(touchEvent);
		}
		return true;
	}

	/**
	 * The events since the last call, oldest first.
	 */
	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = touchEvents;
		// The caller gets the old list and a new one starts, so no event is returned twice.
		touchEvents = new ArrayList<TouchEvent>();
		return events;
	}
}
