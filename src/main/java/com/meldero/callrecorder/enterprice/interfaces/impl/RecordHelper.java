/*
 * Maps call recordings in tbl_record through EntityHelper and adds two operations: rewriting one
 * recording's note and counting recordings.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper;

/**
 * Recordings, tbl_record. Deleting a call deletes its recording by trigger.
 */
public class RecordHelper extends EntityHelper implements IRecordHelper {

	public RecordHelper(MySqliteHelper db) {
		super(db);
	}

	@Override
	public int updateRecordNote(long recordId, String note) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereEquals(getIdColumn(), String.valueOf(recordId));
		// The anonymous mapper turns the note string into ContentValues holding only the note
		// column, so the update writes no other column. The int from update is returned as is.
		return getDatabase().update(query, note, new BaseEntityInSqlite<String>() {
			@Override
			public ContentValues toContentValues(String note) {
				ContentValues v = new ContentValues();
				v.put("note", note);
				return v;
			}
		});
	}

	@Override
	public int getCount() {
		// count(_id) skips rows whose _id is null, unlike count(*). The value is cast to Integer
		// and unboxed.
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setColumns(new String[] { "count(_id) as count" });
		return (Integer) getDatabase().queryOne(query, new RecordCountSqliteEntity(this));
	}

	@Override
	String getTableName() {
		return "tbl_record";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new CallRecordSqliteEntity(this);
	}
}
