/*
 * Defines tbl_contacts, whose unique contact_uniq_key is copied into new tbl_contacts_data rows by
 * trigger. The last three columns pass a null constraint, which StringBuffer appends as the word
 * null, giving simple_sort_key text null.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableContacts extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_contacts";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new ISqliteColumn[] {
				new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
				new Sqlitecolumn("display_name", "text", "not null"),
				new Sqlitecolumn("sort_key", "text", ""),
				new Sqlitecolumn("ent_group", "integer", "not null"),
				new Sqlitecolumn("contact_uniq_key", "text", "unique not null"),
				new Sqlitecolumn("sync_state", "text", "not null default 'done'"),
				new Sqlitecolumn("simple_sort_key", "text", null),
				new Sqlitecolumn("pinyin_to_number", "text", null),
				new Sqlitecolumn("simple_pinyin_to_number", "text", null),
		};
	}

}
