/*
 * Keeps the links between visits and their recordings or photos in tbl_visit_ex. Every method
 * takes a type, where 0 means the record column and any other value means the photo column. The
 * counts are built on countOf, and markSynchronized reads a link by its attachment and writes it
 * back with synced set.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IVisitExHelper;

/**
 * Links of visits to records and photos (tbl_visit_ex).
 */
public class VisitExHelper extends EntityHelper implements IVisitExHelper {

	public VisitExHelper(MySqliteHelper mySqliteHelper) {
		super(mySqliteHelper);
	}

	@Override
	String getTableName() {
		return "tbl_visit_ex";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new VisitExSqliteEntity(this);
	}

	private SQLiteQuery countOf(int type) {
		return SQLiteQuery.forTable(getTableName()).setColumns(new String[] { "count(*) as count" })
				.whereNotNull(type == 0 ? "record" : "photo");
	}

	@Override
	public int getCount(int type) {
		return (Integer) getDatabase().queryOne(countOf(type), new VisitExCountMapper(this));
	}

	@Override
	public int getUnUploadedCount(int type) {
		return (Integer) getDatabase().queryOne(countOf(type).whereEqualsZero("syncronized"),
				new VisitExCountSqliteEntity(this));
	}

	@Override
	public int markSynchronized(int type, long attachmentId) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName())
				.whereEquals(type == 0 ? "record" : "photo", String.valueOf(attachmentId));
		VisitEx link = (VisitEx) getDatabase().queryOne(query, getRowMapper());
		link.setSynced(true);
		return getDatabase().update(query, link, getRowMapper());
	}
}
