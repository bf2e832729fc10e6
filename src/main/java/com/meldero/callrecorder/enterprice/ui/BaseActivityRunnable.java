/*
 * Defers a call to callSuperOnButtonsReady on the base activity. A RuntimeException thrown there
 * is caught and logged under the ActivityBase_ tag instead of reaching the code that runs the
 * task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

final class BaseActivityRunnable implements Runnable {
    final ActivityBase_ activity;

    BaseActivityRunnable(final ActivityBase_ activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.callSuperOnButtonsReady();
        } catch (final RuntimeException e) {
            Log.e("ActivityBase_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
