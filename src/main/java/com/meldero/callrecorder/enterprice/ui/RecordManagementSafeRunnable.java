package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Runs the activity's callSuperLoadData call, logging any RuntimeException so it never reaches the thread
 * running this.
 */
final class RecordManagementSafeRunnable
    implements Runnable
{

    RecordManagementSafeRunnable(ActicityRecordManagement_ activicityrecordmanagement_)
    {
        this.activity = activicityrecordmanagement_;
    }

    public void run()
    {
        try
        {
            ActicityRecordManagement_.callSuperLoadData(activity);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            Log.e("ActicityRecordManagement_", "A runtime exception was thrown while executing code in a runnable", runtimeexception);
        }
        return;
    }

    final ActicityRecordManagement_ activity;
}
