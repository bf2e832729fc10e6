/*
 * Runnable that carries two contact lists to the static callSuperShowContacts along with the list
 * view, keeping their constructor order. Any RuntimeException is logged under ContactsListView_
 * and dropped.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

class  ContactsListUpdateRunnable implements  Runnable {
	final List contacts;
	final List otherContacts;
	final ContactsListView_ listView;
	
	ContactsListUpdateRunnable(ContactsListView_ listView,List contacts, List otherContacts){
		this.listView = listView;
		this.contacts = contacts;
		this.otherContacts = otherContacts;
	}
	
	@Override
	public void run() {
		try {
			ContactsListView_.callSuperShowContacts(listView, contacts, otherContacts);
		} 
		catch (RuntimeException e) {
			Log.e("ContactsListView_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
