package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Passes the clicked view to the activity's onFifthButtonClick handler.
 */
final class RecordManagementFifthClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementFifthClickListener(ActicityRecordManagement_ management)
    {
        this.activity = management;
    }

    public void onClick(View view)
    {
        activity.showOverflowMenu(view);
    }

    final ActicityRecordManagement_ activity;
}
