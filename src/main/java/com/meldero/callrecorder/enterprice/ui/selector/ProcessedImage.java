package com.meldero.callrecorder.enterprice.ui.selector;

class ProcessedImage {

	/**
	 * s is the mini path and s1 the full path.
	 */
	public ProcessedImage(PhotoSelector photoselector, String s, String s1) {
		selector = photoselector;
		fullPath = s1;
		miniPath = s;
	}

	final PhotoSelector selector;
	String miniPath;
	String fullPath;
}
