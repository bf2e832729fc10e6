package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes recordConfig first and parent second to callSuperOnDataReady. Runtime exceptions are
 * logged, not rethrown.
 */
class DialPadPairRunnable implements Runnable {
    final ActivityDiaPad_ pad;
    final RecordConfig first;
    final RecordConfig second;

    DialPadPairRunnable(ActivityDiaPad_ pad, RecordConfig recordConfig, RecordConfig parent) {
        this.pad = pad;
        first = recordConfig;
        second = parent;
    }

    @Override
    public void run() {
        try {
            pad.callSuperOnDataReady(first, second);
        } catch (RuntimeException e) {
            Log.e("ActivityDiaPad_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
