package com.meldero.callrecorder.enterprice.ui.selector;

/**
 * A no-op implementation, so users override only the events they need.
 */
public class PhotoSelector$BaseImageProgressListener implements
		PhotoSelector$OnProgressingImageListener {

	@Override
	public void onCaptureCancelled() {
	}

	@Override
	public void onImageCaptured(String mini, String medium) {
	}

	@Override
	public void onImageAccepted() {
	}
}
