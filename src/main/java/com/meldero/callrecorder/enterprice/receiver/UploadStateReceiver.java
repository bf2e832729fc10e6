/*
 * Dispatches on the intent's action alone, so each broadcast does at most one of two things, and
 * any other action is ignored.
 */
package com.meldero.callrecorder.enterprice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.tools.TimeAdjuster;

/**
 * Clock and network changes: a changed clock is checked against the server's (TimeAdjuster); a new
 * connection checks a clock change made while offline and, when logged in, uploads what waits.
 * Settings' test tools can switch this receiver off (UploadReceiverToggleListener).
 */
public class UploadStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Fetched for every broadcast, before the action is checked.
		TimeAdjuster adjuster = TimeAdjuster.getInstance(context.getApplicationContext());
		if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
			adjuster.onTimeChanged();
		} else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			adjuster.onNetworkChanged();
			// The only gate before uploading is a non-null session_id token; the network's new
			// state is not inspected here.
			if (AppDelegate.getInstance().getAccountHelper().getToken("session_id") != null) {
				AppDelegate.getInstance().startUploadingAll();
			}
		}
	}
}
