/*
 * Shows enterprise contacts for picking. loadData reads the full list from the contacts helper,
 * wraps each contact in an ItemEnterpriseContact and installs a new EnterpriseContactAdapter
 * through showContacts. The list is its own item-click listener, so a tap unwraps the row back to
 * its EnterpriseContact and hands it to the picked listener.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.EnterpriseContactAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.ItemEnterpriseContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The enterprise contacts as a list; a tap hands the contact to the listener.
 */
public class EnterpriseContactsPicker extends ListView implements AdapterView.OnItemClickListener {

	private OnContactPickedListener listener;

	public EnterpriseContactsPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener(this);
	}

	public void setOnContactPickedListener(OnContactPickedListener listener) {
		this.listener = listener;
	}

	/** Background: reads the contacts. */
	public void loadData() {
		// In this class the read runs on the calling thread, and showContacts then sets the
		// adapter on that same thread.
		List contacts = AppDelegate.getInstance().createContactsHelper().listContacts();
		List items = new ArrayList(contacts.size());
		for (Object contact : contacts) {
			items.add(new ItemEnterpriseContact((IContactsHelper.EnterpriseContact) contact));
		}
		showContacts(items, contacts);
	}

	void showContacts(List items, List contacts) {
		setAdapter(new EnterpriseContactAdapter(getContext(), items, AppDelegate.getInstance().getContactsPhotoLoader()));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With no listener set, taps are ignored.
		if (listener != null) {
			// Every row holds an ItemEnterpriseContact, since loadData builds only those, so this
			// cast matches.
			listener.onContactPicked(((ItemEnterpriseContact) getItemAtPosition(position)).getContact());
		}
	}

	public interface OnContactPickedListener {
		void onContactPicked(IContactsHelper.EnterpriseContact contact);
	}
}
