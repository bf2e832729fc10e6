/*
 * Lets a subclass implement only the mapping direction it needs; the other direction returns null.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;

/**
 * Base row mapper: a read-only mapper overrides fromCursor or readFromCursor, a write-only one
 * toContentValues.
 */
public abstract class BaseEntityInSqlite<T> implements IEntityInSqlite<T> {

	@Override
	@SuppressWarnings("unchecked")
	public T fromCursor(Cursor cursor) {
		// Delegates to readFromCursor and casts the result, so a subclass that overrides neither
		// method gets null for every row.
		return (T) readFromCursor(cursor);
	}

	public Object readFromCursor(Cursor cursor) {
		return null;
	}

	@Override
	public ContentValues toContentValues(T entity) {
		return null;
	}
}
