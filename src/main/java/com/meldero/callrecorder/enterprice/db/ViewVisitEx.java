/*
 * Defines v_visit_ex: for each visit, the number of linked recordings and photos and the sum of
 * the syncronized flags.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewVisitEx extends SqliteView {
    @Override
    String getName() {
        return "v_visit_ex";
    }

    @Override
    String[] getColumns() {
        // count skips nulls, so a photo-only link adds to photos but not to records. For example,
        // one record link and two photo links give records 1 and photos 2.
        return new String[] {
                "visit_id",
                "count(record) as records",
                "count(photo) as photos",
                "sum(syncronized) as syncs"
        };
    }

    @Override
    String getClause() {
        return "group by visit_id";
    }

    @Override
    String getFromTable() {
        return "tbl_visit_ex";
    }

}
