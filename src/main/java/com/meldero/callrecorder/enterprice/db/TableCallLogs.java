/*
 * Defines tbl_calllog, the rows that tbl_record links to through its calllog column; deleting a
 * call log deletes its linked record through trg_delete_record. binded starts at 0 unless an
 * insert sets it.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableCallLogs extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_calllog";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new Sqlitecolumn[] {
				new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
				new Sqlitecolumn("name", "text", ""),
				new Sqlitecolumn("number", "text", "not null"),
				new Sqlitecolumn("type", "integer", "not null"),
				new Sqlitecolumn("date", "timestamp", "not null"),
				new Sqlitecolumn("duration", "integer", "not null"),
				new Sqlitecolumn("upload_state", "integer", "not null" ),
				new Sqlitecolumn("uniq_key", "text", ""),
				new Sqlitecolumn("binded", "integer", "not null default 0")
		};
	}
}
