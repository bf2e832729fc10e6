/*
 * Turns the current cursor row into an Integer by reading its "count" column, for queries that
 * return one aggregated count.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;

class VisitExCountMapper extends BaseEntityInSqlite<Integer>{

	final VisitExHelper helper;
	
	VisitExCountMapper(VisitExHelper helper){
		this.helper = helper;
	}
	
	@Override
	public Integer fromCursor(Cursor cursor) {
		return readCount(cursor);
	}
	
	public Integer readCount(Cursor cursor) {
		int count = cursor.getInt(cursor.getColumnIndex("count"));
		return Integer.valueOf(count);
	}
}
