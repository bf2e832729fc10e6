package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Hands two RecordConfig values to the activity via callSuperOnDataReady in constructor order; swapping the
 * arguments swaps their roles.
 */
final class MainLoadRunnable
    implements Runnable
{

    MainLoadRunnable(MainActivityV2_ mainactivityv2_, RecordConfig recordconfig, RecordConfig recordconfig1)
    {
        this.activity = mainactivityv2_;
        this.first = recordconfig;
        this.second = recordconfig1;
    }

    public void run()
    {
        try
        {
            MainActivityV2_.callSuperOnDataReady(activity, first, second);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            // Failures are logged and dropped.
            Log.e("MainActivityV2_", "A runtime exception was thrown while executing code in a runnable", runtimeexception);
        }
        return;
    }

    final MainActivityV2_ activity;
    final RecordConfig first;
    final RecordConfig second;
}
