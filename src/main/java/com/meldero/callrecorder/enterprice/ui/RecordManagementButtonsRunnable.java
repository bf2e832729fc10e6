/*
 * Deferred task that calls superLoadRecords on the record management activity from whichever
 * thread runs it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls loadRecords. Any RuntimeException is logged with the ActicityRecordManagement_ tag
 * and not rethrown.
 */
class RecordManagementButtonsRunnable
        implements Runnable
{
    final ActicityRecordManagement_ management;

    RecordManagementButtonsRunnable(final ActicityRecordManagement_ management)
    {
        this.management = management;
    }

    @Override
    public void run()
    {
        try
        {
            management.superLoadRecords();
        } catch (final RuntimeException e)
        {
            // Catching here keeps a failed load from crashing the thread that executes the
            // runnable.
            Log.e("ActicityRecordManagement_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
