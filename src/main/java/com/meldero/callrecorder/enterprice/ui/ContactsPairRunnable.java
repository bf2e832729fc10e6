package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes recordConfig first and parent second to callSuperOnDataReady. Runtime exceptions are
 * logged, not rethrown.
 */
class ContactsPairRunnable implements Runnable {
    final ActivityContacts_ contacts;
    final RecordConfig first;
    final RecordConfig second;

    ContactsPairRunnable(ActivityContacts_ contacts, RecordConfig recordConfig, RecordConfig parent) {
        this.contacts = contacts;
        first = recordConfig;
        second = parent;
    }

    @Override
    public void run() {
        try {
            contacts.callSuperOnDataReady(first, second);
        } catch (RuntimeException e) {
            Log.e("ActivityContacts_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
