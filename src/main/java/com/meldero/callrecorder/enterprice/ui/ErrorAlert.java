/*
 * Wraps a Context so a message can be shown in a modal AlertDialog titled with error_title.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.meldero.callrecorder.enterprise2.R;

/** Shows an error message in a dialog with an OK button. */
public class ErrorAlert {

	private Context context;

	public ErrorAlert(Context context) {
		this.context = context;
	}

	public void handleError(String message) {
		// The OK button has a null listener, so it only dismisses the dialog.
		new AlertDialog.Builder(context).setTitle(R.string.error_title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
