/*
 * Reads one grouped row into a GroupCount, pairing a group id with the number of contacts counted
 * for it.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

class ContactGroupCountMapper extends BaseEntityInSqlite<IContactsHelper.GroupCount>{

	final ContactsHelper helper;
	
	ContactGroupCountMapper(ContactsHelper helper) {
		this.helper= helper;
	}

	@Override
	public IContactsHelper.GroupCount fromCursor(Cursor cursor) {
		return readGroupCount(cursor);
	}
	
	/**
	 * The query must alias its grouping column as group_id and its aggregate as count, because
	 * both are read by those names.
	 */
	public IContactsHelper.GroupCount readGroupCount(Cursor cursor) {
		IContactsHelper.GroupCount groupCount = new IContactsHelper.GroupCount();
		
		groupCount.setGroupId(cursor.getInt(cursor.getColumnIndex("group_id")));
		groupCount.setCount(cursor.getInt(cursor.getColumnIndex("count")));
		
		return groupCount;
	}
	
}
