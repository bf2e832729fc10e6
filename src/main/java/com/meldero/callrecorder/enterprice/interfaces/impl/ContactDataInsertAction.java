/*
 * Inserts one contact data row when run as a queued contact change.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;

class ContactDataInsertAction implements ContactChangedAction{

	final ContactsHelper helper;
	/**
	 * The object itself is inserted at execute time, so fields set on it after construction, such
	 * as its sync state, are stored.
	 */
	final ContactData data;
	
	ContactDataInsertAction(ContactsHelper helper, ContactData data) {
		this.helper = helper;
		this.data = data;
	}
	
	@Override
	public boolean execute() {
		// Succeeds when insertEntity returns a positive value; zero or a negative result counts as
		// failure.
		return helper.dataHelper.insertEntity(data)>0;
	}
}
