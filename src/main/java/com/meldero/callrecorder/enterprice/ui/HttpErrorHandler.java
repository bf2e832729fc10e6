/*
 * Turns an HTTP result code into a message for its ErrorAlert.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;

import com.meldero.callrecorder.enterprise2.R;

/** Shows a failed request's result code (-1: the server was not reached) through an ErrorAlert. */
public class HttpErrorHandler {

	private final Activity activity;
	private final ErrorAlert alert;

	public HttpErrorHandler(Activity activity, ErrorAlert alert) {
		this.activity = activity;
		this.alert = alert;
	}

	public void handleError(int resultCode) {
		// Any other code is formatted into http_error_code; for example, 404 gives that message
		// with 404 filled in.
		alert.handleError(resultCode == -1 ? activity.getString(R.string.network_error)
				: activity.getString(R.string.http_error_code, resultCode));
	}
}
