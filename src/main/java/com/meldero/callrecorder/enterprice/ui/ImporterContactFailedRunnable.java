/*
 * Carries a contact id from the thread that creates it to whichever thread runs it, then calls
 * back into the importer activity.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Passes the captured id to callSuperOnContactFailed when run. Runtime exceptions are logged, not rethrown.
 */
class ImporterContactFailedRunnable implements Runnable {
    final ActivityContactsImporter_ importer;
    final long id;

    ImporterContactFailedRunnable(ActivityContactsImporter_ importer, long id) {
        this.importer = importer;
        this.id = id;
    }

    @Override
    public void run() {
        // Only RuntimeException is caught, so an Error still propagates, and the importer stays
        // referenced until the runnable runs or is dropped.
        try {
            importer.callSuperOnContactFailed(id);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsImporter_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
