/*
 * Holds one ActivityVisit, set at construction, and saves its draft each time the dialog button is
 * pressed. This handler does not dismiss the dialog.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

/**
 * Dialog button that calls saveDraft; button index and dialog go unused.
 */
class VisitSaveDraftListener implements DialogInterface.OnClickListener {
    final ActivityVisit visit;
    VisitSaveDraftListener(ActivityVisit v) { visit = v; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        visit.saveDraft();
    }
}
