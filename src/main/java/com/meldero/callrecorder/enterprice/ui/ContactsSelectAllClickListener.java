/*
 * Forwards every click to ActivityContacts_.toggleSelectAll; no state is kept here between clicks.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * A click calls toggleSelectAll on the contacts activity. The clicked view is ignored.
 */
class ContactsSelectAllClickListener implements View.OnClickListener {
    final ActivityContacts_ contacts;

    ContactsSelectAllClickListener(ActivityContacts_ contacts) {
        this.contacts = contacts;
    }

    @Override
    public void onClick(View view) {
        contacts.toggleSelectAll();
    }
}
