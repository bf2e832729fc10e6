package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class ActivityBaseClickListener
    implements android.view.View.OnClickListener
{

    final ActivityBase activity;

    ActivityBaseClickListener(ActivityBase base)
    {
        activity = base;
    }

    @Override
    public void onClick(View view)
    {
        // Forwards the click, with its view, to the activity's back handler.
        activity.onBackButtonClicked(view);
    }
}
