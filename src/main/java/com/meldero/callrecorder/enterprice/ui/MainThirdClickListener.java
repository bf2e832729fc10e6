package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Passes the clicked view to the activity's onSettingsClick handler.
 */
final class MainThirdClickListener
    implements android.view.View.OnClickListener
{

    MainThirdClickListener(MainActivityV2_ main)
    {
        this.activity = main;
    }

    public void onClick(View view)
    {
        activity.onSettingsClick(view);
    }

    final MainActivityV2_ activity;
}
