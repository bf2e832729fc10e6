/*
 * Turns a row tap in a ContactsListView into a call to its package-private onContactClicked,
 * passing the tapped ItemEnterpriseContact.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.meldero.callrecorder.enterprice.ui.adapter.ItemEnterpriseContact;

class ContactsListItemClickListener implements OnItemClickListener {

	/**
	 * Set once by ContactsListView's constructor, which registers this listener on itself.
	 */
	final ContactsListView contactsList;
	
	ContactsListItemClickListener(ContactsListView view){
		this.contactsList = view;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is read from contactsList, not parent. The cast assumes every row is an
		// ItemEnterpriseContact, or it throws ClassCastException.
		ItemEnterpriseContact contact = (ItemEnterpriseContact) contactsList.getItemAtPosition(position);
		contactsList.onContactClicked(contact);
	}

}
