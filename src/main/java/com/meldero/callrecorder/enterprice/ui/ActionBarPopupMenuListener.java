package com.meldero.callrecorder.enterprice.ui;

import android.view.MenuItem;

class ActionBarPopupMenuListener
    implements com.mcxiaoke.popupmenu.m
{

    final ActivityBaseWithActionBar activity;

    ActionBarPopupMenuListener(ActivityBaseWithActionBar bar)
    {
        activity = bar;
    }

    @Override
    public boolean a(MenuItem item)
    {
        // Passes 1 and returns whatever the activity's handler reports.
        return activity.handleActionItem(1, item);
    }
}
