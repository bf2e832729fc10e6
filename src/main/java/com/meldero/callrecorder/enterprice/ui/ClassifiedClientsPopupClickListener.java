/*
 * Click listener holding only the activity reference; it passes the clicked view on so the popup
 * menu can use it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes menu clicks, with the clicked view, to showPopupMenu.
 */
class ClassifiedClientsPopupClickListener implements View.OnClickListener {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsPopupClickListener(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void onClick(View v) {
        clients.showPopupMenu(v);
    }
}
