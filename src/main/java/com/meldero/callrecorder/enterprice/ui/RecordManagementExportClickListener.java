/*
 * Holds one activity reference, set once in the constructor, so every view sharing this listener
 * drives the same activity.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Starts sendSmsToNumber on the activity for any click, ignoring which view fired it.
 */
final class RecordManagementExportClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementExportClickListener(ActicityRecordManagement_ management)
    {
        this.activity = management;
    }

    public void onClick(View view)
    {
        activity.sendSmsToNumber();
    }

    final ActicityRecordManagement_ activity;
}
