package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Calls addCachedNameAsContact on the activity; the clicked view is not passed on.
 */
final class RecordManagementSecondClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementSecondClickListener(ActicityRecordManagement_ activicityrecordmanagement_)
    {
        this.activity = activicityrecordmanagement_;
    }

    public void onClick(View view)
    {
        activity.addCachedNameAsContact();
    }

    final ActicityRecordManagement_ activity;
}
