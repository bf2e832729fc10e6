/*
 * Given by MainActivityV2_.loadData to BackgroundExecutor, so the parent loadData body runs off
 * the UI thread.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls the activity's callSuperLoadData; a RuntimeException is logged under the MainActivityV2_ tag and
 * not rethrown.
 */
final class MainLoadDataRunnable
    implements Runnable
{

    MainLoadDataRunnable(MainActivityV2_ main)
    {
        this.activity = main;
    }

    public void run()
    {
        try
        {
            MainActivityV2_.callSuperLoadData(activity);
            return;
        }
        catch(RuntimeException ex)
        {
            // Only RuntimeException is caught; an Error still propagates to the executor's thread.
            Log.e("MainActivityV2_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final MainActivityV2_ activity;
}
