package com.meldero.callrecorder.enterprice.ui;

import android.view.MotionEvent;
import android.view.View;

class ActivityBaseTouchListener
    implements android.view.View.OnTouchListener
{

    final ActivityBase activity;

    ActivityBaseTouchListener(ActivityBase base)
    {
        activity = base;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        activity.hideKeyboard();
        // Returns false so the touch still reaches the view after the keyboard hides.
        return false;
    }
}
