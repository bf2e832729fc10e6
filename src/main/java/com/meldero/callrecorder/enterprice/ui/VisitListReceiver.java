/*
 * Reloads the fragment's visit list on every broadcast it receives, regardless of the intent's
 * action or extras.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class VisitListReceiver extends BroadcastReceiver
{
    final FragmentVisitList fragment;

    VisitListReceiver(FragmentVisitList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.reloadList();
    }
}
