/*
 * Routes each click to showPopupMenu on the search-enabled action-bar activity given at
 * construction, handing over the clicked view unchanged.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

final class SearchBarPopupClickListener implements View.OnClickListener {
    final ActivityBaseWithActionBarWithSearch_ activity;

    SearchBarPopupClickListener(final ActivityBaseWithActionBarWithSearch_ activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.showPopupMenu(view);
    }
}
