/*
 * Defines tbl_location, where date and locations are each unique, so inserting a row that repeats
 * either value fails and MySqliteHelper.insert returns -1.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableLocation extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_location";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new ISqliteColumn[] { new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
				new Sqlitecolumn("date", "timestamp", "not null unique"),
				new Sqlitecolumn("locations", "text", "not null unique"),
				new Sqlitecolumn("upload_state", "integer", "not null"),
				new Sqlitecolumn("complete_locating", "integer", "not null"), };
	}

}
