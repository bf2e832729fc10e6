package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls the activity's callSuperLoadData; a RuntimeException is logged and swallowed, so the caller never
 * sees it.
 */
final class AboutLoadDataRunnable
    implements Runnable
{

    AboutLoadDataRunnable(ActivityAbout_ about)
    {
        this.activity = about;
    }

    public void run()
    {
        try
        {
            ActivityAbout_.callSuperLoadData(activity);
            return;
        }
        catch(RuntimeException ex)
        {
            Log.e("ActivityAbout_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final ActivityAbout_ activity;
}
