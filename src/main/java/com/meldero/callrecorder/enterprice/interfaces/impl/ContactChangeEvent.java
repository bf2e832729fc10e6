/*
 * Pairs a contact change kind and its contact data with an action to run, so callers can inspect
 * what changed before or after executing it.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;

class ContactChangeEvent implements IContactsHelper.ContactChangedAction {

	final ContactsSynchronizeHelper helper;

	public ContactChangeEvent(ContactsSynchronizeHelper helper,
			ContactChangeType type, IContactsHelper.ContactData data,
			IContactsHelper.ContactChangedAction action) {
		this.helper = helper;
		this.type = type;
		this.data = data;
		this.action = action;
	}

	private IContactsHelper.ContactChangedAction action;
	private ContactChangeType type;
	private IContactsHelper.ContactData data;

	/**
	 * Delegates to the wrapped action; a null action given to the constructor fails here with a
	 * NullPointerException.
	 */
	@Override
	public boolean execute() {
		return this.action.execute();
	}

	public ContactChangeType getType() {
		return type;
	}

	public IContactsHelper.ContactData getData() {
		return data;
	}

}
