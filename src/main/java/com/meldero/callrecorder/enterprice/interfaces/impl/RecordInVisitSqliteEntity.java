/*
 * Reads a recording tied to a visit from a cursor row. fromCursor delegates to readRecordInVisit,
 * which reads the same fifteen columns that CallRecordSqliteEntity reads for a call record, plus
 * visit, visit_id, fname and ext. The query must therefore supply all nineteen columns in one row.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IRecordInVisitHelper.RecordInVisit;

class RecordInVisitSqliteEntity implements IEntityInSqlite{
    final RecordInVisitHelper helper;
    
    RecordInVisitSqliteEntity(RecordInVisitHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((RecordInVisit)object);
    }
    
    public ContentValues toValues(RecordInVisit object) {
        ContentValues values = null;
        return values;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        return readRecordInVisit(cursor);
    }
    
    /**
     * Reads only the current row and does not move the cursor. Any of the nineteen names missing
     * from the projection makes getColumnIndex return -1.
     */
    public RecordInVisit readRecordInVisit(Cursor cursor) {
        RecordInVisit recordInVisit = new RecordInVisit();
        recordInVisit.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        recordInVisit.setCallLogId(cursor.getLong(cursor.getColumnIndex("calllog")));
        recordInVisit.setBeginTime(cursor.getLong(cursor.getColumnIndex("begin")));
        recordInVisit.setEndTime(cursor.getLong(cursor.getColumnIndex("end")));
        recordInVisit.setCallDuration(cursor.getInt(cursor.getColumnIndex("duration")));
        recordInVisit.setDirection(cursor.getInt(cursor.getColumnIndex("direction")));
        recordInVisit.setFile(cursor.getString(cursor.getColumnIndex("file")));
        recordInVisit.setNote(cursor.getString(cursor.getColumnIndex("note")));
        recordInVisit.setNumberHis(cursor.getString(cursor.getColumnIndex("number_his")));
        recordInVisit.setNumberMine(cursor.getString(cursor.getColumnIndex("number_mine")));
        recordInVisit.setSource(cursor.getInt(cursor.getColumnIndex("source")));
        recordInVisit.setStore(cursor.getInt(cursor.getColumnIndex("store")));
        recordInVisit.setSignature(cursor.getString(cursor.getColumnIndex("signature")));
        recordInVisit.setLocation(cursor.getString(cursor.getColumnIndex("location")));
        recordInVisit.setAddress(cursor.getString(cursor.getColumnIndex("address")));
        // visit is read as a string into VisitKey and visit_id as a long into VisitId.
        // PhotoInVisitSqliteEntity reads the same two columns in the same way.
        recordInVisit.setVisitKey(cursor.getString(cursor.getColumnIndex("visit")));
        recordInVisit.setVisitId(cursor.getLong(cursor.getColumnIndex("visit_id")));
        // fname and ext are kept apart from file, which is read into File above.
        recordInVisit.setFileName(cursor.getString(cursor.getColumnIndex("fname")));
        recordInVisit.setExt(cursor.getString(cursor.getColumnIndex("ext")));
        return recordInVisit;
    }

}
