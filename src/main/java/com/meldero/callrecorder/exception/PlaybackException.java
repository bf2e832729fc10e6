/*
 * Checked exception that holds only an optional message and no cause.
 */
package com.meldero.callrecorder.exception;

public class PlaybackException extends Exception {

	public PlaybackException() {
	}

	public PlaybackException(String message) {
		super(message);
	}
}
