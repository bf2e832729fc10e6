/*
 * Pairs the record management activity with a list, so the static callSuperSetupList can run later
 * on the thread that executes this task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Hands the list to the activity via callSuperSetupList; the list is stored as given, and
 * RuntimeExceptions are logged rather than rethrown.
 */
final class RecordManagementSetupListRunnable
    implements Runnable
{

    RecordManagementSetupListRunnable(ActicityRecordManagement_ management, List list)
    {
        this.activity = management;
        this.items = list;
    }

    public void run()
    {
        try
        {
            ActicityRecordManagement_.callSuperSetupList(activity, items);
            // Returns on success. The catch below handles only a failure thrown from
            // callSuperSetupList, so one bad list does not take down the running thread.
            return;
        }
        catch(RuntimeException ex)
        {
            Log.e("ActicityRecordManagement_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final ActicityRecordManagement_ activity;
    final List items;
}
