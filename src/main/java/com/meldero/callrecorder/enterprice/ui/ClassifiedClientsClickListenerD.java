package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes action clicks, with the clicked view, to onActionClick.
 */
class ClassifiedClientsClickListenerD implements View.OnClickListener {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsClickListenerD(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void onClick(View v) {
        clients.showPopupMenu(v);
    }
}
