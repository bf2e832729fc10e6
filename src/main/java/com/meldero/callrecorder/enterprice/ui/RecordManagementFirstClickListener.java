package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Starts sendSmsToNumber on the activity for any click, ignoring which view fired it.
 */
final class RecordManagementFirstClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementFirstClickListener(ActicityRecordManagement_ activicityrecordmanagement_)
    {
        this.activity = activicityrecordmanagement_;
    }

    public void onClick(View view)
    {
        activity.sendSmsToNumber();
    }

    final ActicityRecordManagement_ activity;
}
