/*
 * Defers a contact load for the given text so that the importer's loading runs on the thread that
 * executes this runnable.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Passes the captured text to callSuperLoadContacts when run. Runtime exceptions are only logged.
 */
class ImporterLoadContactsRunnable implements Runnable {
    final ActivityContactsImporter_ importer;
    final String text;

    ImporterLoadContactsRunnable(ActivityContactsImporter_ importer, String text) {
        this.importer = importer;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            // text is passed exactly as captured, null included, and an Error thrown here is not
            // caught.
            importer.callSuperLoadContacts(text);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsImporter_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
