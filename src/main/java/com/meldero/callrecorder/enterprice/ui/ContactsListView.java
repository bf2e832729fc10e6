/*
 * Lists enterprise contacts: loadData leads to refreshContacts, which reads every contact from the
 * contacts helper, wraps each one and hands both lists to showContacts. showContacts swaps in a
 * new EnterpriseContactAdapter and reports the count to the optional listener. A row tap arrives
 * through ContactsListItemClickListener and opens the contact by its id.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.EnterpriseContactAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.ItemEnterpriseContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The enterprise contacts of every group; a tap opens the contact, and the count goes to the
 * count listener.
 */
public class ContactsListView extends ListView {

	private IContactsCountChangedListener countListener;

	public ContactsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener(new ContactsListItemClickListener(this));
	}

	public void setContactsCountChangedListener(IContactsCountChangedListener listener) {
		countListener = listener;
	}

	/**
	 * Calls refreshContacts through dynamic dispatch, so an override such as the one in
	 * ContactsListView_ decides which thread does the read.
	 */
	public void loadData() {
		refreshContacts();
	}

	/** Background: reads the contacts. */
	void refreshContacts() {
		List contacts = AppDelegate.getInstance().createContactsHelper().listContacts();
		List items = new ArrayList(contacts.size());
		for (Object contact : contacts) {
			// Each element must be an IContactsHelper.EnterpriseContact, or the cast throws
			// ClassCastException.
			items.add(new ItemEnterpriseContact((IContactsHelper.EnterpriseContact) contact));
		}
		showContacts(items, contacts);
	}

	void showContacts(List items, List contacts) {
		setAdapter(new EnterpriseContactAdapter(getContext(), items, AppDelegate.getInstance().getContactsPhotoLoader()));
		// A listener set after a load misses that count until the next showContacts.
		if (countListener != null) {
			countListener.onContactsCountChanged(contacts.size());
		}
	}

	void onContactClicked(ItemEnterpriseContact contact) {
		AppDelegate.getInstance().viewContact(getContext(), contact.getContact().getId());
	}

	public interface IContactsCountChangedListener {
		void onContactsCountChanged(int count);
	}
}
