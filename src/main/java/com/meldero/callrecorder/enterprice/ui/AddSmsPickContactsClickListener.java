/*
 * Forwards clicks on any view it is set on to ActivityAddSMS_.pickContacts and holds only the
 * activity reference.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Click handler that opens the contact picker on the activity.
 */
class AddSmsPickContactsClickListener
    implements android.view.View.OnClickListener
{

    final ActivityAddSMS_ activity;

    AddSmsPickContactsClickListener(ActivityAddSMS_ activityAddSms)
    {
        activity = activityAddSms;
    }

    @Override
    public void onClick(View view)
    {
        // The clicked view is not passed on.
        activity.pickContacts();
    }
}
