/*
 * Bundles the picker with one text value, so the contact load can run later on the thread that
 * executes this task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Passes the captured text to the picker's callSuperLoadContacts. Runtime exceptions are logged, not
 * rethrown.
 */
class PickerLoadContactsRunnable implements Runnable {
    final ActivityContactsPicker_ picker;
    /**
     * Stored as given, including null. Because String is immutable, the value cannot change before
     * run().
     */
    final String text;

    PickerLoadContactsRunnable(ActivityContactsPicker_ picker, String text) {
        this.picker = picker;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            picker.callSuperLoadContacts(text);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsPicker_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
