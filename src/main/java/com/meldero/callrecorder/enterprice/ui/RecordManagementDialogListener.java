/*
 * Handles a dialog button press by first showing the deleting progress message and only then
 * calling deleteSelectedItems; which button was pressed is not checked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.R;

class RecordManagementDialogListener implements DialogInterface.OnClickListener {
    final ActicityRecordManagement management;
    RecordManagementDialogListener(ActicityRecordManagement m) { management = m; }
    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        management.showProgress(R.string.recordmgr_deleting);
        management.deleteSelectedItems();
    }
}
