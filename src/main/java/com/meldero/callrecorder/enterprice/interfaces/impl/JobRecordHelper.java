/*
 * Reads daily job records from tbl_job_record through EntityHelper and adds two queries: every
 * record newest first, and a single record looked up by its unique key.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;

import java.util.List;

/**
 * Daily job records in tbl_job_record.
 */
public class JobRecordHelper extends EntityHelper implements IJobRecordHelper {

	public JobRecordHelper(MySqliteHelper mySqliteHelper) {
		super(mySqliteHelper);
	}

	@Override
	String getTableName() {
		return "tbl_job_record";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new JobRecordMapper(this);
	}

	@Override
	public List getAllRecords() {
		// Sorting by the time column descending puts the most recent record first;
		// JobRecordUploadReceiver walks this list in that order.
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setOrderDesc("time");
		return getDatabase().queryList(query, getRowMapper());
	}

	@Override
	public IJobRecordHelper.JobRecord getJobRecord(String uniqueKey) {
		// Matches the unikey column exactly; the cast requires JobRecordMapper to build JobRecord
		// objects.
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereEquals("unikey", uniqueKey);
		return (IJobRecordHelper.JobRecord) getDatabase().queryOne(query, getRowMapper());
	}
}
