/*
 * Disables the record button before passing the click to its own clickListener, so repeated taps
 * are held off until the button is enabled again.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class DelayRecordingClickListener implements View.OnClickListener {

	final DelayRecordingButton recordButton;

	DelayRecordingClickListener(DelayRecordingButton button) {
		this.recordButton = button;
	}

	@Override
	public void onClick(View v) {
		this.recordButton.setEnabled(false);
		this.recordButton.clickListener.onClick(v);
	}

}
