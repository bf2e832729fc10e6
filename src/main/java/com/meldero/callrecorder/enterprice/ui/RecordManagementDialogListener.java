package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class RecordManagementDialogListener implements DialogInterface.OnClickListener {
    final ActicityRecordManagement management;
    RecordManagementDialogListener(ActicityRecordManagement m) { management = m; }
    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Progress is shown before deleteSelectedItems starts; which button was pressed is not
        // checked.
        management.showDeleteProgress();
        management.deleteSelectedItems();
    }
}
