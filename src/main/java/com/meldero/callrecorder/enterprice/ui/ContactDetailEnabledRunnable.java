package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Carries a boolean result into a deferred onDeleteResult call.
 */
final class ContactDetailEnabledRunnable implements Runnable
{
	final ActivityContactDetail_ activity;

	final boolean enabled;

	ContactDetailEnabledRunnable(final ActivityContactDetail_ activity, final boolean enabled)
	{
		this.activity = activity;
		this.enabled = enabled;
	}

	@Override
	public void run()
	{
		// A RuntimeException is logged under the activity tag and not rethrown.
		try {
			ActivityContactDetail_.callSuperOnDeleteResult(this.activity, this.enabled);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactDetail_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
