/*
 * Asks the record helper to delete the entity with the given id and reports true only when exactly
 * one was deleted; zero or several give false.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.IAttachmentCleaner;

class VisitRecordCleanerCallback implements IAttachmentCleaner {
    final ActivityVisit visit;
    final IRecordHelper helper;
    VisitRecordCleanerCallback(ActivityVisit v, IRecordHelper h) { visit = v; helper = h; }
    @Override
    public boolean shouldDelete(long uuid) {
        return helper.deleteEntity(uuid) == 1;
    }
}
