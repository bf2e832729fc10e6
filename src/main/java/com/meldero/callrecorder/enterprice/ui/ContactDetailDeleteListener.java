/*
 * Dialog button listener that ignores which dialog and button fired it and always calls
 * deleteContact(true) on the activity.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

/**
 * OK in the delete confirmation: deletes the contact.
 */
final class ContactDetailDeleteListener implements DialogInterface.OnClickListener {
	final ActivityContactDetail activity;

	ContactDetailDeleteListener(ActivityContactDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.deleteContact(true);
	}
}
