/*
 * Reads an id from column 0 of the current cursor row, whatever that column is named. The query
 * must select the id as its first column, since a reordered projection would return a different
 * value.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;

class SMSIdSqliteEntity implements IEntityInSqlite{
    final SMSHelper helper;
    
    SMSIdSqliteEntity(SMSHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((Long)object);
    }
    
    public ContentValues toValues(Long object) {
        ContentValues values = null;
        return values;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        return readId(cursor);
    }
    
    public Long readId(Cursor cursor) {
        return cursor.getLong(0);
    }
}
