/*
 * Defers ActivityShowClassifiedClients_'s data-ready step. The activity and two configs are
 * captured here, and run passes them, current then saved, to the static callSuperOnDataReady
 * helper.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Defers callSuperOnDataReady with two RecordConfig values fixed at construction; runtime exceptions are
 * logged under the activity tag rather than propagated.
 */
class ClassifiedClientsDataReadyRunnable implements Runnable {
    final ActivityShowClassifiedClients_ clients;
    final RecordConfig current;
    final RecordConfig saved;
    /**
     * No copies are taken, so changes to the RecordConfig objects before run executes are what the
     * call sees.
     */
    ClassifiedClientsDataReadyRunnable(ActivityShowClassifiedClients_ c, RecordConfig currentConfig, RecordConfig savedConfig) { clients = c; current = currentConfig; saved = savedConfig; }
    @Override
    public void run() {
        try { ActivityShowClassifiedClients_.callSuperOnDataReady(clients, current, saved); }
        catch (RuntimeException e) { Log.e("ActivityShowClassifiedClients_", "A runtime exception was thrown while executing code in a runnable", e); }
    }
}
