/*
 * Defines v_record_visit, the recordings linked to visits, each with its visit's uniq_key and its
 * upload row's file name and extension.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewRecordInVisit extends SqliteView {
    @Override
    String getName() {
        return "v_record_visit";
    }

    @Override
    String[] getColumns() {
        return new String[] {
                "tbl_visit_ex.visit_id as visit_id",
                "tbl_visits.uniq_key as visit",
                "tbl_record.*",
                "tbl_upload_record.ext as ext",
                "tbl_upload_record.fname as fname"
        };
    }

    @Override
    String getClause() {
        // The where drops link rows whose record is null or not positive, such as photo links. The
        // left joins then leave the visit, recording or upload columns null where no match exists;
        // for example, ext and fname stay null until an upload row is written.
        return " left join tbl_visits"
                + " on tbl_visit_ex.visit_id = tbl_visits._id"

                + " left join tbl_record"
                + " on tbl_visit_ex.record = tbl_record._id"

                + " left join tbl_upload_record"
                + " on tbl_upload_record.record_id = tbl_record._id"

                + " where tbl_visit_ex.record > 0"
                ;
    }

    @Override
    String getFromTable() {
        return "tbl_visit_ex";
    }
}
