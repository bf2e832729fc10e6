package com.meldero.callrecorder.enterprice.db;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Maps one entity type between a Cursor row and ContentValues.
 */
public interface IEntityInSqlite {
    /** 从sqlite中获取对象 */
	Object fromCursor(Cursor cursor);
	
	/** 将对象持久化到数据库 */
	ContentValues toContentValues(Object entity);
}
