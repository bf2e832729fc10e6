/*
 * Declares tbl_visit_ex, whose rows link a visit to one attachment, either a recording or a photo.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableVisitEx extends SqliteTable{

    @Override
    public String getName() {
        return "tbl_visit_ex";
    }

    @Override
    public ISqliteColumn[] getColumns() {
        // record and photo are each unique, so a recording or photo can be linked only once.
        // syncronized starts at 0, and v_unsync_ex picks the rows still at 0.
        return new Sqlitecolumn [] {
                new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
                new Sqlitecolumn("visit_id", "integer", null)
                        .references("tbl_visits", "_id"),
                new Sqlitecolumn("record", "integer", "unique")
                        .references("tbl_record", "_id"),
                new Sqlitecolumn("photo","integer", "unique")
                        .references("tbl_photos", "_id"),
                new Sqlitecolumn("syncronized","integer", "default 0"),
        };
    }

}
