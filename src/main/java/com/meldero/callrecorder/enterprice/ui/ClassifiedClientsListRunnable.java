package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

class ClassifiedClientsListRunnable implements Runnable {
    final ActivityShowClassifiedClients_ clients;
    final List list;
    ClassifiedClientsListRunnable(ActivityShowClassifiedClients_ c, List clientList) { clients = c; list = clientList; }
    @Override
    public void run() {
        // Delivers the list captured at construction to callSuperShowClients; runtime exceptions are logged,
        // never rethrown.
        try { ActivityShowClassifiedClients_.callSuperShowClients(clients, list); }
        catch (RuntimeException e) { Log.e("ActivityShowClassifiedClients_", "A runtime exception was thrown while executing code in a runnable", e); }
    }
}
