/*
 * Defines v_visits, each visit row joined with its attachment counts and sync sum from v_visit_ex.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewVisits extends SqliteView {
    @Override
    String getName() {
        return "v_visits";
    }

    @Override
    String[] getColumns() {
        return new String[] {
                "_id",
                "note",
                "person",
                "number",
                "orgnization",
                "result",
                "uniq_key",
                "draft",
                "created_time",
                "photos",
                "records",
                "syncs"
        };
    }

    @Override
    String getClause() {
        // The left join keeps visits with no attachments, giving null photos, records and syncs
        // rather than zero. The unqualified _id and visit_id resolve because each exists on only
        // one side.
        return " left join v_visit_ex"
                + " on "
                + "_id"
                + "="
                + "visit_id";

    }

    @Override
    String getFromTable() {
        return "tbl_visits";
    }

}
