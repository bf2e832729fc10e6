/*
 * Reads v_photo_visit through EntityHelper, with PhotoInVisitSqliteEntity as the row mapper. The
 * full list is narrowed to photos whose file still exists.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoInVisitHelper;
import com.meldero.callrecorder.format.CollectionUtils;

import java.util.List;

/**
 * Photos with their visit (v_photo_visit).
 */
public class PhotoInVisitHelper extends EntityHelper implements IPhotoInVisitHelper {

	public PhotoInVisitHelper(MySqliteHelper mySqliteHelper) {
		super(mySqliteHelper);
	}

	@Override
	String getTableName() {
		return "v_photo_visit";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new PhotoInVisitSqliteEntity(this);
	}

	/** Only photos whose file is still on the device. */
	@Override
	public List getAllEntities() {
		// Every row is loaded first and then filtered in memory. The returned list can therefore
		// be shorter than the view's row count, and building it costs one file check per row.
		return CollectionUtils.filter(super.getAllEntities(), new PhotoFileExistsFilter(this));
	}
}
