/*
 * Carries the two configs from MainActivityV2_.onDataReady, which posts this runnable to its
 * handler, to the parent's onDataReady through the static bridge.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Hands two RecordConfig values to the activity via callSuperOnDataReady in constructor order; swapping the
 * arguments swaps their roles.
 */
final class MainDataReadyRunnable
    implements Runnable
{

    MainDataReadyRunnable(MainActivityV2_ main, RecordConfig current, RecordConfig saved)
    {
        this.activity = main;
        this.current = current;
        this.saved = saved;
    }

    public void run()
    {
        try
        {
            // The values are those captured when onDataReady posted this runnable, not read again
            // at run time.
            MainActivityV2_.callSuperOnDataReady(activity, current, saved);
            return;
        }
        catch(RuntimeException ex)
        {
            // Failures are logged and dropped.
            Log.e("MainActivityV2_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final MainActivityV2_ activity;
    final RecordConfig current;
    final RecordConfig saved;
}
