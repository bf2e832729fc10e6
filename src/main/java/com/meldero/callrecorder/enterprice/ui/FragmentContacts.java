/*
 * Shows the contacts list, reloads it when a CONTACTS_CHANGED broadcast arrives, and lets
 * ContactsCountListener react to count changes.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.widget.Button;

/**
 * Every enterprise contact in one list; the add button shows while there is none. Reloads on
 * CONTACTS_CHANGED.
 */
public class FragmentContacts extends FragmentWithActionBar {

	ContactsListView contactsList;
	Button addButton;

	private BroadcastReceiver receiver = new ContactsReceiver(this);

	@Override
	void setup() {
		super.setup();
		getActivity().registerReceiver(receiver, new IntentFilter("com.meldero.action.CONTACTS_CHANGED"));
		// Set before loadData so the first count produced by the load reaches the listener.
		contactsList.setContactsCountChangedListener(new ContactsCountListener(this));
		contactsList.loadData();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getActivity().unregisterReceiver(receiver);
	}
}
