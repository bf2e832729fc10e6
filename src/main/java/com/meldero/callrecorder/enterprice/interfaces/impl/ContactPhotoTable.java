/*
 * Helper over v_contact_photo whose id column is contact_id rather than _id; ContactPhotoMapper
 * maps its rows.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;

class ContactPhotoTable extends EntityHelper{

	final ContactsHelper helper;
	
	public ContactPhotoTable(ContactsHelper helper, MySqliteHelper databaseHelper) {
		super(databaseHelper);
		this.helper = helper;
	}

	@Override
	String getTableName() {
		return "v_contact_photo";
	}
	
	@Override
	String getIdColumn() {
		return "contact_id";
	}
	
	@Override
	public int getCount() {
		return 0;
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new ContactPhotoMapper(this);
	}

}
