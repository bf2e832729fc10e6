/*
 * On any button press, clears the visit screen's selection through clearSelection, then dismisses
 * the dialog.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class VisitClearListener implements DialogInterface.OnClickListener {
    final ActivityVisit visit;
    VisitClearListener(ActivityVisit v) { visit = v; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        visit.clearSelection();
        dialog.dismiss();
    }
}
