package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class LiveRecordingViewClickListener implements View.OnClickListener {
	final ActivityLiveRecording_ activity;

	LiveRecordingViewClickListener(ActivityLiveRecording_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onToggleRecord(v);
	}
}
