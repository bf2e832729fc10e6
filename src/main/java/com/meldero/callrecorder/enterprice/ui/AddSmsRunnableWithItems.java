package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Runs the activity's two-config step with the configs captured at creation. A RuntimeException is
 * logged and not rethrown to the running thread.
 */
class AddSmsRunnableWithItems
    implements Runnable
{

    final ActivityAddSMS_ activity;
    final RecordConfig first;
    final RecordConfig second;

    AddSmsRunnableWithItems(ActivityAddSMS_ activityAddSms, RecordConfig firstConfig, RecordConfig secondConfig)
    {
        activity = activityAddSms;
        first = firstConfig;
        second = secondConfig;
    }

    @Override
    public void run()
    {
        try
        {
            ActivityAddSMS_.callSuperOnDataReady(activity, first, second);
            return;
        }
        catch (RuntimeException e)
        {
            Log.e("ActivityAddSMS_", "A runtime exception was thrown while executing code in a runnable", e);
        }
        return;
    }
}
