/*
 * On each broadcast, reloads the fragment's group counts and then calls startPinYinService with
 * the receiver's context.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ContactsV2Receiver extends BroadcastReceiver {
	final FragmentContactsV2 fragment;

	ContactsV2Receiver(FragmentContactsV2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.loadGroupCounts();
		fragment.startPinYinService(context);
	}

}
