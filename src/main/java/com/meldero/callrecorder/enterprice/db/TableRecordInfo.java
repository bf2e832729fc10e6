/*
 * Defines tbl_record, one recording per row, optionally tied to a tbl_calllog row. Deleting a
 * record removes its tbl_upload_record rows and queues its file in tbl_trash; records are also
 * deleted when their call log or the visit ex row pointing to them is deleted.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableRecordInfo extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_record";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new ISqliteColumn[] {
				new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
				new Sqlitecolumn("calllog", "integer", "references tbl_calllog(_id) unique"),// 确保1个通话最多对应1个记录
				new Sqlitecolumn("number_mine", "text", ""),
				new Sqlitecolumn("number_his", "text", ""),
				new Sqlitecolumn("begin", "timestamp", "not null"),
				new Sqlitecolumn("end", "timestamp", "not null"),
				new Sqlitecolumn("file", "text", "not null"),
				new Sqlitecolumn("duration", "integer", "not null"),
				new Sqlitecolumn("store", "integer", "not null"),
				new Sqlitecolumn("source", "integer", "not null"),
				new Sqlitecolumn("direction", "integer", ""),
				new Sqlitecolumn("note", "text", ""),
				new Sqlitecolumn("signature", "text", "not null"),
				new Sqlitecolumn("location", "text", ""),
				new Sqlitecolumn("address", "text", "") };
	}
}
