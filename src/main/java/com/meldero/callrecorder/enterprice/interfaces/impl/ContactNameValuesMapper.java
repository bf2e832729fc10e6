package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;

/**
 * Builds update values for ContactRenameAction from a bare display name.
 */
class ContactNameValuesMapper extends BaseEntityInSqlite<String>{

	final ContactRenameAction action;
	
	ContactNameValuesMapper(ContactRenameAction action) {
		this.action = action;
	}

	@Override
	public ContentValues toContentValues(String displayName) {
		return toNameValues(displayName);
	}
	
	// The sort key is cleared so it gets rebuilt for the new name
	public ContentValues toNameValues(String displayName) {
		ContentValues cv = new ContentValues();
		cv.put("display_name", displayName);
		cv.putNull("sort_key");
		return cv;
	}
}
