/*
 * Deferred task that passes the activity captured at construction to the static callSuperLoadData,
 * so the load runs on whichever thread executes it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Runs the activity's callSuperLoadData call, logging any RuntimeException so it never reaches the thread
 * running this.
 */
final class RecordManagementLoadDataRunnable
    implements Runnable
{

    RecordManagementLoadDataRunnable(ActicityRecordManagement_ management)
    {
        this.activity = management;
    }

    public void run()
    {
        try
        {
            ActicityRecordManagement_.callSuperLoadData(activity);
            // Returns after a successful call; the catch block below runs only when the call
            // throws.
            return;
        }
        catch(RuntimeException ex)
        {
            Log.e("ActicityRecordManagement_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final ActicityRecordManagement_ activity;
}
