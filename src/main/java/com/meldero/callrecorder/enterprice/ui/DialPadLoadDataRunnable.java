/*
 * Packages ActivityDiaPad_.callSuperLoadData as a Runnable that can be queued, keeping only the
 * pad reference.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls callSuperLoadData. A RuntimeException is logged and swallowed.
 */
class DialPadLoadDataRunnable implements Runnable {
    final ActivityDiaPad_ pad;

    DialPadLoadDataRunnable(ActivityDiaPad_ pad) {
        this.pad = pad;
    }

    @Override
    public void run() {
        try {
            // An Error is not caught and still propagates.
            pad.callSuperLoadData();
        } catch (RuntimeException e) {
            Log.e("ActivityDiaPad_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
