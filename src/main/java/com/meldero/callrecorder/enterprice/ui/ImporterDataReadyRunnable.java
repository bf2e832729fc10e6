/*
 * Delivers a pair of RecordConfig values to the importer on whichever thread the runnable is
 * posted to.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Holds two RecordConfig values and passes them to callSuperOnDataReady in constructor order,
 * the current config and then the saved one.
 */
class ImporterDataReadyRunnable implements Runnable {
    final ActivityContactsImporter_ importer;
    final RecordConfig current;
    final RecordConfig saved;

    /**
     * The fields are final, so both configs are fixed at construction and later reassignments by
     * the caller do not reach run(); the objects themselves are shared references.
     */
    ImporterDataReadyRunnable(ActivityContactsImporter_ importer, RecordConfig currentConfig, RecordConfig savedConfig) {
        this.importer = importer;
        current = currentConfig;
        saved = savedConfig;
    }

    @Override
    public void run() {
        try {
            // A RuntimeException is logged and swallowed, so it never escapes run().
            importer.callSuperOnDataReady(current, saved);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsImporter_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
