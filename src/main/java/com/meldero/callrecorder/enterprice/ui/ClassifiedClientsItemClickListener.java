/*
 * Turns a tap on a list row into a call to openClientDetail on the held screen, passing the row
 * position and ignoring the row id.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

class ClassifiedClientsItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsItemClickListener(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        clients.openClientDetail(position);
    }
}
