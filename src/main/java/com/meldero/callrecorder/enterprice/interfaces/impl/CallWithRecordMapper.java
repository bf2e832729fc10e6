/*
 * Builds a CallWithRecord from one joined cursor row: the helper's callLogSqlite reader reads the
 * call-log part, and the recording columns finish, fname, ext and record_id come from the same
 * row.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;

import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallRecordHelper;

class CallWithRecordMapper extends BaseEntityInSqlite<ICallRecordHelper.CallWithRecord> {

	final CallRecordHelper helper;
	
	CallWithRecordMapper(CallRecordHelper helper) {
		this.helper = helper;
	}

	@Override
	public ICallRecordHelper.CallWithRecord fromCursor(Cursor cursor) {
		return readCallWithRecord(cursor);
	}
	
	public ICallRecordHelper.CallWithRecord readCallWithRecord(Cursor cursor) {
		// Both readers share one cursor position, so the query must select the call-log columns
		// and the recording columns together.
		ICallLogHelper.CallLog callLog = helper.callLogSqlite.readBundle(cursor);
		ICallRecordHelper.CallWithRecord callWithRecord = new ICallRecordHelper.CallWithRecord();
		
		callWithRecord.setCallLog(callLog);
		// finish is an integer flag; only 1 means finished, and any other value gives false.
		callWithRecord.setFinished(cursor.getInt(cursor.getColumnIndex("finish"))==1);
		callWithRecord.setFileName(cursor.getString(cursor.getColumnIndex("fname")));
		callWithRecord.setExtension(cursor.getString(cursor.getColumnIndex("ext")));
		callWithRecord.setRecordId(cursor.getLong(cursor.getColumnIndex("record_id")));
		
		return callWithRecord;
	}
	
}
