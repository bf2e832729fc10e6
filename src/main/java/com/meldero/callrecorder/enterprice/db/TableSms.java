/*
 * Defines tbl_sms, one text message per row with its thread, address, body, date and state
 * columns; address is the only column besides _id without a not null constraint.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableSms extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_sms";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new ISqliteColumn[] {
				new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
				new Sqlitecolumn("thread_id", "integer", "not null"),
				new Sqlitecolumn("address", "text", ""),
				new Sqlitecolumn("body", "text", "not null"),
				new Sqlitecolumn("date", "timestamp", "not null"),
				new Sqlitecolumn("type", "integer", "not null"),
				new Sqlitecolumn("read", "integer", "not null"),
				new Sqlitecolumn("status", "integer", "not null"),
				new Sqlitecolumn("upload_state", "integer", "not null")
		};
	}

}
