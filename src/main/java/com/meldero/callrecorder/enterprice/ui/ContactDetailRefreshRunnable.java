/*
 * Binds one contact-detail activity to the static ActivityContactDetail_.callSuperLoadData, so the
 * load can be queued and run later. A RuntimeException from loading is logged under the activity's
 * tag and not rethrown.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Deferred call to callSuperLoadData.
 */
final class ContactDetailRefreshRunnable implements Runnable
{
	final ActivityContactDetail_ activity;

	ContactDetailRefreshRunnable(final ActivityContactDetail_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		try {
			ActivityContactDetail_.callSuperLoadData(this.activity);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactDetail_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
