/*
 * Wraps a contact action with a group value that applyChange writes onto a contact.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;

class ContactGroupChangeAction extends ContactChangedActionWrapper {

	/**
	 * Hides the superclass field of the same name; both hold the same helper.
	 */
	final ContactsSynchronizeHelper helper;
	final int group;

	ContactGroupChangeAction(ContactsSynchronizeHelper helper, long recordId,
			IContactsHelper.ContactChangedAction action, int group) {
		super(helper, recordId, action);

		this.helper = helper;
		this.group = group;
	}

	/**
	 * Mutates the passed contact in place and returns that same object; a null contact throws a
	 * NullPointerException.
	 */
	@Override
	public IContactsHelper.CGContact applyChange(IContactsHelper.CGContact contact) {
		contact.setGroup(group);
		return contact;
	}

}
