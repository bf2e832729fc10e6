/*
 * Dialog button handler that carries one call-log item, chosen when the dialog was built, and
 * passes it to the activity's deleteItem on click. The dialog and which-button arguments are not
 * used.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.ui.adapter.RecordManagementAdapter;

/**
 * The "delete" button of the missing-file dialog: removes that recording's row and call log.
 */
class RecordDeleteClickListener implements DialogInterface.OnClickListener {
	final ActicityRecordManagement management;
	final RecordManagementAdapter.ItemCallLogBundle item;

	RecordDeleteClickListener(ActicityRecordManagement management, RecordManagementAdapter.ItemCallLogBundle item) {
		this.management = management;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		management.deleteItem(item);
	}
}
