package com.meldero.callrecorder.enterprice.ui.selector;

public interface PhotoSelector$OnImageCapturedListener {

	public void onImageAccepted();

	public void onCaptureCancelled();

	/**
	 * mini is the scaled thumbnail path and medium the full-size copy.
	 */
	public void onImageCaptured(String mini, String medium);
}
