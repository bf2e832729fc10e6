package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Any click on this view goes to onBackClick; the view is dropped.
 */
class ClassifiedClientsClickListenerA implements View.OnClickListener {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsClickListenerA(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void onClick(View v) {
        clients.refreshSelection();
    }
}
