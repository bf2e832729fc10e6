package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Carries two configs into a deferred onDataReady call; the references are kept as given.
 */
final class ActionBarDataReadyRunnable implements Runnable {
    final ActivityBaseWithActionBar_ activity;

    final RecordConfig current;

    final RecordConfig saved;

    ActionBarDataReadyRunnable(final ActivityBaseWithActionBar_ activity, final RecordConfig current, final RecordConfig saved) {
        super();
        this.activity = activity;
        this.current = current;
        this.saved = saved;
    }

    @Override
    public void run() {
        // A RuntimeException is logged and swallowed so it never escapes run().
        try {
            activity.callSuperOnDataReady(current, saved);
        } catch (final RuntimeException e) {
            Log.e("ActivityBaseWithActionBar_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
