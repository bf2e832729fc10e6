/*
 * Maps a Visit to and from a visit table row. toContentValues writes the note, person, number,
 * organization, result, unique key, created time and draft flag, and readVisit reads them back
 * plus _id. VisitBundleMapper reuses readVisit on joined rows.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

class VisitMapper implements IEntityInSqlite<IVisitHelper.Visit>{

	final VisitHelper helper;

	VisitMapper(VisitHelper helper){
		this.helper = helper;
	}

	/**
	 * _id is omitted, so only readVisit sets the id.
	 */
	public ContentValues toValues(IVisitHelper.Visit entity) {
		ContentValues values = new ContentValues();
		
		values.put("note", entity.getNote());
		values.put("person", entity.getPerson());
		values.put("number", entity.getNumber());
		// The column name orgnization must match the one readVisit and VisitSessionMapper read.
		values.put("orgnization", entity.getOrganization());
		values.put("result", entity.getResult());
		values.put("uniq_key", entity.getUniqKey());
		values.put("created_time", entity.getCreatedTime());
		
		// draft is stored as 1 or 0, and readVisit turns only 1 back into true.
		values.put("draft", entity.isDraft()?1:0);
		
		return values;
	}

	@Override
	public ContentValues toContentValues(IVisitHelper.Visit entity) {
		return toValues(entity);
	}


	@Override
	public IVisitHelper.Visit fromCursor(Cursor cursor) {
		return readVisit(cursor);
	}
	
	public IVisitHelper.Visit readVisit(Cursor cursor) {
		IVisitHelper.Visit v = new IVisitHelper.Visit();
		
		v.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		v.setNote(cursor.getString(cursor.getColumnIndex("note")));
		v.setPerson(cursor.getString(cursor.getColumnIndex("person")));
		v.setNumber(cursor.getString(cursor.getColumnIndex("number")));
		v.setOrganization(cursor.getString(cursor.getColumnIndex("orgnization")));
		v.setResult(cursor.getInt(cursor.getColumnIndex("result")));
		v.setUniqKey(cursor.getString(cursor.getColumnIndex("uniq_key")));
		v.setCreatedTime(cursor.getLong(cursor.getColumnIndex("created_time")));

		v.setDraft(cursor.getInt(cursor.getColumnIndex("draft"))==1);
		
		return v;
	}

}
