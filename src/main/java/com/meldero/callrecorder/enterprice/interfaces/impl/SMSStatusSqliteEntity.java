/*
 * Builds the values for updating only the status column of an SMS row, taken from an SMSEntity's
 * SendFlag. This is the same pairing SMSEntitySqliteEntity uses when it writes a whole row.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper.SMSEntity;

class SMSStatusSqliteEntity implements IEntityInSqlite{
    final SMSHelper helper;
    
    SMSStatusSqliteEntity(SMSHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((SMSEntity)object);
    }
    
    /**
     * Every other column is left out, so an update with these values changes status alone.
     */
    public ContentValues toValues(SMSEntity object) {
        ContentValues values = new ContentValues();
        values.put("status", object.getSendFlag());
        return values;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        return readSMSEntity(cursor);
    }
        
    public SMSEntity readSMSEntity(Cursor cursor) {
        SMSEntity entity = null;
        return entity;
    }
}
