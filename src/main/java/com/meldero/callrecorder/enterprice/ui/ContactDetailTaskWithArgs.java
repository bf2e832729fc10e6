package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Carries two configs into a deferred onDataReady call; the references are kept as given.
 */
final class ContactDetailTaskWithArgs implements Runnable
{
	final ActivityContactDetail_ activity;

	final RecordConfig first;

	final RecordConfig second;

	ContactDetailTaskWithArgs(final ActivityContactDetail_ activity, final RecordConfig first, final RecordConfig second)
	{
		this.activity = activity;
		this.first = first;
		this.second = second;
	}

	@Override
	public void run()
	{
		// A RuntimeException is logged and swallowed so it never escapes run().
		try {
			ActivityContactDetail_.callSuperOnDataReady(this.activity, this.first, this.second);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactDetail_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
