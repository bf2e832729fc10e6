/*
 * Action that renames one contact. execute updates the row whose _id is contactId in the helper's
 * table, setting the new display name and a cleared sort key through ContactNameValuesMapper.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;

class ContactRenameAction implements ContactChangedAction{

	final ContactsHelper helper;
	final long contactId;
	final String displayName;
	
	ContactRenameAction(ContactsHelper helper, long contactId, String displayName) {
		this.helper= helper;
		this.contactId = contactId;
		this.displayName = displayName;
	}
	
	@Override
	public boolean execute() {
		SQLiteQuery query = SQLiteQuery.forTable(helper.getTableName()).whereEquals("_id", String.valueOf(contactId));
		ContactNameValuesMapper m = new ContactNameValuesMapper(ContactRenameAction.this);
		// Returns true only when update reports 1, so a result of 0 or of more than one row counts
		// as failure.
		return helper.getDatabase().update(query, displayName, m) == 1;
	}
	

}
