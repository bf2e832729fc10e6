/*
 * Maps notices to and from SQLite rows, where content is kept in body and time in date.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper.Notice;

class NoticeMapper implements IEntityInSqlite {

	final NoticeHelper helper;

	NoticeMapper(NoticeHelper helper) {
		this.helper = helper;
	}

	@Override
	public ContentValues toContentValues(Object e) {
		return toValues((INoticeHelper.Notice) e);
	}

	/**
	 * Leaves out _id, so an insert gets a new row id and an update keeps the existing one.
	 */
	public ContentValues toValues(INoticeHelper.Notice e) {
		ContentValues v = new ContentValues();
		v.put("body", e.getContent());
		v.put("date", e.getTime());
		v.put("title", e.getTitle());
		return v;
	}

	@Override
	public Object fromCursor(Cursor cursor) {
		return readNotice(cursor);
	}

	/**
	 * Column names differ from field names: body fills content and date fills time, so renaming a
	 * column means changing both methods.
	 */
	public INoticeHelper.Notice readNotice(Cursor cursor) {
		INoticeHelper.Notice e = new INoticeHelper.Notice();

		e.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		e.setTime(cursor.getLong(cursor.getColumnIndex("date")));
		e.setContent(cursor.getString(cursor.getColumnIndex("body")));
		e.setTitle(cursor.getString(cursor.getColumnIndex("title")));

		return e;
	}

}
