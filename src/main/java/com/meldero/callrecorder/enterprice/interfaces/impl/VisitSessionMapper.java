/*
 * Reads one grouped visit row, with its organization, created time and aggregated counts, into a
 * VisitSession.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.database.Cursor;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

class VisitSessionMapper extends BaseEntityInSqlite<IVisitHelper.VisitSession>{

	final VisitHelper helper;
	
	VisitSessionMapper(VisitHelper helper){
		this.helper = helper;
	}

	@Override
	public IVisitHelper.VisitSession fromCursor(Cursor cursor) {
		return readSession(cursor);
	}
	
	public IVisitHelper.VisitSession readSession(Cursor cursor) {
		IVisitHelper.VisitSession session = new IVisitHelper.VisitSession();
		
		session.setOrganization(cursor.getString(cursor.getColumnIndex("orgnization")));
		session.setCreatedTime(cursor.getLong(cursor.getColumnIndex("created_time")));
		// The aggregate alias here is counts, not count as in the count mappers.
		session.setCount(cursor.getInt(cursor.getColumnIndex("counts")));
		
		return session;
	}
}
