/*
 * Maps job record push entries to and from SQLite rows, writing unikey, review_id and time and
 * reading them back together with _id.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper.JobRecordPush;

class JobRecordPushMapper extends BaseEntityInSqlite {

	final JobRecordPushHelper helper;

	JobRecordPushMapper(JobRecordPushHelper helper) {
		this.helper = helper;
	}

	@Override
	public ContentValues toContentValues(Object e) {
		return toValues((IJobRecordPushHelper.JobRecordPush) e);
	}

	/**
	 * Leaves _id out of the values, so inserts get a database-assigned id and updates do not
	 * change it.
	 */
	public ContentValues toValues(IJobRecordPushHelper.JobRecordPush e) {
		ContentValues v = new ContentValues();
		v.put("unikey", e.getUniqueKey());
		v.put("review_id", e.getReviewId());
		v.put("time", e.getTime());
		return v;
	}

	@Override
	public Object fromCursor(Cursor cursor) {
		return readPush(cursor);
	}

	/**
	 * The cursor must include _id, unikey, review_id and time.
	 */
	public IJobRecordPushHelper.JobRecordPush readPush(Cursor cursor) {
		IJobRecordPushHelper.JobRecordPush jobRecordPush = new IJobRecordPushHelper.JobRecordPush();
		jobRecordPush.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		jobRecordPush.setUniqueKey(cursor.getString(cursor
				.getColumnIndex("unikey")));
		// Both review_id and time are read with getLong, so values beyond the int range come back
		// intact.
		jobRecordPush.setReviewId(cursor.getLong(cursor
				.getColumnIndex("review_id")));
		jobRecordPush.setTime(cursor.getLong(cursor.getColumnIndex("time")));
		return jobRecordPush;
	}

}
