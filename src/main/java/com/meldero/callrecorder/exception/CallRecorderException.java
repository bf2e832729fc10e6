/*
 * Checked error with an optional message, thrown by storage and file checks.
 */
package com.meldero.callrecorder.exception;

public class CallRecorderException extends Exception {

	public CallRecorderException() {
	}

	public CallRecorderException(String message) {
		super(message);
	}
}
