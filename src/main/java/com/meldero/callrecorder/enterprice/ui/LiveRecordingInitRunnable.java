/*
 * Bridges a Runnable to the static ActivityLiveRecording_.callSuperLoadData for one activity fixed
 * at construction.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Runs the superclass body of ActivityLiveRecording_ and logs a runtime exception.
 */
class LiveRecordingInitRunnable implements Runnable {
	final ActivityLiveRecording_ activity;

	LiveRecordingInitRunnable(ActivityLiveRecording_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			ActivityLiveRecording_.callSuperLoadData(activity);
		} catch (RuntimeException e) {
			// Only RuntimeException is caught; an Error still leaves run.
			Log.e("ActivityLiveRecording_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
