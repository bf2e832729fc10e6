/*
 * Runnable that carries a phone number, stored unchanged at construction, to
 * superLoadMatchedPersons on the generated list view, logging any RuntimeException instead of
 * propagating it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class CallSessionNumberRunnable implements Runnable {
	final String number;
	final CallSessionListView_ listView;
	CallSessionNumberRunnable(CallSessionListView_ listView,String number) {
		this.listView = listView;
		this.number = number;
	}
	
	@Override
	public void run() {
		try{
			listView.superLoadMatchedPersons(number);
		}
		catch (RuntimeException e) {
			Log.e("CallSessionListView_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
