package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper.SMSEntity;

/**
 * Maps an SMSEntity to eight columns. Each property is written to and read back from the same
 * column.
 */
class SMSEntitySqliteEntity implements IEntityInSqlite{
    final SMSHelper helper;
    
    SMSEntitySqliteEntity(SMSHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((SMSEntity)object);
    }
    
    /**
     * The pairs are thread_id with ThreadId, date with Time, status with SendFlag and upload_state
     * with Status. Renaming one side breaks the round trip. _id is never written.
     */
    public ContentValues toValues(SMSEntity object) {
        ContentValues values = new ContentValues();
        values.put("thread_id", object.getThreadId());
        values.put("address", object.getPhone());
        values.put("body", object.getContent());
        values.put("date", object.getTime());       
        values.put("read", object.getReadFlag());
        values.put("status", object.getSendFlag());
        values.put("type", object.getType());
        values.put("upload_state", object.getStatus());
        return values;
    }
    
    
    @Override
    public Object fromCursor(Cursor cursor) {
        return readSMSEntity(cursor);
    }
    
    /**
     * _id is read into Id. Every column must be in the projection, because getColumnIndex
     * returns -1 for a missing one.
     */
    public SMSEntity readSMSEntity(Cursor cursor) {
        SMSEntity entity = new SMSEntity();
        entity.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        entity.setPhone(cursor.getString(cursor.getColumnIndex("address")));
        entity.setContent(cursor.getString(cursor.getColumnIndex("body")));
        entity.setThreadId(cursor.getLong(cursor.getColumnIndex("thread_id")));
        entity.setTime(cursor.getLong(cursor.getColumnIndex("date")));
        entity.setReadFlag(cursor.getInt(cursor.getColumnIndex("read")));
        entity.setSendFlag(cursor.getInt(cursor.getColumnIndex("status")));
        entity.setType(cursor.getInt(cursor.getColumnIndex("type")));
        entity.setStatus(cursor.getInt(cursor.getColumnIndex("upload_state")));
        return entity;
    }
}
