/*
 * Dialog click handler whose only action is dismiss, so nothing in the activity changes when it
 * fires, whatever button index is passed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

/**
 * The cancel button of the delete confirmation: closes it and keeps the selection.
 */
class RecordManagementCancelListener implements DialogInterface.OnClickListener {
	final ActicityRecordManagement management;

	RecordManagementCancelListener(ActicityRecordManagement management) {
		this.management = management;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
