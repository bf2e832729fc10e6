package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Passes the clicked view to the activity's onDialPadClick handler.
 */
final class MainSecondClickListener
    implements android.view.View.OnClickListener
{

    MainSecondClickListener(MainActivityV2_ main)
    {
        this.activity = main;
    }

    public void onClick(View view)
    {
        activity.onDialPadClick(view);
    }

    final MainActivityV2_ activity;
}
