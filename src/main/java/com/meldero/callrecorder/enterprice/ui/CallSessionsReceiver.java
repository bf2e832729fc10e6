/*
 * Broadcast receiver for the sessions fragment that logs each received intent and reloads the
 * session list; nothing else is read from the intent.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class CallSessionsReceiver extends BroadcastReceiver {
	final FragmentCallSessions fragment;

	CallSessionsReceiver(FragmentCallSessions fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent broadcast) {
		Log.d("FragmentCallSessions", "receive intent "+broadcast);
		fragment.sessionList.loadSessions();
	}

}
