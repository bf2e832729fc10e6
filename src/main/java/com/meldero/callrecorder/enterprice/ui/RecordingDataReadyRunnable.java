/*
 * Holds the live recording activity and two RecordConfig values, then hands all three to the
 * static callSuperOnDataReady on whichever thread executes the task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Runs the superclass body of ActivityLiveRecording_ and logs a runtime exception.
 */
class RecordingDataReadyRunnable implements Runnable {
	final ActivityLiveRecording_ activity;
	final RecordConfig current;
	final RecordConfig saved;

	RecordingDataReadyRunnable(ActivityLiveRecording_ activity, RecordConfig current, RecordConfig saved) {
		this.activity = activity;
		// The configs are stored as given, so a null reaches callSuperOnDataReady unchanged.
		this.current = current;
		this.saved = saved;
	}

	@Override
	public void run() {
		try {
			ActivityLiveRecording_.callSuperOnDataReady(activity, current, saved);
		} catch (RuntimeException e) {
			Log.e("ActivityLiveRecording_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
