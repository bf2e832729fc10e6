/*
 * Reads the integer in a column named count from the current cursor row; its code matches
 * PhotoCountMapper, the two differing only in name.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;

class PhotoTotalCountMapper extends BaseEntityInSqlite {

		final PhotoHelper helper;

		PhotoTotalCountMapper(PhotoHelper helper) {
			this.helper = helper;
		}
		
		@Override
		public Object fromCursor(Cursor cursor) {
			return readCount(cursor);
		}


		public Integer readCount(Cursor cursor) {
			return cursor.getInt(cursor.getColumnIndex("count"));
		}

	}
