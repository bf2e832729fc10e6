/*
 * Runnable that re-enables the record button, undoing the disable done when a click is handled.
 */
package com.meldero.callrecorder.enterprice.ui;

class DelayRecordingEnableRunnable implements Runnable {
	final DelayRecordingButton recordButton;
	
	DelayRecordingEnableRunnable(DelayRecordingButton button){
		this.recordButton = button;
	}
	
	@Override
	public void run() {
		this.recordButton.setEnabled(true);
	}

}
