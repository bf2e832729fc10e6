/*
 * Deletes one contact data row by id when run as a queued contact change.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;

class ContactDataDeleteAction implements ContactChangedAction{

	/**
	 * dataHelper is read through helper when execute runs, so the action uses the helper's data
	 * table at that moment.
	 */
	final ContactsHelper helper;
	final ContactData data;
	
	ContactDataDeleteAction(ContactsHelper helper, ContactData data) {
		this.helper = helper;
		this.data = data;
	}
	
	@Override
	public boolean execute() {
		// Any positive count of deleted rows counts as success, unlike the update actions that
		// require exactly one.
		return helper.dataHelper.deleteEntity(data.getId()) >0;
	}
}
