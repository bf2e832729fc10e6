/*
 * Read-only mapper that builds a VisitBundle from a row holding the visit columns plus aggregated
 * records, photos and syncs counts. A VisitMapper built in the constructor reads the visit part,
 * and toContentValues returns null.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

class VisitBundleMapper implements IEntityInSqlite<IVisitHelper.VisitBundle>{

	final VisitHelper helper;
	VisitMapper visitReader;
	
	VisitBundleMapper(VisitHelper helper){
		this.helper = helper;
		this.visitReader = new VisitMapper(helper);
	}

	// Bundles are only read, never written back
	public ContentValues toValues(IVisitHelper.VisitBundle entity) {
		return null;
	}

	@Override
	public ContentValues toContentValues(IVisitHelper.VisitBundle entity) {
		return toValues(entity);
	}


	@Override
	public IVisitHelper.VisitBundle fromCursor(Cursor cursor) {
		return readBundle(cursor);
	}
	
	public IVisitHelper.VisitBundle readBundle(Cursor cursor) {
		// The visit columns and the three counts come from the same cursor row, so the query must
		// select both.
		IVisitHelper.Visit v = visitReader.readVisit(cursor);

		// records, photos and syncs must be aliases in the query, since they are read by these
		// names as ints.
		int recordCount = cursor.getInt(cursor.getColumnIndex("records"));
		int photos = cursor.getInt(cursor.getColumnIndex("photos"));
		int syncs = cursor.getInt(cursor.getColumnIndex("syncs"));
		
		IVisitHelper.VisitBundle bundle = new IVisitHelper.VisitBundle();
		bundle.setVisit(v);
		bundle.setRecords(recordCount);
		bundle.setPhotos(photos);
		bundle.setSyncs(syncs);
		
		return bundle;
	}

}
