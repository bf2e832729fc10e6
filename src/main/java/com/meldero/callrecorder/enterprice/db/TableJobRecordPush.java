/*
 * Defines tbl_job_record_push, created both on a new install and by upgrade step 3 for older
 * databases.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableJobRecordPush extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_job_record_push";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new ISqliteColumn[] {
			new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
			new Sqlitecolumn("unikey", "text", "not null"),
			new Sqlitecolumn("review_id", "integer", "not null"),
			new Sqlitecolumn("time", "integer", "not null"),
		};
	}
}
