/*
 * Carries a list type and a value into a later call to
 * ActivityAutomaticDetection_.callSuperShowFound, with the activity captured alongside them.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Runs the activity's step with the captured type and value. A RuntimeException is logged and not
 * rethrown.
 */
class DetectionShowFoundRunnable
    implements Runnable
{

    final ActivityAutomaticDetection_ activity;
    final int type;
    /**
     * Passed through as given, null included; this class does not check it.
     */
    final String value;

    DetectionShowFoundRunnable(ActivityAutomaticDetection_ detection, int listType, String listValue)
    {
        activity = detection;
        type = listType;
        value = listValue;
    }

    @Override
    public void run()
    {
        try
        {
            // The argument order matches the constructor: activity, then type, then value.
            ActivityAutomaticDetection_.callSuperShowFound(activity, type, value);
            return;
        }
        catch (RuntimeException e)
        {
            Log.e("ActivityAutomaticDetection_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
