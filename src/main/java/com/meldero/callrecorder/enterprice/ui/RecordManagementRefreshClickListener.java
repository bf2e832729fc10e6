/*
 * Click handler bound to one record management activity. All the state it uses lives on that
 * activity, so each repeated click calls refreshSelection again with no debounce.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Calls the activity's refreshSelection; the clicked view is not passed on.
 */
final class RecordManagementRefreshClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementRefreshClickListener(ActicityRecordManagement_ management)
    {
        this.activity = management;
    }

    public void onClick(View view)
    {
        activity.refreshSelection();
    }

    final ActicityRecordManagement_ activity;
}
