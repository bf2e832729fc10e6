/*
 * Lets the editor's data load be queued by binding one activity to the static
 * ActivityContactEditor_.callSuperLoadData. A RuntimeException raised while loading is logged
 * under the activity's tag and swallowed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Deferred call to callSuperLoadData.
 */
final class ContactEditorRefreshRunnable implements Runnable
{
	final ActivityContactEditor_ activity;

	ContactEditorRefreshRunnable(final ActivityContactEditor_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		try {
			ActivityContactEditor_.callSuperLoadData(this.activity);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactEditor_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
