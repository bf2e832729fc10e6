/*
 * Holds an ActivityAutomaticDetection_ and two RecordConfig references so
 * ActivityAutomaticDetection_.callSuperOnDataReady can be called later, with current first and
 * saved second.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Runs the activity's two-config step with the captured configs. A RuntimeException is logged and
 * not rethrown to the running thread.
 */
class DetectionDataReadyRunnable
    implements Runnable
{

    final ActivityAutomaticDetection_ activity;
    final RecordConfig current;
    /**
     * All three references are stored as given, not copied, so later changes to the configs are
     * visible when run() executes.
     */
    final RecordConfig saved;

    DetectionDataReadyRunnable(ActivityAutomaticDetection_ detection, RecordConfig currentConfig, RecordConfig savedConfig)
    {
        activity = detection;
        current = currentConfig;
        saved = savedConfig;
    }

    @Override
    public void run()
    {
        try
        {
            ActivityAutomaticDetection_.callSuperOnDataReady(activity, current, saved);
            return;
        }
        catch (RuntimeException e)
        {
            Log.e("ActivityAutomaticDetection_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
