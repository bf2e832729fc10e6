/*
 * Maps tbl_photos through EntityHelper and adds a count of all stored photos.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;

/**
 * Photos in tbl_photos. Deleting one queues its files in tbl_trash (trigger trg_photo_deleted).
 */
public class PhotoHelper extends EntityHelper implements IPhotoHelper {

	public PhotoHelper(MySqliteHelper mySqliteHelper) {
		super(mySqliteHelper);
	}

	@Override
	String getTableName() {
		return "tbl_photos";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new PhotoMapper(this);
	}

	@Override
	public int getCount() {
		// count(*) counts every row, whatever its columns hold. The value is aliased count, and
		// the cast and unboxing mean PhotoTotalCountMapper must return a non-null Integer.
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setColumns(new String[] { "count(*) as count" });
		return (Integer) getDatabase().queryOne(query, new PhotoTotalCountMapper(this));
	}
}
