/*
 * Broadcast receiver that ignores the intent's contents and reloads the dial pad activity's list
 * on every broadcast it receives.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DialPadReceiver extends BroadcastReceiver {

    final ActivityDiaPad pad;

    DialPadReceiver(ActivityDiaPad pad) {
        this.pad = pad;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        pad.refreshList();
    }
}
