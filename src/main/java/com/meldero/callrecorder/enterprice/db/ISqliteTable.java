/*
 * Names a table and its columns for SqliteTable to build create SQL.
 */
package com.meldero.callrecorder.enterprice.db;

public interface ISqliteTable {

	ISqliteColumn[] getColumns();

	String getName();

}
