/*
 * Declares the tbl_visits table, one row per visit, as a name plus column definitions.
 */
package com.meldero.callrecorder.enterprice.db;

public class TableVisit extends SqliteTable{

    @Override
    public String getName() {
        return "tbl_visits";
    }

    @Override
    public ISqliteColumn[] getColumns() {
        // An insert that omits person, result or created_time fails, since they are not null,
        // while draft falls back to 1. The column is spelled orgnization, and v_visits reads it
        // under that spelling.
        return new Sqlitecolumn []{
                new Sqlitecolumn("_id", "integer", "primary key autoincrement"),
                new Sqlitecolumn("uniq_key", "text", null),
                new Sqlitecolumn("person","text","not null"),
                new Sqlitecolumn("number","text",null),
                new Sqlitecolumn("orgnization","text",null),
                new Sqlitecolumn("note","text",null),
                new Sqlitecolumn("result","integer","not null"),
                new Sqlitecolumn("draft","integer","not null default 1"),
                new Sqlitecolumn("created_time","timestamp","not null"),
        };
    }

}
