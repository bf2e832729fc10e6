/*
 * Holds one ActivityVisit, set at construction, and submits its visit each time the dialog button
 * is pressed. This handler does not dismiss the dialog.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

/**
 * Dialog button that calls submitVisit; button index and dialog go unused.
 */
class VisitPostListener implements DialogInterface.OnClickListener {
    final ActivityVisit visit;
    VisitPostListener(ActivityVisit v) { visit = v; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        visit.submitVisit();
    }
}
