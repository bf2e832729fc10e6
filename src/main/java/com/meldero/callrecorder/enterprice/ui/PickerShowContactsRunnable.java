/*
 * Carries a contact list into a later call on the picker, so the list can be shown from whichever
 * thread runs the task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Passes the stored list reference to callSuperShowContacts. Runtime exceptions are logged, not rethrown.
 */
class PickerShowContactsRunnable implements Runnable {
    final ActivityContactsPicker_ picker;
    /**
     * This raw List is held by reference, so the picker receives its contents as they are when
     * run() executes.
     */
    final List list;

    PickerShowContactsRunnable(ActivityContactsPicker_ picker, List list) {
        this.picker = picker;
        this.list = list;
    }

    @Override
    public void run() {
        try {
            picker.callSuperShowContacts(list);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsPicker_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
