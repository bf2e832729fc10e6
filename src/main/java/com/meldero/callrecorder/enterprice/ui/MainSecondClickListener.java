package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Passes the clicked view to the activity's onSecondButtonClick handler.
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
        activity.onSecondButtonClick(view);
    }

    final MainActivityV2_ activity;
}
