package com.meldero.callrecorder.enterprice.ui.selector;

class ProcessedImage {

	/**
	 * miniImage is the mini path and fullImage the full path.
	 */
	public ProcessedImage(PhotoSelector photoSelector, String miniImage, String fullImage) {
		selector = photoSelector;
		fullPath = fullImage;
		miniPath = miniImage;
	}

	final PhotoSelector selector;
	String miniPath;
	String fullPath;
}
