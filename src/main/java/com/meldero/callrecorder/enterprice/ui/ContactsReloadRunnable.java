package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls callSuperLoadContacts on the executing thread. A RuntimeException is logged and
 * swallowed.
 */
class ContactsReloadRunnable implements Runnable {
    final ActivityContacts_ contacts;

    ContactsReloadRunnable(ActivityContacts_ contacts) {
        this.contacts = contacts;
    }

    @Override
    public void run() {
        try {
            contacts.callSuperLoadContacts();
        } catch (RuntimeException e) {
            Log.e("ActivityContacts_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
