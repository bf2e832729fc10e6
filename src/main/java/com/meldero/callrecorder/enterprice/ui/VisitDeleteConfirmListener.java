/*
 * Confirms deletion of the current visit: if the visit helper reports any deleted rows, it empties
 * the trash, returns RESULT_OK and closes the screen; otherwise it shows an error toast.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;

class VisitDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ActivityVisit visit;
    VisitDeleteConfirmListener(ActivityVisit v) { visit = v; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any count above zero counts as success; zero leaves the screen open.
        if (AppDelegate.getInstance().getVisitHelper().deleteEntity(visit.visitId) > 0) {
            AppDelegate.getInstance().createTrashHelper().emptyTrash();
            visit.setResult(Activity.RESULT_OK);
            visit.finish();
            visit.showToast(R.string.visit_deleted);
        } else {
            visit.showToast(R.string.visit_delete_error);
        }
        dialog.dismiss();
    }
}
