/*
 * Converts between ContactData objects and data table rows in both directions. Writing covers the
 * contact link, mimetype, data columns, the data's own key and its sync state. Reading also picks
 * up the id and the contact key. Columns are looked up by name, so the cursor must include every
 * column read here.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;

/**
 * Maps ContactData to tbl_contacts_data. contact_uniq_key is not written: a trigger copies it
 * from the contact.
 */
class ContactDataMapper extends BaseEntityInSqlite<ContactData> {
	final ContactDataTable table;

	ContactDataMapper(ContactDataTable table) {
		this.table = table;
	}

	@Override
	public ContentValues toContentValues(ContactData data) {
		ContentValues v = new ContentValues();
		// _id is never written, so inserts get a new id and updates through these values cannot
		// change it.
		v.put("contact_id", data.getContactId());
		v.put("mimetype", data.getMimeType());
		v.put("data1", data.getData1());
		v.put("data2", data.getData2());
		v.put("data3", data.getData3());
		v.put("data4", data.getData4());
		// data15 is a blob, read back with getBlob, unlike the text columns data1 to data4.
		v.put("data15", data.getData15());
		v.put("data_uniq_key", data.getDataUniqKey());
		v.put("sync_state", data.getSyncState());
		return v;
	}

	@Override
	public ContactData fromCursor(Cursor c) {
		ContactData data = new ContactData();
		data.setId(c.getLong(c.getColumnIndex("_id")));
		data.setContactId(c.getLong(c.getColumnIndex("contact_id")));
		data.setMimeType(c.getString(c.getColumnIndex("mimetype")));
		data.setData1(c.getString(c.getColumnIndex("data1")));
		data.setData2(c.getString(c.getColumnIndex("data2")));
		data.setData3(c.getString(c.getColumnIndex("data3")));
		data.setData4(c.getString(c.getColumnIndex("data4")));
		data.setData15(c.getBlob(c.getColumnIndex("data15")));
		data.setDataUniqKey(c.getString(c.getColumnIndex("data_uniq_key")));
		// Read even though it is never written, so a data object read back carries the contact key
		// the database holds.
		data.setContactKey(c.getString(c.getColumnIndex("contact_uniq_key")));
		// Text state such as 'adding', 'updating' or 'done', as set by the sync helper.
		data.setSyncState(c.getString(c.getColumnIndex("sync_state")));
		return data;
	}
}
