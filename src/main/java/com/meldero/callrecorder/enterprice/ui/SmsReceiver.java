/*
 * Reloads the fragment's SMS sessions on every broadcast it receives, without looking at the
 * intent's action or contents.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SmsReceiver extends BroadcastReceiver
{
    final FragmentSMS fragment;

    SmsReceiver(FragmentSMS fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        fragment.loadSessions();
    }
}
