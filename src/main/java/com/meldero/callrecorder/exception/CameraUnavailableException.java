/*
 * Checked error with an optional message, thrown when a storage folder can't be created.
 */
package com.meldero.callrecorder.exception;

public class CameraUnavailableException extends Exception {

	public CameraUnavailableException() {
	}

	public CameraUnavailableException(String message) {
		super(message);
	}
}
