/*
 * Click listener holding only the activity reference; any view it is set on opens the activity's
 * search.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes search clicks, with the clicked view, to openSearch.
 */
class ClassifiedClientsOpenSearchClickListener implements View.OnClickListener {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsOpenSearchClickListener(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void onClick(View v) {
        clients.openSearch(v);
    }
}
