/*
 * Defers ActivityDiaPad_.callSuperOnDataReady with the pad and two RecordConfig references
 * captured at construction.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes the current config, then the saved one, to callSuperOnDataReady. Runtime exceptions are
 * logged, not rethrown.
 */
class DialPadDataReadyRunnable implements Runnable {
    final ActivityDiaPad_ pad;
    final RecordConfig current;
    final RecordConfig saved;

    DialPadDataReadyRunnable(ActivityDiaPad_ pad, RecordConfig currentConfig, RecordConfig savedConfig) {
        this.pad = pad;
        current = currentConfig;
        saved = savedConfig;
    }

    @Override
    public void run() {
        try {
            // The configs are passed as stored, not copied. Only RuntimeException is caught, so an
            // Error still escapes run().
            pad.callSuperOnDataReady(current, saved);
        } catch (RuntimeException e) {
            Log.e("ActivityDiaPad_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
