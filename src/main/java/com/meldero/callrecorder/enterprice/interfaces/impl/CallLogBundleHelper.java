/*
 * Reads call log bundles for one phone number from the v_call_log_bundle view and deletes the
 * uploadable ones. deleteCallLogs runs deleteByNumber once per number and adds up the results.
 * deleteByNumber reads the bundles through getCallLogBundles, collects the file paths and call log
 * ids of the uploadable ones, and then removes those rows through the injected call log helper.
 * CallLogBundleSqliteEntity turns each row into a bundle.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper.CallLogBundle;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper.DeleteResult;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;

import java.util.ArrayList;
import java.util.List;

public class CallLogBundleHelper extends EntityHelper implements ICallLogBundleHelper {

    IEntityInSqlite callLogSqliteEntity;
    private ICallLogHelper callLogHelper;

    public CallLogBundleHelper(MySqliteHelper mySqliteHelper, ICallLogHelper callLogHelper, IEntityInSqlite callLogMapper) {
        super(mySqliteHelper);
        this.callLogHelper = callLogHelper;
        callLogSqliteEntity = callLogMapper;
    }


    @Override
    public ICallLogBundleHelper.DeleteResult deleteCallLogs(List numbers) {
        ICallLogBundleHelper.DeleteResult result = new ICallLogBundleHelper.DeleteResult();
        result.failedItems = new ArrayList();
        // Each element is cast to String as it is read, so the list is expected to hold phone
        // numbers only.
        for (String number : (List<String>) numbers) {
            ICallLogBundleHelper.DeleteResult deleteResult = deleteByNumber(number);
            // Counts and files are accumulated across all numbers, so one result covers the whole
            // batch.
            result.deletedCount += deleteResult.deletedCount;
            result.failedItems.addAll(deleteResult.failedItems);
        }
        return result;
    }

    @Override
    public List getCallLogBundles(String number) {
        // Bundles come back newest first, ordered by date descending.
        SQLiteQuery query = SQLiteQuery.forTable(getTableName())
                .whereEquals("number", number)
                .setOrderDesc("date");
        return getDatabase().queryList(query, getRowMapper());
    }

    public ICallLogBundleHelper.DeleteResult deleteByNumber(String phone) {
        List<ICallLogBundleHelper.CallLogBundle> callLogBundlesWithNumber = getCallLogBundles(phone);
        // Both lists are sized for every bundle of the number, although only the uploadable ones
        // are added.
        List deletes = new ArrayList(callLogBundlesWithNumber.size());
        ICallLogBundleHelper.DeleteResult deleteResult = new ICallLogBundleHelper.DeleteResult();
        deleteResult.failedItems = new ArrayList(callLogBundlesWithNumber.size());
        for (ICallLogBundleHelper.CallLogBundle deletingBundle : callLogBundlesWithNumber) {
            // Bundles that are not uploadable are kept: they add no id and no path and are not
            // counted. For example, three bundles, two uploadable and one of those with a null
            // path, give one path in failedItems and two ids to delete.
            if (deletingBundle.isUploadable()) {
                // A null file is left out of failedItems, but that bundle's call log id is still
                // queued for deletion.
                if (deletingBundle.getFilePath() != null) {
                    deleteResult.failedItems.add(deletingBundle.getFilePath());
                }
                deletes.add(Long.valueOf(deletingBundle.getCallLog().getId()));
            }
        }
        // Rows are removed through callLogHelper by call log id, and deletedCount is whatever
        // deleteBatch reports.
        deleteResult.deletedCount = callLogHelper.deleteBatch(deletes);
        return deleteResult;
    }

    @Override
    String getTableName() {
        return "v_call_log_bundle";
    }

    @Override
    String getIdColumn() {
        return "_id";
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    IEntityInSqlite getRowMapper() {
        // A new mapper is built on each call and is given this helper.
        return new CallLogBundleSqliteEntity(this);
    }

}
