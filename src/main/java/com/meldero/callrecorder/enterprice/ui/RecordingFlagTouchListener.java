/*
 * Moves a floating flag by the raw screen distance the finger has travelled since the previous
 * touch event, then has the flag redo its layout.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dragging the floating recording flag moves it with the finger.
 */
class RecordingFlagTouchListener implements View.OnTouchListener {
	final CGRecordingFlag recordingFlag;
	private float lastX;
	private float lastY;

	RecordingFlagTouchListener(CGRecordingFlag recordingFlag) {
		this.recordingFlag = recordingFlag;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			recordingFlag.layoutParams.x += (int) (event.getRawX() - lastX);
			recordingFlag.layoutParams.y += (int) (event.getRawY() - lastY);
			recordingFlag.updateLayout();
		}
		// These are set on every event, ACTION_DOWN included, so moves are measured from where the
		// finger landed. For example, a down at x=100 followed by a move to x=130 adds 30 to x.
		lastX = event.getRawX();
		lastY = event.getRawY();
		// Consuming every event keeps the move events coming to this listener.
		return true;
	}
}
