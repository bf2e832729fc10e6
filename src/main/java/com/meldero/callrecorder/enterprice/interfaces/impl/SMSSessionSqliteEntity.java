/*
 * Builds one SMSSession from a cursor row for the SMS helper. fromCursor delegates to
 * readSMSSession, which reads the current row only.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper.SMSSession;

class SMSSessionSqliteEntity implements IEntityInSqlite{
    final SMSHelper helper;
    
    SMSSessionSqliteEntity(SMSHelper helper) {
        this.helper = helper;
    }

    @Override
    public ContentValues toContentValues(Object object) {
        return toValues((SMSSession)object);
    }
    
    public ContentValues toValues(SMSSession object) {
        ContentValues values = null;
        return values;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        return readSMSSession(cursor);
    }
    
    /**
     * All nine columns named here must be selected. _id is read into MessageId, count into
     * SmsCount, status into SendStatus and read into ReadFlag.
     */
    public SMSSession readSMSSession(Cursor cursor) {
        // The cursor must already sit on a row, and this method neither moves it nor closes it.
        SMSSession session = new SMSSession();
        session.setMessageId(cursor.getLong(cursor.getColumnIndex("_id")));
        // thread_id becomes SessionId, so rows from one thread share that value, while _id above
        // identifies one message.
        session.setSessionId(cursor.getLong(cursor.getColumnIndex("thread_id")));
        session.setSmsCount(cursor.getInt(cursor.getColumnIndex("count")));
        session.setSendStatus(cursor.getInt(cursor.getColumnIndex("status")));
        session.setSessionType(cursor.getInt(cursor.getColumnIndex("type")));
        // date goes into LastTime and address into Title below. SMSEntitySqliteEntity reads these
        // same two columns as Time and Phone.
        session.setLastTime(cursor.getLong(cursor.getColumnIndex("date")));
        session.setTitle(cursor.getString(cursor.getColumnIndex("address")));
        session.setBody(cursor.getString(cursor.getColumnIndex("body")));
        session.setReadFlag(cursor.getInt(cursor.getColumnIndex("read")));
        return session;
    }
}
