package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.Button;

class ActivityBaseButtonClickListener
    implements android.view.View.OnClickListener
{

    final ActivityBase activity;

    ActivityBaseButtonClickListener(ActivityBase base)
    {
        activity = base;
    }

    @Override
    public void onClick(View view)
    {
        // The clicked view must be a Button, or the cast throws.
        activity.onRightButtonClicked((Button)view);
    }
}
