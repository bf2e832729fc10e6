package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes category clicks, with the clicked view, to onCategoryClick.
 */
class ClassifiedClientsClickListenerC implements View.OnClickListener {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsClickListenerC(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void onClick(View v) {
        clients.showOverflowMenu(v);
    }
}
