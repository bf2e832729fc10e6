/*
 * Tracks per-recording upload state in tbl_upload_record. It uses UploadableEntityHelper's flag
 * queries with finish as the flag column, and adds a total count and a lookup by recording.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;

/**
 * Upload state of recordings, tbl_upload_record; finish is 1 once the file is uploaded.
 */
public class RecordUploadHelper extends UploadableEntityHelper implements IRecordUploadHelper {

	public RecordUploadHelper(MySqliteHelper db) {
		super(db);
	}

	@Override
	public int getCount() {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setColumns(new String[] { "count(_id) as count" });
		return (Integer) getDatabase().queryOne(query, new RecordUploadCountSqliteEntity(this));
	}

	@Override
	public EnterpriceUploadInfo getEntityByRecordId(long recordId) {
		// Keyed on record_id rather than the table's own _id, so callers pass the tbl_record id.
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereEquals("record_id", String.valueOf(recordId));
		return (EnterpriceUploadInfo) getDatabase().queryOne(query, getRowMapper());
	}

	@Override
	String getFlagColumn() {
		return "finish";
	}

	@Override
	String getTableName() {
		return "tbl_upload_record";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new UploadInfoSqliteEntity(this);
	}
}
