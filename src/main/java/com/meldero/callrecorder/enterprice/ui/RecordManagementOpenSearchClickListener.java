/*
 * Click handler whose only state is the activity fixed in the constructor. The clicked view is
 * passed through unchanged and is not inspected here.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Passes the clicked view to the activity's openSearch.
 */
final class RecordManagementOpenSearchClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementOpenSearchClickListener(ActicityRecordManagement_ management)
    {
        this.activity = management;
    }

    public void onClick(View view)
    {
        activity.openSearch(view);
    }

    final ActicityRecordManagement_ activity;
}
