/*
 * Deferred task that captures the recording handle, then calls the static callSuperOnStarted with
 * it and the activity on whichever thread runs the task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordingHandle;

/**
 * Runs the superclass body of ActivityLiveRecording_ and logs a runtime exception.
 */
class RecordingStartedRunnable implements Runnable {
	final ActivityLiveRecording_ activity;
	final RecordingHandle handle;

	RecordingStartedRunnable(ActivityLiveRecording_ activity, RecordingHandle handle) {
		this.activity = activity;
		this.handle = handle;
	}

	@Override
	public void run() {
		try {
			ActivityLiveRecording_.callSuperOnStarted(activity, handle);
		} catch (RuntimeException e) {
			// Logged and swallowed, so a failing start step cannot crash that thread.
			Log.e("ActivityLiveRecording_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
