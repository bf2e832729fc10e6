/*
 * Reads one cursor row into an EnterpriseContact from fixed column names, adding the phone number
 * only when the cursor has a data1 column.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.EnterpriseContact;

class EnterpriseContactMapper extends BaseEntityInSqlite {
	final ContactsTable helper;

	EnterpriseContactMapper(ContactsTable helper) {
		this.helper = helper;
	}

	@Override
	public Object fromCursor(Cursor cursor) {
		return readContact(cursor);
	}

	/**
	 * getColumnIndex returns -1 for a missing column, so the query must select every column read
	 * here except data1.
	 */
	public IContactsHelper.EnterpriseContact readContact(Cursor cursor) {
		IContactsHelper.EnterpriseContact e = new IContactsHelper.EnterpriseContact();

		e.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		e.setName(cursor.getString(cursor.getColumnIndex("display_name")));
		e.setOrganization(cursor.getString(cursor
				.getColumnIndex("organization")));
		e.setTitle(cursor.getString(cursor.getColumnIndex("title")));
		e.setSortKey(cursor.getString(cursor.getColumnIndex("sort_key")));
		e.setGroup(cursor.getInt(cursor.getColumnIndex("ent_group")));
		e.setUniqueKey(cursor.getString(cursor
				.getColumnIndex("contact_uniq_key")));
		e.setSyncState(cursor.getString(cursor
				.getColumnIndex("sync_state")));
		// v_phone_search and v_phone_lookup also carry the number
		int number = cursor.getColumnIndex("data1");
		// The index check keeps rows from cursors without data1 readable, leaving the number
		// unset.
		if (number >= 0) {
			e.setNumber(cursor.getString(number));
		}

		return e;
	}

}
