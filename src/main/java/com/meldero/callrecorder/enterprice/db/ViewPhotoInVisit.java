/*
 * Defines v_photo_visit, every photo with the id and uniq_key of the visit it is attached to, if
 * any.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewPhotoInVisit extends SqliteView {
    @Override
    String getName() {
        return "v_photo_visit";
    }

    @Override
    String[] getColumns() {
        return new String[] {
                "tbl_photos.*",
                "tbl_visits._id as visit_id",
                "tbl_visits.uniq_key as visit"
        };
    }

    @Override
    String getClause() {
        // Left joins keep photos that are not linked to a visit, with visit_id and visit null.
        // Because tbl_visit_ex.photo is unique, a photo yields at most one row.
        return " left join tbl_visit_ex"
                + " on tbl_visit_ex.photo = tbl_photos._id"

                + " left join tbl_visits"
                + " on tbl_visits._id = tbl_visit_ex.visit_id"
                ;
    }

    @Override
    String getFromTable() {
        return "tbl_photos";
    }
}
