package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Click handler that sends the SMS through the activity.
 */
class AddSmsSaveClickListener
    implements android.view.View.OnClickListener
{

    final ActivityAddSMS_ activity;

    AddSmsSaveClickListener(ActivityAddSMS_ activityAddSms)
    {
        activity = activityAddSms;
    }

    @Override
    public void onClick(View view)
    {
        activity.sendSms();
    }
}
