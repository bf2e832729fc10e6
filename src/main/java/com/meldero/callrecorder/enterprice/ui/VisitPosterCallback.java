/*
 * Relays the result of posting a visit straight to the held screen's onVisitPosted, with no checks
 * or changes.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.AppDelegate.IVisitPosterCallback;
import com.meldero.callrecorder.enterprice.http.VisitPostResult;

class VisitPosterCallback implements IVisitPosterCallback {
    final ActivityVisit visit;
    VisitPosterCallback(ActivityVisit v) { visit = v; }
    @Override
    public void onPostResult(VisitPostResult result) {
        visit.onVisitPosted(result);
    }
}
