/*
 * Closes the dialog it is attached to when its button is pressed; the held visit list listener is
 * not read by onClick.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
    final VisitListActionListener listener;

    DismissDialogListener(VisitListActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
