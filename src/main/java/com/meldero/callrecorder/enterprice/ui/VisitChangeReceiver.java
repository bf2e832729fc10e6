/*
 * Receives broadcasts without reading the intent and calls refreshList on the FragmentVisit given
 * at construction each time one arrives.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the (deprecated) visit screen when VISITS_CHANGED is broadcast.
 */
class VisitChangeReceiver extends BroadcastReceiver {

    final FragmentVisit fragment;

    VisitChangeReceiver(FragmentVisit fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshList();
    }
}
