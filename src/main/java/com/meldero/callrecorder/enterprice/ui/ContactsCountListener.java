/*
 * Shows the fragment's add button only while the contact count is zero or below, and hides it once
 * any contact exists.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class ContactsCountListener implements ContactsListView.IContactsCountChangedListener {
	final FragmentContacts fragment;
	ContactsCountListener(FragmentContacts fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onContactsCountChanged(
			int count) {
		fragment.addButton.setVisibility(count>0?View.GONE:View.VISIBLE);
	}

}
