package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Passes the clicked view to the activity's onExitClick handler.
 */
final class MainFourthClickListener
    implements android.view.View.OnClickListener
{

    MainFourthClickListener(MainActivityV2_ main)
    {
        this.activity = main;
    }

    public void onClick(View view)
    {
        activity.onExitClick(view);
    }

    final MainActivityV2_ activity;
}
