/*
 * Defers callSuperOnButtonsReady on the search-enabled action-bar activity. A RuntimeException
 * thrown there is caught and logged under that activity's tag, so it does not reach whatever runs
 * the task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

final class SearchActivityRunnable implements Runnable {
    final ActivityBaseWithActionBarWithSearch_ activity;

    SearchActivityRunnable(final ActivityBaseWithActionBarWithSearch_ activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.callSuperOnButtonsReady();
        } catch (final RuntimeException e) {
            Log.e("ActivityBaseWithActionBarWithSearch_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
