/*
 * Defers a successful-import notice for one contact id; it is built with the importer and the id,
 * and it runs on whatever thread it is posted to.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Passes the captured id to callSuperOnContactImported when run. Runtime exceptions are logged, not
 * rethrown.
 */
class ImporterContactImportedRunnable implements Runnable {
    final ActivityContactsImporter_ importer;
    final long id;

    ImporterContactImportedRunnable(ActivityContactsImporter_ importer, long id) {
        this.importer = importer;
        this.id = id;
    }

    @Override
    public void run() {
        // Catching only RuntimeException lets an Error thrown by the callback propagate out of
        // run().
        try {
            importer.callSuperOnContactImported(id);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsImporter_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
