/*
 * Handles a dialog click with an ActivityVisit supplied at construction. The click closes the
 * dialog and leaves the visit's attachment lists and state as they were.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses the dialog, whichever button.
 */
class VisitDeleteCancelListener implements DialogInterface.OnClickListener {
    final ActivityVisit visit;
    VisitDeleteCancelListener(ActivityVisit v) { visit = v; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
