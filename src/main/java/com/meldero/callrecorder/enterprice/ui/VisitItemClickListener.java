package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.ItemAttachment;
import com.meldero.callrecorder.enterprice.ui.selector.PhotoAttachmentSelector;

class VisitItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityVisit visit;
    VisitItemClickListener(ActivityVisit v) { visit = v; }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        View img = view.findViewById(R.id.imgAttPhotoItem);
        ItemAttachment item = (ItemAttachment) visit.photoAdapter.getItem(position);
        // A photo with a valid path goes to callOnAttachmentItemClick; otherwise only admins get a selector, and
        // others see nothing happen.
        if (visit.photoAdapter.hasValidPath(item)) {
            ActivityVisit.callOnAttachmentItemClick(visit, parent, view, position);
        } else if (visit.canEdit) {
            // No usable photo yet: open a selector sized to the thumbnail view
            visit.attachmentSelector2 = new PhotoAttachmentSelector(visit, img.getWidth(), img.getHeight());
            // The new selector is stored on the activity before callStartAttachmentPick receives it, with 0
            // passed as-is.
            ActivityVisit.callStartAttachmentPick(visit, visit.photoAdapter, 0, visit.attachmentSelector2);
        }
    }
}
