/*
 * Bridges a button click to ActivityContacts_.confirmSelection, holding only the activity
 * reference.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * A click calls confirmSelection on the contacts activity. The clicked view is ignored.
 */
class ContactsConfirmClickListener implements View.OnClickListener {
    /**
     * Held as long as the view keeps this listener, which keeps the activity reachable.
     */
    final ActivityContacts_ contacts;

    ContactsConfirmClickListener(ActivityContacts_ contacts) {
        this.contacts = contacts;
    }

    @Override
    public void onClick(View view) {
        contacts.confirmSelection();
    }
}
