/*
 * Click handler with no state beyond its activity. The view argument is dropped, so the action is
 * the same for every view it is set on.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Calls showNumber on the activity; the clicked view is ignored.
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
        activity.showNumber();
    }

    final ActicityRecordManagement_ activity;
}
