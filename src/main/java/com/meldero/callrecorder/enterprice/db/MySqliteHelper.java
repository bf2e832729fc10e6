/*
 * Opens enterprice.db through SQLiteOpenHelper, builds its tables, triggers and views when the
 * file is new, and migrates older schemas one version at a time. The data methods share one lock,
 * so their calls on the same helper do not overlap; each opens the database, runs one statement or
 * transaction built from an SQLiteQuery and an IEntityInSqlite converter, then closes it.
 * Cascading deletes live in SQL triggers rather than Java: removing a call log, visit or contact
 * also removes the rows that hang off it, and deleted recordings and photos leave their file paths
 * in tbl_trash marked pending.
 */
package com.meldero.callrecorder.enterprice.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MySqliteHelper extends SQLiteOpenHelper {
	
	private static final String TAG = "MySqliteHelper";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing files; onUpgrade has blocks
	 * for starting versions 1, 2 and 3.
	 */
	private static final int DATABASE_VERSION = 4;
	private static final String DATABASE_NAME = "enterprice.db";

	/**
	 * Shared by onCreate and every data method, so calls through this helper's data methods run
	 * one after another.
	 */
	private Object lock = new Object();

	public MySqliteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		synchronized (lock) {
			try {
				// Tables are created before the triggers that attach to them.
				database.execSQL(new TableCallLogs().toCreateSql());
				database.execSQL(new TableRecordInfo().toCreateSql());
				database.execSQL(new TableUploadInfo().toCreateSql());
				database.execSQL(new TableSms().toCreateSql());
				database.execSQL(new TablePhoto().toCreateSql());
				database.execSQL(new TableNotice().toCreateSql());
				database.execSQL(new TableLocation().toCreateSql());
				database.execSQL(new TableVisit().toCreateSql());
				database.execSQL(new TableVisitEx().toCreateSql());
				database.execSQL(new ViewVisitEx().toCreateSql());
				database.execSQL(new ViewVisits().toCreateSql());
				database.execSQL(new TableContacts().toCreateSql());
				database.execSQL(new TableContactsData().toCreateSql());
				database.execSQL(new TableTrash().toCreateSql());
				database.execSQL(new TableJobRecord().toCreateSql());
				database.execSQL(new TableJobRecordPush().toCreateSql());
				
				// Deleting a call log deletes its tbl_record row, which in turn fires
				// trg_delete_upload below.
				database.execSQL("create trigger trg_delete_record after delete on tbl_calllog for each row "
						+ "begin delete from tbl_record where calllog = old._id;" + "end");
				// Removes the recording's upload rows and queues its file path in tbl_trash with
				// type record and flag pending.
				database.execSQL("create trigger trg_delete_upload after delete on tbl_record for each row "
						+ "begin delete from tbl_upload_record where record_id = old._id; "
						+ "insert into tbl_trash(file, type, flag) values(old.file, 'record', 'pending');" + "end");
				// Each deleted photo adds two trash rows, one for the full image path and one for
				// its thumbnail.
				database.execSQL("create trigger trg_photo_deleted after delete on tbl_photos for each row "
						+ "begin insert into tbl_trash(file, type, flag) values(old.path, 'photo', 'pending');"
						+ "insert into tbl_trash(file, type, flag) values(old.thumbnail, 'photo', 'pending');" + "end");
				// Deleting a visit chains through three triggers: its tbl_visit_ex rows go, then
				// each ex row's record and photo. For one visit with one ex row linking a record
				// and a photo, tbl_trash gains three pending rows: the record file, the photo path
				// and the thumbnail.
				database.execSQL("create trigger trg_visit_deleted after delete on tbl_visits for each row "
						+ "begin delete from tbl_visit_ex where visit_id = old._id;" + "end");
				database.execSQL("create trigger trg_visit_ex_deleted after delete on tbl_visit_ex for each row "
						+ "begin delete from tbl_record where _id = old.record;"
						+ "delete from tbl_photos where _id = old.photo;" + "end");
				// New contact data rows take their contact_uniq_key from the parent contact, so
				// callers need not supply it; if contact_id matches no contact the subquery yields
				// null.
				database.execSQL("create trigger trg_sync_contact_uniq_key after insert on tbl_contacts_data for each row "
						+ "begin update tbl_contacts_data set contact_uniq_key = "
						+ "(select contact_uniq_key from tbl_contacts where _id = new.contact_id) "
						+ "where _id = new._id;" + "end");
				// Contact data rows are removed along with their contact.
				database.execSQL("create trigger trg_contact_deleted after delete on tbl_contacts for each row "
						+ "begin delete from tbl_contacts_data where tbl_contacts_data.contact_id = old._id;" + "end");
				// Any update that leaves a contact's sync_state at done marks all of its data rows
				// done too, even when the update changed some other column.
				database.execSQL("CREATE TRIGGER trg_contact_syncronized after update on tbl_contacts for each row "
						+ "begin update tbl_contacts_data set sync_state = 'done' where contact_id = old._id "
						+ "and new.sync_state = 'done';" + "end");
				database.execSQL(new ViewPhotoInVisit().toCreateSql());
				database.execSQL(new ViewRecordInVisit().toCreateSql());
				database.execSQL(new ViewUploadInVisit().toCreateSql());
				database.execSQL(new ViewUnSyncEx().toCreateSql());
				database.execSQL(new ViewContactPhoto().toCreateSql());
				database.execSQL(new ViewContactOrganization().toCreateSql());
				database.execSQL(new ViewEnterpriseContact().toCreateSql());
				database.execSQL(new ViewGroupCount().toCreateSql());
				database.execSQL(new ViewPhoneLookup().toCreateSql());
				database.execSQL(new ViewCallWithRecord().toCreateSql());
				database.execSQL(new ViewCallLogBundle().toCreateSql());
				database.execSQL(new ViewPhoneSearch().toCreateSql());
				
				Log.d(TAG, "database created ok");
			} catch (SQLiteException e) {
				// A failure stops the remaining statements and is only printed, so onCreate
				// returns normally with whatever was created up to that point.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Replacing the default onDowngrade, which throws, lets an older build open a newer file;
		// the schema is left as it is.
		Log.d(TAG, "MySqliteHelper onDowngrade from " + oldVersion + " to " + newVersion);
	}

	/**
	 * 按版本逐级升级，每一步完成后继续下一步
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Each step rewrites oldVersion so that the next block also runs. An install at version 1
		// passes through all three blocks in order.
		// Step 1 creates tbl_job_record with today's columns, so step 3 must not add them again.
		boolean jobRecordCreated = false;
		if (oldVersion == 1) {
			try {
				// Each alter and the view rebuild sit in their own try, so one failing statement
				// is printed and the step still runs; the statements after them are not guarded.
				db.execSQL("alter table tbl_contacts add column sync_state text not null default 'done'");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				db.execSQL("alter table tbl_contacts_data add column sync_state text not null default 'done'");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				// The view is dropped and recreated from the current ViewEnterpriseContact
				// definition.
				db.execSQL("drop view v_enterprise_contacts");
				db.execSQL(new ViewEnterpriseContact().toCreateSql());
			} catch (SQLException e) {
				e.printStackTrace();
			}
			db.execSQL("update tbl_contacts set ent_group=2 where ent_group=4");
			db.execSQL(new TableJobRecord().toCreateSql());
			jobRecordCreated = true;
			oldVersion = 2;
		}
		if (oldVersion == 2) {
			// Step 2 only adds the view defined by ViewUnSyncEx.
			db.execSQL(new ViewUnSyncEx().toCreateSql());
			oldVersion = 3;
		}
		if (oldVersion == 3) {
			// Concatenating null gives the text sort_key = null, so this clears sort_key on every
			// contact.
			db.execSQL("update tbl_contacts set sort_key = " + null);
			
			if (!jobRecordCreated) {
				// Added this way the five columns are nullable with defaults, whereas a freshly
				// created tbl_job_record declares them not null without defaults.
				db.execSQL("ALTER TABLE tbl_job_record add column unikey text default null");
				db.execSQL("ALTER TABLE tbl_job_record add column reviewer text default null");
				db.execSQL("ALTER TABLE tbl_job_record add column comment_time timestamp default 0");
				db.execSQL("ALTER TABLE tbl_job_record add column comment text default null");
				db.execSQL("ALTER TABLE tbl_job_record add column approve_status integer default 0");
			}
			db.execSQL(new TableJobRecordPush().toCreateSql());
			// These three columns are added with no declared type, unlike the text type
			// TableContacts gives them on a new install.
			db.execSQL("ALTER TABLE tbl_contacts add column simple_sort_key");
			db.execSQL("ALTER TABLE tbl_contacts add column pinyin_to_number");
			db.execSQL("ALTER TABLE tbl_contacts add column simple_pinyin_to_number");
			// The view is recreated once the three new contact columns exist.
			db.execSQL("drop view v_enterprise_contacts");
			db.execSQL(new ViewEnterpriseContact().toCreateSql());
			db.execSQL(new ViewPhoneSearch().toCreateSql());
		}
		// Logs the rewritten oldVersion, so any upgrade that starts at 1, 2 or 3 reports from 3 to
		// 4.
		Log.i(TAG, "MySqliteHelper onUpgrade from " + oldVersion + " to " + newVersion);
	}

	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		// Returns the writable database even for reads, so the query methods below open the
		// database just as the write methods do.
		return super.getWritableDatabase();
	}

	/**
	 * Returns the number of rows removed; a query with no where clause passes a null selection,
	 * which deletes every row of the table.
	 */
	public int delete(SQLiteQuery sqliteQuery) {
		synchronized (lock) {
			SQLiteDatabase db = getWritableDatabase();
			int count = db.delete(sqliteQuery.getTable(), sqliteQuery.getSelection(), sqliteQuery.getBindArgs());
			db.close();
			return count;
		}
	}

	/**
	 * The entity is turned into column values by persistence, and only the columns it puts into
	 * ContentValues change in each matching row. Returns the number of rows changed.
	 */
	public int update(SQLiteQuery query, Object entity, IEntityInSqlite persistence) {
		synchronized (lock) {
			SQLiteDatabase db = getWritableDatabase();
			int count = db.update(query.getTable(), persistence.toContentValues(entity),
					query.getSelection(), query.getBindArgs());
			db.close();
			return count;
		}
	}

	/**
	 * queries and entities are paired by index, so queries needs at least as many items as
	 * entities. All updates commit together in one transaction.
	 */
	public int batchUpdate(List queries, List entities, IEntityInSqlite persistence) {
		synchronized (lock) {
			SQLiteDatabase db = getWritableDatabase();
			db.beginTransaction();
			// count sums the rows changed by every pair; for two queries matching one and three
			// rows it returns 4.
			int count = 0;
			int size = entities.size();
			for (int i = 0; i < size; i++) {
				SQLiteQuery query = (SQLiteQuery) queries.get(i);
				Object item = entities.get(i);
				count += db.update(query.getTable(), persistence.toContentValues(item),
						query.getSelection(), query.getBindArgs());
			}
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
			return count;
		}
	}

	/**
	 * Returns the new row id, or -1 when SQLiteDatabase.insert reports an error such as a broken
	 * unique or not null rule.
	 */
	public long insert(String table, Object entity, IEntityInSqlite persistence) {
		synchronized (lock) {
			SQLiteDatabase db = getWritableDatabase();
			long rowId = db.insert(table, null, persistence.toContentValues(entity));
			db.close();
			return rowId;
		}
	}

	/**
	 * Returns only the id of the last row inserted: three rows give the third row's id, and an
	 * empty list returns 0. All inserts commit in one transaction.
	 */
	public long insertAll(String table, List rows, IEntityInSqlite persistence) {
		synchronized (lock) {
			SQLiteDatabase db = getWritableDatabase();
			db.beginTransaction();
			long rowId = 0;
			int size = rows.size();
			for (int i = 0; i < size; i++) {
				Object row = rows.get(i);
				rowId = db.insert(table, null, persistence.toContentValues(row));
			}
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close(); // 数据写入后关闭数据库
			return rowId;
		}
	}

	public List queryList(SQLiteQuery sqliteQuery, IEntityInSqlite persistence) {
		synchronized (lock) {
			SQLiteDatabase db = getReadableDatabase();
			Cursor cursor = db.query(sqliteQuery.getTable(), sqliteQuery.getColumns(), sqliteQuery.getSelection(),
					sqliteQuery.getBindArgs(), sqliteQuery.getGroupBy(), sqliteQuery.getHaving(),
					sqliteQuery.getOrderAndLimit());
			// Entities come back in cursor order, one per row; an empty result gives an empty
			// list, not null.
			List result = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				Object entity = persistence.fromCursor(cursor);
				result.add(entity);
			}
			cursor.close();
			db.close();
			return result;
		}
	}

	public Object queryOne(SQLiteQuery sqliteQuery, IEntityInSqlite persistence) {
		synchronized (lock) {
			SQLiteDatabase db = getReadableDatabase();
			Cursor cursor = db.query(sqliteQuery.getTable(), sqliteQuery.getColumns(), sqliteQuery.getSelection(),
					sqliteQuery.getBindArgs(), sqliteQuery.getGroupBy(), sqliteQuery.getHaving(),
					sqliteQuery.getOrderAndLimit());
			Object result = null;
			// Only the first row is converted; any further rows are ignored, and no rows gives
			// null.
			if (cursor.moveToNext() == true) {
				result = persistence.fromCursor(cursor);
			}
			cursor.close();
			db.close();
			return result;
		}
	}

}
