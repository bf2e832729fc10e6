/*
 * Table helper for tbl_contacts_data, keyed by _id, whose rows ContactDataMapper maps;
 * queryByContactId lists one contact's rows that are not yet synced.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;

import java.util.List;

class ContactDataTable extends EntityHelper{

	final ContactsHelper helper;
	
	public ContactDataTable(ContactsHelper helper, MySqliteHelper databaseHelper) {
		super(databaseHelper);
		this.helper = helper;
	}

	/**
	 * The conditions are combined. For example, contactId 42 gives contact_id = "42" and
	 * sync_state other than "done".
	 */
	public List queryByContactId(long contactId) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName())
				.whereEquals("contact_id", String.valueOf(contactId))
				.whereNotEquals("sync_state", "done")
				;
		return getDatabase().queryList(query, getRowMapper());
	}
	
	@Override
	String getTableName() {
		return "tbl_contacts_data";
	}
	
	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new ContactDataMapper(this);
	}

}
