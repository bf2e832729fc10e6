package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes recordConfig first and parent second to the picker's callSuperOnDataReady. Runtime
 * exceptions are logged, not rethrown.
 */
class PickerPairRunnable implements Runnable {
    final ActivityContactsPicker_ picker;
    final RecordConfig first;
    final RecordConfig second;

    PickerPairRunnable(ActivityContactsPicker_ picker, RecordConfig recordConfig, RecordConfig parent) {
        this.picker = picker;
        first = recordConfig;
        second = parent;
    }

    @Override
    public void run() {
        try {
            picker.callSuperOnDataReady(first, second);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsPicker_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
