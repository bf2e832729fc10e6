package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Carries two configs into a deferred onDataReady call; the references are kept as given.
 */
final class ContactEditorTaskWithArgs implements Runnable
{
	final ActivityContactEditor_ activity;

	final RecordConfig first;

	final RecordConfig second;

	ContactEditorTaskWithArgs(final ActivityContactEditor_ activity, final RecordConfig first, final RecordConfig second)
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
			ActivityContactEditor_.callSuperOnDataReady(this.activity, this.first, this.second);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactEditor_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
