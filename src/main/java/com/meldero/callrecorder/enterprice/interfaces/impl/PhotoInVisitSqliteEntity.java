/*
 * Reads a PhotoInVisit from a cursor row for the helper. fromCursor delegates to readPhotoInVisit,
 * which fills fifteen fields from fifteen named columns of the current row. The row holds photo
 * columns such as path, size and thumbnail, upload columns, and the visit columns.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoInVisitHelper.PhotoInVisit;

class PhotoInVisitSqliteEntity implements IEntityInSqlite {
    final PhotoInVisitHelper helper;
    
    PhotoInVisitSqliteEntity(PhotoInVisitHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((PhotoInVisit)object);
    }
    
    public ContentValues toValues(PhotoInVisit object) {
        ContentValues values = null;
        return values;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        return readPhotoInVisit(cursor);
    }
    
    /**
     * The cursor must already sit on a row and must expose every column named below, since
     * getColumnIndex gives -1 for any that is missing.
     */
    public PhotoInVisit readPhotoInVisit(Cursor cursor) {
        PhotoInVisit photoInVisit = new PhotoInVisit();
        photoInVisit.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        photoInVisit.setDate(cursor.getLong(cursor.getColumnIndex("date")));
        photoInVisit.setPath(cursor.getString(cursor.getColumnIndex("path")));
        photoInVisit.setSize(cursor.getLong(cursor.getColumnIndex("size")));
        photoInVisit.setExt(cursor.getString(cursor.getColumnIndex("ext")));
        photoInVisit.setThumbnail(cursor.getString(cursor.getColumnIndex("thumbnail")));
        photoInVisit.setUploadPosition(cursor.getLong(cursor.getColumnIndex("upload_position")));
        photoInVisit.setUploadState(cursor.getInt(cursor.getColumnIndex("upload_state")));
        photoInVisit.setSignature(cursor.getString(cursor.getColumnIndex("signature")));
        photoInVisit.setFid(cursor.getString(cursor.getColumnIndex("fid")));
        photoInVisit.setLocation(cursor.getString(cursor.getColumnIndex("location")));
        photoInVisit.setAddress(cursor.getString(cursor.getColumnIndex("address")));
        // visit is read as a string into VisitKey, while visit_id is read as a long into VisitId,
        // so they are two separate columns.
        photoInVisit.setVisitKey(cursor.getString(cursor.getColumnIndex("visit")));
        photoInVisit.setVisitId(cursor.getLong(cursor.getColumnIndex("visit_id")));
        // fname goes into FileName and is kept apart from path, which is the value
        // PhotoFileExistsFilter checks on disk.
        photoInVisit.setFileName(cursor.getString(cursor.getColumnIndex("fname")));
        return photoInVisit;
    }

}
