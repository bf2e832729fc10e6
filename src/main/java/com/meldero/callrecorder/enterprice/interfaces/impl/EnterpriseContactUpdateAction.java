/*
 * Action that moves one enterprise contact to another group by loading it, setting its group to
 * groupId and writing it back through the helper.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.EnterpriseContact;

class EnterpriseContactUpdateAction implements ContactChangedAction{

	final ContactsHelper helper;
	final long contactId;
	final int groupId;
	
	EnterpriseContactUpdateAction(ContactsHelper helper, long contactId, int groupId) {
		this.helper = helper;
		this.contactId = contactId;
		this.groupId = groupId;
	}
	
	@Override
	public boolean execute() {
		// Loading first keeps the contact's other fields, since the whole object is passed to the
		// update.
		EnterpriseContact contact = helper.findEnterpriseContact(contactId);
		contact.setGroup(groupId);
		// Success means exactly one updated row.
		return helper.updateEnterpriseContact(contactId, contact)==1;
	}
}
