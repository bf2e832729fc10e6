/*
 * Asks the photo helper to delete the entity with the given id and reports true only when exactly
 * one was deleted; zero or several give false.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.IAttachmentCleaner;

class VisitContactCleanerCallback implements IAttachmentCleaner {
    final ActivityVisit visit;
    final IPhotoHelper helper;
    VisitContactCleanerCallback(ActivityVisit v, IPhotoHelper h) { visit = v; helper = h; }
    @Override
    public boolean shouldDelete(long uuid) {
        return helper.deleteEntity(uuid) == 1;
    }
}
