package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Defers callSuperOnDataReady with two RecordConfig values fixed at construction; runtime exceptions are
 * logged under the activity tag rather than propagated.
 */
class ClassifiedClientsPairRunnable implements Runnable {
    final ActivityShowClassifiedClients_ clients;
    final RecordConfig firstItem;
    final RecordConfig secondItem;
    ClassifiedClientsPairRunnable(ActivityShowClassifiedClients_ c, RecordConfig arg1, RecordConfig arg2) { clients = c; firstItem = arg1; secondItem = arg2; }
    @Override
    public void run() {
        try { ActivityShowClassifiedClients_.callSuperOnDataReady(clients, firstItem, secondItem); }
        catch (RuntimeException e) { Log.e("ActivityShowClassifiedClients_", "A runtime exception was thrown while executing code in a runnable", e); }
    }
}
