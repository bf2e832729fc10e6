/*
 * Sends each click on the view it is set on to ActivityLiveRecording_.onToggleRecord, passing the
 * clicked view; it holds only that activity.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class LiveRecordingToggleClickListener implements View.OnClickListener {
	final ActivityLiveRecording_ activity;

	LiveRecordingToggleClickListener(ActivityLiveRecording_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onToggleRecord(v);
	}
}
