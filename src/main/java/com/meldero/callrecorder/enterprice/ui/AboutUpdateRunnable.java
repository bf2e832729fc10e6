package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes two RecordConfig values to the activity's callSuperOnDataReady in constructor order; a
 * RuntimeException is logged under the ActivityAbout_ tag and dropped.
 */
final class AboutUpdateRunnable
    implements Runnable
{

    AboutUpdateRunnable(ActivityAbout_ activityabout_, RecordConfig recordconfig, RecordConfig recordconfig1)
    {
        this.activity = activityabout_;
        this.first = recordconfig;
        this.second = recordconfig1;
    }

    public void run()
    {
        try
        {
            ActivityAbout_.callSuperOnDataReady(activity, first, second);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            Log.e("ActivityAbout_", "A runtime exception was thrown while executing code in a runnable", runtimeexception);
        }
        return;
    }

    final ActivityAbout_ activity;
    final RecordConfig first;
    final RecordConfig second;
}
