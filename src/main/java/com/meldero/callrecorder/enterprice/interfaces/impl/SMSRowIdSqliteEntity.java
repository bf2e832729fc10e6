/*
 * Reads a long id by position from column 0 of the current cursor row rather than by name. The SMS
 * helper's query must therefore list the row id first in its projection.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;

class SMSRowIdSqliteEntity implements IEntityInSqlite{
    final SMSHelper helper;
    
    SMSRowIdSqliteEntity(SMSHelper helper) {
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
