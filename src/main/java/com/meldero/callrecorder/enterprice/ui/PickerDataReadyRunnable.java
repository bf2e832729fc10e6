/*
 * Bundles the contacts picker with two RecordConfig values captured at construction, so the call
 * can run later on whatever thread executes this task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes the current config, then the saved one, to the picker's callSuperOnDataReady. Runtime
 * exceptions are logged, not rethrown.
 */
class PickerDataReadyRunnable implements Runnable {
    final ActivityContactsPicker_ picker;
    final RecordConfig current;
    final RecordConfig saved;

    /**
     * Both configs are stored as given, and a null passes through unchanged.
     */
    PickerDataReadyRunnable(ActivityContactsPicker_ picker, RecordConfig currentConfig, RecordConfig savedConfig) {
        this.picker = picker;
        current = currentConfig;
        saved = savedConfig;
    }

    @Override
    public void run() {
        try {
            picker.callSuperOnDataReady(current, saved);
        } catch (RuntimeException e) {
            // Only RuntimeException is caught, so an Error still reaches the thread running the
            // task.
            Log.e("ActivityContactsPicker_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
