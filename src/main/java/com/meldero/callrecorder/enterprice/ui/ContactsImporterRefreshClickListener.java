/*
 * Sends every click on its view to ActivityContactsImporter_.refreshSelection on the activity
 * captured at construction.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Refresh click handler; the clicked view is ignored by refreshSelection.
 */
final class ContactsImporterRefreshClickListener implements View.OnClickListener
{
	final ActivityContactsImporter_ activity;

	ContactsImporterRefreshClickListener(final ActivityContactsImporter_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View view)
	{
		// Nothing from the click is passed on; refreshSelection takes no arguments.
		this.activity.refreshSelection();
	}

}
