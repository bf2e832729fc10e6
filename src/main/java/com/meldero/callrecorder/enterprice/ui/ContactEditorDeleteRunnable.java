/*
 * Defers deletion of one contact by id: run() hands the activity and the captured id to
 * ActivityContactEditor_.callSuperDeleteContact.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Carries a contact id into a deferred callSuperDeleteContact call.
 */
final class ContactEditorDeleteRunnable implements Runnable
{
	final ActivityContactEditor_ activity;

	/**
	 * A primitive long copied at construction, so later changes to the caller's variable never
	 * reach run().
	 */
	final long contactId;

	ContactEditorDeleteRunnable(final ActivityContactEditor_ activity, final long contactId)
	{
		this.activity = activity;
		this.contactId = contactId;
	}

	@Override
	public void run()
	{
		// A RuntimeException is logged under the activity tag and not rethrown.
		try {
			ActivityContactEditor_.callSuperDeleteContact(this.activity, this.contactId);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactEditor_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
