/*
 * Defines tbl_photos. Deleting a row fires trg_photo_deleted, which copies both path and thumbnail
 * into tbl_trash, and photo rows are also deleted when a tbl_visit_ex row pointing to them is
 * removed. Both path columns are not null, so every trash entry gets a file.
 */
package com.meldero.callrecorder.enterprice.db;

public class TablePhoto extends SqliteTable {

	@Override
	public String getName() {
		return "tbl_photos";
	}

	@Override
	public ISqliteColumn[] getColumns() {
		return new ISqliteColumn[] {
				new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
				new Sqlitecolumn("date", "timestamp", "not null"),
				new Sqlitecolumn("name", "text", ""),
				new Sqlitecolumn("size", "long", "not null"),
				new Sqlitecolumn("thumbnail", "text", "not null"),
				new Sqlitecolumn("path", "text", "not null"),
				new Sqlitecolumn("ext", "text", "not null"),
				new Sqlitecolumn("upload_position", "integer", "not null"),
				new Sqlitecolumn("upload_state", "integer", "not null"),
				new Sqlitecolumn("fid", "text", ""),
				new Sqlitecolumn("fname", "text", ""),
				new Sqlitecolumn("signature", "text", "not null"),
				new Sqlitecolumn("location", "text", ""),
				new Sqlitecolumn("address", "text", "")
		};
	}

}
