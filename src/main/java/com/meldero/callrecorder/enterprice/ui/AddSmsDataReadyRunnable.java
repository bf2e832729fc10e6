/*
 * Wraps ActivityAddSMS_'s data-ready step in a Runnable so it can be posted and run later. The
 * constructor captures the activity and two RecordConfig references, and run passes them unchanged
 * to the static callSuperOnDataReady helper, with current before saved.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Runs the activity's two-config step with the configs captured at creation. A RuntimeException is
 * logged and not rethrown to the running thread.
 */
class AddSmsDataReadyRunnable
    implements Runnable
{

    final ActivityAddSMS_ activity;
    /**
     * The same objects are passed later, not copies, so changes made to them before run executes
     * are what the call sees.
     */
    final RecordConfig current;
    final RecordConfig saved;

    AddSmsDataReadyRunnable(ActivityAddSMS_ activityAddSms, RecordConfig currentConfig, RecordConfig savedConfig)
    {
        activity = activityAddSms;
        current = currentConfig;
        saved = savedConfig;
    }

    @Override
    public void run()
    {
        try
        {
            ActivityAddSMS_.callSuperOnDataReady(activity, current, saved);
            return;
        }
        catch (RuntimeException e)
        {
            Log.e("ActivityAddSMS_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
