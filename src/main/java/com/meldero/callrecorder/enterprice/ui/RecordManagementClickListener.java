package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards a view click to addCallerAsContact on the record management screen.
 */
class RecordManagementClickListener implements View.OnClickListener {
    final ActicityRecordManagement_ management;
    RecordManagementClickListener(ActicityRecordManagement_ a) { management = a; }
    @Override
    public void onClick(View v) {
        management.addCallerAsContact();
    }
}
