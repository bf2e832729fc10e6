/*
 * Hands a finished import's position back to the importer activity on the thread it is posted to.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Passes the position captured at construction to callSuperOnImportDone. Runtime exceptions are logged,
 * not rethrown.
 */
class ImporterImportDoneRunnable implements Runnable {
    final ActivityContactsImporter_ importer;
    final int position;

    ImporterImportDoneRunnable(ActivityContactsImporter_ importer, int position) {
        this.importer = importer;
        this.position = position;
    }

    @Override
    public void run() {
        // The position is captured once in a final field, so later changes by the caller do not
        // affect what run() passes.
        try {
            importer.callSuperOnImportDone(position);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsImporter_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
