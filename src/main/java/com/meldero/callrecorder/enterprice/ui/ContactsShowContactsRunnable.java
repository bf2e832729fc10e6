/*
 * Holds an ActivityContacts_ and a raw List until run(), so callSuperShowContacts can be called
 * later.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Passes the stored list reference to callSuperShowContacts. Runtime exceptions are logged, not
 * rethrown.
 */
class ContactsShowContactsRunnable implements Runnable {
    final ActivityContacts_ contacts;
    /**
     * The list is shared, not copied, so changes made before run() are shown.
     */
    final List list;

    ContactsShowContactsRunnable(ActivityContacts_ contacts, List list) {
        this.contacts = contacts;
        this.list = list;
    }

    @Override
    public void run() {
        try {
            contacts.callSuperShowContacts(list);
        } catch (RuntimeException e) {
            Log.e("ActivityContacts_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
