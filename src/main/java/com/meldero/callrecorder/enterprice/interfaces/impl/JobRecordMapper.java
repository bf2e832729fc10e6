/*
 * Converts job records to and from SQLite rows: toValues writes every editable field, and
 * readRecord builds a record from a cursor by column name.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper.JobRecord;

class JobRecordMapper extends BaseEntityInSqlite {

	final JobRecordHelper helper;

	JobRecordMapper(JobRecordHelper helper) {
		this.helper = helper;
	}

	@Override
	public ContentValues toContentValues(Object e) {
		return toValues((IJobRecordHelper.JobRecord) e);
	}

	/**
	 * The _id column is not written, so the database assigns it on insert and an update leaves the
	 * row id alone; the status field is stored in the column named sync.
	 */
	public ContentValues toValues(IJobRecordHelper.JobRecord e) {
		ContentValues v = new ContentValues();

		v.put("problem", e.getProblem());
		v.put("today", e.getToday());
		v.put("tomorrow", e.getTomorrow());
		v.put("sync", e.getStatus());
		v.put("time", e.getTime());
		v.put("unikey", e.getUniqueKey());
		v.put("reviewer", e.getReviewer());
		v.put("comment", e.getComment());
		v.put("comment_time", e.getCommentTime());
		v.put("approve_status", e.getApproveStatus());
		return v;
	}

	@Override
	public Object fromCursor(Cursor cursor) {
		return readRecord(cursor);
	}

	/**
	 * The cursor must include _id and all ten columns written by toValues, because each index
	 * comes from getColumnIndex and a missing name yields -1.
	 */
	public IJobRecordHelper.JobRecord readRecord(Cursor cursor) {
		IJobRecordHelper.JobRecord record = new IJobRecordHelper.JobRecord();
		record.setId(cursor.getLong(cursor
				.getColumnIndex("_id")));
		record.setProblem(cursor.getString(cursor
				.getColumnIndex("problem")));
		// The sync column comes back as an int into status, mirroring how toValues stored it.
		record.setStatus((cursor.getInt(cursor
				.getColumnIndex("sync"))));
		record.setToday(cursor.getString(cursor
				.getColumnIndex("today")));
		record.setTomorrow(cursor.getString(cursor
				.getColumnIndex("tomorrow")));
		record.setTime(cursor.getLong(cursor
				.getColumnIndex("time")));
		record.setUniqueKey(cursor.getString(cursor
				.getColumnIndex("unikey")));
		record.setReviewer(cursor.getString(cursor
				.getColumnIndex("reviewer")));
		record.setComment(cursor.getString(cursor
				.getColumnIndex("comment")));
		record.setCommentTime(cursor.getLong(cursor
				.getColumnIndex("comment_time")));
		record.setApproveStatus(cursor.getString(cursor
				.getColumnIndex("approve_status")));
		return record;
	}

}
