/*
 * Defers ActivityAutomaticDetection_.callSuperScanApps so the scan can be queued or posted. The
 * activity captured at construction is the only state.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Runs the activity's load step. A RuntimeException is logged and not rethrown to the running
 * thread.
 */
class DetectionScanRunnable
    implements Runnable
{

    final ActivityAutomaticDetection_ activity;

    DetectionScanRunnable(ActivityAutomaticDetection_ detection)
    {
        activity = detection;
    }

    @Override
    public void run()
    {
        try
        {
            // Only RuntimeException is caught; an Error still leaves run().
            ActivityAutomaticDetection_.callSuperScanApps(activity);
            return;
        }
        catch (RuntimeException e)
        {
            Log.e("ActivityAutomaticDetection_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
