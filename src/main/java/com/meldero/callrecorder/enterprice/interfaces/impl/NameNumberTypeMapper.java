/*
 * Reads a contacts phone row's number and display name, using the Android Phone column names, into
 * a NameNumberTypePair.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

class NameNumberTypeMapper extends BaseEntityInSqlite<IContactsHelper.NameNumberTypePair>{

	final ContactsHelper helper;
	
	NameNumberTypeMapper(ContactsHelper helper) {
		this.helper= helper;
	}

	@Override
	public IContactsHelper.NameNumberTypePair fromCursor(Cursor cursor) {
		return readNameNumberType(cursor);
	}
	
	public IContactsHelper.NameNumberTypePair readNameNumberType(Cursor cursor) {
		String number = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
		String name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
		
		// The type is always the constant 1; no phone type column is read.
		return new IContactsHelper.NameNumberTypePair(name, number, 1);
	}
	
}
