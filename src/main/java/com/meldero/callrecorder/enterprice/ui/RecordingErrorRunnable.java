/*
 * Deferred task that captures a recording handle and an integer error code at construction, then
 * passes them with the activity to the static callSuperOnError.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordingHandle;

/**
 * Runs the superclass body of ActivityLiveRecording_ and logs a runtime exception.
 */
class RecordingErrorRunnable implements Runnable {
	final ActivityLiveRecording_ activity;
	final RecordingHandle handle;
	final int errorCode;

	RecordingErrorRunnable(ActivityLiveRecording_ activity, RecordingHandle handle, int errorCode) {
		this.activity = activity;
		this.handle = handle;
		this.errorCode = errorCode;
	}

	@Override
	public void run() {
		try {
			ActivityLiveRecording_.callSuperOnError(activity, handle, errorCode);
		} catch (RuntimeException e) {
			// Only RuntimeException is caught here, so an Error still escapes to the thread
			// running the task.
			Log.e("ActivityLiveRecording_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
