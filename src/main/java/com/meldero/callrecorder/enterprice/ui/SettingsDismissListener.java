/*
 * Closes the dialog on any button press; the held settings screen is stored but never used here.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class SettingsDismissListener implements DialogInterface.OnClickListener {
    final ActivitySettings settings;
    SettingsDismissListener(ActivitySettings s) { settings = s; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
