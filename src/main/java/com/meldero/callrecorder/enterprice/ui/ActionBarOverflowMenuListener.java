package com.meldero.callrecorder.enterprice.ui;

import android.view.MenuItem;

class ActionBarOverflowMenuListener
    implements com.mcxiaoke.popupmenu.m
{

    final ActivityBaseWithActionBar activity;

    ActionBarOverflowMenuListener(ActivityBaseWithActionBar bar)
    {
        activity = bar;
    }

    @Override
    public boolean a(MenuItem item)
    {
        // Passes 2 so the activity can tell this menu apart from the first one.
        return activity.handleActionItem(2, item);
    }
}
