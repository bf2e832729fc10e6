/*
 * A ProgressDialog subclass whose constructor only passes the context on; it adds no behaviour of
 * its own.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.ProgressDialog;
import android.content.Context;

/** The app's busy dialog: a spinner and a message. */
public class CustomProgressDialog extends ProgressDialog {

	public CustomProgressDialog(Context context) {
		super(context);
	}
}
