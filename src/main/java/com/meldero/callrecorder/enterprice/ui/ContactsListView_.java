/*
 * Splits ContactsListView's load across threads: refreshContacts queues work on
 * BackgroundExecutor, and showContacts posts the adapter update to handler_. The static callSuper
 * bridges let helper runnables run the parent bodies without looping back into these overrides.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.googlecode.androidannotations.api.BackgroundExecutor;

import java.util.List;

/**
 * Reads the contacts in the background and shows them on the main thread.
 */
public final class ContactsListView_ extends ContactsListView {
	/**
	 * new Handler() binds to the Looper of the thread that constructs the view, so posted
	 * runnables run on that thread.
	 */
	private Handler handler_ = new Handler();

	public ContactsListView_(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void refreshContacts() {
		BackgroundExecutor.execute(new ContactsListRefreshRunnable(this));
	}

	@Override
	public void showContacts(List items, List contacts) {
		handler_.post(new ContactsListUpdateRunnable(this, items, contacts));
	}

	// Let the helper runnables reach the superclass bodies instead of the overrides above
	static void callSuperRefreshContacts(ContactsListView_ view) { view.superRefreshContacts(); }
	static void callSuperShowContacts(ContactsListView_ view, List items, List contacts) { view.superShowContacts(items, contacts); }
	private void superRefreshContacts() { super.refreshContacts(); }
	private void superShowContacts(List items, List contacts) { super.showContacts(items, contacts); }
}
