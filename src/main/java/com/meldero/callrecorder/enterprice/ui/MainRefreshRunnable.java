package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls the activity's access$000; a RuntimeException is logged under the MainActivityV2_ tag and
 * not rethrown.
 */
final class MainRefreshRunnable
    implements Runnable
{

    MainRefreshRunnable(MainActivityV2_ mainactivityv2_)
    {
        this.activity = mainactivityv2_;
    }

    public void run()
    {
        try
        {
            MainActivityV2_.access$000(activity);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            Log.e("MainActivityV2_", "A runtime exception was thrown while executing code in a runnable", runtimeexception);
        }
        return;
    }

    final MainActivityV2_ activity;
}
