/*
 * Defines v_upload_visit, which shows each upload row together with the visit reached through
 * tbl_visit_ex.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewUploadInVisit extends SqliteView {
    @Override
    String getName() {
        return "v_upload_visit";
    }

    @Override
    String[] getColumns() {
        return new String[] {
                "tbl_upload_record.*",
                "tbl_visits._id as visit_id",
                "tbl_visits.uniq_key as visit"
        };
    }

    @Override
    String getClause() {
        // Keeps rows with a null visit_id, as for an upload with no visit link, and rows with a
        // positive visit_id whose visit uniq_key is present. Since tbl_visit_ex.record is unique,
        // each upload appears at most once.
        return " left join tbl_visit_ex"
                + " on tbl_visit_ex.record = tbl_upload_record.record_id"

                + " left join tbl_visits"
                + " on tbl_visits._id = tbl_visit_ex.visit_id"

                + " where visit_id is null"
                + " or (visit_id > 0 and visit is not null)"
                ;
    }

    @Override
    String getFromTable() {
        return "tbl_upload_record";
    }
}
