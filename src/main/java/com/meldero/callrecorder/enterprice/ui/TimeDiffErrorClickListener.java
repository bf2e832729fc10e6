/*
 * Forwards any click on the attached view to openSettings on the held time difference error
 * screen.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class TimeDiffErrorClickListener implements View.OnClickListener {
    final ActivityTimeDiffError_ activity;
    TimeDiffErrorClickListener(ActivityTimeDiffError_ a) { activity = a; }
    @Override
    public void onClick(View v) {
        activity.openSettings();
    }
}
