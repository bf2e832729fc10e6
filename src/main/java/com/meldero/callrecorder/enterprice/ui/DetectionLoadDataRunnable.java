/*
 * Lets ActivityAutomaticDetection_.callSuperLoadData be queued as a Runnable; the activity is the
 * only captured state.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Runs the activity's step. A RuntimeException is logged and not rethrown to the running thread.
 */
class DetectionLoadDataRunnable
    implements Runnable
{

    final ActivityAutomaticDetection_ activity;

    DetectionLoadDataRunnable(ActivityAutomaticDetection_ detection)
    {
        activity = detection;
    }

    @Override
    public void run()
    {
        try
        {
            // Only RuntimeException is caught; an Error still propagates out of run().
            ActivityAutomaticDetection_.callSuperLoadData(activity);
            return;
        }
        catch (RuntimeException e)
        {
            Log.e("ActivityAutomaticDetection_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
