/*
 * Defers the importer's data load so that it runs on whichever thread executes the runnable.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls callSuperLoadData when run. Any RuntimeException is logged and does not escape.
 */
class ImporterLoadDataRunnable implements Runnable {
    final ActivityContactsImporter_ importer;

    ImporterLoadDataRunnable(ActivityContactsImporter_ importer) {
        this.importer = importer;
    }

    @Override
    public void run() {
        try {
            // An Error is not caught here; only RuntimeException is handled.
            importer.callSuperLoadData();
        } catch (RuntimeException e) {
            Log.e("ActivityContactsImporter_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
