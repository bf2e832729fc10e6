package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes two RecordConfig values to the activity's callSuperOnDataReady in constructor order; a
 * RuntimeException is logged under the ActivityAbout_ tag and dropped.
 */
final class AboutDataReadyRunnable
    implements Runnable
{

    AboutDataReadyRunnable(ActivityAbout_ about, RecordConfig current, RecordConfig saved)
    {
        this.activity = about;
        this.current = current;
        this.saved = saved;
    }

    public void run()
    {
        try
        {
            ActivityAbout_.callSuperOnDataReady(activity, current, saved);
            return;
        }
        catch(RuntimeException ex)
        {
            Log.e("ActivityAbout_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final ActivityAbout_ activity;
    final RecordConfig current;
    final RecordConfig saved;
}
