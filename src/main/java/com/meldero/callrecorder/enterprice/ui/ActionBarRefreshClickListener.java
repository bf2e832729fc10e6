/*
 * Turns a click into a call to refreshSelection on the held action-bar activity; the clicked view
 * is ignored because refreshSelection takes no arguments.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

final class ActionBarRefreshClickListener implements View.OnClickListener {
    final ActivityBaseWithActionBar_ activity;

    ActionBarRefreshClickListener(final ActivityBaseWithActionBar_ activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.refreshSelection();
    }
}
