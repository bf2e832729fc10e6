/*
 * Wraps a contact action with a display name that applyChange writes onto a contact.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;

class ContactNameChangeAction extends ContactChangedActionWrapper {

	final ContactsSynchronizeHelper helper;
	final String name;

	ContactNameChangeAction(ContactsSynchronizeHelper helper, long recordId,
			IContactsHelper.ContactChangedAction action, String name) {
		super(helper, recordId, action);
		this.helper = helper;
		this.name = name;
	}

	/**
	 * Overwrites the display name on the passed contact and returns that same object, as the group
	 * variant does.
	 */
	@Override
	public IContactsHelper.CGContact applyChange(IContactsHelper.CGContact contact) {
		contact.setDisplayName(name);
		return contact;
	}

}
