/*
 * Packages ActivityContacts_.callSuperLoadData as a Runnable so it can be queued, holding only the
 * activity reference.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls callSuperLoadData on the contacts activity. A RuntimeException is logged and swallowed.
 */
class ContactsLoadDataRunnable implements Runnable {
    final ActivityContacts_ contacts;

    ContactsLoadDataRunnable(ActivityContacts_ contacts) {
        this.contacts = contacts;
    }

    @Override
    public void run() {
        try {
            // Only RuntimeException is caught; an Error still propagates.
            contacts.callSuperLoadData();
        } catch (RuntimeException e) {
            Log.e("ActivityContacts_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
