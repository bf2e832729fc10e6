/*
 * Defers reporting a delete outcome to ActivityContactDetail_: the constructor fixes the activity
 * and the deleted flag, and run passes both to the static callSuperOnDeleteResult helper.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Carries a boolean result into a deferred onDeleteResult call.
 */
final class ContactDetailDeleteResultRunnable implements Runnable
{
	final ActivityContactDetail_ activity;

	/**
	 * Fixed at construction, so the result delivered is the one known when this was created,
	 * however late run executes.
	 */
	final boolean deleted;

	ContactDetailDeleteResultRunnable(final ActivityContactDetail_ activity, final boolean deleted)
	{
		this.activity = activity;
		this.deleted = deleted;
	}

	@Override
	public void run()
	{
		// A RuntimeException is logged under the activity tag and not rethrown.
		try {
			ActivityContactDetail_.callSuperOnDeleteResult(this.activity, this.deleted);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactDetail_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
