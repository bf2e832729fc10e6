/*
 * Reacts to any broadcast it is registered for by calling loadGroupClients on the held screen; the
 * intent's action and extras are not read.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ClassifiedClientsReceiver extends BroadcastReceiver {
    final ActivityShowClassifiedClients clients;
    ClassifiedClientsReceiver(ActivityShowClassifiedClients c) { clients = c; }
    @Override
    public void onReceive(Context context, Intent intent) {
        clients.loadGroupClients();
    }
}
