package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Calls the activity's onHeaderClick; the clicked view is not passed on.
 */
final class RecordManagementSeventhClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementSeventhClickListener(ActicityRecordManagement_ management)
    {
        this.activity = management;
    }

    public void onClick(View view)
    {
        activity.refreshSelection();
    }

    final ActicityRecordManagement_ activity;
}
