/*
 * Builds a CallSession from a cursor row holding call-log number, duration, date and type plus an
 * aggregated "count" column, and copies the number into the name; CallSessionFullMapper reads the
 * cached name instead.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;
import android.provider.CallLog;

import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;

class CallSessionMapper extends BaseEntityInSqlite<ICallLogHelper.CallSession>{

	final CallLogHelper helper;
	
	CallSessionMapper(CallLogHelper helper){
		this.helper = helper;
	}

	@Override
	public ICallLogHelper.CallSession fromCursor(Cursor cursor) {
		return readSession(cursor);
	}
	
	public ICallLogHelper.CallSession readSession(Cursor cursor) {
		ICallLogHelper.CallSession session = new ICallLogHelper.CallSession();
		
		// The number is set first because the next step copies it into the name; swapping the two
		// would copy the number before it is set.
		session.setNumber(cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER)));
		// no cached name is read here, so the number stands in for it
		session.setName(session.getNumber());
		session.setDuration(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION)));
		session.setCount(cursor.getInt(cursor.getColumnIndex("count")));
		session.setDate(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE)));
		session.setType(cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE)));
		
		return session;
	}
}
