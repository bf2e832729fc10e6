/*
 * Carries a save outcome to the activity later: run() passes the captured flag to
 * ActivityContactEditor_.callSuperOnSaveResult.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Carries a boolean result into a deferred onSaveResult call.
 */
final class ContactEditorSaveResultRunnable implements Runnable
{
	final ActivityContactEditor_ activity;

	/**
	 * Copied by value at construction; true and false both reach callSuperOnSaveResult unchanged,
	 * with no branching here.
	 */
	final boolean success;

	ContactEditorSaveResultRunnable(final ActivityContactEditor_ activity, final boolean success)
	{
		this.activity = activity;
		this.success = success;
	}

	@Override
	public void run()
	{
		// A RuntimeException is logged under the activity tag and not rethrown.
		try {
			ActivityContactEditor_.callSuperOnSaveResult(this.activity, this.success);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactEditor_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
