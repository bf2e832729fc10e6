/*
 * Maps a CGContact to and from a contact table row. toContentValues writes the names, sort keys,
 * group, unique key, sync state and pinyin-to-number search fields. fromCursor reads the same
 * columns back plus _id. The display name and sort key go through the constructor, and the rest go
 * through setters.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

class ContactMapper implements IEntityInSqlite<IContactsHelper.CGContact>{

	final ContactsHelper helper;

	ContactMapper(ContactsHelper helper) {
		this.helper= helper;
	}
	
	/**
	 * _id is left out, so these values serve an insert or an update that picks its row by query
	 * rather than by the values.
	 */
	public ContentValues toValues(IContactsHelper.CGContact contact) {
		ContentValues values = new ContentValues();

		values.put("display_name", contact.getDisplayName());
		values.put("sort_key", contact.getSortKey());
		values.put("ent_group", contact.getGroup());
		values.put("contact_uniq_key", contact.getUniqKey());
		values.put("sync_state", contact.getSyncState());
		values.put("simple_sort_key", contact.getSimpleSortKey());
		values.put("pinyin_to_number", contact.getPinyinToNumber());
		values.put("simple_pinyin_to_number", contact.getSimplePinyinToNumber());
		
		return values;
	}

	@Override
	public ContentValues toContentValues(IContactsHelper.CGContact contact) {
		return toValues(contact);
	}

	@Override
	public IContactsHelper.CGContact fromCursor(Cursor cursor) {
		return readContact(cursor);
	}
	
	public IContactsHelper.CGContact readContact(Cursor cursor) {
		IContactsHelper.CGContact contactRow = new IContactsHelper.CGContact(
				cursor.getString(cursor.getColumnIndex("display_name")), 
				cursor.getString(cursor.getColumnIndex("sort_key"))
				);
		
		// _id is only read, never written by toValues, so a contact built here carries the
		// database row id that later updates can target.
		contactRow.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		// ent_group is read as an int, matching the value that toValues writes under the same
		// column.
		contactRow.setGroup(cursor.getInt(cursor.getColumnIndex("ent_group")));
		contactRow.setUniqKey(cursor.getString(cursor.getColumnIndex("contact_uniq_key")));
		contactRow.setSyncState(cursor.getString(cursor.getColumnIndex("sync_state")));
		contactRow.setSimpleSortKey(cursor.getString(cursor.getColumnIndex("simple_sort_key")));
		contactRow.setPinyinToNumber(cursor.getString(cursor.getColumnIndex("pinyin_to_number")));
		contactRow.setSimplePinyinToNumber(cursor.getString(cursor.getColumnIndex("simple_pinyin_to_number")));
		
		return contactRow;
	}

}
