/*
 * Maps daily location entries to and from SQLite rows, storing the completion flag as the integer
 * 1 or 0.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;

class LocationMapper implements IEntityInSqlite {

	final LocationHelper helper;

	LocationMapper(LocationHelper helper) {
		this.helper = helper;
	}

	@Override
	public ContentValues toContentValues(Object entity) {
		return toValues((LocationHelper.Location) entity);
	}

	public ContentValues toValues(LocationHelper.Location e) {
		ContentValues v = new ContentValues();

		// LocationStaleFilter compares this date with the start of the current day to decide
		// staleness.
		v.put("date", e.getDate());
		v.put("locations", e.getLocations());
		v.put("upload_state", e.getStatus());
		// SQLite has no boolean type, so true is stored as 1 and false as 0; readLocation turns
		// only 1 back into true, so a stored 2 would read as false.
		v.put("complete_locating", e.isCompleteLocating() ? 1 : 0);

		return v;
	}

	@Override
	public Object fromCursor(Cursor cursor) {
		return readLocation(cursor);
	}

	public LocationHelper.Location readLocation(Cursor cursor) {
		LocationHelper.Location e = new LocationHelper.Location();

		e.setId(cursor.getInt(cursor.getColumnIndex("_id")));
		e.setDate(cursor.getLong(cursor.getColumnIndex("date")));
		e.setLocations(cursor.getString(cursor
				.getColumnIndex("locations")));
		e.setStatus(cursor.getInt(cursor
				.getColumnIndex("upload_state")));
		e.setCompleteLocating((cursor.getInt(cursor
				.getColumnIndex("complete_locating")) == 1));

		return e;
	}

}
