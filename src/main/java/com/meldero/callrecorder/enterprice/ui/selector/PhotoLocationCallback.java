/*
 * Maps location events to PhotoStateHandler location states: started becomes 2, found becomes 1
 * with the data stored, and failed becomes 3.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

class PhotoLocationCallback implements LocationWrapper.OnLocationCallback {
	
	PhotoLocationCallback(PhotoAttachmentSelector attachmentSelector) {
		selector = attachmentSelector;
	}

	@Override
	public void onLocationFailed() {
		selector.resultHandler.sendCancel();
	}

	/**
	 * The direct flag is ignored, so cached and fresh fixes are handled alike.
	 */
	@Override
	public void onLocationFound(LocationWrapper.LocationData data, boolean direct) {
		selector.resultHandler.sendLocation(data);
	}

	@Override
	public synchronized void onLocationStarted() {
		selector.resultHandler.sendAccept();
	}

	final PhotoAttachmentSelector selector;
}
