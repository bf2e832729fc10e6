/*
 * Dialog button listener that hands the selection captured at construction to the list view's
 * confirmDelete with false as the second argument; which button fired is not checked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import java.util.List;

class CallSessionDeleteConfirmListener implements DialogInterface.OnClickListener {
	final List selectedSessions;
	final CallSessionListView listView;
	CallSessionDeleteConfirmListener(CallSessionListView listView, List list) {
		this.listView = listView;
		this.selectedSessions = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listView.confirmDelete(selectedSessions, false);
	}
}
