/*
 * On each search call, lets CGSearchableListView handle the holder and keyword first. It then runs
 * a keyword search over enterprise contacts and shows the hits in a fresh
 * EnterpriseContactAdapter.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.EnterpriseContactAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.ItemEnterpriseContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen's contact results (search identity 3): enterprise contacts of every group
 * whose name or number matches, without a list header.
 */
public class ContactsListViewWithNoHeaderView extends CGSearchableListView {

	public ContactsListViewWithNoHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void search(ISearchHolder holder, String keyword) {
		super.search(holder, keyword);
		// Runs on the caller's thread. Every call builds a new item list and replaces the adapter,
		// so earlier results are dropped.
		List contacts = AppDelegate.getInstance().createContactsHelper().searchEnterpriseContacts(-1, keyword);
		List items = new ArrayList(contacts.size());
		for (Object contact : contacts) {
			// Each hit must be an IContactsHelper.EnterpriseContact, or the cast throws.
			items.add(new ItemEnterpriseContact((IContactsHelper.EnterpriseContact) contact));
		}
		setAdapter(new EnterpriseContactAdapter(getContext(), items, AppDelegate.getInstance().getContactsPhotoLoader()));
	}
}
