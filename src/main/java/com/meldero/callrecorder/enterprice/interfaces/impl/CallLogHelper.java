/*
 * Reads and writes the app's call log table. It lists calls as one session per number, optionally
 * filtered by keyword, and counts all or not-yet-uploaded rows. CallLogInSqlite maps rows in both
 * directions. The table, id and flag column names returned here are what the
 * UploadableEntityHelper base uses for its generic upload queries.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;

import java.util.List;

/**
 * The app's call log, tbl_calllog; upload_state is 1 once a call is uploaded.
 */
public class CallLogHelper extends UploadableEntityHelper implements ICallLogHelper {

	/**
	 * Grouping by number with max(date) gives one row per number, carrying its latest date and a
	 * count of its calls. name, duration and type are not aggregated; with a single max(), SQLite
	 * takes them from the row holding the latest date.
	 */
	private static final String[] SESSION_COLUMNS = { "number", "name", "duration", "max(date) as date", "type",
			"count(_id) as count" };

	public CallLogHelper(MySqliteHelper db) {
		super(db);
	}

	@Override
	public List getCallSessions() {
		// Ordering by the aliased date sorts sessions by their latest call, newest first.
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setColumns(SESSION_COLUMNS).setGroupBy("number")
				.setOrderDesc("date");
		return getDatabase().queryList(query, new CallSessionFullMapper(this));
	}

	@Override
	public List searchCallSessions(String keyword) {
		// Search keeps the same grouping and order and only narrows the rows by keyword on number
		// or name.
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setColumns(SESSION_COLUMNS).setGroupBy("number")
				.setOrderDesc("date").whereLike(new String[] { "number", "name" }, new String[] { keyword, keyword });
		return getDatabase().queryList(query, new CallSessionFullMapper(this));
	}

	@Override
	public int getCount() {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setColumns(new String[] { "count(_id) as count" });
		// queryOne returns an Object that is cast to Integer and unboxed, so it must return a
		// value; a null would throw on unboxing.
		return (Integer) getDatabase().queryOne(query, new CallCountMapper(this));
	}

	@Override
	public int getUnUploadedCount() {
		// Compares with not 1 rather than equal to 0, so any state other than 1 counts as pending.
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setColumns(new String[] { "count(_id) as count" })
				.whereNotEquals(getFlagColumn(), "1");
		return (Integer) getDatabase().queryOne(query, new CallLogCountMapper(this));
	}

	@Override
	String getFlagColumn() {
		return "upload_state";
	}

	@Override
	String getTableName() {
		return "tbl_calllog";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new CallLogInSqlite();
	}

	/**
	 * Maps a CallLog to tbl_calllog; readBundle also reads the call columns of v_call_log_bundle
	 * and v_call_record rows.
	 */
	public static class CallLogInSqlite extends BaseEntityInSqlite<CallLog> {

		@Override
		public ContentValues toContentValues(CallLog log) {
			// _id is never written, so the database assigns it and an update cannot change it.
			ContentValues v = new ContentValues();
			v.put("name", log.getContactName());
			v.put("number", log.getNumber());
			v.put("type", log.getType());
			v.put("date", log.getDate());
			v.put("duration", log.getDuration());
			// The state is written from getStatus, so inserting a log whose status is already 1
			// stores it as uploaded.
			v.put("upload_state", log.getStatus());
			v.put("uniq_key", log.getUuid());
			v.put("binded", log.getBinded());
			return v;
		}

		@Override
		public CallLog fromCursor(Cursor cursor) {
			// Reading always goes through readBundle, so one column mapping serves the table and
			// the views.
			return readBundle(cursor);
		}

		/**
		 * Looks up each column by name, so the cursor may have extra columns in any order but must
		 * include all nine read here.
		 */
		public CallLog readBundle(Cursor c) {
			CallLog log = new CallLog();
			log.setId(c.getLong(c.getColumnIndex("_id")));
			log.setContactName(c.getString(c.getColumnIndex("name")));
			log.setNumber(c.getString(c.getColumnIndex("number")));
			log.setType(c.getInt(c.getColumnIndex("type")));
			log.setDate(c.getLong(c.getColumnIndex("date")));
			log.setDuration(c.getLong(c.getColumnIndex("duration")));
			log.setStatus(c.getInt(c.getColumnIndex("upload_state")));
			log.setUuid(c.getString(c.getColumnIndex("uniq_key")));
			log.setBinded(c.getInt(c.getColumnIndex("binded")));
			return log;
		}
	}
}
