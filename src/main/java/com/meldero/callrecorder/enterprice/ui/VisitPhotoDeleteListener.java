/*
 * Drops one attachment from ActivityVisit's photo grid when a dialog button is pressed. The visit
 * and the attachment are captured when the dialog is built and are used whichever button fires.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.ItemAttachment;

class VisitPhotoDeleteListener implements DialogInterface.OnClickListener {
    final ActivityVisit visit;
    final ItemAttachment attachment;
    VisitPhotoDeleteListener(ActivityVisit v, ItemAttachment a) { visit = v; attachment = a; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ItemAttachment does not override equals, so removal matches this exact instance.
        visit.photoAdapter.removeItem(attachment);
        // The photo list must be told its data changed, or the removed attachment stays on screen.
        visit.photoAdapter.notifyDataSetChanged();
    }
}
