/*
 * Binds the search base activity and two RecordConfig values, so a single later
 * callSuperOnDataReady call can run on the thread that executes this task. The configs are passed
 * in the order current, then saved.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Carries two configs into a deferred onDataReady call; the references are kept as given, so nulls
 * pass through.
 */
final class SearchActivityDataReadyRunnable implements Runnable {
    final ActivityBaseWithActionBarWithSearch_ activity;

    final RecordConfig current;

    final RecordConfig saved;

    SearchActivityDataReadyRunnable(final ActivityBaseWithActionBarWithSearch_ activity, final RecordConfig current, final RecordConfig saved) {
        super();
        this.activity = activity;
        this.current = current;
        this.saved = saved;
    }

    @Override
    public void run() {
        // A RuntimeException is logged and swallowed so it never escapes run().
        try {
            // This is an instance call on the captured activity, so it depends only on the
            // reference stored at construction.
            activity.callSuperOnDataReady(current, saved);
        } catch (final RuntimeException e) {
            // Only RuntimeException is caught; an Error is not caught and still leaves run().
            Log.e("ActivityBaseWithActionBarWithSearch_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
