/*
 * Deferred task that holds the settings activity and, when run, passes it to the static
 * callSuperLoadData, so the load happens on whichever thread runs the task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class SettingsLoadDataRunnable implements Runnable {
    final ActivitySettings_ settings;
    SettingsLoadDataRunnable(ActivitySettings_ s) { settings = s; }
    @Override
    public void run() {
        // Runtime exceptions from callSuperLoadData are logged and swallowed instead of propagating to
        // the runner.
        try { ActivitySettings_.callSuperLoadData(settings); }
        catch (RuntimeException e) { Log.e("ActivitySettings_", "A runtime exception was thrown while executing code in a runnable", e); }
    }
}
