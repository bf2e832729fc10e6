/*
 * Turns any uploading object into the same single update pair, and the object passed in is never
 * read. One instance built with value 1 yields the flag column set to 1 for every row it is
 * applied to.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IUploadingObject;

class UploadableEntityFinishSqliteEntity implements IEntityInSqlite{
    final UploadableEntityHelper helper;
    final int value;
    
    UploadableEntityFinishSqliteEntity(UploadableEntityHelper helper, int value) {
        this.helper = helper;
        this.value = value;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((IUploadingObject)object);
    }
    
    // only the helper's flag column is written, always with the fixed value
    public ContentValues toValues(IUploadingObject object) {
        ContentValues values = new ContentValues();
        // The column name is asked from the helper on each call, so it follows whatever
        // getFlagColumn returns at that moment.
        values.put(helper.getFlagColumn(), value);
        return values;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        return readObject(cursor);
    }
    
    public IUploadingObject readObject(Cursor cursor) {
        IUploadingObject entity = null;
        return entity;
    }
}
