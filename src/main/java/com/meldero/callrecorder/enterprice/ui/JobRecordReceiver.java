/*
 * Reloads the fragment's job records on every broadcast it receives, without inspecting the
 * intent's action or extras.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class JobRecordReceiver extends BroadcastReceiver
{
    final FragmentJobRecord fragment;

    JobRecordReceiver(FragmentJobRecord fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        fragment.loadJobRecords();
    }
}
