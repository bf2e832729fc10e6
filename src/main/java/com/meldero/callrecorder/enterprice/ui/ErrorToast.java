/*
 * Wraps a Context so an error message can be shown as a Toast.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.widget.Toast;

/** Shows an error message as a short toast. */
public class ErrorToast {

	private Context context;

	public ErrorToast(Context context) {
		this.context = context;
	}

	public void handleError(String message) {
		// Each call queues a new toast, so several errors in a row show one after another.
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
