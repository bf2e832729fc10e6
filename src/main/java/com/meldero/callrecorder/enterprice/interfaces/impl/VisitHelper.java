/*
 * Stores visits in tbl_visits and answers list queries from the v_visits view, newest created_time
 * first, through VisitBundleMapper. getVisits instead groups tbl_visits by orgnization, with a
 * count for each. Attachments are linked by inserting VisitEx rows through the injected
 * visitExHelper, and unlinked by deleting tbl_visit_ex rows directly.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IVisitExHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Visits in tbl_visits; lists read v_visits, which adds the attachment counts. Attachments are
 * linked through tbl_visit_ex, and the schema's triggers delete them with their visit.
 */
public class VisitHelper extends EntityHelper implements IVisitHelper {

	private final IVisitExHelper visitExHelper;

	/**
	 * One mapper instance is shared by every getRowMapper call, unlike the fresh mappers made for
	 * the list queries.
	 */
	private final VisitMapper visitMapper = new VisitMapper(this);

	public VisitHelper(MySqliteHelper mySqliteHelper, IVisitExHelper visitExHelper) {
		super(mySqliteHelper);
		this.visitExHelper = visitExHelper;
	}

	public MySqliteHelper getSqliteHelper() {
		return getDatabase();
	}

	public Object findById(long id) {
		// Each of these four methods calls the super method explicitly. The overrides below call
		// back into them, so an unqualified call would recurse without end.
		return super.getEntity(id);
	}

	public long insert(Object visit) {
		return super.insertEntity(visit);
	}

	public int update(long id, Object visit) {
		return super.updateEntity(id, visit);
	}

	public int delete(long id) {
		return super.deleteEntity(id);
	}

	// The IEntityHelper calls go through insert, update and delete, which VisitHelperV2 overrides
	// to notify its callbacks.
	@Override
	public long insertEntity(Object visit) {
		return insert(visit);
	}

	@Override
	public int updateEntity(long id, Object visit) {
		return update(id, visit);
	}

	@Override
	public int deleteEntity(long id) {
		return delete(id);
	}

	@Override
	public Object getEntity(long id) {
		return findById(id);
	}

	@Override
	String getTableName() {
		return "tbl_visits";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return visitMapper;
	}

	private SQLiteQuery bundles() {
		return SQLiteQuery.forTable("v_visits").setOrderDesc("created_time");
	}

	/** result and draft filter only when 0 or above. */
	private static SQLiteQuery filter(SQLiteQuery query, int result, int draft) {
		// A negative value means no filter. For example, result -1 with draft 1 selects every
		// draft, whatever its result.
		if (result >= 0) {
			query.whereEquals("result", String.valueOf(result));
		}
		if (draft >= 0) {
			query.whereEquals("draft", String.valueOf(draft));
		}
		return query;
	}

	@Override
	public List queryVisitsByNumber(String key) {
		SQLiteQuery query = bundles().whereLike(new String[] { "number" }, new String[] { key });
		return getDatabase().queryList(query, new VisitBundleMapper(this));
	}

	@Override
	public List queryVisitsByFilter(String number, String organization, int result, int draft) {
		SQLiteQuery query = bundles();
		// A null number or organization leaves that column unfiltered; a non-null value must match
		// exactly.
		if (number != null) {
			query.whereEquals("number", number);
		}
		if (organization != null) {
			query.whereEquals("orgnization", organization);
		}
		return getDatabase().queryList(filter(query, result, draft), new VisitBundleMapper(this));
	}

	@Override
	public List queryVisitsByRange(int offset, int limit) {
		// Pages through v_visits newest first; offset 20 with limit 10 returns the 21st to 30th
		// visits.
		return getDatabase().queryList(bundles().setLimit(limit).setOffset(offset),
				new VisitBundleMapper(this));
	}

	@Override
	public List getVisits(int result, int draft) {
		// Returns one row per orgnization, holding its newest created_time and its visit count,
		// ordered by that newest time. The result and draft filters apply before grouping.
		SQLiteQuery query = SQLiteQuery.forTable(getTableName())
				.setColumns(new String[] { "orgnization", "max(created_time) as created_time", "count(*) as counts" })
				.setGroupBy("orgnization").setOrderDesc("created_time");
		return getDatabase().queryList(filter(query, result, draft), new VisitSessionMapper(this));
	}

	@Override
	public boolean saveVisits(List items) {
		// insertBatch signals failure with -1, so any other value counts as saved.
		return insertBatch(items) != -1;
	}

	@Override
	public int getCount() {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setColumns(new String[] { "count(*) as count" });
		return (Integer) getDatabase().queryOne(query, new VisitTotalMapper(this));
	}

	@Override
	public int getVisitCount() {
		return getCount();
	}

	/** Drafts have not been posted to the server yet. */
	@Override
	public int getUnSynchronizedCount() {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setColumns(new String[] { "count(*) as count" })
				.whereEquals("draft", "1");
		return (Integer) getDatabase().queryOne(query, new VisitCountMapper(this));
	}

	@Override
	public boolean bindVisits(long visitId, long... photoIds) {
		// Links are inserted one at a time. A failure stops the loop and returns false, and links
		// already inserted stay in place. An empty photoIds returns true.
		for (long photoId : photoIds) {
			IVisitExHelper.VisitEx ex = new IVisitExHelper.VisitEx();
			ex.setVisitId(visitId);
			ex.setPhotoId(photoId);
			if (visitExHelper.insertEntity(ex) <= 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean bindVisitArray(long visitId, Long[] recordIds) {
		// Follows the same rule as bindVisits but for recordings: it stops at the first insert
		// that returns 0 or less.
		for (Long recordId : recordIds) {
			IVisitExHelper.VisitEx ex = new IVisitExHelper.VisitEx();
			ex.setVisitId(visitId);
			ex.setRecordId(recordId);
			if (visitExHelper.insertEntity(ex) <= 0) {
				return false;
			}
		}
		return true;
	}

	/** Removing a link also deletes the photo (trigger trg_visit_ex_deleted). */
	@Override
	public boolean unbindVisits(long visitId, long... photoIds) {
		List<Long> ids = new ArrayList<Long>(photoIds.length);
		for (long photoId : photoIds) {
			ids.add(photoId);
		}
		SQLiteQuery query = SQLiteQuery.forTable("tbl_visit_ex").whereEquals("visit_id", String.valueOf(visitId))
				.whereIn("photo", ids);
		// Returns true only when every given id removed exactly one link. For example, asking for
		// 3 photos when one is not linked deletes 2 and returns false, and those 2 stay deleted.
		// Duplicate ids in photoIds also make the result false.
		return getDatabase().delete(query) == photoIds.length;
	}
}
