package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Holds two RecordConfig values and passes them to callSuperOnDataReady in constructor order,
 * recordConfig first and then parent.
 */
class ImporterPairRunnable implements Runnable {
    final ActivityContactsImporter_ importer;
    final RecordConfig first;
    final RecordConfig second;

    ImporterPairRunnable(ActivityContactsImporter_ importer, RecordConfig recordConfig, RecordConfig parent) {
        this.importer = importer;
        first = recordConfig;
        second = parent;
    }

    @Override
    public void run() {
        try {
            // A RuntimeException is logged and swallowed, so it never escapes run().
            importer.callSuperOnDataReady(first, second);
        } catch (RuntimeException e) {
            Log.e("ActivityContactsImporter_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
