/*
 * Carries only an optional message string; neither constructor takes or keeps a cause.
 */
package com.meldero.callrecorder.exception;

/** Unchecked: callers catch it around calls that do not declare it. */
public class RecordingException extends RuntimeException {

	public RecordingException() {
	}

	public RecordingException(String message) {
		super(message);
	}
}
