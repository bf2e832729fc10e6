/*
 * Defines tbl_contacts_data, one row per contact detail tied to a tbl_contacts row by contact_id.
 * Triggers fill contact_uniq_key after each insert, delete the rows with their contact, and set
 * sync_state to done when an update leaves the contact done.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableContactsData extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_contacts_data";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new ISqliteColumn[] {
			new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
			new Sqlitecolumn("contact_id", "integer", "references tbl_contacts(_id) not null"),
			new Sqlitecolumn("mimetype", "text", "not null" ),
			new Sqlitecolumn("data1", "text", "" ),
			new Sqlitecolumn("data2", "text", "" ),
			new Sqlitecolumn("data3", "text", "" ),
			new Sqlitecolumn("data4", "text", ""),
			new Sqlitecolumn("data15", "blob", ""),
			new Sqlitecolumn("data_uniq_key", "text", "unique not null"),
			new Sqlitecolumn("contact_uniq_key", "text", ""),
			new Sqlitecolumn("sync_state", "text", "not null default 'done'"),
		};
	}

}
