/*
 * Lists call records from the v_call_record view that are finished, have upload_state 1 and are
 * not bound, leaving out one phone number. CallWithRecordMapper maps each row.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.ICallRecordHelper;

import java.util.List;

public class CallRecordHelper extends EntityHelper implements ICallRecordHelper {


    CallLogHelper.CallLogInSqlite callLogSqlite = new CallLogHelper.CallLogInSqlite();

    public CallRecordHelper(MySqliteHelper mySqliteHelper) {
        super(mySqliteHelper);
    }

    @Override
    public List getCallRecords(String phoneNumber) {

        // The flags are compared as the strings "1" and "0". whereNotEquals removes the records of
        // the given number rather than selecting them.
        SQLiteQuery query = SQLiteQuery.forTable(getTableName())
                .whereEquals("finish", String.valueOf(1))
                .whereEquals("upload_state", String.valueOf(1))
                .whereEquals("binded", String.valueOf(0))
                .whereNotEquals("number", phoneNumber);

        return getDatabase().queryList(query, getRowMapper());
    }

    @Override
    String getTableName() {
        return "v_call_record";
    }

    @Override
    String getIdColumn() {
        return "_id";
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    IEntityInSqlite getRowMapper() {
        return new CallWithRecordMapper(this);
    }

}
