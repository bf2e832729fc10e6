/*
 * Captures an ActivityContacts_ and two RecordConfig references so that callSuperOnDataReady can
 * run later, whenever this Runnable is executed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes the current config, then the saved one, to callSuperOnDataReady. Runtime exceptions are
 * logged, not rethrown.
 */
class ContactsDataReadyRunnable implements Runnable {
    final ActivityContacts_ contacts;
    final RecordConfig current;
    final RecordConfig saved;

    ContactsDataReadyRunnable(ActivityContacts_ contacts, RecordConfig currentConfig, RecordConfig savedConfig) {
        this.contacts = contacts;
        current = currentConfig;
        saved = savedConfig;
    }

    @Override
    public void run() {
        try {
            // Only RuntimeException is caught; an Error thrown by the call still propagates out of
            // run().
            contacts.callSuperOnDataReady(current, saved);
        } catch (RuntimeException e) {
            Log.e("ActivityContacts_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
