package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls the activity's callSuperLoadData; a RuntimeException is logged under the MainActivityV2_ tag and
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
            MainActivityV2_.callSuperLoadData(activity);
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
