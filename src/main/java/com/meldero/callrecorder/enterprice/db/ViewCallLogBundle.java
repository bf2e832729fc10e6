/*
 * Defines the v_call_log_bundle view: every call log row with its recording, if there is one, and
 * that recording's upload finish flag.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewCallLogBundle extends SqliteView {
    @Override
    String getName() {
        return "v_call_log_bundle";
    }

    @Override
    String[] getColumns() {
        return new String[] {
                "tbl_calllog.*",
                "tbl_record._id as record_id",
                "tbl_record.file",
                "tbl_record.note",
                "tbl_record.duration as record_duration",
                "tbl_upload_record.finish as record_upload_state"
        };
    }

    @Override
    String getClause() {
        // Left joins keep calls that have no recording, with record_id, file, note,
        // record_duration and record_upload_state left null. A call matched by two recordings
        // would appear twice.
        return " left join tbl_record"
                + " on tbl_record.calllog = tbl_calllog._id"
                + " left join tbl_upload_record"
                + " on tbl_upload_record.record_id = tbl_record._id"
                ;

    }

    @Override
    String getFromTable() {
        return "tbl_calllog";
    }

}
