/*
 * Reads one integer from the column named count in the current cursor row, for the visit helper.
 * The query must name its result count.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;

class VisitExCountSqliteEntity extends BaseEntityInSqlite{
    final VisitExHelper helper;
    VisitExCountSqliteEntity(VisitExHelper helper) {
        this.helper = helper;
    }
    
    @Override
    public Object readFromCursor(Cursor cursor) {
        return readCount(cursor);
    }
    
    public Integer readCount(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex("count"));
    }
}
