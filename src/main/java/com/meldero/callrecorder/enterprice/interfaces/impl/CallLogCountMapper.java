/*
 * Turns the current cursor row into an Integer by reading its "count" column, for queries that
 * return one aggregated count.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;

class CallLogCountMapper extends BaseEntityInSqlite<Integer>{

	final CallLogHelper helper;
	
	CallLogCountMapper(CallLogHelper helper){
		this.helper = helper;
	}
	
	@Override
	public Integer fromCursor(Cursor cursor) {
		return readCount(cursor);
	}
	
	public Integer readCount(Cursor cursor) {
		int count = cursor.getInt(cursor.getColumnIndex("count"));
		return count;
	}
}
