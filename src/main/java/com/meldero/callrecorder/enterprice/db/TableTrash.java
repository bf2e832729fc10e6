/*
 * Defines tbl_trash, filled by the delete triggers with a file path, type record or photo, and
 * flag pending.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableTrash extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_trash";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new ISqliteColumn[] { new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
				new Sqlitecolumn("file", "text", "not null"), new Sqlitecolumn("type", "text", "not null"),
				new Sqlitecolumn("flag", "text", "not null"), };
	}

}
