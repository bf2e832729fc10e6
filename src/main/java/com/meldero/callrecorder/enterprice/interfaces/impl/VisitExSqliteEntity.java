package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IVisitExHelper.VisitEx;

/**
 * Maps a VisitEx to its columns. Each property is written to and read back from the same column.
 */
class VisitExSqliteEntity implements IEntityInSqlite{
    final VisitExHelper helper;
    
    VisitExSqliteEntity(VisitExHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((VisitEx)object);
    }
    
    /**
     * photo and record are put only when positive, so an update with a zero or negative time
     * leaves the stored value as it was.
     */
    public ContentValues toValues(VisitEx object) {
        ContentValues values = new ContentValues();
        if(object.getEndTime() > 0)
            values.put("photo", object.getEndTime());
        if(object.getVisitTime() > 0)
            values.put("record", object.getVisitTime());
        values.put("visit_id", object.getOwnerId());
        // Stored as 1 or 0. readVisitEx treats only exactly 1 as valid.
        values.put("syncronized", object.isValid() ? 1 : 0);
        return values;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        return readVisitEx(cursor);
    }
        
    /**
     * _id is read into StartTime and is never written by toValues.
     */
    public VisitEx readVisitEx(Cursor cursor) {
        VisitEx visitEx = new VisitEx();
        visitEx.setStartTime(cursor.getLong(cursor.getColumnIndex("_id")));
        visitEx.setEndTime(cursor.getLong(cursor.getColumnIndex("photo")));
        visitEx.setVisitTime(cursor.getLong(cursor.getColumnIndex("record")));
        visitEx.setOwnerId(cursor.getLong(cursor.getColumnIndex("visit_id")));
        visitEx.setValid(cursor.getInt(cursor.getColumnIndex("syncronized")) == 1);
        return visitEx;
    }
    
}
