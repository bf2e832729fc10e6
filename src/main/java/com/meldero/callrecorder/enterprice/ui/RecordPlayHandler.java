/*
 * Record play handler for the record management adapter; it holds the activity given once to the
 * constructor.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.ui.adapter.RecordManagementAdapter;

final class RecordPlayHandler implements RecordManagementAdapter.OnRecordPlayHandler {
    final ActicityRecordManagement activity;

    RecordPlayHandler(final ActicityRecordManagement activity) {
        super();
        this.activity = activity;
    }
}
