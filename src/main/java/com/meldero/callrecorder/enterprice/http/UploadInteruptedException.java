/*
 * Checked exception, with or without a message, for an interrupted upload.
 */
package com.meldero.callrecorder.enterprice.http;

public class UploadInteruptedException extends Exception {

	public UploadInteruptedException() {

	}

	public UploadInteruptedException(String message) {
		super(message);
	}

}
