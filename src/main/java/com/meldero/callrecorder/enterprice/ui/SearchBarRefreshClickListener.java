/*
 * Calls refreshSelection on the search-enabled action-bar activity whenever its view is clicked;
 * the clicked view itself is not passed on.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

final class SearchBarRefreshClickListener implements View.OnClickListener {
    final ActivityBaseWithActionBarWithSearch_ activity;

    SearchBarRefreshClickListener(final ActivityBaseWithActionBarWithSearch_ activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.refreshSelection();
    }
}
