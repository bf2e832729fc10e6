/*
 * Turns one cursor row that carries both call-log columns and recording columns into a
 * CallLogBundle. readFromCursor, the read hook of the base class, hands the row to readBundle.
 * readBundle first lets the helper's call log entity read its columns from that same row, then
 * adds the recording fields.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;

import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper.CallLogBundle;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper.CallLog;

class CallLogBundleSqliteEntity extends BaseEntityInSqlite {
    final CallLogBundleHelper helper;
    CallLogBundleSqliteEntity(CallLogBundleHelper helper) {
        this.helper = helper;
    }
    
    @Override
    public Object readFromCursor(Cursor cursor) {
        return readBundle(cursor);
    }
    
    public CallLogBundle readBundle(Cursor cursor) {
        CallLogBundle callLogBundle = new CallLogBundle();
        // the call log columns of the same row are read by the helper's call log entity
        callLogBundle.setCallLog((CallLog) helper.callLogSqliteEntity.fromCursor(cursor));
        // record_id, record_duration, file, note and record_upload_state must all be selected,
        // because getColumnIndex gives -1 for any missing name.
        callLogBundle.setRecordId(cursor.getLong(cursor.getColumnIndex("record_id")));
        callLogBundle.setRecordDuration(cursor.getLong(cursor.getColumnIndex("record_duration")));
        callLogBundle.setFilePath(cursor.getString(cursor.getColumnIndex("file")));
        callLogBundle.setNote(cursor.getString(cursor.getColumnIndex("note")));
        callLogBundle.setUploadState(cursor.getInt(cursor.getColumnIndex("record_upload_state")));
        return callLogBundle;
    }
}
