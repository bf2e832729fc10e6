/*
 * Gives EntityHelper the table, id column and row mapper for notices, so stored notices use only
 * the generic entity methods. Each getRowMapper call makes a new NoticeMapper.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper;

/**
 * Notices in tbl_notice.
 */
public class NoticeHelper extends EntityHelper implements INoticeHelper {

	public NoticeHelper(MySqliteHelper mySqliteHelper) {
		super(mySqliteHelper);
	}

	@Override
	String getTableName() {
		return "tbl_notice";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new NoticeMapper(this);
	}
}
