/*
 * Read-only mapper that builds a CallSession from one cursor row of call-log columns plus an
 * aggregated "count" column; toContentValues returns null, so it serves queries only.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;

class CallSessionFullMapper implements IEntityInSqlite<ICallLogHelper.CallSession>{

	final CallLogHelper helper;

	CallSessionFullMapper(CallLogHelper helper){
		this.helper = helper;
	}

	// Sessions are only read, never written back
	public ContentValues toValues(ICallLogHelper.CallSession entity) {
		return null;
	}

	@Override
	public ContentValues toContentValues(ICallLogHelper.CallSession entity) {
		return toValues(entity);
	}


	@Override
	public ICallLogHelper.CallSession fromCursor(Cursor cursor) {
		return readSession(cursor);
	}
	
	public ICallLogHelper.CallSession readSession(Cursor cursor) {
		ICallLogHelper.CallSession session = new ICallLogHelper.CallSession();
		
		// Unlike CallSessionMapper, the name comes from the cached name column, so the query's
		// projection must include CACHED_NAME along with number, duration, date and type.
		session.setName(cursor.getString(cursor.getColumnIndex(android.provider.CallLog.Calls.CACHED_NAME)));
		session.setNumber(cursor.getString(cursor.getColumnIndex(android.provider.CallLog.Calls.NUMBER)));
		session.setDuration(cursor.getLong(cursor.getColumnIndex(android.provider.CallLog.Calls.DURATION)));
		// "count" is not a call-log column, so the query must alias its aggregate under that exact
		// name.
		session.setCount(cursor.getInt(cursor.getColumnIndex("count")));
		session.setDate(cursor.getLong(cursor.getColumnIndex(android.provider.CallLog.Calls.DATE)));
		session.setType(cursor.getInt(cursor.getColumnIndex(android.provider.CallLog.Calls.TYPE)));
		
		return session;
	}
	
}
