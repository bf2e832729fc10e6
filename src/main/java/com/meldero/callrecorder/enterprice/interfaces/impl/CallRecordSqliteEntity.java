/*
 * Maps a call recording between its table row and an EnterpriceCallRecord in both directions.
 * toContentValues casts its argument and delegates to toValues, which writes fourteen columns.
 * fromCursor delegates to readCallRecord, which reads those same fourteen plus _id. The column
 * names in the two methods must stay in step, or a value written under one name will not come back
 * on read.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper.EnterpriceCallRecord;

class CallRecordSqliteEntity implements IEntityInSqlite{
    final RecordHelper helper;
    
    CallRecordSqliteEntity(RecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((EnterpriceCallRecord)object);
    }

    /**
     * _id is never put, so any id the object holds is not written by these values.
     */
    public ContentValues toValues(EnterpriceCallRecord object) {
        ContentValues values = new ContentValues();
        values.put("calllog", object.getCallLogId());
        values.put("begin", object.getBeginTime());
        values.put("end", object.getEndTime());
        values.put("duration", object.getCallDuration());
        values.put("direction", object.getDirection());
        values.put("file", object.getFile());
        values.put("note", object.getNote());
        values.put("number_his", object.getNumberHis());
        values.put("number_mine", object.getNumberMine());
        values.put("source", object.getSource());
        values.put("store", object.getStore());
        values.put("signature", object.getSignature());
        values.put("location", object.getLocation());
        values.put("address", object.getAddress());
        return values;
    }
    
    @Override
    public Object fromCursor(Cursor cursor) {
        return readCallRecord(cursor);
    }

    /**
     * Reads from the cursor's current row without moving it, so the caller positions the cursor
     * first. Each column must be in the projection, because getColumnIndex returns -1 for a
     * missing one.
     */
    public EnterpriceCallRecord readCallRecord(Cursor cursor) {
        EnterpriceCallRecord record = new EnterpriceCallRecord();
        record.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        record.setCallLogId(cursor.getLong(cursor.getColumnIndex("calllog")));
        record.setBeginTime(cursor.getLong(cursor.getColumnIndex("begin")));
        record.setEndTime(cursor.getLong(cursor.getColumnIndex("end")));
        // duration is read as an int while begin and end are longs. Duration comes from its own
        // column, not from end minus begin.
        record.setCallDuration(cursor.getInt(cursor.getColumnIndex("duration")));
        record.setDirection(cursor.getInt(cursor.getColumnIndex("direction")));
        record.setFile(cursor.getString(cursor.getColumnIndex("file")));
        record.setNote(cursor.getString(cursor.getColumnIndex("note")));
        record.setNumberHis(cursor.getString(cursor.getColumnIndex("number_his")));
        record.setNumberMine(cursor.getString(cursor.getColumnIndex("number_mine")));
        record.setSource(cursor.getInt(cursor.getColumnIndex("source")));
        record.setStore(cursor.getInt(cursor.getColumnIndex("store")));
        record.setSignature(cursor.getString(cursor.getColumnIndex("signature")));
        record.setLocation(cursor.getString(cursor.getColumnIndex("location")));
        record.setAddress(cursor.getString(cursor.getColumnIndex("address")));
        return record;
    }
}
