/*
 * Reads one contact photo row into a ContactPhoto: the contact_id and the raw bytes of the photo
 * BLOB column.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

class ContactPhotoMapper extends BaseEntityInSqlite<IContactsHelper.ContactPhoto>{

	final ContactPhotoTable table;
	
	ContactPhotoMapper(ContactPhotoTable table) {
		this.table = table;
	}

	@Override
	public IContactsHelper.ContactPhoto fromCursor(Cursor cursor) {
		return readPhoto(cursor);
	}
	
	public IContactsHelper.ContactPhoto readPhoto(Cursor cursor) {
		IContactsHelper.ContactPhoto contactPhoto = new IContactsHelper.ContactPhoto();
		
		contactPhoto.setContactId(cursor.getLong(cursor.getColumnIndex("contact_id")));
		// getBlob returns the stored bytes as they are; no image decoding happens here.
		contactPhoto.setPhoto(cursor.getBlob(cursor.getColumnIndex("photo")));
		
		return contactPhoto;
	}
	
}
