/*
 * Carries the settings activity and two RecordConfig values into a later call of the static
 * callSuperOnDataReady, so it runs on the thread that executes this task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Defers callSuperOnDataReady with both RecordConfig values fixed at construction; runtime exceptions are
 * logged and swallowed.
 */
class SettingsDataReadyRunnable implements Runnable {
    final ActivitySettings_ settings;
    final RecordConfig current;
    final RecordConfig saved;
    /**
     * The configs are kept by reference in the order given, current first and then saved, and a
     * null is not rejected.
     */
    SettingsDataReadyRunnable(ActivitySettings_ s, RecordConfig currentConfig, RecordConfig savedConfig) { settings = s; current = currentConfig; saved = savedConfig; }
    @Override
    public void run() {
        try { ActivitySettings_.callSuperOnDataReady(settings, current, saved); }
        catch (RuntimeException e) { Log.e("ActivitySettings_", "A runtime exception was thrown while executing code in a runnable", e); }
    }
}
