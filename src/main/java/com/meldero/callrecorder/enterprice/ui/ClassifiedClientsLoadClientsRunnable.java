/*
 * Defers the activity's group-client loading: run passes the activity captured at construction to
 * the static callSuperLoadGroupClients helper, so the step can be posted and run later.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class ClassifiedClientsLoadClientsRunnable implements Runnable {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsLoadClientsRunnable(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void run() {
        // Runtime exceptions from callSuperLoadGroupClients are logged under the activity tag and not rethrown.
        try { ActivityShowClassifiedClients_.callSuperLoadGroupClients(clients); }
        catch (RuntimeException e) { Log.e("ActivityShowClassifiedClients_", "A runtime exception was thrown while executing code in a runnable", e); }
    }
}
