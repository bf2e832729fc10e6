/*
 * Drops one attachment from ActivityVisit's record grid when a dialog button is pressed. The visit
 * and the attachment are captured when the dialog is built and are used whichever button fires.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.ItemAttachment;

class VisitRecordDeleteListener implements DialogInterface.OnClickListener {
    final ActivityVisit visit;
    final ItemAttachment attachment;
    VisitRecordDeleteListener(ActivityVisit v, ItemAttachment a) { visit = v; attachment = a; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ItemAttachment does not override equals, so removal matches this exact instance.
        visit.recordAdapter.removeItem(attachment);
        // Same as the photo case, but for the record list; without the notify the row stays
        // visible.
        visit.recordAdapter.notifyDataSetChanged();
    }
}
