/*
 * Positive-button handler for the session delete dialog: it passes the captured sessions to the
 * list's confirmDelete with false, and only after that calls the fragment's onActionBarBack.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import java.util.List;

class CallSessionsDeleteConfirmListener implements DialogInterface.OnClickListener {
	final CallSessionsActionListener actionListener;
	final List sessions;
	CallSessionsDeleteConfirmListener(CallSessionsActionListener actionListener,
			List sessions) {
		this.actionListener = actionListener;
		this.sessions = sessions;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		actionListener.fragment.sessionList.confirmDelete(sessions, false);
		actionListener.fragment.onActionBarBack();
	}

}
