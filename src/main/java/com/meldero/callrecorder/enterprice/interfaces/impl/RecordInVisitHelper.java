/*
 * Reads the v_record_visit view through EntityHelper, pairing each recording with its visit. It
 * supplies only the view name, the id column and a fresh RecordInVisitSqliteEntity for each
 * getRowMapper call.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordInVisitHelper;

/**
 * Recordings linked to visits (v_record_visit).
 */
public class RecordInVisitHelper extends EntityHelper implements IRecordInVisitHelper {

	public RecordInVisitHelper(MySqliteHelper mySqliteHelper) {
		super(mySqliteHelper);
	}

	@Override
	String getTableName() {
		return "v_record_visit";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new RecordInVisitSqliteEntity(this);
	}
}
