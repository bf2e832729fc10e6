/*
 * Deferred task that captures a recording handle and a length value, then passes them with the
 * activity to the static callSuperOnStopped.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordingHandle;

/**
 * Runs the superclass body of ActivityLiveRecording_ and logs a runtime exception.
 */
class RecordingStoppedRunnable implements Runnable {
	final ActivityLiveRecording_ activity;
	final RecordingHandle handle;
	final long length;

	RecordingStoppedRunnable(ActivityLiveRecording_ activity, RecordingHandle handle, long length) {
		this.activity = activity;
		this.handle = handle;
		this.length = length;
	}

	@Override
	public void run() {
		try {
			ActivityLiveRecording_.callSuperOnStopped(activity, handle, length);
		} catch (RuntimeException e) {
			// Only RuntimeException is caught, so Errors still reach the running thread.
			Log.e("ActivityLiveRecording_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
