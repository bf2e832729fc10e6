/*
 * Click listener holding only the activity reference; it passes the clicked view on so the
 * overflow menu can use it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes overflow clicks, with the clicked view, to showOverflowMenu.
 */
class ClassifiedClientsOverflowClickListener implements View.OnClickListener {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsOverflowClickListener(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void onClick(View v) {
        clients.showOverflowMenu(v);
    }
}
