package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Any click shows the activity's notice; the view is ignored.
 */
final class AboutClickListener
    implements android.view.View.OnClickListener
{

    AboutClickListener(ActivityAbout_ activityabout_)
    {
        this.activity = activityabout_;
    }

    public void onClick(View view)
    {
        activity.showNotice();
    }

    final ActivityAbout_ activity;
}
