/*
 * Ties a contact action to a stored record id; subclasses override applyChange to edit a contact,
 * while execute still runs the wrapped action.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;

/**
 * Base for contact changes tied to a stored record, delegating execute to the wrapped action.
 */
class ContactChangedActionWrapper implements IContactsHelper.ContactChangedAction {

	final ContactsSynchronizeHelper helper;
	private IContactsHelper.ContactChangedAction action;

	public ContactChangedActionWrapper(ContactsSynchronizeHelper helper,
			long recordId, IContactsHelper.ContactChangedAction action) {
		this.helper = helper;
		this.action = action;
		this.recordId = recordId;
	}

	/**
	 * Returns the contact unchanged here; the shown subclasses set one field on this same object
	 * and return it rather than a copy.
	 */
	public IContactsHelper.CGContact applyChange(IContactsHelper.CGContact contact) {
		return contact;
	}

	private long recordId;

	@Override
	public boolean execute() {
		return this.action.execute();
	}

	public long getRecordId() {
		return recordId;
	}
}
