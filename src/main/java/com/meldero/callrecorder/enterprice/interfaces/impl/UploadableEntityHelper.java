/*
 * Base for tables with an upload flag column that the subclass chooses. Rows not yet uploaded are
 * queried by that flag, and markUploaded writes 1 to a row's flag.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;

import java.util.List;

/**
 * A table whose rows get uploaded: the flag column holds 1 once a row is uploaded.
 */
public abstract class UploadableEntityHelper extends EntityHelper {

	public UploadableEntityHelper(MySqliteHelper db) {
		super(db);
	}

	abstract String getFlagColumn();

	/** Rows whose flag is not 1. */
	public List getUnUploadedEntities() {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereNotEquals(getFlagColumn(), "1");
		return getDatabase().queryList(query, getRowMapper());
	}

	public int getUnUploadedCount() {
		// Loads every pending row just to count it, rather than running a count query.
		return getUnUploadedEntities().size();
	}

	/** Sets the row's flag to 1; returns the rows changed. */
	public int markUploaded(long id) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereEquals(getIdColumn(), String.valueOf(id));
		// Reads the row by id first and hands it, with 1, to UploadableEntityFinishSqliteEntity,
		// which supplies the values that are written.
		return getDatabase().update(query, getEntity(id), new UploadableEntityFinishSqliteEntity(this, 1));
	}

}
