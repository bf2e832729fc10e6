/*
 * Supplies EntityHelper with the view name, id column and row mapper for enterprise contacts. The
 * helper field keeps the ContactsHelper that created this table, and each getRowMapper call makes
 * a new EnterpriseContactMapper.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;

/**
 * Reads enterprise contacts (contact, organization and photo) from v_enterprise_contacts.
 */
class ContactsTable extends EntityHelper {
	final ContactsHelper helper;

	ContactsTable(ContactsHelper helper, MySqliteHelper databaseHelper) {
		super(databaseHelper);
		this.helper = helper;
	}

	@Override
	String getTableName() {
		return "v_enterprise_contacts";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new EnterpriseContactMapper(this);
	}
}
