/*
 * Broadcast receiver that reloads the contacts fragment's list on each broadcast, without reading
 * the intent.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ContactsReceiver extends BroadcastReceiver {
	final FragmentContacts fragment;

	ContactsReceiver(FragmentContacts fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent received) {
		fragment.contactsList.loadData();
	}

}
