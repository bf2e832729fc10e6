package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes header clicks, with the clicked view, to onHeaderClick.
 */
class ClassifiedClientsViewClickListener implements View.OnClickListener {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsViewClickListener(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void onClick(View v) {
        clients.openSearch(v);
    }
}
