/*
 * Builds the ContentValues for updating only a contact's sync_state column.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import android.content.ContentValues;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;

class ContactSyncStateValues extends BaseEntityInSqlite {
	final ContactsSynchronizeHelper helper;

	ContactSyncStateValues(ContactsSynchronizeHelper helper) {
		this.helper = helper;
	}

	/**
	 * Puts a single column, so an update using these values leaves every other column of the row
	 * untouched.
	 */
	public ContentValues toContentValues(IContactsHelper.CGContact e) {
		ContentValues s = new ContentValues();
		s.put("sync_state", e.getSyncState());
		return s;
	}

	@Override
	public ContentValues toContentValues(Object e) {
		return toContentValues((IContactsHelper.CGContact) e);
	}

}
