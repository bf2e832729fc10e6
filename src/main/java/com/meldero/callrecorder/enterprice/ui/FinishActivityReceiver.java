package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FinishActivityReceiver extends BroadcastReceiver
{

    final ActivityBase activity;

    FinishActivityReceiver(ActivityBase base)
    {
        super();
        activity = base;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        // The intent must carry an action. Only the finish action closes the activity.
        if (action.equals("com.meldero.action.finish_activity"))
        {
            // The progress dialog is dismissed first so it does not outlive the finishing
            // activity.
            if (activity.progressDialog != null && activity.progressDialog.isShowing())
            {
                activity.dismissProgress();
            }
            activity.finish();
        }
    }
}
