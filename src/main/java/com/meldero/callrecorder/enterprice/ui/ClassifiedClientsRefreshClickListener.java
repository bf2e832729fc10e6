/*
 * Click listener holding only the activity reference; any view it is set on triggers the
 * activity's selection refresh.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Any click on this view goes to refreshSelection; the view is dropped.
 */
class ClassifiedClientsRefreshClickListener implements View.OnClickListener {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsRefreshClickListener(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void onClick(View v) {
        clients.refreshSelection();
    }
}
