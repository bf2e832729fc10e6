/*
 * Dialog click handler that closes the dialog and removes the photo at the pager's current index
 * in the viewer activity.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

/**
 * OK of the delete dialog: removes the photo on show.
 */
class PhotoViewerRemoveListener implements DialogInterface.OnClickListener {
    final ActivityPhotoViewer activity;

    PhotoViewerRemoveListener(ActivityPhotoViewer activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The index is read at click time, so it is whichever page is showing when OK is pressed.
        activity.removePhoto(activity.pager.getCurrentItem());
    }
}
