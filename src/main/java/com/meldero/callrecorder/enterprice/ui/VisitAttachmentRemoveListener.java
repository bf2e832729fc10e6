package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.ItemAttachment;

class VisitAttachmentRemoveListener implements DialogInterface.OnClickListener {
    final ActivityVisit visit;
    final AttachmentAdapter adapter;
    final ItemAttachment attachment;
    VisitAttachmentRemoveListener(ActivityVisit v, AttachmentAdapter attachmentAdapter, ItemAttachment attachmentItem) {
        visit = v; adapter = attachmentAdapter; attachment = attachmentItem;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes false as the last argument to removeAttachment; the dialog is not dismissed here and
        // the button index is ignored.
        ActivityVisit.removeAttachment(visit, adapter, attachment, false);
    }
}
