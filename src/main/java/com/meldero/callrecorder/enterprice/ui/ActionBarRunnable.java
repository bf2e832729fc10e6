/*
 * Runs callSuperOnButtonsReady on the held action-bar activity as a deferred task. Any
 * RuntimeException is logged under the activity's tag and swallowed, so it does not propagate to
 * whatever executes this Runnable.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

final class ActionBarRunnable implements Runnable {
    final ActivityBaseWithActionBar_ activity;

    ActionBarRunnable(final ActivityBaseWithActionBar_ activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.callSuperOnButtonsReady();
        } catch (final RuntimeException e) {
            Log.e("ActivityBaseWithActionBar_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
