/*
 * Maps photos to and from SQLite rows: toValues writes twelve fields, and readPhoto reads them
 * back together with _id, column for column.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper.Photo;

class PhotoMapper implements IEntityInSqlite {

	final PhotoHelper helper;

	PhotoMapper(PhotoHelper helper) {
		this.helper = helper;
	}

	@Override
	public ContentValues toContentValues(Object e) {
		return toValues((IPhotoHelper.Photo) e);
	}

	/**
	 * Excludes _id, so inserts get a database-assigned id and updates keep it; upload_state holds
	 * the status field.
	 */
	public ContentValues toValues(IPhotoHelper.Photo e) {
		ContentValues v = new ContentValues();
		v.put("date", e.getDate());
		v.put("name", e.getName());
		v.put("path", e.getPath());
		v.put("size", e.getSize());
		v.put("ext", e.getExt());
		v.put("thumbnail", e.getThumbnail());
		v.put("upload_position", e.getUploadPosition());
		v.put("upload_state", e.getStatus());
		v.put("signature", e.getSignature());
		v.put("fid", e.getFid());
		v.put("location", e.getLocation());
		v.put("address", e.getAddress());
		return v;
	}

	@Override
	public Object fromCursor(Cursor cursor) {
		return readPhoto(cursor);
	}

	/**
	 * Every column is fetched by name, and getColumnIndex returns -1 for a missing one, so the
	 * query must select all thirteen columns, including _id.
	 */
	public IPhotoHelper.Photo readPhoto(Cursor cursor) {
		IPhotoHelper.Photo e = new IPhotoHelper.Photo();

		e.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		e.setDate(cursor.getLong(cursor.getColumnIndex("date")));
		e.setName(cursor.getString(cursor.getColumnIndex("name")));
		e.setPath(cursor.getString(cursor.getColumnIndex("path")));
		// size and upload_position are read with getLong, so sizes and offsets beyond the int
		// range survive the round trip.
		e.setSize(cursor.getLong(cursor.getColumnIndex("size")));
		e.setExt(cursor.getString(cursor.getColumnIndex("ext")));
		e.setThumbnail(cursor.getString(cursor.getColumnIndex("thumbnail")));
		e.setUploadPosition(cursor
				.getLong(cursor.getColumnIndex("upload_position")));
		e.setStatus(cursor.getInt(cursor.getColumnIndex("upload_state")));
		e.setSignature(cursor.getString(cursor.getColumnIndex("signature")));
		e.setFid(cursor.getString(cursor.getColumnIndex("fid")));
		e.setLocation(cursor.getString(cursor.getColumnIndex("location")));
		e.setAddress(cursor.getString(cursor.getColumnIndex("address")));

		return e;
	}

}
