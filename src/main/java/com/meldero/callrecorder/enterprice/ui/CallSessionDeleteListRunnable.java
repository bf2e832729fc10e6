/*
 * Defers a bulk delete on CallSessionListView_: the list reference given at construction is handed
 * to superDeleteSessions when run executes.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Passes the given sessions to deleteSessions. Any RuntimeException is logged and swallowed, so
 * run never throws.
 */
class CallSessionDeleteListRunnable implements Runnable {
	/**
	 * Raw List held by reference, so changes to it before run executes are what gets deleted.
	 */
	final List sessions;
	final CallSessionListView_ listView;
	CallSessionDeleteListRunnable(CallSessionListView_ listView,List sessions) {
		this.listView = listView;
		this.sessions = sessions;
	}

	@Override
	public void run() {
		try{
			listView.superDeleteSessions(sessions);
		}
		catch (RuntimeException e) {
			Log.e("CallSessionListView_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
