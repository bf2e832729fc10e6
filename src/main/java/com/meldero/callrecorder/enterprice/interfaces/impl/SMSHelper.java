/*
 * Stores text messages in tbl_sms and groups them into sessions by thread_id. getSessions lists
 * one summary row per thread, getSmsListBySession lists one thread's messages oldest first, and
 * getSmsIdByPhone finds or allocates the thread for an address. deleteSessions removes whole
 * threads at once.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper;

import java.util.List;

/**
 * Messages in tbl_sms; a session is the messages of one thread_id.
 */
public class SMSHelper extends EntityHelper implements ISMSHelper {

	public SMSHelper(MySqliteHelper mySqliteHelper) {
		super(mySqliteHelper);
	}

	@Override
	String getTableName() {
		return "tbl_sms";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new SMSEntitySqliteEntity(this);
	}

	/** Each row carries the columns of the thread's newest message (SQLite takes them from the max(date) row). */
	@Override
	public List getSessions() {
		// Sessions are ordered by their newest message's date, descending, and count gives how
		// many messages each thread holds.
		SQLiteQuery query = SQLiteQuery.forTable(getTableName())
				.setColumns(new String[] { "_id", "thread_id", "read", "status", "type", "max(date) as date", "address",
						"body", "count(*) as count" })
				.setGroupBy("thread_id").setOrderDesc("date");
		return getDatabase().queryList(query, new SMSSessionSqliteEntity(this));
	}

	/** An address with no messages yet gets the next unused thread id. */
	@Override
	public long getSmsIdByPhone(String phone) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setColumns(new String[] { "thread_id" })
				.whereEquals("address", phone);
		// The address must match exactly, and only one thread_id comes back.
		Long threadId = (Long) getDatabase().queryOne(query, new SMSIdSqliteEntity(this));
		if (threadId == null) {
			// ifnull turns the max of an empty table into 0, so the first thread gets id 1, and
			// with threads up to 7 the new id is 8. Nothing is inserted here, so two calls made
			// before a message is saved return the same id.
			query = SQLiteQuery.forTable(getTableName()).setColumns(new String[] { "ifnull(max(thread_id), 0) + 1" });
			threadId = (Long) getDatabase().queryOne(query, new SMSRowIdSqliteEntity(this));
		}
		return threadId;
	}

	@Override
	public List getSmsListBySession(long threadId) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereEquals("thread_id", String.valueOf(threadId))
				.setOrderAsc("date");
		return getDatabase().queryList(query, getRowMapper());
	}

	@Override
	public int updateSmsStatus(long id, int status) {
		ISMSHelper.SMSEntity entity = new ISMSHelper.SMSEntity();
		entity.setSendFlag(status);
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereEquals(getIdColumn(), String.valueOf(id));
		// Only sendFlag is set on the otherwise empty entity; SMSStatusSqliteEntity decides which
		// columns the update writes.
		return getDatabase().update(query, entity, new SMSStatusSqliteEntity(this));
	}

	@Override
	public int deleteSessions(List threadIds) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereIn("thread_id", threadIds);
		return getDatabase().delete(query);
	}
}
