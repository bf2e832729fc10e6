/*
 * Stores review pushes for job records in tbl_job_record_push. DownloadJobRecordService reads them
 * all and deletes each one once its record has been downloaded.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper;

/**
 * Pushed job record reviews in tbl_job_record_push.
 */
public class JobRecordPushHelper extends EntityHelper implements IJobRecordPushHelper {

	public JobRecordPushHelper(MySqliteHelper mySqliteHelper) {
		super(mySqliteHelper);
	}

	@Override
	String getTableName() {
		return "tbl_job_record_push";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new JobRecordPushMapper(this);
	}

	@Override
	public long savePush(IJobRecordPushHelper.JobRecordPush push) {
		return insertEntity(push);
	}
}
