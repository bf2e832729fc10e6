/*
 * Defers ActivityContactEditor_.callSuperOnDataReady so it can run later, on whatever thread
 * executes this Runnable. The activity and both configs are captured at construction.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Carries two configs into a deferred onDataReady call; the references are kept as given.
 */
final class ContactEditorDataReadyRunnable implements Runnable
{
	final ActivityContactEditor_ activity;

	final RecordConfig current;

	final RecordConfig saved;

	ContactEditorDataReadyRunnable(final ActivityContactEditor_ activity, final RecordConfig current, final RecordConfig saved)
	{
		this.activity = activity;
		this.current = current;
		this.saved = saved;
	}

	@Override
	public void run()
	{
		// A RuntimeException is logged and swallowed so it never escapes run().
		try {
			// current goes first and saved second, the same order as the constructor; neither is
			// checked for null here.
			ActivityContactEditor_.callSuperOnDataReady(this.activity, this.current, this.saved);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactEditor_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
