/*
 * Click handler that keeps one activity for its lifetime and relays the clicked view straight to
 * it, with no checks of its own.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Passes the clicked view to the activity's showOverflowMenu.
 */
final class RecordManagementOverflowClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementOverflowClickListener(ActicityRecordManagement_ management)
    {
        this.activity = management;
    }

    public void onClick(View view)
    {
        activity.showOverflowMenu(view);
    }

    final ActicityRecordManagement_ activity;
}
