package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Rebuilds the activity's action buttons on every broadcast it gets. The intent is not inspected.
 */
class RecordManagementReceiver extends BroadcastReceiver
{

    final ActicityRecordManagement activity;

    RecordManagementReceiver(ActicityRecordManagement management)
    {
        super();
        activity = management;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        activity.loadRecords();
    }
}
