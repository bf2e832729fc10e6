/*
 * Unchecked error with an optional message, thrown by the network checks.
 */
package com.meldero.callrecorder.exception;

/** Unchecked: callers catch it around calls that do not declare it. */
public class AppException extends RuntimeException {

	public AppException() {
	}

	public AppException(String message) {
		super(message);
	}
}
