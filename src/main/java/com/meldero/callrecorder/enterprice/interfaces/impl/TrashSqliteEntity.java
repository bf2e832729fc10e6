/*
 * Maps a Trash entry to and from its table row. toValues writes file, flag and type, and readTrash
 * reads those three plus _id. The path travels through the column named file.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.ITrashHelper.Trash;

class TrashSqliteEntity implements IEntityInSqlite{
    final TrashHelper helper;
    
    TrashSqliteEntity(TrashHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((Trash)object);
    }
    
    /**
     * _id is never written, so it is only read back, as the id.
     */
    public ContentValues toValues(Trash object) {
        ContentValues values = new ContentValues();
        values.put("file", object.getPath());
        values.put("flag", object.getFlag());
        values.put("type", object.getType());
        return values;
    }
    
    @Override
    public Object fromCursor(Cursor cursor) {
        return readTrash(cursor);
    }
    
    /**
     * type and flag are read back with getString, so whatever was put for them returns as text.
     * All four columns must be in the projection.
     */
    public Trash readTrash(Cursor cursor) {
        Trash trash = new Trash();
        trash.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        trash.setPath(cursor.getString(cursor.getColumnIndex("file")));
        trash.setType(cursor.getString(cursor.getColumnIndex("type")));
        trash.setFlag(cursor.getString(cursor.getColumnIndex("flag")));
        return trash;
    }
}
