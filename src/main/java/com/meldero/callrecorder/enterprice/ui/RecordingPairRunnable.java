package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Runs the superclass body of ActivityLiveRecording_ and logs a runtime exception.
 */
class RecordingPairRunnable implements Runnable {
	final ActivityLiveRecording_ activity;
	final RecordConfig config;
	final RecordConfig config2;

	RecordingPairRunnable(ActivityLiveRecording_ activity, RecordConfig config, RecordConfig config2) {
		this.activity = activity;
		this.config = config;
		this.config2 = config2;
	}

	@Override
	public void run() {
		try {
			ActivityLiveRecording_.callSuperOnDataReady(activity, config, config2);
		} catch (RuntimeException e) {
			Log.e("ActivityLiveRecording_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
