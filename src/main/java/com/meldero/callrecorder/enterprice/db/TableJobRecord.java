/*
 * Defines tbl_job_record with every column not null and no defaults, so each insert must give all
 * ten non-id columns. Databases that reached version 4 through upgrade step 3 instead hold the
 * last five columns as nullable with defaults.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableJobRecord extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_job_record";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new ISqliteColumn[] {
			new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
			new Sqlitecolumn("today", "text", "not null"),
			new Sqlitecolumn("tomorrow", "text", " not null"),
			new Sqlitecolumn("problem", "text", "not null"),
			new Sqlitecolumn("sync", "integer", "not null"),
			new Sqlitecolumn("time", "timestamp", "not null"),
			new Sqlitecolumn("unikey", "text", "not null"),
			new Sqlitecolumn("reviewer", "text", "not null"),
			new Sqlitecolumn("comment", "text", "not null"),
			new Sqlitecolumn("comment_time", "timestamp", "not null"),
			new Sqlitecolumn("approve_status", "integer", "not null"),
		};
	}

}
