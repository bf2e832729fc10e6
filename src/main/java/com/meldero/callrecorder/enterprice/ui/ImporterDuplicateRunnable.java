/*
 * Reports a duplicate contact id back to the importer activity from whatever thread runs this
 * runnable.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Passes the captured id to callSuperOnDuplicateContact when run. Runtime exceptions are logged, not rethrown.
 */
class ImporterDuplicateRunnable implements Runnable {
    final ActivityContactsImporter_ importer;
    final long id;

    ImporterDuplicateRunnable(ActivityContactsImporter_ importer, long id) {
        this.importer = importer;
        this.id = id;
    }

    @Override
    public void run() {
        // Only RuntimeException is handled, so an Error still propagates out of run().
        try {
            importer.callSuperOnDuplicateContact(id);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsImporter_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
