/*
 * Extends the visit table helper with listeners: each insert, update and delete first runs the
 * inherited database call and then, when that call reports success, notifies every registered
 * callback. Update and both deletes read the affected visits before changing them, so callbacks
 * receive the prior state. Callbacks live in a HashSet, so registering one twice keeps a single
 * copy and notification order is not fixed.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IVisitExHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VisitHelperV2 extends VisitHelper {

	public VisitHelperV2(MySqliteHelper mysqliteHelper,
			IVisitExHelper visitExHelper) {
		super(mysqliteHelper, visitExHelper);

	}

	public int update(long id, IVisitHelper.Visit visit) {

		// The old visit is fetched before the update because afterwards the row holds the new
		// values; callbacks then get both versions.
		IVisitHelper.Visit old = (IVisitHelper.Visit) findById(id);

		int updated = super.update(id, visit);

		if (updated > 0) {
			for (VisitHelperV2.IVisitCURLCallback callback : callbacks) {
				callback.onUpdated(old, visit);
			}
		}

		return updated;
	}

	@Override
	public int update(long id, Object visit) {
		return update(id, (IVisitHelper.Visit) visit);
	}

	public long insert(IVisitHelper.Visit values) {
		long id = super.insert(values);

		// Only a positive row id counts as success; the same object, now carrying that id, goes
		// to the callbacks.
		if (id > 0) {
			values.setId(id);
			for (VisitHelperV2.IVisitCURLCallback callback : callbacks) {
				callback.onInserted(values);
			}
		}

		return id;
	}

	@Override
	public long insert(Object values) {
		return insert((IVisitHelper.Visit) values);
	}

	/**
	 * Callbacks must not add or remove listeners during a notification, since the loops iterate
	 * this set directly and a HashSet iterator fails on concurrent modification.
	 */
	private Set<VisitHelperV2.IVisitCURLCallback> callbacks = new HashSet<VisitHelperV2.IVisitCURLCallback>();

	public void addCallback(VisitHelperV2.IVisitCURLCallback callback) {
		callbacks.add(callback);
	}

	public void removeCallback(VisitHelperV2.IVisitCURLCallback callback) {
		callbacks.remove(callback);
	}

	@Override
	public int deleteBatch(List ids) {
		String idsSql = AppStateUtils.join(",", "(", ")", ids);
		// Loads the visits with these ids before deleting them, since they cannot be read back
		// afterwards.
		List<IVisitHelper.Visit> es = getSqliteHelper()
				.queryList(
						SQLiteQuery.forTable(getTableName()).whereIn(
								getIdColumn(), idsSql), getRowMapper());
		int nDeleted = super.deleteBatch(ids);
		// Callbacks fire only when the deleted count equals the number of ids; a partial deletion
		// returns the count without notifying.
		if (nDeleted == ids.size()) {
			for (VisitHelperV2.IVisitCURLCallback callback : callbacks) {
				callback.onBatchRemoved(es);
			}
		}
		return nDeleted;
	}

	/**
	 * 根据id删除记录
	 * 
	 * @param id
	 *            PK, use it in `where` clause
	 * @return deleted rows count
	 */
	@Override
	public int delete(long id) {
		// Reads the visit first so onRemoved receives its contents.
		IVisitHelper.Visit e = (IVisitHelper.Visit) findById(id);

		int nDeleted = super.delete(id);

		if (nDeleted > 0) {
			for (VisitHelperV2.IVisitCURLCallback callback : callbacks) {
				callback.onRemoved(e);
			}
		}

		return nDeleted;
	}


    /**
     * Implements every callback method as a no-op, so a listener can override only the events it
     * needs.
     */
    public static class BaseVisitCURLCallback implements VisitHelperV2.IVisitCURLCallback {

    	@Override
    	public void onUpdated(IVisitHelper.Visit old, IVisitHelper.Visit newer) {

    	}

    	@Override
    	public void onInserted(IVisitHelper.Visit e) {

    	}

    	@Override
    	public void onBatchRemoved(List<IVisitHelper.Visit> es) {

    	}

    	@Override
    	public void onRemoved(IVisitHelper.Visit e) {

    	}

    }

    public interface IVisitCURLCallback {
    	public void onUpdated(IVisitHelper.Visit old, IVisitHelper.Visit newer);

    	public void onInserted(IVisitHelper.Visit e);

    	public void onBatchRemoved(List<IVisitHelper.Visit> es);

    	public void onRemoved(IVisitHelper.Visit e);
    }
}
