package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class VisitLongClickListener implements View.OnLongClickListener {
    final ActivityVisit activity;
    VisitLongClickListener(ActivityVisit a) { activity = a; }
    @Override
    public boolean onLongClick(View v) {
        // Whatever pickContact returns decides whether the long press is consumed.
        return activity.pickContact();
    }
}
