/*
 * Maps a VisitEx to and from its table row. toValues always writes visit_id and syncronized, and
 * writes photo and record only when they are set. readVisitEx reads all four plus _id.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IVisitExHelper.VisitEx;

class VisitExSqliteEntity implements IEntityInSqlite{
    final VisitExHelper helper;
    
    VisitExSqliteEntity(VisitExHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((VisitEx)object);
    }
    
    public ContentValues toValues(VisitEx object) {
        ContentValues values = new ContentValues();
        // Only ids above zero are put. With photo 0 and record 12, the values hold record,
        // visit_id and syncronized but no photo, so an update leaves the stored photo column as it
        // was.
        if(object.getPhotoId() > 0)
            values.put("photo", object.getPhotoId());
        if(object.getRecordId() > 0)
            values.put("record", object.getRecordId());
        values.put("visit_id", object.getVisitId());
        values.put("syncronized", object.isSynced() ? 1 : 0);
        return values;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        return readVisitEx(cursor);
    }
        
    /**
     * _id is read into RowId and is never written by toValues.
     */
    public VisitEx readVisitEx(Cursor cursor) {
        VisitEx visitEx = new VisitEx();
        visitEx.setRowId(cursor.getLong(cursor.getColumnIndex("_id")));
        visitEx.setPhotoId(cursor.getLong(cursor.getColumnIndex("photo")));
        visitEx.setRecordId(cursor.getLong(cursor.getColumnIndex("record")));
        visitEx.setVisitId(cursor.getLong(cursor.getColumnIndex("visit_id")));
        // Only a stored 1 reads back as synced. toValues writes 1 or 0, and any other value reads
        // as false.
        visitEx.setSynced(cursor.getInt(cursor.getColumnIndex("syncronized")) == 1);
        return visitEx;
    }
    
}
