/*
 * Holds an editor activity and a raw List of contacts and, when run, hands that same list object
 * to ActivityContactEditor_.callSuperCreateContacts. Changes made to the list before run are
 * therefore seen, and a RuntimeException is logged under the activity tag.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

final class ContactEditorListRunnable implements Runnable
{
	final ActivityContactEditor_ activity;

	final List contacts;

	ContactEditorListRunnable(final ActivityContactEditor_ activity, final List contacts)
	{
		this.activity = activity;
		this.contacts = contacts;
	}

	@Override
	public void run()
	{
		try {
			ActivityContactEditor_.callSuperCreateContacts(this.activity, this.contacts);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactEditor_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
