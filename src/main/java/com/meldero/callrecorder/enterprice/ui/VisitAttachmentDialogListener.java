package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.ItemAttachment;

class VisitAttachmentDialogListener implements CGListViewDialog.Builder.OnDialogItemClickListener {
    final ActivityVisit visit;
    final ItemAttachment attachment;
    final AttachmentAdapter adapter;
    VisitAttachmentDialogListener(ActivityVisit v, ItemAttachment a, AttachmentAdapter a1) {
        visit = v; attachment = a; adapter = a1;
    }
    @Override
    public void onItemClick(CGListViewDialog dialog, int position, String text) {
        // Position 0 goes to access$400, position 1 to access$600; any other position only
        // dismisses.
        switch (position) {
            case 0: { ActivityVisit.access$400(visit, attachment); break; }
            case 1: { ActivityVisit.access$600(visit, adapter, attachment); break; }
        }
        // Dismissed in every case, after the chosen action runs.
        dialog.dismiss();
    }
}
