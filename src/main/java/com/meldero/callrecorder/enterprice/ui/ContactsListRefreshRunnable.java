/*
 * Runnable that calls the static callSuperRefreshContacts with the captured list view, logging any
 * RuntimeException under the ContactsListView_ tag instead of rethrowing it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class ContactsListRefreshRunnable implements Runnable {
	final ContactsListView_ listView;
	
	ContactsListRefreshRunnable(ContactsListView_ listView){
		this.listView = listView;
	}
	
	@Override
	public void run() {
		try {
			ContactsListView_.callSuperRefreshContacts(listView);
		} 
		catch (RuntimeException e) {
			Log.e("ContactsListView_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
