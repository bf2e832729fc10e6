package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Calls showNumber on the activity; the clicked view is ignored.
 */
final class RecordManagementThirdClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementThirdClickListener(ActicityRecordManagement_ activicityrecordmanagement_)
    {
        this.activity = activicityrecordmanagement_;
    }

    public void onClick(View view)
    {
        activity.showNumber();
    }

    final ActicityRecordManagement_ activity;
}
