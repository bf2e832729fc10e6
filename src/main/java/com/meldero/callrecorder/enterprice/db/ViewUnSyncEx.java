/*
 * Builds the v_unsync_ex view from a hand-written create statement rather than from column and
 * clause parts. The view lists visit attachment links whose recording or photo is uploaded but
 * whose link is not yet synchronized. Only getName, getFromTable and toCreateSql return values;
 * the other two overrides throw.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewUnSyncEx extends SqliteView {
    /**
     * Public and static, so other code can name the view without an instance; getName returns
     * whatever this field holds at call time.
     */
    public static String viewName = "v_unsync_ex";
    @Override
    String getName() {
        return viewName;
    }

    @Override
    String[] getColumns() {
        // Throws a RuntimeException, so any caller asking this view for its column list fails; the
        // columns live only in toCreateSql.
        throw new RuntimeException("Function not needed");
    }

    @Override
    String getClause() {
        throw new RuntimeException("Function not needed");
    }

    @Override
    String getFromTable() {
        return "tbl_visit_ex";
    }

    // Visit attachments (records and photos) that are uploaded but not yet synchronized
    @Override
    String toCreateSql() {
        // The first select keeps record links whose upload row has finish = 1, and the second
        // keeps photo links whose photo upload_state is 1, both only while syncronized is 0. For
        // example, a link with record 5, syncronized 0 and an upload row with finish 1 appears
        // with upload 1. The union also removes duplicate rows.
        return "create view " 
                + viewName
                + " as "
                + "select tbl_visit_ex.*,"
                + "tbl_upload_record.finish as upload"
                + " from tbl_visit_ex "
                + "left join tbl_upload_record "
                + "on tbl_upload_record.record_id"
                + " = "
                + "tbl_visit_ex.record"
                + " where tbl_visit_ex.record > 0"
                + " and finish = 1" + " and " 
                + "syncronized"
                +" = "
                + "0"
                +" "
                +"union "

                +"select tbl_visit_ex.*, "
                + "tbl_photos.upload_state as upload"
                +" from "
                +"tbl_visit_ex "
                +"left join tbl_photos "
                +"on tbl_photos._id"
                + " = "
                + "tbl_visit_ex.photo"
                + " where tbl_visit_ex.photo > 0"
                + " and upload = 1" + " and "
                + "syncronized"
                + " = "
                + "0"
                ;
    }
}
