/*
 * Reads the first column of the current cursor row as a Long, whatever that column is named.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;

class PhotoIdMapper extends BaseEntityInSqlite {

		final PhotoHelper helper;

		PhotoIdMapper(PhotoHelper helper) {
			this.helper = helper;
		}
		
		@Override
		public Object fromCursor(Cursor cursor) {
			return readId(cursor);
		}

		
		public Long readId(Cursor cursor) {
			return cursor.getLong(0);
		}

	}
