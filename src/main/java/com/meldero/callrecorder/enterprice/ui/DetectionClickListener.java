package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Starts a scan on the activity when clicked.
 */
class DetectionClickListener
    implements android.view.View.OnClickListener
{

    final ActivityAutomaticDetection_ activity;

    DetectionClickListener(ActivityAutomaticDetection_ detection)
    {
        activity = detection;
    }

    @Override
    public void onClick(View view)
    {
        activity.beginScan();
    }
}
