/*
 * Runs on the looper it was created on and acts only through the held ActivityLiveRecording; it
 * keeps no state of its own.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Status messages of the live recording screen: what 1 = location, 2 = recording; arg1 0 started,
 * 1 done, 2 failed. A finished recording is saved; a failed location hides the address line.
 */
class LiveRecordingHandler extends Handler {
	final ActivityLiveRecording activity;

	LiveRecordingHandler(ActivityLiveRecording activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other what/arg1 pair, such as a started recording or a finished location, falls
		// through both branches and is ignored.
		if (msg.what == 2 && msg.arg1 == 1) {
			activity.saveRecord();
		} else if (msg.what == 1 && msg.arg1 == 2) {
			activity.statusView.setVisibility(View.INVISIBLE);
		}
	}
}
