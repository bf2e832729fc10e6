/*
 * Runnable that calls refreshSessions on the generated list view and logs, rather than rethrows,
 * any RuntimeException under the CallSessionListView_ tag.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class CallSessionLoadRunnable implements Runnable {
	final CallSessionListView_ listView;
	CallSessionLoadRunnable(CallSessionListView_ listView) {
		this.listView = listView;
	}
	
	@Override
	public void run() {
		try{
			listView.refreshSessions();
		}
		catch (RuntimeException e) {
			Log.e("CallSessionListView_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
