package com.meldero.callrecorder.enterprice.ui.adapter;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper$VisitBundle;
import com.meldero.callrecorder.enterprice.ui.SearchableObject;

/**
 * Wraps one visit bundle. Whether it is checkable is fixed when it is built and never recomputed.
 */
public class VisitManagerAdapter$ItemVisitManager extends EditModeAdapter$BaseItem
        implements
            SearchableObject {

    IVisitHelper$VisitBundle bundle;
    boolean checkable;

    public VisitManagerAdapter$ItemVisitManager(IVisitHelper$VisitBundle bundle) {
        super();

        this.bundle = bundle;

        // Done visits are always checkable. Others are checkable only when position plus total
        // equals state, e.g. position 2 and total 3 with state 5.
        if (bundle.getVisit().isDone()) {
            checkable = true;
        } else {
            int total = bundle.getTotal();
            int state = bundle.getState();
            int pos = bundle.getPosition();

            if (pos + total == state) {
                checkable = true;
            }
        }

    }

    public boolean isCheckable() {
        return checkable;
    }

    @Override
    public String getSearchText() {
        return String.valueOf(bundle.getVisit().getName());
    }

    public IVisitHelper$VisitBundle getBundle() {
        return bundle;
    }
}
