/*
 * Declares the tbl_upload_record table as a name plus an ordered list of column definitions for
 * the SqliteTable base, with one row tracking the upload of one recording.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableUploadInfo extends SqliteTable{
    @Override
    public String getName() {
        return "tbl_upload_record";
    }

    @Override
    public ISqliteColumn[] getColumns() {
        // The unique reference on record_id allows at most one upload row per tbl_record row. The
        // views join on it and read finish as the upload state, for example finish = 1 in
        // v_unsync_ex.
        return new ISqliteColumn []{
                new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
                new Sqlitecolumn("record_id", "integer", "references tbl_record(_id) unique"),
                new Sqlitecolumn("position", "integer", null),
                new Sqlitecolumn("type", "integer", null),
                new Sqlitecolumn("finish", "integer", null),
                new Sqlitecolumn("totalsize", "integer", null),
                new Sqlitecolumn("fid", "text", null),
                new Sqlitecolumn("fname", "text", null),
                new Sqlitecolumn("ext", "varchar(6)", null)
        };
    }
}
