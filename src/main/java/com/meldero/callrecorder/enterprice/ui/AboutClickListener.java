/*
 * Forwards every click on its view to the about activity's showNotice, whichever view was clicked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

final class AboutClickListener
    implements android.view.View.OnClickListener
{

    AboutClickListener(ActivityAbout_ about)
    {
        this.activity = about;
    }

    public void onClick(View view)
    {
        activity.showNotice();
    }

    final ActivityAbout_ activity;
}
