/*
 * Dialog click handler that closes the dialog and then calls clearSelection on the photo viewer
 * activity.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

/**
 * Cancel of the delete dialog: keeps the photo and leaves the delete toggle.
 */
class PhotoViewerDismissListener implements DialogInterface.OnClickListener {
    final ActivityPhotoViewer activity;

    PhotoViewerDismissListener(ActivityPhotoViewer activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Dismissal comes first, so the dialog is gone even if clearSelection throws.
        activity.clearSelection();
    }
}
