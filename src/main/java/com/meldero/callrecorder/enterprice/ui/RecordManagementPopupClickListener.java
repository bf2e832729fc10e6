/*
 * Click handler holding one final activity reference. It only relays the click, so any view it is
 * attached to reaches the same activity's showPopupMenu.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Passes the clicked view to the activity's showPopupMenu.
 */
final class RecordManagementPopupClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementPopupClickListener(ActicityRecordManagement_ management)
    {
        this.activity = management;
    }

    public void onClick(View view)
    {
        activity.showPopupMenu(view);
    }

    final ActicityRecordManagement_ activity;
}
