/*
 * Defers the activity's load-data step: run passes the activity captured at construction to the
 * static callSuperLoadData helper, so the step can be posted and run later.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class ClassifiedClientsLoadDataRunnable implements Runnable {
    final ActivityShowClassifiedClients_ clients;
    ClassifiedClientsLoadDataRunnable(ActivityShowClassifiedClients_ c) { clients = c; }
    @Override
    public void run() {
        // Runtime exceptions from callSuperLoadData are logged under the activity tag and not rethrown.
        try { ActivityShowClassifiedClients_.callSuperLoadData(clients); }
        catch (RuntimeException e) { Log.e("ActivityShowClassifiedClients_", "A runtime exception was thrown while executing code in a runnable", e); }
    }
}
