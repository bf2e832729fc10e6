/*
 * Writes one contact data object over its row, by id, when run as a queued change.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;

class ContactDataUpdateAction implements ContactChangedAction{

	final ContactsHelper helper;
	/**
	 * The row is chosen by data's id at execute time, so that id must be set, as it is for data
	 * read from the table.
	 */
	final ContactData data;
	
	ContactDataUpdateAction(ContactsHelper helper, ContactData data) {
		this.helper = helper;
		this.data = data;
	}
	
	@Override
	public boolean execute() {
		// Succeeds only when exactly one row with this data id was updated.
		return helper.dataHelper.updateEntity(data.getId(), data) == 1;
	}
}
