/*
 * Carries one importer and one contact list, both fixed at construction, to
 * ActivityContactsImporter_.callSuperShowContacts when run, on whatever thread runs it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Passes the list to callSuperShowContacts when run. The reference is stored as given, not copied.
 */
class ImporterShowContactsRunnable implements Runnable {
    final ActivityContactsImporter_ importer;
    final List list;

    ImporterShowContactsRunnable(ActivityContactsImporter_ importer, List list) {
        this.importer = importer;
        // Changes made to this list after construction and before run are what
        // callSuperShowContacts receives.
        this.list = list;
    }

    @Override
    public void run() {
        try {
            // Runtime exceptions are logged here, not rethrown.
            importer.callSuperShowContacts(list);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsImporter_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
