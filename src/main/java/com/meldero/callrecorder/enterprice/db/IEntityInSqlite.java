/*
 * Maps one entity type to and from SQLite rows for MySqliteHelper's reads and writes.
 */
package com.meldero.callrecorder.enterprice.db;

import android.content.ContentValues;
import android.database.Cursor;

public interface IEntityInSqlite<T> {
    /** 从sqlite中获取对象 */
	T fromCursor(Cursor cursor);
	
	/** 将对象持久化到数据库 */
	ContentValues toContentValues(T entity);
}
