/*
 * Deferred task that starts the contacts picker's data load on whichever thread runs it. It
 * captures no arguments.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls the picker's callSuperLoadData. A RuntimeException is logged and swallowed.
 */
class PickerLoadDataRunnable implements Runnable {
    final ActivityContactsPicker_ picker;

    PickerLoadDataRunnable(ActivityContactsPicker_ picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        try {
            picker.callSuperLoadData();
        } catch (RuntimeException e) {
            // Only RuntimeException is caught, so an Error still reaches the running thread.
            Log.e("ActivityContactsPicker_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
