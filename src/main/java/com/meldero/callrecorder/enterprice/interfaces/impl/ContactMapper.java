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
	 * _id is not written, so the database assigns it on insert; every other column is written for
	 * the contact.
	 */
	public ContentValues toValues(IContactsHelper.CGContact contact) {
		ContentValues dtm = new ContentValues();

		dtm.put("display_name", contact.getDisplayName());
		dtm.put("sort_key", contact.getSortKey());
		dtm.put("ent_group", contact.getGroup());
		dtm.put("contact_uniq_key", contact.getUniqKey());
		dtm.put("sync_state", contact.getSyncState());
		dtm.put("simple_sort_key", contact.getSimpleSortKey());
		dtm.put("pinyin_to_number", contact.getPinyinToNumber());
		dtm.put("simple_pinyin_to_number", contact.getSimplePinyinToNumber());
		
		return dtm;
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
		// Display name and sort key go through the constructor; every other field is set
		// afterwards.
		IContactsHelper.CGContact gc = new IContactsHelper.CGContact(
				cursor.getString(cursor.getColumnIndex("display_name")), 
				cursor.getString(cursor.getColumnIndex("sort_key"))
				);
		
		// Needs _id plus every column written by toValues.
		gc.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		gc.setGroup(cursor.getInt(cursor.getColumnIndex("ent_group")));
		gc.setUniqKey(cursor.getString(cursor.getColumnIndex("contact_uniq_key")));
		gc.setSyncState(cursor.getString(cursor.getColumnIndex("sync_state")));
		gc.setSimpleSortKey(cursor.getString(cursor.getColumnIndex("simple_sort_key")));
		gc.setPinyinToNumber(cursor.getString(cursor.getColumnIndex("pinyin_to_number")));
		gc.setSimplePinyinToNumber(cursor.getString(cursor.getColumnIndex("simple_pinyin_to_number")));
		
		return gc;
	}

}
