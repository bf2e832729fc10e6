package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls callSuperLoadData on the contacts activity. A RuntimeException is logged and swallowed.
 */
class ContactsRunnable implements Runnable {
    final ActivityContacts_ contacts;

    ContactsRunnable(ActivityContacts_ contacts) {
        this.contacts = contacts;
    }

    @Override
    public void run() {
        try {
            contacts.callSuperLoadData();
        } catch (RuntimeException e) {
            Log.e("ActivityContacts_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
