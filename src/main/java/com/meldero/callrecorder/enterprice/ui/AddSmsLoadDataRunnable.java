/*
 * Lets ActivityAddSMS_ run its load-data step later, on whatever thread runs this Runnable, by
 * passing the captured activity to the static callSuperLoadData helper.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Runs the activity's step. A RuntimeException is logged and not rethrown to the running thread.
 */
class AddSmsLoadDataRunnable
    implements Runnable
{

    final ActivityAddSMS_ activity;

    AddSmsLoadDataRunnable(ActivityAddSMS_ activityAddSms)
    {
        activity = activityAddSms;
    }

    @Override
    public void run()
    {
        try
        {
            ActivityAddSMS_.callSuperLoadData(activity);
            return;
        }
        catch (RuntimeException e)
        {
            // Only RuntimeException is caught, so an Error still reaches the thread running this.
            Log.e("ActivityAddSMS_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
