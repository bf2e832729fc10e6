/*
 * Set on the main_header view by MainActivityV2_.onCreate; the clicked view is ignored, since
 * onHeaderClick takes no arguments.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes a click on its view to the activity's onHeaderClick.
 */
final class MainHeaderClickListener
    implements android.view.View.OnClickListener
{

    MainHeaderClickListener(MainActivityV2_ main)
    {
        this.activity = main;
    }

    public void onClick(View view)
    {
        activity.onHeaderClick();
    }

    final MainActivityV2_ activity;
}
