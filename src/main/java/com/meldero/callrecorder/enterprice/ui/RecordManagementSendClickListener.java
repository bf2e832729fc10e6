package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Calls sendRecord on the activity; the clicked view is ignored.
 */
final class RecordManagementSendClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementSendClickListener(ActicityRecordManagement_ management)
    {
        this.activity = management;
    }

    public void onClick(View view)
    {
        activity.sendRecord();
    }

    final ActicityRecordManagement_ activity;
}
