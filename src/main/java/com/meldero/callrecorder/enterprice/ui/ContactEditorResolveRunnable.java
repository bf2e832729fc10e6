/*
 * Wraps ActivityContactEditor_.callSuperResolveNewContact in a Runnable that holds only the
 * activity, so the call can be queued and run later.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Deferred call to callSuperResolveNewContact.
 */
final class ContactEditorResolveRunnable implements Runnable
{
	/**
	 * The only state; run() passes it on without a null check.
	 */
	final ActivityContactEditor_ activity;

	ContactEditorResolveRunnable(final ActivityContactEditor_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		// A RuntimeException is logged under the activity tag, not rethrown.
		try {
			ActivityContactEditor_.callSuperResolveNewContact(this.activity);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactEditor_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
