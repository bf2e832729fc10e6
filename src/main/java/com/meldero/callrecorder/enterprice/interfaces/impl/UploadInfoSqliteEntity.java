/*
 * Maps an EnterpriceUploadInfo to and from its table row for the upload helper. toValues writes
 * eight columns, and readUploadInfo reads those eight plus _id.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper.EnterpriceUploadInfo;

class UploadInfoSqliteEntity implements IEntityInSqlite{
    final RecordUploadHelper helper;
    UploadInfoSqliteEntity(RecordUploadHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((EnterpriceUploadInfo)object);
    }
    
    /**
     * Several fields go under other names: Status under finish, UploadPath under fname and
     * TotalSize under totalsize. readUploadInfo uses the same pairs, and renaming either side
     * alone loses the value on the round trip.
     */
    public ContentValues toValues(EnterpriceUploadInfo object) {
        ContentValues values = new ContentValues();
        values.put("record_id", object.getRecordId());
        values.put("ext", object.getExt());
        values.put("fid", object.getFid());
        values.put("position", object.getPosition());
        values.put("totalsize", object.getTotalSize());
        values.put("finish", object.getStatus());
        values.put("type", object.getType());
        values.put("fname", object.getUploadPath());
        return values;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        return readUploadInfo(cursor);
    }
    
    /**
     * Reads the current row without moving the cursor. All nine names must be selected, because
     * getColumnIndex returns -1 for a missing one.
     */
    public EnterpriceUploadInfo readUploadInfo(Cursor cursor) {
        EnterpriceUploadInfo uploadInfo = new EnterpriceUploadInfo();
        // _id is read into Id, though toValues never writes it.
        uploadInfo.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        uploadInfo.setRecordId(cursor.getLong(cursor.getColumnIndex("record_id")));
        uploadInfo.setExt(cursor.getString(cursor.getColumnIndex("ext")));
        uploadInfo.setFid(cursor.getString(cursor.getColumnIndex("fid")));
        uploadInfo.setUploadPath(cursor.getString(cursor.getColumnIndex("fname")));
        uploadInfo.setPosition(cursor.getLong(cursor.getColumnIndex("position")));
        uploadInfo.setTotalSize(cursor.getLong(cursor.getColumnIndex("totalsize")));
        uploadInfo.setType(cursor.getInt(cursor.getColumnIndex("type")));
        uploadInfo.setStatus(cursor.getInt(cursor.getColumnIndex("finish")));
        return uploadInfo;
    }
}
