package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * A click calls toggleSelectAll on the contacts activity. The clicked view is ignored.
 */
class ContactsSearchClickListener implements View.OnClickListener {
    final ActivityContacts_ contacts;

    ContactsSearchClickListener(ActivityContacts_ contacts) {
        this.contacts = contacts;
    }

    @Override
    public void onClick(View view) {
        contacts.toggleSelectAll();
    }
}
