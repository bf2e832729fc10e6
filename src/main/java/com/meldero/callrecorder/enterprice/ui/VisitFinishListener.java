/*
 * Finishes the held visit screen on any dialog button press, without dismissing the dialog first.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class VisitFinishListener implements DialogInterface.OnClickListener {
    final ActivityVisit visit;
    VisitFinishListener(ActivityVisit v) { visit = v; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        visit.finish();
    }
}
