/*
 * Defers showing query results on CallSessionListView_: both lists are captured at construction
 * and passed to superShowResults when run executes.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Delivers sessions and records to showResults in the same order the constructor takes them.
 * Runtime failures are logged.
 */
class CallSessionResultsRunnable implements Runnable {
	/**
	 * The fields are declared records first, but the call passes sessions then records.
	 */
	final List records;
	final List sessions;
	final CallSessionListView_ listView;
	CallSessionResultsRunnable(CallSessionListView_ listView,List sessions, List records) {
		this.listView = listView;
		this.sessions = sessions;
		this.records = records;
	}
	
	@Override
	public void run() {
		try{
			listView.superShowResults(sessions, records);
		}
		catch (RuntimeException e) {
			// Only RuntimeException is caught, so an Error escapes to the thread running this.
			Log.e("CallSessionListView_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
	
}
