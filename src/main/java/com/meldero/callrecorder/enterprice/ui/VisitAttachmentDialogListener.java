/*
 * Handles a choice in the attachment options dialog for one attachment, sending it to
 * ActivityVisit's open or remove-or-replace helpers along with the held adapter.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.ItemAttachment;

class VisitAttachmentDialogListener implements CGListViewDialog.Builder.OnDialogItemClickListener {
    final ActivityVisit visit;
    final ItemAttachment attachment;
    final AttachmentAdapter adapter;
    VisitAttachmentDialogListener(ActivityVisit v, ItemAttachment attachmentItem, AttachmentAdapter attachmentAdapter) {
        visit = v; attachment = attachmentItem; adapter = attachmentAdapter;
    }
    @Override
    public void onItemClick(CGListViewDialog dialog, int position, String text) {
        // Position 0 goes to openAttachment, position 1 to askRemoveOrReplaceAttachment; any other position only
        // dismisses.
        switch (position) {
            case 0: { ActivityVisit.openAttachment(visit, attachment); break; }
            case 1: { ActivityVisit.askRemoveOrReplaceAttachment(visit, adapter, attachment); break; }
        }
        // Dismissal comes after the chosen helper returns, so the dialog stays up while that
        // helper runs.
        dialog.dismiss();
    }
}
