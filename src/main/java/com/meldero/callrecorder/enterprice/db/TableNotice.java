/*
 * Defines tbl_notice, holding a required title, body and date per notice.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableNotice extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_notice";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new ISqliteColumn[] {
				new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
				new Sqlitecolumn("title", "text", "not null"),
				new Sqlitecolumn("body", "text", "not null"),
				new Sqlitecolumn("date", "timestamp", "not null")
		};
	}

}
