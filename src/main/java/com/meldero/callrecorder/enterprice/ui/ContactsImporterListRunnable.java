/*
 * Keeps an importer activity and a raw contact List, then calls runImporter with that same list
 * when run. A RuntimeException is logged under the importer's tag instead of propagating.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

final class ContactsImporterListRunnable implements Runnable
{
	final ActivityContactsImporter_ activity;

	final List contacts;

	ContactsImporterListRunnable(final ActivityContactsImporter_ activity, final List contacts)
	{
		this.activity = activity;
		this.contacts = contacts;
	}

	@Override
	public void run()
	{
		try {
			this.activity.runImporter(this.contacts);
		} catch (final RuntimeException e) {
			Log.e("ActivityContactsImporter_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
